/*
 * Exposes the fourteen required child views of the activity_password_link_login layout as non-null
 * public fields. The inflate methods inflate the layout and delegate to bind, and bind can also
 * wrap a root that already exists. bind fetches each id in declaration order. It builds the object
 * through the private constructor only once all fourteen are present, and otherwise throws with
 * the first missing id's name. The object keeps the root privately and hands it out through
 * getRoot.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityPasswordLinkLoginBinding implements ViewBinding {
  /**
   * Assigned from the root passed to bind, after the cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonOpenGmail;

  /**
   * Declared as an EditText, so the view under editTextEmail must be an EditText or a subclass.
   */
  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final ImageView emailIconSentImage;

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
  public final MaterialTextView textViewPasswordlessLoginMessage;

  @NonNull
  public final MaterialTextView textViewPasswordlessLoginSent1;

  @NonNull
  public final MaterialTextView textViewPasswordlessLoginSent2;

  @NonNull
  public final MaterialTextView textViewPasswordlessLoginSent3;

  /**
   * Typed as the androidx.appcompat Toolbar, so a layout element of another Toolbar class would
   * fail the lookup in bind with a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the single construction path. No argument is checked here because bind has
   * already rejected nulls.
   */
  private ActivityPasswordLinkLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonOpenGmail, @NonNull EditText editTextEmail,
      @NonNull ImageView emailIconSentImage, @NonNull ScrollView introScrollView,
      @NonNull ImageView loginImageViewBottomWave, @NonNull ImageView loginImageViewMiddleWave,
      @NonNull ImageView loginImageViewTopWave, @NonNull MaterialButton passwordlessLoginButton,
      @NonNull MaterialTextView textViewPasswordlessLogin,
      @NonNull MaterialTextView textViewPasswordlessLoginMessage,
      @NonNull MaterialTextView textViewPasswordlessLoginSent1,
      @NonNull MaterialTextView textViewPasswordlessLoginSent2,
      @NonNull MaterialTextView textViewPasswordlessLoginSent3, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonOpenGmail = buttonOpenGmail;
    this.editTextEmail = editTextEmail;
    this.emailIconSentImage = emailIconSentImage;
    this.introScrollView = introScrollView;
    this.loginImageViewBottomWave = loginImageViewBottomWave;
    this.loginImageViewMiddleWave = loginImageViewMiddleWave;
    this.loginImageViewTopWave = loginImageViewTopWave;
    this.passwordlessLoginButton = passwordlessLoginButton;
    this.textViewPasswordlessLogin = textViewPasswordlessLogin;
    this.textViewPasswordlessLoginMessage = textViewPasswordlessLoginMessage;
    this.textViewPasswordlessLoginSent1 = textViewPasswordlessLoginSent1;
    this.textViewPasswordlessLoginSent2 = textViewPasswordlessLoginSent2;
    this.textViewPasswordlessLoginSent3 = textViewPasswordlessLoginSent3;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was called with, never null.
    return rootView;
  }

  @NonNull
  public static ActivityPasswordLinkLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless, unattached inflation. The root's layout_* attributes get no container to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordLinkLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params because attachToRoot is false. This keeps
    // the returned view the layout root that bind must search.
    View root = inflater.inflate(R.layout.activity_password_link_login, parent, false);
    // If attachToParent is true, parent cannot be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordLinkLoginBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so its last value survives a break and identifies the
    // missing view.
    int id;
    // Every failed lookup leaves this block with break. Normal completion ends in the return, so
    // the throw below runs only on failure.
    missingId: {
      id = R.id.buttonOpenGmail;
      // findChildViewById yields null for an id absent under rootView. The assignment to the
      // declared type throws ClassCastException if the found view is of another type.
      MaterialButton buttonOpenGmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenGmail == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.emailIconSentImage;
      ImageView emailIconSentImage = ViewBindings.findChildViewById(rootView, id);
      if (emailIconSentImage == null) {
        break missingId;
      }

      // introScrollView and the three wave ids are shared with activity_main, and each binding
      // finds its own instances under its own root.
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

      id = R.id.textViewPasswordlessLoginMessage;
      MaterialTextView textViewPasswordlessLoginMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewPasswordlessLoginMessage == null) {
        break missingId;
      }

      id = R.id.textViewPasswordlessLoginSent1;
      MaterialTextView textViewPasswordlessLoginSent1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPasswordlessLoginSent1 == null) {
        break missingId;
      }

      id = R.id.textViewPasswordlessLoginSent2;
      MaterialTextView textViewPasswordlessLoginSent2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPasswordlessLoginSent2 == null) {
        break missingId;
      }

      id = R.id.textViewPasswordlessLoginSent3;
      MaterialTextView textViewPasswordlessLoginSent3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPasswordlessLoginSent3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only with all fourteen views found. The ConstraintLayout cast on rootView is the
      // final check and throws if the root has another type.
      return new ActivityPasswordLinkLoginBinding((ConstraintLayout) rootView, buttonOpenGmail,
          editTextEmail, emailIconSentImage, introScrollView, loginImageViewBottomWave,
          loginImageViewMiddleWave, loginImageViewTopWave, passwordlessLoginButton,
          textViewPasswordlessLogin, textViewPasswordlessLoginMessage,
          textViewPasswordlessLoginSent1, textViewPasswordlessLoginSent2,
          textViewPasswordlessLoginSent3, toolbar);
    }
    // Example: if the layout lacks the toolbar, the first thirteen lookups pass, and id is
    // R.id.toolbar when the break happens. The message then ends with that id's package:id/toolbar
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means a binding is never returned with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
