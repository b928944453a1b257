/*
 * Gives typed access to the views of a layout with a title and several call-to-action areas:
 * acknowledgement, contact and newsletter text pairs, two card views and three inner constraint
 * layouts. Either inflate overload inflates the layout and passes the root to bind. bind checks
 * all twelve views in a fixed order and builds the object only after every check passes, so each
 * public field is set and non-null for the binding's lifetime. Nothing here attaches listeners or
 * sets text; callers do that through the fields.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;

public final class ModuleMiscellaneousButtonsBinding implements ViewBinding {
  /**
   * The top view, returned by getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView acknowledgementsSubtitleTextview;

  @NonNull
  public final AppCompatTextView acknowledgementsTextview;

  @NonNull
  public final AppCompatTextView contactUsSubtitleTextview;

  @NonNull
  public final AppCompatTextView contactUsTextview;

  @NonNull
  public final CardView ctaButtonOneCardview;

  /**
   * Looked up by id like the other fields, so unlike rootView it is a view below the root, not the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout ctaButtonOneLayout;

  @NonNull
  public final ConstraintLayout ctaButtonThreeLayout;

  @NonNull
  public final CardView ctaButtonTwoCardview;

  @NonNull
  public final ConstraintLayout ctaButtonTwoLayout;

  @NonNull
  public final AppCompatTextView newsletterSubtitleTextview;

  @NonNull
  public final AppCompatTextView newsletterTextview;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Private, so the only way to build an instance is through bind, which has already checked every
   * argument for null.
   */
  private ModuleMiscellaneousButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView acknowledgementsSubtitleTextview,
      @NonNull AppCompatTextView acknowledgementsTextview,
      @NonNull AppCompatTextView contactUsSubtitleTextview,
      @NonNull AppCompatTextView contactUsTextview, @NonNull CardView ctaButtonOneCardview,
      @NonNull ConstraintLayout ctaButtonOneLayout,
      @NonNull ConstraintLayout ctaButtonThreeLayout, @NonNull CardView ctaButtonTwoCardview,
      @NonNull ConstraintLayout ctaButtonTwoLayout,
      @NonNull AppCompatTextView newsletterSubtitleTextview,
      @NonNull AppCompatTextView newsletterTextview, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.acknowledgementsSubtitleTextview = acknowledgementsSubtitleTextview;
    this.acknowledgementsTextview = acknowledgementsTextview;
    this.contactUsSubtitleTextview = contactUsSubtitleTextview;
    this.contactUsTextview = contactUsTextview;
    this.ctaButtonOneCardview = ctaButtonOneCardview;
    this.ctaButtonOneLayout = ctaButtonOneLayout;
    this.ctaButtonThreeLayout = ctaButtonThreeLayout;
    this.ctaButtonTwoCardview = ctaButtonTwoCardview;
    this.ctaButtonTwoLayout = ctaButtonTwoLayout;
    this.newsletterSubtitleTextview = newsletterSubtitleTextview;
    this.newsletterTextview = newsletterTextview;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMiscellaneousButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the root's layout_ attributes get no
    // LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMiscellaneousButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; parent only shapes the root's layout params.
    // The root is added with addView below when requested, so passing true with a null parent
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.module_miscellaneous_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMiscellaneousButtonsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // On any break, id still holds the resource id whose lookup returned null, and the code after
    // the block turns it into the error message. For example, with cta_button_two_cardview and
    // textViewTitle both missing, only the first is reported because it is checked earlier.
    missingId: {
      id = R.id.acknowledgements_subtitle_textview;
      // Lookups search below rootView. A view found under this id but of another class raises
      // ClassCastException at this assignment instead of giving a null result.
      AppCompatTextView acknowledgementsSubtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (acknowledgementsSubtitleTextview == null) {
        break missingId;
      }

      id = R.id.acknowledgements_textview;
      AppCompatTextView acknowledgementsTextview = ViewBindings.findChildViewById(rootView, id);
      if (acknowledgementsTextview == null) {
        break missingId;
      }

      id = R.id.contact_us_subtitle_textview;
      AppCompatTextView contactUsSubtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (contactUsSubtitleTextview == null) {
        break missingId;
      }

      id = R.id.contact_us_textview;
      AppCompatTextView contactUsTextview = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTextview == null) {
        break missingId;
      }

      id = R.id.cta_button_one_cardview;
      CardView ctaButtonOneCardview = ViewBindings.findChildViewById(rootView, id);
      if (ctaButtonOneCardview == null) {
        break missingId;
      }

      id = R.id.cta_button_one_layout;
      ConstraintLayout ctaButtonOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctaButtonOneLayout == null) {
        break missingId;
      }

      id = R.id.cta_button_three_layout;
      ConstraintLayout ctaButtonThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctaButtonThreeLayout == null) {
        break missingId;
      }

      id = R.id.cta_button_two_cardview;
      CardView ctaButtonTwoCardview = ViewBindings.findChildViewById(rootView, id);
      if (ctaButtonTwoCardview == null) {
        break missingId;
      }

      id = R.id.cta_button_two_layout;
      ConstraintLayout ctaButtonTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctaButtonTwoLayout == null) {
        break missingId;
      }

      id = R.id.newsletter_subtitle_textview;
      AppCompatTextView newsletterSubtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (newsletterSubtitleTextview == null) {
        break missingId;
      }

      id = R.id.newsletter_textview;
      AppCompatTextView newsletterTextview = ViewBindings.findChildViewById(rootView, id);
      if (newsletterTextview == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups have succeeded; the cast of rootView throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ModuleMiscellaneousButtonsBinding((ConstraintLayout) rootView,
          acknowledgementsSubtitleTextview, acknowledgementsTextview, contactUsSubtitleTextview,
          contactUsTextview, ctaButtonOneCardview, ctaButtonOneLayout, ctaButtonThreeLayout,
          ctaButtonTwoCardview, ctaButtonTwoLayout, newsletterSubtitleTextview, newsletterTextview,
          textViewTitle);
    }
    // Resolves the numeric id to its name, such as com.lanridor.earthhero:id/newsletter_textview,
    // so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
