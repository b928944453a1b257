/*
 * Binds an image view and two MaterialTextViews inside a LinearLayoutCompat root for the target
 * reached layout. inflate builds the layout, attaches it to a parent if asked, and passes the
 * result to bind. bind looks up each child by id and throws, naming the first one it cannot find.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.textview.MaterialTextView;

public final class ViewTargetReachedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView earthImageview;

  @NonNull
  public final MaterialTextView messageTextView;

  @NonNull
  public final MaterialTextView subTitleTextView;

  private ViewTargetReachedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView earthImageview, @NonNull MaterialTextView messageTextView,
      @NonNull MaterialTextView subTitleTextView) {
    this.rootView = rootView;
    this.earthImageview = earthImageview;
    this.messageTextView = messageTextView;
    this.subTitleTextView = subTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTargetReachedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTargetReachedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when the view is not attached. With attachToParent
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_target_reached, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTargetReachedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order: earth image, message, subtitle. The id of the failing lookup
    // survives the early exit and feeds the exception message below.
    missingId: {
      id = R.id.earth_imageview;
      ImageView earthImageview = ViewBindings.findChildViewById(rootView, id);
      if (earthImageview == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      MaterialTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.sub_title_text_view;
      MaterialTextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayoutCompat. Any other root type throws
      // ClassCastException here, after all three children have been found.
      return new ViewTargetReachedBinding((LinearLayoutCompat) rootView, earthImageview,
          messageTextView, subTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
