/*
 * Binds six child views of the target progress layout: a ProgressBar, an ImageView and four
 * MaterialTextViews. Unlike bindings that create their own root, inflate here adds the layout's
 * views straight into a parent the caller supplies and then binds against that parent, so the
 * binding's root is the caller's view group. bind runs its id lookups in a fixed order and throws
 * with the resource name of the first view it cannot find.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.textview.MaterialTextView;

public final class ViewTargetProgressBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever view is passed to bind. No cast is made, so
   * any view that contains the six ids is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView emissionsTarget;

  @NonNull
  public final MaterialTextView emissionsTargetEditTextview;

  @NonNull
  public final ProgressBar emissionsTargetProgressBar;

  @NonNull
  public final MaterialTextView emissionsTargetProgressPercentage;

  @NonNull
  public final MaterialTextView emissionsTargetTextview;

  @NonNull
  public final ImageView homeSummaryEmissionsTargetIcon;

  private ViewTargetProgressBinding(@NonNull View rootView,
      @NonNull MaterialTextView emissionsTarget,
      @NonNull MaterialTextView emissionsTargetEditTextview,
      @NonNull ProgressBar emissionsTargetProgressBar,
      @NonNull MaterialTextView emissionsTargetProgressPercentage,
      @NonNull MaterialTextView emissionsTargetTextview,
      @NonNull ImageView homeSummaryEmissionsTargetIcon) {
    this.rootView = rootView;
    this.emissionsTarget = emissionsTarget;
    this.emissionsTargetEditTextview = emissionsTargetEditTextview;
    this.emissionsTargetProgressBar = emissionsTargetProgressBar;
    this.emissionsTargetProgressPercentage = emissionsTargetProgressPercentage;
    this.emissionsTargetTextview = emissionsTargetTextview;
    this.homeSummaryEmissionsTargetIcon = homeSummaryEmissionsTargetIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTargetProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime. This check makes a null parent fail immediately with
    // the message "parent" instead of failing later inside inflation or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to a non-null parent, so the layout's views
    // become part of parent. The returned view is ignored and bind is called on parent itself,
    // which means getRoot returns the caller's view group.
    inflater.inflate(R.layout.view_target_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTargetProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so the code after the block can report the missing view's
    // name. The six ids are checked in the order written, and only the first one missing is
    // reported.
    missingId: {
      id = R.id.emissions_target;
      MaterialTextView emissionsTarget = ViewBindings.findChildViewById(rootView, id);
      if (emissionsTarget == null) {
        break missingId;
      }

      id = R.id.emissions_target_edit_textview;
      MaterialTextView emissionsTargetEditTextview = ViewBindings.findChildViewById(rootView, id);
      if (emissionsTargetEditTextview == null) {
        break missingId;
      }

      id = R.id.emissions_target_progress_bar;
      ProgressBar emissionsTargetProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (emissionsTargetProgressBar == null) {
        break missingId;
      }

      id = R.id.emissions_target_progress_percentage;
      MaterialTextView emissionsTargetProgressPercentage = ViewBindings.findChildViewById(rootView, id);
      if (emissionsTargetProgressPercentage == null) {
        break missingId;
      }

      id = R.id.emissions_target_textview;
      MaterialTextView emissionsTargetTextview = ViewBindings.findChildViewById(rootView, id);
      if (emissionsTargetTextview == null) {
        break missingId;
      }

      id = R.id.home_summary_emissions_target_icon;
      ImageView homeSummaryEmissionsTargetIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeSummaryEmissionsTargetIcon == null) {
        break missingId;
      }

      // rootView is passed unchanged, with no cast, because the root field is a plain View.
      return new ViewTargetProgressBinding(rootView, emissionsTarget, emissionsTargetEditTextview,
          emissionsTargetProgressBar, emissionsTargetProgressPercentage, emissionsTargetTextview,
          homeSummaryEmissionsTargetIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
