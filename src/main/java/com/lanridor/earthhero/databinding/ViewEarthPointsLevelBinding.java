/*
 * Holds the level icon, label, number and points views of the view_earth_points_level layout after
 * inflate places them inside a given parent. The parent is then bound and serves as the root
 * returned by getRoot. bind looks up the four children in a fixed order, and the holder exists
 * only if all four are found. Otherwise it throws naming the first missing id.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.textview.MaterialTextView;

public final class ViewEarthPointsLevelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final MaterialTextView levelLabel;

  @NonNull
  public final MaterialTextView levelNumber;

  @NonNull
  public final MaterialTextView levelPoints;

  private ViewEarthPointsLevelBinding(@NonNull View rootView, @NonNull ImageView levelIcon,
      @NonNull MaterialTextView levelLabel, @NonNull MaterialTextView levelNumber,
      @NonNull MaterialTextView levelPoints) {
    this.rootView = rootView;
    this.levelIcon = levelIcon;
    this.levelLabel = levelLabel;
    this.levelNumber = levelNumber;
    this.levelPoints = levelPoints;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEarthPointsLevelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because it is both where the layout goes and the view the binding
    // wraps.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root makes inflate attach the level views to parent directly.
    inflater.inflate(R.layout.view_earth_points_level, parent);
    // Lookups then run over parent's descendants, which hold the four inflated views.
    return bind(parent);
  }

  @NonNull
  public static ViewEarthPointsLevelBinding bind(@NonNull View rootView) {
    int id;
    // The order icon, label, number, points decides which id is reported; if levelNumber and
    // levelPoints are both absent, the first two lookups pass, the third breaks, and only
    // levelNumber appears in the message.
    missingId: {
      id = R.id.levelIcon;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.levelLabel;
      MaterialTextView levelLabel = ViewBindings.findChildViewById(rootView, id);
      if (levelLabel == null) {
        break missingId;
      }

      id = R.id.levelNumber;
      MaterialTextView levelNumber = ViewBindings.findChildViewById(rootView, id);
      if (levelNumber == null) {
        break missingId;
      }

      id = R.id.levelPoints;
      MaterialTextView levelPoints = ViewBindings.findChildViewById(rootView, id);
      if (levelPoints == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views, so every field is non-null.
      return new ViewEarthPointsLevelBinding(rootView, levelIcon, levelLabel, levelNumber,
          levelPoints);
    }
    // Maps the failing id to its resource name so the exception shows which level view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
