/*
 * Binds the invite layout's two buttons and two text views to final fields, so callers can set
 * texts and click handlers without lookups. The inflate overloads inflate the layout and pass its
 * root to bind. bind finds the four views in a fixed order and throws a NullPointerException
 * naming the first one it cannot find; when all four are found, it hands them to the private
 * constructor.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.button.MaterialButton;

public final class ModuleInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton inviteAcceptButton;

  @NonNull
  public final MaterialButton inviteDeclineButton;

  @NonNull
  public final AppCompatTextView textViewinviteDescription;

  @NonNull
  public final AppCompatTextView textViewinviteTitle;

  private ModuleInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton inviteAcceptButton, @NonNull MaterialButton inviteDeclineButton,
      @NonNull AppCompatTextView textViewinviteDescription,
      @NonNull AppCompatTextView textViewinviteTitle) {
    this.rootView = rootView;
    this.inviteAcceptButton = inviteAcceptButton;
    this.inviteDeclineButton = inviteDeclineButton;
    this.textViewinviteDescription = textViewinviteDescription;
    this.textViewinviteTitle = textViewinviteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens through addView and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleInviteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup so the code after this block can report which one
    // failed. With both buttons missing, only invite_accept_button is named.
    missingId: {
      id = R.id.invite_accept_button;
      MaterialButton inviteAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteAcceptButton == null) {
        break missingId;
      }

      id = R.id.invite_decline_button;
      MaterialButton inviteDeclineButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteDeclineButton == null) {
        break missingId;
      }

      id = R.id.textViewinvite_description;
      AppCompatTextView textViewinviteDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewinviteDescription == null) {
        break missingId;
      }

      id = R.id.textViewinvite_title;
      AppCompatTextView textViewinviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewinviteTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout,
      // even after all four lookups succeed.
      return new ModuleInviteBinding((ConstraintLayout) rootView, inviteAcceptButton,
          inviteDeclineButton, textViewinviteDescription, textViewinviteTitle);
    }
    // Produces a message such as Missing required view with ID:
    // com.lanridor.earthhero:id/textViewinvite_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
