/*
 * Holds direct references to the views of an inflated pop-up layout: a title, one body text, two
 * buttons and a scroll view. inflate builds the view tree from the layout resource and passes its
 * root to bind, or a caller can pass an existing root to bind. bind looks up each required child
 * by id and either builds the instance or throws, naming the first id it could not find.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.textview.MaterialTextView;

public final class ModuleInfoPopUpSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView actionsListBody1;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button infoButtonIcon;

  /**
   * This is the same object as rootView: bind assigns the cast root here instead of looking it up,
   * so it and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout infoPopUpModuleConstraintLayout;

  @NonNull
  public final ScrollView infoScrollView;

  @NonNull
  public final MaterialTextView infoTitleTextView;

  private ModuleInfoPopUpSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView actionsListBody1, @NonNull Button closeButton,
      @NonNull Button infoButtonIcon, @NonNull ConstraintLayout infoPopUpModuleConstraintLayout,
      @NonNull ScrollView infoScrollView, @NonNull MaterialTextView infoTitleTextView) {
    this.rootView = rootView;
    this.actionsListBody1 = actionsListBody1;
    this.closeButton = closeButton;
    this.infoButtonIcon = infoButtonIcon;
    this.infoPopUpModuleConstraintLayout = infoPopUpModuleConstraintLayout;
    this.infoScrollView = infoScrollView;
    this.infoTitleTextView = infoTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleInfoPopUpSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleInfoPopUpSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so the root gets matching
    // layout params. When attachToParent is true, parent must be non-null for the addView call
    // below.
    View root = inflater.inflate(R.layout.module_info_pop_up_simple, parent, false);
    if (attachToParent) {
      // The root is added before bind checks its children, so a missing child throws after the
      // view is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleInfoPopUpSimpleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the missing view; the
    // code after the block turns it into the message.
    missingId: {
      id = R.id.actions_list_body1;
      MaterialTextView actionsListBody1 = ViewBindings.findChildViewById(rootView, id);
      if (actionsListBody1 == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.infoButtonIcon;
      Button infoButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoButtonIcon == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout infoPopUpModuleConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.info_scroll_view;
      ScrollView infoScrollView = ViewBindings.findChildViewById(rootView, id);
      if (infoScrollView == null) {
        break missingId;
      }

      id = R.id.infoTitleTextView;
      MaterialTextView infoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleTextView == null) {
        break missingId;
      }

      return new ModuleInfoPopUpSimpleBinding((ConstraintLayout) rootView, actionsListBody1,
          closeButton, infoButtonIcon, infoPopUpModuleConstraintLayout, infoScrollView,
          infoTitleTextView);
    }
    // getResourceName returns the package:type/entry form, so a missing close button is reported
    // as "...:id/closeButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
