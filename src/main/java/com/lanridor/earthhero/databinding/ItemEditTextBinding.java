/*
 * Inflates or binds the item_edit_text layout and holds its root CardView, a TextInputEditText,
 * the TextInputLayout around it and a number label. The inflate overloads hand the new root to
 * bind, which resolves all three IDs in a fixed order and throws on the first absent one, so every
 * field of a constructed binding is non-null.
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

public final class ItemEditTextBinding implements ViewBinding {
  /**
   * Typed as CardView; bind casts the supplied root to this class.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Located directly by its own ID rather than through textInputItemLayout, so each of the two
   * fields needs its ID in the layout.
   */
  @NonNull
  public final TextInputEditText textInputEditTextItem;

  @NonNull
  public final TextInputLayout textInputItemLayout;

  @NonNull
  public final AppCompatTextView textViewItemNumber;

  private ItemEditTextBinding(@NonNull CardView rootView,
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
  public static ItemEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, leaving the root
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is performed below, so a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run edit text, layout, then number label; if several are absent, the error names
      // the first in that sequence.
      id = R.id.textInputEditTextItem;
      // The local's declared type works as a cast on the generic lookup, so a view with this ID of
      // another class throws ClassCastException.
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

      // Throws ClassCastException if the layout root is not a CardView.
      return new ItemEditTextBinding((CardView) rootView, textInputEditTextItem,
          textInputItemLayout, textViewItemNumber);
    }
    // Only reached by a break, with id naming the missing view; its full resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
