/*
 * Maps the action-detail screen's inflated layout onto one typed, final field per view, so callers
 * use fields instead of repeated findViewById calls. Control runs inflate, then bind, then the
 * private constructor: inflate builds the view tree, bind looks up each required child by resource
 * ID, and the constructor only stores the results. bind fails fast: the first lookup that returns
 * null stops the chain, and it throws a NullPointerException naming that ID's resource, so a
 * binding is never built with some views missing. One slot holds a nested
 * ModuleInProgressStatusBinding rather than a View. The root ConstraintLayout also fills the
 * mainConstraintLayout slot.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.lanridor.earthhero.ui.common.ImpactRatingView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds final references fixed at construction; the constructor is private, so instances come only
 * from the static inflate and bind factories, which guarantee every field is non-null.
 */
public final class FragmentActionDetailBinding implements ViewBinding {
  /**
   * The ConstraintLayout that getRoot returns; bind sets it to the same object as
   * mainConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView actionCategories;

  /**
   * A ConstraintLayout Barrier is a layout helper whose position follows the views it references;
   * it draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * The one MaterialButton in the layout; all other tappable controls here are image buttons or
   * plain views.
   */
  @NonNull
  public final MaterialButton bottomButton;

  @NonNull
  public final TextView communityBody;

  @NonNull
  public final ImageView communityIcon;

  @NonNull
  public final TextView communityTitle;

  /**
   * ctaButtonOneLayout through ctaButtonFourLayout are the four container rows, and
   * ctaButtonLayout holds the whole group; each numbered row pairs with one image button and one
   * text view below.
   */
  @NonNull
  public final LinearLayout ctaButtonFourLayout;

  @NonNull
  public final LinearLayout ctaButtonLayout;

  @NonNull
  public final LinearLayout ctaButtonOneLayout;

  @NonNull
  public final LinearLayout ctaButtonThreeLayout;

  @NonNull
  public final LinearLayout ctaButtonTwoLayout;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final AppCompatTextView descriptionTitle;

  @NonNull
  public final ImageView dividerBottom;

  @NonNull
  public final ImageView dividerTop;

  @NonNull
  public final MaterialTextView easeRating;

  @NonNull
  public final TextView easinessTitle;

  /**
   * First of four parallel slots, each an AppCompatImageButton matched with a MaterialTextView of
   * the same ordinal; code that changes one slot usually needs the same change in all four.
   */
  @NonNull
  public final AppCompatImageButton firstCtaButton;

  @NonNull
  public final MaterialTextView firstCtaTextView;

  @NonNull
  public final AppCompatImageButton fourthCtaButton;

  @NonNull
  public final MaterialTextView fourthCtaTextView;

  /**
   * Guidelines are invisible ConstraintLayout anchors; they are bound like any other view, so a
   * missing one fails bind the same way.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView iconSaveHeart;

  @NonNull
  public final ImageView image;

  /**
   * A project-specific view type; the lookup in bind assigns straight to this class, so the XML
   * element must be this class or a subclass.
   */
  @NonNull
  public final ImpactRatingView impactRating;

  @NonNull
  public final TextView impactTitle;

  /**
   * Not a View but a binding for an included sub-layout, built in bind by handing the included
   * view to ModuleInProgressStatusBinding.bind.
   */
  @NonNull
  public final ModuleInProgressStatusBinding inProgressStatusModuleLayout;

  /**
   * Not found by ID like the others; bind casts the root view into this field.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  /**
   * The only editable field in the layout, paired with the notesDelete image and the notesTitle
   * label.
   */
  @NonNull
  public final EditText notes;

  @NonNull
  public final ImageView notesDelete;

  @NonNull
  public final AppCompatTextView notesTitle;

  @NonNull
  public final TextView progressBadge;

  @NonNull
  public final TextView remindersBadgeTextView;

  @NonNull
  public final MaterialTextView remindersSubTitleTextView;

  @NonNull
  public final TextView remindersTitleTextView;

  @NonNull
  public final TextView savings;

  @NonNull
  public final TextView savingsTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatImageButton secondCtaButton;

  @NonNull
  public final MaterialTextView secondCtaTextView;

