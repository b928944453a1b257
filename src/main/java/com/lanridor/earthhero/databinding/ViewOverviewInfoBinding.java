/*
 * Holds typed references to four child views of the overview info layout: two StackedBarView
 * instances and two text views, under a ConstraintLayout root. Callers get an instance from
 * inflate, which builds the layout, or from bind, which wraps a layout that already exists. Both
 * paths end in bind, which looks up each child by id and throws at once if any is absent, so a
 * returned binding always has all four fields set.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.lanridor.earthhero.ui.graph.StackedBarView;

public final class ViewOverviewInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView targetComparisonText;

  @NonNull
  public final StackedBarView targetFootprintBar;

  @NonNull
  public final StackedBarView yourFootprintBar;

  @NonNull
  public final TextView yourFootprintThisYear;

  private ViewOverviewInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView targetComparisonText, @NonNull StackedBarView targetFootprintBar,
      @NonNull StackedBarView yourFootprintBar, @NonNull TextView yourFootprintThisYear) {
    this.rootView = rootView;
    this.targetComparisonText = targetComparisonText;
    this.targetFootprintBar = targetFootprintBar;
    this.yourFootprintBar = yourFootprintBar;
    this.yourFootprintThisYear = yourFootprintThisYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOverviewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOverviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater take layout params from the
    // parent without adding the view. Attaching happens on the next line, and only when requested,
    // so a null parent works only with attachToParent false, since addView is called on it.
    View root = inflater.inflate(R.layout.view_overview_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOverviewInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so when a lookup returns null and the block
    // exits early, id still holds the missing view's id. Checks run in declaration order, and the
    // first absent view is the one reported.
    missingId: {
      id = R.id.target_comparison_text;
      TextView targetComparisonText = ViewBindings.findChildViewById(rootView, id);
      if (targetComparisonText == null) {
        break missingId;
      }

      id = R.id.target_footprint_bar;
      StackedBarView targetFootprintBar = ViewBindings.findChildViewById(rootView, id);
      if (targetFootprintBar == null) {
        break missingId;
      }

      id = R.id.your_footprint_bar;
      StackedBarView yourFootprintBar = ViewBindings.findChildViewById(rootView, id);
      if (yourFootprintBar == null) {
        break missingId;
      }

      id = R.id.your_footprint_this_year;
      TextView yourFootprintThisYear = ViewBindings.findChildViewById(rootView, id);
      if (yourFootprintThisYear == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after all four children have been found.
      return new ViewOverviewInfoBinding((ConstraintLayout) rootView, targetComparisonText,
          targetFootprintBar, yourFootprintBar, yourFootprintThisYear);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
