/*
 * Binds the language_settings_spinner_blue layout, which consists of one TextView that is also its
 * root. inflate creates it and bind wraps it unchanged, so the binding does nothing beyond giving
 * typed access to that view.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanridor.earthhero.R;

public final class LanguageSettingsSpinnerBlueBinding implements ViewBinding {
  /**
   * The only view of the layout; getRoot returns it already typed as TextView.
   */
  @NonNull
  private final TextView rootView;

  private LanguageSettingsSpinnerBlueBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageSettingsSpinnerBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageSettingsSpinnerBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for inflation but never lets the inflater attach; addView does that below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.language_settings_spinner_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageSettingsSpinnerBlueBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only validation of the input, and it names the
    // parameter in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the layout's single element is a TextView.
    return new LanguageSettingsSpinnerBlueBinding((TextView) rootView);
  }
}
