/*
 * Gives typed access to the five required child views of the module_completed_actions layout under
 * a ConstraintLayout root: a RecyclerView, a MaterialButton and three AppCompatTextViews. Both
 * inflate overloads lead to bind, which looks up each child by id in field order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.button.MaterialButton;

public final class ModuleCompletedActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView completedRecyclerView;

  @NonNull
  public final MaterialButton seeAllActionsCompleted;

  @NonNull
  public final AppCompatTextView subtitleCompletedActions;

  @NonNull
  public final AppCompatTextView titleCompletedActions;

  @NonNull
  public final AppCompatTextView titleCountCompleted;

  /**
   * Called only by bind after all five lookups succeed; the arguments follow the same
   * alphabetical-by-id order as the fields.
   */
  private ModuleCompletedActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView completedRecyclerView, @NonNull MaterialButton seeAllActionsCompleted,
      @NonNull AppCompatTextView subtitleCompletedActions,
      @NonNull AppCompatTextView titleCompletedActions,
      @NonNull AppCompatTextView titleCountCompleted) {
    this.rootView = rootView;
    this.completedRecyclerView = completedRecyclerView;
    this.seeAllActionsCompleted = seeAllActionsCompleted;
    this.subtitleCompletedActions = subtitleCompletedActions;
    this.titleCompletedActions = titleCompletedActions;
    this.titleCountCompleted = titleCountCompleted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCompletedActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCompletedActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, while parent, if given,
    // supplies its layout params. Attaching happens below only when attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.module_completed_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCompletedActionsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still set. For
    // example, if see_all_actions_completed is absent, the RecyclerView is found first, id stays
    // at R.id.see_all_actions_completed, and the three text views are never looked up.
    missingId: {
      id = R.id.completed_recycler_view;
      RecyclerView completedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (completedRecyclerView == null) {
        break missingId;
      }

      id = R.id.see_all_actions_completed;
      MaterialButton seeAllActionsCompleted = ViewBindings.findChildViewById(rootView, id);
      if (seeAllActionsCompleted == null) {
        break missingId;
      }

      id = R.id.subtitle_completed_actions;
      AppCompatTextView subtitleCompletedActions = ViewBindings.findChildViewById(rootView, id);
      if (subtitleCompletedActions == null) {
        break missingId;
      }

      id = R.id.title_completed_actions;
      AppCompatTextView titleCompletedActions = ViewBindings.findChildViewById(rootView, id);
      if (titleCompletedActions == null) {
        break missingId;
      }

      id = R.id.title_count_completed;
      AppCompatTextView titleCountCompleted = ViewBindings.findChildViewById(rootView, id);
      if (titleCountCompleted == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another class fails here
      // with ClassCastException even when all children are present.
      return new ModuleCompletedActionsBinding((ConstraintLayout) rootView, completedRecyclerView,
          seeAllActionsCompleted, subtitleCompletedActions, titleCompletedActions,
          titleCountCompleted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
