/*
 * Binds the module_refine_profile layout, whose root is a CardView, to typed fields for a
 * LinearLayout and a MaterialButton beneath it. Both inflate methods create the root view without
 * attaching it through the inflater and hand it to bind. bind looks up the two children by id in
 * order and throws with the name of the first one it cannot find.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.button.MaterialButton;

/**
 * Implementation for the refine profile module.
 */
public final class ModuleRefineProfileBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Layout for refining the estimate.
     */
    @NonNull
    public final LinearLayout refineEstimate;

    /**
     * Button for refining the estimate.
     */
    @NonNull
    public final MaterialButton refineEstimateBtn;

    /**
     * Private, so instances come only from bind, after both children have been found.
     */
    private ModuleRefineProfileBinding(@NonNull CardView rootView,
                                       @NonNull LinearLayout refineEstimate,
                                       @NonNull MaterialButton refineEstimateBtn) {
        this.rootView = rootView;
        this.refineEstimate = refineEstimate;
        this.refineEstimateBtn = refineEstimateBtn;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleRefineProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleRefineProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Attach is false so bind receives the CardView itself, while parent only supplies layout
        // params. addView below attaches the view when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.module_refine_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleRefineProfileBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // refine_estimate is checked before refine_estimate_btn, so if both are absent the
            // error names refine_estimate.
            id = R.id.refine_estimate;
            LinearLayout refineEstimate = ViewBindings.findChildViewById(rootView, id);
            if (refineEstimate == null) {
                break missingId;
            }

            id = R.id.refine_estimate_btn;
            MaterialButton refineEstimateBtn = ViewBindings.findChildViewById(rootView, id);
            if (refineEstimateBtn == null) {
                break missingId;
            }

            // The root must be a CardView, or this cast throws ClassCastException.
            return new ModuleRefineProfileBinding((CardView) rootView, refineEstimate,
                    refineEstimateBtn);
        }
        // Reached only through a break, with id still holding the id of the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
