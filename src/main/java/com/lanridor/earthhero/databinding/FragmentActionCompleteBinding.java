/*
 * Gives typed access to the views of the fragment_action_complete layout, which mixes a Compose
 * host, text views and buttons under a LinearLayout root. inflate creates the layout and hands the
 * root to bind. bind resolves seven required children in a fixed order and passes them to the
 * private constructor. If any is missing, bind throws, naming the first ID not found, so a
 * returned binding has every field set and non-null.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentActionCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ComposeView found by ID, so Compose content can be placed inside this view-based layout.
   */
  @NonNull
  public final ComposeView actionCompleteComposeView;

  @NonNull
  public final MaterialTextView completeMessage;

  /**
   * A LinearLayout found as a child by its own ID, separate from the root reference.
   */
  @NonNull
  public final LinearLayout dynamicContent;

  /**
   * goToActions and goToActionsButton are two separate required views with distinct IDs; the
   * layout must contain both.
   */
  @NonNull
  public final MaterialButton goToActions;

  @NonNull
  public final MaterialButton goToActionsButton;

  @NonNull
  public final MaterialTextView profileMessage;

  @NonNull
  public final MaterialButton update;

  /**
   * Private, so only bind, after all seven lookups have succeeded, can construct a binding.
   */
  private FragmentActionCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView actionCompleteComposeView, @NonNull MaterialTextView completeMessage,
      @NonNull LinearLayout dynamicContent, @NonNull MaterialButton goToActions,
      @NonNull MaterialButton goToActionsButton, @NonNull MaterialTextView profileMessage,
      @NonNull MaterialButton update) {
    this.rootView = rootView;
    this.actionCompleteComposeView = actionCompleteComposeView;
    this.completeMessage = completeMessage;
    this.dynamicContent = dynamicContent;
    this.goToActions = goToActions;
    this.goToActionsButton = goToActionsButton;
    this.profileMessage = profileMessage;
    this.update = update;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment; the caller adds getRoot to a
   * hierarchy.
   */
  @NonNull
  public static FragmentActionCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent only supplies layout parameters, and
    // addView below attaches when asked, needing a non-null parent.
    View root = inflater.inflate(R.layout.fragment_action_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionCompleteBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the first missing view; for example,
    // if only update were absent, the six earlier views are found and the exception names
    // R.id.update.
    missingId: {
      id = R.id.action_complete_compose_view;
      ComposeView actionCompleteComposeView = ViewBindings.findChildViewById(rootView, id);
      if (actionCompleteComposeView == null) {
        break missingId;
      }

      id = R.id.complete_message;
      MaterialTextView completeMessage = ViewBindings.findChildViewById(rootView, id);
      if (completeMessage == null) {
        break missingId;
      }

      id = R.id.dynamic_content;
      LinearLayout dynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (dynamicContent == null) {
        break missingId;
      }

      id = R.id.go_to_actions;
      MaterialButton goToActions = ViewBindings.findChildViewById(rootView, id);
      if (goToActions == null) {
        break missingId;
      }

      id = R.id.go_to_actions_button;
      MaterialButton goToActionsButton = ViewBindings.findChildViewById(rootView, id);
      if (goToActionsButton == null) {
        break missingId;
      }

      id = R.id.profile_message;
      MaterialTextView profileMessage = ViewBindings.findChildViewById(rootView, id);
      if (profileMessage == null) {
        break missingId;
      }

      id = R.id.update;
      MaterialButton update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException if the bound view is not a LinearLayout.
      return new FragmentActionCompleteBinding((LinearLayout) rootView, actionCompleteComposeView,
          completeMessage, dynamicContent, goToActions, goToActionsButton, profileMessage, update);
    }
    // Converts the ID left by the failing lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
