/*
 * Gives typed, final references to the views of the challenge finish layout: one image and two
 * buttons under a ScrollView root. Both inflate overloads end in bind. bind resolves the three
 * children in the order image, go-to-actions button, hide button, and throws on the first one it
 * cannot find, so a constructed instance never holds a null field.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentChallengeFinishBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ScrollView, so callers can use scrolling methods without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView challengeFinishImage;

  @NonNull
  public final MaterialButton goToActionsButton;

  @NonNull
  public final MaterialButton hideChallengeButton;

  private FragmentChallengeFinishBinding(@NonNull ScrollView rootView,
      @NonNull ImageView challengeFinishImage, @NonNull MaterialButton goToActionsButton,
      @NonNull MaterialButton hideChallengeButton) {
    this.rootView = rootView;
    this.challengeFinishImage = challengeFinishImage;
    this.goToActionsButton = goToActionsButton;
    this.hideChallengeButton = hideChallengeButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The returned root is not attached, and its XML
    // layout params have no parent to be built against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand only when asked; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_challenge_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeFinishBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.challenge_finish_image;
      ImageView challengeFinishImage = ViewBindings.findChildViewById(rootView, id);
      if (challengeFinishImage == null) {
        break missingId;
      }

      id = R.id.go_to_actions_button;
      MaterialButton goToActionsButton = ViewBindings.findChildViewById(rootView, id);
      if (goToActionsButton == null) {
        break missingId;
      }

      id = R.id.hide_challenge_button;
      MaterialButton hideChallengeButton = ViewBindings.findChildViewById(rootView, id);
      if (hideChallengeButton == null) {
        break missingId;
      }

      // A root that is not a ScrollView makes this cast throw ClassCastException rather than the
      // missing-view error below.
      return new FragmentChallengeFinishBinding((ScrollView) rootView, challengeFinishImage,
          goToActionsButton, hideChallengeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
