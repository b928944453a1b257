/*
 * Wraps the module_emissions_legend layout in an object that exposes 21 of its descendant views as
 * typed final fields under a LinearLayout root. Both inflate methods inflate the layout and hand
 * the result to bind, and callers holding an already-inflated view call bind directly. bind looks
 * up every child, and either builds the binding or throws a NullPointerException naming the first
 * view it could not find. Once built, the binding only holds references and never reassigns them.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances come only from bind through the private constructor, so every public field of an
 * existing binding is non-null.
 */
public final class ModuleEmissionsLegendBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. bind casts to LinearLayout only after all child
   * lookups succeed, so a root of another class throws ClassCastException at the very end.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTwentyThirtyBox;

  @NonNull
  public final ImageView imageViewAir;

  @NonNull
  public final ImageView imageViewElectricity;

  @NonNull
  public final ImageView imageViewFood;

  @NonNull
  public final ImageView imageViewPlaceholder;

  @NonNull
  public final ImageView imageViewStuffBox;

  @NonNull
  public final ImageView imageViewVehicle;

  @NonNull
  public final ImageView imageViewWasteBox;

  @NonNull
  public final ImageView imageViewYourTargetBox;

  /**
   * The three row layouts are found as children like any other view, so they must sit beneath the
   * root rather than be the root.
   */
  @NonNull
  public final LinearLayout linearLayoutLegendBottomRow;

  @NonNull
  public final LinearLayout linearLayoutLegendMiddleRow;

  @NonNull
  public final LinearLayout linearLayoutLegendTopRow;

  @NonNull
  public final MaterialTextView textViewAir;

  @NonNull
  public final MaterialTextView textViewElectricity;

  @NonNull
  public final MaterialTextView textViewFood;

  /**
   * This is the only text field typed as a plain TextView, while the other eight require
   * MaterialTextView. bind assigns each lookup to the field's type, so a view with the right id
   * but an incompatible class fails there.
   */
  @NonNull
  public final TextView textViewPlaceHolder;

  @NonNull
  public final MaterialTextView textViewStuffBox;

  @NonNull
  public final MaterialTextView textViewTwentyThirty;

  @NonNull
  public final MaterialTextView textViewVehicle;

  @NonNull
  public final MaterialTextView textViewWasteBox;

  @NonNull
  public final MaterialTextView textViewYourTarget;

  /**
   * Arguments are positional and many share a type, so when a view is added or removed, the lookup
   * order in bind and the argument order in its constructor call must be changed to match. A
   * swapped pair of ImageViews would still compile.
   */
  private ModuleEmissionsLegendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageTwentyThirtyBox, @NonNull ImageView imageViewAir,
      @NonNull ImageView imageViewElectricity, @NonNull ImageView imageViewFood,
      @NonNull ImageView imageViewPlaceholder, @NonNull ImageView imageViewStuffBox,
      @NonNull ImageView imageViewVehicle, @NonNull ImageView imageViewWasteBox,
      @NonNull ImageView imageViewYourTargetBox,
      @NonNull LinearLayout linearLayoutLegendBottomRow,
      @NonNull LinearLayout linearLayoutLegendMiddleRow,
      @NonNull LinearLayout linearLayoutLegendTopRow, @NonNull MaterialTextView textViewAir,
      @NonNull MaterialTextView textViewElectricity, @NonNull MaterialTextView textViewFood,
      @NonNull TextView textViewPlaceHolder, @NonNull MaterialTextView textViewStuffBox,
      @NonNull MaterialTextView textViewTwentyThirty, @NonNull MaterialTextView textViewVehicle,
      @NonNull MaterialTextView textViewWasteBox, @NonNull MaterialTextView textViewYourTarget) {
    this.rootView = rootView;
    this.imageTwentyThirtyBox = imageTwentyThirtyBox;
    this.imageViewAir = imageViewAir;
    this.imageViewElectricity = imageViewElectricity;
    this.imageViewFood = imageViewFood;
    this.imageViewPlaceholder = imageViewPlaceholder;
    this.imageViewStuffBox = imageViewStuffBox;
    this.imageViewVehicle = imageViewVehicle;
    this.imageViewWasteBox = imageViewWasteBox;
    this.imageViewYourTargetBox = imageViewYourTargetBox;
    this.linearLayoutLegendBottomRow = linearLayoutLegendBottomRow;
    this.linearLayoutLegendMiddleRow = linearLayoutLegendMiddleRow;
    this.linearLayoutLegendTopRow = linearLayoutLegendTopRow;
    this.textViewAir = textViewAir;
    this.textViewElectricity = textViewElectricity;
    this.textViewFood = textViewFood;
    this.textViewPlaceHolder = textViewPlaceHolder;
    this.textViewStuffBox = textViewStuffBox;
    this.textViewTwentyThirty = textViewTwentyThirty;
    this.textViewVehicle = textViewVehicle;
    this.textViewWasteBox = textViewWasteBox;
    this.textViewYourTarget = textViewYourTarget;
  }

  /**
   * Returns the same view object bind received, so placing it in a hierarchy places every bound
   * field with it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflated root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ModuleEmissionsLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEmissionsLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater create layout
    // params for the root from it. The return value is the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.module_emissions_legend, parent, false);
    // Attaching is a separate step. Passing true with a null parent fails at addView with a
    // NullPointerException, so attaching callers must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEmissionsLegendBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first missing view. break jumps past the return,
    // so the code after the block runs only on failure, with id still set to that view. Example:
    // if imageViewFood is missing, id holds R.id.imageViewFood, and the seventeen later lookups
    // never run.
    missingId: {
      id = R.id.imageTwentyThirtyBox;
      // findChildViewById searches beneath rootView for the id. The result is cast to the local's
      // declared type, so a view with this id but the wrong class throws ClassCastException
      // instead of producing null.
      ImageView imageTwentyThirtyBox = ViewBindings.findChildViewById(rootView, id);
      if (imageTwentyThirtyBox == null) {
        break missingId;
      }

      id = R.id.imageViewAir;
      ImageView imageViewAir = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAir == null) {
        break missingId;
      }

      id = R.id.imageViewElectricity;
      ImageView imageViewElectricity = ViewBindings.findChildViewById(rootView, id);
      if (imageViewElectricity == null) {
        break missingId;
      }

      id = R.id.imageViewFood;
      ImageView imageViewFood = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFood == null) {
        break missingId;
      }

      id = R.id.imageViewPlaceholder;
      ImageView imageViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlaceholder == null) {
        break missingId;
      }

      id = R.id.imageViewStuffBox;
      ImageView imageViewStuffBox = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStuffBox == null) {
        break missingId;
      }

      id = R.id.imageViewVehicle;
      ImageView imageViewVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVehicle == null) {
        break missingId;
      }

      id = R.id.imageViewWasteBox;
      ImageView imageViewWasteBox = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWasteBox == null) {
        break missingId;
      }

      id = R.id.imageViewYourTargetBox;
      ImageView imageViewYourTargetBox = ViewBindings.findChildViewById(rootView, id);
      if (imageViewYourTargetBox == null) {
        break missingId;
      }

      id = R.id.linearLayoutLegendBottomRow;
      LinearLayout linearLayoutLegendBottomRow = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLegendBottomRow == null) {
        break missingId;
      }

      id = R.id.linearLayoutLegendMiddleRow;
      LinearLayout linearLayoutLegendMiddleRow = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLegendMiddleRow == null) {
        break missingId;
      }

      id = R.id.linearLayoutLegendTopRow;
      LinearLayout linearLayoutLegendTopRow = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLegendTopRow == null) {
        break missingId;
      }

      id = R.id.textViewAir;
      MaterialTextView textViewAir = ViewBindings.findChildViewById(rootView, id);
      if (textViewAir == null) {
        break missingId;
      }

      id = R.id.textViewElectricity;
      MaterialTextView textViewElectricity = ViewBindings.findChildViewById(rootView, id);
      if (textViewElectricity == null) {
        break missingId;
      }

      id = R.id.textViewFood;
      MaterialTextView textViewFood = ViewBindings.findChildViewById(rootView, id);
      if (textViewFood == null) {
        break missingId;
      }

      id = R.id.textViewPlaceHolder;
      TextView textViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlaceHolder == null) {
        break missingId;
      }

      id = R.id.textViewStuffBox;
      MaterialTextView textViewStuffBox = ViewBindings.findChildViewById(rootView, id);
      if (textViewStuffBox == null) {
        break missingId;
      }

      id = R.id.textViewTwentyThirty;
      MaterialTextView textViewTwentyThirty = ViewBindings.findChildViewById(rootView, id);
      if (textViewTwentyThirty == null) {
        break missingId;
      }

      id = R.id.textViewVehicle;
      MaterialTextView textViewVehicle = ViewBindings.findChildViewById(rootView, id);
      if (textViewVehicle == null) {
        break missingId;
      }

      id = R.id.textViewWasteBox;
      MaterialTextView textViewWasteBox = ViewBindings.findChildViewById(rootView, id);
      if (textViewWasteBox == null) {
        break missingId;
      }

      id = R.id.textViewYourTarget;
      MaterialTextView textViewYourTarget = ViewBindings.findChildViewById(rootView, id);
      if (textViewYourTarget == null) {
        break missingId;
      }

      // Every lookup above succeeded, so all 21 arguments are non-null. The root cast is the last
      // check that can fail.
      return new ModuleEmissionsLegendBinding((LinearLayout) rootView, imageTwentyThirtyBox,
          imageViewAir, imageViewElectricity, imageViewFood, imageViewPlaceholder,
          imageViewStuffBox, imageViewVehicle, imageViewWasteBox, imageViewYourTargetBox,
          linearLayoutLegendBottomRow, linearLayoutLegendMiddleRow, linearLayoutLegendTopRow,
          textViewAir, textViewElectricity, textViewFood, textViewPlaceHolder, textViewStuffBox,
          textViewTwentyThirty, textViewVehicle, textViewWasteBox, textViewYourTarget);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is thrown instead of returning a partly filled binding, so no caller
    // ever sees a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
