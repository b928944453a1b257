/*
 * Gives typed access to the child views of the module_sort_and_filter layout, so callers read
 * fields instead of looking views up by ID each time. The inflate overloads build the view tree
 * from that layout resource, optionally attach it to a parent, and pass the root to bind. bind
 * searches the tree for each required ID and calls the private constructor only when all of them
 * are found, so an instance never holds a null view. When any ID is absent, bind throws instead of
 * returning a partial result; otherwise getRoot later hands back the same outer view the lookups
 * started from, cast to ConstraintLayout.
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

/**
 * Instances can be obtained only through the static inflate and bind methods because the
 * constructor is private; every field is final, so a binding keeps pointing at the same views for
 * its whole life.
 */
public final class ModuleSortAndFilterBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed through getRoot; bind casts it to
   * ConstraintLayout, so the root element of the layout must be that class or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the view IDs in the layout, so renaming an ID there means renaming the
   * field, the constructor parameter and the lookup in bind together.
   */
  @NonNull
  public final AppCompatTextView advocacyTextView;

  @NonNull
  public final AppCompatTextView catSubTitleTextView;

  /**
   * Unlike most fields, this one's ID is written with an underscore, category_group, and the field
   * name is its camelCase form; sortGroup is built the same way from sort_group.
   */
  @NonNull
  public final ConstraintLayout categoryGroup;

  /**
   * The check-prefixed images pair with a text view of the same stem, such as
   * checkAdvocacyImageView with advocacyTextView, and none of these stems has a plain image view
   * alongside.
   */
  @NonNull
  public final ImageView checkAdvocacyImageView;

  @NonNull
  public final ImageView checkEnergyImageView;

  @NonNull
  public final ImageView checkFamilyImageView;

  @NonNull
  public final ImageView checkFoodImageView;

  @NonNull
  public final ImageView checkHomeImageView;

  @NonNull
  public final ImageView checkOutsideImageView;

  @NonNull
  public final ImageView checkResilienceImageView;

  @NonNull
  public final ImageView checkStuffImageView;

  @NonNull
  public final ImageView checkTransportImageView;

  /**
   * Declared as AppCompatTextView despite its name; bind assigns whatever findChildViewById
   * returns to this type, so a view of another class under this ID fails with ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final AppCompatTextView doneButton;

  /**
   * For ease, health, impact, impactEase, moneySaved, name, recent and timeSaved the layout
   * supplies three views each: one ending in CheckImageView, a plain ImageView and a TextView, and
   * bind requires all of them.
   */
  @NonNull
  public final ImageView easeCheckImageView;

  @NonNull
  public final ImageView easeImageView;

  @NonNull
  public final AppCompatTextView easeTextView;

  @NonNull
  public final AppCompatTextView energyTextView;

  @NonNull
  public final AppCompatTextView familyTextView;

  @NonNull
  public final AppCompatTextView foodTextView;

  @NonNull
  public final ImageView healthCheckImageView;

  @NonNull
  public final ImageView healthImageView;

  @NonNull
  public final AppCompatTextView healthTextView;

  @NonNull
  public final AppCompatTextView homeTextView;

  @NonNull
  public final ImageView impactCheckImageView;

  /**
   * The impactEase views are a separate group from the impact views; bind looks up each ID on its
   * own, so both groups must be present in the layout.
   */
  @NonNull
  public final ImageView impactEaseCheckImageView;

  @NonNull
  public final ImageView impactEaseImageView;

  @NonNull
  public final AppCompatTextView impactEaseTextView;

  @NonNull
  public final ImageView impactImageView;

  @NonNull
  public final AppCompatTextView impactTextView;

  @NonNull
  public final ImageView moneySavedCheckImageView;

  @NonNull
  public final ImageView moneySavedImageView;

  @NonNull
  public final AppCompatTextView moneySavedTextView;

  @NonNull
  public final ImageView nameCheckImageView;

  @NonNull
  public final ImageView nameImageView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final AppCompatTextView outsideTextView;

  @NonNull
  public final ImageView recentCheckImageView;

  @NonNull
  public final ImageView recentImageView;

  @NonNull
  public final AppCompatTextView recentTextView;

  /**
   * Like doneButton, this is a text view in type; any listener on it comes from code using the
   * binding, since this class sets none.
   */
  @NonNull
  public final AppCompatTextView resetButton;

  @NonNull
  public final AppCompatTextView resilienceTextView;

  /**
   * Holds the view found under sort_group; even for views that sit inside it, bind searches from
   * rootView directly, not through this group.
   */
  @NonNull
  public final ConstraintLayout sortGroup;

  @NonNull
  public final AppCompatTextView stuffTextView;

  @NonNull
  public final ImageView timeSavedCheckImageView;

  @NonNull
  public final ImageView timeSavedImageView;

  @NonNull
  public final AppCompatTextView timeSavedTextView;

  @NonNull
  public final AppCompatTextView titleTextViewSortFilter;

  /**
   * The one child typed as plain View, so any view class placed under the ID topLine satisfies
   * bind; through this field it offers only the base View methods.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final AppCompatTextView transportTextView;

  private ModuleSortAndFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView advocacyTextView, @NonNull AppCompatTextView catSubTitleTextView,
      @NonNull ConstraintLayout categoryGroup, @NonNull ImageView checkAdvocacyImageView,
      @NonNull ImageView checkEnergyImageView, @NonNull ImageView checkFamilyImageView,
      @NonNull ImageView checkFoodImageView, @NonNull ImageView checkHomeImageView,
      @NonNull ImageView checkOutsideImageView, @NonNull ImageView checkResilienceImageView,
      @NonNull ImageView checkStuffImageView, @NonNull ImageView checkTransportImageView,
      @NonNull AppCompatTextView doneButton, @NonNull ImageView easeCheckImageView,
      @NonNull ImageView easeImageView, @NonNull AppCompatTextView easeTextView,
      @NonNull AppCompatTextView energyTextView, @NonNull AppCompatTextView familyTextView,
      @NonNull AppCompatTextView foodTextView, @NonNull ImageView healthCheckImageView,
      @NonNull ImageView healthImageView, @NonNull AppCompatTextView healthTextView,
      @NonNull AppCompatTextView homeTextView, @NonNull ImageView impactCheckImageView,
      @NonNull ImageView impactEaseCheckImageView, @NonNull ImageView impactEaseImageView,
      @NonNull AppCompatTextView impactEaseTextView, @NonNull ImageView impactImageView,
      @NonNull AppCompatTextView impactTextView, @NonNull ImageView moneySavedCheckImageView,
      @NonNull ImageView moneySavedImageView, @NonNull AppCompatTextView moneySavedTextView,
      @NonNull ImageView nameCheckImageView, @NonNull ImageView nameImageView,
      @NonNull AppCompatTextView nameTextView, @NonNull AppCompatTextView outsideTextView,
      @NonNull ImageView recentCheckImageView, @NonNull ImageView recentImageView,
      @NonNull AppCompatTextView recentTextView, @NonNull AppCompatTextView resetButton,
      @NonNull AppCompatTextView resilienceTextView, @NonNull ConstraintLayout sortGroup,
      @NonNull AppCompatTextView stuffTextView, @NonNull ImageView timeSavedCheckImageView,
      @NonNull ImageView timeSavedImageView, @NonNull AppCompatTextView timeSavedTextView,
      @NonNull AppCompatTextView titleTextViewSortFilter, @NonNull View topLine,
      @NonNull AppCompatTextView transportTextView) {
    // Plain assignments in field order; since every field is final, this is the only place each
    // one can be set.
    this.rootView = rootView;
    this.advocacyTextView = advocacyTextView;
    this.catSubTitleTextView = catSubTitleTextView;
    this.categoryGroup = categoryGroup;
    this.checkAdvocacyImageView = checkAdvocacyImageView;
    this.checkEnergyImageView = checkEnergyImageView;
    this.checkFamilyImageView = checkFamilyImageView;
    this.checkFoodImageView = checkFoodImageView;
    this.checkHomeImageView = checkHomeImageView;
    this.checkOutsideImageView = checkOutsideImageView;
    this.checkResilienceImageView = checkResilienceImageView;
    this.checkStuffImageView = checkStuffImageView;
    this.checkTransportImageView = checkTransportImageView;
    this.doneButton = doneButton;
    this.easeCheckImageView = easeCheckImageView;
    this.easeImageView = easeImageView;
    this.easeTextView = easeTextView;
    this.energyTextView = energyTextView;
    this.familyTextView = familyTextView;
    this.foodTextView = foodTextView;
    this.healthCheckImageView = healthCheckImageView;
    this.healthImageView = healthImageView;
    this.healthTextView = healthTextView;
    this.homeTextView = homeTextView;
    this.impactCheckImageView = impactCheckImageView;
    this.impactEaseCheckImageView = impactEaseCheckImageView;
    this.impactEaseImageView = impactEaseImageView;
    this.impactEaseTextView = impactEaseTextView;
    this.impactImageView = impactImageView;
    this.impactTextView = impactTextView;
    this.moneySavedCheckImageView = moneySavedCheckImageView;
    this.moneySavedImageView = moneySavedImageView;
    this.moneySavedTextView = moneySavedTextView;
    this.nameCheckImageView = nameCheckImageView;
    this.nameImageView = nameImageView;
    this.nameTextView = nameTextView;
    this.outsideTextView = outsideTextView;
    this.recentCheckImageView = recentCheckImageView;
    this.recentImageView = recentImageView;
    this.recentTextView = recentTextView;
    this.resetButton = resetButton;
    this.resilienceTextView = resilienceTextView;
    this.sortGroup = sortGroup;
    this.stuffTextView = stuffTextView;
    this.timeSavedCheckImageView = timeSavedCheckImageView;
    this.timeSavedImageView = timeSavedImageView;
    this.timeSavedTextView = timeSavedTextView;
    this.titleTextViewSortFilter = titleTextViewSortFilter;
    this.topLine = topLine;
    this.transportTextView = transportTextView;
  }

  /**
   * Returns the same object that was passed to bind, already cast, so identity checks against the
   * inflated root hold.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; LayoutInflater then ignores the layout_ width, height and margin
   * attributes on the layout's root element, since there is no parent to build layout params from,
   * and the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ModuleSortAndFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent while leaving attachToParent false still lets the inflater build the root's
   * layout params from that parent without adding the view.
   */
  @NonNull
  public static ModuleSortAndFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching, if any, is done by the explicit
    // addView below; inflate therefore returns the layout's own root rather than the parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.module_sort_and_filter, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView is called on null and
    // throws NullPointerException before any lookup happens.
    if (attachToParent) {
      // addView appends the root as the parent's last child; attaching happens before bind, so if
      // bind then throws, the inflated tree stays in the parent.
      parent.addView(root);
    }
    // Any missing-view exception from bind passes through to the caller of inflate unchanged.
    return bind(root);
  }

  /**
   * Works on any view tree that already exists, not only one from inflate, as long as its root is
   * a ConstraintLayout containing every required ID.
   */
  @NonNull
  public static ModuleSortAndFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search.
    int id;
    // id is declared before the labelled block so that after a break it still holds the ID that
    // failed; each step stores the next ID into it before searching.
    missingId: {
      // Lookups run in alphabetical order of the field names, and only the first absent ID is
      // reported. Example: if both resetButton and topLine are missing, the break happens at
      // resetButton and topLine is never searched.
      id = R.id.advocacyTextView;
      // findChildViewById signals absence by returning null, which is what triggers the break
      // below.
      AppCompatTextView advocacyTextView = ViewBindings.findChildViewById(rootView, id);
      if (advocacyTextView == null) {
        break missingId;
      }

      id = R.id.catSubTitleTextView;
      AppCompatTextView catSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (catSubTitleTextView == null) {
        break missingId;
      }

      // The resource constant uses the underscore spelling from the layout; the local keeps the
      // camelCase name used by the field and constructor.
      id = R.id.category_group;
      ConstraintLayout categoryGroup = ViewBindings.findChildViewById(rootView, id);
      if (categoryGroup == null) {
        break missingId;
      }

      id = R.id.checkAdvocacyImageView;
      ImageView checkAdvocacyImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkAdvocacyImageView == null) {
        break missingId;
      }

      id = R.id.checkEnergyImageView;
      ImageView checkEnergyImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkEnergyImageView == null) {
        break missingId;
      }

      id = R.id.checkFamilyImageView;
      ImageView checkFamilyImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkFamilyImageView == null) {
        break missingId;
      }

      id = R.id.checkFoodImageView;
      ImageView checkFoodImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkFoodImageView == null) {
        break missingId;
      }

      id = R.id.checkHomeImageView;
      ImageView checkHomeImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkHomeImageView == null) {
        break missingId;
      }

      id = R.id.checkOutsideImageView;
      ImageView checkOutsideImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkOutsideImageView == null) {
        break missingId;
      }

      id = R.id.checkResilienceImageView;
      ImageView checkResilienceImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkResilienceImageView == null) {
        break missingId;
      }

      id = R.id.checkStuffImageView;
      ImageView checkStuffImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkStuffImageView == null) {
        break missingId;
      }

      id = R.id.checkTransportImageView;
      ImageView checkTransportImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkTransportImageView == null) {
        break missingId;
      }

      id = R.id.doneButton;
      AppCompatTextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.easeCheckImageView;
      ImageView easeCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (easeCheckImageView == null) {
        break missingId;
      }

      id = R.id.easeImageView;
      ImageView easeImageView = ViewBindings.findChildViewById(rootView, id);
      if (easeImageView == null) {
        break missingId;
      }

      id = R.id.easeTextView;
      AppCompatTextView easeTextView = ViewBindings.findChildViewById(rootView, id);
      if (easeTextView == null) {
        break missingId;
      }

      id = R.id.energyTextView;
      AppCompatTextView energyTextView = ViewBindings.findChildViewById(rootView, id);
      if (energyTextView == null) {
        break missingId;
      }

      id = R.id.familyTextView;
      AppCompatTextView familyTextView = ViewBindings.findChildViewById(rootView, id);
      if (familyTextView == null) {
        break missingId;
      }

      id = R.id.foodTextView;
      AppCompatTextView foodTextView = ViewBindings.findChildViewById(rootView, id);
      if (foodTextView == null) {
        break missingId;
      }

      id = R.id.healthCheckImageView;
      ImageView healthCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (healthCheckImageView == null) {
        break missingId;
      }

      id = R.id.healthImageView;
      ImageView healthImageView = ViewBindings.findChildViewById(rootView, id);
      if (healthImageView == null) {
        break missingId;
      }

      id = R.id.healthTextView;
      AppCompatTextView healthTextView = ViewBindings.findChildViewById(rootView, id);
      if (healthTextView == null) {
        break missingId;
      }

      id = R.id.homeTextView;
      AppCompatTextView homeTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeTextView == null) {
        break missingId;
      }

      id = R.id.impactCheckImageView;
      ImageView impactCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (impactCheckImageView == null) {
        break missingId;
      }

      id = R.id.impactEaseCheckImageView;
      ImageView impactEaseCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (impactEaseCheckImageView == null) {
        break missingId;
      }

      id = R.id.impactEaseImageView;
      ImageView impactEaseImageView = ViewBindings.findChildViewById(rootView, id);
      if (impactEaseImageView == null) {
        break missingId;
      }

      id = R.id.impactEaseTextView;
      AppCompatTextView impactEaseTextView = ViewBindings.findChildViewById(rootView, id);
      if (impactEaseTextView == null) {
        break missingId;
      }

      id = R.id.impactImageView;
      ImageView impactImageView = ViewBindings.findChildViewById(rootView, id);
      if (impactImageView == null) {
        break missingId;
      }

      id = R.id.impactTextView;
      AppCompatTextView impactTextView = ViewBindings.findChildViewById(rootView, id);
      if (impactTextView == null) {
        break missingId;
      }

      id = R.id.moneySavedCheckImageView;
      ImageView moneySavedCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (moneySavedCheckImageView == null) {
        break missingId;
      }

      id = R.id.moneySavedImageView;
      ImageView moneySavedImageView = ViewBindings.findChildViewById(rootView, id);
      if (moneySavedImageView == null) {
        break missingId;
      }

      id = R.id.moneySavedTextView;
      AppCompatTextView moneySavedTextView = ViewBindings.findChildViewById(rootView, id);
      if (moneySavedTextView == null) {
        break missingId;
      }

      id = R.id.nameCheckImageView;
      ImageView nameCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (nameCheckImageView == null) {
        break missingId;
      }

      id = R.id.nameImageView;
      ImageView nameImageView = ViewBindings.findChildViewById(rootView, id);
      if (nameImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.outsideTextView;
      AppCompatTextView outsideTextView = ViewBindings.findChildViewById(rootView, id);
      if (outsideTextView == null) {
        break missingId;
      }

      id = R.id.recentCheckImageView;
      ImageView recentCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (recentCheckImageView == null) {
        break missingId;
      }

      id = R.id.recentImageView;
      ImageView recentImageView = ViewBindings.findChildViewById(rootView, id);
      if (recentImageView == null) {
        break missingId;
      }

      id = R.id.recentTextView;
      AppCompatTextView recentTextView = ViewBindings.findChildViewById(rootView, id);
      if (recentTextView == null) {
        break missingId;
      }

      id = R.id.resetButton;
      AppCompatTextView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.resilienceTextView;
      AppCompatTextView resilienceTextView = ViewBindings.findChildViewById(rootView, id);
      if (resilienceTextView == null) {
        break missingId;
      }

      // Same underscore-to-camelCase mapping as category_group.
      id = R.id.sort_group;
      ConstraintLayout sortGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortGroup == null) {
        break missingId;
      }

      id = R.id.stuffTextView;
      AppCompatTextView stuffTextView = ViewBindings.findChildViewById(rootView, id);
      if (stuffTextView == null) {
        break missingId;
      }

      id = R.id.timeSavedCheckImageView;
      ImageView timeSavedCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (timeSavedCheckImageView == null) {
        break missingId;
      }

      id = R.id.timeSavedImageView;
      ImageView timeSavedImageView = ViewBindings.findChildViewById(rootView, id);
      if (timeSavedImageView == null) {
        break missingId;
      }

      id = R.id.timeSavedTextView;
      AppCompatTextView timeSavedTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeSavedTextView == null) {
        break missingId;
      }

      id = R.id.titleTextViewSortFilter;
      AppCompatTextView titleTextViewSortFilter = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewSortFilter == null) {
        break missingId;
      }

      id = R.id.topLine;
      // No narrower type is asked for here, so this lookup can only fail by absence, never by
      // class mismatch.
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Last lookup; reaching the statement after it means every required view was found.
      id = R.id.transportTextView;
      AppCompatTextView transportTextView = ViewBindings.findChildViewById(rootView, id);
      if (transportTextView == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after all lookups, so a tree
      // with every ID but a different root class fails with ClassCastException, not with the
      // missing-view message.
      return new ModuleSortAndFilterBinding((ConstraintLayout) rootView, advocacyTextView,
          catSubTitleTextView, categoryGroup, checkAdvocacyImageView, checkEnergyImageView,
          checkFamilyImageView, checkFoodImageView, checkHomeImageView, checkOutsideImageView,
          checkResilienceImageView, checkStuffImageView, checkTransportImageView, doneButton,
          easeCheckImageView, easeImageView, easeTextView, energyTextView, familyTextView,
          foodTextView, healthCheckImageView, healthImageView, healthTextView, homeTextView,
          impactCheckImageView, impactEaseCheckImageView, impactEaseImageView, impactEaseTextView,
          impactImageView, impactTextView, moneySavedCheckImageView, moneySavedImageView,
          moneySavedTextView, nameCheckImageView, nameImageView, nameTextView, outsideTextView,
          recentCheckImageView, recentImageView, recentTextView, resetButton, resilienceTextView,
          sortGroup, stuffTextView, timeSavedCheckImageView, timeSavedImageView, timeSavedTextView,
          titleTextViewSortFilter, topLine, transportTextView);
    }
    // Reached only by a break; getResourceName turns the stored int into the full package:id/name
    // form, so a missing resetButton is reported as the app package followed by :id/resetButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind either returns a complete binding or none; the message names only
    // the first missing ID in the lookup order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
