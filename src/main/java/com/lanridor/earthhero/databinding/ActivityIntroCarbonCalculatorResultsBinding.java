/*
 * Binds the carbon calculator results layout, a ConstraintLayout root holding one FrameLayout.
 * inflate creates the view tree and passes it to bind. bind returns a binding only if that
 * FrameLayout is found by id; otherwise it throws, naming the missing id.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;

public final class ActivityIntroCarbonCalculatorResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This FrameLayout is the only child the binding holds.
   */
  @NonNull
  public final FrameLayout introCarbonProfileFragment;

  private ActivityIntroCarbonCalculatorResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout introCarbonProfileFragment) {
    this.rootView = rootView;
    this.introCarbonProfileFragment = introCarbonProfileFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroCarbonCalculatorResultsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroCarbonCalculatorResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is attached only through the explicit
    // addView below. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_intro_carbon_calculator_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroCarbonCalculatorResultsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.intro_carbon_profile_fragment;
      // A view under this id that is not a FrameLayout fails with a ClassCastException on
      // assignment instead of being reported as missing.
      FrameLayout introCarbonProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (introCarbonProfileFragment == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityIntroCarbonCalculatorResultsBinding((ConstraintLayout) rootView,
          introCarbonProfileFragment);
    }
    // The message carries the resource name, not the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
