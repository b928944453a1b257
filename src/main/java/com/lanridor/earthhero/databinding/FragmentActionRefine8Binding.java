/*
 * Binds the fragment_action_refine_8 layout, a LinearLayout root with a next button and a slider,
 * to typed fields. The inflate methods inflate without attaching, add the view to the parent only
 * on request, and then call bind. bind finds next and then slider, and throws NullPointerException
 * with the resource name of the first one that is absent.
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

public final class FragmentActionRefine8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final Slider slider;

  private FragmentActionRefine8Binding(@NonNull LinearLayout rootView,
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
  public static FragmentActionRefine8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionRefine8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here whatever the caller passes. The addView below does the attaching and so
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_action_refine_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionRefine8Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // A missing next breaks out before slider is searched, leaving id as R.id.next for the
    // message.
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

      // Both lookups succeeded. A root that is not a LinearLayout fails here with
      // ClassCastException.
      return new FragmentActionRefine8Binding((LinearLayout) rootView, next, slider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
