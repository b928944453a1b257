/*
 * Gives typed, final references to the 35 views of the climate change comic layout: a button, a
 * divider, ten images, twenty-one Material text views, a toolbar and the ScrollView root itself.
 * Both inflate overloads end in bind, which resolves 34 children one by one and throws a
 * NullPointerException naming the first absent id. The root is not looked up but cast, and it is
 * stored twice, as the private rootView and as the public climateComicScrollView. bind calls the
 * private constructor only after every lookup succeeds, so no field of an instance is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances are immutable: every field is final and is set once in the private constructor, which
 * only bind calls.
 */
public final class FragmentClimateChangeComicBinding implements ViewBinding {
  /**
   * Same object as climateComicScrollView; getRoot returns it typed as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton climateComicButton;

  /**
   * Not found by id: bind fills it with the root view, so it is identical to getRoot() and can
   * never cause a missing-view error.
   */
  @NonNull
  public final ScrollView climateComicScrollView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider030;

  /**
   * The image and text fields follow the lexical order of their ids, so image10 sits between
   * image1 and image2, and text101 comes before text11. The constructor and the call in bind use
   * this same order.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image10;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final ImageView image7;

  @NonNull
  public final ImageView image8;

  @NonNull
  public final ImageView image9;

  /**
   * The field name drops the underscores from the id: text101 is the view with id text_10_1, and
   * text11 is the view with id text_1_1.
   */
  @NonNull
  public final MaterialTextView text101;

  @NonNull
  public final MaterialTextView text102;

  @NonNull
  public final MaterialTextView text11;

  @NonNull
  public final MaterialTextView text12;

  @NonNull
  public final MaterialTextView text21;

  @NonNull
  public final MaterialTextView text22;

  @NonNull
  public final MaterialTextView text31;

  @NonNull
  public final MaterialTextView text32;

  @NonNull
  public final MaterialTextView text41;

  @NonNull
  public final MaterialTextView text51;

  @NonNull
  public final MaterialTextView text61;

  @NonNull
  public final MaterialTextView text62;

  @NonNull
  public final MaterialTextView text63;

  @NonNull
  public final MaterialTextView text71;

  @NonNull
  public final MaterialTextView text72;

  @NonNull
  public final MaterialTextView text81;

  @NonNull
  public final MaterialTextView text82;

  @NonNull
  public final MaterialTextView text91;

  @NonNull
  public final MaterialTextView text92;

  @NonNull
  public final MaterialTextView textArtBy;

  @NonNull
  public final MaterialTextView textWrittenBy;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are positional and most share a type, so a reordering here that is not matched in
   * bind's call would bind the wrong views with no compile error.
   */
  private FragmentClimateChangeComicBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton climateComicButton, @NonNull ScrollView climateComicScrollView,
      @NonNull View divider030, @NonNull ImageView image1, @NonNull ImageView image10,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView image4,
      @NonNull ImageView image5, @NonNull ImageView image6, @NonNull ImageView image7,
      @NonNull ImageView image8, @NonNull ImageView image9, @NonNull MaterialTextView text101,
      @NonNull MaterialTextView text102, @NonNull MaterialTextView text11,
      @NonNull MaterialTextView text12, @NonNull MaterialTextView text21,
      @NonNull MaterialTextView text22, @NonNull MaterialTextView text31,
      @NonNull MaterialTextView text32, @NonNull MaterialTextView text41,
      @NonNull MaterialTextView text51, @NonNull MaterialTextView text61,
      @NonNull MaterialTextView text62, @NonNull MaterialTextView text63,
      @NonNull MaterialTextView text71, @NonNull MaterialTextView text72,
      @NonNull MaterialTextView text81, @NonNull MaterialTextView text82,
      @NonNull MaterialTextView text91, @NonNull MaterialTextView text92,
      @NonNull MaterialTextView textArtBy, @NonNull MaterialTextView textWrittenBy,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.climateComicButton = climateComicButton;
    this.climateComicScrollView = climateComicScrollView;
    this.divider030 = divider030;
    this.image1 = image1;
    this.image10 = image10;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.image8 = image8;
    this.image9 = image9;
    this.text101 = text101;
    this.text102 = text102;
    this.text11 = text11;
    this.text12 = text12;
    this.text21 = text21;
    this.text22 = text22;
    this.text31 = text31;
    this.text32 = text32;
    this.text41 = text41;
    this.text51 = text51;
    this.text61 = text61;
    this.text62 = text62;
    this.text63 = text63;
    this.text71 = text71;
    this.text72 = text72;
    this.text81 = text81;
    this.text82 = text82;
    this.text91 = text91;
    this.text92 = text92;
    this.textArtBy = textArtBy;
    this.textWrittenBy = textWrittenBy;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClimateChangeComicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must add getRoot() to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClimateChangeComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. parent is used only for the root's
    // layout params, and the attaching is done by the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_climate_change_comic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClimateChangeComicBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.climate_comic_button;
      MaterialButton climateComicButton = ViewBindings.findChildViewById(rootView, id);
      if (climateComicButton == null) {
        break missingId;
      }

      // The root itself is used as the scroll view, with no lookup and no change to id. A root
      // that is not a ScrollView throws ClassCastException here, before the divider or any later
      // view is checked.
      ScrollView climateComicScrollView = (ScrollView) rootView;

      id = R.id.divider_030;
      // Fetched as a plain View, so a view of any type with this id satisfies the lookup.
      View divider030 = ViewBindings.findChildViewById(rootView, id);
      if (divider030 == null) {
        break missingId;
      }

