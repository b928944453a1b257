/*
 * Gives typed access to the nine child views of the intro quote layout: a guideline, two text
 * views for the quote and its source, and six image or plain views for the logo, background, three
 * waves and the quotation mark. Callers get an instance from inflate, which inflates the layout
 * and calls bind, or they call bind directly on a view they have already inflated. bind resolves
 * every child by id before it constructs the object, so a returned binding never carries a null
 * field.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;

public final class ViewIntroQuoteBinding implements ViewBinding {
  /**
   * bind casts the root it receives to ConstraintLayout, so any other root type throws
   * ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline draws nothing; ConstraintLayout uses it as an anchor to position other children,
   * and it is found by id and exposed like the other views.
   */
  @NonNull
  public final Guideline quoteGuideline;

  @NonNull
  public final AppCompatTextView quoteSourceTextView;

  @NonNull
  public final AppCompatTextView quoteTextView;

  @NonNull
  public final ImageView quoteViewEarthHeroLogo;

  /**
   * Declared as a plain View rather than ImageView, so only View methods are available on it
   * without a cast, unlike the three wave fields below.
   */
  @NonNull
  public final View quoteViewImageViewBackground;

  @NonNull
  public final ImageView quoteViewImageViewBottomWave;

  @NonNull
  public final ImageView quoteViewImageViewMiddleWave;

  @NonNull
  public final ImageView quoteViewImageViewTopWave;

  @NonNull
  public final ImageView quoteViewQuotationMark;

  /**
   * Argument order matches the field order and the lookup order in bind; swapping two ImageView
   * arguments would still compile but would wire up the wrong views.
   */
  private ViewIntroQuoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline quoteGuideline, @NonNull AppCompatTextView quoteSourceTextView,
      @NonNull AppCompatTextView quoteTextView, @NonNull ImageView quoteViewEarthHeroLogo,
      @NonNull View quoteViewImageViewBackground, @NonNull ImageView quoteViewImageViewBottomWave,
      @NonNull ImageView quoteViewImageViewMiddleWave, @NonNull ImageView quoteViewImageViewTopWave,
      @NonNull ImageView quoteViewQuotationMark) {
    this.rootView = rootView;
    this.quoteGuideline = quoteGuideline;
    this.quoteSourceTextView = quoteSourceTextView;
    this.quoteTextView = quoteTextView;
    this.quoteViewEarthHeroLogo = quoteViewEarthHeroLogo;
    this.quoteViewImageViewBackground = quoteViewImageViewBackground;
    this.quoteViewImageViewBottomWave = quoteViewImageViewBottomWave;
    this.quoteViewImageViewMiddleWave = quoteViewImageViewMiddleWave;
    this.quoteViewImageViewTopWave = quoteViewImageViewTopWave;
    this.quoteViewQuotationMark = quoteViewQuotationMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIntroQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIntroQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens below through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_intro_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIntroQuoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom, and each one first stores its id; the first view not found breaks
    // out with id still set to that view, so a layout missing both the logo and the quotation mark
    // reports only the logo.
    missingId: {
      id = R.id.quote_guideline;
      Guideline quoteGuideline = ViewBindings.findChildViewById(rootView, id);
      if (quoteGuideline == null) {
        break missingId;
      }

      id = R.id.quoteSourceTextView;
      AppCompatTextView quoteSourceTextView = ViewBindings.findChildViewById(rootView, id);
      if (quoteSourceTextView == null) {
        break missingId;
      }

      id = R.id.quoteTextView;
      AppCompatTextView quoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (quoteTextView == null) {
        break missingId;
      }

      id = R.id.quote_view_earth_hero_logo;
      ImageView quoteViewEarthHeroLogo = ViewBindings.findChildViewById(rootView, id);
      if (quoteViewEarthHeroLogo == null) {
        break missingId;
      }

      id = R.id.quote_view_image_view_background;
      View quoteViewImageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (quoteViewImageViewBackground == null) {
        break missingId;
      }

      id = R.id.quote_view_image_view_bottom_wave;
      ImageView quoteViewImageViewBottomWave = ViewBindings.findChildViewById(rootView, id);
      if (quoteViewImageViewBottomWave == null) {
        break missingId;
      }

      id = R.id.quote_view_image_view_middle_wave;
      ImageView quoteViewImageViewMiddleWave = ViewBindings.findChildViewById(rootView, id);
      if (quoteViewImageViewMiddleWave == null) {
        break missingId;
      }

      id = R.id.quote_view_image_view_top_wave;
      ImageView quoteViewImageViewTopWave = ViewBindings.findChildViewById(rootView, id);
      if (quoteViewImageViewTopWave == null) {
        break missingId;
      }

      id = R.id.quote_view_quotation_mark;
      ImageView quoteViewQuotationMark = ViewBindings.findChildViewById(rootView, id);
      if (quoteViewQuotationMark == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new ViewIntroQuoteBinding((ConstraintLayout) rootView, quoteGuideline,
          quoteSourceTextView, quoteTextView, quoteViewEarthHeroLogo, quoteViewImageViewBackground,
          quoteViewImageViewBottomWave, quoteViewImageViewMiddleWave, quoteViewImageViewTopWave,
          quoteViewQuotationMark);
    }
    // Converts the numeric id to its package-qualified resource name for the exception text, for
    // example com.lanridor.earthhero:id/quote_view_quotation_mark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
