/*
 * Binds the fragment_action_tap layout, a LinearLayout root, to five children: a ViewPager2, a
 * profile image, a TabLayout, a title text and a ConstraintLayout toolbar. Both inflate methods
 * end in bind, which searches the ids in the order pager, profile, tab_layout, title, toolbar. It
 * returns a binding only when all five are found and otherwise throws NullPointerException with
 * the first missing id's resource name. Each lookup reaches views nested at any depth below the
 * root, so the checks do not depend on where each view sits in the hierarchy.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanridor.earthhero.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentActionTapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ShapeableImageView profile;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  private FragmentActionTapBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 pager,
      @NonNull ShapeableImageView profile, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView title, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.pager = pager;
    this.profile = profile;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionTapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionTapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The addView below attaches it only on request and needs a non-null parent
    // in that case.
    View root = inflater.inflate(R.layout.fragment_action_tap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionTapBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // For example, if pager and profile exist but tab_layout does not, id is R.id.tab_layout at
    // the break, and title and toolbar are never searched.
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.profile;
      ShapeableImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      // The view with this id must be an AppCompatTextView or a subclass of it; any other type
      // fails with ClassCastException on assignment rather than with the missing-view error.
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All five lookups succeeded. The root must be a LinearLayout for the cast to succeed.
      return new FragmentActionTapBinding((LinearLayout) rootView, pager, profile, tabLayout, title,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
