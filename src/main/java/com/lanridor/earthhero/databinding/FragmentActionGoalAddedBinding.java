/*
 * Binds the fragment_action_goal_added layout to typed, non-null fields so callers can reach its
 * twelve child views without repeated lookups. A caller either inflates the layout through one of
 * the two inflate methods, both of which end in bind, or passes an already inflated root straight
 * to bind. bind looks up every child by id in a fixed order and builds the object only when all
 * twelve are found. Otherwise it throws with the resource name of the first missing id. The fields
 * are final and set once in the private constructor, so each binding keeps the views found at bind
 * time and never looks them up again.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.lanridor.earthhero.ui.common.ImpactRatingView;
import com.google.android.material.button.MaterialButton;

public final class FragmentActionGoalAddedBinding implements ViewBinding {
  /**
   * Top view of the layout, reached only through getRoot. bind casts the given root to ScrollView,
   * so a layout whose top view is another type fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton browseActionsButton;

  @NonNull
  public final TextView changeReminder;

  @NonNull
  public final TextView goalName;

  @NonNull
  public final ImageView imageViewGoalAdded;

  @NonNull
  public final ImpactRatingView impactRatingView;

  @NonNull
  public final Spinner reminderSpinner;

  @NonNull
  public final TextView reminderTextView;

  @NonNull
  public final MaterialButton reviewGoalsButton;

  @NonNull
  public final ImageButton shareActionsButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView yourGoal;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentActionGoalAddedBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton browseActionsButton, @NonNull TextView changeReminder,
      @NonNull TextView goalName, @NonNull ImageView imageViewGoalAdded,
      @NonNull ImpactRatingView impactRatingView, @NonNull Spinner reminderSpinner,
      @NonNull TextView reminderTextView, @NonNull MaterialButton reviewGoalsButton,
      @NonNull ImageButton shareActionsButton, @NonNull TextView textView,
      @NonNull TextView textView6, @NonNull TextView yourGoal) {
    this.rootView = rootView;
    this.browseActionsButton = browseActionsButton;
    this.changeReminder = changeReminder;
    this.goalName = goalName;
    this.imageViewGoalAdded = imageViewGoalAdded;
    this.impactRatingView = impactRatingView;
    this.reminderSpinner = reminderSpinner;
    this.reminderTextView = reminderTextView;
    this.reviewGoalsButton = reviewGoalsButton;
    this.shareActionsButton = shareActionsButton;
    this.textView = textView;
    this.textView6 = textView6;
    this.yourGoal = yourGoal;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionGoalAddedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionGoalAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for it. The view still
    // gets the parent's layout parameters and is then added by hand below. With attachToParent
    // true, the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_action_goal_added, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionGoalAddedBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each lookup stores its id before searching. For example, if goal_name is absent,
    // browse_actions_button and change_reminder are found, id becomes R.id.goal_name, the null
    // check breaks out, and the later lookups never run.
    missingId: {
      id = R.id.browse_actions_button;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has this id. A view of another type with this id fails with ClassCastException
      // when assigned.
      MaterialButton browseActionsButton = ViewBindings.findChildViewById(rootView, id);
      if (browseActionsButton == null) {
        break missingId;
      }

      id = R.id.change_reminder;
      TextView changeReminder = ViewBindings.findChildViewById(rootView, id);
      if (changeReminder == null) {
        break missingId;
      }

      id = R.id.goal_name;
      TextView goalName = ViewBindings.findChildViewById(rootView, id);
      if (goalName == null) {
        break missingId;
      }

      id = R.id.imageViewGoalAdded;
      ImageView imageViewGoalAdded = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGoalAdded == null) {
        break missingId;
      }

      id = R.id.impact_rating_view;
      ImpactRatingView impactRatingView = ViewBindings.findChildViewById(rootView, id);
      if (impactRatingView == null) {
        break missingId;
      }

      id = R.id.reminder_spinner;
      Spinner reminderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (reminderSpinner == null) {
        break missingId;
      }

      id = R.id.reminder_text_view;
      TextView reminderTextView = ViewBindings.findChildViewById(rootView, id);
      if (reminderTextView == null) {
        break missingId;
      }

      id = R.id.review_goals_button;
      MaterialButton reviewGoalsButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewGoalsButton == null) {
        break missingId;
      }

      id = R.id.share_actions_button;
      ImageButton shareActionsButton = ViewBindings.findChildViewById(rootView, id);
      if (shareActionsButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.your_goal;
      TextView yourGoal = ViewBindings.findChildViewById(rootView, id);
      if (yourGoal == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new FragmentActionGoalAddedBinding((ScrollView) rootView, browseActionsButton,
          changeReminder, goalName, imageViewGoalAdded, impactRatingView, reminderSpinner,
          reminderTextView, reviewGoalsButton, shareActionsButton, textView, textView6, yourGoal);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws at inflate or bind time rather than at the first use of a field, so a layout that
    // lacks a view fails early.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
