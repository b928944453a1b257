/*
 * Binds the item_edit_text_drop_down_arrow layout to typed fields. Both inflate overloads build
 * the view tree and pass its root to bind, which looks up the three required child views by id and
 * stores them with the CardView root. If any child is absent, bind throws instead of returning a
 * partial binding, so every public field is non-null once an instance exists.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemEditTextDropDownArrowBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is typed as CardView because bind casts the
   * root to that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextInputEditText textInputEditTextItem;

  @NonNull
  public final TextInputLayout textInputItemLayout;

  @NonNull
  public final AppCompatTextView textViewItemNumber;

  private ItemEditTextDropDownArrowBinding(@NonNull CardView rootView,
      @NonNull TextInputEditText textInputEditTextItem,
      @NonNull TextInputLayout textInputItemLayout,
      @NonNull AppCompatTextView textViewItemNumber) {
    this.rootView = rootView;
    this.textInputEditTextItem = textInputEditTextItem;
    this.textInputItemLayout = textInputItemLayout;
    this.textViewItemNumber = textViewItemNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditTextDropDownArrowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller gets a detached tree and adds it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditTextDropDownArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so bind receives the
    // inflated root rather than the parent; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_edit_text_drop_down_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditTextDropDownArrowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id still holding the id that was not found, skips the
    // constructor call and falls through to the error path.
    missingId: {
      id = R.id.textInputEditTextItem;
      TextInputEditText textInputEditTextItem = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextItem == null) {
        break missingId;
      }

      id = R.id.textInputItemLayout;
      TextInputLayout textInputItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputItemLayout == null) {
        break missingId;
      }

      id = R.id.textViewItemNumber;
      AppCompatTextView textViewItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemNumber == null) {
        break missingId;
      }

      // Assumes the layout's root element is a CardView; any other root type raises
      // ClassCastException here.
      return new ItemEditTextDropDownArrowBinding((CardView) rootView, textInputEditTextItem,
          textInputItemLayout, textViewItemNumber);
    }
    // Converts the numeric id into its full resource name, so the exception message names the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
