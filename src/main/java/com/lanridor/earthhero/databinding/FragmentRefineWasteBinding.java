/*
 * Holds typed references to the views of the fragment_refine_waste layout, so callers avoid
 * repeated id lookups. Either inflate overload inflates that layout and hands its root to bind.
 * bind looks up thirty-one child views by id and stops at the first one that is absent; if all are
 * found it passes them with the root to the private constructor. Because bind is the only path to
 * the constructor, every public field of a returned instance refers to a view that was found. A
 * missing id ends in a NullPointerException naming that id's resource.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.lanridor.earthhero.ui.common.ShadedBackgroundView;
import com.lanridor.earthhero.ui.common.infopopupviews.InfoPopUpViewThreeQuestions;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentRefineWasteBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot. bind gets it by casting the
   * view it was given, so it is the same object the caller passed in, not a looked-up child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.blurred_info_background_view and typed as the library's RealtimeBlurView. If
   * the layout gives this id to a view of another type, the assignment in bind fails with a
   * ClassCastException rather than returning null.
   */
  @NonNull
  public final RealtimeBlurView blurredInfoBackgroundView;

  /**
   * A second ConstraintLayout, distinct from the root: it comes from R.id.constraintLayout
   * somewhere below the root, whereas rootView is the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A plain android.widget.Button for R.id.info_button. This class attaches no listener, so any
   * click behaviour is wired by the code that holds the binding.
   */
  @NonNull
  public final Button infoButton;

  /**
   * Typed as the app's InfoPopUpViewThreeQuestions. Like every field it is final and set once, so
   * pointing it at another view means binding again rather than assigning.
   */
  @NonNull
  public final InfoPopUpViewThreeQuestions infoPopUpView;

  /**
   * Bound to R.id.refine_energy_title; the field takes its name from that id, and the lookup in
   * bind must keep the two in step.
   */
  @NonNull
  public final MaterialTextView refineEnergyTitle;

  @NonNull
  public final ImageView refineWasteBlueBackground;

  /**
   * The twelve MaterialButton fields come in No/Yes pairs for six topics. This class ties no
   * button to its question text view or to the other button of its pair, so any choice logic
   * belongs to the caller.
   */
  @NonNull
  public final MaterialButton refineWasteButtonCompostFoodNo;

  @NonNull
  public final MaterialButton refineWasteButtonCompostFoodYes;

  @NonNull
  public final MaterialButton refineWasteButtonCompostYardNo;

  @NonNull
  public final MaterialButton refineWasteButtonCompostYardYes;

  @NonNull
  public final MaterialButton refineWasteButtonHumanureNo;

  @NonNull
  public final MaterialButton refineWasteButtonHumanureYes;

  @NonNull
  public final MaterialButton refineWasteButtonRecycleNo;

  @NonNull
  public final MaterialButton refineWasteButtonRecycleYes;

  @NonNull
  public final MaterialButton refineWasteButtonYardGrassNo;

  @NonNull
  public final MaterialButton refineWasteButtonYardGrassYes;

  @NonNull
  public final MaterialButton refineWasteButtonYardNo;

  @NonNull
  public final MaterialButton refineWasteButtonYardYes;

  /**
   * Six question text views, one per button pair. Each is a MaterialTextView, so the layout must
   * use that type or a subclass for these ids.
   */
  @NonNull
  public final MaterialTextView refineWasteCompostFoodQuestion;

  @NonNull
  public final MaterialTextView refineWasteCompostYardQuestion;

  @NonNull
  public final MaterialTextView refineWasteHumanureQuestion;

  @NonNull
  public final MaterialTextView refineWasteRecycleQuestion;

  @NonNull
  public final ImageView refineWasteTitleIcon;

  @NonNull
  public final MaterialTextView refineWasteYardGrassQuestion;

  @NonNull
  public final MaterialTextView refineWasteYardQuestion;

  /**
   * Container view for a nested fragment; the binding only references it and never adds or
   * replaces a fragment in it.
   */
  @NonNull
  public final FragmentContainerView relatedActionsContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShadedBackgroundView shadedInfoBackgroundView;

  @NonNull
  public final MaterialTextView textViewBottom;

  @NonNull
  public final MaterialTextView textViewQuestion;

  /**
   * This is the androidx.appcompat Toolbar, not the platform android.widget.Toolbar, so the view
   * declared for this id must be assignable to the AppCompat class.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Reachable only from bind, which calls it after every view has been found; the constructor
   * itself stores its arguments without checking them.
   */
  private FragmentRefineWasteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RealtimeBlurView blurredInfoBackgroundView,
      @NonNull ConstraintLayout constraintLayout, @NonNull Button infoButton,
      @NonNull InfoPopUpViewThreeQuestions infoPopUpView,
      @NonNull MaterialTextView refineEnergyTitle, @NonNull ImageView refineWasteBlueBackground,
      @NonNull MaterialButton refineWasteButtonCompostFoodNo,
      @NonNull MaterialButton refineWasteButtonCompostFoodYes,
      @NonNull MaterialButton refineWasteButtonCompostYardNo,
      @NonNull MaterialButton refineWasteButtonCompostYardYes,
      @NonNull MaterialButton refineWasteButtonHumanureNo,
      @NonNull MaterialButton refineWasteButtonHumanureYes,
      @NonNull MaterialButton refineWasteButtonRecycleNo,
      @NonNull MaterialButton refineWasteButtonRecycleYes,
      @NonNull MaterialButton refineWasteButtonYardGrassNo,
      @NonNull MaterialButton refineWasteButtonYardGrassYes,
      @NonNull MaterialButton refineWasteButtonYardNo,
      @NonNull MaterialButton refineWasteButtonYardYes,
      @NonNull MaterialTextView refineWasteCompostFoodQuestion,
      @NonNull MaterialTextView refineWasteCompostYardQuestion,
      @NonNull MaterialTextView refineWasteHumanureQuestion,
      @NonNull MaterialTextView refineWasteRecycleQuestion,
      @NonNull ImageView refineWasteTitleIcon,
      @NonNull MaterialTextView refineWasteYardGrassQuestion,
      @NonNull MaterialTextView refineWasteYardQuestion,
      @NonNull FragmentContainerView relatedActionsContainer, @NonNull NestedScrollView scrollView,
      @NonNull ShadedBackgroundView shadedInfoBackgroundView,
      @NonNull MaterialTextView textViewBottom, @NonNull MaterialTextView textViewQuestion,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.blurredInfoBackgroundView = blurredInfoBackgroundView;
    this.constraintLayout = constraintLayout;
    this.infoButton = infoButton;
    this.infoPopUpView = infoPopUpView;
    this.refineEnergyTitle = refineEnergyTitle;
    this.refineWasteBlueBackground = refineWasteBlueBackground;
    this.refineWasteButtonCompostFoodNo = refineWasteButtonCompostFoodNo;
    this.refineWasteButtonCompostFoodYes = refineWasteButtonCompostFoodYes;
    this.refineWasteButtonCompostYardNo = refineWasteButtonCompostYardNo;
    this.refineWasteButtonCompostYardYes = refineWasteButtonCompostYardYes;
    this.refineWasteButtonHumanureNo = refineWasteButtonHumanureNo;
    this.refineWasteButtonHumanureYes = refineWasteButtonHumanureYes;
    this.refineWasteButtonRecycleNo = refineWasteButtonRecycleNo;
    this.refineWasteButtonRecycleYes = refineWasteButtonRecycleYes;
    this.refineWasteButtonYardGrassNo = refineWasteButtonYardGrassNo;
    this.refineWasteButtonYardGrassYes = refineWasteButtonYardGrassYes;
    this.refineWasteButtonYardNo = refineWasteButtonYardNo;
    this.refineWasteButtonYardYes = refineWasteButtonYardYes;
    this.refineWasteCompostFoodQuestion = refineWasteCompostFoodQuestion;
    this.refineWasteCompostYardQuestion = refineWasteCompostYardQuestion;
    this.refineWasteHumanureQuestion = refineWasteHumanureQuestion;
    this.refineWasteRecycleQuestion = refineWasteRecycleQuestion;
    this.refineWasteTitleIcon = refineWasteTitleIcon;
    this.refineWasteYardGrassQuestion = refineWasteYardGrassQuestion;
    this.refineWasteYardQuestion = refineWasteYardQuestion;
    this.relatedActionsContainer = relatedActionsContainer;
    this.scrollView = scrollView;
    this.shadedInfoBackgroundView = shadedInfoBackgroundView;
    this.textViewBottom = textViewBottom;
    this.textViewQuestion = textViewQuestion;
    this.toolbar = toolbar;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root's real
   * type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: it inflates with no parent and no attaching, so the root gets no layout
   * params from a parent until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentRefineWasteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefineWasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so that inflate returns the layout's own root
    // rather than the parent; parent, when given, still supplies the layout params. Attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_refine_waste, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a view inflated elsewhere, as long as it is a ConstraintLayout whose subtree
   * holds all thirty-one ids with matching view types.
   */
  @NonNull
  public static FragmentRefineWasteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single exit for failures: each null lookup breaks out with id still
    // set to the failing id, while full success returns from inside the block. When several views
    // are missing only the first is reported; for example, if both info_button and toolbar are
    // absent, the message names info_button.
    missingId: {
      // id is written before each lookup so that, after a break, it still holds the id that was
      // just searched for.
      id = R.id.blurred_info_background_view;
      // findChildViewById returns null when no view under rootView carries the id. A view that
      // exists but has a different type instead fails on the implicit cast in this assignment.
      RealtimeBlurView blurredInfoBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (blurredInfoBackgroundView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.info_button;
      Button infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.info_pop_up_view;
      InfoPopUpViewThreeQuestions infoPopUpView = ViewBindings.findChildViewById(rootView, id);
      if (infoPopUpView == null) {
        break missingId;
      }

      id = R.id.refine_energy_title;
      MaterialTextView refineEnergyTitle = ViewBindings.findChildViewById(rootView, id);
      if (refineEnergyTitle == null) {
        break missingId;
      }

      id = R.id.refine_waste_blue_background;
      ImageView refineWasteBlueBackground = ViewBindings.findChildViewById(rootView, id);
      if (refineWasteBlueBackground == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name, No before Yes in each pair. Reordering
      // them changes which id is reported when several are missing.
      id = R.id.refine_waste_button_compost_food_no;
      MaterialButton refineWasteButtonCompostFoodNo = ViewBindings.findChildViewById(rootView, id);
      if (refineWasteButtonCompostFoodNo == null) {
        break missingId;
      }

      id = R.id.refine_waste_button_compost_food_yes;
      MaterialButton refineWasteButtonCompostFoodYes = ViewBindings.findChildViewById(rootView, id);
      if (refineWasteButtonCompostFoodYes == null) {
        break missingId;
      }

      id = R.id.refine_waste_button_compost_yard_no;
      MaterialButton refineWasteButtonCompostYardNo = ViewBindings.findChildViewById(rootView, id);
      if (refineWasteButtonCompostYardNo == null) {
        break missingId;
      }

      id = R.id.refine_waste_button_compost_yard_yes;
      MaterialButton refineWasteButtonCompostYardYes = ViewBindings.findChildViewById(rootView, id);
      if (refineWasteButtonCompostYardYes == null) {
        break missingId;
      }

      id = R.id.refine_waste_button_humanure_no;
      MaterialButton refineWasteButtonHumanureNo = ViewBindings.findChildViewById(rootView, id);
      if (refineWasteButtonHumanureNo == null) {
        break missingId;
      }

      id = R.id.refine_waste_button_humanure_yes;
      MaterialButton refineWasteButtonHumanureYes = ViewBindings.findChildViewById(rootView, id);
      if (refineWasteButtonHumanureYes == null) {
        break missingId;
      }

      id = R.id.refine_waste_button_recycle_no;
      MaterialButton refineWasteButtonRecycleNo = ViewBindings.findChildViewById(rootView, id);
      if (refineWasteButtonRecycleNo == null) {
        break missingId;
      }

      id = R.id.refine_waste_button_recycle_yes;
      MaterialButton refineWasteButtonRecycleYes = ViewBindings.findChildViewById(rootView, id);
      if (refineWasteButtonRecycleYes == null) {
        break missingId;
      }

      id = R.id.refine_waste_button_yard_grass_no;
      MaterialButton refineWasteButtonYardGrassNo = ViewBindings.findChildViewById(rootView, id);
      if (refineWasteButtonYardGrassNo == null) {
        break missingId;
      }

      id = R.id.refine_waste_button_yard_grass_yes;
      MaterialButton refineWasteButtonYardGrassYes = ViewBindings.findChildViewById(rootView, id);
      if (refineWasteButtonYardGrassYes == null) {
        break missingId;
      }

      id = R.id.refine_waste_button_yard_no;
      MaterialButton refineWasteButtonYardNo = ViewBindings.findChildViewById(rootView, id);
      if (refineWasteButtonYardNo == null) {
        break missingId;
      }

      id = R.id.refine_waste_button_yard_yes;
      MaterialButton refineWasteButtonYardYes = ViewBindings.findChildViewById(rootView, id);
      if (refineWasteButtonYardYes == null) {
        break missingId;
      }

      id = R.id.refine_waste_compost_food_question;
      MaterialTextView refineWasteCompostFoodQuestion = ViewBindings.findChildViewById(rootView, id);
      if (refineWasteCompostFoodQuestion == null) {
        break missingId;
      }

      id = R.id.refine_waste_compost_yard_question;
      MaterialTextView refineWasteCompostYardQuestion = ViewBindings.findChildViewById(rootView, id);
      if (refineWasteCompostYardQuestion == null) {
        break missingId;
      }

      id = R.id.refine_waste_humanure_question;
      MaterialTextView refineWasteHumanureQuestion = ViewBindings.findChildViewById(rootView, id);
      if (refineWasteHumanureQuestion == null) {
        break missingId;
      }

      id = R.id.refine_waste_recycle_question;
      MaterialTextView refineWasteRecycleQuestion = ViewBindings.findChildViewById(rootView, id);
      if (refineWasteRecycleQuestion == null) {
        break missingId;
      }

      id = R.id.refine_waste_title_icon;
      ImageView refineWasteTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (refineWasteTitleIcon == null) {
        break missingId;
      }

      id = R.id.refine_waste_yard_grass_question;
      MaterialTextView refineWasteYardGrassQuestion = ViewBindings.findChildViewById(rootView, id);
      if (refineWasteYardGrassQuestion == null) {
        break missingId;
      }

      id = R.id.refine_waste_yard_question;
      MaterialTextView refineWasteYardQuestion = ViewBindings.findChildViewById(rootView, id);
      if (refineWasteYardQuestion == null) {
        break missingId;
      }

      id = R.id.related_actions_container;
      FragmentContainerView relatedActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (relatedActionsContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shaded_info_background_view;
      ShadedBackgroundView shadedInfoBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (shadedInfoBackgroundView == null) {
        break missingId;
      }

      id = R.id.textViewBottom;
      MaterialTextView textViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (textViewBottom == null) {
        break missingId;
      }

      id = R.id.textViewQuestion;
      MaterialTextView textViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded. The cast of rootView to
      // ConstraintLayout throws ClassCastException if the root is another view type, even though
      // every child was found.
      return new FragmentRefineWasteBinding((ConstraintLayout) rootView, blurredInfoBackgroundView,
          constraintLayout, infoButton, infoPopUpView, refineEnergyTitle, refineWasteBlueBackground,
          refineWasteButtonCompostFoodNo, refineWasteButtonCompostFoodYes,
          refineWasteButtonCompostYardNo, refineWasteButtonCompostYardYes,
          refineWasteButtonHumanureNo, refineWasteButtonHumanureYes, refineWasteButtonRecycleNo,
          refineWasteButtonRecycleYes, refineWasteButtonYardGrassNo, refineWasteButtonYardGrassYes,
          refineWasteButtonYardNo, refineWasteButtonYardYes, refineWasteCompostFoodQuestion,
          refineWasteCompostYardQuestion, refineWasteHumanureQuestion,
          refineWasteRecycleQuestion, refineWasteTitleIcon, refineWasteYardGrassQuestion,
          refineWasteYardQuestion, relatedActionsContainer, scrollView, shadedInfoBackgroundView,
          textViewBottom, textViewQuestion, toolbar);
    }
    // getResourceName turns the failing numeric id into its resource name in package:type/entry
    // form, so the message shows the id as written in the layout rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers see the same exception type whichever view is
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
