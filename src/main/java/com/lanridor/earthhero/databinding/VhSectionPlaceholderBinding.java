/*
 * Wraps the vh_section_placeholder layout, whose root view is itself the TextView, so the holder
 * has no child lookups and exposes the same view as both root and title.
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

public final class VhSectionPlaceholderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private VhSectionPlaceholderBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VhSectionPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhSectionPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so it still picks up parent's layout params, then added by hand only on
    // request; attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.vh_section_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhSectionPlaceholderBinding bind(@NonNull View rootView) {
    // Explicit check, because casting null succeeds in Java and would otherwise let a null root
    // into the holder.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // title is the root view itself; the cast throws ClassCastException if the layout's root is
    // not a TextView.
    TextView title = (TextView) rootView;

    return new VhSectionPlaceholderBinding((TextView) rootView, title);
  }
}
