/*
 * Binds the fragment_action_refine_56 layout, which has a LinearLayout root, to four children: a
 * current-status text, a next button, a MaterialTextView prompt and a slider. inflate always
 * routes through bind, so both entry points apply the same checks. bind searches the ids in field
 * order and builds the object only if every search succeeds. Otherwise it throws
 * NullPointerException carrying the resource name of the first id that came back null.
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

public final class FragmentActionRefine56Binding implements ViewBinding {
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

  private FragmentActionRefine56Binding(@NonNull LinearLayout rootView,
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
  public static FragmentActionRefine56Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionRefine56Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, since attach is false. Adding happens by
    // hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_action_refine_56, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionRefine56Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups short-circuit. If only slider is absent, the three earlier views are found, id ends
    // as R.id.slider, and that name appears in the exception.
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
      // Typed as MaterialTextView, unlike currentStatus, so a view of a plain TextView type under
      // this id raises ClassCastException rather than the missing-view error.
      MaterialTextView prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // Reached only with all four views non-null; the root must be a LinearLayout for the cast to
      // succeed.
      return new FragmentActionRefine56Binding((LinearLayout) rootView, currentStatus, next, prompt,
          slider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
