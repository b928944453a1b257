/*
 * Binds the R.layout.fragment_ask_notification_permission tree, whose root is a ScrollView, to two
 * ImageViews, two TextViews and a MaterialButton found by id. inflate builds the tree and
 * delegates to bind, which stores the views in final fields or throws a NullPointerException
 * naming the first id not found.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentAskNotificationPermissionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView askReminderImage;

  @NonNull
  public final ImageView askReminderLogo;

  @NonNull
  public final TextView askReminderText1;

  @NonNull
  public final TextView askReminderText2;

  @NonNull
  public final MaterialButton setNotificationPreference;

  /**
   * Only bind calls this, after confirming that none of the five child views is null.
   */
  private FragmentAskNotificationPermissionBinding(@NonNull ScrollView rootView,
      @NonNull ImageView askReminderImage, @NonNull ImageView askReminderLogo,
      @NonNull TextView askReminderText1, @NonNull TextView askReminderText2,
      @NonNull MaterialButton setNotificationPreference) {
    this.rootView = rootView;
    this.askReminderImage = askReminderImage;
    this.askReminderLogo = askReminderLogo;
    this.askReminderText1 = askReminderText1;
    this.askReminderText2 = askReminderText2;
    this.setNotificationPreference = setNotificationPreference;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAskNotificationPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAskNotificationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here; the attach is done by
    // addView, so attachToParent true with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ask_notification_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must itself be a ScrollView, because the final step casts it. The lookups search only
   * below the root, so the root's own id plays no part.
   */
  @NonNull
  public static FragmentAskNotificationPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Ids are tried from ask_reminder_image through set_notification_preference, and only the
      // first absent one is reported, even when several are missing.
      id = R.id.ask_reminder_image;
      ImageView askReminderImage = ViewBindings.findChildViewById(rootView, id);
      if (askReminderImage == null) {
        break missingId;
      }

      id = R.id.ask_reminder_logo;
      ImageView askReminderLogo = ViewBindings.findChildViewById(rootView, id);
      if (askReminderLogo == null) {
        break missingId;
      }

      id = R.id.ask_reminder_text_1;
      TextView askReminderText1 = ViewBindings.findChildViewById(rootView, id);
      if (askReminderText1 == null) {
        break missingId;
      }

      id = R.id.ask_reminder_text_2;
      TextView askReminderText2 = ViewBindings.findChildViewById(rootView, id);
      if (askReminderText2 == null) {
        break missingId;
      }

      id = R.id.set_notification_preference;
      MaterialButton setNotificationPreference = ViewBindings.findChildViewById(rootView, id);
      if (setNotificationPreference == null) {
        break missingId;
      }

      return new FragmentAskNotificationPermissionBinding((ScrollView) rootView, askReminderImage,
          askReminderLogo, askReminderText1, askReminderText2, setNotificationPreference);
    }
    // Example: a tree lacking ask_reminder_text_2 gets past the first three lookups and breaks
    // with id set to R.id.ask_reminder_text_2; that id's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
