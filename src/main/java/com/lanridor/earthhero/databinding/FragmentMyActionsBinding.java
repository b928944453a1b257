/*
 * Binds the my-actions screen layout to typed fields, so callers can reach its views without
 * repeated lookups. Callers either use inflate, which builds the layout and then delegates to
 * bind, or call bind directly on a view tree that already exists. bind looks up each required
 * child by ID in a fixed order, and it wraps four container views in their own module bindings. If
 * any lookup fails, no instance is created and an exception names the first missing ID.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.lanridor.earthhero.ui.common.ShadedBackgroundView;
import com.lanridor.earthhero.ui.common.infopopupviews.InfoPopUpViewThreeQuestions;
import com.github.mmin18.widget.RealtimeBlurView;

public final class FragmentMyActionsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view passed to bind, cast to FrameLayout there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RealtimeBlurView blurredInfoBackgroundView;

  /**
   * Holds a nested binding rather than a view, because this container is itself a bound layout;
   * the other three Module*Binding fields work the same way.
   */
  @NonNull
  public final ModuleCompletedActionsBinding completedActionsContainer;

  @NonNull
  public final ModuleInProgressActionsBinding inProgressActionsContainer;

  @NonNull
  public final InfoPopUpViewThreeQuestions infoPopUpView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ModuleNotForMeActionsBinding notForMeActionsContainer;

  @NonNull
  public final ModuleSavedActionsBinding savedActionsContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ShadedBackgroundView shadedInfoBackgroundView;

  private FragmentMyActionsBinding(@NonNull FrameLayout rootView,
      @NonNull RealtimeBlurView blurredInfoBackgroundView,
      @NonNull ModuleCompletedActionsBinding completedActionsContainer,
      @NonNull ModuleInProgressActionsBinding inProgressActionsContainer,
      @NonNull InfoPopUpViewThreeQuestions infoPopUpView, @NonNull LinearLayout linearLayout,
      @NonNull ModuleNotForMeActionsBinding notForMeActionsContainer,
      @NonNull ModuleSavedActionsBinding savedActionsContainer, @NonNull ScrollView scrollView,
      @NonNull ShadedBackgroundView shadedInfoBackgroundView) {
    this.rootView = rootView;
    this.blurredInfoBackgroundView = blurredInfoBackgroundView;
    this.completedActionsContainer = completedActionsContainer;
    this.inProgressActionsContainer = inProgressActionsContainer;
    this.infoPopUpView = infoPopUpView;
    this.linearLayout = linearLayout;
    this.notForMeActionsContainer = notForMeActionsContainer;
    this.savedActionsContainer = savedActionsContainer;
    this.scrollView = scrollView;
    this.shadedInfoBackgroundView = shadedInfoBackgroundView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view manually afterwards. This means parent must be
    // non-null whenever attachToParent is true, or the addView call throws.
    View root = inflater.inflate(R.layout.fragment_my_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind, so views built by either inflate overload pass the same missing-view
    // checks.
    return bind(root);
  }

  @NonNull
  public static FragmentMyActionsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed. The error message after the block depends on this.
    int id;
    // Every failed lookup breaks out of this block and skips the return. Only a tree where all
    // nine children are found reaches the constructor.
    missingId: {
      id = R.id.blurred_info_background_view;
      RealtimeBlurView blurredInfoBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (blurredInfoBackgroundView == null) {
        break missingId;
      }

      id = R.id.completed_actions_container;
      View completedActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (completedActionsContainer == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside the container view. It can therefore fail on
      // that module's children even though the container itself was found here.
      ModuleCompletedActionsBinding binding_completedActionsContainer = ModuleCompletedActionsBinding.bind(completedActionsContainer);

      id = R.id.in_progress_actions_container;
      View inProgressActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (inProgressActionsContainer == null) {
        break missingId;
      }
      ModuleInProgressActionsBinding binding_inProgressActionsContainer = ModuleInProgressActionsBinding.bind(inProgressActionsContainer);

      id = R.id.info_pop_up_view;
      InfoPopUpViewThreeQuestions infoPopUpView = ViewBindings.findChildViewById(rootView, id);
      if (infoPopUpView == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.not_for_me_actions_container;
      View notForMeActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (notForMeActionsContainer == null) {
        break missingId;
      }
      ModuleNotForMeActionsBinding binding_notForMeActionsContainer = ModuleNotForMeActionsBinding.bind(notForMeActionsContainer);

      id = R.id.saved_actions_container;
      View savedActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (savedActionsContainer == null) {
        break missingId;
      }
      ModuleSavedActionsBinding binding_savedActionsContainer = ModuleSavedActionsBinding.bind(savedActionsContainer);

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

      // The cast requires the bound root to be a FrameLayout; any other root type throws
      // ClassCastException here, even after all lookups succeed.
      return new FragmentMyActionsBinding((FrameLayout) rootView, blurredInfoBackgroundView,
          binding_completedActionsContainer, binding_inProgressActionsContainer, infoPopUpView,
          linearLayout, binding_notForMeActionsContainer, binding_savedActionsContainer, scrollView,
          shadedInfoBackgroundView);
    }
    // Converts the failing numeric ID into its resource name so the message is readable. For
    // example, a missing scroll view reports the name for R.id.scroll_view rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
