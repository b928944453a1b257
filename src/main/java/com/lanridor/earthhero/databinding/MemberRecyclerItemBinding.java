/*
 * Binds the member_recycler_item layout: a ConstraintLayout root with an admin-settings image, a
 * member icon and a member name text. The inflate overloads produce the tree and call bind, which
 * resolves the three children in order and throws on the first missing one. A constructed binding
 * therefore holds four non-null views.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class MemberRecyclerItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView memberAdminSettings;

  /**
   * A ShapeableImageView rather than a plain ImageView, which matters to code that sets shape or
   * stroke on it.
   */
  @NonNull
  public final ShapeableImageView memberIcon;

  @NonNull
  public final TextView recyclerMemberName;

  private MemberRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView memberAdminSettings, @NonNull ShapeableImageView memberIcon,
      @NonNull TextView recyclerMemberName) {
    this.rootView = rootView;
    this.memberAdminSettings = memberAdminSettings;
    this.memberIcon = memberIcon;
    this.recyclerMemberName = recyclerMemberName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item view; the caller attaches it to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so bind always receives this item's own root; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.member_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberRecyclerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order is admin settings, icon, then name; if the icon and name are both absent, the
    // message names only the icon.
    missingId: {
      id = R.id.member_admin_settings;
      ImageView memberAdminSettings = ViewBindings.findChildViewById(rootView, id);
      if (memberAdminSettings == null) {
        break missingId;
      }

      id = R.id.member_icon;
      ShapeableImageView memberIcon = ViewBindings.findChildViewById(rootView, id);
      if (memberIcon == null) {
        break missingId;
      }

      id = R.id.recycler_member_name;
      TextView recyclerMemberName = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMemberName == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed, and only if the root is a ConstraintLayout.
      return new MemberRecyclerItemBinding((ConstraintLayout) rootView, memberAdminSettings,
          memberIcon, recyclerMemberName);
    }
    // The id left from the failed lookup becomes its resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
