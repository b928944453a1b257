/*
 * Binds the item_spinner_white layout, whose whole tree is a single TextView. inflate builds that
 * view and bind wraps it, so there are no child lookups and no missing-view case.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanridor.earthhero.R;

public final class ItemSpinnerWhiteBinding implements ViewBinding {
  /**
   * The root doubles as the only view, so callers set text on getRoot directly.
   */
  @NonNull
  private final TextView rootView;

  private ItemSpinnerWhiteBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only when asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.item_spinner_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerWhiteBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly with a NullPointerException named rootView, since there is no
    // lookup that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the layout's root to be a TextView; any other type throws ClassCastException.
    return new ItemSpinnerWhiteBinding((TextView) rootView);
  }
}
