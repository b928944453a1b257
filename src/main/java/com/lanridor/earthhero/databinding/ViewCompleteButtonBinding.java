/*
 * Binds the button and label of the view_complete_button layout after inflating them directly into
 * a caller-supplied parent. Because inflate adds the views to parent and then binds parent itself,
 * getRoot returns that parent rather than a view from the layout. bind may also be called on any
 * view that already contains both children. It throws, naming the id, if either child is missing.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ViewCompleteButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton completeButton;

  @NonNull
  public final MaterialTextView completeLabel;

  private ViewCompleteButtonBinding(@NonNull View rootView, @NonNull MaterialButton completeButton,
      @NonNull MaterialTextView completeLabel) {
    this.rootView = rootView;
    this.completeButton = completeButton;
    this.completeLabel = completeLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompleteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because it becomes the bound root; without it there would be no view to
    // search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent, so no separate addView step
    // follows.
    inflater.inflate(R.layout.view_complete_button, parent);
    // Binding parent works because lookups search among parent's descendants, where the inflated
    // button and label now sit.
    return bind(parent);
  }

  @NonNull
  public static ViewCompleteButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the error path names the first missing child; a missing
    // complete_label is reported only after complete_button was found.
    missingId: {
      id = R.id.complete_button;
      MaterialButton completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.complete_label;
      MaterialTextView completeLabel = ViewBindings.findChildViewById(rootView, id);
      if (completeLabel == null) {
        break missingId;
      }

      return new ViewCompleteButtonBinding(rootView, completeButton, completeLabel);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
