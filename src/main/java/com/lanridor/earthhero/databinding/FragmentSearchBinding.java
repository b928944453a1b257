/*
 * Holds typed references to the fragment_search layout: a back arrow, a text input layout with its
 * edit text, two RecyclerViews and a text label. bind looks up the six views in order and returns
 * a binding only when every one is found. Otherwise the first missing id is turned into its
 * resource name and thrown as a NullPointerException. The inflate overloads inflate the layout and
 * hand its root to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  /**
   * inputSearch and textInput are separate lookups; the binding does not check that the edit text
   * sits inside the text input layout.
   */
  @NonNull
  public final TextInputLayout inputSearch;

  /**
   * Two RecyclerViews of the same type, told apart only by their ids, recent_search and
   * recycler_search; if the layout swaps those ids, nothing here catches it.
   */
  @NonNull
  public final RecyclerView recentSearch;

  @NonNull
  public final TextView recentSearchText;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final TextInputEditText textInput;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backArrow,
      @NonNull TextInputLayout inputSearch, @NonNull RecyclerView recentSearch,
      @NonNull TextView recentSearchText, @NonNull RecyclerView recyclerSearch,
      @NonNull TextInputEditText textInput) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.inputSearch = inputSearch;
    this.recentSearch = recentSearch;
    this.recentSearchText = recentSearchText;
    this.recyclerSearch = recyclerSearch;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout's own root is returned. Attaching, which needs a
    // non-null parent, happens afterward.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from back_arrow to text_input; when several views are missing, the earliest in
    // this order is the one reported.
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.input_search;
      TextInputLayout inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.recent_search;
      RecyclerView recentSearch = ViewBindings.findChildViewById(rootView, id);
      if (recentSearch == null) {
        break missingId;
      }

      id = R.id.recent_search_text;
      TextView recentSearchText = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchText == null) {
        break missingId;
      }

      id = R.id.recycler_search;
      RecyclerView recyclerSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearch == null) {
        break missingId;
      }

      id = R.id.text_input;
      TextInputEditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout assumes the layout's top view is one; otherwise a
      // ClassCastException is thrown here.
      return new FragmentSearchBinding((ConstraintLayout) rootView, backArrow, inputSearch,
          recentSearch, recentSearchText, recyclerSearch, textInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
