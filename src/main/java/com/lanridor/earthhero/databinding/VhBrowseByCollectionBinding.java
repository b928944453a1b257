/*
 * Holds direct references to the views of the vh_browse_by_collection layout: the collection
 * image, title, in-progress text and action-quantity text. Either inflate overload builds the
 * layout and passes its root to bind. bind looks up each required child by id and stops at the
 * first one it cannot find, reporting that child's resource name. The holder is created only when
 * all four children are found, and its fields never change afterwards.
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
import com.google.android.material.textview.MaterialTextView;

public final class VhBrowseByCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView collectionActionsQuantity;

  @NonNull
  public final ImageView collectionImage;

  @NonNull
  public final TextView collectionInProgress;

  @NonNull
  public final TextView collectionTitle;

  private VhBrowseByCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView collectionActionsQuantity, @NonNull ImageView collectionImage,
      @NonNull TextView collectionInProgress, @NonNull TextView collectionTitle) {
    this.rootView = rootView;
    this.collectionActionsQuantity = collectionActionsQuantity;
    this.collectionImage = collectionImage;
    this.collectionInProgress = collectionInProgress;
    this.collectionTitle = collectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhBrowseByCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhBrowseByCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the root still takes its layout params from parent, then
    // adds it by hand only when asked; passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.vh_browse_by_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhBrowseByCollectionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the first child, in this
    // order, that was not found; if only collection_in_progress is absent, the first two lookups
    // pass, the third breaks, and the message names collection_in_progress.
    missingId: {
      id = R.id.collection_actions_quantity;
      MaterialTextView collectionActionsQuantity = ViewBindings.findChildViewById(rootView, id);
      if (collectionActionsQuantity == null) {
        break missingId;
      }

      id = R.id.collection_image;
      ImageView collectionImage = ViewBindings.findChildViewById(rootView, id);
      if (collectionImage == null) {
        break missingId;
      }

      id = R.id.collection_in_progress;
      TextView collectionInProgress = ViewBindings.findChildViewById(rootView, id);
      if (collectionInProgress == null) {
        break missingId;
      }

      id = R.id.collection_title;
      TextView collectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectionTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, so bind
      // accepts only roots of this layout's shape.
      return new VhBrowseByCollectionBinding((ConstraintLayout) rootView, collectionActionsQuantity,
          collectionImage, collectionInProgress, collectionTitle);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
