/*
 * Binds the fragment_action_added_confirmation layout, a ScrollView containing one required
 * Spinner. inflate builds the layout and calls bind. bind finds the spinner by ID and either wraps
 * it with the root or throws with that ID's resource name.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;

public final class FragmentActionAddedConfirmationBinding implements ViewBinding {
  /**
   * Obtained by casting the bound view, so the layout's root must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Spinner reminderSpinner;

  private FragmentActionAddedConfirmationBinding(@NonNull ScrollView rootView,
      @NonNull Spinner reminderSpinner) {
    this.rootView = rootView;
    this.reminderSpinner = reminderSpinner;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionAddedConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionAddedConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the root through addView and so
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_action_added_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionAddedConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only hold R.id.reminder_spinner when the block is left by
    // break.
    missingId: {
      id = R.id.reminder_spinner;
      Spinner reminderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (reminderSpinner == null) {
        break missingId;
      }

      // Reached only after the spinner was found; the cast fails with ClassCastException for any
      // root other than a ScrollView.
      return new FragmentActionAddedConfirmationBinding((ScrollView) rootView, reminderSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
