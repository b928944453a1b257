/*
 * Holds the label and spinner of the view_complete_spinner layout after inflate adds them directly
 * into a caller-supplied parent. That parent is bound and returned as the root. bind finds the
 * label, then the spinner, and throws with the resource name of the first child it cannot find.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.textview.MaterialTextView;

public final class ViewCompleteSpinnerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView label;

  @NonNull
  public final AppCompatSpinner spinner;

  private ViewCompleteSpinnerBinding(@NonNull View rootView, @NonNull MaterialTextView label,
      @NonNull AppCompatSpinner spinner) {
    this.rootView = rootView;
    this.label = label;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompleteSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required since the binding uses it as its root and searches within it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root attaches the inflated views to it, so no addView call is needed.
    inflater.inflate(R.layout.view_complete_spinner, parent);
    // Binding parent means the spinner and label are found as descendants of parent rather than of
    // a separate inflated root.
    return bind(parent);
  }

  @NonNull
  public static ViewCompleteSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so a failure names the right view; a missing label stops here
    // before the spinner is even searched.
    missingId: {
      id = R.id.label;
      MaterialTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      return new ViewCompleteSpinnerBinding(rootView, label, spinner);
    }
    // The resource name makes the message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
