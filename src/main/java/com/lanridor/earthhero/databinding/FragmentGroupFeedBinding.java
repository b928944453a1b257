/*
 * Binds the fragment_group_feed layout, whose root is a ConstraintLayout and from which no child
 * views are looked up, so the binding exposes only the root through getRoot. The inflate overloads
 * create the layout and pass its root to bind.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanridor.earthhero.R;

import java.util.Objects;

public final class FragmentGroupFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentGroupFeedBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_group_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupFeedBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation; a null root fails here with
    // the message rootView rather than at the cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new FragmentGroupFeedBinding((ConstraintLayout) rootView);
  }
}