  @NonNull
  public final AppCompatImageButton thirdCtaButton;

  @NonNull
  public final MaterialTextView thirdCtaTextView;

  @NonNull
  public final MaterialTextView tips;

  @NonNull
  public final AppCompatTextView tipsTitle;

  @NonNull
  public final MaterialTextView title;

  /**
   * toolTipClose, toolTipLayout, toolTipMessage and toolTipTriangle form one tooltip; the
   * toolTipShare fields form a second tooltip with the same four parts.
   */
  @NonNull
  public final AppCompatTextView toolTipClose;

  @NonNull
  public final ConstraintLayout toolTipLayout;

  @NonNull
  public final AppCompatTextView toolTipMessage;

  @NonNull
  public final AppCompatTextView toolTipShareClose;

  @NonNull
  public final ConstraintLayout toolTipShareLayout;

  @NonNull
  public final AppCompatTextView toolTipShareMessage;

  @NonNull
  public final ConstraintLayout toolTipShareTriangle;

  @NonNull
  public final ConstraintLayout toolTipTriangle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Arguments are positional and many share a type, such as the many TextView and ConstraintLayout
   * parameters, so swapping two neighbours in the call from bind would still compile and silently
   * bind the wrong views.
   */
  private FragmentActionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView actionCategories, @NonNull Barrier barrier,
      @NonNull MaterialButton bottomButton, @NonNull TextView communityBody,
      @NonNull ImageView communityIcon, @NonNull TextView communityTitle,
      @NonNull LinearLayout ctaButtonFourLayout, @NonNull LinearLayout ctaButtonLayout,
      @NonNull LinearLayout ctaButtonOneLayout, @NonNull LinearLayout ctaButtonThreeLayout,
      @NonNull LinearLayout ctaButtonTwoLayout, @NonNull MaterialTextView description,
      @NonNull AppCompatTextView descriptionTitle, @NonNull ImageView dividerBottom,
      @NonNull ImageView dividerTop, @NonNull MaterialTextView easeRating,
      @NonNull TextView easinessTitle, @NonNull AppCompatImageButton firstCtaButton,
      @NonNull MaterialTextView firstCtaTextView,
      @NonNull AppCompatImageButton fourthCtaButton, @NonNull MaterialTextView fourthCtaTextView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView iconSaveHeart, @NonNull ImageView image,
      @NonNull ImpactRatingView impactRating, @NonNull TextView impactTitle,
      @NonNull ModuleInProgressStatusBinding inProgressStatusModuleLayout,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull EditText notes,
      @NonNull ImageView notesDelete, @NonNull AppCompatTextView notesTitle,
      @NonNull TextView progressBadge, @NonNull TextView remindersBadgeTextView,
      @NonNull MaterialTextView remindersSubTitleTextView,
      @NonNull TextView remindersTitleTextView, @NonNull TextView savings,
      @NonNull TextView savingsTitle, @NonNull ScrollView scrollView,
      @NonNull AppCompatImageButton secondCtaButton,
      @NonNull MaterialTextView secondCtaTextView, @NonNull AppCompatImageButton thirdCtaButton,
      @NonNull MaterialTextView thirdCtaTextView, @NonNull MaterialTextView tips,
      @NonNull AppCompatTextView tipsTitle, @NonNull MaterialTextView title,
      @NonNull AppCompatTextView toolTipClose, @NonNull ConstraintLayout toolTipLayout,
      @NonNull AppCompatTextView toolTipMessage, @NonNull AppCompatTextView toolTipShareClose,
      @NonNull ConstraintLayout toolTipShareLayout,
      @NonNull AppCompatTextView toolTipShareMessage,
      @NonNull ConstraintLayout toolTipShareTriangle, @NonNull ConstraintLayout toolTipTriangle,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    // The assignment order has no effect; each field keeps whatever object bind passed in its
    // position.
    this.rootView = rootView;
    this.actionCategories = actionCategories;
    this.barrier = barrier;
    this.bottomButton = bottomButton;
    this.communityBody = communityBody;
    this.communityIcon = communityIcon;
    this.communityTitle = communityTitle;
    this.ctaButtonFourLayout = ctaButtonFourLayout;
    this.ctaButtonLayout = ctaButtonLayout;
    this.ctaButtonOneLayout = ctaButtonOneLayout;
    this.ctaButtonThreeLayout = ctaButtonThreeLayout;
    this.ctaButtonTwoLayout = ctaButtonTwoLayout;
    this.description = description;
    this.descriptionTitle = descriptionTitle;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.easeRating = easeRating;
    this.easinessTitle = easinessTitle;
    this.firstCtaButton = firstCtaButton;
    this.firstCtaTextView = firstCtaTextView;
    this.fourthCtaButton = fourthCtaButton;
    this.fourthCtaTextView = fourthCtaTextView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.iconSaveHeart = iconSaveHeart;
    this.image = image;
    this.impactRating = impactRating;
    this.impactTitle = impactTitle;
    // Stores the nested binding object, so fields of the included layout are reached through this
    // one, not directly on this class.
    this.inProgressStatusModuleLayout = inProgressStatusModuleLayout;
    // Holds the same instance as rootView, as set up in bind.
    this.mainConstraintLayout = mainConstraintLayout;
    this.notes = notes;
    this.notesDelete = notesDelete;
    this.notesTitle = notesTitle;
    this.progressBadge = progressBadge;
    this.remindersBadgeTextView = remindersBadgeTextView;
    this.remindersSubTitleTextView = remindersSubTitleTextView;
    this.remindersTitleTextView = remindersTitleTextView;
    this.savings = savings;
    this.savingsTitle = savingsTitle;
    this.scrollView = scrollView;
    this.secondCtaButton = secondCtaButton;
    this.secondCtaTextView = secondCtaTextView;
    this.thirdCtaButton = thirdCtaButton;
    this.thirdCtaTextView = thirdCtaTextView;
    this.tips = tips;
    this.tipsTitle = tipsTitle;
    this.title = title;
    this.toolTipClose = toolTipClose;
    this.toolTipLayout = toolTipLayout;
    this.toolTipMessage = toolTipMessage;
    this.toolTipShareClose = toolTipShareClose;
    this.toolTipShareLayout = toolTipShareLayout;
    this.toolTipShareMessage = toolTipShareMessage;
    this.toolTipShareTriangle = toolTipShareTriangle;
    this.toolTipTriangle = toolTipTriangle;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root's concrete
   * type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call; it never inflates again.
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching; without a parent, LayoutInflater has no
   * container from which to build layout parameters for the root.
   */
  @NonNull
  public static FragmentActionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the attachToParent branch never runs on this
    // path.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the method calls addView on it
   * directly.
   */
  @NonNull
  public static FragmentActionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then attaches by hand; with attach true,
    // LayoutInflater would return the parent instead of the layout's own root, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.fragment_action_detail, parent, false);
    // Attaching happens before binding, so if bind then throws, the view has already been added to
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required ID missing from the layout surfaces here as the NullPointerException thrown at
    // the end of bind.
    return bind(root);
  }

  /**
   * Works on a view already inflated from this layout; it does not inflate anything, and rootView
   * must be a ConstraintLayout for the later casts to succeed.
   */
  @NonNull
  public static FragmentActionDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Every break leaves this labeled block and skips the return, so control falls to the
    // exception below with id still holding the last ID tried; for example, if bottom_button is
    // absent, id equals R.id.bottom_button when the message is built.
    missingId: {
      id = R.id.action_categories;
      // findChildViewById searches rootView's descendants at any depth. Its generic result is cast
      // to the declared type on assignment, so a view with the right ID but an unrelated class
      // fails with a ClassCastException, not the missing-ID path.
      MaterialTextView actionCategories = ViewBindings.findChildViewById(rootView, id);
      // The checks run in a fixed sequence, so when several views are missing only the first one
      // in this order is reported.
      if (actionCategories == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottom_button;
      MaterialButton bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.community_body;
      TextView communityBody = ViewBindings.findChildViewById(rootView, id);
      if (communityBody == null) {
        break missingId;
      }

      id = R.id.community_icon;
      ImageView communityIcon = ViewBindings.findChildViewById(rootView, id);
      if (communityIcon == null) {
        break missingId;
      }

      id = R.id.community_title;
      TextView communityTitle = ViewBindings.findChildViewById(rootView, id);
      if (communityTitle == null) {
        break missingId;
      }

      id = R.id.cta_button_four_layout;
      LinearLayout ctaButtonFourLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctaButtonFourLayout == null) {
        break missingId;
      }

      id = R.id.cta_button_layout;
      LinearLayout ctaButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctaButtonLayout == null) {
        break missingId;
      }

      id = R.id.cta_button_one_layout;
      LinearLayout ctaButtonOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctaButtonOneLayout == null) {
        break missingId;
      }

      id = R.id.cta_button_three_layout;
      LinearLayout ctaButtonThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctaButtonThreeLayout == null) {
        break missingId;
      }

      id = R.id.cta_button_two_layout;
      LinearLayout ctaButtonTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctaButtonTwoLayout == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_title;
      AppCompatTextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      ImageView dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      ImageView dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.ease_rating;
      MaterialTextView easeRating = ViewBindings.findChildViewById(rootView, id);
      if (easeRating == null) {
        break missingId;
      }

      id = R.id.easiness_title;
      TextView easinessTitle = ViewBindings.findChildViewById(rootView, id);
      if (easinessTitle == null) {
        break missingId;
      }

      id = R.id.first_cta_button;
      AppCompatImageButton firstCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (firstCtaButton == null) {
        break missingId;
      }

      id = R.id.first_cta_text_view;
      MaterialTextView firstCtaTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstCtaTextView == null) {
        break missingId;
      }

      id = R.id.fourth_cta_button;
      AppCompatImageButton fourthCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthCtaButton == null) {
        break missingId;
      }

      id = R.id.fourth_cta_text_view;
      MaterialTextView fourthCtaTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthCtaTextView == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.icon_save_heart;
      ImageView iconSaveHeart = ViewBindings.findChildViewById(rootView, id);
      if (iconSaveHeart == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.impact_rating;
      ImpactRatingView impactRating = ViewBindings.findChildViewById(rootView, id);
      if (impactRating == null) {
        break missingId;
      }

      id = R.id.impact_title;
      TextView impactTitle = ViewBindings.findChildViewById(rootView, id);
      if (impactTitle == null) {
        break missingId;
      }

      id = R.id.in_progress_status_module_layout;
      // The included layout is looked up only as a plain View, because its concrete type does not
      // matter here; the nested binding does the typed lookups inside it.
      View inProgressStatusModuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (inProgressStatusModuleLayout == null) {
        break missingId;
      }
      // Called outside any null check of its own, so an exception from this nested bind propagates
      // straight out of this method rather than through the missingId path. The binding_ prefix
      // keeps this local apart from the View local of the same base name.
      ModuleInProgressStatusBinding binding_inProgressStatusModuleLayout = ModuleInProgressStatusBinding.bind(inProgressStatusModuleLayout);

      // Reuses rootView instead of looking it up by ID. If the root is not a ConstraintLayout this
      // cast throws a ClassCastException, even though all lookups before it succeeded.
      ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

      // Lookups continue in the same order as the constructor's parameters, which keeps the final
      // call easy to check against the field list.
      id = R.id.notes;
      EditText notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.notes_delete;
      ImageView notesDelete = ViewBindings.findChildViewById(rootView, id);
      if (notesDelete == null) {
        break missingId;
      }

      id = R.id.notes_title;
      AppCompatTextView notesTitle = ViewBindings.findChildViewById(rootView, id);
      if (notesTitle == null) {
        break missingId;
      }

      id = R.id.progress_badge;
      TextView progressBadge = ViewBindings.findChildViewById(rootView, id);
      if (progressBadge == null) {
        break missingId;
      }

      id = R.id.reminders_badge_text_view;
      TextView remindersBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (remindersBadgeTextView == null) {
        break missingId;
      }

      id = R.id.reminders_sub_title_text_view;
      MaterialTextView remindersSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (remindersSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.reminders_title_text_view;
      TextView remindersTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (remindersTitleTextView == null) {
        break missingId;
      }

      id = R.id.savings;
      TextView savings = ViewBindings.findChildViewById(rootView, id);
      if (savings == null) {
        break missingId;
      }

      id = R.id.savings_title;
      TextView savingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (savingsTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Views placed inside this scroll view are still found by the other lookups, because each
      // search covers the whole tree under rootView, not only its direct children.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.second_cta_button;
      AppCompatImageButton secondCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (secondCtaButton == null) {
        break missingId;
      }

      id = R.id.second_cta_text_view;
      MaterialTextView secondCtaTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondCtaTextView == null) {
        break missingId;
      }

      id = R.id.third_cta_button;
      AppCompatImageButton thirdCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdCtaButton == null) {
        break missingId;
      }

      id = R.id.third_cta_text_view;
      MaterialTextView thirdCtaTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdCtaTextView == null) {
        break missingId;
      }

      id = R.id.tips;
      MaterialTextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips_title;
      AppCompatTextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitle == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tool_tip_close;
      AppCompatTextView toolTipClose = ViewBindings.findChildViewById(rootView, id);
      if (toolTipClose == null) {
        break missingId;
      }

      id = R.id.tool_tip_layout;
      ConstraintLayout toolTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolTipLayout == null) {
        break missingId;
      }

      id = R.id.tool_tip_message;
      AppCompatTextView toolTipMessage = ViewBindings.findChildViewById(rootView, id);
      if (toolTipMessage == null) {
        break missingId;
      }

      id = R.id.tool_tip_share_close;
      AppCompatTextView toolTipShareClose = ViewBindings.findChildViewById(rootView, id);
      if (toolTipShareClose == null) {
        break missingId;
      }

      id = R.id.tool_tip_share_layout;
      ConstraintLayout toolTipShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolTipShareLayout == null) {
        break missingId;
      }

      id = R.id.tool_tip_share_message;
      AppCompatTextView toolTipShareMessage = ViewBindings.findChildViewById(rootView, id);
      if (toolTipShareMessage == null) {
        break missingId;
      }

      id = R.id.tool_tip_share_triangle;
      ConstraintLayout toolTipShareTriangle = ViewBindings.findChildViewById(rootView, id);
      if (toolTipShareTriangle == null) {
        break missingId;
      }

      id = R.id.tool_tip_triangle;
      ConstraintLayout toolTipTriangle = ViewBindings.findChildViewById(rootView, id);
      if (toolTipTriangle == null) {
        break missingId;
      }

      // Uses the AndroidX AppCompat Toolbar class, so the XML element must be that class or a
      // subclass for the assignment cast to succeed.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what lets all the fields
      // be marked NonNull; the root is cast again here for the rootView argument.
      return new FragmentActionDetailBinding((ConstraintLayout) rootView, actionCategories, barrier,
          bottomButton, communityBody, communityIcon, communityTitle, ctaButtonFourLayout,
          ctaButtonLayout, ctaButtonOneLayout, ctaButtonThreeLayout, ctaButtonTwoLayout,
          description, descriptionTitle, dividerBottom, dividerTop, easeRating, easinessTitle,
          firstCtaButton, firstCtaTextView, fourthCtaButton, fourthCtaTextView, guidelineEnd,
          guidelineStart, iconSaveHeart, image, impactRating, impactTitle,
          binding_inProgressStatusModuleLayout, mainConstraintLayout, notes, notesDelete, notesTitle,
          progressBadge, remindersBadgeTextView, remindersSubTitleTextView, remindersTitleTextView,
          savings, savingsTitle, scrollView, secondCtaButton, secondCtaTextView, thirdCtaButton,
          thirdCtaTextView, tips, tipsTitle, title, toolTipClose, toolTipLayout, toolTipMessage,
          toolTipShareClose, toolTipShareLayout, toolTipShareMessage, toolTipShareTriangle,
          toolTipTriangle, toolbar, toolbarTitle);
    }
    // id holds the ID of whichever lookup failed, and getResourceName turns it into the readable
    // package:type/entry form, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers either get a complete binding or an exception,
    // never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
