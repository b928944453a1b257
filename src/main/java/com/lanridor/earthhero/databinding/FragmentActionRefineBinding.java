/*
 * Binds the fragment_action_refine layout, whose root is also the only bound view: a FrameLayout
 * exposed as container. No child lookup happens, so bind fails only for a null root or for a root
 * that is not a FrameLayout.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanridor.earthhero.R;

public final class FragmentActionRefineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private FragmentActionRefineBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionRefineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionRefineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_action_refine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionRefineBinding bind(@NonNull View rootView) {
    // An explicit null check, since no lookup runs to fail first. A null root gives
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and rootView are the same object, so getRoot() and container refer to one view; a
    // non-FrameLayout root fails here with ClassCastException.
    FrameLayout container = (FrameLayout) rootView;

    return new FragmentActionRefineBinding((FrameLayout) rootView, container);
  }
}
