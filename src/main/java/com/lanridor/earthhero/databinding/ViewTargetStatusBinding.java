/*
 * Binds six child views of the target status layout: two image views, a TextView, two
 * AppCompatTextViews and a nested ConstraintLayout. inflate adds the layout's views into the
 * supplied parent and binds against that parent, so the binding's root is the caller's view group
 * rather than a new view. bind checks the ids in a fixed order and throws with the resource name
 * of the first one missing.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;

public final class ViewTargetStatusBinding implements ViewBinding {
  /**
   * A plain View because bind receives the caller's parent from inflate. That parent can be any
   * view group holding these ids.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final TextView getStartedTextview;

  @NonNull
  public final AppCompatTextView homeSetTargetSubTitle;

  @NonNull
  public final AppCompatTextView homeSetTargetTitle;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ImageView pollutionCloud;

  private ViewTargetStatusBinding(@NonNull View rootView, @NonNull ImageView downArrow,
      @NonNull TextView getStartedTextview, @NonNull AppCompatTextView homeSetTargetSubTitle,
      @NonNull AppCompatTextView homeSetTargetTitle, @NonNull ConstraintLayout linearLayout,
      @NonNull ImageView pollutionCloud) {
    this.rootView = rootView;
    this.downArrow = downArrow;
    this.getStartedTextview = getStartedTextview;
    this.homeSetTargetSubTitle = homeSetTargetSubTitle;
    this.homeSetTargetTitle = homeSetTargetTitle;
    this.linearLayout = linearLayout;
    this.pollutionCloud = pollutionCloud;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTargetStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A runtime guard, since @NonNull is not enforced. A null parent fails at once with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to the non-null parent, and the returned view
    // is not kept. bind then runs on parent, so the ids are searched among everything parent now
    // holds, including any children it held before.
    inflater.inflate(R.layout.view_target_status, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTargetStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set to each view's id before its lookup, so after an early exit it identifies the
    // missing view for the exception. The order is down arrow, get-started text, subtitle, title,
    // the ConstraintLayout, and the cloud image.
    missingId: {
      id = R.id.down_arrow;
      ImageView downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.get_started_textview;
      TextView getStartedTextview = ViewBindings.findChildViewById(rootView, id);
      if (getStartedTextview == null) {
        break missingId;
      }

      id = R.id.home_set_target_sub_title;
      AppCompatTextView homeSetTargetSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeSetTargetSubTitle == null) {
        break missingId;
      }

      id = R.id.home_set_target_title;
      AppCompatTextView homeSetTargetTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeSetTargetTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.pollution_cloud;
      ImageView pollutionCloud = ViewBindings.findChildViewById(rootView, id);
      if (pollutionCloud == null) {
        break missingId;
      }

      // No cast is applied to rootView, matching the View-typed root field, so bind accepts any
      // view that contains all six ids.
      return new ViewTargetStatusBinding(rootView, downArrow, getStartedTextview,
          homeSetTargetSubTitle, homeSetTargetTitle, linearLayout, pollutionCloud);
    }
    // Converts the numeric id to its resource name so the thrown message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
