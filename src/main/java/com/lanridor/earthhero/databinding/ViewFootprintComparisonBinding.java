/*
 * Holds direct references to the views of the footprint comparison layout: a LinearLayout root
 * with text views and layouts for a citizen comparison and an earthling comparison. Callers either
 * inflate the layout through one of the two inflate methods or pass an already inflated view to
 * bind. Both routes end in bind, which looks up six child views by id and passes them to the
 * private constructor. Every field is final and set once, so a binding always reflects the views
 * found at bind time.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.textview.MaterialTextView;

public final class ViewFootprintComparisonBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to LinearLayout, so a root of
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView citizenComparisonSubTitle;

  /**
   * citizenLayout and earthlingLayout are found by their own ids; bind does not check which views
   * they contain.
   */
  @NonNull
  public final LinearLayout citizenLayout;

  @NonNull
  public final MaterialTextView citizenPercentComparison;

  @NonNull
  public final MaterialTextView earthlingComparisonSubTitle;

  @NonNull
  public final LinearLayout earthlingLayout;

  @NonNull
  public final MaterialTextView earthlingPercentComparison;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found.
   */
  private ViewFootprintComparisonBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView citizenComparisonSubTitle, @NonNull LinearLayout citizenLayout,
      @NonNull MaterialTextView citizenPercentComparison,
      @NonNull MaterialTextView earthlingComparisonSubTitle, @NonNull LinearLayout earthlingLayout,
      @NonNull MaterialTextView earthlingPercentComparison) {
    this.rootView = rootView;
    this.citizenComparisonSubTitle = citizenComparisonSubTitle;
    this.citizenLayout = citizenLayout;
    this.citizenPercentComparison = citizenPercentComparison;
    this.earthlingComparisonSubTitle = earthlingComparisonSubTitle;
    this.earthlingLayout = earthlingLayout;
    this.earthlingPercentComparison = earthlingPercentComparison;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to apply to until the
   * caller attaches it.
   */
  @NonNull
  public static ViewFootprintComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFootprintComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the parent
    // while leaving the attaching to the lines below.
    View root = inflater.inflate(R.layout.view_footprint_comparison, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFootprintComparisonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so when a view is missing the break leaves
    // id holding that view's id; the first missing view in this order is reported and later ones
    // are not checked.
    missingId: {
      id = R.id.citizen_comparison_sub_title;
      MaterialTextView citizenComparisonSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (citizenComparisonSubTitle == null) {
        break missingId;
      }

      id = R.id.citizen_layout;
      LinearLayout citizenLayout = ViewBindings.findChildViewById(rootView, id);
      if (citizenLayout == null) {
        break missingId;
      }

      id = R.id.citizen_percent_comparison;
      MaterialTextView citizenPercentComparison = ViewBindings.findChildViewById(rootView, id);
      if (citizenPercentComparison == null) {
        break missingId;
      }

      id = R.id.earthling_comparison_sub_title;
      MaterialTextView earthlingComparisonSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (earthlingComparisonSubTitle == null) {
        break missingId;
      }

      id = R.id.earthling_layout;
      LinearLayout earthlingLayout = ViewBindings.findChildViewById(rootView, id);
      if (earthlingLayout == null) {
        break missingId;
      }

      id = R.id.earthling_percent_comparison;
      MaterialTextView earthlingPercentComparison = ViewBindings.findChildViewById(rootView, id);
      if (earthlingPercentComparison == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new ViewFootprintComparisonBinding((LinearLayout) rootView, citizenComparisonSubTitle,
          citizenLayout, citizenPercentComparison, earthlingComparisonSubTitle, earthlingLayout,
          earthlingPercentComparison);
    }
    // Turns the numeric id into its package-qualified resource name; for example, a missing
    // citizen_layout gives a message ending in com.lanridor.earthhero:id/citizen_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
