/*
 * Binds the fragment_achieved_levels layout, whose root is itself a RecyclerView. With no child
 * lookups, bind only checks for null and casts the root, and the binding's single field and its
 * root are the same object.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanridor.earthhero.R;

public final class FragmentAchievedLevelsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same instance as the root, because bind assigns both from one cast.
   */
  @NonNull
  public final RecyclerView levelsRecyclerView;

  private FragmentAchievedLevelsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView levelsRecyclerView) {
    this.rootView = rootView;
    this.levelsRecyclerView = levelsRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAchievedLevelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAchievedLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_achieved_levels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAchievedLevelsBinding bind(@NonNull View rootView) {
    // Needed because no lookup touches rootView here; without it, casting null would succeed and
    // produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the bound view is not a RecyclerView.
    RecyclerView levelsRecyclerView = (RecyclerView) rootView;

    return new FragmentAchievedLevelsBinding((RecyclerView) rootView, levelsRecyclerView);
  }
}
