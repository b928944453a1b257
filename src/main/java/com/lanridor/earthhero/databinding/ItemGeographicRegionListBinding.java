/*
 * Binds the item_geographic_region_list layout, whose MaterialCardView root holds one required
 * text view. The inflate overloads create the view tree and delegate to bind, which either finds
 * that child or throws, so an instance always carries both references.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemGeographicRegionListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the card itself and not a wrapper.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView geographicRegionTextView;

  private ItemGeographicRegionListBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView geographicRegionTextView) {
    this.rootView = rootView;
    this.geographicRegionTextView = geographicRegionTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeographicRegionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeographicRegionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used during inflation even though attaching is deferred;
    // attaching is then done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_geographic_region_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeographicRegionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With only one lookup, reaching the code after this block means the region text view is
    // missing.
    missingId: {
      id = R.id.geographicRegionTextView;
      AppCompatTextView geographicRegionTextView = ViewBindings.findChildViewById(rootView, id);
      if (geographicRegionTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView.
      return new ItemGeographicRegionListBinding((MaterialCardView) rootView,
          geographicRegionTextView);
    }
    // Builds the message from the resource name of the id that failed, which here can only be the
    // region text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
