/*
 * Gives typed access to the module_saved_actions layout: a RecyclerView, a MaterialButton and
 * three AppCompatTextViews under a ConstraintLayout root. Both inflate overloads create the root
 * without attaching it through the inflater and then call bind. bind checks the five children in a
 * fixed order and returns a binding only when all of them exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

/**
 * Implementation for the saved actions module.
 */
public final class ModuleSavedActionsBinding implements ViewBinding {
    /**
     * Root passed to bind, cast to ConstraintLayout, and returned unchanged by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * RecyclerView for saved actions.
     */
    @NonNull
    public final RecyclerView savedRecyclerView;

    /**
     *  Button to see all saved actions.
     */
    @NonNull
    public final MaterialButton seeAllActionsSaved;

    /**
     *  Subtitle for the saved actions.
     */
    @NonNull
    public final AppCompatTextView subtitleSavedActions;

    /**
     *  Textview containing the number of saved actions.
     */
    @NonNull
    public final AppCompatTextView titleCountSaved;

    /**
     *  Textview containing the title for the saved actions.
     */
    @NonNull
    public final AppCompatTextView titleSavedActions;

    /**
     * Private constructor, so every instance comes from bind with all five child views already
     * found.
     */
    private ModuleSavedActionsBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull RecyclerView savedRecyclerView,
                                      @NonNull MaterialButton seeAllActionsSaved,
                                      @NonNull AppCompatTextView subtitleSavedActions,
                                      @NonNull AppCompatTextView titleCountSaved,
                                      @NonNull AppCompatTextView titleSavedActions) {
        this.rootView = rootView;
        this.savedRecyclerView = savedRecyclerView;
        this.seeAllActionsSaved = seeAllActionsSaved;
        this.subtitleSavedActions = subtitleSavedActions;
        this.titleCountSaved = titleCountSaved;
        this.titleSavedActions = titleSavedActions;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleSavedActionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleSavedActionsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot is kept false so the inflater returns this layout's own root rather than
        // parent, which is what bind must search. Manual attachment below needs parent to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.module_saved_actions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleSavedActionsBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it still identifies the view that was
        // not found.
        int id;
        // Every null lookup breaks out of this labeled block to the throw below. A full set of
        // views returns from inside the block instead.
        missingId: {
            // Order matters for error reporting: if both saved_recycler_view and title_count_saved
            // are absent, only saved_recycler_view is named.
            id = R.id.saved_recycler_view;
            RecyclerView savedRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (savedRecyclerView == null) {
                break missingId;
            }

            id = R.id.see_all_actions_saved;
            MaterialButton seeAllActionsSaved = ViewBindings.findChildViewById(rootView, id);
            if (seeAllActionsSaved == null) {
                break missingId;
            }

            id = R.id.subtitle_saved_actions;
            AppCompatTextView subtitleSavedActions = ViewBindings.findChildViewById(rootView, id);
            if (subtitleSavedActions == null) {
                break missingId;
            }

            id = R.id.title_count_saved;
            AppCompatTextView titleCountSaved = ViewBindings.findChildViewById(rootView, id);
            if (titleCountSaved == null) {
                break missingId;
            }

            id = R.id.title_saved_actions;
            AppCompatTextView titleSavedActions = ViewBindings.findChildViewById(rootView, id);
            if (titleSavedActions == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
            return new ModuleSavedActionsBinding((ConstraintLayout) rootView, savedRecyclerView,
                    seeAllActionsSaved, subtitleSavedActions, titleCountSaved, titleSavedActions);
        }
        // getResourceName maps the int id back to its full resource name, so the message is
        // readable rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
