/*
 * Finds the child views of the fragment_my_emissions layout by resource id and holds them as typed
 * final fields, so a fragment can reach each one without its own lookup. Control runs from either
 * inflate overload, which inflates the layout and passes its root to bind. bind looks up each id
 * in a fixed order and stops at the first one it cannot find. If every lookup succeeds, it builds
 * an instance through the private constructor; otherwise it throws with the missing id's resource
 * name. The nested refine-profile module is wrapped in its own ModuleRefineProfileBinding, and no
 * state changes after construction.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.lanridor.earthhero.ui.common.FootprintComparisonView;
import com.lanridor.earthhero.ui.common.ShadedBackgroundView;
import com.lanridor.earthhero.ui.common.infopopupviews.InfoPopUpViewSixQuestions;
import com.lanridor.earthhero.ui.dashboard.emissions.MyEmissionsLegendView;
import com.lanridor.earthhero.ui.graph.StackedBarView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Satisfies the ViewBinding contract through getRoot. Because the constructor is private,
 * instances come only from bind, directly or through inflate, so a caller never sees a half-filled
 * binding.
 */
public final class FragmentMyEmissionsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is the same view that bind received, cast to
   * ConstraintLayout, so the layout's root element must be a ConstraintLayout or bind fails with a
   * ClassCastException after all lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null because bind returns an instance only after each lookup has
   * returned a view. The capitalised name follows the id R.id.ColumnConstraintContainer as it
   * stands.
   */
  @NonNull
  public final ConstraintLayout ColumnConstraintContainer;

  @NonNull
  public final MaterialButton accountSettingsButton;

  @NonNull
  public final ImageView arrow2030;

  @NonNull
  public final ImageView arrowTarget;

  /**
   * The field type comes from an external realtime blur widget library, so bind expects the view
   * at blurred_info_background_view to be that class.
   */
  @NonNull
  public final RealtimeBlurView blurredInfoBackgroundView;

  @NonNull
  public final MyEmissionsLegendView bottomLegendView;

  @NonNull
  public final MaterialTextView countryBottomText;

  @NonNull
  public final StackedBarView countryStackedBar;

  @NonNull
  public final TextView countryTopText;

  @NonNull
  public final MaterialTextView earthlingBottomText;

  @NonNull
  public final StackedBarView earthlingStackedBar;

  @NonNull
  public final TextView earthlingTopText;

  @NonNull
  public final TextView emissionsFilterAll;

  @NonNull
  public final LinearLayout emissionsFilterGroup;

  @NonNull
  public final TextView emissionsFilterMonth;

  @NonNull
  public final TextView emissionsFilterYear;

  /**
   * LineChart is the MPAndroidChart line chart class; the view under emissions_line_chart must be
   * that class for the typed lookup in bind to succeed.
   */
  @NonNull
  public final LineChart emissionsLineChart;

  @NonNull
  public final MaterialTextView emissionsLineChartSubTitle;

  @NonNull
  public final MaterialTextView emissionsLineChartTitle;

  @NonNull
  public final MaterialTextView emissionsRelativeChartSubTitle;

  @NonNull
  public final MaterialTextView emissionsRelativeChartTitle;

  @NonNull
  public final FootprintComparisonView footprintComparison;

  /**
   * Guideline is ConstraintLayout's invisible positioning helper. Views constrained to these
   * guides move with them, for example when their percent or offset is changed at runtime through
   * ConstraintLayout APIs.
   */
  @NonNull
  public final Guideline guidelineLeftCountry;

  @NonNull
  public final Guideline guidelineLeftEarthling;

  @NonNull
  public final Guideline guidelineLeftUser;

  @NonNull
  public final Guideline guidelineRightCountry;

  @NonNull
  public final Guideline guidelineRightEarthling;

  @NonNull
  public final Guideline guidelineRightUser;

  @NonNull
  public final Guideline guidelineTargetEnd;

  @NonNull
  public final Guideline guidelineTargetStart;

  @NonNull
  public final Guideline guidelineUserTargetEnd;

  @NonNull
  public final ImageView imageViewTwentyThirtyLine;

  @NonNull
  public final ImageView imageViewUserLine;

  @NonNull
  public final Button infoButton;

  @NonNull
  public final InfoPopUpViewSixQuestions infoPopUpView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final ShapeableImageView profile;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view. Its root is the view
   * bind finds under refine_module_layout, and that module's own children are reached through this
   * object.
   */
  @NonNull
  public final ModuleRefineProfileBinding refineModuleLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton setTargetButton;

  @NonNull
  public final ShadedBackgroundView shadedInfoBackgroundView;

  @NonNull
  public final MaterialTextView text2030;

  @NonNull
  public final MaterialTextView textTarget;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final MyEmissionsLegendView topLegendView;

  @NonNull
  public final ImageView twentyThirtyBackground;

  @NonNull
  public final MaterialTextView userBottomText;

  @NonNull
  public final StackedBarView userStackedBar;

  @NonNull
  public final TextView userTopText;

  /**
   * Only bind calls this constructor, passing its arguments by position. Many neighbouring
   * parameters share a type (MaterialTextView, Guideline, ImageView), so swapping two of them in
   * the call would still compile but would wire the wrong views to the fields.
   */
  private FragmentMyEmissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ColumnConstraintContainer, @NonNull MaterialButton accountSettingsButton,
      @NonNull ImageView arrow2030, @NonNull ImageView arrowTarget,
      @NonNull RealtimeBlurView blurredInfoBackgroundView, @NonNull MyEmissionsLegendView bottomLegendView,
      @NonNull MaterialTextView countryBottomText, @NonNull StackedBarView countryStackedBar,
      @NonNull TextView countryTopText, @NonNull MaterialTextView earthlingBottomText,
      @NonNull StackedBarView earthlingStackedBar, @NonNull TextView earthlingTopText,
      @NonNull TextView emissionsFilterAll, @NonNull LinearLayout emissionsFilterGroup,
      @NonNull TextView emissionsFilterMonth, @NonNull TextView emissionsFilterYear,
      @NonNull LineChart emissionsLineChart, @NonNull MaterialTextView emissionsLineChartSubTitle,
      @NonNull MaterialTextView emissionsLineChartTitle,
      @NonNull MaterialTextView emissionsRelativeChartSubTitle,
      @NonNull MaterialTextView emissionsRelativeChartTitle,
      @NonNull FootprintComparisonView footprintComparison,
      @NonNull Guideline guidelineLeftCountry, @NonNull Guideline guidelineLeftEarthling,
      @NonNull Guideline guidelineLeftUser, @NonNull Guideline guidelineRightCountry,
      @NonNull Guideline guidelineRightEarthling, @NonNull Guideline guidelineRightUser,
      @NonNull Guideline guidelineTargetEnd, @NonNull Guideline guidelineTargetStart,
      @NonNull Guideline guidelineUserTargetEnd, @NonNull ImageView imageViewTwentyThirtyLine,
      @NonNull ImageView imageViewUserLine, @NonNull Button infoButton,
      @NonNull InfoPopUpViewSixQuestions infoPopUpView, @NonNull MaterialButton nextButton,
      @NonNull ShapeableImageView profile, @NonNull ModuleRefineProfileBinding refineModuleLayout,
      @NonNull ScrollView scrollView, @NonNull MaterialButton setTargetButton,
      @NonNull ShadedBackgroundView shadedInfoBackgroundView, @NonNull MaterialTextView text2030,
      @NonNull MaterialTextView textTarget, @NonNull AppCompatTextView title,
      @NonNull ConstraintLayout toolbar, @NonNull MyEmissionsLegendView topLegendView,
      @NonNull ImageView twentyThirtyBackground, @NonNull MaterialTextView userBottomText,
      @NonNull StackedBarView userStackedBar, @NonNull TextView userTopText) {
    // Each field is final and assigned exactly once here, so the references never change for the
    // life of the binding.
    this.rootView = rootView;
    this.ColumnConstraintContainer = ColumnConstraintContainer;
    this.accountSettingsButton = accountSettingsButton;
    this.arrow2030 = arrow2030;
    this.arrowTarget = arrowTarget;
    this.blurredInfoBackgroundView = blurredInfoBackgroundView;
    this.bottomLegendView = bottomLegendView;
    this.countryBottomText = countryBottomText;
    this.countryStackedBar = countryStackedBar;
    this.countryTopText = countryTopText;
    this.earthlingBottomText = earthlingBottomText;
    this.earthlingStackedBar = earthlingStackedBar;
    this.earthlingTopText = earthlingTopText;
    this.emissionsFilterAll = emissionsFilterAll;
    this.emissionsFilterGroup = emissionsFilterGroup;
    this.emissionsFilterMonth = emissionsFilterMonth;
    this.emissionsFilterYear = emissionsFilterYear;
    this.emissionsLineChart = emissionsLineChart;
    this.emissionsLineChartSubTitle = emissionsLineChartSubTitle;
    this.emissionsLineChartTitle = emissionsLineChartTitle;
    this.emissionsRelativeChartSubTitle = emissionsRelativeChartSubTitle;
    this.emissionsRelativeChartTitle = emissionsRelativeChartTitle;
    this.footprintComparison = footprintComparison;
    this.guidelineLeftCountry = guidelineLeftCountry;
    this.guidelineLeftEarthling = guidelineLeftEarthling;
    this.guidelineLeftUser = guidelineLeftUser;
    this.guidelineRightCountry = guidelineRightCountry;
    this.guidelineRightEarthling = guidelineRightEarthling;
    this.guidelineRightUser = guidelineRightUser;
    this.guidelineTargetEnd = guidelineTargetEnd;
    this.guidelineTargetStart = guidelineTargetStart;
    this.guidelineUserTargetEnd = guidelineUserTargetEnd;
    this.imageViewTwentyThirtyLine = imageViewTwentyThirtyLine;
    this.imageViewUserLine = imageViewUserLine;
    this.infoButton = infoButton;
    this.infoPopUpView = infoPopUpView;
    this.nextButton = nextButton;
    this.profile = profile;
    this.refineModuleLayout = refineModuleLayout;
    this.scrollView = scrollView;
    this.setTargetButton = setTargetButton;
    this.shadedInfoBackgroundView = shadedInfoBackgroundView;
    this.text2030 = text2030;
    this.textTarget = textTarget;
    this.title = title;
    this.toolbar = toolbar;
    this.topLegendView = topLegendView;
    this.twentyThirtyBackground = twentyThirtyBackground;
    this.userBottomText = userBottomText;
    this.userStackedBar = userStackedBar;
    this.userTopText = userTopText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view originally handed to bind, the top of the inflated hierarchy, which a
    // fragment typically returns from its view-creation callback.
    return rootView;
  }

  /**
   * Convenience form for inflating with no parent. With a null parent the root gets no layout
   * params from a container, and nothing is attached.
   */
  @NonNull
  public static FragmentMyEmissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the guarded addView in the three-argument
    // overload is never reached from here.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null because it is dereferenced directly.
   */
  @NonNull
  public static FragmentMyEmissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. This way the returned view is the
    // layout's own root rather than the parent: LayoutInflater returns the parent when asked to
    // attach, and bind needs the root. The parent is still used for layout params.
    View root = inflater.inflate(R.layout.fragment_my_emissions, parent, false);
    // Attaching is done by hand after inflation, which gives the same result as letting the
    // inflater attach while keeping root pointing at the inflated layout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id surfaces here as a NullPointerException from bind, so a layout that lacks a
    // required view fails at inflation time rather than later, when a field is used.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView and returns a binding only if all of them exist.
   * rootView may come from inflate or from an already inflated hierarchy, such as the view passed
   * to a fragment after creation.
   */
  @NonNull
  public static FragmentMyEmissionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The labelled block lets any failed lookup leave early with break. Control then skips the
    // return at the end of the block and falls through to the throw below, with id still set to
    // the lookup that failed.
    missingId: {
      id = R.id.ColumnConstraintContainer;
      // ViewBindings.findChildViewById searches under rootView and returns null when nothing
      // matches. The generic result is cast to the declared local type, so a view of the wrong
      // class under a matching id fails with a ClassCastException rather than a null.
      ConstraintLayout ColumnConstraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (ColumnConstraintContainer == null) {
        // A miss here ends the search immediately, so later ids are never looked up. For example,
        // if arrow_2030 were absent, id would still equal R.id.arrow_2030 when the throw reads it.
        break missingId;
      }

      id = R.id.account_settings_button;
      MaterialButton accountSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsButton == null) {
        break missingId;
      }

      id = R.id.arrow_2030;
      ImageView arrow2030 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2030 == null) {
        break missingId;
      }

      id = R.id.arrow_target;
      ImageView arrowTarget = ViewBindings.findChildViewById(rootView, id);
      if (arrowTarget == null) {
        break missingId;
      }

      id = R.id.blurred_info_background_view;
      RealtimeBlurView blurredInfoBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (blurredInfoBackgroundView == null) {
        break missingId;
      }

      id = R.id.bottom_legend_view;
      MyEmissionsLegendView bottomLegendView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLegendView == null) {
        break missingId;
      }

      id = R.id.countryBottomText;
      MaterialTextView countryBottomText = ViewBindings.findChildViewById(rootView, id);
      if (countryBottomText == null) {
        break missingId;
      }

      id = R.id.country_stacked_bar;
      StackedBarView countryStackedBar = ViewBindings.findChildViewById(rootView, id);
      if (countryStackedBar == null) {
        break missingId;
      }

      id = R.id.countryTopText;
      TextView countryTopText = ViewBindings.findChildViewById(rootView, id);
      if (countryTopText == null) {
        break missingId;
      }

      id = R.id.earthlingBottomText;
      MaterialTextView earthlingBottomText = ViewBindings.findChildViewById(rootView, id);
      if (earthlingBottomText == null) {
        break missingId;
      }

      id = R.id.earthling_stacked_bar;
      StackedBarView earthlingStackedBar = ViewBindings.findChildViewById(rootView, id);
      if (earthlingStackedBar == null) {
        break missingId;
      }

      id = R.id.earthlingTopText;
      TextView earthlingTopText = ViewBindings.findChildViewById(rootView, id);
      if (earthlingTopText == null) {
        break missingId;
      }

      id = R.id.emissions_filter_all;
      TextView emissionsFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (emissionsFilterAll == null) {
        break missingId;
      }

      id = R.id.emissions_filter_group;
      LinearLayout emissionsFilterGroup = ViewBindings.findChildViewById(rootView, id);
      if (emissionsFilterGroup == null) {
        break missingId;
      }

      id = R.id.emissions_filter_month;
      TextView emissionsFilterMonth = ViewBindings.findChildViewById(rootView, id);
      if (emissionsFilterMonth == null) {
        break missingId;
      }

      id = R.id.emissions_filter_year;
      TextView emissionsFilterYear = ViewBindings.findChildViewById(rootView, id);
      if (emissionsFilterYear == null) {
        break missingId;
      }

      id = R.id.emissions_line_chart;
      LineChart emissionsLineChart = ViewBindings.findChildViewById(rootView, id);
      if (emissionsLineChart == null) {
        break missingId;
      }

      id = R.id.emissions_line_chart_sub_title;
      MaterialTextView emissionsLineChartSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (emissionsLineChartSubTitle == null) {
        break missingId;
      }

      id = R.id.emissions_line_chart_title;
      MaterialTextView emissionsLineChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (emissionsLineChartTitle == null) {
        break missingId;
      }

      id = R.id.emissions_relative_chart_sub_title;
      MaterialTextView emissionsRelativeChartSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (emissionsRelativeChartSubTitle == null) {
        break missingId;
      }

      id = R.id.emissions_relative_chart_title;
      MaterialTextView emissionsRelativeChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (emissionsRelativeChartTitle == null) {
        break missingId;
      }

      id = R.id.footprint_comparison;
      FootprintComparisonView footprintComparison = ViewBindings.findChildViewById(rootView, id);
      if (footprintComparison == null) {
        break missingId;
      }

      // Guidelines are looked up like any other child and are just as required. Removing one from
      // the layout breaks bind even though it draws nothing.
      id = R.id.guidelineLeftCountry;
      Guideline guidelineLeftCountry = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeftCountry == null) {
        break missingId;
      }

      id = R.id.guidelineLeftEarthling;
      Guideline guidelineLeftEarthling = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeftEarthling == null) {
        break missingId;
      }

      id = R.id.guidelineLeftUser;
      Guideline guidelineLeftUser = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeftUser == null) {
        break missingId;
      }

      id = R.id.guidelineRightCountry;
      Guideline guidelineRightCountry = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRightCountry == null) {
        break missingId;
      }

      id = R.id.guidelineRightEarthling;
      Guideline guidelineRightEarthling = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRightEarthling == null) {
        break missingId;
      }

      id = R.id.guidelineRightUser;
      Guideline guidelineRightUser = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRightUser == null) {
        break missingId;
      }

      id = R.id.guidelineTargetEnd;
      Guideline guidelineTargetEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTargetEnd == null) {
        break missingId;
      }

      id = R.id.guidelineTargetStart;
      Guideline guidelineTargetStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTargetStart == null) {
        break missingId;
      }

      id = R.id.guidelineUserTargetEnd;
      Guideline guidelineUserTargetEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineUserTargetEnd == null) {
        break missingId;
      }

      id = R.id.image_view_twenty_thirty_line;
      ImageView imageViewTwentyThirtyLine = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTwentyThirtyLine == null) {
        break missingId;
      }

      id = R.id.image_view_user_line;
      ImageView imageViewUserLine = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUserLine == null) {
        break missingId;
      }

      id = R.id.info_button;
      Button infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.info_pop_up_view;
      InfoPopUpViewSixQuestions infoPopUpView = ViewBindings.findChildViewById(rootView, id);
      if (infoPopUpView == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.profile;
      ShapeableImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.refine_module_layout;
      // Looked up as a plain View because the nested module is bound as a whole below, not as a
      // single widget class.
      View refineModuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (refineModuleLayout == null) {
        break missingId;
      }
      // Built only after the null check above, so ModuleRefineProfileBinding.bind always receives
      // an existing view. That module's own children are resolved inside its bind, not in this
      // method.
      ModuleRefineProfileBinding binding_refineModuleLayout = ModuleRefineProfileBinding.bind(refineModuleLayout);

      // The lookups after the nested module continue in the same pattern, so a miss here still
      // reports the correct id.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.set_target_button;
      MaterialButton setTargetButton = ViewBindings.findChildViewById(rootView, id);
      if (setTargetButton == null) {
        break missingId;
      }

      id = R.id.shaded_info_background_view;
      ShadedBackgroundView shadedInfoBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (shadedInfoBackgroundView == null) {
        break missingId;
      }

      id = R.id.text2030;
      MaterialTextView text2030 = ViewBindings.findChildViewById(rootView, id);
      if (text2030 == null) {
        break missingId;
      }

      id = R.id.textTarget;
      MaterialTextView textTarget = ViewBindings.findChildViewById(rootView, id);
      if (textTarget == null) {
        break missingId;
      }

      // The local named title shadows nothing at this point because the field is assigned only in
      // the constructor, but renaming it requires the same change in the constructor call.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_legend_view;
      MyEmissionsLegendView topLegendView = ViewBindings.findChildViewById(rootView, id);
      if (topLegendView == null) {
        break missingId;
      }

      id = R.id.twentyThirtyBackground;
      ImageView twentyThirtyBackground = ViewBindings.findChildViewById(rootView, id);
      if (twentyThirtyBackground == null) {
        break missingId;
      }

      id = R.id.userBottomText;
      MaterialTextView userBottomText = ViewBindings.findChildViewById(rootView, id);
      if (userBottomText == null) {
        break missingId;
      }

      id = R.id.user_stacked_bar;
      StackedBarView userStackedBar = ViewBindings.findChildViewById(rootView, id);
      if (userStackedBar == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the next statement means every id above
      // resolved to a non-null view.
      id = R.id.userTopText;
      TextView userTopText = ViewBindings.findChildViewById(rootView, id);
      if (userTopText == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after every lookup has
      // succeeded. A root of another type therefore fails with a ClassCastException rather than
      // the missing-view error. The argument order must match the constructor's parameter order
      // exactly.
      return new FragmentMyEmissionsBinding((ConstraintLayout) rootView, ColumnConstraintContainer,
          accountSettingsButton, arrow2030, arrowTarget, blurredInfoBackgroundView,
          bottomLegendView, countryBottomText, countryStackedBar, countryTopText,
          earthlingBottomText, earthlingStackedBar, earthlingTopText, emissionsFilterAll,
          emissionsFilterGroup, emissionsFilterMonth, emissionsFilterYear, emissionsLineChart,
          emissionsLineChartSubTitle, emissionsLineChartTitle, emissionsRelativeChartSubTitle,
          emissionsRelativeChartTitle, footprintComparison, guidelineLeftCountry,
          guidelineLeftEarthling, guidelineLeftUser, guidelineRightCountry,
          guidelineRightEarthling, guidelineRightUser, guidelineTargetEnd, guidelineTargetStart,
          guidelineUserTargetEnd, imageViewTwentyThirtyLine, imageViewUserLine, infoButton,
          infoPopUpView, nextButton, profile, binding_refineModuleLayout, scrollView,
          setTargetButton, shadedInfoBackgroundView, text2030, textTarget, title, toolbar,
          topLegendView, twentyThirtyBackground, userBottomText, userStackedBar, userTopText);
    }
    // Reached only through a break, so id names the first lookup that failed. getResourceName
    // returns the full package:type/entry form, for example com.lanridor.earthhero:id/arrow_2030,
    // which makes the failing id readable in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and inflate never have to handle a null
    // binding. Only the first missing view is reported, because the search stops at the first
    // miss.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
