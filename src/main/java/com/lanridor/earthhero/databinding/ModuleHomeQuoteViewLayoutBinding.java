/*
 * Wraps the home quote card layout, whose root is a MaterialCardView, giving typed access to the
 * quote text, its attribution, a quotation-mark image and a spacer view. inflate builds the tree
 * and passes it to bind. bind then finds the four children by id and throws an exception naming
 * the first absent one instead of building a partial object.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.card.MaterialCardView;

public final class ModuleHomeQuoteViewLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView attribution;

  @NonNull
  public final TextView quote;

  @NonNull
  public final ImageView quoteViewQuotationMark;

  /**
   * The spacer is typed as plain View, so bind accepts any view class under that id.
   */
  @NonNull
  public final View spacer;

  private ModuleHomeQuoteViewLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView attribution, @NonNull TextView quote,
      @NonNull ImageView quoteViewQuotationMark, @NonNull View spacer) {
    this.rootView = rootView;
    this.attribution = attribution;
    this.quote = quote;
    this.quoteViewQuotationMark = quoteViewQuotationMark;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleHomeQuoteViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleHomeQuoteViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, which uses parent only to supply layout params.
    // addView attaches the root afterwards when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.module_home_quote_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleHomeQuoteViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order attribution, quote, quotation mark, spacer. If both quote and
    // spacer are missing, id still holds R.id.quote when the break fires, so only quote is
    // reported.
    missingId: {
      id = R.id.attribution;
      TextView attribution = ViewBindings.findChildViewById(rootView, id);
      if (attribution == null) {
        break missingId;
      }

      id = R.id.quote;
      TextView quote = ViewBindings.findChildViewById(rootView, id);
      if (quote == null) {
        break missingId;
      }

      id = R.id.quote_view_quotation_mark;
      ImageView quoteViewQuotationMark = ViewBindings.findChildViewById(rootView, id);
      if (quoteViewQuotationMark == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a MaterialCardView; any other root class causes
      // a ClassCastException here.
      return new ModuleHomeQuoteViewLayoutBinding((MaterialCardView) rootView, attribution, quote,
          quoteViewQuotationMark, spacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
