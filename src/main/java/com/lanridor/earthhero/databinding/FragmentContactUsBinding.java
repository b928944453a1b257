/*
 * Binds the contact screen's views to typed fields, in the same way as the other binding classes
 * here. inflate hands the new root to bind, which looks up each required view by id in a fixed
 * order and throws on the first one that is missing. Only after every lookup succeeds does bind
 * call the private constructor, so no field is ever null.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;

public final class FragmentContactUsBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout because bind casts the given view to that type; any other root type
   * throws ClassCastException in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so no cast can fail for this id whatever class the layout uses for it.
   */
  @NonNull
  public final View centerDivider;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final CardView email;

  @NonNull
  public final CardView facebook;

  @NonNull
  public final CardView instagram;

  @NonNull
  public final CardView linkedin;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final CardView tiktok;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView twitter;

  @NonNull
  public final CardView website;

  /**
   * Reached only through bind, after all thirteen lookups have returned a view.
   */
  private FragmentContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View centerDivider, @NonNull AppCompatTextView description, @NonNull CardView email,
      @NonNull CardView facebook, @NonNull CardView instagram, @NonNull CardView linkedin,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView subtitle,
      @NonNull CardView tiktok, @NonNull AppCompatTextView title, @NonNull Toolbar toolbar,
      @NonNull CardView twitter, @NonNull CardView website) {
    this.rootView = rootView;
    this.centerDivider = centerDivider;
    this.description = description;
    this.email = email;
    this.facebook = facebook;
    this.instagram = instagram;
    this.linkedin = linkedin;
    this.scrollView = scrollView;
    this.subtitle = subtitle;
    this.tiktok = tiktok;
    this.title = title;
    this.toolbar = toolbar;
    this.twitter = twitter;
    this.website = website;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the root without parent-derived layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the attach can follow separately; a true attachToParent with a
    // null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order; the first id not found under the root is the one named in the
   * thrown NullPointerException.
   */
  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and falls through to the throw, carrying the
    // failed id in id.
    missingId: {
      id = R.id.center_divider;
      View centerDivider = ViewBindings.findChildViewById(rootView, id);
      if (centerDivider == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.email;
      CardView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.facebook;
      CardView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.instagram;
      CardView instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.linkedin;
      CardView linkedin = ViewBindings.findChildViewById(rootView, id);
      if (linkedin == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tiktok;
      CardView tiktok = ViewBindings.findChildViewById(rootView, id);
      if (tiktok == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx Toolbar; if the layout puts a different view class under this id, the
      // generic lookup throws ClassCastException here.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.twitter;
      CardView twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.website;
      CardView website = ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      // Every local is non-null at this point, since each null check above would have left the
      // block.
      return new FragmentContactUsBinding((ConstraintLayout) rootView, centerDivider, description,
          email, facebook, instagram, linkedin, scrollView, subtitle, tiktok, title, toolbar,
          twitter, website);
    }
    // Resolves the last id tried, which is the missing one, into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
