/*
 * Holds typed, non-null references to the views of the refine-food layout, so callers reach them
 * through fields instead of repeated id lookups. Control runs one way. inflate builds the view
 * tree from R.layout.fragment_refine_food. bind then walks a fixed list of ids beneath the root,
 * and only when every lookup succeeds does it call the private constructor, which stores each view
 * in a final field. A single absent id stops the whole bind with a NullPointerException naming
 * that id, so no partly filled binding can exist. getRoot hands back the ConstraintLayout the tree
 * was bound from.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.lanridor.earthhero.ui.common.ShadedBackgroundView;
import com.lanridor.earthhero.ui.common.infopopupviews.InfoPopUpViewElevenQuestions;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Every public field is final and set once in the constructor, so an instance is a fixed snapshot
 * of one view tree. Inflating or binding again yields a new instance with new view references
 * rather than updating this one. Field names follow the layout ids in camel case. The snake_case
 * id refine_food_chicken_monthly appears as refineFoodChickenMonthly, and an id already in camel
 * case, such as refineFoodCheeseLayout, keeps its spelling.
 */
public final class FragmentRefineFoodBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the very View passed to bind, cast to
   * ConstraintLayout, so it is never one of the child views found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RealtimeBlurView from an external library. bind looks it up first, so when the root
   * yields no children to search at all, this id is the one the failure message names.
   */
  @NonNull
  public final RealtimeBlurView blurredInfoBackgroundView;

  /**
   * A Space draws nothing, yet it is still a required lookup: removing it from the layout makes
   * bind throw like any other absent view.
   */
  @NonNull
  public final Space bottomSpace;

  /**
   * Typed ImageView despite its name, so the layout view under this id must be an ImageView or a
   * subclass. It is the one food-related image whose field does not start with image, and there is
   * no imageCow field beside imageCowMilk.
   */
  @NonNull
  public final ImageView buttonCow;

  /**
   * A ConstraintLayout found by id beneath the root, so it is a different object from rootView
   * even though both have this type. getRoot returns rootView, not this field.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * First of eight ImageView fields, dot0 to dot7. With no array, any per-index access must name
   * each field, and bind checks each one separately, so a layout that has only seven dots fails at
   * dot7.
   */
  @NonNull
  public final ImageView dot0;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final ImageView dot4;

  @NonNull
  public final ImageView dot5;

  @NonNull
  public final ImageView dot6;

  @NonNull
  public final ImageView dot7;

  /**
   * A second set of eight ImageViews indexed 0 to 7, parallel by name to dot0 to dot7. The binding
   * stores each one independently, and nothing here ties dotHighlightN to dotN.
   */
  @NonNull
  public final ImageView dotHighlight0;

  @NonNull
  public final ImageView dotHighlight1;

  @NonNull
  public final ImageView dotHighlight2;

  @NonNull
  public final ImageView dotHighlight3;

  @NonNull
  public final ImageView dotHighlight4;

  @NonNull
  public final ImageView dotHighlight5;

  @NonNull
  public final ImageView dotHighlight6;

  @NonNull
  public final ImageView dotHighlight7;

  /**
   * Start of nine food image fields, in alphabetical order of field name: cheese, chicken,
   * chocolate, cow milk, eggs, fish, palm oil, pig and shrimp. Their frequency buttons, titles and
   * layouts appear further down under refineFood names.
   */
  @NonNull
  public final ImageView imageCheese;

  @NonNull
  public final ImageView imageChicken;

  @NonNull
  public final ImageView imageChocolate;

  @NonNull
  public final ImageView imageCowMilk;

  @NonNull
  public final ImageView imageEggs;

  @NonNull
  public final ImageView imageFish;

  @NonNull
  public final ImageView imagePalmOil;

  @NonNull
  public final ImageView imagePig;

  @NonNull
  public final ImageView imageShrimp;

  /**
   * Typed as plain Button, so the layout may use Button or any subclass such as MaterialButton. A
   * view with this id that is not a Button makes bind throw ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final Button infoButton;

  /**
   * A custom view from the app's ui.common package. bind requires it like any other view, so it
   * must exist in the layout whether or not it is on screen.
   */
  @NonNull
  public final InfoPopUpViewElevenQuestions infoPopUpView;

  /**
   * Three LinearLayouts bound alongside the per-index dots, highlights and labels. The binding
   * records no parent-child link between a container and those fields, so which container holds
   * which views is fixed by the layout alone.
   */
  @NonNull
  public final LinearLayout layoutDotTicks;

  @NonNull
  public final LinearLayout layoutHighlightTicks;

  @NonNull
  public final LinearLayout layoutSeekBarTextView;

  /**
   * MaterialTextView, a TextView subclass. This field and refineEnergyTitle lack the Food prefix,
   * so they sort, and are looked up, before every refineFood field.
   */
  @NonNull
  public final MaterialTextView refineAirQuestion;

  @NonNull
  public final MaterialTextView refineEnergyTitle;

  @NonNull
  public final ImageView refineFoodBlueBackground;

  /**
   * First of five MaterialButtons for the grown/freegan question, suffixed 100, 25, 50, 75 and
   * Zero. Alphabetical ordering puts 100 before 25 and Zero last, so field order does not follow
   * the numeric order of the choices.
   */
  @NonNull
  public final MaterialButton refineFoodButtonGrownFreegan100;

  @NonNull
  public final MaterialButton refineFoodButtonGrownFreegan25;

  @NonNull
  public final MaterialButton refineFoodButtonGrownFreegan50;

  @NonNull
  public final MaterialButton refineFoodButtonGrownFreegan75;

  @NonNull
  public final MaterialButton refineFoodButtonGrownFreeganZero;

  /**
   * Yes/no pairs exist for five questions: locally sourced, seasonal, vegan, vegetarian and waste.
   * In each pair No comes before Yes, again by alphabetical order.
   */
  @NonNull
  public final MaterialButton refineFoodButtonLocallySourcedNo;

  @NonNull
  public final MaterialButton refineFoodButtonLocallySourcedYes;

  /**
   * Same five-suffix scheme as the grown/freegan buttons (100, 25, 50, 75, Zero), with Zero
   * spelled out rather than numeric.
   */
  @NonNull
  public final MaterialButton refineFoodButtonRegenerative100;

  @NonNull
  public final MaterialButton refineFoodButtonRegenerative25;

  @NonNull
  public final MaterialButton refineFoodButtonRegenerative50;

  @NonNull
  public final MaterialButton refineFoodButtonRegenerative75;

  @NonNull
  public final MaterialButton refineFoodButtonRegenerativeZero;

  @NonNull
  public final MaterialButton refineFoodButtonSeasonalNo;

  @NonNull
  public final MaterialButton refineFoodButtonSeasonalYes;

  @NonNull
  public final MaterialButton refineFoodButtonVeganNo;

  @NonNull
  public final MaterialButton refineFoodButtonVeganYes;

  @NonNull
  public final MaterialButton refineFoodButtonVegetarianNo;

  @NonNull
  public final MaterialButton refineFoodButtonVegetarianYes;

  @NonNull
  public final MaterialButton refineFoodButtonWasteNo;

  @NonNull
  public final MaterialButton refineFoodButtonWasteYes;

  /**
   * Each food frequency group is a ConstraintLayout plus Monthly, Never and Weekly MaterialButtons
   * and a Title MaterialTextView. Ten titles exist: cheese/yogurt/dairy, chicken, chocolate, cow
   * milk, cow/sheep/goat, eggs, fish, palm oil, pig and shrimp/other seafood. This layout field
   * uses the short name Cheese, while its buttons and title use CheeseYogurtDairy.
   */
  @NonNull
  public final ConstraintLayout refineFoodCheeseLayout;

  @NonNull
  public final MaterialButton refineFoodCheeseYogurtDairyMonthly;

  @NonNull
  public final MaterialButton refineFoodCheeseYogurtDairyNever;

  @NonNull
  public final MaterialTextView refineFoodCheeseYogurtDairyTitle;

  @NonNull
  public final MaterialButton refineFoodCheeseYogurtDairyWeekly;

  @NonNull
  public final ConstraintLayout refineFoodChickenLayout;

  @NonNull
  public final MaterialButton refineFoodChickenMonthly;

  @NonNull
  public final MaterialButton refineFoodChickenNever;

  @NonNull
  public final MaterialTextView refineFoodChickenTitle;

  @NonNull
  public final MaterialButton refineFoodChickenWeekly;

  @NonNull
  public final ConstraintLayout refineFoodChocolateLayout;

  @NonNull
  public final MaterialButton refineFoodChocolateMonthly;

  @NonNull
  public final MaterialButton refineFoodChocolateNever;

  @NonNull
  public final MaterialTextView refineFoodChocolateTitle;

  @NonNull
  public final MaterialButton refineFoodChocolateWeekly;

  /**
   * The cow/sheep/goat buttons and title have no layout field named after them.
   * refineFoodCowLayout sorts before refineFoodCowMilkLayout because Cow is a prefix of CowMilk.
   */
  @NonNull
  public final ConstraintLayout refineFoodCowLayout;

  @NonNull
  public final ConstraintLayout refineFoodCowMilkLayout;

  @NonNull
  public final MaterialButton refineFoodCowMilkMonthly;

  @NonNull
  public final MaterialButton refineFoodCowMilkNever;

  @NonNull
  public final MaterialTextView refineFoodCowMilkTitle;

  @NonNull
  public final MaterialButton refineFoodCowMilkWeekly;

  /**
   * These four views sort after all cow milk views because CowSheepGoat follows CowMilk.
   * refineFoodCowLayout, by contrast, sorted before the cow milk group.
   */
  @NonNull
  public final MaterialButton refineFoodCowSheepGoatMonthly;

  @NonNull
  public final MaterialButton refineFoodCowSheepGoatNever;

  @NonNull
  public final MaterialTextView refineFoodCowSheepGoatTitle;

  @NonNull
  public final MaterialButton refineFoodCowSheepGoatWeekly;

  /**
   * One of three standalone text views (detailed option, detailed question, eating habits) that
   * have no buttons of their own in this binding.
   */
  @NonNull
  public final MaterialTextView refineFoodDetailedOptionTextView;

  @NonNull
  public final MaterialTextView refineFoodDetailedQuestion;

  @NonNull
  public final MaterialTextView refineFoodEatingHabitsTextView;

  @NonNull
  public final ConstraintLayout refineFoodEggsLayout;

  @NonNull
  public final MaterialButton refineFoodEggsMonthly;

  @NonNull
  public final MaterialButton refineFoodEggsNever;

  @NonNull
  public final MaterialTextView refineFoodEggsTitle;

  @NonNull
  public final MaterialButton refineFoodEggsWeekly;

  @NonNull
  public final ConstraintLayout refineFoodFishLayout;

  @NonNull
  public final MaterialButton refineFoodFishMonthly;

  @NonNull
  public final MaterialButton refineFoodFishNever;

  @NonNull
  public final MaterialTextView refineFoodFishTitle;

  @NonNull
  public final MaterialButton refineFoodFishWeekly;

  /**
   * Question text views are bound apart from their answer buttons. The binding keeps no link
   * between refineFoodGrownFreeganQuestion and the refineFoodButtonGrownFreegan fields.
   */
  @NonNull
  public final MaterialTextView refineFoodGrownFreeganQuestion;

  @NonNull
  public final MaterialTextView refineFoodLocallySourcedQuestion;

  @NonNull
  public final ConstraintLayout refineFoodPalmOilLayout;

  @NonNull
  public final MaterialButton refineFoodPalmOilMonthly;

  @NonNull
  public final MaterialButton refineFoodPalmOilNever;

  @NonNull
  public final MaterialTextView refineFoodPalmOilTitle;

  @NonNull
  public final MaterialButton refineFoodPalmOilWeekly;

  @NonNull
  public final ConstraintLayout refineFoodPigLayout;

  @NonNull
  public final MaterialButton refineFoodPigMonthly;

  @NonNull
  public final MaterialButton refineFoodPigNever;

  @NonNull
  public final MaterialTextView refineFoodPigTitle;

  @NonNull
  public final MaterialButton refineFoodPigWeekly;

  @NonNull
  public final MaterialTextView refineFoodRegenerativeQuestion;

  @NonNull
  public final MaterialTextView refineFoodSeasonalQuestion;

  /**
   * The layout field uses Shrimp alone, while its buttons and title use ShrimpOtherSeafood, so
   * both spellings must exist as ids.
   */
  @NonNull
  public final ConstraintLayout refineFoodShrimpLayout;

  @NonNull
  public final MaterialButton refineFoodShrimpOtherSeafoodMonthly;

  @NonNull
  public final MaterialButton refineFoodShrimpOtherSeafoodNever;

  @NonNull
  public final MaterialTextView refineFoodShrimpOtherSeafoodTitle;

  @NonNull
  public final MaterialButton refineFoodShrimpOtherSeafoodWeekly;

  @NonNull
  public final ImageView refineFoodTitleIcon;

  @NonNull
  public final MaterialTextView refineFoodVeganQuestion;

  @NonNull
  public final MaterialTextView refineFoodVegetarianQuestion;

  @NonNull
  public final MaterialTextView refineFoodWasteQuestion;

  /**
   * Holding the FragmentContainerView gives no direct access to a fragment inside it. Fragments
   * are reached through a FragmentManager, not through this field.
   */
  @NonNull
  public final FragmentContainerView relatedActionsContainer;

  /**
   * Found by id beneath the root, so this ScrollView is a descendant of the ConstraintLayout root,
   * not the root itself.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * AppCompatSeekBar requires the layout view under this id to be that class or a subclass. A
   * plain android.widget.SeekBar would fail the cast in bind.
   */
  @NonNull
  public final AppCompatSeekBar seekBarMeat;

  /**
   * Another view class from the app's ui.common package. Like blurredInfoBackgroundView it is
   * required, so both background views must be present in the layout.
   */
  @NonNull
  public final ShadedBackgroundView shadedInfoBackgroundView;

  /**
   * Third set of eight, TextViews 0 to 7. Declared as TextView, they accept MaterialTextView or
   * any other subclass, while the refineFood text fields demand MaterialTextView.
   */
  @NonNull
  public final TextView textViewLabel0;

  @NonNull
  public final TextView textViewLabel1;

  @NonNull
  public final TextView textViewLabel2;

  @NonNull
  public final TextView textViewLabel3;

  @NonNull
  public final TextView textViewLabel4;

  @NonNull
  public final TextView textViewLabel5;

  @NonNull
  public final TextView textViewLabel6;

  @NonNull
  public final TextView textViewLabel7;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so a platform Toolbar
   * under this id is a different class and fails the cast. It is the last lookup in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentRefineFoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull RealtimeBlurView blurredInfoBackgroundView, @NonNull Space bottomSpace,
      @NonNull ImageView buttonCow, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView dot0, @NonNull ImageView dot1, @NonNull ImageView dot2,
      @NonNull ImageView dot3, @NonNull ImageView dot4, @NonNull ImageView dot5,
      @NonNull ImageView dot6, @NonNull ImageView dot7, @NonNull ImageView dotHighlight0,
      @NonNull ImageView dotHighlight1, @NonNull ImageView dotHighlight2,
      @NonNull ImageView dotHighlight3, @NonNull ImageView dotHighlight4,
      @NonNull ImageView dotHighlight5, @NonNull ImageView dotHighlight6,
      @NonNull ImageView dotHighlight7, @NonNull ImageView imageCheese,
      @NonNull ImageView imageChicken, @NonNull ImageView imageChocolate,
      @NonNull ImageView imageCowMilk, @NonNull ImageView imageEggs, @NonNull ImageView imageFish,
      @NonNull ImageView imagePalmOil, @NonNull ImageView imagePig, @NonNull ImageView imageShrimp,
      @NonNull Button infoButton, @NonNull InfoPopUpViewElevenQuestions infoPopUpView,
      @NonNull LinearLayout layoutDotTicks, @NonNull LinearLayout layoutHighlightTicks,
      @NonNull LinearLayout layoutSeekBarTextView, @NonNull MaterialTextView refineAirQuestion,
      @NonNull MaterialTextView refineEnergyTitle, @NonNull ImageView refineFoodBlueBackground,
      @NonNull MaterialButton refineFoodButtonGrownFreegan100,
      @NonNull MaterialButton refineFoodButtonGrownFreegan25,
      @NonNull MaterialButton refineFoodButtonGrownFreegan50,
      @NonNull MaterialButton refineFoodButtonGrownFreegan75,
      @NonNull MaterialButton refineFoodButtonGrownFreeganZero,
      @NonNull MaterialButton refineFoodButtonLocallySourcedNo,
      @NonNull MaterialButton refineFoodButtonLocallySourcedYes,
      @NonNull MaterialButton refineFoodButtonRegenerative100,
      @NonNull MaterialButton refineFoodButtonRegenerative25,
      @NonNull MaterialButton refineFoodButtonRegenerative50,
      @NonNull MaterialButton refineFoodButtonRegenerative75,
      @NonNull MaterialButton refineFoodButtonRegenerativeZero,
      @NonNull MaterialButton refineFoodButtonSeasonalNo,
      @NonNull MaterialButton refineFoodButtonSeasonalYes,
      @NonNull MaterialButton refineFoodButtonVeganNo,
      @NonNull MaterialButton refineFoodButtonVeganYes,
      @NonNull MaterialButton refineFoodButtonVegetarianNo,
      @NonNull MaterialButton refineFoodButtonVegetarianYes,
      @NonNull MaterialButton refineFoodButtonWasteNo,
      @NonNull MaterialButton refineFoodButtonWasteYes,
      @NonNull ConstraintLayout refineFoodCheeseLayout,
      @NonNull MaterialButton refineFoodCheeseYogurtDairyMonthly,
      @NonNull MaterialButton refineFoodCheeseYogurtDairyNever,
      @NonNull MaterialTextView refineFoodCheeseYogurtDairyTitle,
      @NonNull MaterialButton refineFoodCheeseYogurtDairyWeekly,
      @NonNull ConstraintLayout refineFoodChickenLayout,
      @NonNull MaterialButton refineFoodChickenMonthly,
      @NonNull MaterialButton refineFoodChickenNever, @NonNull MaterialTextView refineFoodChickenTitle,
      @NonNull MaterialButton refineFoodChickenWeekly,
      @NonNull ConstraintLayout refineFoodChocolateLayout,
      @NonNull MaterialButton refineFoodChocolateMonthly,
      @NonNull MaterialButton refineFoodChocolateNever,
      @NonNull MaterialTextView refineFoodChocolateTitle,
      @NonNull MaterialButton refineFoodChocolateWeekly,
      @NonNull ConstraintLayout refineFoodCowLayout,
      @NonNull ConstraintLayout refineFoodCowMilkLayout,
      @NonNull MaterialButton refineFoodCowMilkMonthly,
      @NonNull MaterialButton refineFoodCowMilkNever, @NonNull MaterialTextView refineFoodCowMilkTitle,
      @NonNull MaterialButton refineFoodCowMilkWeekly,
      @NonNull MaterialButton refineFoodCowSheepGoatMonthly,
      @NonNull MaterialButton refineFoodCowSheepGoatNever,
      @NonNull MaterialTextView refineFoodCowSheepGoatTitle,
      @NonNull MaterialButton refineFoodCowSheepGoatWeekly,
      @NonNull MaterialTextView refineFoodDetailedOptionTextView,
      @NonNull MaterialTextView refineFoodDetailedQuestion,
      @NonNull MaterialTextView refineFoodEatingHabitsTextView,
      @NonNull ConstraintLayout refineFoodEggsLayout,
      @NonNull MaterialButton refineFoodEggsMonthly, @NonNull MaterialButton refineFoodEggsNever,
      @NonNull MaterialTextView refineFoodEggsTitle,
      @NonNull MaterialButton refineFoodEggsWeekly,
      @NonNull ConstraintLayout refineFoodFishLayout,
      @NonNull MaterialButton refineFoodFishMonthly,
      @NonNull MaterialButton refineFoodFishNever, @NonNull MaterialTextView refineFoodFishTitle,
      @NonNull MaterialButton refineFoodFishWeekly,
      @NonNull MaterialTextView refineFoodGrownFreeganQuestion,
      @NonNull MaterialTextView refineFoodLocallySourcedQuestion,
      @NonNull ConstraintLayout refineFoodPalmOilLayout,
      @NonNull MaterialButton refineFoodPalmOilMonthly,
      @NonNull MaterialButton refineFoodPalmOilNever,
      @NonNull MaterialTextView refineFoodPalmOilTitle,
      @NonNull MaterialButton refineFoodPalmOilWeekly,
      @NonNull ConstraintLayout refineFoodPigLayout,
      @NonNull MaterialButton refineFoodPigMonthly, @NonNull MaterialButton refineFoodPigNever,
      @NonNull MaterialTextView refineFoodPigTitle, @NonNull MaterialButton refineFoodPigWeekly,
      @NonNull MaterialTextView refineFoodRegenerativeQuestion,
      @NonNull MaterialTextView refineFoodSeasonalQuestion,
      @NonNull ConstraintLayout refineFoodShrimpLayout,
      @NonNull MaterialButton refineFoodShrimpOtherSeafoodMonthly,
      @NonNull MaterialButton refineFoodShrimpOtherSeafoodNever,
      @NonNull MaterialTextView refineFoodShrimpOtherSeafoodTitle,
      @NonNull MaterialButton refineFoodShrimpOtherSeafoodWeekly,
      @NonNull ImageView refineFoodTitleIcon, @NonNull MaterialTextView refineFoodVeganQuestion,
      @NonNull MaterialTextView refineFoodVegetarianQuestion,
      @NonNull MaterialTextView refineFoodWasteQuestion,
      @NonNull FragmentContainerView relatedActionsContainer, @NonNull ScrollView scrollView,
      @NonNull AppCompatSeekBar seekBarMeat, @NonNull ShadedBackgroundView shadedInfoBackgroundView,
      @NonNull TextView textViewLabel0, @NonNull TextView textViewLabel1,
      @NonNull TextView textViewLabel2, @NonNull TextView textViewLabel3,
      @NonNull TextView textViewLabel4, @NonNull TextView textViewLabel5,
      @NonNull TextView textViewLabel6, @NonNull TextView textViewLabel7,
      @NonNull Toolbar toolbar) {
    // Each line only stores a reference; nothing is checked here because bind has already rejected
    // every null view.
    this.rootView = rootView;
    this.blurredInfoBackgroundView = blurredInfoBackgroundView;
    this.bottomSpace = bottomSpace;
    this.buttonCow = buttonCow;
    this.constraintLayout = constraintLayout;
    this.dot0 = dot0;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.dot5 = dot5;
    this.dot6 = dot6;
    this.dot7 = dot7;
    this.dotHighlight0 = dotHighlight0;
    this.dotHighlight1 = dotHighlight1;
    this.dotHighlight2 = dotHighlight2;
    this.dotHighlight3 = dotHighlight3;
    this.dotHighlight4 = dotHighlight4;
    this.dotHighlight5 = dotHighlight5;
    this.dotHighlight6 = dotHighlight6;
    this.dotHighlight7 = dotHighlight7;
    this.imageCheese = imageCheese;
    this.imageChicken = imageChicken;
    this.imageChocolate = imageChocolate;
    this.imageCowMilk = imageCowMilk;
    this.imageEggs = imageEggs;
    this.imageFish = imageFish;
    this.imagePalmOil = imagePalmOil;
    this.imagePig = imagePig;
    this.imageShrimp = imageShrimp;
    this.infoButton = infoButton;
    this.infoPopUpView = infoPopUpView;
    this.layoutDotTicks = layoutDotTicks;
    this.layoutHighlightTicks = layoutHighlightTicks;
    this.layoutSeekBarTextView = layoutSeekBarTextView;
    this.refineAirQuestion = refineAirQuestion;
    this.refineEnergyTitle = refineEnergyTitle;
    this.refineFoodBlueBackground = refineFoodBlueBackground;
    // The assignments write separate final fields, so their order has no effect.
    this.refineFoodButtonGrownFreegan100 = refineFoodButtonGrownFreegan100;
    this.refineFoodButtonGrownFreegan25 = refineFoodButtonGrownFreegan25;
    this.refineFoodButtonGrownFreegan50 = refineFoodButtonGrownFreegan50;
    this.refineFoodButtonGrownFreegan75 = refineFoodButtonGrownFreegan75;
    this.refineFoodButtonGrownFreeganZero = refineFoodButtonGrownFreeganZero;
    this.refineFoodButtonLocallySourcedNo = refineFoodButtonLocallySourcedNo;
    this.refineFoodButtonLocallySourcedYes = refineFoodButtonLocallySourcedYes;
    this.refineFoodButtonRegenerative100 = refineFoodButtonRegenerative100;
    this.refineFoodButtonRegenerative25 = refineFoodButtonRegenerative25;
    this.refineFoodButtonRegenerative50 = refineFoodButtonRegenerative50;
    this.refineFoodButtonRegenerative75 = refineFoodButtonRegenerative75;
    this.refineFoodButtonRegenerativeZero = refineFoodButtonRegenerativeZero;
    this.refineFoodButtonSeasonalNo = refineFoodButtonSeasonalNo;
    this.refineFoodButtonSeasonalYes = refineFoodButtonSeasonalYes;
    this.refineFoodButtonVeganNo = refineFoodButtonVeganNo;
    this.refineFoodButtonVeganYes = refineFoodButtonVeganYes;
    this.refineFoodButtonVegetarianNo = refineFoodButtonVegetarianNo;
    this.refineFoodButtonVegetarianYes = refineFoodButtonVegetarianYes;
    this.refineFoodButtonWasteNo = refineFoodButtonWasteNo;
    this.refineFoodButtonWasteYes = refineFoodButtonWasteYes;
    this.refineFoodCheeseLayout = refineFoodCheeseLayout;
    this.refineFoodCheeseYogurtDairyMonthly = refineFoodCheeseYogurtDairyMonthly;
    this.refineFoodCheeseYogurtDairyNever = refineFoodCheeseYogurtDairyNever;
    this.refineFoodCheeseYogurtDairyTitle = refineFoodCheeseYogurtDairyTitle;
    this.refineFoodCheeseYogurtDairyWeekly = refineFoodCheeseYogurtDairyWeekly;
    this.refineFoodChickenLayout = refineFoodChickenLayout;
    this.refineFoodChickenMonthly = refineFoodChickenMonthly;
    this.refineFoodChickenNever = refineFoodChickenNever;
    this.refineFoodChickenTitle = refineFoodChickenTitle;
    this.refineFoodChickenWeekly = refineFoodChickenWeekly;
    this.refineFoodChocolateLayout = refineFoodChocolateLayout;
    this.refineFoodChocolateMonthly = refineFoodChocolateMonthly;
    this.refineFoodChocolateNever = refineFoodChocolateNever;
    this.refineFoodChocolateTitle = refineFoodChocolateTitle;
    this.refineFoodChocolateWeekly = refineFoodChocolateWeekly;
    this.refineFoodCowLayout = refineFoodCowLayout;
    this.refineFoodCowMilkLayout = refineFoodCowMilkLayout;
    this.refineFoodCowMilkMonthly = refineFoodCowMilkMonthly;
    this.refineFoodCowMilkNever = refineFoodCowMilkNever;
    this.refineFoodCowMilkTitle = refineFoodCowMilkTitle;
    this.refineFoodCowMilkWeekly = refineFoodCowMilkWeekly;
    this.refineFoodCowSheepGoatMonthly = refineFoodCowSheepGoatMonthly;
    this.refineFoodCowSheepGoatNever = refineFoodCowSheepGoatNever;
    this.refineFoodCowSheepGoatTitle = refineFoodCowSheepGoatTitle;
    this.refineFoodCowSheepGoatWeekly = refineFoodCowSheepGoatWeekly;
    this.refineFoodDetailedOptionTextView = refineFoodDetailedOptionTextView;
    this.refineFoodDetailedQuestion = refineFoodDetailedQuestion;
    this.refineFoodEatingHabitsTextView = refineFoodEatingHabitsTextView;
    this.refineFoodEggsLayout = refineFoodEggsLayout;
    this.refineFoodEggsMonthly = refineFoodEggsMonthly;
    this.refineFoodEggsNever = refineFoodEggsNever;
    this.refineFoodEggsTitle = refineFoodEggsTitle;
    this.refineFoodEggsWeekly = refineFoodEggsWeekly;
    this.refineFoodFishLayout = refineFoodFishLayout;
    this.refineFoodFishMonthly = refineFoodFishMonthly;
    this.refineFoodFishNever = refineFoodFishNever;
    this.refineFoodFishTitle = refineFoodFishTitle;
    this.refineFoodFishWeekly = refineFoodFishWeekly;
    this.refineFoodGrownFreeganQuestion = refineFoodGrownFreeganQuestion;
    this.refineFoodLocallySourcedQuestion = refineFoodLocallySourcedQuestion;
    this.refineFoodPalmOilLayout = refineFoodPalmOilLayout;
    this.refineFoodPalmOilMonthly = refineFoodPalmOilMonthly;
    this.refineFoodPalmOilNever = refineFoodPalmOilNever;
    this.refineFoodPalmOilTitle = refineFoodPalmOilTitle;
    this.refineFoodPalmOilWeekly = refineFoodPalmOilWeekly;
    this.refineFoodPigLayout = refineFoodPigLayout;
    this.refineFoodPigMonthly = refineFoodPigMonthly;
    this.refineFoodPigNever = refineFoodPigNever;
    this.refineFoodPigTitle = refineFoodPigTitle;
    this.refineFoodPigWeekly = refineFoodPigWeekly;
    this.refineFoodRegenerativeQuestion = refineFoodRegenerativeQuestion;
    this.refineFoodSeasonalQuestion = refineFoodSeasonalQuestion;
    this.refineFoodShrimpLayout = refineFoodShrimpLayout;
    this.refineFoodShrimpOtherSeafoodMonthly = refineFoodShrimpOtherSeafoodMonthly;
    this.refineFoodShrimpOtherSeafoodNever = refineFoodShrimpOtherSeafoodNever;
    this.refineFoodShrimpOtherSeafoodTitle = refineFoodShrimpOtherSeafoodTitle;
    this.refineFoodShrimpOtherSeafoodWeekly = refineFoodShrimpOtherSeafoodWeekly;
    this.refineFoodTitleIcon = refineFoodTitleIcon;
    this.refineFoodVeganQuestion = refineFoodVeganQuestion;
    this.refineFoodVegetarianQuestion = refineFoodVegetarianQuestion;
    this.refineFoodWasteQuestion = refineFoodWasteQuestion;
    this.relatedActionsContainer = relatedActionsContainer;
    this.scrollView = scrollView;
    this.seekBarMeat = seekBarMeat;
    this.shadedInfoBackgroundView = shadedInfoBackgroundView;
    this.textViewLabel0 = textViewLabel0;
    this.textViewLabel1 = textViewLabel1;
    this.textViewLabel2 = textViewLabel2;
    this.textViewLabel3 = textViewLabel3;
    this.textViewLabel4 = textViewLabel4;
    this.textViewLabel5 = textViewLabel5;
    this.textViewLabel6 = textViewLabel6;
    this.textViewLabel7 = textViewLabel7;
    this.toolbar = toolbar;
  }

  /**
   * Satisfies ViewBinding. It returns the same object bind received, narrowed to ConstraintLayout,
   * so a caller gets the outermost view of the inflated layout rather than a child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater builds no layout params for the root. The layout_
   * attributes on the layout's root element are ignored, and a ViewGroup that later adds the view
   * supplies its own defaults.
   */
  @NonNull
  public static FragmentRefineFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with attach false also skips the addView branch, so null never reaches
    // parent.addView on this path.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView runs on it
   * unguarded.
   */
  @NonNull
  public static FragmentRefineFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attach, so inflate returns the inflated root. With attach
    // true it would return parent instead. A non-null parent still lets the inflater build layout
    // params of parent's type from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.fragment_refine_food, parent, false);
    // Attaching is done here, after inflation, so root stays the inflated layout whichever way
    // attachToParent is set.
    if (attachToParent) {
      // addView appends root after parent's existing children. bind below searches only beneath
      // root, so parent's other children are never matched.
      parent.addView(root);
    }
    // A missing view surfaces here as the NullPointerException from bind, after root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any View so that a tree inflated elsewhere can be bound. findChildViewById searches
   * the views beneath rootView, so rootView's own id is never matched, and a rootView with no
   * children makes the first lookup fail. The cast to ConstraintLayout happens only at
   * construction, so a root of another type with all children present throws ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public static FragmentRefineFoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A labeled block used as a forward jump. Every failed lookup breaks out to the error path
    // below, and only a full pass reaches the return inside. Lookups run in alphabetical order of
    // field name, not layout order, so when several views are absent the alphabetically first is
    // reported. With both dot3 and toolbar absent, the message names dot3.
    missingId: {
      // findChildViewById is generic, so its result is cast to the declared local type at each
      // assignment. A view with the right id but an unrelated class throws ClassCastException
      // there instead of breaking out. With duplicate ids, the first match wins, searching each
      // child's subtree in child order.
      id = R.id.blurred_info_background_view;
      RealtimeBlurView blurredInfoBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (blurredInfoBackgroundView == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // An ImageView is required here. A Button under the id buttonCow would fail the cast, since
      // Button does not extend ImageView.
      id = R.id.buttonCow;
      ImageView buttonCow = ViewBindings.findChildViewById(rootView, id);
      if (buttonCow == null) {
        break missingId;
      }

      // The search starts below rootView, so even if the root carried this same id, the root would
      // never be returned here.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The dots are each checked by name, with no count check. An extra dot8 in the layout is
      // ignored, while an absent dot5 stops binding at this step.
      id = R.id.dot0;
      ImageView dot0 = ViewBindings.findChildViewById(rootView, id);
      if (dot0 == null) {
        break missingId;
      }

      id = R.id.dot1;
      ImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      ImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      ImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot4;
      ImageView dot4 = ViewBindings.findChildViewById(rootView, id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.dot5;
      ImageView dot5 = ViewBindings.findChildViewById(rootView, id);
      if (dot5 == null) {
        break missingId;
      }

      id = R.id.dot6;
      ImageView dot6 = ViewBindings.findChildViewById(rootView, id);
      if (dot6 == null) {
        break missingId;
      }

      id = R.id.dot7;
      ImageView dot7 = ViewBindings.findChildViewById(rootView, id);
      if (dot7 == null) {
        break missingId;
      }

      // If all dots are found but a highlight is absent, the dots already found are simply dropped
      // when the block is left; nothing found so far is kept or undone.
      id = R.id.dotHighlight0;
      ImageView dotHighlight0 = ViewBindings.findChildViewById(rootView, id);
      if (dotHighlight0 == null) {
        break missingId;
      }

      id = R.id.dotHighlight1;
      ImageView dotHighlight1 = ViewBindings.findChildViewById(rootView, id);
      if (dotHighlight1 == null) {
        break missingId;
      }

      id = R.id.dotHighlight2;
      ImageView dotHighlight2 = ViewBindings.findChildViewById(rootView, id);
      if (dotHighlight2 == null) {
        break missingId;
      }

      id = R.id.dotHighlight3;
      ImageView dotHighlight3 = ViewBindings.findChildViewById(rootView, id);
      if (dotHighlight3 == null) {
        break missingId;
      }

      id = R.id.dotHighlight4;
      ImageView dotHighlight4 = ViewBindings.findChildViewById(rootView, id);
      if (dotHighlight4 == null) {
        break missingId;
      }

      id = R.id.dotHighlight5;
      ImageView dotHighlight5 = ViewBindings.findChildViewById(rootView, id);
      if (dotHighlight5 == null) {
        break missingId;
      }

      id = R.id.dotHighlight6;
      ImageView dotHighlight6 = ViewBindings.findChildViewById(rootView, id);
      if (dotHighlight6 == null) {
        break missingId;
      }

      id = R.id.dotHighlight7;
      ImageView dotHighlight7 = ViewBindings.findChildViewById(rootView, id);
      if (dotHighlight7 == null) {
        break missingId;
      }

      id = R.id.imageCheese;
      ImageView imageCheese = ViewBindings.findChildViewById(rootView, id);
      if (imageCheese == null) {
        break missingId;
      }

      id = R.id.imageChicken;
      ImageView imageChicken = ViewBindings.findChildViewById(rootView, id);
      if (imageChicken == null) {
        break missingId;
      }

      id = R.id.imageChocolate;
      ImageView imageChocolate = ViewBindings.findChildViewById(rootView, id);
      if (imageChocolate == null) {
        break missingId;
      }

      id = R.id.imageCowMilk;
      ImageView imageCowMilk = ViewBindings.findChildViewById(rootView, id);
      if (imageCowMilk == null) {
        break missingId;
      }

      id = R.id.imageEggs;
      ImageView imageEggs = ViewBindings.findChildViewById(rootView, id);
      if (imageEggs == null) {
        break missingId;
      }

      id = R.id.imageFish;
      ImageView imageFish = ViewBindings.findChildViewById(rootView, id);
      if (imageFish == null) {
        break missingId;
      }

      id = R.id.imagePalmOil;
      ImageView imagePalmOil = ViewBindings.findChildViewById(rootView, id);
      if (imagePalmOil == null) {
        break missingId;
      }

      id = R.id.imagePig;
      ImageView imagePig = ViewBindings.findChildViewById(rootView, id);
      if (imagePig == null) {
        break missingId;
      }

      id = R.id.imageShrimp;
      ImageView imageShrimp = ViewBindings.findChildViewById(rootView, id);
      if (imageShrimp == null) {
        break missingId;
      }

      // Snake_case ids map to camel-case fields: info_button is held by the local and field
      // infoButton.
      id = R.id.info_button;
      Button infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      // The local type is the app's own pop-up class, so any other view class under this id fails
      // the cast.
      id = R.id.info_pop_up_view;
      InfoPopUpViewElevenQuestions infoPopUpView = ViewBindings.findChildViewById(rootView, id);
      if (infoPopUpView == null) {
        break missingId;
      }

      id = R.id.layoutDotTicks;
      LinearLayout layoutDotTicks = ViewBindings.findChildViewById(rootView, id);
      if (layoutDotTicks == null) {
        break missingId;
      }

      id = R.id.layoutHighlightTicks;
      LinearLayout layoutHighlightTicks = ViewBindings.findChildViewById(rootView, id);
      if (layoutHighlightTicks == null) {
        break missingId;
      }

      // A LinearLayout is required for each of the three tick containers. A ConstraintLayout or
      // other ViewGroup under the same id fails the cast.
      id = R.id.layoutSeekBarTextView;
      LinearLayout layoutSeekBarTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeekBarTextView == null) {
        break missingId;
      }

      // refine_air_question and refine_energy_title come before every refine_food id because their
      // fields, refineAir and refineEnergy, sort before refineFood.
      id = R.id.refine_air_question;
      MaterialTextView refineAirQuestion = ViewBindings.findChildViewById(rootView, id);
      if (refineAirQuestion == null) {
        break missingId;
      }

      id = R.id.refine_energy_title;
      MaterialTextView refineEnergyTitle = ViewBindings.findChildViewById(rootView, id);
      if (refineEnergyTitle == null) {
        break missingId;
      }

      id = R.id.refine_food_blue_background;
      ImageView refineFoodBlueBackground = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodBlueBackground == null) {
        break missingId;
      }

      // Ids keep numeric suffixes: refine_food_button_grown_freegan_100 maps to
      // refineFoodButtonGrownFreegan100. Because MaterialButton is required, a plain Button with
      // this id would throw ClassCastException.
      id = R.id.refine_food_button_grown_freegan_100;
      MaterialButton refineFoodButtonGrownFreegan100 = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodButtonGrownFreegan100 == null) {
        break missingId;
      }

      id = R.id.refine_food_button_grown_freegan_25;
      MaterialButton refineFoodButtonGrownFreegan25 = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodButtonGrownFreegan25 == null) {
        break missingId;
      }

      id = R.id.refine_food_button_grown_freegan_50;
      MaterialButton refineFoodButtonGrownFreegan50 = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodButtonGrownFreegan50 == null) {
        break missingId;
      }

      id = R.id.refine_food_button_grown_freegan_75;
      MaterialButton refineFoodButtonGrownFreegan75 = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodButtonGrownFreegan75 == null) {
        break missingId;
      }

      // The zero choice is spelled out in both id and field, while the others use digits, so the
      // five suffixes do not form a uniform numeric series.
      id = R.id.refine_food_button_grown_freegan_zero;
      MaterialButton refineFoodButtonGrownFreeganZero = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodButtonGrownFreeganZero == null) {
        break missingId;
      }

      id = R.id.refine_food_button_locally_sourced_no;
      MaterialButton refineFoodButtonLocallySourcedNo = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodButtonLocallySourcedNo == null) {
        break missingId;
      }

      id = R.id.refine_food_button_locally_sourced_yes;
      MaterialButton refineFoodButtonLocallySourcedYes = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodButtonLocallySourcedYes == null) {
        break missingId;
      }

      id = R.id.refine_food_button_regenerative_100;
      MaterialButton refineFoodButtonRegenerative100 = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodButtonRegenerative100 == null) {
        break missingId;
      }

      id = R.id.refine_food_button_regenerative_25;
      MaterialButton refineFoodButtonRegenerative25 = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodButtonRegenerative25 == null) {
        break missingId;
      }

      id = R.id.refine_food_button_regenerative_50;
      MaterialButton refineFoodButtonRegenerative50 = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodButtonRegenerative50 == null) {
        break missingId;
      }

      id = R.id.refine_food_button_regenerative_75;
      MaterialButton refineFoodButtonRegenerative75 = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodButtonRegenerative75 == null) {
        break missingId;
      }

      id = R.id.refine_food_button_regenerative_zero;
      MaterialButton refineFoodButtonRegenerativeZero = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodButtonRegenerativeZero == null) {
        break missingId;
      }

      id = R.id.refine_food_button_seasonal_no;
      MaterialButton refineFoodButtonSeasonalNo = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodButtonSeasonalNo == null) {
        break missingId;
      }

      id = R.id.refine_food_button_seasonal_yes;
      MaterialButton refineFoodButtonSeasonalYes = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodButtonSeasonalYes == null) {
        break missingId;
      }

      id = R.id.refine_food_button_vegan_no;
      MaterialButton refineFoodButtonVeganNo = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodButtonVeganNo == null) {
        break missingId;
      }

      id = R.id.refine_food_button_vegan_yes;
      MaterialButton refineFoodButtonVeganYes = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodButtonVeganYes == null) {
        break missingId;
      }

      id = R.id.refine_food_button_vegetarian_no;
      MaterialButton refineFoodButtonVegetarianNo = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodButtonVegetarianNo == null) {
        break missingId;
      }

      id = R.id.refine_food_button_vegetarian_yes;
      MaterialButton refineFoodButtonVegetarianYes = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodButtonVegetarianYes == null) {
        break missingId;
      }

      id = R.id.refine_food_button_waste_no;
      MaterialButton refineFoodButtonWasteNo = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodButtonWasteNo == null) {
        break missingId;
      }

      id = R.id.refine_food_button_waste_yes;
      MaterialButton refineFoodButtonWasteYes = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodButtonWasteYes == null) {
        break missingId;
      }

      // This id is already camelCase, unlike the snake_case ids of the buttons around it, so both
      // styles coexist in R.id. A search for refine_food_cheese_layout would find nothing.
      id = R.id.refineFoodCheeseLayout;
      ConstraintLayout refineFoodCheeseLayout = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodCheeseLayout == null) {
        break missingId;
      }

      id = R.id.refine_food_cheese_yogurt_dairy_monthly;
      MaterialButton refineFoodCheeseYogurtDairyMonthly = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodCheeseYogurtDairyMonthly == null) {
        break missingId;
      }

      id = R.id.refine_food_cheese_yogurt_dairy_never;
      MaterialButton refineFoodCheeseYogurtDairyNever = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodCheeseYogurtDairyNever == null) {
        break missingId;
      }

      // Within each food group the lookup order is layout, Monthly, Never, Title, Weekly,
      // alphabetical by suffix. In a half-built group, the first gap in that order is the view
      // reported.
      id = R.id.refine_food_cheese_yogurt_dairy_title;
      MaterialTextView refineFoodCheeseYogurtDairyTitle = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodCheeseYogurtDairyTitle == null) {
        break missingId;
      }

      id = R.id.refine_food_cheese_yogurt_dairy_weekly;
      MaterialButton refineFoodCheeseYogurtDairyWeekly = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodCheeseYogurtDairyWeekly == null) {
        break missingId;
      }

      id = R.id.refineFoodChickenLayout;
      ConstraintLayout refineFoodChickenLayout = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodChickenLayout == null) {
        break missingId;
      }

      id = R.id.refine_food_chicken_monthly;
      MaterialButton refineFoodChickenMonthly = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodChickenMonthly == null) {
        break missingId;
      }

      id = R.id.refine_food_chicken_never;
      MaterialButton refineFoodChickenNever = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodChickenNever == null) {
        break missingId;
      }

      id = R.id.refine_food_chicken_title;
      MaterialTextView refineFoodChickenTitle = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodChickenTitle == null) {
        break missingId;
      }

      id = R.id.refine_food_chicken_weekly;
      MaterialButton refineFoodChickenWeekly = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodChickenWeekly == null) {
        break missingId;
      }

      id = R.id.refineFoodChocolateLayout;
      ConstraintLayout refineFoodChocolateLayout = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodChocolateLayout == null) {
        break missingId;
      }

      id = R.id.refine_food_chocolate_monthly;
      MaterialButton refineFoodChocolateMonthly = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodChocolateMonthly == null) {
        break missingId;
      }

      id = R.id.refine_food_chocolate_never;
      MaterialButton refineFoodChocolateNever = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodChocolateNever == null) {
        break missingId;
      }

      id = R.id.refine_food_chocolate_title;
      MaterialTextView refineFoodChocolateTitle = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodChocolateTitle == null) {
        break missingId;
      }

      id = R.id.refine_food_chocolate_weekly;
      MaterialButton refineFoodChocolateWeekly = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodChocolateWeekly == null) {
        break missingId;
      }

      // Looked up before the cow milk layout because Cow sorts before CowMilk, while the
      // cow/sheep/goat buttons come only after all cow milk views.
      id = R.id.refineFoodCowLayout;
      ConstraintLayout refineFoodCowLayout = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodCowLayout == null) {
        break missingId;
      }

      id = R.id.refineFoodCowMilkLayout;
      ConstraintLayout refineFoodCowMilkLayout = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodCowMilkLayout == null) {
        break missingId;
      }

      id = R.id.refine_food_cow_milk_monthly;
      MaterialButton refineFoodCowMilkMonthly = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodCowMilkMonthly == null) {
        break missingId;
      }

      id = R.id.refine_food_cow_milk_never;
      MaterialButton refineFoodCowMilkNever = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodCowMilkNever == null) {
        break missingId;
      }

      id = R.id.refine_food_cow_milk_title;
      MaterialTextView refineFoodCowMilkTitle = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodCowMilkTitle == null) {
        break missingId;
      }

      id = R.id.refine_food_cow_milk_weekly;
      MaterialButton refineFoodCowMilkWeekly = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodCowMilkWeekly == null) {
        break missingId;
      }

      // The cow/sheep/goat views have no layout lookup of their own in this sequence; the group
      // moves straight from Monthly to Never, Title and Weekly.
      id = R.id.refine_food_cow_sheep_goat_monthly;
      MaterialButton refineFoodCowSheepGoatMonthly = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodCowSheepGoatMonthly == null) {
        break missingId;
      }

      id = R.id.refine_food_cow_sheep_goat_never;
      MaterialButton refineFoodCowSheepGoatNever = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodCowSheepGoatNever == null) {
        break missingId;
      }

      id = R.id.refine_food_cow_sheep_goat_title;
      MaterialTextView refineFoodCowSheepGoatTitle = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodCowSheepGoatTitle == null) {
        break missingId;
      }

      id = R.id.refine_food_cow_sheep_goat_weekly;
      MaterialButton refineFoodCowSheepGoatWeekly = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodCowSheepGoatWeekly == null) {
        break missingId;
      }

      id = R.id.refine_food_detailed_option_text_view;
      MaterialTextView refineFoodDetailedOptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodDetailedOptionTextView == null) {
        break missingId;
      }

      id = R.id.refine_food_detailed_question;
      MaterialTextView refineFoodDetailedQuestion = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodDetailedQuestion == null) {
        break missingId;
      }

      id = R.id.refine_food_eating_habits_text_view;
      MaterialTextView refineFoodEatingHabitsTextView = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodEatingHabitsTextView == null) {
        break missingId;
      }

      id = R.id.refineFoodEggsLayout;
      ConstraintLayout refineFoodEggsLayout = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodEggsLayout == null) {
        break missingId;
      }

      id = R.id.refine_food_eggs_monthly;
      MaterialButton refineFoodEggsMonthly = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodEggsMonthly == null) {
        break missingId;
      }

      id = R.id.refine_food_eggs_never;
      MaterialButton refineFoodEggsNever = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodEggsNever == null) {
        break missingId;
      }

      id = R.id.refine_food_eggs_title;
      MaterialTextView refineFoodEggsTitle = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodEggsTitle == null) {
        break missingId;
      }

      id = R.id.refine_food_eggs_weekly;
      MaterialButton refineFoodEggsWeekly = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodEggsWeekly == null) {
        break missingId;
      }

      id = R.id.refineFoodFishLayout;
      ConstraintLayout refineFoodFishLayout = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodFishLayout == null) {
        break missingId;
      }

      id = R.id.refine_food_fish_monthly;
      MaterialButton refineFoodFishMonthly = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodFishMonthly == null) {
        break missingId;
      }

      id = R.id.refine_food_fish_never;
      MaterialButton refineFoodFishNever = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodFishNever == null) {
        break missingId;
      }

      id = R.id.refine_food_fish_title;
      MaterialTextView refineFoodFishTitle = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodFishTitle == null) {
        break missingId;
      }

      id = R.id.refine_food_fish_weekly;
      MaterialButton refineFoodFishWeekly = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodFishWeekly == null) {
        break missingId;
      }

      id = R.id.refine_food_grown_freegan_question;
      MaterialTextView refineFoodGrownFreeganQuestion = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodGrownFreeganQuestion == null) {
        break missingId;
      }

      id = R.id.refine_food_locally_sourced_question;
      MaterialTextView refineFoodLocallySourcedQuestion = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodLocallySourcedQuestion == null) {
        break missingId;
      }

      id = R.id.refineFoodPalmOilLayout;
      ConstraintLayout refineFoodPalmOilLayout = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodPalmOilLayout == null) {
        break missingId;
      }

      id = R.id.refine_food_palm_oil_monthly;
      MaterialButton refineFoodPalmOilMonthly = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodPalmOilMonthly == null) {
        break missingId;
      }

      id = R.id.refine_food_palm_oil_never;
      MaterialButton refineFoodPalmOilNever = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodPalmOilNever == null) {
        break missingId;
      }

      id = R.id.refine_food_palm_oil_title;
      MaterialTextView refineFoodPalmOilTitle = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodPalmOilTitle == null) {
        break missingId;
      }

      id = R.id.refine_food_palm_oil_weekly;
      MaterialButton refineFoodPalmOilWeekly = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodPalmOilWeekly == null) {
        break missingId;
      }

      id = R.id.refineFoodPigLayout;
      ConstraintLayout refineFoodPigLayout = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodPigLayout == null) {
        break missingId;
      }

      id = R.id.refine_food_pig_monthly;
      MaterialButton refineFoodPigMonthly = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodPigMonthly == null) {
        break missingId;
      }

      id = R.id.refine_food_pig_never;
      MaterialButton refineFoodPigNever = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodPigNever == null) {
        break missingId;
      }

      id = R.id.refine_food_pig_title;
      MaterialTextView refineFoodPigTitle = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodPigTitle == null) {
        break missingId;
      }

      id = R.id.refine_food_pig_weekly;
      MaterialButton refineFoodPigWeekly = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodPigWeekly == null) {
        break missingId;
      }

      id = R.id.refine_food_regenerative_question;
      MaterialTextView refineFoodRegenerativeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodRegenerativeQuestion == null) {
        break missingId;
      }

      id = R.id.refine_food_seasonal_question;
      MaterialTextView refineFoodSeasonalQuestion = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodSeasonalQuestion == null) {
        break missingId;
      }

      // The layout id uses shrimp alone, while the four views after it use shrimp_other_seafood,
      // so a search for one spelling never finds the other.
      id = R.id.refineFoodShrimpLayout;
      ConstraintLayout refineFoodShrimpLayout = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodShrimpLayout == null) {
        break missingId;
      }

      id = R.id.refine_food_shrimp_other_seafood_monthly;
      MaterialButton refineFoodShrimpOtherSeafoodMonthly = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodShrimpOtherSeafoodMonthly == null) {
        break missingId;
      }

      id = R.id.refine_food_shrimp_other_seafood_never;
      MaterialButton refineFoodShrimpOtherSeafoodNever = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodShrimpOtherSeafoodNever == null) {
        break missingId;
      }

      id = R.id.refine_food_shrimp_other_seafood_title;
      MaterialTextView refineFoodShrimpOtherSeafoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodShrimpOtherSeafoodTitle == null) {
        break missingId;
      }

      id = R.id.refine_food_shrimp_other_seafood_weekly;
      MaterialButton refineFoodShrimpOtherSeafoodWeekly = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodShrimpOtherSeafoodWeekly == null) {
        break missingId;
      }

      id = R.id.refine_food_title_icon;
      ImageView refineFoodTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodTitleIcon == null) {
        break missingId;
      }

      id = R.id.refine_food_vegan_question;
      MaterialTextView refineFoodVeganQuestion = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodVeganQuestion == null) {
        break missingId;
      }

      id = R.id.refine_food_vegetarian_question;
      MaterialTextView refineFoodVegetarianQuestion = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodVegetarianQuestion == null) {
        break missingId;
      }

      id = R.id.refine_food_waste_question;
      MaterialTextView refineFoodWasteQuestion = ViewBindings.findChildViewById(rootView, id);
      if (refineFoodWasteQuestion == null) {
        break missingId;
      }

      // The check covers the container view only, not any fragment that may be inside it.
      id = R.id.related_actions_container;
      FragmentContainerView relatedActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (relatedActionsContainer == null) {
        break missingId;
      }

      // Because this lookup searches below the root, the ScrollView must be nested under the
      // ConstraintLayout and cannot be the inflated root.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seekBarMeat;
      AppCompatSeekBar seekBarMeat = ViewBindings.findChildViewById(rootView, id);
      if (seekBarMeat == null) {
        break missingId;
      }

      id = R.id.shaded_info_background_view;
      ShadedBackgroundView shadedInfoBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (shadedInfoBackgroundView == null) {
        break missingId;
      }

      // TextView is the widest type among the lookups of text, so any TextView subclass under
      // textViewLabel0 to textViewLabel7 passes the cast.
      id = R.id.textViewLabel0;
      TextView textViewLabel0 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel0 == null) {
        break missingId;
      }

      id = R.id.textViewLabel1;
      TextView textViewLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel1 == null) {
        break missingId;
      }

      id = R.id.textViewLabel2;
      TextView textViewLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel2 == null) {
        break missingId;
      }

      id = R.id.textViewLabel3;
      TextView textViewLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel3 == null) {
        break missingId;
      }

      id = R.id.textViewLabel4;
      TextView textViewLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel4 == null) {
        break missingId;
      }

      id = R.id.textViewLabel5;
      TextView textViewLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel5 == null) {
        break missingId;
      }

      id = R.id.textViewLabel6;
      TextView textViewLabel6 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel6 == null) {
        break missingId;
      }

      id = R.id.textViewLabel7;
      TextView textViewLabel7 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel7 == null) {
        break missingId;
      }

      // The last of 131 lookups; reaching the return below means every required view was found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. The argument order must match the
      // constructor's parameter order exactly, and because many arguments share a type, the
      // compiler cannot catch a swap between two of them.
      return new FragmentRefineFoodBinding((ConstraintLayout) rootView, blurredInfoBackgroundView,
          bottomSpace, buttonCow, constraintLayout, dot0, dot1, dot2, dot3, dot4, dot5, dot6, dot7,
          dotHighlight0, dotHighlight1, dotHighlight2, dotHighlight3, dotHighlight4, dotHighlight5,
          dotHighlight6, dotHighlight7, imageCheese, imageChicken, imageChocolate, imageCowMilk,
          imageEggs, imageFish, imagePalmOil, imagePig, imageShrimp, infoButton, infoPopUpView,
          layoutDotTicks, layoutHighlightTicks, layoutSeekBarTextView, refineAirQuestion,
          refineEnergyTitle, refineFoodBlueBackground, refineFoodButtonGrownFreegan100,
          refineFoodButtonGrownFreegan25, refineFoodButtonGrownFreegan50,
          refineFoodButtonGrownFreegan75, refineFoodButtonGrownFreeganZero,
          refineFoodButtonLocallySourcedNo, refineFoodButtonLocallySourcedYes,
          refineFoodButtonRegenerative100, refineFoodButtonRegenerative25,
          refineFoodButtonRegenerative50, refineFoodButtonRegenerative75,
          refineFoodButtonRegenerativeZero, refineFoodButtonSeasonalNo,
          refineFoodButtonSeasonalYes, refineFoodButtonVeganNo, refineFoodButtonVeganYes,
          refineFoodButtonVegetarianNo, refineFoodButtonVegetarianYes, refineFoodButtonWasteNo,
          refineFoodButtonWasteYes, refineFoodCheeseLayout, refineFoodCheeseYogurtDairyMonthly,
          refineFoodCheeseYogurtDairyNever, refineFoodCheeseYogurtDairyTitle,
          refineFoodCheeseYogurtDairyWeekly, refineFoodChickenLayout, refineFoodChickenMonthly,
          refineFoodChickenNever, refineFoodChickenTitle, refineFoodChickenWeekly,
          refineFoodChocolateLayout, refineFoodChocolateMonthly, refineFoodChocolateNever,
          refineFoodChocolateTitle, refineFoodChocolateWeekly, refineFoodCowLayout,
          refineFoodCowMilkLayout, refineFoodCowMilkMonthly, refineFoodCowMilkNever,
          refineFoodCowMilkTitle, refineFoodCowMilkWeekly, refineFoodCowSheepGoatMonthly,
          refineFoodCowSheepGoatNever, refineFoodCowSheepGoatTitle, refineFoodCowSheepGoatWeekly,
          refineFoodDetailedOptionTextView, refineFoodDetailedQuestion,
          refineFoodEatingHabitsTextView, refineFoodEggsLayout, refineFoodEggsMonthly,
          refineFoodEggsNever, refineFoodEggsTitle, refineFoodEggsWeekly, refineFoodFishLayout,
          refineFoodFishMonthly, refineFoodFishNever, refineFoodFishTitle, refineFoodFishWeekly,
          refineFoodGrownFreeganQuestion, refineFoodLocallySourcedQuestion, refineFoodPalmOilLayout,
          refineFoodPalmOilMonthly, refineFoodPalmOilNever, refineFoodPalmOilTitle,
          refineFoodPalmOilWeekly, refineFoodPigLayout, refineFoodPigMonthly, refineFoodPigNever,
          refineFoodPigTitle, refineFoodPigWeekly, refineFoodRegenerativeQuestion,
          refineFoodSeasonalQuestion, refineFoodShrimpLayout, refineFoodShrimpOtherSeafoodMonthly,
          refineFoodShrimpOtherSeafoodNever, refineFoodShrimpOtherSeafoodTitle,
          refineFoodShrimpOtherSeafoodWeekly, refineFoodTitleIcon, refineFoodVeganQuestion,
          refineFoodVegetarianQuestion, refineFoodWasteQuestion, relatedActionsContainer,
          scrollView, seekBarMeat, shadedInfoBackgroundView, textViewLabel0, textViewLabel1,
          textViewLabel2, textViewLabel3, textViewLabel4, textViewLabel5, textViewLabel6,
          textViewLabel7, toolbar);
    }
    // Reached only by a break, so id still holds the resource id of the failed lookup.
    // getResourceName turns it into a full name of the form package:type/entry, ending in
    // id/seekBarMeat when the seek bar is absent, so the message names the view rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate never receive a binding
    // with absent views. The exception is unchecked, so nothing in the signatures of bind or
    // inflate declares it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
