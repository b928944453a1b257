/*
 * Binds the fragment_refine_stuff layout to typed, non-null view fields, including an
 * InfoPopUpViewThreeQuestions pop-up and a FragmentContainerView for related actions. Both inflate
 * overloads inflate the layout and pass its root to bind, which can also be called directly on a
 * view inflated elsewhere. bind checks twelve views by id, one after another, and either returns a
 * fully filled binding or throws with the resource name of the first id it could not find. getRoot
 * returns the root, which must be a ConstraintLayout.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.lanridor.earthhero.ui.common.ShadedBackgroundView;
import com.lanridor.earthhero.ui.common.infopopupviews.InfoPopUpViewThreeQuestions;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentRefineStuffBinding implements ViewBinding {
  /**
   * Not public; callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and assigned once from bind's lookups, so none of them is ever
   * null while this binding exists.
   */
  @NonNull
  public final RealtimeBlurView blurredInfoBackgroundView;

  @NonNull
  public final Button infoButton;

  @NonNull
  public final InfoPopUpViewThreeQuestions infoPopUpView;

  @NonNull
  public final RecyclerView recyclerStuff;

  @NonNull
  public final MaterialTextView refineAirQuestion;

  @NonNull
  public final ImageView refineHomeBlueBackground;

  @NonNull
  public final MaterialTextView refineStuffTitle;

  @NonNull
  public final ImageView refineStuffTitleIcon;

  @NonNull
  public final FragmentContainerView relatedActionsContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ShadedBackgroundView shadedInfoBackgroundView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentRefineStuffBinding(@NonNull ConstraintLayout rootView,
      @NonNull RealtimeBlurView blurredInfoBackgroundView, @NonNull Button infoButton,
      @NonNull InfoPopUpViewThreeQuestions infoPopUpView, @NonNull RecyclerView recyclerStuff,
      @NonNull MaterialTextView refineAirQuestion, @NonNull ImageView refineHomeBlueBackground,
      @NonNull MaterialTextView refineStuffTitle, @NonNull ImageView refineStuffTitleIcon,
      @NonNull FragmentContainerView relatedActionsContainer, @NonNull ScrollView scrollView,
      @NonNull ShadedBackgroundView shadedInfoBackgroundView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.blurredInfoBackgroundView = blurredInfoBackgroundView;
    this.infoButton = infoButton;
    this.infoPopUpView = infoPopUpView;
    this.recyclerStuff = recyclerStuff;
    this.refineAirQuestion = refineAirQuestion;
    this.refineHomeBlueBackground = refineHomeBlueBackground;
    this.refineStuffTitle = refineStuffTitle;
    this.refineStuffTitleIcon = refineStuffTitleIcon;
    this.relatedActionsContainer = relatedActionsContainer;
    this.scrollView = scrollView;
    this.shadedInfoBackgroundView = shadedInfoBackgroundView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so layout_ attributes on the layout's root
   * element are not applied.
   */
  @NonNull
  public static FragmentRefineStuffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefineStuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent; passing parent still lets the root's layout params be built for that parent.
    View root = inflater.inflate(R.layout.fragment_refine_stuff, parent, false);
    // When attaching is requested the root is added by hand before binding; parent must then be
    // non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if all twelve views exist under rootView; a missing one stops the lookups at
   * that point.
   */
  @NonNull
  public static FragmentRefineStuffBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Breaking out of this label skips the constructor and lands on the exception, with id left at
    // the id whose lookup returned null.
    missingId: {
      id = R.id.blurred_info_background_view;
      RealtimeBlurView blurredInfoBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (blurredInfoBackgroundView == null) {
        break missingId;
      }

      id = R.id.info_button;
      Button infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.info_pop_up_view;
      InfoPopUpViewThreeQuestions infoPopUpView = ViewBindings.findChildViewById(rootView, id);
      if (infoPopUpView == null) {
        break missingId;
      }

      id = R.id.recyclerStuff;
      RecyclerView recyclerStuff = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStuff == null) {
        break missingId;
      }

      id = R.id.refine_air_question;
      MaterialTextView refineAirQuestion = ViewBindings.findChildViewById(rootView, id);
      if (refineAirQuestion == null) {
        break missingId;
      }

      id = R.id.refine_home_blue_background;
      ImageView refineHomeBlueBackground = ViewBindings.findChildViewById(rootView, id);
      if (refineHomeBlueBackground == null) {
        break missingId;
      }

      id = R.id.refine_stuff_title;
      MaterialTextView refineStuffTitle = ViewBindings.findChildViewById(rootView, id);
      if (refineStuffTitle == null) {
        break missingId;
      }

      id = R.id.refine_stuff_title_icon;
      ImageView refineStuffTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (refineStuffTitleIcon == null) {
        break missingId;
      }

      id = R.id.related_actions_container;
      // The container is looked up and held like any other view; nothing here places a fragment in
      // it.
      FragmentContainerView relatedActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (relatedActionsContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shaded_info_background_view;
      ShadedBackgroundView shadedInfoBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (shadedInfoBackgroundView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentRefineStuffBinding((ConstraintLayout) rootView, blurredInfoBackgroundView,
          infoButton, infoPopUpView, recyclerStuff, refineAirQuestion, refineHomeBlueBackground,
          refineStuffTitle, refineStuffTitleIcon, relatedActionsContainer, scrollView,
          shadedInfoBackgroundView, toolbar);
    }
    // Turns the numeric id into a readable name, e.g. a missing related_actions_container gives
    // com.lanridor.earthhero:id/related_actions_container.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names just the first missing view; any later ones in the order were never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
