/*
 * Inflates or binds the item_community_mygroups layout and holds its root LinearLayout, a divider
 * view and a subtitle text view. The inflate overloads defer to bind, which checks both IDs in
 * order and throws a NullPointerException naming the first one missing.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;

public final class ItemCommunityMygroupsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, which bind enforces by casting the root it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so any view class carrying the divider ID is accepted without a cast
   * failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView textViewMyGroupsSubTitle;

  private ItemCommunityMygroupsBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull AppCompatTextView textViewMyGroupsSubTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.textViewMyGroupsSubTitle = textViewMyGroupsSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityMygroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityMygroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_community_mygroups, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityMygroupsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each search, so a break leaves it naming the view that was not found.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.textViewMyGroupsSubTitle;
      AppCompatTextView textViewMyGroupsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMyGroupsSubTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after both children were
      // found.
      return new ItemCommunityMygroupsBinding((LinearLayout) rootView, divider,
          textViewMyGroupsSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
