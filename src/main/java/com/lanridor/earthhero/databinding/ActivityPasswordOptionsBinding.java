/*
 * Binds the views of the activity_password_options layout to final fields. The inflate overloads
 * create the layout and delegate to bind, which resolves nine required children in a fixed order.
 * The private constructor stores the views bind has found. When a lookup returns null, bind stops
 * and throws with the missing view's resource name, so callers never hold a binding with a null
 * field.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityPasswordOptionsBinding implements ViewBinding {
  /**
   * Returned by getRoot and obtained by casting the view given to bind, which therefore has to be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView introScrollView;

  @NonNull
  public final ImageView loginImageViewBottomWave;

  @NonNull
  public final ImageView loginImageViewMiddleWave;

  @NonNull
  public final ImageView loginImageViewTopWave;

  @NonNull
  public final MaterialButton passwordLoginButton;

  @NonNull
  public final MaterialButton passwordlessLoginButton;

  @NonNull
  public final MaterialTextView textViewPasswordlessLogin;

  @NonNull
  public final MaterialTextView textViewPasswordlessLoginMessage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind once every view has been found, so each field here is assigned exactly
   * once and never null.
   */
  private ActivityPasswordOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView introScrollView, @NonNull ImageView loginImageViewBottomWave,
      @NonNull ImageView loginImageViewMiddleWave, @NonNull ImageView loginImageViewTopWave,
      @NonNull MaterialButton passwordLoginButton,
      @NonNull MaterialButton passwordlessLoginButton,
      @NonNull MaterialTextView textViewPasswordlessLogin,
      @NonNull MaterialTextView textViewPasswordlessLoginMessage, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.introScrollView = introScrollView;
    this.loginImageViewBottomWave = loginImageViewBottomWave;
    this.loginImageViewMiddleWave = loginImageViewMiddleWave;
    this.loginImageViewTopWave = loginImageViewTopWave;
    this.passwordLoginButton = passwordLoginButton;
    this.passwordlessLoginButton = passwordlessLoginButton;
    this.textViewPasswordlessLogin = textViewPasswordlessLogin;
    this.textViewPasswordlessLoginMessage = textViewPasswordlessLoginMessage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form equal to inflating with a null parent and attachToParent false; the returned
   * root is not in any hierarchy yet.
   */
  @NonNull
  public static ActivityPasswordOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the parent, if any, only supplies layout
    // parameters, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_password_options, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and id is updated before each one. If only the toolbar were
    // absent, the eight earlier views would be found, id would hold R.id.toolbar at the break, and
    // the exception would name the toolbar.
    missingId: {
      id = R.id.introScrollView;
      ScrollView introScrollView = ViewBindings.findChildViewById(rootView, id);
      if (introScrollView == null) {
        break missingId;
      }

      id = R.id.login_image_view_bottom_wave;
      ImageView loginImageViewBottomWave = ViewBindings.findChildViewById(rootView, id);
      if (loginImageViewBottomWave == null) {
        break missingId;
      }

      id = R.id.login_image_view_middle_wave;
      ImageView loginImageViewMiddleWave = ViewBindings.findChildViewById(rootView, id);
      if (loginImageViewMiddleWave == null) {
        break missingId;
      }

      id = R.id.login_image_view_top_wave;
      ImageView loginImageViewTopWave = ViewBindings.findChildViewById(rootView, id);
      if (loginImageViewTopWave == null) {
        break missingId;
      }

      id = R.id.passwordLoginButton;
      MaterialButton passwordLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordLoginButton == null) {
        break missingId;
      }

      id = R.id.passwordlessLoginButton;
      MaterialButton passwordlessLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordlessLoginButton == null) {
        break missingId;
      }

      id = R.id.textViewPasswordlessLogin;
      MaterialTextView textViewPasswordlessLogin = ViewBindings.findChildViewById(rootView, id);
      if (textViewPasswordlessLogin == null) {
        break missingId;
      }

      id = R.id.textViewPasswordlessLoginMessage;
      MaterialTextView textViewPasswordlessLoginMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewPasswordlessLoginMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root cast fails with ClassCastException if the bound view
      // is a different layout type.
      return new ActivityPasswordOptionsBinding((ConstraintLayout) rootView, introScrollView,
          loginImageViewBottomWave, loginImageViewMiddleWave, loginImageViewTopWave,
          passwordLoginButton, passwordlessLoginButton, textViewPasswordlessLogin,
          textViewPasswordlessLoginMessage, toolbar);
    }
    // Resolves the ID left in id by the failing step into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
