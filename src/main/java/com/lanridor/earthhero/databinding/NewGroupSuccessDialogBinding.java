/*
 * Wraps the new_group_success_dialog layout, exposing its root FrameLayout, two MaterialButtons,
 * an image and two text views as final fields. The inflate overloads build the tree from that
 * layout and hand its root to bind. bind either returns a complete binding or throws a
 * NullPointerException naming the first child id it cannot find.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.button.MaterialButton;

public final class NewGroupSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton dashboard;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialButton invite;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind, once all five lookups have succeeded.
   */
  private NewGroupSuccessDialogBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton dashboard, @NonNull ImageView image, @NonNull MaterialButton invite,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.dashboard = dashboard;
    this.image = image;
    this.invite = invite;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewGroupSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewGroupSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root layout params; attaching happens separately below,
    // after inflation and before bind.
    View root = inflater.inflate(R.layout.new_group_success_dialog, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewGroupSuccessDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // Lookups run in alphabetical id order. If invite is missing, dashboard and image are found
    // first, id stays R.id.invite, and the message names id/invite.
    missingId: {
      id = R.id.dashboard;
      MaterialButton dashboard = ViewBindings.findChildViewById(rootView, id);
      if (dashboard == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.invite;
      MaterialButton invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Needs a FrameLayout root; any other root type throws ClassCastException.
      return new NewGroupSuccessDialogBinding((FrameLayout) rootView, dashboard, image, invite,
          message, title);
    }
    // getResourceName turns the int id into a readable resource name. It would itself throw
    // Resources.NotFoundException if the id were not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
