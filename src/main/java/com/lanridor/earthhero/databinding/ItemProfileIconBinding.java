/*
 * Declares the data-binding contract for the item_profile_icon layout: one ShapeableImageView and
 * a bindable ProfileIcon variable. The inflate and bind factories route through ViewDataBinding
 * with the default binding component, and a concrete subclass supplies setProfileIcon and applies
 * the icon to the view.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanridor.earthhero.R;
import com.lanridor.earthhero.ui.dashboard.settings.ProfileIcon;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemProfileIconBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView profileIconImage;

  /**
   * Written by the subclass setter and read back by getProfileIcon; it stays null until an icon is
   * set.
   */
  @Bindable
  protected ProfileIcon mProfileIcon;

  /**
   * The root, component and local field count are passed straight to ViewDataBinding; only the
   * image view reference is kept here.
   */
  protected ItemProfileIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView profileIconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileIconImage = profileIconImage;
  }

  /**
   * Implementations are expected to store the icon and schedule a rebind; null is accepted.
   */
  public abstract void setProfileIcon(@Nullable ProfileIcon profileIcon);

  @Nullable
  public ProfileIcon getProfileIcon() {
    return mProfileIcon;
  }

  @NonNull
  public static ItemProfileIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_profile_icon and returns the binding object created for it, typed to this
    // class.
    return ViewDataBinding.<ItemProfileIconBinding>inflateInternal(inflater, R.layout.item_profile_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ItemProfileIconBinding>inflateInternal(inflater, R.layout.item_profile_icon, null, false, component);
  }

  public static ItemProfileIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for an already inflated view of this layout; the cast fails if the
    // view belongs to a different binding type.
    return (ItemProfileIconBinding)bind(component, view, R.layout.item_profile_icon);
  }
}
