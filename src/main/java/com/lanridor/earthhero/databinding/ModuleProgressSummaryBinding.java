/*
 * Holds typed references to the views of the module_progress_summary layout, so callers can reach
 * them without their own lookups. A caller either inflates the layout through one of the inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind needs
 * a ConstraintLayout root and looks up fifteen child views by id beneath it, in three groups of
 * five: actions completed, earth points and emissions. It fails fast with the name of the first
 * missing id. Once built, the binding's fields never change, and getRoot hands back the same root
 * view that was bound.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the progress summary module.
 */
public final class ModuleProgressSummaryBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy: the same View that was passed to bind, cast to
     * ConstraintLayout. It is private and is reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Actions-completed group: an icon, plus a title and a subtitle that each pair with a value
     * view, all five found by id beneath the root.
     */
    @NonNull
    public final ImageView homeSummaryActionsCompletedIcon;

    @NonNull
    public final MaterialTextView homeSummaryActionsCompletedSubTitle;

    @NonNull
    public final MaterialTextView homeSummaryActionsCompletedSubTitleValue;

    @NonNull
    public final MaterialTextView homeSummaryActionsCompletedTitle;

    @NonNull
    public final MaterialTextView homeSummaryActionsCompletedTitleValue;

    /**
     * Earth-points group, with the same icon, title, subtitle and value views as the
     * actions-completed group.
     */
    @NonNull
    public final ImageView homeSummaryEarthPointsIcon;

    @NonNull
    public final MaterialTextView homeSummaryEarthPointsSubTitle;

    @NonNull
    public final MaterialTextView homeSummaryEarthPointsSubTitleValue;

    @NonNull
    public final MaterialTextView homeSummaryEarthPointsTitle;

    @NonNull
    public final MaterialTextView homeSummaryEarthPointsTitleValue;

    /**
     * Emissions group, with the same five views as the other two groups.
     */
    @NonNull
    public final ImageView homeSummaryEmissionsIcon;

    @NonNull
    public final MaterialTextView homeSummaryEmissionsSubTitle;

    @NonNull
    public final MaterialTextView homeSummaryEmissionsSubTitleValue;

    @NonNull
    public final MaterialTextView homeSummaryEmissionsTitle;

    @NonNull
    public final MaterialTextView homeSummaryEmissionsTitleValue;

    /**
     * Private, so instances come only from bind, which passes a view it actually found for every
     * argument.
     */
    private ModuleProgressSummaryBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ImageView homeSummaryActionsCompletedIcon,
                                         @NonNull MaterialTextView homeSummaryActionsCompletedSubTitle,
                                         @NonNull MaterialTextView homeSummaryActionsCompletedSubTitleValue,
                                         @NonNull MaterialTextView homeSummaryActionsCompletedTitle,
                                         @NonNull MaterialTextView homeSummaryActionsCompletedTitleValue,
                                         @NonNull ImageView homeSummaryEarthPointsIcon,
                                         @NonNull MaterialTextView homeSummaryEarthPointsSubTitle,
                                         @NonNull MaterialTextView homeSummaryEarthPointsSubTitleValue,
                                         @NonNull MaterialTextView homeSummaryEarthPointsTitle,
                                         @NonNull MaterialTextView homeSummaryEarthPointsTitleValue,
                                         @NonNull ImageView homeSummaryEmissionsIcon,
                                         @NonNull MaterialTextView homeSummaryEmissionsSubTitle,
                                         @NonNull MaterialTextView homeSummaryEmissionsSubTitleValue,
                                         @NonNull MaterialTextView homeSummaryEmissionsTitle,
                                         @NonNull MaterialTextView homeSummaryEmissionsTitleValue) {
        this.rootView = rootView;
        this.homeSummaryActionsCompletedIcon = homeSummaryActionsCompletedIcon;
        this.homeSummaryActionsCompletedSubTitle = homeSummaryActionsCompletedSubTitle;
        this.homeSummaryActionsCompletedSubTitleValue = homeSummaryActionsCompletedSubTitleValue;
        this.homeSummaryActionsCompletedTitle = homeSummaryActionsCompletedTitle;
        this.homeSummaryActionsCompletedTitleValue = homeSummaryActionsCompletedTitleValue;
        this.homeSummaryEarthPointsIcon = homeSummaryEarthPointsIcon;
        this.homeSummaryEarthPointsSubTitle = homeSummaryEarthPointsSubTitle;
        this.homeSummaryEarthPointsSubTitleValue = homeSummaryEarthPointsSubTitleValue;
        this.homeSummaryEarthPointsTitle = homeSummaryEarthPointsTitle;
        this.homeSummaryEarthPointsTitleValue = homeSummaryEarthPointsTitleValue;
        this.homeSummaryEmissionsIcon = homeSummaryEmissionsIcon;
        this.homeSummaryEmissionsSubTitle = homeSummaryEmissionsSubTitle;
        this.homeSummaryEmissionsSubTitleValue = homeSummaryEmissionsSubTitleValue;
        this.homeSummaryEmissionsTitle = homeSummaryEmissionsTitle;
        this.homeSummaryEmissionsTitleValue = homeSummaryEmissionsTitleValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root stored at construction, the same object given to bind, so nothing is
        // inflated or looked up again on each call.
        return rootView;
    }

    @NonNull
    public static ModuleProgressSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleProgressSummaryBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater build layout params for
        // the parent's type without adding the view. With attach true the inflater would return
        // parent itself, and bind would then search the wrong root.
        View root = inflater.inflate(R.layout.module_progress_summary, parent, false);
        // A non-null parent is required whenever attachToParent is true, since addView is called
        // on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleProgressSummaryBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup. It is set before each lookup, so after a failed
        // lookup it names the view that is missing.
        int id;
        // Labeled block: each failed lookup breaks out to the error path below, while success
        // returns from inside. The code after the block therefore runs only when a view is
        // missing.
        missingId: {
            id = R.id.home_summary_actions_completed_icon;
            // findChildViewById searches beneath rootView for the id and returns null when nothing
            // matches. Lookups run in a fixed order, so only the first absent view is reported
            // even if several are missing.
            ImageView homeSummaryActionsCompletedIcon = ViewBindings.findChildViewById(rootView, id);
            if (homeSummaryActionsCompletedIcon == null) {
                break missingId;
            }

            id = R.id.home_summary_actions_completed_sub_title;
            MaterialTextView homeSummaryActionsCompletedSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (homeSummaryActionsCompletedSubTitle == null) {
                break missingId;
            }

            id = R.id.home_summary_actions_completed_sub_title_value;
            MaterialTextView homeSummaryActionsCompletedSubTitleValue = ViewBindings.findChildViewById(rootView, id);
            if (homeSummaryActionsCompletedSubTitleValue == null) {
                break missingId;
            }

            id = R.id.home_summary_actions_completed_title;
            MaterialTextView homeSummaryActionsCompletedTitle = ViewBindings.findChildViewById(rootView, id);
            if (homeSummaryActionsCompletedTitle == null) {
                break missingId;
            }

            id = R.id.home_summary_actions_completed_title_value;
            MaterialTextView homeSummaryActionsCompletedTitleValue = ViewBindings.findChildViewById(rootView, id);
            if (homeSummaryActionsCompletedTitleValue == null) {
                break missingId;
            }

            id = R.id.home_summary_earth_points_icon;
            ImageView homeSummaryEarthPointsIcon = ViewBindings.findChildViewById(rootView, id);
            if (homeSummaryEarthPointsIcon == null) {
                break missingId;
            }

            id = R.id.home_summary_earth_points_sub_title;
            MaterialTextView homeSummaryEarthPointsSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (homeSummaryEarthPointsSubTitle == null) {
                break missingId;
            }

            id = R.id.home_summary_earth_points_sub_title_value;
            MaterialTextView homeSummaryEarthPointsSubTitleValue = ViewBindings.findChildViewById(rootView, id);
            if (homeSummaryEarthPointsSubTitleValue == null) {
                break missingId;
            }

            id = R.id.home_summary_earth_points_title;
            MaterialTextView homeSummaryEarthPointsTitle = ViewBindings.findChildViewById(rootView, id);
            if (homeSummaryEarthPointsTitle == null) {
                break missingId;
            }

            id = R.id.home_summary_earth_points_title_value;
            MaterialTextView homeSummaryEarthPointsTitleValue = ViewBindings.findChildViewById(rootView, id);
            if (homeSummaryEarthPointsTitleValue == null) {
                break missingId;
            }

            id = R.id.home_summary_emissions_icon;
            ImageView homeSummaryEmissionsIcon = ViewBindings.findChildViewById(rootView, id);
            if (homeSummaryEmissionsIcon == null) {
                break missingId;
            }

            id = R.id.home_summary_emissions_sub_title;
            MaterialTextView homeSummaryEmissionsSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (homeSummaryEmissionsSubTitle == null) {
                break missingId;
            }

            id = R.id.home_summary_emissions_sub_title_value;
            MaterialTextView homeSummaryEmissionsSubTitleValue = ViewBindings.findChildViewById(rootView, id);
            if (homeSummaryEmissionsSubTitleValue == null) {
                break missingId;
            }

            id = R.id.home_summary_emissions_title;
            MaterialTextView homeSummaryEmissionsTitle = ViewBindings.findChildViewById(rootView, id);
            if (homeSummaryEmissionsTitle == null) {
                break missingId;
            }

            id = R.id.home_summary_emissions_title_value;
            MaterialTextView homeSummaryEmissionsTitleValue = ViewBindings.findChildViewById(rootView, id);
            if (homeSummaryEmissionsTitleValue == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when
            // every child id was found.
            return new ModuleProgressSummaryBinding((ConstraintLayout) rootView,
                    homeSummaryActionsCompletedIcon, homeSummaryActionsCompletedSubTitle,
                    homeSummaryActionsCompletedSubTitleValue, homeSummaryActionsCompletedTitle,
                    homeSummaryActionsCompletedTitleValue, homeSummaryEarthPointsIcon,
                    homeSummaryEarthPointsSubTitle, homeSummaryEarthPointsSubTitleValue,
                    homeSummaryEarthPointsTitle, homeSummaryEarthPointsTitleValue,
                    homeSummaryEmissionsIcon, homeSummaryEmissionsSubTitle,
                    homeSummaryEmissionsSubTitleValue, homeSummaryEmissionsTitle,
                    homeSummaryEmissionsTitleValue);
        }
        // Example: if the layout lacks home_summary_earth_points_icon, the five actions-completed
        // lookups succeed, id is set to that icon's id, the lookup returns null and control lands
        // here. getResourceName then turns the int into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a binding with an absent
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