      // Images are fetched in id order 1, 10, then 2 to 9, matching the constructor's parameter
      // order; a missing image_10 is therefore reported before a missing image_2.
      id = R.id.image_1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_10;
      ImageView image10 = ViewBindings.findChildViewById(rootView, id);
      if (image10 == null) {
        break missingId;
      }

      id = R.id.image_2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image_3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image_4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image_5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.image_6;
      ImageView image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.image_7;
      ImageView image7 = ViewBindings.findChildViewById(rootView, id);
      if (image7 == null) {
        break missingId;
      }

      id = R.id.image_8;
      ImageView image8 = ViewBindings.findChildViewById(rootView, id);
      if (image8 == null) {
        break missingId;
      }

      id = R.id.image_9;
      ImageView image9 = ViewBindings.findChildViewById(rootView, id);
      if (image9 == null) {
        break missingId;
      }

      // Text lookups follow the same lexical order: text_10_1 and text_10_2 come first, then
      // text_1_1 through text_9_2.
      id = R.id.text_10_1;
      MaterialTextView text101 = ViewBindings.findChildViewById(rootView, id);
      if (text101 == null) {
        break missingId;
      }

      id = R.id.text_10_2;
      MaterialTextView text102 = ViewBindings.findChildViewById(rootView, id);
      if (text102 == null) {
        break missingId;
      }

      id = R.id.text_1_1;
      MaterialTextView text11 = ViewBindings.findChildViewById(rootView, id);
      if (text11 == null) {
        break missingId;
      }

      id = R.id.text_1_2;
      MaterialTextView text12 = ViewBindings.findChildViewById(rootView, id);
      if (text12 == null) {
        break missingId;
      }

      id = R.id.text_2_1;
      MaterialTextView text21 = ViewBindings.findChildViewById(rootView, id);
      if (text21 == null) {
        break missingId;
      }

      id = R.id.text_2_2;
      MaterialTextView text22 = ViewBindings.findChildViewById(rootView, id);
      if (text22 == null) {
        break missingId;
      }

      id = R.id.text_3_1;
      MaterialTextView text31 = ViewBindings.findChildViewById(rootView, id);
      if (text31 == null) {
        break missingId;
      }

      id = R.id.text_3_2;
      MaterialTextView text32 = ViewBindings.findChildViewById(rootView, id);
      if (text32 == null) {
        break missingId;
      }

      // text_4_1 and text_5_1 are the only lookups with their prefixes; no second view is bound
      // for either.
      id = R.id.text_4_1;
      MaterialTextView text41 = ViewBindings.findChildViewById(rootView, id);
      if (text41 == null) {
        break missingId;
      }

      id = R.id.text_5_1;
      MaterialTextView text51 = ViewBindings.findChildViewById(rootView, id);
      if (text51 == null) {
        break missingId;
      }

      id = R.id.text_6_1;
      MaterialTextView text61 = ViewBindings.findChildViewById(rootView, id);
      if (text61 == null) {
        break missingId;
      }

      id = R.id.text_6_2;
      MaterialTextView text62 = ViewBindings.findChildViewById(rootView, id);
      if (text62 == null) {
        break missingId;
      }

      // text_6_3 is the only third text view bound.
      id = R.id.text_6_3;
      MaterialTextView text63 = ViewBindings.findChildViewById(rootView, id);
      if (text63 == null) {
        break missingId;
      }

      id = R.id.text_7_1;
      MaterialTextView text71 = ViewBindings.findChildViewById(rootView, id);
      if (text71 == null) {
        break missingId;
      }

      id = R.id.text_7_2;
      MaterialTextView text72 = ViewBindings.findChildViewById(rootView, id);
      if (text72 == null) {
        break missingId;
      }

      id = R.id.text_8_1;
      MaterialTextView text81 = ViewBindings.findChildViewById(rootView, id);
      if (text81 == null) {
        break missingId;
      }

      id = R.id.text_8_2;
      MaterialTextView text82 = ViewBindings.findChildViewById(rootView, id);
      if (text82 == null) {
        break missingId;
      }

      id = R.id.text_9_1;
      MaterialTextView text91 = ViewBindings.findChildViewById(rootView, id);
      if (text91 == null) {
        break missingId;
      }

      id = R.id.text_9_2;
      MaterialTextView text92 = ViewBindings.findChildViewById(rootView, id);
      if (text92 == null) {
        break missingId;
      }

      id = R.id.text_art_by;
      MaterialTextView textArtBy = ViewBindings.findChildViewById(rootView, id);
      if (textArtBy == null) {
        break missingId;
      }

      id = R.id.text_written_by;
      MaterialTextView textWrittenBy = ViewBindings.findChildViewById(rootView, id);
      if (textWrittenBy == null) {
        break missingId;
      }

      // The browse climate groups binding also resolves the toolbar id; each bind searches only
      // under its own root, so the two do not interfere.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeed; rootView is passed both as the root and, as
      // climateComicScrollView, as a child field.
      return new FragmentClimateChangeComicBinding((ScrollView) rootView, climateComicButton,
          climateComicScrollView, divider030, image1, image10, image2, image3, image4, image5,
          image6, image7, image8, image9, text101, text102, text11, text12, text21, text22, text31,
          text32, text41, text51, text61, text62, text63, text71, text72, text81, text82, text91,
          text92, textArtBy, textWrittenBy, toolbar);
    }
    // id holds the last value assigned before the break, so the message names the view that
    // failed, for example a string ending in :id/image_10 when that image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
