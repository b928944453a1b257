/*
 * Binds the fragment_group_members layout, a ConstraintLayout holding a RecyclerView, a Toolbar
 * and a title TextView, to three typed fields. The inflate overloads create the layout and pass
 * its root to bind. bind requires all three children and otherwise throws a NullPointerException
 * naming the first id it could not find.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;

public final class FragmentGroupMembersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The RecyclerView is returned as found; this class sets no adapter or layout manager, so
   * callers must configure it before it shows any items.
   */
  @NonNull
  public final RecyclerView memberRecycler;

  @NonNull
  public final Toolbar memberToolbar;

  @NonNull
  public final TextView memberToolbarTitle;

  private FragmentGroupMembersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView memberRecycler, @NonNull Toolbar memberToolbar,
      @NonNull TextView memberToolbarTitle) {
    this.rootView = rootView;
    this.memberRecycler = memberRecycler;
    this.memberToolbar = memberToolbar;
    this.memberToolbarTitle = memberToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added to parent only when asked, so the value handed to
    // bind is always the layout root; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_group_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupMembersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in the order recycler, toolbar, title. If both member_recycler and
      // member_toolbar are missing, only member_recycler is reported, because the first failure
      // breaks out of the block.
      id = R.id.member_recycler;
      RecyclerView memberRecycler = ViewBindings.findChildViewById(rootView, id);
      if (memberRecycler == null) {
        break missingId;
      }

      id = R.id.member_toolbar;
      Toolbar memberToolbar = ViewBindings.findChildViewById(rootView, id);
      if (memberToolbar == null) {
        break missingId;
      }

      id = R.id.member_toolbar_title;
      TextView memberToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberToolbarTitle == null) {
        break missingId;
      }

      return new FragmentGroupMembersBinding((ConstraintLayout) rootView, memberRecycler,
          memberToolbar, memberToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
