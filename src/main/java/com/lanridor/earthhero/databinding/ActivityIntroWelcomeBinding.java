/*
 * Holds direct references to the seventeen required child views of the activity_intro_welcome
 * layout, so callers reach them without repeated lookups. There are two ways in: a caller can use
 * either inflate method, which inflates the layout and then hands the new root to bind, or it can
 * pass an existing root straight to bind. bind looks up each id in a fixed order and builds the
 * object through the private constructor only after every lookup succeeds. Otherwise bind throws
 * an exception naming the first id it could not find. All references are final, so one instance
 * stays tied to the view tree it was bound from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityIntroWelcomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its static type comes from the cast in bind, so
   * the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field below is non-null once the object exists, because bind reaches the
   * constructor only after each lookup has returned a view.
   */
  @NonNull
  public final AppCompatTextView countryCheckCountryTextView;

  @NonNull
  public final AppCompatTextView countryCheckMessageTextView;

  @NonNull
  public final MaterialButton countryCheckQuestionButton1;

  @NonNull
  public final MaterialButton countryCheckQuestionButton2;

  @NonNull
  public final AppCompatTextView countryCheckQuestionTextView;

  @NonNull
  public final MaterialButton countryCheckUpdateLocationButton1;

  @NonNull
  public final MaterialButton countryCheckUpdateLocationButton2;

  @NonNull
  public final AppCompatTextView countryCheckUpdateLocationTextView;

  @NonNull
  public final RecyclerView countryListRecyclerView;

  @NonNull
  public final ImageView imageViewEarthHeroIcon;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * A ConstraintLayout found inside the tree, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout popUpViewWelcome;

  @NonNull
  public final RecyclerView provinceStateListRecyclerView;

  @NonNull
  public final ImageView quoteViewImageViewBottomWave;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView textView7;

  /**
   * Private, so bind is the only way to create an instance. It stores its arguments without checks
   * and relies on bind's null tests for the non-null guarantee.
   */
  private ActivityIntroWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView countryCheckCountryTextView,
      @NonNull AppCompatTextView countryCheckMessageTextView,
      @NonNull MaterialButton countryCheckQuestionButton1,
      @NonNull MaterialButton countryCheckQuestionButton2,
      @NonNull AppCompatTextView countryCheckQuestionTextView,
      @NonNull MaterialButton countryCheckUpdateLocationButton1,
      @NonNull MaterialButton countryCheckUpdateLocationButton2,
      @NonNull AppCompatTextView countryCheckUpdateLocationTextView,
      @NonNull RecyclerView countryListRecyclerView, @NonNull ImageView imageViewEarthHeroIcon,
      @NonNull MaterialButton nextButton, @NonNull ConstraintLayout popUpViewWelcome,
      @NonNull RecyclerView provinceStateListRecyclerView,
      @NonNull ImageView quoteViewImageViewBottomWave, @NonNull AppCompatTextView textView4,
      @NonNull AppCompatTextView textView5, @NonNull AppCompatTextView textView7) {
    this.rootView = rootView;
    this.countryCheckCountryTextView = countryCheckCountryTextView;
    this.countryCheckMessageTextView = countryCheckMessageTextView;
    this.countryCheckQuestionButton1 = countryCheckQuestionButton1;
    this.countryCheckQuestionButton2 = countryCheckQuestionButton2;
    this.countryCheckQuestionTextView = countryCheckQuestionTextView;
    this.countryCheckUpdateLocationButton1 = countryCheckUpdateLocationButton1;
    this.countryCheckUpdateLocationButton2 = countryCheckUpdateLocationButton2;
    this.countryCheckUpdateLocationTextView = countryCheckUpdateLocationTextView;
    this.countryListRecyclerView = countryListRecyclerView;
    this.imageViewEarthHeroIcon = imageViewEarthHeroIcon;
    this.nextButton = nextButton;
    this.popUpViewWelcome = popUpViewWelcome;
    this.provinceStateListRecyclerView = provinceStateListRecyclerView;
    this.quoteViewImageViewBottomWave = quoteViewImageViewBottomWave;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, never null.
    return rootView;
  }

  @NonNull
  public static ActivityIntroWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build layout params from the root's
    // layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and inflate
    // returns the layout root itself. With true, inflate would return the parent, and bind would
    // search it.
    View root = inflater.inflate(R.layout.activity_intro_welcome, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroWelcomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // The only way out of this block without returning is a break. The code after it therefore
    // runs only when a view is missing.
    missingId: {
      id = R.id.countryCheckCountryTextView;
      // Returns null when no view under rootView has this id. A view that exists but has an
      // incompatible type fails at this assignment with a ClassCastException.
      AppCompatTextView countryCheckCountryTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryCheckCountryTextView == null) {
        break missingId;
      }

      id = R.id.countryCheckMessageTextView;
      AppCompatTextView countryCheckMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryCheckMessageTextView == null) {
        break missingId;
      }

      id = R.id.countryCheckQuestionButton1;
      MaterialButton countryCheckQuestionButton1 = ViewBindings.findChildViewById(rootView, id);
      if (countryCheckQuestionButton1 == null) {
        break missingId;
      }

      id = R.id.countryCheckQuestionButton2;
      MaterialButton countryCheckQuestionButton2 = ViewBindings.findChildViewById(rootView, id);
      if (countryCheckQuestionButton2 == null) {
        break missingId;
      }

      id = R.id.countryCheckQuestionTextView;
      AppCompatTextView countryCheckQuestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryCheckQuestionTextView == null) {
        break missingId;
      }

      id = R.id.countryCheckUpdateLocationButton1;
      MaterialButton countryCheckUpdateLocationButton1 = ViewBindings.findChildViewById(rootView, id);
      if (countryCheckUpdateLocationButton1 == null) {
        break missingId;
      }

      id = R.id.countryCheckUpdateLocationButton2;
      MaterialButton countryCheckUpdateLocationButton2 = ViewBindings.findChildViewById(rootView, id);
      if (countryCheckUpdateLocationButton2 == null) {
        break missingId;
      }

      id = R.id.countryCheckUpdateLocationTextView;
      AppCompatTextView countryCheckUpdateLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryCheckUpdateLocationTextView == null) {
        break missingId;
      }

      id = R.id.countryListRecyclerView;
      RecyclerView countryListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (countryListRecyclerView == null) {
        break missingId;
      }

      id = R.id.imageViewEarthHeroIcon;
      ImageView imageViewEarthHeroIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEarthHeroIcon == null) {
        break missingId;
      }

      // The layout id is spelled with underscores while the field uses camel case, so a rename
      // must update the R.id reference, not just the field.
      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.popUpViewWelcome;
      ConstraintLayout popUpViewWelcome = ViewBindings.findChildViewById(rootView, id);
      if (popUpViewWelcome == null) {
        break missingId;
      }

      id = R.id.provinceStateListRecyclerView;
      RecyclerView provinceStateListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (provinceStateListRecyclerView == null) {
        break missingId;
      }

      // Same spelling difference as next_button: the lookup follows the layout's underscore form.
      id = R.id.quote_view_image_view_bottom_wave;
      ImageView quoteViewImageViewBottomWave = ViewBindings.findChildViewById(rootView, id);
      if (quoteViewImageViewBottomWave == null) {
        break missingId;
      }

      id = R.id.textView4;
      AppCompatTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      AppCompatTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      AppCompatTextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The cast runs only after all seventeen lookups succeed, and it throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityIntroWelcomeBinding((ConstraintLayout) rootView,
          countryCheckCountryTextView, countryCheckMessageTextView, countryCheckQuestionButton1,
          countryCheckQuestionButton2, countryCheckQuestionTextView,
          countryCheckUpdateLocationButton1, countryCheckUpdateLocationButton2,
          countryCheckUpdateLocationTextView, countryListRecyclerView, imageViewEarthHeroIcon,
          nextButton, popUpViewWelcome, provinceStateListRecyclerView, quoteViewImageViewBottomWave,
          textView4, textView5, textView7);
    }
    // Example: if the first three views exist and countryCheckQuestionButton2 does not, id still
    // holds R.id.countryCheckQuestionButton2 here. getResourceName then gives a name in
    // package:type/entry form ending in id/countryCheckQuestionButton2. Views after it are never
    // checked, so only the first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, is what lets every bind and inflate caller treat
    // the result as non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
