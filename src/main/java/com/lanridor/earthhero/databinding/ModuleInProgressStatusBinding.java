/*
 * Binds the in-progress status card: a CardView root with title and value texts for an action goal
 * and for a reminder, plus an edit button. Callers either inflate module_in_progress_status or
 * pass an existing tree to bind. bind resolves the five views in the order goal, goal title, edit
 * button, reminder, reminder title, and throws on the first one that is absent. The returned
 * object only holds references and sets no text or listeners.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.button.MaterialButton;

public final class ModuleInProgressStatusBinding implements ViewBinding {
  /**
   * getRoot returns this root as a CardView. bind casts to that class, so the layout's root must
   * be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView actionGoalTextView;

  @NonNull
  public final TextView actionGoalTitleTextView;

  /**
   * The lookup result is assigned to a MaterialButton variable. A view of another class under
   * btn_edit therefore fails with ClassCastException at that assignment rather than producing a
   * null.
   */
  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final TextView reminderTextView;

  @NonNull
  public final TextView reminderTitleTextView;

  /**
   * Two TextView pairs sit next to each other in this list, so bind's argument order is the only
   * thing that keeps goal and reminder views in the right fields.
   */
  private ModuleInProgressStatusBinding(@NonNull CardView rootView,
      @NonNull TextView actionGoalTextView, @NonNull TextView actionGoalTitleTextView,
      @NonNull MaterialButton btnEdit, @NonNull TextView reminderTextView,
      @NonNull TextView reminderTitleTextView) {
    this.rootView = rootView;
    this.actionGoalTextView = actionGoalTextView;
    this.actionGoalTitleTextView = actionGoalTitleTextView;
    this.btnEdit = btnEdit;
    this.reminderTextView = reminderTextView;
    this.reminderTitleTextView = reminderTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleInProgressStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleInProgressStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by addView rather than the inflater. Passing attachToParent as true
    // with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.module_in_progress_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleInProgressStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id. Lookups
    // stop at the first miss, so at most one missing view is named.
    missingId: {
      id = R.id.action_goal_text_view;
      TextView actionGoalTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionGoalTextView == null) {
        break missingId;
      }

      id = R.id.action_goal_title_text_view;
      TextView actionGoalTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionGoalTitleTextView == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.reminder_text_view;
      TextView reminderTextView = ViewBindings.findChildViewById(rootView, id);
      if (reminderTextView == null) {
        break missingId;
      }

      id = R.id.reminder_title_text_view;
      TextView reminderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (reminderTitleTextView == null) {
        break missingId;
      }

      // The object is built only when all five views were found, which is why every field can be
      // marked non-null.
      return new ModuleInProgressStatusBinding((CardView) rootView, actionGoalTextView,
          actionGoalTitleTextView, btnEdit, reminderTextView, reminderTitleTextView);
    }
    // The exception carries the full resource name, for example ending in reminder_text_view if
    // that was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
