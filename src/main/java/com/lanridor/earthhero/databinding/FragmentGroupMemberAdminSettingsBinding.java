/*
 * Binds the fragment_group_member_admin_settings layout to typed fields: nine child views under a
 * ConstraintLayout root, including two MaterialButtons, a CardView, and a Toolbar with a separate
 * title TextView. The inflate overloads create the layout, optionally attach it to a parent, and
 * pass the root to bind. bind looks the nine ids up in order and constructs the binding only after
 * all of them are found. The first missing id aborts with a NullPointerException naming it, so no
 * field of a built binding is null.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentGroupMemberAdminSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adminSettingsDescription;

  @NonNull
  public final MaterialButton assignMemberAdmin;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final Toolbar memberAdminSettingsToolbar;

  /**
   * Looked up under its own id rather than read from memberAdminSettingsToolbar, so both views
   * must exist in the layout for bind to succeed.
   */
  @NonNull
  public final TextView memberAdminSettingsToolbarTitle;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final MaterialButton removeMember;

  @NonNull
  public final TextView removeMemberDescription;

  /**
   * Only bind calls this private constructor, after checking each view, so the argument order here
   * must stay in step with the call in bind.
   */
  private FragmentGroupMemberAdminSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adminSettingsDescription, @NonNull MaterialButton assignMemberAdmin,
      @NonNull CardView cardView2, @NonNull ImageView imageView3,
      @NonNull Toolbar memberAdminSettingsToolbar,
      @NonNull TextView memberAdminSettingsToolbarTitle, @NonNull TextView memberName,
      @NonNull MaterialButton removeMember, @NonNull TextView removeMemberDescription) {
    this.rootView = rootView;
    this.adminSettingsDescription = adminSettingsDescription;
    this.assignMemberAdmin = assignMemberAdmin;
    this.cardView2 = cardView2;
    this.imageView3 = imageView3;
    this.memberAdminSettingsToolbar = memberAdminSettingsToolbar;
    this.memberAdminSettingsToolbarTitle = memberAdminSettingsToolbarTitle;
    this.memberName = memberName;
    this.removeMember = removeMember;
    this.removeMemberDescription = removeMemberDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupMemberAdminSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without a container's layout params
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupMemberAdminSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching happens below by hand, so the returned view is
    // the layout's root and not the parent. A true attachToParent with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.fragment_group_member_admin_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupMemberAdminSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that was not found.
      // For example, if admin_settings_description is absent, bind stops at this first step
      // without looking up the other eight.
      id = R.id.admin_settings_description;
      TextView adminSettingsDescription = ViewBindings.findChildViewById(rootView, id);
      if (adminSettingsDescription == null) {
        break missingId;
      }

      id = R.id.assign_member_admin;
      MaterialButton assignMemberAdmin = ViewBindings.findChildViewById(rootView, id);
      if (assignMemberAdmin == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.member_admin_settings_toolbar;
      Toolbar memberAdminSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (memberAdminSettingsToolbar == null) {
        break missingId;
      }

      id = R.id.member_admin_settings_toolbar_title;
      TextView memberAdminSettingsToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberAdminSettingsToolbarTitle == null) {
        break missingId;
      }

      id = R.id.member_name;
      TextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.remove_member;
      MaterialButton removeMember = ViewBindings.findChildViewById(rootView, id);
      if (removeMember == null) {
        break missingId;
      }

      id = R.id.remove_member_description;
      TextView removeMemberDescription = ViewBindings.findChildViewById(rootView, id);
      if (removeMemberDescription == null) {
        break missingId;
      }

      return new FragmentGroupMemberAdminSettingsBinding((ConstraintLayout) rootView,
          adminSettingsDescription, assignMemberAdmin, cardView2, imageView3,
          memberAdminSettingsToolbar, memberAdminSettingsToolbarTitle, memberName, removeMember,
          removeMemberDescription);
    }
    // Maps the failing id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
