/*
 * Maps the home screen layout's views to typed final fields so callers can reach each view without
 * looking it up themselves. The layout arrives in one of two ways: inflate builds it from
 * R.layout.fragment_home, or an already inflated root is passed straight to bind. Both routes end
 * in bind, which finds every listed child by id, wraps three included sub-layouts in their own
 * binding objects and hands everything to the private constructor. An instance is either complete
 * or never created, because the first id with no matching view stops the lookups and bind throws.
 * Nothing changes after construction, so the fields can be read in any order for as long as the
 * views live.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.lanridor.earthhero.ui.common.HomeQuoteView;
import com.lanridor.earthhero.ui.common.ShadedBackgroundView;
import com.lanridor.earthhero.ui.common.infopopupviews.InfoPopUpViewThreeQuestions;
import com.lanridor.earthhero.ui.dashboard.AppTesterLinkView;
import com.lanridor.earthhero.ui.dashboard.EarthPointsProgressCardView;
import com.lanridor.earthhero.ui.dashboard.HomeCollectiveProgressView;
import com.lanridor.earthhero.ui.dashboard.HomeFeaturesToTryView;
import com.lanridor.earthhero.ui.dashboard.HomeProgressSummaryView;
import com.lanridor.earthhero.ui.dashboard.HomeTargetProgressView;
import com.lanridor.earthhero.ui.dashboard.HomeTargetStatusView;
import com.lanridor.earthhero.ui.intro.IntroQuoteView;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds one reference per listed view plus the root and keeps no other state. Every field is fixed
 * at construction, so anything that replaces the view tree needs a fresh call to bind or inflate
 * to get a matching object.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind casts whatever view it
   * receives to this type, so a root of another class fails with ClassCastException only after
   * every child lookup has already succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountSignupClick;

  @NonNull
  public final TextView accountSignupDescription;

  @NonNull
  public final TextView accountSignupTitle;

  @NonNull
  public final FrameLayout addAction;

  @NonNull
  public final LinearLayout addFirstActionContainer;

  @NonNull
  public final CardView anonymousAccountCard;

  @NonNull
  public final AppTesterLinkView appTesterLinkView;

  @NonNull
  public final RealtimeBlurView blurredInfoBackgroundView;

  @NonNull
  public final ImageView bottomWaveImageView;

  /**
   * Not a view but a nested binding, built by calling that type's bind on the view found under
   * earth_month_challenge_module. Its children are reached through this object rather than through
   * fields here.
   */
  @NonNull
  public final ModuleEarthMonthChallengeButtonBinding earthMonthChallengeModule;

  @NonNull
  public final MaterialCardView earthMonthChallengeModuleCard;

  @NonNull
  public final EarthPointsProgressCardView earthPointsProgressView;

  @NonNull
  public final HomeFeaturesToTryView featuresToTryChecklistView;

  @NonNull
  public final AppCompatTextView homeTitle;

  @NonNull
  public final ImageView imageView2;

  /**
   * Nested binding for the view found under in_progress_actions_container, built the same way as
   * earthMonthChallengeModule.
   */
  @NonNull
  public final ModuleInProgressActionsBinding inProgressActionsContainer;

  @NonNull
  public final InfoPopUpViewThreeQuestions infoPopUpView;

  @NonNull
  public final IntroQuoteView introQuoteView;

  @NonNull
  public final MaterialButton inviteAFriend;

  @NonNull
  public final AppCompatTextView inviteAFriendSubTitleTextView;

  @NonNull
  public final AppCompatTextView inviteAFriendTitleTextView;

  /**
   * Third and last nested binding, wrapping the view found under misc_buttons_layout.
   */
  @NonNull
  public final ModuleMiscellaneousButtonsBinding miscButtonsLayout;

  @NonNull
  public final ShapeableImageView profile;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final HomeCollectiveProgressView progressCollectiveView;

  @NonNull
  public final HomeProgressSummaryView progressSummaryView;

  @NonNull
  public final HomeQuoteView quoteView;

  @NonNull
  public final RecyclerView remindersActionsRecyclerView;

  @NonNull
  public final AppCompatTextView remindersBadgeTextView;

  @NonNull
  public final LinearLayout remindersContainer;

  @NonNull
  public final AppCompatTextView remindersSubTitleTextView;

  @NonNull
  public final AppCompatTextView remindersTitleTextView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ShadedBackgroundView shadedInfoBackgroundView;

  @NonNull
  public final HomeTargetProgressView targetProgress;

  @NonNull
  public final HomeTargetStatusView targetStatus;

  @NonNull
  public final AppCompatTextView textViewMyAchievements;

  @NonNull
  public final AppCompatTextView toolTipClose;

  @NonNull
  public final ConstraintLayout toolTipLayout;

  @NonNull
  public final AppCompatTextView toolTipMessage;

  @NonNull
  public final ConstraintLayout toolTipTriangle;

  /**
   * Last field and last lookup in bind, so its absence is reported only when every earlier id was
   * found.
   */
  @NonNull
  public final FragmentContainerView whyThisMattersContainer;

  /**
   * Private, so bind is the only source of instances, and bind supplies each argument only after a
   * non-null check. The parameter order matches the positional arguments in bind, so adding or
   * moving a view means changing both places together.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountSignupClick, @NonNull TextView accountSignupDescription,
      @NonNull TextView accountSignupTitle, @NonNull FrameLayout addAction,
      @NonNull LinearLayout addFirstActionContainer, @NonNull CardView anonymousAccountCard,
      @NonNull AppTesterLinkView appTesterLinkView,
      @NonNull RealtimeBlurView blurredInfoBackgroundView, @NonNull ImageView bottomWaveImageView,
      @NonNull ModuleEarthMonthChallengeButtonBinding earthMonthChallengeModule,
      @NonNull MaterialCardView earthMonthChallengeModuleCard,
      @NonNull EarthPointsProgressCardView earthPointsProgressView,
      @NonNull HomeFeaturesToTryView featuresToTryChecklistView,
      @NonNull AppCompatTextView homeTitle, @NonNull ImageView imageView2,
      @NonNull ModuleInProgressActionsBinding inProgressActionsContainer,
      @NonNull InfoPopUpViewThreeQuestions infoPopUpView, @NonNull IntroQuoteView introQuoteView,
      @NonNull MaterialButton inviteAFriend, @NonNull AppCompatTextView inviteAFriendSubTitleTextView,
      @NonNull AppCompatTextView inviteAFriendTitleTextView,
      @NonNull ModuleMiscellaneousButtonsBinding miscButtonsLayout,
      @NonNull ShapeableImageView profile, @NonNull ConstraintLayout profileLayout,
      @NonNull HomeCollectiveProgressView progressCollectiveView,
      @NonNull HomeProgressSummaryView progressSummaryView, @NonNull HomeQuoteView quoteView,
      @NonNull RecyclerView remindersActionsRecyclerView,
      @NonNull AppCompatTextView remindersBadgeTextView, @NonNull LinearLayout remindersContainer,
      @NonNull AppCompatTextView remindersSubTitleTextView,
      @NonNull AppCompatTextView remindersTitleTextView, @NonNull ScrollView scrollView,
      @NonNull ShadedBackgroundView shadedInfoBackgroundView,
      @NonNull HomeTargetProgressView targetProgress, @NonNull HomeTargetStatusView targetStatus,
      @NonNull AppCompatTextView textViewMyAchievements, @NonNull AppCompatTextView toolTipClose,
      @NonNull ConstraintLayout toolTipLayout, @NonNull AppCompatTextView toolTipMessage,
      @NonNull ConstraintLayout toolTipTriangle,
      @NonNull FragmentContainerView whyThisMattersContainer) {
    // Plain assignments with no checks of their own; the non-null guarantee behind the @NonNull
    // annotations comes entirely from the lookups in bind.
    this.rootView = rootView;
    this.accountSignupClick = accountSignupClick;
    this.accountSignupDescription = accountSignupDescription;
    this.accountSignupTitle = accountSignupTitle;
    this.addAction = addAction;
    this.addFirstActionContainer = addFirstActionContainer;
    this.anonymousAccountCard = anonymousAccountCard;
    this.appTesterLinkView = appTesterLinkView;
    this.blurredInfoBackgroundView = blurredInfoBackgroundView;
    this.bottomWaveImageView = bottomWaveImageView;
    this.earthMonthChallengeModule = earthMonthChallengeModule;
    this.earthMonthChallengeModuleCard = earthMonthChallengeModuleCard;
    this.earthPointsProgressView = earthPointsProgressView;
    this.featuresToTryChecklistView = featuresToTryChecklistView;
    this.homeTitle = homeTitle;
    this.imageView2 = imageView2;
    this.inProgressActionsContainer = inProgressActionsContainer;
    this.infoPopUpView = infoPopUpView;
    this.introQuoteView = introQuoteView;
    this.inviteAFriend = inviteAFriend;
    this.inviteAFriendSubTitleTextView = inviteAFriendSubTitleTextView;
    this.inviteAFriendTitleTextView = inviteAFriendTitleTextView;
    this.miscButtonsLayout = miscButtonsLayout;
    this.profile = profile;
    this.profileLayout = profileLayout;
    this.progressCollectiveView = progressCollectiveView;
    this.progressSummaryView = progressSummaryView;
    this.quoteView = quoteView;
    this.remindersActionsRecyclerView = remindersActionsRecyclerView;
    this.remindersBadgeTextView = remindersBadgeTextView;
    this.remindersContainer = remindersContainer;
    this.remindersSubTitleTextView = remindersSubTitleTextView;
    this.remindersTitleTextView = remindersTitleTextView;
    this.scrollView = scrollView;
    this.shadedInfoBackgroundView = shadedInfoBackgroundView;
    this.targetProgress = targetProgress;
    this.targetStatus = targetStatus;
    this.textViewMyAchievements = textViewMyAchievements;
    this.toolTipClose = toolTipClose;
    this.toolTipLayout = toolTipLayout;
    this.toolTipMessage = toolTipMessage;
    this.toolTipTriangle = toolTipTriangle;
    this.whyThisMattersContainer = whyThisMattersContainer;
  }

  /**
   * Returns the exact root object that was passed to bind. It is typed as ConstraintLayout, which
   * narrows the return type declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater creates no layout params for the root from a parent, and
   * the root is returned unattached for the caller to place.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is
   * called on it. When attachToParent is false, parent may be null and only affects how the root's
   * layout params are built.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root. With true it would
    // return parent instead, and bind would then search from the wrong view and cast the parent.
    // Passing parent still lets the inflater build the root's layout params from the parent's
    // type.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same tree as inflating with attach set to
      // true, while keeping root as the value handed to bind.
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required id is missing, the exception is thrown with
    // the root already added under parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a ConstraintLayout containing all the listed ids.
   * Lookups run top to bottom in the written order. Each typed assignment relies on the generic
   * return of findChildViewById, so a view with the right id but an incompatible class throws
   * ClassCastException at that line instead of producing null.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed. That id is the only input the error path needs.
    int id;
    // Labeled block that serves as a single failure exit. Each missing view breaks out of it,
    // while success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.account_signup_click;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // descendant carries the id.
      TextView accountSignupClick = ViewBindings.findChildViewById(rootView, id);
      if (accountSignupClick == null) {
        // Example: if this first lookup fails, id still equals R.id.account_signup_click, the
        // remaining 41 lookups are skipped, and the message names account_signup_click even if
        // other ids are absent too.
        break missingId;
      }

      id = R.id.account_signup_description;
      TextView accountSignupDescription = ViewBindings.findChildViewById(rootView, id);
      if (accountSignupDescription == null) {
        break missingId;
      }

      id = R.id.account_signup_title;
      TextView accountSignupTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountSignupTitle == null) {
        break missingId;
      }

      id = R.id.add_action;
      FrameLayout addAction = ViewBindings.findChildViewById(rootView, id);
      if (addAction == null) {
        break missingId;
      }

      id = R.id.add_first_action_container;
      LinearLayout addFirstActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (addFirstActionContainer == null) {
        break missingId;
      }

      id = R.id.anonymous_account_card;
      CardView anonymousAccountCard = ViewBindings.findChildViewById(rootView, id);
      if (anonymousAccountCard == null) {
        break missingId;
      }

      id = R.id.app_tester_link_view;
      AppTesterLinkView appTesterLinkView = ViewBindings.findChildViewById(rootView, id);
      if (appTesterLinkView == null) {
        break missingId;
      }

      id = R.id.blurred_info_background_view;
      RealtimeBlurView blurredInfoBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (blurredInfoBackgroundView == null) {
        break missingId;
      }

      id = R.id.bottomWaveImageView;
      ImageView bottomWaveImageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomWaveImageView == null) {
        break missingId;
      }

      id = R.id.earth_month_challenge_module;
      // Included layouts are first found as plain View, because only their presence is checked
      // here. The typed access comes from handing the view to the module's own bind.
      View earthMonthChallengeModule = ViewBindings.findChildViewById(rootView, id);
      if (earthMonthChallengeModule == null) {
        break missingId;
      }
      // This nested bind runs before the later lookups, so any exception it throws leaves this
      // method unchanged and ahead of the checks on ids further down.
      ModuleEarthMonthChallengeButtonBinding binding_earthMonthChallengeModule = ModuleEarthMonthChallengeButtonBinding.bind(earthMonthChallengeModule);

      id = R.id.earth_month_challenge_module_card;
      MaterialCardView earthMonthChallengeModuleCard = ViewBindings.findChildViewById(rootView, id);
      if (earthMonthChallengeModuleCard == null) {
        break missingId;
      }

      id = R.id.earth_points_progress_view;
      EarthPointsProgressCardView earthPointsProgressView = ViewBindings.findChildViewById(rootView, id);
      if (earthPointsProgressView == null) {
        break missingId;
      }

      id = R.id.features_to_try_checklist_view;
      HomeFeaturesToTryView featuresToTryChecklistView = ViewBindings.findChildViewById(rootView, id);
      if (featuresToTryChecklistView == null) {
        break missingId;
      }

      id = R.id.home_title;
      AppCompatTextView homeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTitle == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.in_progress_actions_container;
      View inProgressActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (inProgressActionsContainer == null) {
        break missingId;
      }
      // Same two-step pattern as above: the null check on the included view comes first, and the
      // nested bind runs only once that view exists.
      ModuleInProgressActionsBinding binding_inProgressActionsContainer = ModuleInProgressActionsBinding.bind(inProgressActionsContainer);

      id = R.id.info_pop_up_view;
      InfoPopUpViewThreeQuestions infoPopUpView = ViewBindings.findChildViewById(rootView, id);
      if (infoPopUpView == null) {
        break missingId;
      }

      id = R.id.intro_quote_view;
      IntroQuoteView introQuoteView = ViewBindings.findChildViewById(rootView, id);
      if (introQuoteView == null) {
        break missingId;
      }

      id = R.id.invite_a_friend;
      MaterialButton inviteAFriend = ViewBindings.findChildViewById(rootView, id);
      if (inviteAFriend == null) {
        break missingId;
      }

      id = R.id.invite_a_friend_sub_title_text_view;
      AppCompatTextView inviteAFriendSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (inviteAFriendSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.invite_a_friend_title_text_view;
      AppCompatTextView inviteAFriendTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (inviteAFriendTitleTextView == null) {
        break missingId;
      }

      id = R.id.misc_buttons_layout;
      View miscButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (miscButtonsLayout == null) {
        break missingId;
      }
      // Last of the three nested bindings; every lookup after this is a direct typed view.
      ModuleMiscellaneousButtonsBinding binding_miscButtonsLayout = ModuleMiscellaneousButtonsBinding.bind(miscButtonsLayout);

      id = R.id.profile;
      ShapeableImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      ConstraintLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.progress_collective_view;
      HomeCollectiveProgressView progressCollectiveView = ViewBindings.findChildViewById(rootView, id);
      if (progressCollectiveView == null) {
        break missingId;
      }

      id = R.id.progress_summary_view;
      HomeProgressSummaryView progressSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (progressSummaryView == null) {
        break missingId;
      }

      id = R.id.quote_view;
      HomeQuoteView quoteView = ViewBindings.findChildViewById(rootView, id);
      if (quoteView == null) {
        break missingId;
      }

      id = R.id.reminders_actions_recycler_view;
      RecyclerView remindersActionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (remindersActionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.reminders_badge_text_view;
      AppCompatTextView remindersBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (remindersBadgeTextView == null) {
        break missingId;
      }

      id = R.id.reminders_container;
      LinearLayout remindersContainer = ViewBindings.findChildViewById(rootView, id);
      if (remindersContainer == null) {
        break missingId;
      }

      id = R.id.reminders_sub_title_text_view;
      AppCompatTextView remindersSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (remindersSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.reminders_title_text_view;
      AppCompatTextView remindersTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (remindersTitleTextView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shaded_info_background_view;
      ShadedBackgroundView shadedInfoBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (shadedInfoBackgroundView == null) {
        break missingId;
      }

      id = R.id.target_progress;
      HomeTargetProgressView targetProgress = ViewBindings.findChildViewById(rootView, id);
      if (targetProgress == null) {
        break missingId;
      }

      id = R.id.target_status;
      HomeTargetStatusView targetStatus = ViewBindings.findChildViewById(rootView, id);
      if (targetStatus == null) {
        break missingId;
      }

      id = R.id.textViewMyAchievements;
      AppCompatTextView textViewMyAchievements = ViewBindings.findChildViewById(rootView, id);
      if (textViewMyAchievements == null) {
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

      id = R.id.tool_tip_triangle;
      ConstraintLayout toolTipTriangle = ViewBindings.findChildViewById(rootView, id);
      if (toolTipTriangle == null) {
        break missingId;
      }

      id = R.id.why_this_matters_container;
      // Final lookup; passing this check means all 42 views were found and the return below is
      // reached.
      FragmentContainerView whyThisMattersContainer = ViewBindings.findChildViewById(rootView, id);
      if (whyThisMattersContainer == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's order. The three module slots
      // receive binding objects rather than the raw views found above. The cast on rootView is the
      // first point where the root's own class is checked.
      return new FragmentHomeBinding((ConstraintLayout) rootView, accountSignupClick,
          accountSignupDescription, accountSignupTitle, addAction, addFirstActionContainer,
          anonymousAccountCard, appTesterLinkView, blurredInfoBackgroundView, bottomWaveImageView,
          binding_earthMonthChallengeModule, earthMonthChallengeModuleCard, earthPointsProgressView,
          featuresToTryChecklistView, homeTitle, imageView2, binding_inProgressActionsContainer,
          infoPopUpView, introQuoteView, inviteAFriend, inviteAFriendSubTitleTextView,
          inviteAFriendTitleTextView, binding_miscButtonsLayout, profile, profileLayout,
          progressCollectiveView, progressSummaryView, quoteView, remindersActionsRecyclerView,
          remindersBadgeTextView, remindersContainer, remindersSubTitleTextView,
          remindersTitleTextView, scrollView, shadedInfoBackgroundView, targetProgress,
          targetStatus, textViewMyAchievements, toolTipClose, toolTipLayout, toolTipMessage,
          toolTipTriangle, whyThisMattersContainer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, which ends in id/ followed by the entry, for example id/home_title when that lookup
    // failed. If rootView's resources do not know the id, getResourceName throws
    // Resources.NotFoundException instead of this method's own exception.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException naming that view, and no partly built
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
