/*
 * Binds the fragment_action_refine_40 layout to four typed children under a LinearLayout root: a
 * status text, a next button, a prompt and a slider. Both inflate paths end in bind. bind checks
 * current_status, next, prompt and slider in that order, stops at the first missing one, and
 * throws NullPointerException naming it. prompt is typed MaterialTextView while currentStatus is a
 * plain TextView, so the view with the prompt id must be a MaterialTextView or a subclass of it.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentActionRefine40Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentStatus;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final MaterialTextView prompt;

  @NonNull
  public final Slider slider;

  private FragmentActionRefine40Binding(@NonNull LinearLayout rootView,
      @NonNull TextView currentStatus, @NonNull MaterialButton next,
      @NonNull MaterialTextView prompt, @NonNull Slider slider) {
    this.rootView = rootView;
    this.currentStatus = currentStatus;
    this.next = next;
    this.prompt = prompt;
    this.slider = slider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionRefine40Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionRefine40Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. The step below adds the view itself, so attachToParent true
    // requires a parent.
    View root = inflater.inflate(R.layout.fragment_action_refine_40, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionRefine40Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // For example, if current_status and next are present but prompt is absent, id ends as
    // R.id.prompt and the slider is never searched.
    missingId: {
      id = R.id.current_status;
      TextView currentStatus = ViewBindings.findChildViewById(rootView, id);
      if (currentStatus == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.prompt;
      // The lookup's result is assigned to MaterialTextView; a plain TextView with this id fails
      // here with ClassCastException instead of being reported as missing.
      MaterialTextView prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // All four lookups succeeded. The LinearLayout cast fails with ClassCastException for any
      // other root type.
      return new FragmentActionRefine40Binding((LinearLayout) rootView, currentStatus, next, prompt,
          slider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
