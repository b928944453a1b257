/*
 * Binds the views of the fragment_group_dashboard layout to typed final fields, so callers reach
 * them without their own findViewById calls. Either inflate overload creates the layout and hands
 * its root to bind. bind looks up sixteen child views by id in a fixed order and builds the
 * binding only when every one is present. A missing view ends the lookup with a
 * NullPointerException naming that id, so a built binding never holds a null field. The root is
 * cast to FrameLayout, so the layout's top view must be one.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;

public final class FragmentGroupDashboardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a FrameLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout avatarContainer;

  /**
   * Barriers are ConstraintLayout helpers rather than visible content, yet bind still requires
   * both of them, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierMembers;

  @NonNull
  public final Barrier barrierName;

  @NonNull
  public final AppCompatTextView btnFeed;

  @NonNull
  public final AppCompatTextView btnProgress;

  @NonNull
  public final ImageView dashboardCoverImageView;

  @NonNull
  public final AppCompatTextView dashboardGroupDescriptionTextView;

  @NonNull
  public final AppCompatTextView dashboardGroupNameTextView;

  @NonNull
  public final View dividerMembers;

  @NonNull
  public final ImageView edit;

  /**
   * A FragmentContainerView for hosting fragments inside this layout; like every other field it is
   * non-null once bind has succeeded.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final AppCompatTextView invite;

  @NonNull
  public final AppCompatTextView nrMembers;

  @NonNull
  public final LinearLayout toggleProgressFeed;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topConstraint;

  /**
   * Private, so bind is the only way to build an instance; it just stores each argument and relies
   * on bind having checked all of them for null. The parameter order must match the argument order
   * of the call in bind.
   */
  private FragmentGroupDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout avatarContainer, @NonNull Barrier barrierMembers,
      @NonNull Barrier barrierName, @NonNull AppCompatTextView btnFeed,
      @NonNull AppCompatTextView btnProgress, @NonNull ImageView dashboardCoverImageView,
      @NonNull AppCompatTextView dashboardGroupDescriptionTextView,
      @NonNull AppCompatTextView dashboardGroupNameTextView, @NonNull View dividerMembers,
      @NonNull ImageView edit, @NonNull FragmentContainerView fragmentContainer,
      @NonNull AppCompatTextView invite, @NonNull AppCompatTextView nrMembers,
      @NonNull LinearLayout toggleProgressFeed, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout topConstraint) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.barrierMembers = barrierMembers;
    this.barrierName = barrierName;
    this.btnFeed = btnFeed;
    this.btnProgress = btnProgress;
    this.dashboardCoverImageView = dashboardCoverImageView;
    this.dashboardGroupDescriptionTextView = dashboardGroupDescriptionTextView;
    this.dashboardGroupNameTextView = dashboardGroupNameTextView;
    this.dividerMembers = dividerMembers;
    this.edit = edit;
    this.fragmentContainer = fragmentContainer;
    this.invite = invite;
    this.nrMembers = nrMembers;
    this.toggleProgressFeed = toggleProgressFeed;
    this.toolbar = toolbar;
    this.topConstraint = topConstraint;
  }

  /**
   * Returns the same root that bind received, typed as FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root is created without a container's layout params
   * and is left unattached; use the three-argument overload when the parent is known.
   */
  @NonNull
  public static FragmentGroupDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, passing parent only so the inflater can build
    // layout params that suit it; attaching is done by hand below so that inflate returns the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_group_dashboard, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // possibly already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGroupDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so after a break id still holds the missing
      // view's id. Lookups follow the constructor's parameter order, so the first absent view in
      // that order is the one reported.
      id = R.id.avatar_container;
      LinearLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.barrier_members;
      Barrier barrierMembers = ViewBindings.findChildViewById(rootView, id);
      if (barrierMembers == null) {
        break missingId;
      }

      id = R.id.barrier_name;
      Barrier barrierName = ViewBindings.findChildViewById(rootView, id);
      if (barrierName == null) {
        break missingId;
      }

      id = R.id.btn_feed;
      AppCompatTextView btnFeed = ViewBindings.findChildViewById(rootView, id);
      if (btnFeed == null) {
        break missingId;
      }

      id = R.id.btn_progress;
      AppCompatTextView btnProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnProgress == null) {
        break missingId;
      }

      id = R.id.dashboardCoverImageView;
      ImageView dashboardCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardCoverImageView == null) {
        break missingId;
      }

      id = R.id.dashboardGroupDescriptionTextView;
      AppCompatTextView dashboardGroupDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardGroupDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.dashboardGroupNameTextView;
      AppCompatTextView dashboardGroupNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardGroupNameTextView == null) {
        break missingId;
      }

      id = R.id.divider_members;
      View dividerMembers = ViewBindings.findChildViewById(rootView, id);
      if (dividerMembers == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.invite;
      AppCompatTextView invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.nr_members;
      AppCompatTextView nrMembers = ViewBindings.findChildViewById(rootView, id);
      if (nrMembers == null) {
        break missingId;
      }

      id = R.id.toggle_progress_feed;
      LinearLayout toggleProgressFeed = ViewBindings.findChildViewById(rootView, id);
      if (toggleProgressFeed == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topConstraint;
      ConstraintLayout topConstraint = ViewBindings.findChildViewById(rootView, id);
      if (topConstraint == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentGroupDashboardBinding((FrameLayout) rootView, avatarContainer,
          barrierMembers, barrierName, btnFeed, btnProgress, dashboardCoverImageView,
          dashboardGroupDescriptionTextView, dashboardGroupNameTextView, dividerMembers, edit,
          fragmentContainer, invite, nrMembers, toggleProgressFeed, toolbar, topConstraint);
    }
    // Turns the numeric id into its full package:type/entry resource name. For example, if
    // avatar_container and barrier_members are found but barrier_name is not, id is
    // R.id.barrier_name and the name ends in id/barrier_name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name; nothing catches it here, so both
    // inflate overloads pass it on to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
