package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanridor.earthhero.R;

/**
 * A view Binding object can be inflated in two ways:
 *
 * <ol>
 *   <li>Call one of the static {@code inflate(...)} methods.</li>
 *   <li>Call the static {@code bind(View)} method and pass in an existing view hierarchy.</li>
 * </ol>
 */
public final class SliderLabelViewTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The root TextView is the whole layout, so there are no child views to look up or report as
   * missing.
   */
  private SliderLabelViewTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderLabelViewTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderLabelViewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slider_label_view_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderLabelViewTextBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, and casting null succeeds. Without this check a null
    // root would produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a TextView.
    return new SliderLabelViewTextBinding((TextView) rootView);
  }
}
