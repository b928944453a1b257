/*
 * Binds a layout that shows a list in a RecyclerView together with a title, a count title, a
 * subtitle and a see-all button, giving callers typed fields instead of repeated lookups. Both
 * inflate overloads end in bind. bind finds the five views in a fixed order and fails fast with a
 * NullPointerException naming the first missing one, so a constructed binding always has every
 * field set.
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

public final class ModuleNotForMeActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view is held here; setting its adapter and layout manager is up to the caller.
   */
  @NonNull
  public final RecyclerView notForMeRecyclerView;

  @NonNull
  public final MaterialButton seeAllActionsNotForMe;

  @NonNull
  public final AppCompatTextView subtitleNotForMeActions;

  @NonNull
  public final AppCompatTextView titleCountNotForMe;

  @NonNull
  public final AppCompatTextView titleNotForMeActions;

  private ModuleNotForMeActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView notForMeRecyclerView,
      @NonNull MaterialButton seeAllActionsNotForMe,
      @NonNull AppCompatTextView subtitleNotForMeActions,
      @NonNull AppCompatTextView titleCountNotForMe,
      @NonNull AppCompatTextView titleNotForMeActions) {
    this.rootView = rootView;
    this.notForMeRecyclerView = notForMeRecyclerView;
    this.seeAllActionsNotForMe = seeAllActionsNotForMe;
    this.subtitleNotForMeActions = subtitleNotForMeActions;
    this.titleCountNotForMe = titleCountNotForMe;
    this.titleNotForMeActions = titleNotForMeActions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleNotForMeActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that has no parent layout params, so the caller must add getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleNotForMeActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params. When attachToParent is
    // true, parent must be non-null or addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.module_not_for_me_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleNotForMeActionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break reports the earliest missing view. With
    // not_for_me_recycler_view and title_not_for_me_actions both absent, only the recycler view's
    // id appears in the message.
    missingId: {
      id = R.id.not_for_me_recycler_view;
      RecyclerView notForMeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notForMeRecyclerView == null) {
        break missingId;
      }

      id = R.id.see_all_actions_not_for_me;
      MaterialButton seeAllActionsNotForMe = ViewBindings.findChildViewById(rootView, id);
      if (seeAllActionsNotForMe == null) {
        break missingId;
      }

      id = R.id.subtitle_not_for_me_actions;
      AppCompatTextView subtitleNotForMeActions = ViewBindings.findChildViewById(rootView, id);
      if (subtitleNotForMeActions == null) {
        break missingId;
      }

      id = R.id.title_count_not_for_me;
      AppCompatTextView titleCountNotForMe = ViewBindings.findChildViewById(rootView, id);
      if (titleCountNotForMe == null) {
        break missingId;
      }

      id = R.id.title_not_for_me_actions;
      AppCompatTextView titleNotForMeActions = ViewBindings.findChildViewById(rootView, id);
      if (titleNotForMeActions == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout, even when all five lookups succeeded.
      return new ModuleNotForMeActionsBinding((ConstraintLayout) rootView, notForMeRecyclerView,
          seeAllActionsNotForMe, subtitleNotForMeActions, titleCountNotForMe, titleNotForMeActions);
    }
    // Gives a message such as Missing required view with ID:
    // com.lanridor.earthhero:id/see_all_actions_not_for_me.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
