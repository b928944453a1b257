/*
 * Holds typed references to the fragment_related_actions layout: a LinearLayout root holding a
 * RecyclerView and a title text view. inflate inflates the layout and calls bind. bind looks up
 * both children and builds the binding only if both are found; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;

public final class FragmentRelatedActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView relatedActions;

  @NonNull
  public final AppCompatTextView relatedActionsTitle;

  private FragmentRelatedActionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView relatedActions, @NonNull AppCompatTextView relatedActionsTitle) {
    this.rootView = rootView;
    this.relatedActions = relatedActions;
    this.relatedActionsTitle = relatedActionsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelatedActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelatedActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is the layout's LinearLayout. When
    // attachToParent is true the parent must be non-null, because the root is added to it by hand.
    View root = inflater.inflate(R.layout.fragment_related_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelatedActionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // related_actions is checked first, so if both ids are missing the message names
    // related_actions.
    missingId: {
      id = R.id.related_actions;
      RecyclerView relatedActions = ViewBindings.findChildViewById(rootView, id);
      if (relatedActions == null) {
        break missingId;
      }

      id = R.id.related_actions_title;
      AppCompatTextView relatedActionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatedActionsTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so binding a view of any other type throws
      // ClassCastException after both lookups succeed.
      return new FragmentRelatedActionsBinding((LinearLayout) rootView, relatedActions,
          relatedActionsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
