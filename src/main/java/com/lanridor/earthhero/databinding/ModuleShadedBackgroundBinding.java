/*
 * Wraps the module_shaded_background layout, whose root ConstraintLayout is itself the shaded
 * background view, so no child lookups are needed. Inflation ends in bind, which only checks the
 * root for null and casts it.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanridor.earthhero.R;

import java.util.Objects;

/**
 * Implementation for the shaded background.
 */
public final class ModuleShadedBackgroundBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Shaded background view.
     */
    @NonNull
    public final ConstraintLayout shadedBackground;

    private ModuleShadedBackgroundBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ConstraintLayout shadedBackground) {
        this.rootView = rootView;
        this.shadedBackground = shadedBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleShadedBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleShadedBackgroundBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Attach is false so bind gets this layout's root, not parent. parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.module_shaded_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleShadedBackgroundBinding bind(@NonNull View rootView) {
        // Fails early with the message rootView instead of failing at the cast below.
        Objects.requireNonNull(rootView, "rootView");

        // A root that is not a ConstraintLayout throws ClassCastException here.
        ConstraintLayout shadedBackground = (ConstraintLayout) rootView;

        return new ModuleShadedBackgroundBinding((ConstraintLayout) rootView, shadedBackground);
    }
}
