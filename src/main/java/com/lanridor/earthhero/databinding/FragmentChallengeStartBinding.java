/*
 * Gives typed, final references to the image and the back, share and start buttons of the
 * challenge start layout, under a ScrollView root. inflate builds the view tree and passes it to
 * bind. bind checks the four children in order and throws on the first missing one, so any
 * instance holds all four.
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

public final class FragmentChallengeStartBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ScrollView; there is no separate public field for the root.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final MaterialButton startButton;

  private FragmentChallengeStartBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton backButton, @NonNull ImageView imageView,
      @NonNull MaterialButton shareButton, @NonNull MaterialButton startButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.imageView = imageView;
    this.shareButton = shareButton;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so nothing is attached and the caller adds
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the addView below is the only step that attaches. Calling with
    // attachToParent true and a null parent throws.
    View root = inflater.inflate(R.layout.fragment_challenge_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeStartBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back_button;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The challenge intro binding looks up this id too; the search runs only under this
      // rootView, so only this layout's image is found.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.share_button;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.start_button;
      MaterialButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      // All four lookups passed; a root that is not a ScrollView fails this cast with
      // ClassCastException.
      return new FragmentChallengeStartBinding((ScrollView) rootView, backButton, imageView,
          shareButton, startButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
