/*
 * Gives typed, non-null access to the views of the activity_password_login layout. Both inflate
 * methods build the view tree and pass its root to bind. bind looks up each required child by ID
 * and hands all of them to the private constructor. As a result, a binding exists only when the
 * layout contains every expected view, and a missing one makes bind throw rather than return a
 * partial object.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.lanridor.earthhero.ui.intro.IntroQuoteView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityPasswordLoginBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it receives to this type, so the bound root
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonForgotPassword;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final IntroQuoteView introQuoteView;

  @NonNull
  public final ScrollView introScrollView;

  @NonNull
  public final ImageView loginImageViewBottomWave;

  @NonNull
  public final ImageView loginImageViewMiddleWave;

  @NonNull
  public final ImageView loginImageViewTopWave;

  @NonNull
  public final MaterialButton passwordlessLoginButton;

  @NonNull
  public final MaterialTextView textViewPasswordlessLogin;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view; it
   * just stores the references it is given.
   */
  private ActivityPasswordLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonForgotPassword, @NonNull EditText editTextEmail,
      @NonNull EditText editTextPassword, @NonNull IntroQuoteView introQuoteView,
      @NonNull ScrollView introScrollView, @NonNull ImageView loginImageViewBottomWave,
      @NonNull ImageView loginImageViewMiddleWave, @NonNull ImageView loginImageViewTopWave,
      @NonNull MaterialButton passwordlessLoginButton,
      @NonNull MaterialTextView textViewPasswordlessLogin, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonForgotPassword = buttonForgotPassword;
    this.editTextEmail = editTextEmail;
    this.editTextPassword = editTextPassword;
    this.introQuoteView = introQuoteView;
    this.introScrollView = introScrollView;
    this.loginImageViewBottomWave = loginImageViewBottomWave;
    this.loginImageViewMiddleWave = loginImageViewMiddleWave;
    this.loginImageViewTopWave = loginImageViewTopWave;
    this.passwordlessLoginButton = passwordlessLoginButton;
    this.textViewPasswordlessLogin = textViewPasswordlessLogin;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout gets no parameters from a container
   * and the caller must place getRoot into a hierarchy itself.
   */
  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build fitting layout parameters; the inflater is always told not
    // to attach, so attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_password_login, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first absent
    // view and skips straight to the throw below; views after it are never looked up. For example,
    // if editTextEmail is absent, the block exits with id equal to R.id.editTextEmail.
    missingId: {
      id = R.id.buttonForgotPassword;
      MaterialButton buttonForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonForgotPassword == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      EditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.intro_quote_view;
      IntroQuoteView introQuoteView = ViewBindings.findChildViewById(rootView, id);
      if (introQuoteView == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new ActivityPasswordLoginBinding((ConstraintLayout) rootView, buttonForgotPassword,
          editTextEmail, editTextPassword, introQuoteView, introScrollView,
          loginImageViewBottomWave, loginImageViewMiddleWave, loginImageViewTopWave,
          passwordlessLoginButton, textViewPasswordlessLogin, toolbar);
    }
    // The String shares the label's name without conflict, since Java keeps labels and variables
    // in separate namespaces; getResourceName turns the numeric ID into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
