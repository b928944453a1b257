/*
 * Binds the intro slide layout and exposes eighteen child views: create-account and sign-in
 * buttons, four dot text views, a LinearLayout, logo and slide images, three wave images, two
 * guidelines, and two pairs of title and subtitle text views. The inflate paths all lead to bind,
 * which looks up every view in a fixed order and throws on the first one missing. A binding
 * therefore exists only when all eighteen were found. Every field is final, so the references
 * never change after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ViewIntroSlideLayoutBinding implements ViewBinding {
  /**
   * bind fills this by casting its argument to ConstraintLayout, so the layout's root must be of
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is assigned to a MaterialButton local, so a view with this id of an
   * incompatible class fails with a ClassCastException inside bind.
   */
  @NonNull
  public final MaterialButton createAccountButton;

  /**
   * dot1 to dot4 are separate fields with separate ids; no array groups them, so code that updates
   * all four must name each one.
   */
  @NonNull
  public final TextView dot1;

  @NonNull
  public final TextView dot2;

  @NonNull
  public final TextView dot3;

  @NonNull
  public final TextView dot4;

  /**
   * Found by its own id, dotsLinearLayout; bind does not check which views it contains.
   */
  @NonNull
  public final LinearLayout dotsLinearLayout;

  @NonNull
  public final ImageView introSlideEarthHeroLogo;

  @NonNull
  public final ImageView introSlideImageView;

  @NonNull
  public final ImageView introSlideImageViewBottomWave;

  @NonNull
  public final ImageView introSlideImageViewMiddleWave;

  @NonNull
  public final ImageView introSlideImageViewTopWave;

  /**
   * The logo guideline and the text guideline are exposed so code can read or move them; they are
   * looked up like any other child.
   */
  @NonNull
  public final Guideline introSlideLogoGuideline;

  /**
   * Bound to id introSlideSubTitleTextView, while introSlideSubTitleTextView1 is bound to
   * intro_slide_sub_title_text_view; these are two distinct views, and the suffix only keeps the
   * field names apart.
   */
  @NonNull
  public final MaterialTextView introSlideSubTitleTextView;

  @NonNull
  public final MaterialTextView introSlideSubTitleTextView1;

  @NonNull
  public final Guideline introSlideTextViewGuideline;

  /**
   * Same split as the subtitles: this field uses id introSlideTitleTextView, and
   * introSlideTitleTextView1 uses intro_slide_title_text_view.
   */
  @NonNull
  public final MaterialTextView introSlideTitleTextView;

  @NonNull
  public final MaterialTextView introSlideTitleTextView1;

  @NonNull
  public final MaterialButton signInButton;

  /**
   * Nineteen parameters, the root first and then the eighteen views in the same order as the
   * fields and as bind's lookups; several share a type (five ImageViews, four MaterialTextViews,
   * four dot TextViews), so a misordered argument still compiles.
   */
  private ViewIntroSlideLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton createAccountButton, @NonNull TextView dot1, @NonNull TextView dot2,
      @NonNull TextView dot3, @NonNull TextView dot4, @NonNull LinearLayout dotsLinearLayout,
      @NonNull ImageView introSlideEarthHeroLogo, @NonNull ImageView introSlideImageView,
      @NonNull ImageView introSlideImageViewBottomWave,
      @NonNull ImageView introSlideImageViewMiddleWave,
      @NonNull ImageView introSlideImageViewTopWave, @NonNull Guideline introSlideLogoGuideline,
      @NonNull MaterialTextView introSlideSubTitleTextView,
      @NonNull MaterialTextView introSlideSubTitleTextView1,
      @NonNull Guideline introSlideTextViewGuideline,
      @NonNull MaterialTextView introSlideTitleTextView,
      @NonNull MaterialTextView introSlideTitleTextView1, @NonNull MaterialButton signInButton) {
    this.rootView = rootView;
    this.createAccountButton = createAccountButton;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.dotsLinearLayout = dotsLinearLayout;
    this.introSlideEarthHeroLogo = introSlideEarthHeroLogo;
    this.introSlideImageView = introSlideImageView;
    this.introSlideImageViewBottomWave = introSlideImageViewBottomWave;
    this.introSlideImageViewMiddleWave = introSlideImageViewMiddleWave;
    this.introSlideImageViewTopWave = introSlideImageViewTopWave;
    this.introSlideLogoGuideline = introSlideLogoGuideline;
    this.introSlideSubTitleTextView = introSlideSubTitleTextView;
    this.introSlideSubTitleTextView1 = introSlideSubTitleTextView1;
    this.introSlideTextViewGuideline = introSlideTextViewGuideline;
    this.introSlideTitleTextView = introSlideTitleTextView;
    this.introSlideTitleTextView1 = introSlideTitleTextView1;
    this.signInButton = signInButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller is responsible for adding the returned
   * root to a hierarchy.
   */
  @NonNull
  public static ViewIntroSlideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIntroSlideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than parent, which
    // bind needs because it searches below that root and casts it.
    View root = inflater.inflate(R.layout.view_intro_slide_layout, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIntroSlideLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, and id is assigned
    // before each search, so it always names the view that failed; with only sign_in_button
    // missing, seventeen lookups pass and the message names sign_in_button.
    missingId: {
      id = R.id.create_account_button;
      MaterialButton createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      id = R.id.dot1;
      TextView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      TextView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      TextView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot4;
      TextView dot4 = ViewBindings.findChildViewById(rootView, id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.dotsLinearLayout;
      LinearLayout dotsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotsLinearLayout == null) {
        break missingId;
      }

      id = R.id.intro_slide_earth_hero_logo;
      ImageView introSlideEarthHeroLogo = ViewBindings.findChildViewById(rootView, id);
      if (introSlideEarthHeroLogo == null) {
        break missingId;
      }

      id = R.id.introSlideImageView;
      ImageView introSlideImageView = ViewBindings.findChildViewById(rootView, id);
      if (introSlideImageView == null) {
        break missingId;
      }

      id = R.id.intro_slide_image_view_bottom_wave;
      ImageView introSlideImageViewBottomWave = ViewBindings.findChildViewById(rootView, id);
      if (introSlideImageViewBottomWave == null) {
        break missingId;
      }

      id = R.id.intro_slide_image_view_middle_wave;
      ImageView introSlideImageViewMiddleWave = ViewBindings.findChildViewById(rootView, id);
      if (introSlideImageViewMiddleWave == null) {
        break missingId;
      }

      id = R.id.intro_slide_image_view_top_wave;
      ImageView introSlideImageViewTopWave = ViewBindings.findChildViewById(rootView, id);
      if (introSlideImageViewTopWave == null) {
        break missingId;
      }

      id = R.id.intro_slide_logo_guideline;
      Guideline introSlideLogoGuideline = ViewBindings.findChildViewById(rootView, id);
      if (introSlideLogoGuideline == null) {
        break missingId;
      }

      id = R.id.introSlideSubTitleTextView;
      MaterialTextView introSlideSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (introSlideSubTitleTextView == null) {
        break missingId;
      }

      // A layout that has only one of the two subtitle ids fails either here or at the lookup just
      // above.
      id = R.id.intro_slide_sub_title_text_view;
      MaterialTextView introSlideSubTitleTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (introSlideSubTitleTextView1 == null) {
        break missingId;
      }

      id = R.id.intro_slide_text_view_guideline;
      Guideline introSlideTextViewGuideline = ViewBindings.findChildViewById(rootView, id);
      if (introSlideTextViewGuideline == null) {
        break missingId;
      }

      id = R.id.introSlideTitleTextView;
      MaterialTextView introSlideTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (introSlideTitleTextView == null) {
        break missingId;
      }

      id = R.id.intro_slide_title_text_view;
      MaterialTextView introSlideTitleTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (introSlideTitleTextView1 == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      MaterialButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null views.
      return new ViewIntroSlideLayoutBinding((ConstraintLayout) rootView, createAccountButton, dot1,
          dot2, dot3, dot4, dotsLinearLayout, introSlideEarthHeroLogo, introSlideImageView,
          introSlideImageViewBottomWave, introSlideImageViewMiddleWave, introSlideImageViewTopWave,
          introSlideLogoGuideline, introSlideSubTitleTextView, introSlideSubTitleTextView1,
          introSlideTextViewGuideline, introSlideTitleTextView, introSlideTitleTextView1,
          signInButton);
    }
    // getResourceName yields a package:type/entry string, for example
    // com.lanridor.earthhero:id/dot3 if that dot is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
