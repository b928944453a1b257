/*
 * Binds the final intro message layout to typed fields: three drop images, an icon, a bottom wave
 * image, a next button, a nested popup ConstraintLayout and five text views. inflate builds the
 * view tree and hands it to bind. bind checks the twelve ids one by one in a fixed order and
 * builds the binding only when every lookup succeeds. The first lookup that fails ends the search,
 * and its resource name is reported in a NullPointerException, even if later views are also
 * absent.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.button.MaterialButton;

/**
 * Each public field is non-null once constructed, because bind is the only path to the private
 * constructor and it checks every lookup.
 */
public final class ActivityIntroFinalMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewDrop1;

  @NonNull
  public final ImageView imageViewDrop2;

  @NonNull
  public final ImageView imageViewDrop3;

  @NonNull
  public final ImageView imageViewEarthHeroIcon;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * This ConstraintLayout is nested inside the root, separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout popUpViewWelcome;

  @NonNull
  public final ImageView quoteViewImageViewBottomWave;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView textViewBullet1;

  @NonNull
  public final AppCompatTextView textViewBullet2;

  @NonNull
  public final AppCompatTextView textViewBullet3;

  private ActivityIntroFinalMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewDrop1, @NonNull ImageView imageViewDrop2,
      @NonNull ImageView imageViewDrop3, @NonNull ImageView imageViewEarthHeroIcon,
      @NonNull MaterialButton nextButton, @NonNull ConstraintLayout popUpViewWelcome,
      @NonNull ImageView quoteViewImageViewBottomWave, @NonNull AppCompatTextView textView4,
      @NonNull AppCompatTextView textView5, @NonNull AppCompatTextView textViewBullet1,
      @NonNull AppCompatTextView textViewBullet2, @NonNull AppCompatTextView textViewBullet3) {
    this.rootView = rootView;
    this.imageViewDrop1 = imageViewDrop1;
    this.imageViewDrop2 = imageViewDrop2;
    this.imageViewDrop3 = imageViewDrop3;
    this.imageViewEarthHeroIcon = imageViewEarthHeroIcon;
    this.nextButton = nextButton;
    this.popUpViewWelcome = popUpViewWelcome;
    this.quoteViewImageViewBottomWave = quoteViewImageViewBottomWave;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textViewBullet1 = textViewBullet1;
    this.textViewBullet2 = textViewBullet2;
    this.textViewBullet3 = textViewBullet3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroFinalMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroFinalMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params. Attaching is
    // done only by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_intro_final_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroFinalMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The lookups run in the order the constructor takes its arguments. With two views missing,
    // the exception names the one checked first, for example imageViewDrop2 before textView5.
    missingId: {
      id = R.id.imageViewDrop1;
      ImageView imageViewDrop1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDrop1 == null) {
        break missingId;
      }

      id = R.id.imageViewDrop2;
      ImageView imageViewDrop2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDrop2 == null) {
        break missingId;
      }

      id = R.id.imageViewDrop3;
      ImageView imageViewDrop3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDrop3 == null) {
        break missingId;
      }

      id = R.id.imageViewEarthHeroIcon;
      ImageView imageViewEarthHeroIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEarthHeroIcon == null) {
        break missingId;
      }

      id = R.id.next_button;
      // The button is looked up as a MaterialButton, so a plain Button under this id throws a
      // ClassCastException on assignment rather than being treated as missing.
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.popUpViewWelcome;
      // The popup container is typed as ConstraintLayout; a different layout class under this id
      // fails on the generic cast.
      ConstraintLayout popUpViewWelcome = ViewBindings.findChildViewById(rootView, id);
      if (popUpViewWelcome == null) {
        break missingId;
      }

      id = R.id.quote_view_image_view_bottom_wave;
      ImageView quoteViewImageViewBottomWave = ViewBindings.findChildViewById(rootView, id);
      if (quoteViewImageViewBottomWave == null) {
        break missingId;
      }

      id = R.id.textView4;
      // The text views are typed as AppCompatTextView, so a plain TextView under these ids fails
      // on assignment rather than reaching the missing-id branch.
      AppCompatTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      AppCompatTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textViewBullet1;
      AppCompatTextView textViewBullet1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewBullet1 == null) {
        break missingId;
      }

      id = R.id.textViewBullet2;
      AppCompatTextView textViewBullet2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewBullet2 == null) {
        break missingId;
      }

      id = R.id.textViewBullet3;
      AppCompatTextView textViewBullet3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewBullet3 == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout as the top view of the layout, or it throws a
      // ClassCastException.
      return new ActivityIntroFinalMessageBinding((ConstraintLayout) rootView, imageViewDrop1,
          imageViewDrop2, imageViewDrop3, imageViewEarthHeroIcon, nextButton, popUpViewWelcome,
          quoteViewImageViewBottomWave, textView4, textView5, textViewBullet1, textViewBullet2,
          textViewBullet3);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
