/*
 * Binds the views of the fragment_climate_change_story layout, a ScrollView holding eight story
 * pages, to typed final fields so callers need no view lookups of their own. Either inflate
 * overload builds the view tree and hands its root to bind. bind finds every required child by id
 * in a fixed order and only then runs the private constructor; a caller that already has an
 * inflated tree can call bind directly. The first absent child stops binding with a
 * NullPointerException naming its resource, so a partly filled binding is never returned.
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

public final class FragmentClimateChangeStoryBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ScrollView; the same object is also stored in
   * climateChangeStoryScrollView, so those two fields always refer to one view.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView climateChangeStoryPage1;

  @NonNull
  public final MaterialTextView climateChangeStoryPage1ScrollDown;

  @NonNull
  public final MaterialTextView climateChangeStoryPage1Text;

  @NonNull
  public final ImageView climateChangeStoryPage2;

  @NonNull
  public final MaterialTextView climateChangeStoryPage2Text;

  @NonNull
  public final ImageView climateChangeStoryPage3;

  @NonNull
  public final MaterialTextView climateChangeStoryPage3Text;

  @NonNull
  public final ImageView climateChangeStoryPage4;

  @NonNull
  public final MaterialTextView climateChangeStoryPage4Label1;

  @NonNull
  public final MaterialTextView climateChangeStoryPage4Label2;

  @NonNull
  public final MaterialTextView climateChangeStoryPage4Text1;

  @NonNull
  public final MaterialTextView climateChangeStoryPage4Text2;

  @NonNull
  public final MaterialTextView climateChangeStoryPage4Text3;

  @NonNull
  public final MaterialTextView climateChangeStoryPage4Text4;

  @NonNull
  public final ImageView climateChangeStoryPage5;

  @NonNull
  public final MaterialTextView climateChangeStoryPage5Credit;

  @NonNull
  public final MaterialTextView climateChangeStoryPage5Label;

  @NonNull
  public final MaterialTextView climateChangeStoryPage5Text;

  @NonNull
  public final ImageView climateChangeStoryPage6;

  @NonNull
  public final MaterialTextView climateChangeStoryPage6Credit;

  @NonNull
  public final MaterialTextView climateChangeStoryPage6Label;

  @NonNull
  public final MaterialTextView climateChangeStoryPage6Text;

  @NonNull
  public final ImageView climateChangeStoryPage7;

  @NonNull
  public final MaterialTextView climateChangeStoryPage7Credit;

  @NonNull
  public final MaterialTextView climateChangeStoryPage7Label;

  @NonNull
  public final MaterialTextView climateChangeStoryPage7Text;

  @NonNull
  public final ImageView climateChangeStoryPage8;

  /**
   * Page 8 is the only page with a MaterialButton; every other page exposes just an image and text
   * views.
   */
  @NonNull
  public final MaterialButton climateChangeStoryPage8Button;

  @NonNull
  public final MaterialTextView climateChangeStoryPage8Credit;

  @NonNull
  public final MaterialTextView climateChangeStoryPage8Label;

  @NonNull
  public final MaterialTextView climateChangeStoryPage8Text;

  /**
   * Not looked up by id: bind fills it by casting rootView, so it is the root itself and the same
   * object getRoot returns.
   */
  @NonNull
  public final ScrollView climateChangeStoryScrollView;

  /**
   * Typed as plain View, so any view class with the page_4_horizontal_center id passes the lookup;
   * only its presence is checked.
   */
  @NonNull
  public final View page4HorizontalCenter;

  /**
   * Also plain View, so for page_4_vertical_guideline only presence matters, not the view's class.
   */
  @NonNull
  public final View page4VerticalGuideline;

  /**
   * This is the AndroidX appcompat Toolbar, so the layout's view with id toolbar must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; it stores each view without further checks.
   */
  private FragmentClimateChangeStoryBinding(@NonNull ScrollView rootView,
      @NonNull ImageView climateChangeStoryPage1,
      @NonNull MaterialTextView climateChangeStoryPage1ScrollDown,
      @NonNull MaterialTextView climateChangeStoryPage1Text,
      @NonNull ImageView climateChangeStoryPage2,
      @NonNull MaterialTextView climateChangeStoryPage2Text,
      @NonNull ImageView climateChangeStoryPage3,
      @NonNull MaterialTextView climateChangeStoryPage3Text,
      @NonNull ImageView climateChangeStoryPage4,
      @NonNull MaterialTextView climateChangeStoryPage4Label1,
      @NonNull MaterialTextView climateChangeStoryPage4Label2,
      @NonNull MaterialTextView climateChangeStoryPage4Text1,
      @NonNull MaterialTextView climateChangeStoryPage4Text2,
      @NonNull MaterialTextView climateChangeStoryPage4Text3,
      @NonNull MaterialTextView climateChangeStoryPage4Text4,
      @NonNull ImageView climateChangeStoryPage5,
      @NonNull MaterialTextView climateChangeStoryPage5Credit,
      @NonNull MaterialTextView climateChangeStoryPage5Label,
      @NonNull MaterialTextView climateChangeStoryPage5Text,
      @NonNull ImageView climateChangeStoryPage6,
      @NonNull MaterialTextView climateChangeStoryPage6Credit,
      @NonNull MaterialTextView climateChangeStoryPage6Label,
      @NonNull MaterialTextView climateChangeStoryPage6Text,
      @NonNull ImageView climateChangeStoryPage7,
      @NonNull MaterialTextView climateChangeStoryPage7Credit,
      @NonNull MaterialTextView climateChangeStoryPage7Label,
      @NonNull MaterialTextView climateChangeStoryPage7Text,
      @NonNull ImageView climateChangeStoryPage8,
      @NonNull MaterialButton climateChangeStoryPage8Button,
      @NonNull MaterialTextView climateChangeStoryPage8Credit,
      @NonNull MaterialTextView climateChangeStoryPage8Label,
      @NonNull MaterialTextView climateChangeStoryPage8Text,
      @NonNull ScrollView climateChangeStoryScrollView, @NonNull View page4HorizontalCenter,
      @NonNull View page4VerticalGuideline, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.climateChangeStoryPage1 = climateChangeStoryPage1;
    this.climateChangeStoryPage1ScrollDown = climateChangeStoryPage1ScrollDown;
    this.climateChangeStoryPage1Text = climateChangeStoryPage1Text;
    this.climateChangeStoryPage2 = climateChangeStoryPage2;
    this.climateChangeStoryPage2Text = climateChangeStoryPage2Text;
    this.climateChangeStoryPage3 = climateChangeStoryPage3;
    this.climateChangeStoryPage3Text = climateChangeStoryPage3Text;
    this.climateChangeStoryPage4 = climateChangeStoryPage4;
    this.climateChangeStoryPage4Label1 = climateChangeStoryPage4Label1;
    this.climateChangeStoryPage4Label2 = climateChangeStoryPage4Label2;
    this.climateChangeStoryPage4Text1 = climateChangeStoryPage4Text1;
    this.climateChangeStoryPage4Text2 = climateChangeStoryPage4Text2;
    this.climateChangeStoryPage4Text3 = climateChangeStoryPage4Text3;
    this.climateChangeStoryPage4Text4 = climateChangeStoryPage4Text4;
    this.climateChangeStoryPage5 = climateChangeStoryPage5;
    this.climateChangeStoryPage5Credit = climateChangeStoryPage5Credit;
    this.climateChangeStoryPage5Label = climateChangeStoryPage5Label;
    this.climateChangeStoryPage5Text = climateChangeStoryPage5Text;
    this.climateChangeStoryPage6 = climateChangeStoryPage6;
    this.climateChangeStoryPage6Credit = climateChangeStoryPage6Credit;
    this.climateChangeStoryPage6Label = climateChangeStoryPage6Label;
    this.climateChangeStoryPage6Text = climateChangeStoryPage6Text;
    this.climateChangeStoryPage7 = climateChangeStoryPage7;
    this.climateChangeStoryPage7Credit = climateChangeStoryPage7Credit;
    this.climateChangeStoryPage7Label = climateChangeStoryPage7Label;
    this.climateChangeStoryPage7Text = climateChangeStoryPage7Text;
    this.climateChangeStoryPage8 = climateChangeStoryPage8;
    this.climateChangeStoryPage8Button = climateChangeStoryPage8Button;
    this.climateChangeStoryPage8Credit = climateChangeStoryPage8Credit;
    this.climateChangeStoryPage8Label = climateChangeStoryPage8Label;
    this.climateChangeStoryPage8Text = climateChangeStoryPage8Text;
    this.climateChangeStoryScrollView = climateChangeStoryScrollView;
    this.page4HorizontalCenter = page4HorizontalCenter;
    this.page4VerticalGuideline = page4VerticalGuideline;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflater cannot build layout params for the root, so root-level layout_
   * attributes in the layout file are not applied; use the three-argument form when a container is
   * known.
   */
  @NonNull
  public static FragmentClimateChangeStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because parent.addView is then called on
   * it; null together with true throws NullPointerException.
   */
  @NonNull
  public static FragmentClimateChangeStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when attaching: the parent still supplies layout params, but
    // inflate with true would return the parent instead of the inflated root, and the root is what
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_climate_change_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree: each required child must be found below rootView with a matching
   * class, and rootView itself must be a ScrollView.
   */
  @NonNull
  public static FragmentClimateChangeStoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup either falls through to the next one or breaks out of this block; reaching the
    // return at its end means all 34 lookups succeeded.
    missingId: {
      id = R.id.climate_change_story_page_1;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view has this id; the result is cast to ImageView on assignment, so a view of another
      // class throws ClassCastException instead of breaking out.
      ImageView climateChangeStoryPage1 = ViewBindings.findChildViewById(rootView, id);
      if (climateChangeStoryPage1 == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first null, so when several views are absent
      // only the earliest in this sequence is named. For example, page_1_text is reported before
      // page_2.
      id = R.id.climate_change_story_page_1_scroll_down;
      MaterialTextView climateChangeStoryPage1ScrollDown = ViewBindings.findChildViewById(rootView, id);
      if (climateChangeStoryPage1ScrollDown == null) {
        break missingId;
      }

      id = R.id.climate_change_story_page_1_text;
      MaterialTextView climateChangeStoryPage1Text = ViewBindings.findChildViewById(rootView, id);
      if (climateChangeStoryPage1Text == null) {
        break missingId;
      }

      id = R.id.climate_change_story_page_2;
      ImageView climateChangeStoryPage2 = ViewBindings.findChildViewById(rootView, id);
      if (climateChangeStoryPage2 == null) {
        break missingId;
      }

      id = R.id.climate_change_story_page_2_text;
      MaterialTextView climateChangeStoryPage2Text = ViewBindings.findChildViewById(rootView, id);
      if (climateChangeStoryPage2Text == null) {
        break missingId;
      }

      id = R.id.climate_change_story_page_3;
      ImageView climateChangeStoryPage3 = ViewBindings.findChildViewById(rootView, id);
      if (climateChangeStoryPage3 == null) {
        break missingId;
      }

      id = R.id.climate_change_story_page_3_text;
      MaterialTextView climateChangeStoryPage3Text = ViewBindings.findChildViewById(rootView, id);
      if (climateChangeStoryPage3Text == null) {
        break missingId;
      }

      id = R.id.climate_change_story_page_4;
      ImageView climateChangeStoryPage4 = ViewBindings.findChildViewById(rootView, id);
      if (climateChangeStoryPage4 == null) {
        break missingId;
      }

      id = R.id.climate_change_story_page_4_label1;
      MaterialTextView climateChangeStoryPage4Label1 = ViewBindings.findChildViewById(rootView, id);
      if (climateChangeStoryPage4Label1 == null) {
        break missingId;
      }

      id = R.id.climate_change_story_page_4_label2;
      MaterialTextView climateChangeStoryPage4Label2 = ViewBindings.findChildViewById(rootView, id);
      if (climateChangeStoryPage4Label2 == null) {
        break missingId;
      }

      id = R.id.climate_change_story_page_4_text1;
      MaterialTextView climateChangeStoryPage4Text1 = ViewBindings.findChildViewById(rootView, id);
      if (climateChangeStoryPage4Text1 == null) {
        break missingId;
      }

      id = R.id.climate_change_story_page_4_text2;
      MaterialTextView climateChangeStoryPage4Text2 = ViewBindings.findChildViewById(rootView, id);
      if (climateChangeStoryPage4Text2 == null) {
        break missingId;
      }

      id = R.id.climate_change_story_page_4_text3;
      MaterialTextView climateChangeStoryPage4Text3 = ViewBindings.findChildViewById(rootView, id);
      if (climateChangeStoryPage4Text3 == null) {
        break missingId;
      }

      id = R.id.climate_change_story_page_4_text4;
      MaterialTextView climateChangeStoryPage4Text4 = ViewBindings.findChildViewById(rootView, id);
      if (climateChangeStoryPage4Text4 == null) {
        break missingId;
      }

      id = R.id.climate_change_story_page_5;
      ImageView climateChangeStoryPage5 = ViewBindings.findChildViewById(rootView, id);
      if (climateChangeStoryPage5 == null) {
        break missingId;
      }

      id = R.id.climate_change_story_page_5_credit;
      MaterialTextView climateChangeStoryPage5Credit = ViewBindings.findChildViewById(rootView, id);
      if (climateChangeStoryPage5Credit == null) {
        break missingId;
      }

      id = R.id.climate_change_story_page_5_label;
      MaterialTextView climateChangeStoryPage5Label = ViewBindings.findChildViewById(rootView, id);
      if (climateChangeStoryPage5Label == null) {
        break missingId;
      }

      id = R.id.climate_change_story_page_5_text;
      MaterialTextView climateChangeStoryPage5Text = ViewBindings.findChildViewById(rootView, id);
      if (climateChangeStoryPage5Text == null) {
        break missingId;
      }

      id = R.id.climate_change_story_page_6;
      ImageView climateChangeStoryPage6 = ViewBindings.findChildViewById(rootView, id);
      if (climateChangeStoryPage6 == null) {
        break missingId;
      }

      id = R.id.climate_change_story_page_6_credit;
      MaterialTextView climateChangeStoryPage6Credit = ViewBindings.findChildViewById(rootView, id);
      if (climateChangeStoryPage6Credit == null) {
        break missingId;
      }

      id = R.id.climate_change_story_page_6_label;
      MaterialTextView climateChangeStoryPage6Label = ViewBindings.findChildViewById(rootView, id);
      if (climateChangeStoryPage6Label == null) {
        break missingId;
      }

      id = R.id.climate_change_story_page_6_text;
      MaterialTextView climateChangeStoryPage6Text = ViewBindings.findChildViewById(rootView, id);
      if (climateChangeStoryPage6Text == null) {
        break missingId;
      }

      id = R.id.climate_change_story_page_7;
      ImageView climateChangeStoryPage7 = ViewBindings.findChildViewById(rootView, id);
      if (climateChangeStoryPage7 == null) {
        break missingId;
      }

      id = R.id.climate_change_story_page_7_credit;
      MaterialTextView climateChangeStoryPage7Credit = ViewBindings.findChildViewById(rootView, id);
      if (climateChangeStoryPage7Credit == null) {
        break missingId;
      }

      id = R.id.climate_change_story_page_7_label;
      MaterialTextView climateChangeStoryPage7Label = ViewBindings.findChildViewById(rootView, id);
      if (climateChangeStoryPage7Label == null) {
        break missingId;
      }

      id = R.id.climate_change_story_page_7_text;
      MaterialTextView climateChangeStoryPage7Text = ViewBindings.findChildViewById(rootView, id);
      if (climateChangeStoryPage7Text == null) {
        break missingId;
      }

      id = R.id.climate_change_story_page_8;
      ImageView climateChangeStoryPage8 = ViewBindings.findChildViewById(rootView, id);
      if (climateChangeStoryPage8 == null) {
        break missingId;
      }

      id = R.id.climate_change_story_page_8_button;
      MaterialButton climateChangeStoryPage8Button = ViewBindings.findChildViewById(rootView, id);
      if (climateChangeStoryPage8Button == null) {
        break missingId;
      }

      id = R.id.climate_change_story_page_8_credit;
      MaterialTextView climateChangeStoryPage8Credit = ViewBindings.findChildViewById(rootView, id);
      if (climateChangeStoryPage8Credit == null) {
        break missingId;
      }

      id = R.id.climate_change_story_page_8_label;
      MaterialTextView climateChangeStoryPage8Label = ViewBindings.findChildViewById(rootView, id);
      if (climateChangeStoryPage8Label == null) {
        break missingId;
      }

      id = R.id.climate_change_story_page_8_text;
      MaterialTextView climateChangeStoryPage8Text = ViewBindings.findChildViewById(rootView, id);
      if (climateChangeStoryPage8Text == null) {
        break missingId;
      }

      // The scroll view field is the root, not a child, so it is taken by cast instead of a
      // lookup; a root that is not a ScrollView throws ClassCastException here, before the last
      // three ids are checked.
      ScrollView climateChangeStoryScrollView = (ScrollView) rootView;

      id = R.id.page_4_horizontal_center;
      View page4HorizontalCenter = ViewBindings.findChildViewById(rootView, id);
      if (page4HorizontalCenter == null) {
        break missingId;
      }

      id = R.id.page_4_vertical_guideline;
      View page4VerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (page4VerticalGuideline == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; rootView is cast again for the private
      // root field, and this cast cannot fail because the same cast already succeeded above.
      return new FragmentClimateChangeStoryBinding((ScrollView) rootView,
          climateChangeStoryPage1, climateChangeStoryPage1ScrollDown,
          climateChangeStoryPage1Text, climateChangeStoryPage2, climateChangeStoryPage2Text,
          climateChangeStoryPage3, climateChangeStoryPage3Text, climateChangeStoryPage4,
          climateChangeStoryPage4Label1, climateChangeStoryPage4Label2,
          climateChangeStoryPage4Text1, climateChangeStoryPage4Text2,
          climateChangeStoryPage4Text3, climateChangeStoryPage4Text4, climateChangeStoryPage5,
          climateChangeStoryPage5Credit, climateChangeStoryPage5Label,
          climateChangeStoryPage5Text, climateChangeStoryPage6, climateChangeStoryPage6Credit,
          climateChangeStoryPage6Label, climateChangeStoryPage6Text, climateChangeStoryPage7,
          climateChangeStoryPage7Credit, climateChangeStoryPage7Label,
          climateChangeStoryPage7Text, climateChangeStoryPage8, climateChangeStoryPage8Button,
          climateChangeStoryPage8Credit, climateChangeStoryPage8Label,
          climateChangeStoryPage8Text, climateChangeStoryScrollView,
          page4HorizontalCenter, page4VerticalGuideline, toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, for example a name ending in id/toolbar when only the toolbar
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the fixed prefix plus that name; no binding object
    // exists yet at this point, so callers never receive one with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
