/*
 * Inflates or binds the fragment_see_all_actions layout and holds typed references to its root
 * FrameLayout, one RecyclerView, one Toolbar and three TextViews. Both inflate overloads end in
 * bind, which looks up every required ID once and throws if any is absent, so a caller gets either
 * a fully populated object or an exception. All fields are final and set only by the private
 * constructor, so a binding never changes which views it points at.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;

public final class FragmentSeeAllActionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView browseAllActionsRecyclerView;

  @NonNull
  public final TextView textViewFragmentBrowseSubTitle;

  @NonNull
  public final TextView textViewFragmentBrowseTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentSeeAllActionsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView browseAllActionsRecyclerView,
      @NonNull TextView textViewFragmentBrowseSubTitle,
      @NonNull TextView textViewFragmentBrowseTitle, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.browseAllActionsRecyclerView = browseAllActionsRecyclerView;
    this.textViewFragmentBrowseSubTitle = textViewFragmentBrowseSubTitle;
    this.textViewFragmentBrowseTitle = textViewFragmentBrowseTitle;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeeAllActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeeAllActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent without adding the view, so attaching stays a separate step below.
    View root = inflater.inflate(R.layout.fragment_see_all_actions, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeeAllActionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so leaving this block leaves id naming the first absent
    // view in the listed order; if both toolbar and toolbar_title are missing, toolbar is
    // reported.
    missingId: {
      id = R.id.browse_all_actions_recycler_view;
      RecyclerView browseAllActionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (browseAllActionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.textViewFragmentBrowseSubTitle;
      TextView textViewFragmentBrowseSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFragmentBrowseSubTitle == null) {
        break missingId;
      }

      id = R.id.textViewFragmentBrowseTitle;
      TextView textViewFragmentBrowseTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFragmentBrowseTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new FragmentSeeAllActionsBinding((FrameLayout) rootView, browseAllActionsRecyclerView,
          textViewFragmentBrowseSubTitle, textViewFragmentBrowseTitle, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
