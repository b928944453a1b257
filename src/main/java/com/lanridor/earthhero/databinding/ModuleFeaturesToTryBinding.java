/*
 * Wraps the module_features_to_try layout as an object with 18 typed final fields for its
 * descendants and a ConstraintLayout root. The two inflate methods inflate the layout and pass it
 * to bind. bind can also be called directly on a view that is already inflated. bind resolves
 * every resource id to a view, then either constructs the binding or throws a NullPointerException
 * naming the first id it could not find. The binding stores references only and holds no other
 * state.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * The constructor is private, so bind is the only way to get an instance. A binding therefore
 * exists only when every field was found.
 */
public final class ModuleFeaturesToTryBinding implements ViewBinding {
  /**
   * Cast from the view given to bind only after all 18 lookups pass. A root that is not a
   * ConstraintLayout throws ClassCastException at that final step.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkCircleAddGoal;

  @NonNull
  public final ImageView checkCircleAlreadyDo;

  @NonNull
  public final ImageView checkCircleEmissionsTarget;

  @NonNull
  public final ImageView checkCircleRefine;

  @NonNull
  public final ImageView checkCircleReviewSettings;

  /**
   * The five numbered text views are separate fields; nothing groups them into an array, so code
   * that walks them must name each one.
   */
  @NonNull
  public final MaterialTextView featuresToTry1;

  @NonNull
  public final MaterialTextView featuresToTry2;

  @NonNull
  public final MaterialTextView featuresToTry3;

  @NonNull
  public final MaterialTextView featuresToTry4;

  @NonNull
  public final MaterialTextView featuresToTry5;

  @NonNull
  public final MaterialTextView featuresToTryAddGoalTitleTextView;

  @NonNull
  public final MaterialTextView featuresToTryAlreadyDoTitleTextView;

  @NonNull
  public final MaterialTextView featuresToTryEmissionsTargetTitleTextView;

  @NonNull
  public final MaterialTextView featuresToTryRefineTitleTextView;

  @NonNull
  public final MaterialTextView featuresToTryReviewSettingsTitleTextView;

  @NonNull
  public final MaterialTextView featuresToTryShowMoreOrLess;

  @NonNull
  public final MaterialTextView featuresToTryTitleTextView;

