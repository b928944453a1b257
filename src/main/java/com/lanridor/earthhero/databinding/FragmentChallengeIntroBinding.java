/*
 * Gives typed, final references to the six children of the challenge intro layout under a
 * ScrollView root: a begin button, an image and four Material text views. The inflate overloads
 * lead into bind, which looks up each child in a fixed order and throws a NullPointerException
 * naming the first one missing. The constructor runs only once all six are found. The image_view
 * id is also resolved by the challenge start binding; each bind searches only under its own root,
 * so the two lookups do not interfere.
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
import com.google.android.material.textview.MaterialTextView;

public final class FragmentChallengeIntroBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton beginButton;

  @NonNull
  public final MaterialTextView challengeIntroduction;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialTextView questionForReason;

  @NonNull
  public final MaterialTextView reasonDescription;

  @NonNull
  public final MaterialTextView textView;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentChallengeIntroBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton beginButton, @NonNull MaterialTextView challengeIntroduction,
      @NonNull ImageView imageView, @NonNull MaterialTextView questionForReason,
      @NonNull MaterialTextView reasonDescription, @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.beginButton = beginButton;
    this.challengeIntroduction = challengeIntroduction;
    this.imageView = imageView;
    this.questionForReason = questionForReason;
    this.reasonDescription = reasonDescription;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to anything; the caller places getRoot() into its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, since attachToRoot is false. The addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_challenge_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeIntroBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.begin_button;
      MaterialButton beginButton = ViewBindings.findChildViewById(rootView, id);
      if (beginButton == null) {
        break missingId;
      }

      id = R.id.challenge_introduction;
      MaterialTextView challengeIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (challengeIntroduction == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.question_for_reason;
      MaterialTextView questionForReason = ViewBindings.findChildViewById(rootView, id);
      if (questionForReason == null) {
        break missingId;
      }

      id = R.id.reason_description;
      MaterialTextView reasonDescription = ViewBindings.findChildViewById(rootView, id);
      if (reasonDescription == null) {
        break missingId;
      }

      id = R.id.text_view;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast fails with ClassCastException if the
      // root is not a ScrollView.
      return new FragmentChallengeIntroBinding((ScrollView) rootView, beginButton,
          challengeIntroduction, imageView, questionForReason, reasonDescription, textView);
    }
    // For a missing reason_description, getResourceName yields a package:id/reason_description
    // string, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
