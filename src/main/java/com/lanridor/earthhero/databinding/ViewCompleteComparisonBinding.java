/*
 * Holds the before and after stat text views of the view_complete_comparison layout, which inflate
 * places straight into a given parent. The parent is then passed to bind and becomes the root
 * returned by getRoot. bind finds after_stat and then before_stat, and throws naming the first one
 * it cannot find.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.textview.MaterialTextView;

public final class ViewCompleteComparisonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView afterStat;

  @NonNull
  public final MaterialTextView beforeStat;

  private ViewCompleteComparisonBinding(@NonNull View rootView,
      @NonNull MaterialTextView afterStat, @NonNull MaterialTextView beforeStat) {
    this.rootView = rootView;
    this.afterStat = afterStat;
    this.beforeStat = beforeStat;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompleteComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must exist because it serves as the root of this binding.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the layout to parent, so the new views become part
    // of parent's tree.
    inflater.inflate(R.layout.view_complete_comparison, parent);
    // parent, not an inflated view, is bound, so both stats are looked up among parent's
    // descendants.
    return bind(parent);
  }

  @NonNull
  public static ViewCompleteComparisonBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the report: if both stats are missing, only after_stat is named because
    // it is searched first.
    missingId: {
      id = R.id.after_stat;
      MaterialTextView afterStat = ViewBindings.findChildViewById(rootView, id);
      if (afterStat == null) {
        break missingId;
      }

      id = R.id.before_stat;
      MaterialTextView beforeStat = ViewBindings.findChildViewById(rootView, id);
      if (beforeStat == null) {
        break missingId;
      }

      return new ViewCompleteComparisonBinding(rootView, afterStat, beforeStat);
    }
    // The resource name gives a readable id in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
