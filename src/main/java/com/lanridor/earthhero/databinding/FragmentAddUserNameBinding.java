/*
 * Gives callers typed fields for the views of the R.layout.fragment_add_user_name tree, so nothing
 * has to be looked up by id after binding. The two inflate methods build that tree and pass its
 * root to bind. bind finds nine children and either throws a NullPointerException naming the first
 * id it could not find, or passes them with the root to the private constructor. The fields are
 * final, so a binding never changes after bind returns, and getRoot hands back the
 * ConstraintLayout root for the caller to install.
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

public final class FragmentAddUserNameBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its type is ConstraintLayout because bind casts the root view to
   * that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText addUserNameEditText;

  @NonNull
  public final MaterialTextView addUserNameTitle;

  @NonNull
  public final MaterialButton addUserNameTitleButton;

  @NonNull
  public final ImageView loginImageViewBottomWave;

  @NonNull
  public final ImageView loginImageViewMiddleWave;

  @NonNull
  public final ImageView loginImageViewTopWave;

  @NonNull
  public final MaterialTextView privacyPolicyTextView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already rejected a null for any of
   * the nine child views.
   */
  private FragmentAddUserNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText addUserNameEditText, @NonNull MaterialTextView addUserNameTitle,
      @NonNull MaterialButton addUserNameTitleButton, @NonNull ImageView loginImageViewBottomWave,
      @NonNull ImageView loginImageViewMiddleWave, @NonNull ImageView loginImageViewTopWave,
      @NonNull MaterialTextView privacyPolicyTextView, @NonNull ScrollView scrollView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addUserNameEditText = addUserNameEditText;
    this.addUserNameTitle = addUserNameTitle;
    this.addUserNameTitleButton = addUserNameTitleButton;
    this.loginImageViewBottomWave = loginImageViewBottomWave;
    this.loginImageViewMiddleWave = loginImageViewMiddleWave;
    this.loginImageViewTopWave = loginImageViewTopWave;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root element's layout_* attributes have no parent to build layout
   * params from, and nothing is attached, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentAddUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching: parent only supplies layout params here
    // and addView does the attach. So attachToParent true needs a non-null parent, or
    // parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree, not only one from inflate; the root must be a
   * ConstraintLayout, or the cast before construction throws ClassCastException once the lookups
   * succeed.
   */
  @NonNull
  public static FragmentAddUserNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break jumps past the return straight to the throw below, with id still holding the lookup
    // that failed; the block itself can only end by returning.
    missingId: {
      id = R.id.addUserNameEditText;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // to EditText at this assignment, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      EditText addUserNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (addUserNameEditText == null) {
        break missingId;
      }

      id = R.id.addUserNameTitle;
      MaterialTextView addUserNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (addUserNameTitle == null) {
        break missingId;
      }

      id = R.id.addUserNameTitleButton;
      MaterialButton addUserNameTitleButton = ViewBindings.findChildViewById(rootView, id);
      if (addUserNameTitleButton == null) {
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

      id = R.id.privacyPolicyTextView;
      MaterialTextView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentAddUserNameBinding((ConstraintLayout) rootView, addUserNameEditText,
          addUserNameTitle, addUserNameTitleButton, loginImageViewBottomWave,
          loginImageViewMiddleWave, loginImageViewTopWave, privacyPolicyTextView, scrollView,
          toolbar);
    }
    // Example: if the first three views are found but login_image_view_bottom_wave is absent, id
    // still holds R.id.login_image_view_bottom_wave. getResourceName turns it into its
    // package:type/entry name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
