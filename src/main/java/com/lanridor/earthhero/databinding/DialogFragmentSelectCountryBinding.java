/*
 * Holds the three views of the country-selection dialog layout: a list, a search field and a
 * toolbar under a LinearLayoutCompat root. inflate builds the layout and passes the root to bind.
 * bind finds the children in order, then either constructs the binding or throws naming the first
 * ID it could not find.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;

public final class DialogFragmentSelectCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The list of entries; found by the select_country_recycle_view ID, and the field name keeps
   * that spelling.
   */
  @NonNull
  public final RecyclerView selectCountryRecycleView;

  @NonNull
  public final SearchView selectCountrySearchView;

  @NonNull
  public final Toolbar selectCountryToolbar;

  /**
   * Private, so a binding can only come from bind with all three views already resolved.
   */
  private DialogFragmentSelectCountryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView selectCountryRecycleView,
      @NonNull SearchView selectCountrySearchView, @NonNull Toolbar selectCountryToolbar) {
    this.rootView = rootView;
    this.selectCountryRecycleView = selectCountryRecycleView;
    this.selectCountrySearchView = selectCountrySearchView;
    this.selectCountryToolbar = selectCountryToolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout parameters here; attaching is done by the explicit
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSelectCountryBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup jumps past the return to the throw, with id still set to the ID just
    // searched; for example, a missing search view leaves id at R.id.select_country_search_view.
    missingId: {
      id = R.id.select_country_recycle_view;
      RecyclerView selectCountryRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryRecycleView == null) {
        break missingId;
      }

      id = R.id.select_country_search_view;
      SearchView selectCountrySearchView = ViewBindings.findChildViewById(rootView, id);
      if (selectCountrySearchView == null) {
        break missingId;
      }

      id = R.id.select_country_toolbar;
      Toolbar selectCountryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryToolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the bound view is a LinearLayoutCompat.
      return new DialogFragmentSelectCountryBinding((LinearLayoutCompat) rootView,
          selectCountryRecycleView, selectCountrySearchView, selectCountryToolbar);
    }
    // Turns the failing ID into its resource name so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
