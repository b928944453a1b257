/*
 * Binds the fifteen required child views of the activity_main layout to public final fields. The
 * inflate methods create the view tree and pass its root to bind, and callers that already have
 * the root can call bind directly. bind resolves ids one after another and constructs the object
 * only if none is missing. If one is missing, it throws with the first missing id's resource name.
 * The root stays private and is returned by getRoot.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lanridor.earthhero.R;
import com.lanridor.earthhero.ui.intro.IntroQuoteView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * An instance holds references only. It does no inflation of its own after bind has returned it.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final Button emailSignInButton;

  @NonNull
  public final Button facebookCustomSignInButton;

  @NonNull
  public final ImageView facebookIcon;

  @NonNull
  public final Button googleButton;

  @NonNull
  public final ImageView googleIcon;

  /**
   * Typed as the app's own IntroQuoteView, so the view under intro_quote_view must be that class
   * or a subclass, or bind fails at the lookup.
   */
  @NonNull
  public final IntroQuoteView introQuoteView;

  @NonNull
  public final ScrollView introScrollView;

  @NonNull
  public final MaterialTextView introSignInTextView;

  @NonNull
  public final ViewPager introViewPager;

  @NonNull
  public final ImageView loginImageViewBottomWave;

  @NonNull
  public final ImageView loginImageViewMiddleWave;

  @NonNull
  public final ImageView loginImageViewTopWave;

  @NonNull
  public final MaterialTextView privacyPolicyTextView;

  @NonNull
  public final MaterialButton whySignInButton;

  /**
   * Only bind calls this private constructor. It copies each reference into its field unchanged.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emailIcon,
      @NonNull Button emailSignInButton, @NonNull Button facebookCustomSignInButton,
      @NonNull ImageView facebookIcon, @NonNull Button googleButton, @NonNull ImageView googleIcon,
      @NonNull IntroQuoteView introQuoteView, @NonNull ScrollView introScrollView,
      @NonNull MaterialTextView introSignInTextView, @NonNull ViewPager introViewPager,
      @NonNull ImageView loginImageViewBottomWave, @NonNull ImageView loginImageViewMiddleWave,
      @NonNull ImageView loginImageViewTopWave, @NonNull MaterialTextView privacyPolicyTextView,
      @NonNull MaterialButton whySignInButton) {
    this.rootView = rootView;
    this.emailIcon = emailIcon;
    this.emailSignInButton = emailSignInButton;
    this.facebookCustomSignInButton = facebookCustomSignInButton;
    this.facebookIcon = facebookIcon;
    this.googleButton = googleButton;
    this.googleIcon = googleIcon;
    this.introQuoteView = introQuoteView;
    this.introScrollView = introScrollView;
    this.introSignInTextView = introSignInTextView;
    this.introViewPager = introViewPager;
    this.loginImageViewBottomWave = loginImageViewBottomWave;
    this.loginImageViewMiddleWave = loginImageViewMiddleWave;
    this.loginImageViewTopWave = loginImageViewTopWave;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.whySignInButton = whySignInButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root bind was given, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the returned root
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params for the root. Attaching is done by hand
    // below, so bind still receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the most recently attempted id, so the failure path can name exactly the lookup that
    // broke out.
    int id;
    missingId: {
      id = R.id.emailIcon;
      // findChildViewById gives null for an absent id. A view of an incompatible type instead
      // fails at this assignment with a ClassCastException.
      ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.emailSignInButton;
      Button emailSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (emailSignInButton == null) {
        break missingId;
      }

      id = R.id.facebookCustomSignInButton;
      Button facebookCustomSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookCustomSignInButton == null) {
        break missingId;
      }

      id = R.id.facebookIcon;
      ImageView facebookIcon = ViewBindings.findChildViewById(rootView, id);
      if (facebookIcon == null) {
        break missingId;
      }

      id = R.id.googleButton;
      Button googleButton = ViewBindings.findChildViewById(rootView, id);
      if (googleButton == null) {
        break missingId;
      }

      id = R.id.googleIcon;
      ImageView googleIcon = ViewBindings.findChildViewById(rootView, id);
      if (googleIcon == null) {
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

      id = R.id.introSignInTextView;
      MaterialTextView introSignInTextView = ViewBindings.findChildViewById(rootView, id);
      if (introSignInTextView == null) {
        break missingId;
      }

      id = R.id.introViewPager;
      ViewPager introViewPager = ViewBindings.findChildViewById(rootView, id);
      if (introViewPager == null) {
        break missingId;
      }

      // The three wave ids also appear in the password-link login layout, but each lookup searches
      // only under this rootView.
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

      id = R.id.privacyPolicyTextView;
      MaterialTextView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.whySignInButton;
      MaterialButton whySignInButton = ViewBindings.findChildViewById(rootView, id);
      if (whySignInButton == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The ConstraintLayout cast is the last
      // check that can fail.
      return new ActivityMainBinding((ConstraintLayout) rootView, emailIcon, emailSignInButton,
          facebookCustomSignInButton, facebookIcon, googleButton, googleIcon, introQuoteView,
          introScrollView, introSignInTextView, introViewPager, loginImageViewBottomWave,
          loginImageViewMiddleWave, loginImageViewTopWave, privacyPolicyTextView, whySignInButton);
    }
    // Example: if emailSignInButton is absent, the second lookup breaks with id equal to
    // R.id.emailSignInButton, and the message ends with that id's entry name. No later view is
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception rather than null, so callers may use every field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
