/*
 * Binds the R.layout.fragment_browse_actions_menu tree, whose LinearLayout root holds ten
 * descendants resolved by id. Three of them are containers: bind passes each found container to
 * that container's own binding class's bind, so this binding exposes nested bindings rather than
 * raw views for them. The remaining seven are stored as typed views. inflate builds the tree and
 * delegates to bind, which returns the finished, immutable binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;

public final class FragmentBrowseActionsMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a nested binding, so callers reach views inside this container through that binding's
   * fields rather than through a View here.
   */
  @NonNull
  public final ModuleBrowseAllActionsBinding browseAllActionsContainer;

  @NonNull
  public final ModuleBrowseByCategoryBinding browseByCategoryContainer;

  @NonNull
  public final ModuleBrowseByCollectionBinding browseByCollectionContainer;

  @NonNull
  public final LinearLayout recommendedActionsContainer;

  @NonNull
  public final RecyclerView recommendedActionsRecyclerView;

  @NonNull
  public final AppCompatTextView recommendedForYouTextView;

  /**
   * A NestedScrollView, while R.id.scroll_view is a plain ScrollView in the add-user-name binding:
   * the id is shared across layouts, but the view class is fixed per layout by this field's type.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView toolTipClose;

  @NonNull
  public final ConstraintLayout toolTipLayout;

  @NonNull
  public final AppCompatTextView toolTipMessage;

  /**
   * Receives the three nested bindings already built, so by the time this runs, each container has
   * passed both its lookup and its nested bind call.
   */
  private FragmentBrowseActionsMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ModuleBrowseAllActionsBinding browseAllActionsContainer,
      @NonNull ModuleBrowseByCategoryBinding browseByCategoryContainer,
      @NonNull ModuleBrowseByCollectionBinding browseByCollectionContainer,
      @NonNull LinearLayout recommendedActionsContainer,
      @NonNull RecyclerView recommendedActionsRecyclerView,
      @NonNull AppCompatTextView recommendedForYouTextView, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView toolTipClose, @NonNull ConstraintLayout toolTipLayout,
      @NonNull AppCompatTextView toolTipMessage) {
    this.rootView = rootView;
    this.browseAllActionsContainer = browseAllActionsContainer;
    this.browseByCategoryContainer = browseByCategoryContainer;
    this.browseByCollectionContainer = browseByCollectionContainer;
    this.recommendedActionsContainer = recommendedActionsContainer;
    this.recommendedActionsRecyclerView = recommendedActionsRecyclerView;
    this.recommendedForYouTextView = recommendedForYouTextView;
    this.scrollView = scrollView;
    this.toolTipClose = toolTipClose;
    this.toolTipLayout = toolTipLayout;
    this.toolTipMessage = toolTipMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowseActionsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes layout params, and attaching is left to addView; attachToParent true
   * therefore needs a non-null parent.
   */
  @NonNull
  public static FragmentBrowseActionsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_browse_actions_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowseActionsMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.browse_all_actions_container;
      // Looked up as a plain View, because only the nested binding is kept; no class check on the
      // container happens at this assignment.
      View browseAllActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (browseAllActionsContainer == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups. Anything it throws leaves this
      // method here, and the later ids are never checked.
      ModuleBrowseAllActionsBinding binding_browseAllActionsContainer = ModuleBrowseAllActionsBinding.bind(browseAllActionsContainer);

      id = R.id.browse_by_category_container;
      View browseByCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (browseByCategoryContainer == null) {
        break missingId;
      }
      // Same two steps as above: a null breaks out with id set to browse_by_category_container,
      // while a found view goes straight to its nested bind.
      ModuleBrowseByCategoryBinding binding_browseByCategoryContainer = ModuleBrowseByCategoryBinding.bind(browseByCategoryContainer);

      id = R.id.browse_by_collection_container;
      View browseByCollectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (browseByCollectionContainer == null) {
        break missingId;
      }
      ModuleBrowseByCollectionBinding binding_browseByCollectionContainer = ModuleBrowseByCollectionBinding.bind(browseByCollectionContainer);

      id = R.id.recommended_actions_container;
      LinearLayout recommendedActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendedActionsContainer == null) {
        break missingId;
      }

      id = R.id.recommended_actions_recycler_view;
      RecyclerView recommendedActionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedActionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.recommended_for_you_text_view;
      AppCompatTextView recommendedForYouTextView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedForYouTextView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tool_tip_close;
      AppCompatTextView toolTipClose = ViewBindings.findChildViewById(rootView, id);
      if (toolTipClose == null) {
        break missingId;
      }

      id = R.id.tool_tip_layout;
      ConstraintLayout toolTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolTipLayout == null) {
        break missingId;
      }

      id = R.id.tool_tip_message;
      AppCompatTextView toolTipMessage = ViewBindings.findChildViewById(rootView, id);
      if (toolTipMessage == null) {
        break missingId;
      }

      // Only the three binding objects are passed on; the raw container views found above are not
      // stored in this binding.
      return new FragmentBrowseActionsMenuBinding((LinearLayout) rootView,
          binding_browseAllActionsContainer, binding_browseByCategoryContainer,
          binding_browseByCollectionContainer, recommendedActionsContainer,
          recommendedActionsRecyclerView, recommendedForYouTextView, scrollView, toolTipClose,
          toolTipLayout, toolTipMessage);
    }
    // Example: with the three containers present and recommended_actions_recycler_view absent, the
    // three nested binds have already run. The fifth lookup then breaks with that id, and its
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
