/*
 * Binds the in-progress actions module: a ConstraintLayout holding a RecyclerView, a see-all
 * button, a subtitle, a title and a count text. inflate builds the tree from
 * module_in_progress_actions and hands it to bind. bind looks up the five children in a fixed
 * order and constructs the binding only if all of them exist. A miss stops the lookups and throws
 * with that id's resource name. This class only stores the references; it sets no adapter,
 * listener or text itself.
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

public final class ModuleInProgressActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nothing here attaches an adapter to the RecyclerView, so its contents depend entirely on what
   * is set on this field after binding.
   */
  @NonNull
  public final RecyclerView progressRecyclerView;

  @NonNull
  public final MaterialButton seeAllActionsInProgress;

  @NonNull
  public final AppCompatTextView subtitleInProgressActions;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleCount;

  /**
   * The argument order in bind's return statement must follow this parameter list. The three
   * AppCompatTextView parameters in particular can be swapped without a compile error.
   */
  private ModuleInProgressActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView progressRecyclerView,
      @NonNull MaterialButton seeAllActionsInProgress,
      @NonNull AppCompatTextView subtitleInProgressActions, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView titleCount) {
    this.rootView = rootView;
    this.progressRecyclerView = progressRecyclerView;
    this.seeAllActionsInProgress = seeAllActionsInProgress;
    this.subtitleInProgressActions = subtitleInProgressActions;
    this.title = title;
    this.titleCount = titleCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleInProgressActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleInProgressActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only provides layout params. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.module_in_progress_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleInProgressActionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block acts as one exit: any null lookup breaks out with id left at the failing
    // id, skipping construction and reaching the throw below.
    missingId: {
      id = R.id.progress_recycler_view;
      RecyclerView progressRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (progressRecyclerView == null) {
        break missingId;
      }

      id = R.id.see_all_actions_in_progress;
      MaterialButton seeAllActionsInProgress = ViewBindings.findChildViewById(rootView, id);
      if (seeAllActionsInProgress == null) {
        break missingId;
      }

      id = R.id.subtitle_in_progress_actions;
      AppCompatTextView subtitleInProgressActions = ViewBindings.findChildViewById(rootView, id);
      if (subtitleInProgressActions == null) {
        break missingId;
      }

      // For example, if the recycler view, button and subtitle are found but this lookup fails, id
      // equals R.id.title at the break, and the exception message ends with the entry name title.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_count;
      AppCompatTextView titleCount = ViewBindings.findChildViewById(rootView, id);
      if (titleCount == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeed. The cast needs the root to be a
      // ConstraintLayout.
      return new ModuleInProgressActionsBinding((ConstraintLayout) rootView, progressRecyclerView,
          seeAllActionsInProgress, subtitleInProgressActions, title, titleCount);
    }
    // The numeric id is turned into its resource name so the exception says which view is missing
    // rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
