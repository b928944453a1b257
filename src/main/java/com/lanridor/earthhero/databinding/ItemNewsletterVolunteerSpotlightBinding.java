/*
 * Binds the item_newsletter_volunteer_spotlight layout, a LinearLayout root with headline, image
 * and title views. The inflate overloads produce the tree and call bind, which resolves each child
 * by id and throws on the first one it cannot find. Because the lookups are scoped to this root,
 * the same id names used by other item layouts do not collide.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;

public final class ItemNewsletterVolunteerSpotlightBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot as the spotlight's outer LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private ItemNewsletterVolunteerSpotlightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headline, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.headline = headline;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsletterVolunteerSpotlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: there is no parent and no attaching, and the result is handled
    // like the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsletterVolunteerSpotlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; it happens below only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_newsletter_volunteer_spotlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsletterVolunteerSpotlightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks run in the order headline, image, title; for example, if image and title are both
    // missing, the message names image.
    missingId: {
      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three children were found; the root must be a LinearLayout for this
      // cast.
      return new ItemNewsletterVolunteerSpotlightBinding((LinearLayout) rootView, headline, image,
          title);
    }
    // The resource name comes from the root's Resources, so the message shows the full name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
