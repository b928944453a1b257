/*
 * Inflates or binds the fragment_set_target layout and holds typed references to its root
 * FrameLayout and twenty-six child views: buttons, text views, a SeekBar, image views, layout
 * containers, a ScrollView, a Toolbar and custom popup, blur and shaded background views. Both
 * inflate overloads pass the inflated root to bind, which resolves each ID in a fixed sequence and
 * throws as soon as one is absent. Only a complete set of views reaches the private constructor,
 * so every public field is non-null once an instance exists.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.lanridor.earthhero.ui.common.ShadedBackgroundView;
import com.lanridor.earthhero.ui.target.InfoPopUpViewSetTarget;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentSetTargetBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a FrameLayout; bind casts the root it is given to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RealtimeBlurView blurredInfoBackgroundView;

  @NonNull
  public final MaterialButton browseActionsButton;

  @NonNull
  public final TextView currentEmissions;

  @NonNull
  public final TextView currentLabel;

  @NonNull
  public final SeekBar customTargetBar;

  @NonNull
  public final TextView deadline;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final ImageView imageView;

  /**
   * Declared with the app's own popup class, so the view with this ID must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final InfoPopUpViewSetTarget infoPopUpView;

  @NonNull
  public final TextView percentReduction;

  @NonNull
  public final MaterialButton reduce10Button;

  @NonNull
  public final MaterialButton reduceCustomButton;

  @NonNull
  public final LinearLayout reductionContainer;

  @NonNull
  public final MaterialTextView reductionGoal;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton setNewTargetButton;

  /**
   * Declared with the app's own background view class; as with every field, bind requires the view
   * with this ID to be of this type.
   */
  @NonNull
  public final ShadedBackgroundView shadedInfoBackgroundView;

  @NonNull
  public final LinearLayout targetChoiceContainer;

  @NonNull
  public final TextView targetEmissions;

  @NonNull
  public final ConstraintLayout targetInfoContainer;

  @NonNull
  public final TextView targetLabel;

  @NonNull
  public final TextView targetMessageTextView;

  @NonNull
  public final MaterialTextView targetSelectionHeadingTextView;

  @NonNull
  public final MaterialTextView targetTitleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Arguments are positional and many share a type, such as the TextViews; bind passes them in
   * exactly this order, and a swap among same-typed parameters would still compile but leave
   * fields pointing at the wrong views.
   */
  private FragmentSetTargetBinding(@NonNull FrameLayout rootView,
      @NonNull RealtimeBlurView blurredInfoBackgroundView,
      @NonNull MaterialButton browseActionsButton, @NonNull TextView currentEmissions,
      @NonNull TextView currentLabel, @NonNull SeekBar customTargetBar, @NonNull TextView deadline,
      @NonNull ImageView downArrow, @NonNull ImageView imageView,
      @NonNull InfoPopUpViewSetTarget infoPopUpView, @NonNull TextView percentReduction,
      @NonNull MaterialButton reduce10Button, @NonNull MaterialButton reduceCustomButton,
      @NonNull LinearLayout reductionContainer, @NonNull MaterialTextView reductionGoal,
      @NonNull ScrollView scrollView, @NonNull MaterialButton setNewTargetButton,
      @NonNull ShadedBackgroundView shadedInfoBackgroundView,
      @NonNull LinearLayout targetChoiceContainer, @NonNull TextView targetEmissions,
      @NonNull ConstraintLayout targetInfoContainer, @NonNull TextView targetLabel,
      @NonNull TextView targetMessageTextView,
      @NonNull MaterialTextView targetSelectionHeadingTextView,
      @NonNull MaterialTextView targetTitleTextView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.blurredInfoBackgroundView = blurredInfoBackgroundView;
    this.browseActionsButton = browseActionsButton;
    this.currentEmissions = currentEmissions;
    this.currentLabel = currentLabel;
    this.customTargetBar = customTargetBar;
    this.deadline = deadline;
    this.downArrow = downArrow;
    this.imageView = imageView;
    this.infoPopUpView = infoPopUpView;
    this.percentReduction = percentReduction;
    this.reduce10Button = reduce10Button;
    this.reduceCustomButton = reduceCustomButton;
    this.reductionContainer = reductionContainer;
    this.reductionGoal = reductionGoal;
    this.scrollView = scrollView;
    this.setNewTargetButton = setNewTargetButton;
    this.shadedInfoBackgroundView = shadedInfoBackgroundView;
    this.targetChoiceContainer = targetChoiceContainer;
    this.targetEmissions = targetEmissions;
    this.targetInfoContainer = targetInfoContainer;
    this.targetLabel = targetLabel;
    this.targetMessageTextView = targetMessageTextView;
    this.targetSelectionHeadingTextView = targetSelectionHeadingTextView;
    this.targetTitleTextView = targetTitleTextView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and false, so the root is
    // neither sized by nor added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; attachment is always false here
    // and is done by hand below when requested.
    View root = inflater.inflate(R.layout.fragment_set_target, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is invoked on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetTargetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block holds the success path; any missing view breaks out to the throw below,
    // and reaching the end of the block returns the finished binding.
    missingId: {
      id = R.id.blurred_info_background_view;
      // findChildViewById is generic, so the declared local type acts as a cast: a view with this
      // ID but a different class fails with ClassCastException here rather than a missing-view
      // error.
      RealtimeBlurView blurredInfoBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (blurredInfoBackgroundView == null) {
        break missingId;
      }

      id = R.id.browse_actions_button;
      MaterialButton browseActionsButton = ViewBindings.findChildViewById(rootView, id);
      if (browseActionsButton == null) {
        break missingId;
      }

      id = R.id.current_emissions;
      TextView currentEmissions = ViewBindings.findChildViewById(rootView, id);
      if (currentEmissions == null) {
        break missingId;
      }

      id = R.id.current_label;
      TextView currentLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentLabel == null) {
        break missingId;
      }

      id = R.id.custom_target_bar;
      SeekBar customTargetBar = ViewBindings.findChildViewById(rootView, id);
      if (customTargetBar == null) {
        break missingId;
      }

      id = R.id.deadline;
      TextView deadline = ViewBindings.findChildViewById(rootView, id);
      if (deadline == null) {
        break missingId;
      }

      id = R.id.down_arrow;
      ImageView downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      // Each lookup assigns id first, so when a later check breaks out, id still holds the ID that
      // was not found; if both image_view and info_pop_up_view were absent, only imageView's ID
      // would be reported.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.info_pop_up_view;
      InfoPopUpViewSetTarget infoPopUpView = ViewBindings.findChildViewById(rootView, id);
      if (infoPopUpView == null) {
        break missingId;
      }

      id = R.id.percent_reduction;
      TextView percentReduction = ViewBindings.findChildViewById(rootView, id);
      if (percentReduction == null) {
        break missingId;
      }

      id = R.id.reduce_10_button;
      MaterialButton reduce10Button = ViewBindings.findChildViewById(rootView, id);
      if (reduce10Button == null) {
        break missingId;
      }

      id = R.id.reduce_custom_button;
      MaterialButton reduceCustomButton = ViewBindings.findChildViewById(rootView, id);
      if (reduceCustomButton == null) {
        break missingId;
      }

      id = R.id.reduction_container;
      LinearLayout reductionContainer = ViewBindings.findChildViewById(rootView, id);
      if (reductionContainer == null) {
        break missingId;
      }

      id = R.id.reduction_goal;
      MaterialTextView reductionGoal = ViewBindings.findChildViewById(rootView, id);
      if (reductionGoal == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.set_new_target_button;
      MaterialButton setNewTargetButton = ViewBindings.findChildViewById(rootView, id);
      if (setNewTargetButton == null) {
        break missingId;
      }

      id = R.id.shaded_info_background_view;
      ShadedBackgroundView shadedInfoBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (shadedInfoBackgroundView == null) {
        break missingId;
      }

      id = R.id.target_choice_container;
      LinearLayout targetChoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (targetChoiceContainer == null) {
        break missingId;
      }

      id = R.id.target_emissions;
      TextView targetEmissions = ViewBindings.findChildViewById(rootView, id);
      if (targetEmissions == null) {
        break missingId;
      }

      id = R.id.target_info_container;
      ConstraintLayout targetInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (targetInfoContainer == null) {
        break missingId;
      }

      id = R.id.target_label;
      TextView targetLabel = ViewBindings.findChildViewById(rootView, id);
      if (targetLabel == null) {
        break missingId;
      }

      id = R.id.target_message_text_view;
      TextView targetMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (targetMessageTextView == null) {
        break missingId;
      }

      id = R.id.target_selection_heading_text_view;
      MaterialTextView targetSelectionHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (targetSelectionHeadingTextView == null) {
        break missingId;
      }

      id = R.id.target_title_text_view;
      MaterialTextView targetTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (targetTitleTextView == null) {
        break missingId;
      }

      // R.id constants are shared app-wide by name, so this is the same integer toolbar ID that
      // the see-all-actions binding resolves in its own layout.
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

      // The root is cast to FrameLayout here, so a root of any other class throws
      // ClassCastException even when all child views were found.
      return new FragmentSetTargetBinding((FrameLayout) rootView, blurredInfoBackgroundView,
          browseActionsButton, currentEmissions, currentLabel, customTargetBar, deadline, downArrow,
          imageView, infoPopUpView, percentReduction, reduce10Button, reduceCustomButton,
          reductionContainer, reductionGoal, scrollView, setNewTargetButton,
          shadedInfoBackgroundView, targetChoiceContainer, targetEmissions, targetInfoContainer,
          targetLabel, targetMessageTextView, targetSelectionHeadingTextView, targetTitleTextView,
          toolbar, toolbarTitle);
    }
    // Reached only by a break, with id holding the failing ID; getResourceName turns it into the
    // full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name signals the missing view, for example naming
    // deadline if that lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
