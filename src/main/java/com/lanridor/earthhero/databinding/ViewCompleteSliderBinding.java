/*
 * Gives typed access to the label and slider of the view_complete_slider layout, which inflate
 * adds directly to a caller's parent. The parent is then bound and returned by getRoot. bind
 * resolves label first and slider second, and throws with the id name if either is absent.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

public final class ViewCompleteSliderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView label;

  @NonNull
  public final Slider slider;

  private ViewCompleteSliderBinding(@NonNull View rootView, @NonNull MaterialTextView label,
      @NonNull Slider slider) {
    this.rootView = rootView;
    this.label = label;
    this.slider = slider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompleteSliderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be null here because it becomes the binding's root and the search target.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, inflate attaches the layout's views to parent itself.
    inflater.inflate(R.layout.view_complete_slider, parent);
    // Both children are found by searching parent's descendants, which now include the freshly
    // inflated views.
    return bind(parent);
  }

  @NonNull
  public static ViewCompleteSliderBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so the break path reports the exact view missing; a
    // layout without a slider fails after label is found, with id equal to R.id.slider.
    missingId: {
      id = R.id.label;
      MaterialTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      return new ViewCompleteSliderBinding(rootView, label, slider);
    }
    // Turns the numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
