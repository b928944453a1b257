/*
 * Gives typed, final references to the views of the browse climate groups layout, so callers need
 * no repeated lookups. Both inflate overloads end in bind, and a caller that already holds an
 * inflated view can call bind directly. bind looks up the four required children in a fixed order
 * and throws a NullPointerException naming the first one absent. Otherwise it passes the root and
 * all four children to the private constructor, so every instance has every field set.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;

public final class FragmentBrowseClimateGroupsBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView browseClimateGroupsRecyclerView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentBrowseClimateGroupsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView browseClimateGroupsRecyclerView,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.browseClimateGroupsRecyclerView = browseClimateGroupsRecyclerView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowseClimateGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowseClimateGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is passed only so the inflater can build layout
    // params for the root, and the attaching happens below. Calling with attachToParent true and a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_browse_climate_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowseClimateGroupsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.browse_climate_groups_recycler_view;
      RecyclerView browseClimateGroupsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (browseClimateGroupsRecyclerView == null) {
        break missingId;
      }

      id = R.id.main_constraint_layout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentBrowseClimateGroupsBinding((FrameLayout) rootView,
          browseClimateGroupsRecyclerView, mainConstraintLayout, toolbar, toolbarTitle);
    }
    // getResourceName returns the package:id/name form, so a missing toolbar yields a message
    // ending in :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
