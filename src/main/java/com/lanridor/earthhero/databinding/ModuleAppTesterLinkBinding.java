/*
 * Binds the module_app_tester_link layout, a ConstraintLayout root containing a button, a subtitle
 * text and a title text. Inflation passes the root to bind, which finds the three children by id
 * in that order and throws naming the first that is absent. An instance is only ever built with
 * every view present, so its public fields can be used without null checks.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ModuleAppTesterLinkBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot as the module's ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The button is exposed directly so callers can attach their own click handling.
   */
  @NonNull
  public final MaterialButton appTestingButton;

  @NonNull
  public final MaterialTextView appTestingSubTitleTextView;

  @NonNull
  public final MaterialTextView appTestingTitleTextView;

  private ModuleAppTesterLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton appTestingButton,
      @NonNull MaterialTextView appTestingSubTitleTextView,
      @NonNull MaterialTextView appTestingTitleTextView) {
    this.rootView = rootView;
    this.appTestingButton = appTestingButton;
    this.appTestingSubTitleTextView = appTestingSubTitleTextView;
    this.appTestingTitleTextView = appTestingTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAppTesterLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attaching off, so the caller gets a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAppTesterLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added to parent
    // below, which must then be non-null.
    View root = inflater.inflate(R.layout.module_app_tester_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAppTesterLinkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups go button, subtitle, title; each failure exits with id naming the view that was not
    // found.
    missingId: {
      id = R.id.app_testing_button;
      MaterialButton appTestingButton = ViewBindings.findChildViewById(rootView, id);
      if (appTestingButton == null) {
        break missingId;
      }

      id = R.id.app_testing_sub_title_text_view;
      MaterialTextView appTestingSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (appTestingSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.app_testing_title_text_view;
      MaterialTextView appTestingTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (appTestingTitleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; the three children have already been
      // checked non-null.
      return new ModuleAppTesterLinkBinding((ConstraintLayout) rootView, appTestingButton,
          appTestingSubTitleTextView, appTestingTitleTextView);
    }
    // Builds the message from the failed id's full resource name so the missing view can be found
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
