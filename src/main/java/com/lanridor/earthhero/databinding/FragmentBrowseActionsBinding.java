/*
 * Binds the R.layout.fragment_browse_actions tree, whose root is a FrameLayout, to eighteen typed
 * descendants. These include a RecyclerView, chips, blur and shaded background views, a
 * filter-sort view, an info pop-up, tooltip and title texts, a nested ConstraintLayout and a
 * toolbar. inflate creates the tree and hands its root to bind. bind resolves the ids one by one
 * in a fixed order and either builds the immutable binding or throws a NullPointerException naming
 * the first id it could not find. Several fields use app-specific view classes, so a tree bound
 * here must hold instances of those classes, or subclasses, under the matching ids.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.lanridor.earthhero.ui.browse.FilterChipView;
import com.lanridor.earthhero.ui.browse.FilterSortView;
import com.lanridor.earthhero.ui.common.ShadedBackgroundView;
import com.lanridor.earthhero.ui.common.infopopupviews.InfoPopUpViewSevenQuestions;
import com.github.mmin18.widget.RealtimeBlurView;

public final class FragmentBrowseActionsBinding implements ViewBinding {
  /**
   * A FrameLayout here; the ConstraintLayout in mainConstraintLayout is a separate descendant
   * found by id, not the root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RealtimeBlurView blurredFilterSortBackgroundView;

  @NonNull
  public final RealtimeBlurView blurredInfoBackgroundView;

  @NonNull
  public final RecyclerView browseActionsRecyclerView;

  /**
   * FilterChipView is an app class, enforced only by the implicit cast in bind. A plain view under
   * R.id.categoryChip would end bind with ClassCastException rather than the missing-id message.
   */
  @NonNull
  public final FilterChipView categoryChip;

  @NonNull
  public final ShadedBackgroundView filterSortBackgroundView;

  @NonNull
  public final FilterSortView filterSortView;

  @NonNull
  public final Button infoButtonActionBrowse;

  @NonNull
  public final InfoPopUpViewSevenQuestions infoPopUpView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ShadedBackgroundView shadedInfoBackgroundView;

  @NonNull
  public final FilterChipView sortByChip;

  @NonNull
  public final ScrollView sortFilterContainer;

  @NonNull
  public final TextView textViewFragmentBrowseSubTitle;

  @NonNull
  public final AppCompatTextView textViewFragmentBrowseTitle;

  @NonNull
  public final AppCompatTextView toolTargetProgressTipClose;

  @NonNull
  public final ConstraintLayout toolTipTargetProgressLayout;

  @NonNull
  public final AppCompatTextView toolTipTargetProgressMessage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are positional and several share a type: two RealtimeBlurView, two
   * ShadedBackgroundView, two FilterChipView, three AppCompatTextView and two ConstraintLayout.
   * Swapping two of the same type would still compile but would store the wrong view in a field,
   * so bind must pass them in the field order.
   */
  private FragmentBrowseActionsBinding(@NonNull FrameLayout rootView,
      @NonNull RealtimeBlurView blurredFilterSortBackgroundView,
      @NonNull RealtimeBlurView blurredInfoBackgroundView,
      @NonNull RecyclerView browseActionsRecyclerView, @NonNull FilterChipView categoryChip,
      @NonNull ShadedBackgroundView filterSortBackgroundView,
      @NonNull FilterSortView filterSortView, @NonNull Button infoButtonActionBrowse,
      @NonNull InfoPopUpViewSevenQuestions infoPopUpView,
      @NonNull ConstraintLayout mainConstraintLayout,
      @NonNull ShadedBackgroundView shadedInfoBackgroundView, @NonNull FilterChipView sortByChip,
      @NonNull ScrollView sortFilterContainer,
      @NonNull TextView textViewFragmentBrowseSubTitle,
      @NonNull AppCompatTextView textViewFragmentBrowseTitle,
      @NonNull AppCompatTextView toolTargetProgressTipClose,
      @NonNull ConstraintLayout toolTipTargetProgressLayout,
      @NonNull AppCompatTextView toolTipTargetProgressMessage, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.blurredFilterSortBackgroundView = blurredFilterSortBackgroundView;
    this.blurredInfoBackgroundView = blurredInfoBackgroundView;
    this.browseActionsRecyclerView = browseActionsRecyclerView;
    this.categoryChip = categoryChip;
    this.filterSortBackgroundView = filterSortBackgroundView;
    this.filterSortView = filterSortView;
    this.infoButtonActionBrowse = infoButtonActionBrowse;
    this.infoPopUpView = infoPopUpView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.shadedInfoBackgroundView = shadedInfoBackgroundView;
    this.sortByChip = sortByChip;
    this.sortFilterContainer = sortFilterContainer;
    this.textViewFragmentBrowseSubTitle = textViewFragmentBrowseSubTitle;
    this.textViewFragmentBrowseTitle = textViewFragmentBrowseTitle;
    this.toolTargetProgressTipClose = toolTargetProgressTipClose;
    this.toolTipTargetProgressLayout = toolTipTargetProgressLayout;
    this.toolTipTargetProgressMessage = toolTipTargetProgressMessage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowseActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same inflate-then-attach pattern that the one-argument overload feeds with a null parent:
   * parent only shapes layout params, addView attaches, and attachToParent true requires a
   * non-null parent.
   */
  @NonNull
  public static FragmentBrowseActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_browse_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order the constructor takes its arguments, so when several ids are
   * absent the earliest in that order is reported. For example, with both categoryChip and
   * sortByChip missing, the fourth lookup breaks first and categoryChip is named.
   */
  @NonNull
  public static FragmentBrowseActionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.blurred_filter_sort_background_view;
      RealtimeBlurView blurredFilterSortBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (blurredFilterSortBackgroundView == null) {
        break missingId;
      }

      id = R.id.blurred_info_background_view;
      RealtimeBlurView blurredInfoBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (blurredInfoBackgroundView == null) {
        break missingId;
      }

      id = R.id.browse_actions_recycler_view;
      RecyclerView browseActionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (browseActionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.categoryChip;
      FilterChipView categoryChip = ViewBindings.findChildViewById(rootView, id);
      if (categoryChip == null) {
        break missingId;
      }

      id = R.id.filter_sort_background_view;
      ShadedBackgroundView filterSortBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (filterSortBackgroundView == null) {
        break missingId;
      }

      id = R.id.filter_sort_view;
      FilterSortView filterSortView = ViewBindings.findChildViewById(rootView, id);
      if (filterSortView == null) {
        break missingId;
      }

      id = R.id.infoButtonActionBrowse;
      Button infoButtonActionBrowse = ViewBindings.findChildViewById(rootView, id);
      if (infoButtonActionBrowse == null) {
        break missingId;
      }

      id = R.id.info_pop_up_view;
      // The app class InfoPopUpViewSevenQuestions is matched the same way; a view of another class
      // under info_pop_up_view fails here with ClassCastException.
      InfoPopUpViewSevenQuestions infoPopUpView = ViewBindings.findChildViewById(rootView, id);
      if (infoPopUpView == null) {
        break missingId;
      }

      id = R.id.main_constraint_layout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.shaded_info_background_view;
      ShadedBackgroundView shadedInfoBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (shadedInfoBackgroundView == null) {
        break missingId;
      }

      id = R.id.sortByChip;
      FilterChipView sortByChip = ViewBindings.findChildViewById(rootView, id);
      if (sortByChip == null) {
        break missingId;
      }

      id = R.id.sortFilterContainer;
      ScrollView sortFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (sortFilterContainer == null) {
        break missingId;
      }

      id = R.id.textViewFragmentBrowseSubTitle;
      TextView textViewFragmentBrowseSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFragmentBrowseSubTitle == null) {
        break missingId;
      }

      id = R.id.textViewFragmentBrowseTitle;
      AppCompatTextView textViewFragmentBrowseTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFragmentBrowseTitle == null) {
        break missingId;
      }

      id = R.id.tool_target_progress_tip_close;
      AppCompatTextView toolTargetProgressTipClose = ViewBindings.findChildViewById(rootView, id);
      if (toolTargetProgressTipClose == null) {
        break missingId;
      }

      id = R.id.tool_tip_target_progress_layout;
      ConstraintLayout toolTipTargetProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolTipTargetProgressLayout == null) {
        break missingId;
      }

      id = R.id.tool_tip_target_progress_message;
      AppCompatTextView toolTipTargetProgressMessage = ViewBindings.findChildViewById(rootView, id);
      if (toolTipTargetProgressMessage == null) {
        break missingId;
      }

      // R.id.toolbar is a project-wide id, also used by the add-user-name binding; which Toolbar
      // is found depends only on the tree under this root.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all eighteen lookups have succeeded, so a root that is not a
      // FrameLayout surfaces as ClassCastException, never as the missing-id error.
      return new FragmentBrowseActionsBinding((FrameLayout) rootView,
          blurredFilterSortBackgroundView, blurredInfoBackgroundView, browseActionsRecyclerView,
          categoryChip, filterSortBackgroundView, filterSortView, infoButtonActionBrowse,
          infoPopUpView, mainConstraintLayout, shadedInfoBackgroundView, sortByChip,
          sortFilterContainer, textViewFragmentBrowseSubTitle, textViewFragmentBrowseTitle,
          toolTargetProgressTipClose, toolTipTargetProgressLayout, toolTipTargetProgressMessage,
          toolbar);
    }
    // Reached only through a break, with id naming the lookup that returned null; getResourceName
    // turns the int back into its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
