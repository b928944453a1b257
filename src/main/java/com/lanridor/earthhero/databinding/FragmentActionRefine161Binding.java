/*
 * Binds the fragment_action_refine_161 layout, a LinearLayout root holding a next button and a
 * slider, to typed fields. Either inflate method inflates the layout without attaching, optionally
 * adds it to the parent, and hands the root to bind. bind looks up next, then slider, and throws
 * NullPointerException with the resource name of the first one not found.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

public final class FragmentActionRefine161Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final Slider slider;

  private FragmentActionRefine161Binding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton next, @NonNull Slider slider) {
    this.rootView = rootView;
    this.next = next;
    this.slider = slider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionRefine161Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionRefine161Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false; the view is added below only when requested, and that
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_action_refine_161, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionRefine161Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // If next is missing, the slider lookup never runs and id still holds R.id.next when the
    // message is built.
    missingId: {
      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // Both children exist here. The cast needs a LinearLayout root and throws ClassCastException
      // for any other type.
      return new FragmentActionRefine161Binding((LinearLayout) rootView, next, slider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
