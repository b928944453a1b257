/*
 * Binds the refine-air layout's fifteen child views, plus its ConstraintLayout root, to public
 * typed fields. inflate turns the layout resource into a view tree, optionally attaches it, and
 * passes the root to bind. bind looks up each view by ID in a fixed order and builds the binding
 * only if every lookup succeeds. Otherwise it throws naming the first missing ID, so no partially
 * filled binding can exist.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.lanridor.earthhero.ui.common.ShadedBackgroundView;
import com.lanridor.earthhero.ui.common.infopopupviews.InfoPopUpViewThreeQuestions;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentRefineAirBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every field here, this is non-null once constructed, because bind refuses to build the
   * object while any lookup returns null. The type comes from the RealtimeBlurView library.
   */
  @NonNull
  public final RealtimeBlurView blurredInfoBackgroundView;

  @NonNull
  public final InfoPopUpViewThreeQuestions infoPopUpView;

  /**
   * Two separate RecyclerViews are held, each found by its own camel-case ID. Most other views in
   * this layout use snake_case IDs, so a rename in the layout must match the exact spelling used
   * in bind.
   */
  @NonNull
  public final RecyclerView recyclerViewAirDetailed;

  @NonNull
  public final RecyclerView recyclerViewAirSimple;

  @NonNull
  public final MaterialTextView refineAirDetailedOptionTextView;

  @NonNull
  public final MaterialTextView refineAirDetailedQuestion;

  @NonNull
  public final Button refineAirInfoButton;

  @NonNull
  public final MaterialTextView refineAirQuestion;

  @NonNull
  public final MaterialTextView refineAirTitle;

  @NonNull
  public final ImageView refineAirTitleIcon;

  @NonNull
  public final ImageView refineBlueBackground;

  /**
   * Only the FragmentContainerView itself is held here. Any fragment placed inside it is not
   * tracked by this binding.
   */
  @NonNull
  public final FragmentContainerView relatedActionsContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ShadedBackgroundView shadedInfoBackgroundView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so instances come only from bind. That keeps the all-views-present
   * guarantee for every field.
   */
  private FragmentRefineAirBinding(@NonNull ConstraintLayout rootView,
      @NonNull RealtimeBlurView blurredInfoBackgroundView,
      @NonNull InfoPopUpViewThreeQuestions infoPopUpView,
      @NonNull RecyclerView recyclerViewAirDetailed, @NonNull RecyclerView recyclerViewAirSimple,
      @NonNull MaterialTextView refineAirDetailedOptionTextView,
      @NonNull MaterialTextView refineAirDetailedQuestion, @NonNull Button refineAirInfoButton,
      @NonNull MaterialTextView refineAirQuestion, @NonNull MaterialTextView refineAirTitle,
      @NonNull ImageView refineAirTitleIcon, @NonNull ImageView refineBlueBackground,
      @NonNull FragmentContainerView relatedActionsContainer, @NonNull ScrollView scrollView,
      @NonNull ShadedBackgroundView shadedInfoBackgroundView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.blurredInfoBackgroundView = blurredInfoBackgroundView;
    this.infoPopUpView = infoPopUpView;
    this.recyclerViewAirDetailed = recyclerViewAirDetailed;
    this.recyclerViewAirSimple = recyclerViewAirSimple;
    this.refineAirDetailedOptionTextView = refineAirDetailedOptionTextView;
    this.refineAirDetailedQuestion = refineAirDetailedQuestion;
    this.refineAirInfoButton = refineAirInfoButton;
    this.refineAirQuestion = refineAirQuestion;
    this.refineAirTitle = refineAirTitle;
    this.refineAirTitleIcon = refineAirTitleIcon;
    this.refineBlueBackground = refineBlueBackground;
    this.relatedActionsContainer = relatedActionsContainer;
    this.scrollView = scrollView;
    this.shadedInfoBackgroundView = shadedInfoBackgroundView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefineAirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefineAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root, not parent. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_refine_air, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefineAirBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, and any null result breaks out with that ID intact.
    // The checks run from blurred_info_background_view through toolbar. For example, if only
    // scrollView and toolbar were absent, the message would name scrollView, because it is checked
    // first.
    missingId: {
      id = R.id.blurred_info_background_view;
      RealtimeBlurView blurredInfoBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (blurredInfoBackgroundView == null) {
        break missingId;
      }

      id = R.id.info_pop_up_view;
      InfoPopUpViewThreeQuestions infoPopUpView = ViewBindings.findChildViewById(rootView, id);
      if (infoPopUpView == null) {
        break missingId;
      }

      id = R.id.recyclerViewAirDetailed;
      RecyclerView recyclerViewAirDetailed = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAirDetailed == null) {
        break missingId;
      }

      id = R.id.recyclerViewAirSimple;
      RecyclerView recyclerViewAirSimple = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAirSimple == null) {
        break missingId;
      }

      id = R.id.refine_air_detailed_option_text_view;
      MaterialTextView refineAirDetailedOptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (refineAirDetailedOptionTextView == null) {
        break missingId;
      }

      id = R.id.refine_air_detailed_question;
      MaterialTextView refineAirDetailedQuestion = ViewBindings.findChildViewById(rootView, id);
      if (refineAirDetailedQuestion == null) {
        break missingId;
      }

      id = R.id.refine_air_info_button;
      Button refineAirInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (refineAirInfoButton == null) {
        break missingId;
      }

      id = R.id.refine_air_question;
      MaterialTextView refineAirQuestion = ViewBindings.findChildViewById(rootView, id);
      if (refineAirQuestion == null) {
        break missingId;
      }

      id = R.id.refine_air_title;
      MaterialTextView refineAirTitle = ViewBindings.findChildViewById(rootView, id);
      if (refineAirTitle == null) {
        break missingId;
      }

      id = R.id.refine_air_title_icon;
      ImageView refineAirTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (refineAirTitleIcon == null) {
        break missingId;
      }

      id = R.id.refine_blue_background;
      ImageView refineBlueBackground = ViewBindings.findChildViewById(rootView, id);
      if (refineBlueBackground == null) {
        break missingId;
      }

      id = R.id.related_actions_container;
      FragmentContainerView relatedActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (relatedActionsContainer == null) {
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

      // The toolbar ID is the same one the other two bindings look up. Because the lookup searches
      // only within this rootView, matching IDs in other layouts do not collide.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentRefineAirBinding((ConstraintLayout) rootView, blurredInfoBackgroundView,
          infoPopUpView, recyclerViewAirDetailed, recyclerViewAirSimple,
          refineAirDetailedOptionTextView, refineAirDetailedQuestion, refineAirInfoButton,
          refineAirQuestion, refineAirTitle, refineAirTitleIcon, refineBlueBackground,
          relatedActionsContainer, scrollView, shadedInfoBackgroundView, toolbar);
    }
    // Reached only through a break, so id holds the ID that was not found. getResourceName turns
    // it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
