/*
 * Wraps the module_why_this_matters layout so callers get its root LinearLayout and eight child
 * views as typed final fields instead of looking them up. Both inflate overloads build the view
 * tree and pass its root to bind. bind finds each child by id and either returns a binding holding
 * all of them or throws a NullPointerException naming the first id it could not find. bind can
 * also be called directly on a tree inflated elsewhere, as long as its root is a LinearLayout
 * holding those ids.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;

public final class ModuleWhyThisMattersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final CardView group1;

  @NonNull
  public final CardView group2;

  @NonNull
  public final AppCompatTextView subtitle1;

  @NonNull
  public final AppCompatTextView subtitle2;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only after every lookup returned a view, so each field of a built
   * binding is non-null.
   */
  private ModuleWhyThisMattersBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull CardView group1,
      @NonNull CardView group2, @NonNull AppCompatTextView subtitle1,
      @NonNull AppCompatTextView subtitle2, @NonNull AppCompatTextView text1,
      @NonNull AppCompatTextView text2, @NonNull TextView title) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.group1 = group1;
    this.group2 = group2;
    this.subtitle1 = subtitle1;
    this.subtitle2 = subtitle2;
    this.text1 = text1;
    this.text2 = text2;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWhyThisMattersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWhyThisMattersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so false is passed here whatever attachToParent says.
    View root = inflater.inflate(R.layout.module_why_this_matters, parent, false);
    // addView is called on parent, so attachToParent may be true only when parent is non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWhyThisMattersBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // Ids are checked in alphabetical order and only the first missing one is reported. For
    // example, if group_2 is absent, constraint_layout_2 and group_1 are found, id is left at
    // R.id.group_2, and the message ends in id/group_2.
    missingId: {
      id = R.id.constraint_layout_2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.group_1;
      CardView group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group_2;
      CardView group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.subtitle_1;
      AppCompatTextView subtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle1 == null) {
        break missingId;
      }

      id = R.id.subtitle_2;
      AppCompatTextView subtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle2 == null) {
        break missingId;
      }

      id = R.id.text_1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, the type getRoot returns; any other root
      // type throws ClassCastException here even when every child was found.
      return new ModuleWhyThisMattersBinding((LinearLayout) rootView, constraintLayout2, group1,
          group2, subtitle1, subtitle2, text1, text2, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