  /**
   * The only button in the binding. bind types its lookup as MaterialButton, so a view with this
   * id of any other class fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton hideFeaturesToTryButton;

  /**
   * All parameters are positional and twelve share the MaterialTextView type. When a view changes,
   * the lookup sequence in bind and the argument list in its constructor call must be kept in the
   * same order. A swap between two text views compiles without complaint.
   */
  private ModuleFeaturesToTryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkCircleAddGoal, @NonNull ImageView checkCircleAlreadyDo,
      @NonNull ImageView checkCircleEmissionsTarget, @NonNull ImageView checkCircleRefine,
      @NonNull ImageView checkCircleReviewSettings, @NonNull MaterialTextView featuresToTry1,
      @NonNull MaterialTextView featuresToTry2, @NonNull MaterialTextView featuresToTry3,
      @NonNull MaterialTextView featuresToTry4, @NonNull MaterialTextView featuresToTry5,
      @NonNull MaterialTextView featuresToTryAddGoalTitleTextView,
      @NonNull MaterialTextView featuresToTryAlreadyDoTitleTextView,
      @NonNull MaterialTextView featuresToTryEmissionsTargetTitleTextView,
      @NonNull MaterialTextView featuresToTryRefineTitleTextView,
      @NonNull MaterialTextView featuresToTryReviewSettingsTitleTextView,
      @NonNull MaterialTextView featuresToTryShowMoreOrLess,
      @NonNull MaterialTextView featuresToTryTitleTextView,
      @NonNull MaterialButton hideFeaturesToTryButton) {
    this.rootView = rootView;
    this.checkCircleAddGoal = checkCircleAddGoal;
    this.checkCircleAlreadyDo = checkCircleAlreadyDo;
    this.checkCircleEmissionsTarget = checkCircleEmissionsTarget;
    this.checkCircleRefine = checkCircleRefine;
    this.checkCircleReviewSettings = checkCircleReviewSettings;
    this.featuresToTry1 = featuresToTry1;
    this.featuresToTry2 = featuresToTry2;
    this.featuresToTry3 = featuresToTry3;
    this.featuresToTry4 = featuresToTry4;
    this.featuresToTry5 = featuresToTry5;
    this.featuresToTryAddGoalTitleTextView = featuresToTryAddGoalTitleTextView;
    this.featuresToTryAlreadyDoTitleTextView = featuresToTryAlreadyDoTitleTextView;
    this.featuresToTryEmissionsTargetTitleTextView = featuresToTryEmissionsTargetTitleTextView;
    this.featuresToTryRefineTitleTextView = featuresToTryRefineTitleTextView;
    this.featuresToTryReviewSettingsTitleTextView = featuresToTryReviewSettingsTitleTextView;
    this.featuresToTryShowMoreOrLess = featuresToTryShowMoreOrLess;
    this.featuresToTryTitleTextView = featuresToTryTitleTextView;
    this.hideFeaturesToTryButton = hideFeaturesToTryButton;
  }

  /**
   * Returns the exact view bind received, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is inflated without container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ModuleFeaturesToTryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleFeaturesToTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's root rather than parent.
    // parent is still passed so that layout params for root can be generated from it.
    View root = inflater.inflate(R.layout.module_features_to_try, parent, false);
    // Attachment happens here instead. attachToParent set to true with a null parent ends in a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleFeaturesToTryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of the labelled block, skipping the return, so reaching the
    // code below means id names the first missing view. Example: if features_to_try_3 is absent,
    // the five check circles and the first two numbered views are found, id is
    // R.id.features_to_try_3, and the ten later lookups are skipped.
    missingId: {
      id = R.id.check_circle_add_goal;
      // The resource ids are snake_case while the fields are camelCase. Renaming an id in the
      // layout means updating this R.id reference too. The result is cast to the declared local
      // type, so a wrongly typed view throws here rather than yielding null.
      ImageView checkCircleAddGoal = ViewBindings.findChildViewById(rootView, id);
      if (checkCircleAddGoal == null) {
        break missingId;
      }

      id = R.id.check_circle_already_do;
      ImageView checkCircleAlreadyDo = ViewBindings.findChildViewById(rootView, id);
      if (checkCircleAlreadyDo == null) {
        break missingId;
      }

      id = R.id.check_circle_emissions_target;
      ImageView checkCircleEmissionsTarget = ViewBindings.findChildViewById(rootView, id);
      if (checkCircleEmissionsTarget == null) {
        break missingId;
      }

      id = R.id.check_circle_refine;
      ImageView checkCircleRefine = ViewBindings.findChildViewById(rootView, id);
      if (checkCircleRefine == null) {
        break missingId;
      }

      id = R.id.check_circle_review_settings;
      ImageView checkCircleReviewSettings = ViewBindings.findChildViewById(rootView, id);
      if (checkCircleReviewSettings == null) {
        break missingId;
      }

      id = R.id.features_to_try_1;
      MaterialTextView featuresToTry1 = ViewBindings.findChildViewById(rootView, id);
      if (featuresToTry1 == null) {
        break missingId;
      }

      id = R.id.features_to_try_2;
      MaterialTextView featuresToTry2 = ViewBindings.findChildViewById(rootView, id);
      if (featuresToTry2 == null) {
        break missingId;
      }

      id = R.id.features_to_try_3;
      MaterialTextView featuresToTry3 = ViewBindings.findChildViewById(rootView, id);
      if (featuresToTry3 == null) {
        break missingId;
      }

      id = R.id.features_to_try_4;
      MaterialTextView featuresToTry4 = ViewBindings.findChildViewById(rootView, id);
      if (featuresToTry4 == null) {
        break missingId;
      }

      id = R.id.features_to_try_5;
      MaterialTextView featuresToTry5 = ViewBindings.findChildViewById(rootView, id);
      if (featuresToTry5 == null) {
        break missingId;
      }

      id = R.id.features_to_try_add_goal_title_text_view;
      MaterialTextView featuresToTryAddGoalTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (featuresToTryAddGoalTitleTextView == null) {
        break missingId;
      }

      id = R.id.features_to_try_already_do_title_text_view;
      MaterialTextView featuresToTryAlreadyDoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (featuresToTryAlreadyDoTitleTextView == null) {
        break missingId;
      }

      id = R.id.features_to_try_emissions_target_title_text_view;
      MaterialTextView featuresToTryEmissionsTargetTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (featuresToTryEmissionsTargetTitleTextView == null) {
        break missingId;
      }

      id = R.id.features_to_try_refine_title_text_view;
      MaterialTextView featuresToTryRefineTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (featuresToTryRefineTitleTextView == null) {
        break missingId;
      }

      id = R.id.features_to_try_review_settings_title_text_view;
      MaterialTextView featuresToTryReviewSettingsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (featuresToTryReviewSettingsTitleTextView == null) {
        break missingId;
      }

      id = R.id.features_to_try_show_more_or_less;
      MaterialTextView featuresToTryShowMoreOrLess = ViewBindings.findChildViewById(rootView, id);
      if (featuresToTryShowMoreOrLess == null) {
        break missingId;
      }

      id = R.id.features_to_try_title_text_view;
      MaterialTextView featuresToTryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (featuresToTryTitleTextView == null) {
        break missingId;
      }

      id = R.id.hide_features_to_try_button;
      MaterialButton hideFeaturesToTryButton = ViewBindings.findChildViewById(rootView, id);
      if (hideFeaturesToTryButton == null) {
        break missingId;
      }

      // Reached only when all 18 lookups returned views, so no argument is null.
      return new ModuleFeaturesToTryBinding((ConstraintLayout) rootView, checkCircleAddGoal,
          checkCircleAlreadyDo, checkCircleEmissionsTarget, checkCircleRefine,
          checkCircleReviewSettings, featuresToTry1, featuresToTry2, featuresToTry3, featuresToTry4,
          featuresToTry5, featuresToTryAddGoalTitleTextView, featuresToTryAlreadyDoTitleTextView,
          featuresToTryEmissionsTargetTitleTextView, featuresToTryRefineTitleTextView,
          featuresToTryReviewSettingsTitleTextView, featuresToTryShowMoreOrLess,
          featuresToTryTitleTextView, hideFeaturesToTryButton);
    }
    // Resolves the failing numeric id to its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // A partly bound object is never returned. The failure surfaces as an unchecked
    // NullPointerException that callers need not declare.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
