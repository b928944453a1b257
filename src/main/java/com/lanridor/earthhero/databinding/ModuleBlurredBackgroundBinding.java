/*
 * Wraps the module_blurred_background layout, whose root is itself a RealtimeBlurView, so the
 * binding holds that single view and looks up no children. Both inflate overloads build the view
 * tree and pass it to bind, which can also be called directly on an existing root.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanridor.earthhero.R;
import com.github.mmin18.widget.RealtimeBlurView;

public final class ModuleBlurredBackgroundBinding implements ViewBinding {
  @NonNull
  private final RealtimeBlurView rootView;

  private ModuleBlurredBackgroundBinding(@NonNull RealtimeBlurView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RealtimeBlurView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBlurredBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBlurredBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is always the layout root; parent still
    // supplies layout params, and attaching happens only below.
    View root = inflater.inflate(R.layout.module_blurred_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBlurredBackgroundBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type makes this cast throw ClassCastException.
    return new ModuleBlurredBackgroundBinding((RealtimeBlurView) rootView);
  }
}
