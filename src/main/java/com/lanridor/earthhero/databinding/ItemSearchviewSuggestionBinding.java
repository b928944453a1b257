/*
 * Binds the item_searchview_suggestion layout, a ConstraintLayout root holding one required text
 * view. inflate builds the tree and passes it to bind, which finds the child by id or throws with
 * the id's resource name, so a returned binding always has both views.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;

public final class ItemSearchviewSuggestionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as the ConstraintLayout that bind casts to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemSearchview;

  private ItemSearchviewSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemSearchview) {
    this.rootView = rootView;
    this.itemSearchview = itemSearchview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchviewSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchviewSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached with addView only on request; attaching requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_searchview_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchviewSuggestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The single lookup means that falling out of this block always refers to item_searchview.
    missingId: {
      id = R.id.item_searchview;
      TextView itemSearchview = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchview == null) {
        break missingId;
      }

      // Needs the layout's root element to be a ConstraintLayout, or the cast throws.
      return new ItemSearchviewSuggestionBinding((ConstraintLayout) rootView, itemSearchview);
    }
    // Reports the missing view by resource name, built from the id that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
