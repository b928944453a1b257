/*
 * Binds the fragment_refine_offsets layout to typed, non-null view fields. Callers either inflate
 * the layout through one of the two inflate overloads, both of which end in bind, or pass an
 * already inflated root straight to bind. bind looks up eleven views by id in a fixed order and
 * builds the binding only once all are found; otherwise it throws, naming the first id that was
 * missing. The root must be a ConstraintLayout and is exposed through getRoot.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.lanridor.earthhero.ui.common.ShadedBackgroundView;
import com.lanridor.earthhero.ui.common.infopopupviews.InfoPopUpViewFourQuestions;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentRefineOffsetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor with a view bind has already found,
   * so it stays non-null for the life of this binding.
   */
  @NonNull
  public final RealtimeBlurView blurredInfoBackgroundView;

  @NonNull
  public final Button infoButton;

  @NonNull
  public final InfoPopUpViewFourQuestions infoPopUpView;

  @NonNull
  public final RecyclerView recyclerStuff;

  @NonNull
  public final MaterialTextView refineAirQuestion;

  @NonNull
  public final ImageView refineEmissionsTitleIcon;

  @NonNull
  public final ImageView refineHomeBlueBackground;

  @NonNull
  public final MaterialTextView refineOffsetsTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ShadedBackgroundView shadedInfoBackgroundView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * before calling it.
   */
  private FragmentRefineOffsetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RealtimeBlurView blurredInfoBackgroundView, @NonNull Button infoButton,
      @NonNull InfoPopUpViewFourQuestions infoPopUpView, @NonNull RecyclerView recyclerStuff,
      @NonNull MaterialTextView refineAirQuestion, @NonNull ImageView refineEmissionsTitleIcon,
      @NonNull ImageView refineHomeBlueBackground, @NonNull MaterialTextView refineOffsetsTitle,
      @NonNull ScrollView scrollView, @NonNull ShadedBackgroundView shadedInfoBackgroundView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.blurredInfoBackgroundView = blurredInfoBackgroundView;
    this.infoButton = infoButton;
    this.infoPopUpView = infoPopUpView;
    this.recyclerStuff = recyclerStuff;
    this.refineAirQuestion = refineAirQuestion;
    this.refineEmissionsTitleIcon = refineEmissionsTitleIcon;
    this.refineHomeBlueBackground = refineHomeBlueBackground;
    this.refineOffsetsTitle = refineOffsetsTitle;
    this.scrollView = scrollView;
    this.shadedInfoBackgroundView = shadedInfoBackgroundView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes on the layout's root element,
   * and the new view is not attached anywhere.
   */
  @NonNull
  public static FragmentRefineOffsetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefineOffsetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, inflate would return the parent rather than
    // the layout's own root, which bind needs. The parent is still passed so the root gets layout
    // params that fit it.
    View root = inflater.inflate(R.layout.fragment_refine_offsets, parent, false);
    // Attaching is done by hand instead, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all eleven views are found under rootView.
   */
  @NonNull
  public static FragmentRefineOffsetsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break out of this labelled block jumps to the error path with id still holding the lookup
    // that failed; the lookups run in the order below, so only the first missing view is reported.
    missingId: {
      id = R.id.blurred_info_background_view;
      RealtimeBlurView blurredInfoBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (blurredInfoBackgroundView == null) {
        break missingId;
      }

      id = R.id.info_button;
      Button infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.info_pop_up_view;
      InfoPopUpViewFourQuestions infoPopUpView = ViewBindings.findChildViewById(rootView, id);
      if (infoPopUpView == null) {
        break missingId;
      }

      id = R.id.recyclerStuff;
      RecyclerView recyclerStuff = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStuff == null) {
        break missingId;
      }

      id = R.id.refine_air_question;
      MaterialTextView refineAirQuestion = ViewBindings.findChildViewById(rootView, id);
      if (refineAirQuestion == null) {
        break missingId;
      }

      id = R.id.refine_emissions_title_icon;
      ImageView refineEmissionsTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (refineEmissionsTitleIcon == null) {
        break missingId;
      }

      id = R.id.refine_home_blue_background;
      ImageView refineHomeBlueBackground = ViewBindings.findChildViewById(rootView, id);
      if (refineHomeBlueBackground == null) {
        break missingId;
      }

      id = R.id.refine_offsets_title;
      MaterialTextView refineOffsetsTitle = ViewBindings.findChildViewById(rootView, id);
      if (refineOffsetsTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shaded_info_background_view;
      ShadedBackgroundView shadedInfoBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (shadedInfoBackgroundView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; if the root is not a ConstraintLayout the cast
      // throws ClassCastException here.
      return new FragmentRefineOffsetsBinding((ConstraintLayout) rootView,
          blurredInfoBackgroundView, infoButton, infoPopUpView, recyclerStuff, refineAirQuestion,
          refineEmissionsTitleIcon, refineHomeBlueBackground, refineOffsetsTitle, scrollView,
          shadedInfoBackgroundView, toolbar);
    }
    // getResourceName gives the id's package:type/entry form, e.g. a missing info_button yields
    // com.lanridor.earthhero:id/info_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
