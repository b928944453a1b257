/*
 * Gives typed, named access to the views of the account settings layout so other code can use them
 * without its own id lookups or casts. Either inflate method turns
 * R.layout.fragment_account_settings into a view tree and passes its root to bind. bind looks up
 * each listed view by id in field order and stops at the first one it cannot find. If every lookup
 * succeeds, it builds the object through the private constructor; otherwise it throws a
 * NullPointerException naming that id. After construction no field is ever reassigned, and getRoot
 * and mainConstraintLayout both lead to the same root ConstraintLayout.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot. The constructor is private and both inflate overloads end in bind, so bind is the only
 * way to get an instance, and every instance has passed all of its lookups.
 */
public final class FragmentAccountSettingsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts its argument to ConstraintLayout only
   * after it has looked up the views before mainConstraintLayout, so a root of another class fails
   * with ClassCastException partway through bind, not at its start.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view that bind found under the matching R.id name. The declared
   * class must be the same as, or a supertype of, the class the layout creates for that id.
   * findChildViewById returns the view through an unchecked generic cast, so a mismatch shows up
   * as ClassCastException at the assignment inside bind, not at compile time.
   */
  @NonNull
  public final MaterialButton accountSettingsActionsCompletedButtonHide;

  @NonNull
  public final MaterialButton accountSettingsActionsCompletedButtonShow;

  /**
   * FlexboxLayout comes from the Google flexbox library, not the platform. The layout must use
   * that exact class, or a subclass of it, under this id.
   */
  @NonNull
  public final FlexboxLayout accountSettingsActionsCompletedFlexbox;

  @NonNull
  public final MaterialTextView accountSettingsActionsCompletedSubtitle;

  /**
   * The in-progress group repeats the completed group's shape: two MaterialButtons, a
   * FlexboxLayout and a MaterialTextView. Every one of them is required, so dropping any of their
   * ids from the layout makes bind throw.
   */
  @NonNull
  public final MaterialButton accountSettingsActionsInProgressButtonHide;

  @NonNull
  public final MaterialButton accountSettingsActionsInProgressButtonShow;

  @NonNull
  public final FlexboxLayout accountSettingsActionsInProgressFlexbox;

  @NonNull
  public final MaterialTextView accountSettingsActionsInProgressSubtitle;

  /**
   * The saved group has the same four-view shape as the two groups above it. Nothing in this class
   * links a hide button to its show button; any switching between them is left to the code that
   * uses the binding.
   */
  @NonNull
  public final MaterialButton accountSettingsActionsSavedButtonHide;

  @NonNull
  public final MaterialButton accountSettingsActionsSavedButtonShow;

  @NonNull
  public final FlexboxLayout accountSettingsActionsSavedFlexbox;

  @NonNull
  public final MaterialTextView accountSettingsActionsSavedSubtitle;

  /**
   * The declared type is LinearLayoutCompat from AppCompat, not the platform LinearLayout. A plain
   * LinearLayout under this id would fail the cast in bind, because it is not a subclass of
   * LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat accountSettingsBirthYear;

  /**
   * Plain TextView fields accept any TextView subclass, so the layout may use MaterialTextView or
   * AppCompatTextView under these ids without changing this class.
   */
  @NonNull
  public final TextView accountSettingsBirthYearDisplay;

  @NonNull
  public final TextView accountSettingsBirthYearLabel;

  /**
   * This ImageView is bound like every other view, so bind requires its id even if calling code
   * never touches the field.
   */
  @NonNull
  public final ImageView accountSettingsBlueBackground;

  /**
   * A MaterialTextView field needs that class, or a subclass, in the layout; a plain TextView
   * under this id would fail the cast in bind.
   */
  @NonNull
  public final MaterialTextView accountSettingsBrowsingActions;

  /**
   * Only the reference to the platform NumberPicker is kept here. No range, values or listener are
   * set in this class, so whoever uses the field must configure the picker before it shows useful
   * numbers.
   */
  @NonNull
  public final NumberPicker accountSettingsChooseBirthYear;

  /**
   * Three RecyclerViews are handed over with no adapter or layout manager attached by this class.
   * A RecyclerView with no layout manager lays out no items, so callers must set both before
   * anything is visible.
   */
  @NonNull
  public final RecyclerView accountSettingsChooseCountry;

  @NonNull
  public final RecyclerView accountSettingsChooseCurrency;

  @NonNull
  public final RecyclerView accountSettingsChooseProvinceState;

  /**
   * Display and label TextViews come in pairs here and for currency, email, login method, province
   * or state, and birth year. Each view of a pair is looked up and required separately.
   */
  @NonNull
  public final TextView accountSettingsCountryDisplay;

  @NonNull
  public final TextView accountSettingsCountryLabel;

  @NonNull
  public final TextView accountSettingsCurrencyDisplay;

  @NonNull
  public final TextView accountSettingsCurrencyLabel;

  /**
   * Only the button reference is stored here. This class attaches no click listener to it or to
   * any other button, so every action is wired by the code that receives the binding.
   */
  @NonNull
  public final MaterialButton accountSettingsDeleteAccount;

  /**
   * Divider fields follow the order of their names as text, so 10, 11 and 12 come straight after 1
   * and ahead of 3 through 9. The numbered set here is 1 and 3 through 12; no field or lookup in
   * this class uses the number 2.
   */
  @NonNull
  public final MaterialDivider accountSettingsDiv1;

  @NonNull
  public final MaterialDivider accountSettingsDiv10;

  @NonNull
  public final MaterialDivider accountSettingsDiv11;

  @NonNull
  public final MaterialDivider accountSettingsDiv12;

  @NonNull
  public final MaterialDivider accountSettingsDiv3;

  @NonNull
  public final MaterialDivider accountSettingsDiv4;

  @NonNull
  public final MaterialDivider accountSettingsDiv5;

  @NonNull
  public final MaterialDivider accountSettingsDiv6;

  @NonNull
  public final MaterialDivider accountSettingsDiv7;

  @NonNull
  public final MaterialDivider accountSettingsDiv8;

  @NonNull
  public final MaterialDivider accountSettingsDiv9;

  /**
   * The only divider field named by a word instead of a number. It is looked up in its
   * alphabetical place, just after accountSettingsDiv9.
   */
  @NonNull
  public final MaterialDivider accountSettingsDivLoginInfo;

  /**
   * The email display and its label are separate views. Setting text on one leaves the other
   * untouched.
   */
  @NonNull
  public final TextView accountSettingsEmailDisplay;

  @NonNull
  public final TextView accountSettingsEmailLabel;

  /**
   * Four separate MaterialButton fields with no group object tying them together. Any rule that
   * only one of them may be selected at a time must be kept by the calling code.
   */
  @NonNull
  public final MaterialButton accountSettingsGenderButtonCustom;

  @NonNull
  public final MaterialButton accountSettingsGenderButtonFemale;

  @NonNull
  public final MaterialButton accountSettingsGenderButtonMale;

  @NonNull
  public final MaterialButton accountSettingsGenderButtonNonbinary;

  /**
   * The EditText and the CardView named with the Bg suffix are bound as two independent views.
   * This class does not make one the parent of the other, and it sets no text or input type.
   */
  @NonNull
  public final EditText accountSettingsGenderEdittext;

  @NonNull
  public final CardView accountSettingsGenderEdittextBg;

  @NonNull
  public final FlexboxLayout accountSettingsGenderFlexbox;

  /**
   * The MaterialTextView fields across the class carry no text set here; their content comes from
   * the layout or from later calls.
   */
  @NonNull
  public final MaterialTextView accountSettingsGenderSubtitle;

  /**
   * This subtitle is the only field with Haptic in its name, and no buttons share that prefix. The
   * on and off buttons further down use the Vibration prefix instead.
   */
  @NonNull
  public final MaterialTextView accountSettingsHapticToggleSubtitle;

  /**
   * Same display and label pattern as the email fields; both ids must be present in the layout.
   */
  @NonNull
  public final TextView accountSettingsLoginMethodDisplay;

  @NonNull
  public final TextView accountSettingsLoginMethodLabel;

  /**
   * A required MaterialButton like the delete and upgrade buttons; this class records the
   * reference and nothing else.
   */
  @NonNull
  public final MaterialButton accountSettingsLogout;

  @NonNull
  public final TextView accountSettingsProvinceStateDisplay;

  @NonNull
  public final TextView accountSettingsProvinceStateLabel;

  /**
   * The quote group has a hide and a show button, a FlexboxLayout and a label, but no subtitle,
   * unlike the action groups above.
   */
  @NonNull
  public final MaterialButton accountSettingsQuoteButtonHide;

  @NonNull
  public final MaterialButton accountSettingsQuoteButtonShow;

  @NonNull
  public final FlexboxLayout accountSettingsQuoteFlexbox;

  @NonNull
  public final MaterialTextView accountSettingsQuoteLabel;

  /**
   * bind finds this ScrollView below the root, so it is a descendant of the root ConstraintLayout,
   * not the root itself.
   */
  @NonNull
  public final ScrollView accountSettingsScrollview;

  /**
   * The sound toggle group holds a FlexboxLayout, separate off and on buttons and a subtitle. The
   * off button's field comes before the on button's because the names sort that way.
   */
  @NonNull
  public final FlexboxLayout accountSettingsSoundToggleFlexbox;

  @NonNull
  public final MaterialButton accountSettingsSoundToggleOff;

  @NonNull
  public final MaterialButton accountSettingsSoundToggleOn;

  @NonNull
  public final MaterialTextView accountSettingsSoundToggleSubtitle;

  /**
   * The title is a required MaterialTextView. Its text is not set here.
   */
  @NonNull
  public final MaterialTextView accountSettingsTitle;

  /**
   * The imperial and metric buttons are separate fields with no link between them in this class.
   */
  @NonNull
  public final MaterialButton accountSettingsUnitButtonImperial;

  @NonNull
  public final MaterialButton accountSettingsUnitButtonMetric;

  @NonNull
  public final FlexboxLayout accountSettingsUnitFlexbox;

  @NonNull
  public final MaterialTextView accountSettingsUnitSubtitle;

  /**
   * Another required MaterialButton. It is the last of the accountSettings fields that is not part
   * of the username or vibration views.
   */
  @NonNull
  public final MaterialButton accountSettingsUpgrade;

  /**
   * The username EditText is bound with its CardView background and label as three separate
   * required views.
   */
  @NonNull
  public final EditText accountSettingsUsernameEdittext;

  @NonNull
  public final CardView accountSettingsUsernameEdittextBg;

  @NonNull
  public final TextView accountSettingsUsernameLabel;

  /**
   * The vibration toggle has a flexbox and off and on buttons but no subtitle of its own under the
   * Vibration prefix.
   */
  @NonNull
  public final FlexboxLayout accountSettingsVibrationToggleFlexbox;

  @NonNull
  public final MaterialButton accountSettingsVibrationToggleOff;

  @NonNull
  public final MaterialButton accountSettingsVibrationToggleOn;

  /**
   * A close view declared as ImageView. Any ImageView subclass, including ImageButton, satisfies
   * the cast under this id.
   */
  @NonNull
  public final ImageView chooseProfileIconClose;

  @NonNull
  public final MaterialTextView chooseProfileIconLabel;

  /**
   * A platform Spinner with no adapter attached by this class. It shows no entries until the
   * caller supplies one.
   */
  @NonNull
  public final Spinner languagePicker;

  @NonNull
  public final MaterialTextView languageSetting;

  @NonNull
  public final MaterialTextView languageSettingTitle;

  /**
   * Not found by an id lookup. bind sets this field to the root view itself, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  /**
   * The profile icon ImageView, its CardView background and the edit ImageButton are three
   * distinct required views.
   */
  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final CardView profileIconBg;

  /**
   * Declared as ImageButton, so the layout must use ImageButton or a subclass here. A plain
   * ImageView would fail the cast.
   */
  @NonNull
  public final ImageButton profileIconEditButton;

  @NonNull
  public final MaterialButton profileIconSave;

  /**
   * The select card and the select container are separate views. The container is a second
   * ConstraintLayout, distinct from the root because it is found below it.
   */
  @NonNull
  public final CardView profileIconSelectCard;

  @NonNull
  public final ConstraintLayout profileIconSelectContainer;

  /**
   * A platform GridView with no adapter set here; it stays empty until the caller provides one.
   */
  @NonNull
  public final GridView profileIconsGrid;

  /**
   * This is the AndroidX AppCompat Toolbar, not android.widget.Toolbar. The layout must use the
   * AppCompat class under this id, or the cast in bind fails.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentAccountSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton accountSettingsActionsCompletedButtonHide,
      @NonNull MaterialButton accountSettingsActionsCompletedButtonShow,
      @NonNull FlexboxLayout accountSettingsActionsCompletedFlexbox,
      @NonNull MaterialTextView accountSettingsActionsCompletedSubtitle,
      @NonNull MaterialButton accountSettingsActionsInProgressButtonHide,
      @NonNull MaterialButton accountSettingsActionsInProgressButtonShow,
      @NonNull FlexboxLayout accountSettingsActionsInProgressFlexbox,
      @NonNull MaterialTextView accountSettingsActionsInProgressSubtitle,
      @NonNull MaterialButton accountSettingsActionsSavedButtonHide,
      @NonNull MaterialButton accountSettingsActionsSavedButtonShow,
      @NonNull FlexboxLayout accountSettingsActionsSavedFlexbox,
      @NonNull MaterialTextView accountSettingsActionsSavedSubtitle,
      @NonNull LinearLayoutCompat accountSettingsBirthYear,
      @NonNull TextView accountSettingsBirthYearDisplay,
      @NonNull TextView accountSettingsBirthYearLabel,
      @NonNull ImageView accountSettingsBlueBackground,
      @NonNull MaterialTextView accountSettingsBrowsingActions,
      @NonNull NumberPicker accountSettingsChooseBirthYear,
      @NonNull RecyclerView accountSettingsChooseCountry,
      @NonNull RecyclerView accountSettingsChooseCurrency,
      @NonNull RecyclerView accountSettingsChooseProvinceState,
      @NonNull TextView accountSettingsCountryDisplay, @NonNull TextView accountSettingsCountryLabel,
      @NonNull TextView accountSettingsCurrencyDisplay,
      @NonNull TextView accountSettingsCurrencyLabel,
      @NonNull MaterialButton accountSettingsDeleteAccount,
      @NonNull MaterialDivider accountSettingsDiv1, @NonNull MaterialDivider accountSettingsDiv10,
      @NonNull MaterialDivider accountSettingsDiv11, @NonNull MaterialDivider accountSettingsDiv12,
      @NonNull MaterialDivider accountSettingsDiv3, @NonNull MaterialDivider accountSettingsDiv4,
      @NonNull MaterialDivider accountSettingsDiv5, @NonNull MaterialDivider accountSettingsDiv6,
      @NonNull MaterialDivider accountSettingsDiv7, @NonNull MaterialDivider accountSettingsDiv8,
      @NonNull MaterialDivider accountSettingsDiv9,
      @NonNull MaterialDivider accountSettingsDivLoginInfo,
      @NonNull TextView accountSettingsEmailDisplay, @NonNull TextView accountSettingsEmailLabel,
      @NonNull MaterialButton accountSettingsGenderButtonCustom,
      @NonNull MaterialButton accountSettingsGenderButtonFemale,
      @NonNull MaterialButton accountSettingsGenderButtonMale,
      @NonNull MaterialButton accountSettingsGenderButtonNonbinary,
      @NonNull EditText accountSettingsGenderEdittext,
      @NonNull CardView accountSettingsGenderEdittextBg,
      @NonNull FlexboxLayout accountSettingsGenderFlexbox,
      @NonNull MaterialTextView accountSettingsGenderSubtitle,
      @NonNull MaterialTextView accountSettingsHapticToggleSubtitle,
      @NonNull TextView accountSettingsLoginMethodDisplay,
      @NonNull TextView accountSettingsLoginMethodLabel,
      @NonNull MaterialButton accountSettingsLogout,
      @NonNull TextView accountSettingsProvinceStateDisplay,
      @NonNull TextView accountSettingsProvinceStateLabel,
      @NonNull MaterialButton accountSettingsQuoteButtonHide,
      @NonNull MaterialButton accountSettingsQuoteButtonShow,
      @NonNull FlexboxLayout accountSettingsQuoteFlexbox,
      @NonNull MaterialTextView accountSettingsQuoteLabel,
      @NonNull ScrollView accountSettingsScrollview,
      @NonNull FlexboxLayout accountSettingsSoundToggleFlexbox,
      @NonNull MaterialButton accountSettingsSoundToggleOff,
      @NonNull MaterialButton accountSettingsSoundToggleOn,
      @NonNull MaterialTextView accountSettingsSoundToggleSubtitle,
      @NonNull MaterialTextView accountSettingsTitle,
      @NonNull MaterialButton accountSettingsUnitButtonImperial,
      @NonNull MaterialButton accountSettingsUnitButtonMetric,
      @NonNull FlexboxLayout accountSettingsUnitFlexbox,
      @NonNull MaterialTextView accountSettingsUnitSubtitle,
      @NonNull MaterialButton accountSettingsUpgrade, @NonNull EditText accountSettingsUsernameEdittext,
      @NonNull CardView accountSettingsUsernameEdittextBg,
      @NonNull TextView accountSettingsUsernameLabel,
      @NonNull FlexboxLayout accountSettingsVibrationToggleFlexbox,
      @NonNull MaterialButton accountSettingsVibrationToggleOff,
      @NonNull MaterialButton accountSettingsVibrationToggleOn,
      @NonNull ImageView chooseProfileIconClose,
      @NonNull MaterialTextView chooseProfileIconLabel, @NonNull Spinner languagePicker,
      @NonNull MaterialTextView languageSetting, @NonNull MaterialTextView languageSettingTitle,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull ImageView profileIcon,
      @NonNull CardView profileIconBg, @NonNull ImageButton profileIconEditButton,
      @NonNull MaterialButton profileIconSave, @NonNull CardView profileIconSelectCard,
      @NonNull ConstraintLayout profileIconSelectContainer, @NonNull GridView profileIconsGrid,
      @NonNull Toolbar toolbar) {
    // Plain copies into the final fields with no checks, because bind has already ruled out null
    // for each argument before calling.
    this.rootView = rootView;
    this.accountSettingsActionsCompletedButtonHide = accountSettingsActionsCompletedButtonHide;
    this.accountSettingsActionsCompletedButtonShow = accountSettingsActionsCompletedButtonShow;
    this.accountSettingsActionsCompletedFlexbox = accountSettingsActionsCompletedFlexbox;
    this.accountSettingsActionsCompletedSubtitle = accountSettingsActionsCompletedSubtitle;
    this.accountSettingsActionsInProgressButtonHide = accountSettingsActionsInProgressButtonHide;
    this.accountSettingsActionsInProgressButtonShow = accountSettingsActionsInProgressButtonShow;
    this.accountSettingsActionsInProgressFlexbox = accountSettingsActionsInProgressFlexbox;
    this.accountSettingsActionsInProgressSubtitle = accountSettingsActionsInProgressSubtitle;
    this.accountSettingsActionsSavedButtonHide = accountSettingsActionsSavedButtonHide;
    this.accountSettingsActionsSavedButtonShow = accountSettingsActionsSavedButtonShow;
    this.accountSettingsActionsSavedFlexbox = accountSettingsActionsSavedFlexbox;
    this.accountSettingsActionsSavedSubtitle = accountSettingsActionsSavedSubtitle;
    // The assignments follow the same alphabetical field order as the declarations and the
    // lookups, which keeps the three lists easy to compare line by line.
    this.accountSettingsBirthYear = accountSettingsBirthYear;
    this.accountSettingsBirthYearDisplay = accountSettingsBirthYearDisplay;
    this.accountSettingsBirthYearLabel = accountSettingsBirthYearLabel;
    this.accountSettingsBlueBackground = accountSettingsBlueBackground;
    this.accountSettingsBrowsingActions = accountSettingsBrowsingActions;
    this.accountSettingsChooseBirthYear = accountSettingsChooseBirthYear;
    this.accountSettingsChooseCountry = accountSettingsChooseCountry;
    this.accountSettingsChooseCurrency = accountSettingsChooseCurrency;
    this.accountSettingsChooseProvinceState = accountSettingsChooseProvinceState;
    this.accountSettingsCountryDisplay = accountSettingsCountryDisplay;
    this.accountSettingsCountryLabel = accountSettingsCountryLabel;
    this.accountSettingsCurrencyDisplay = accountSettingsCurrencyDisplay;
    this.accountSettingsCurrencyLabel = accountSettingsCurrencyLabel;
    this.accountSettingsDeleteAccount = accountSettingsDeleteAccount;
    this.accountSettingsDiv1 = accountSettingsDiv1;
    this.accountSettingsDiv10 = accountSettingsDiv10;
    this.accountSettingsDiv11 = accountSettingsDiv11;
    this.accountSettingsDiv12 = accountSettingsDiv12;
    this.accountSettingsDiv3 = accountSettingsDiv3;
    this.accountSettingsDiv4 = accountSettingsDiv4;
    this.accountSettingsDiv5 = accountSettingsDiv5;
    this.accountSettingsDiv6 = accountSettingsDiv6;
    this.accountSettingsDiv7 = accountSettingsDiv7;
    this.accountSettingsDiv8 = accountSettingsDiv8;
    this.accountSettingsDiv9 = accountSettingsDiv9;
    this.accountSettingsDivLoginInfo = accountSettingsDivLoginInfo;
    this.accountSettingsEmailDisplay = accountSettingsEmailDisplay;
    this.accountSettingsEmailLabel = accountSettingsEmailLabel;
    this.accountSettingsGenderButtonCustom = accountSettingsGenderButtonCustom;
    this.accountSettingsGenderButtonFemale = accountSettingsGenderButtonFemale;
    this.accountSettingsGenderButtonMale = accountSettingsGenderButtonMale;
    this.accountSettingsGenderButtonNonbinary = accountSettingsGenderButtonNonbinary;
    this.accountSettingsGenderEdittext = accountSettingsGenderEdittext;
    this.accountSettingsGenderEdittextBg = accountSettingsGenderEdittextBg;
    this.accountSettingsGenderFlexbox = accountSettingsGenderFlexbox;
    this.accountSettingsGenderSubtitle = accountSettingsGenderSubtitle;
    this.accountSettingsHapticToggleSubtitle = accountSettingsHapticToggleSubtitle;
    this.accountSettingsLoginMethodDisplay = accountSettingsLoginMethodDisplay;
    this.accountSettingsLoginMethodLabel = accountSettingsLoginMethodLabel;
    this.accountSettingsLogout = accountSettingsLogout;
    this.accountSettingsProvinceStateDisplay = accountSettingsProvinceStateDisplay;
    this.accountSettingsProvinceStateLabel = accountSettingsProvinceStateLabel;
    this.accountSettingsQuoteButtonHide = accountSettingsQuoteButtonHide;
    this.accountSettingsQuoteButtonShow = accountSettingsQuoteButtonShow;
    this.accountSettingsQuoteFlexbox = accountSettingsQuoteFlexbox;
    this.accountSettingsQuoteLabel = accountSettingsQuoteLabel;
    this.accountSettingsScrollview = accountSettingsScrollview;
    this.accountSettingsSoundToggleFlexbox = accountSettingsSoundToggleFlexbox;
    this.accountSettingsSoundToggleOff = accountSettingsSoundToggleOff;
    this.accountSettingsSoundToggleOn = accountSettingsSoundToggleOn;
    this.accountSettingsSoundToggleSubtitle = accountSettingsSoundToggleSubtitle;
    this.accountSettingsTitle = accountSettingsTitle;
    this.accountSettingsUnitButtonImperial = accountSettingsUnitButtonImperial;
    this.accountSettingsUnitButtonMetric = accountSettingsUnitButtonMetric;
    this.accountSettingsUnitFlexbox = accountSettingsUnitFlexbox;
    this.accountSettingsUnitSubtitle = accountSettingsUnitSubtitle;
    this.accountSettingsUpgrade = accountSettingsUpgrade;
    this.accountSettingsUsernameEdittext = accountSettingsUsernameEdittext;
    this.accountSettingsUsernameEdittextBg = accountSettingsUsernameEdittextBg;
    this.accountSettingsUsernameLabel = accountSettingsUsernameLabel;
    this.accountSettingsVibrationToggleFlexbox = accountSettingsVibrationToggleFlexbox;
    this.accountSettingsVibrationToggleOff = accountSettingsVibrationToggleOff;
    this.accountSettingsVibrationToggleOn = accountSettingsVibrationToggleOn;
    this.chooseProfileIconClose = chooseProfileIconClose;
    this.chooseProfileIconLabel = chooseProfileIconLabel;
    this.languagePicker = languagePicker;
    this.languageSetting = languageSetting;
    this.languageSettingTitle = languageSettingTitle;
    // Gets the same object as rootView, so mainConstraintLayout and getRoot() are two routes to
    // one view.
    this.mainConstraintLayout = mainConstraintLayout;
    this.profileIcon = profileIcon;
    this.profileIconBg = profileIconBg;
    this.profileIconEditButton = profileIconEditButton;
    this.profileIconSave = profileIconSave;
    this.profileIconSelectCard = profileIconSelectCard;
    this.profileIconSelectContainer = profileIconSelectContainer;
    this.profileIconsGrid = profileIconsGrid;
    // The toolbar is assigned last. After this line no field of the binding changes again.
    this.toolbar = toolbar;
  }

  /**
   * Required by ViewBinding. Narrowing the return type to ConstraintLayout lets callers use the
   * root's ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root captured at construction. Every call gives the same object and never
    // inflates again.
    return rootView;
  }

  /**
   * Convenience overload for callers with no container. The root's layout_ attributes are not
   * turned into LayoutParams, because the inflater gets no parent to build them from.
   */
  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach set to false, so the addView branch in the other overload
    // is never reached from here.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, parent.addView throws NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so it returns the layout's own root. With true,
    // LayoutInflater returns the parent, and bind would then search the wrong tree. Passing parent
    // still lets the inflater build LayoutParams from the root element's layout_ attributes.
    View root = inflater.inflate(R.layout.fragment_account_settings, parent, false);
    if (attachToParent) {
      // Attaching happens here, before bind runs. If bind then throws, the root stays attached to
      // parent without a binding having been returned.
      parent.addView(root);
    }
    // bind does all lookups and null checks, so both overloads fail the same way when a view is
    // absent.
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from this layout, not only one inflated by the two methods
   * above. The argument must be the layout's root ConstraintLayout: the lookups search only below
   * it, and two casts treat it as that class. Any failure is an unchecked exception, so it passes
   * straight through both inflate methods.
   */
  @NonNull
  public static FragmentAccountSettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id so the exception below can name it.
    int id;
    // The label names a plain block, not a loop. break missingId jumps past the block's closing
    // brace to the exception code, while the return at the block's end leaves the method on
    // success, so the throw runs only after a failed lookup. The label and the String local
    // declared after the block share a name, but Java keeps labels and variables in separate
    // namespaces.
    missingId: {
      // id is set before each lookup so that, when a lookup fails, it still holds that lookup's
      // id. Lookups run in alphabetical field order, so if both the title and the toolbar were
      // absent, only R.id.account_settings_title would be reported.
      id = R.id.account_settings_actions_completed_button_hide;
      // findChildViewById searches the children of rootView and their descendants but not rootView
      // itself. It returns null when no such view carries the id, or when rootView is not a
      // ViewGroup.
      MaterialButton accountSettingsActionsCompletedButtonHide = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsActionsCompletedButtonHide == null) {
        break missingId;
      }

      id = R.id.account_settings_actions_completed_button_show;
      MaterialButton accountSettingsActionsCompletedButtonShow = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsActionsCompletedButtonShow == null) {
        break missingId;
      }

      id = R.id.account_settings_actions_completed_flexbox;
      FlexboxLayout accountSettingsActionsCompletedFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsActionsCompletedFlexbox == null) {
        break missingId;
      }

      id = R.id.account_settings_actions_completed_subtitle;
      MaterialTextView accountSettingsActionsCompletedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsActionsCompletedSubtitle == null) {
        break missingId;
      }

      id = R.id.account_settings_actions_in_progress_button_hide;
      MaterialButton accountSettingsActionsInProgressButtonHide = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsActionsInProgressButtonHide == null) {
        break missingId;
      }

      id = R.id.account_settings_actions_in_progress_button_show;
      MaterialButton accountSettingsActionsInProgressButtonShow = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsActionsInProgressButtonShow == null) {
        break missingId;
      }

      id = R.id.account_settings_actions_in_progress_flexbox;
      FlexboxLayout accountSettingsActionsInProgressFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsActionsInProgressFlexbox == null) {
        break missingId;
      }

      id = R.id.account_settings_actions_in_progress_subtitle;
      MaterialTextView accountSettingsActionsInProgressSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsActionsInProgressSubtitle == null) {
        break missingId;
      }

      id = R.id.account_settings_actions_saved_button_hide;
      MaterialButton accountSettingsActionsSavedButtonHide = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsActionsSavedButtonHide == null) {
        break missingId;
      }

      id = R.id.account_settings_actions_saved_button_show;
      MaterialButton accountSettingsActionsSavedButtonShow = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsActionsSavedButtonShow == null) {
        break missingId;
      }

      id = R.id.account_settings_actions_saved_flexbox;
      FlexboxLayout accountSettingsActionsSavedFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsActionsSavedFlexbox == null) {
        break missingId;
      }

      id = R.id.account_settings_actions_saved_subtitle;
      MaterialTextView accountSettingsActionsSavedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsActionsSavedSubtitle == null) {
        break missingId;
      }

      // The local's declared type drives the generic cast, so a LinearLayoutCompat is required
      // here, just as the field declares.
      id = R.id.account_settings_birth_year;
      LinearLayoutCompat accountSettingsBirthYear = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsBirthYear == null) {
        break missingId;
      }

      id = R.id.account_settings_birth_year_display;
      TextView accountSettingsBirthYearDisplay = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsBirthYearDisplay == null) {
        break missingId;
      }

      id = R.id.account_settings_birth_year_label;
      TextView accountSettingsBirthYearLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsBirthYearLabel == null) {
        break missingId;
      }

      id = R.id.account_settings_blue_background;
      ImageView accountSettingsBlueBackground = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsBlueBackground == null) {
        break missingId;
      }

      id = R.id.account_settings_browsing_actions;
      MaterialTextView accountSettingsBrowsingActions = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsBrowsingActions == null) {
        break missingId;
      }

      // Lookups only read the tree. A NumberPicker found here keeps whatever range and value the
      // layout gave it.
      id = R.id.account_settings_choose_birth_year;
      NumberPicker accountSettingsChooseBirthYear = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsChooseBirthYear == null) {
        break missingId;
      }

      // Each RecyclerView is found by its own id; three lookups in a row, each able to end the
      // block.
      id = R.id.account_settings_choose_country;
      RecyclerView accountSettingsChooseCountry = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsChooseCountry == null) {
        break missingId;
      }

      id = R.id.account_settings_choose_currency;
      RecyclerView accountSettingsChooseCurrency = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsChooseCurrency == null) {
        break missingId;
      }

      id = R.id.account_settings_choose_province_state;
      RecyclerView accountSettingsChooseProvinceState = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsChooseProvinceState == null) {
        break missingId;
      }

      id = R.id.account_settings_country_display;
      TextView accountSettingsCountryDisplay = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsCountryDisplay == null) {
        break missingId;
      }

      id = R.id.account_settings_country_label;
      TextView accountSettingsCountryLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsCountryLabel == null) {
        break missingId;
      }

      id = R.id.account_settings_currency_display;
      TextView accountSettingsCurrencyDisplay = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsCurrencyDisplay == null) {
        break missingId;
      }

      id = R.id.account_settings_currency_label;
      TextView accountSettingsCurrencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsCurrencyLabel == null) {
        break missingId;
      }

      id = R.id.account_settings_delete_account;
      MaterialButton accountSettingsDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsDeleteAccount == null) {
        break missingId;
      }

      // The divider lookups follow the text order of their names, so div_10 is checked right after
      // div_1 and before div_3. That order decides which id is reported when several dividers are
      // absent.
      id = R.id.account_settings_div_1;
      MaterialDivider accountSettingsDiv1 = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsDiv1 == null) {
        break missingId;
      }

      id = R.id.account_settings_div_10;
      MaterialDivider accountSettingsDiv10 = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsDiv10 == null) {
        break missingId;
      }

      id = R.id.account_settings_div_11;
      MaterialDivider accountSettingsDiv11 = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsDiv11 == null) {
        break missingId;
      }

      id = R.id.account_settings_div_12;
      MaterialDivider accountSettingsDiv12 = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsDiv12 == null) {
        break missingId;
      }

      id = R.id.account_settings_div_3;
      MaterialDivider accountSettingsDiv3 = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsDiv3 == null) {
        break missingId;
      }

      id = R.id.account_settings_div_4;
      MaterialDivider accountSettingsDiv4 = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsDiv4 == null) {
        break missingId;
      }

      id = R.id.account_settings_div_5;
      MaterialDivider accountSettingsDiv5 = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsDiv5 == null) {
        break missingId;
      }

      id = R.id.account_settings_div_6;
      MaterialDivider accountSettingsDiv6 = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsDiv6 == null) {
        break missingId;
      }

      id = R.id.account_settings_div_7;
      MaterialDivider accountSettingsDiv7 = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsDiv7 == null) {
        break missingId;
      }

      id = R.id.account_settings_div_8;
      MaterialDivider accountSettingsDiv8 = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsDiv8 == null) {
        break missingId;
      }

      id = R.id.account_settings_div_9;
      MaterialDivider accountSettingsDiv9 = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsDiv9 == null) {
        break missingId;
      }

      // The last divider lookup. A layout that drops any divider id still fails here or above,
      // even though dividers carry no data.
      id = R.id.account_settings_div_login_info;
      MaterialDivider accountSettingsDivLoginInfo = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsDivLoginInfo == null) {
        break missingId;
      }

      id = R.id.account_settings_email_display;
      TextView accountSettingsEmailDisplay = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsEmailDisplay == null) {
        break missingId;
      }

      id = R.id.account_settings_email_label;
      TextView accountSettingsEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsEmailLabel == null) {
        break missingId;
      }

      id = R.id.account_settings_gender_button_custom;
      MaterialButton accountSettingsGenderButtonCustom = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsGenderButtonCustom == null) {
        break missingId;
      }

      id = R.id.account_settings_gender_button_female;
      MaterialButton accountSettingsGenderButtonFemale = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsGenderButtonFemale == null) {
        break missingId;
      }

      id = R.id.account_settings_gender_button_male;
      MaterialButton accountSettingsGenderButtonMale = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsGenderButtonMale == null) {
        break missingId;
      }

      id = R.id.account_settings_gender_button_nonbinary;
      MaterialButton accountSettingsGenderButtonNonbinary = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsGenderButtonNonbinary == null) {
        break missingId;
      }

      // The EditText lookup is independent of the CardView lookup after it; neither is required to
      // be inside the other.
      id = R.id.account_settings_gender_edittext;
      EditText accountSettingsGenderEdittext = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsGenderEdittext == null) {
        break missingId;
      }

      id = R.id.account_settings_gender_edittext_bg;
      CardView accountSettingsGenderEdittextBg = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsGenderEdittextBg == null) {
        break missingId;
      }

      id = R.id.account_settings_gender_flexbox;
      FlexboxLayout accountSettingsGenderFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsGenderFlexbox == null) {
        break missingId;
      }

      id = R.id.account_settings_gender_subtitle;
      MaterialTextView accountSettingsGenderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsGenderSubtitle == null) {
        break missingId;
      }

      // Required like the rest even though no other field in this class shares its Haptic prefix.
      id = R.id.account_settings_haptic_toggle_subtitle;
      MaterialTextView accountSettingsHapticToggleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsHapticToggleSubtitle == null) {
        break missingId;
      }

      id = R.id.account_settings_login_method_display;
      TextView accountSettingsLoginMethodDisplay = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsLoginMethodDisplay == null) {
        break missingId;
      }

      id = R.id.account_settings_login_method_label;
      TextView accountSettingsLoginMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsLoginMethodLabel == null) {
        break missingId;
      }

      id = R.id.account_settings_logout;
      MaterialButton accountSettingsLogout = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsLogout == null) {
        break missingId;
      }

      id = R.id.account_settings_province_state_display;
      TextView accountSettingsProvinceStateDisplay = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsProvinceStateDisplay == null) {
        break missingId;
      }

      id = R.id.account_settings_province_state_label;
      TextView accountSettingsProvinceStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsProvinceStateLabel == null) {
        break missingId;
      }

      id = R.id.account_settings_quote_button_hide;
      MaterialButton accountSettingsQuoteButtonHide = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsQuoteButtonHide == null) {
        break missingId;
      }

      id = R.id.account_settings_quote_button_show;
      MaterialButton accountSettingsQuoteButtonShow = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsQuoteButtonShow == null) {
        break missingId;
      }

      id = R.id.account_settings_quote_flexbox;
      FlexboxLayout accountSettingsQuoteFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsQuoteFlexbox == null) {
        break missingId;
      }

      id = R.id.account_settings_quote_label;
      MaterialTextView accountSettingsQuoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsQuoteLabel == null) {
        break missingId;
      }

      // The ScrollView is found below the root, which shows the root is not itself the scrolling
      // container.
      id = R.id.account_settings_scrollview;
      ScrollView accountSettingsScrollview = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsScrollview == null) {
        break missingId;
      }

      id = R.id.account_settings_sound_toggle_flexbox;
      FlexboxLayout accountSettingsSoundToggleFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsSoundToggleFlexbox == null) {
        break missingId;
      }

      id = R.id.account_settings_sound_toggle_off;
      MaterialButton accountSettingsSoundToggleOff = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsSoundToggleOff == null) {
        break missingId;
      }

      id = R.id.account_settings_sound_toggle_on;
      MaterialButton accountSettingsSoundToggleOn = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsSoundToggleOn == null) {
        break missingId;
      }

      id = R.id.account_settings_sound_toggle_subtitle;
      MaterialTextView accountSettingsSoundToggleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsSoundToggleSubtitle == null) {
        break missingId;
      }

      id = R.id.account_settings_title;
      MaterialTextView accountSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsTitle == null) {
        break missingId;
      }

      id = R.id.account_settings_unit_button_imperial;
      MaterialButton accountSettingsUnitButtonImperial = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsUnitButtonImperial == null) {
        break missingId;
      }

      id = R.id.account_settings_unit_button_metric;
      MaterialButton accountSettingsUnitButtonMetric = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsUnitButtonMetric == null) {
        break missingId;
      }

      id = R.id.account_settings_unit_flexbox;
      FlexboxLayout accountSettingsUnitFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsUnitFlexbox == null) {
        break missingId;
      }

      id = R.id.account_settings_unit_subtitle;
      MaterialTextView accountSettingsUnitSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsUnitSubtitle == null) {
        break missingId;
      }

      id = R.id.account_settings_upgrade;
      MaterialButton accountSettingsUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsUpgrade == null) {
        break missingId;
      }

      id = R.id.account_settings_username_edittext;
      EditText accountSettingsUsernameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsUsernameEdittext == null) {
        break missingId;
      }

      id = R.id.account_settings_username_edittext_bg;
      CardView accountSettingsUsernameEdittextBg = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsUsernameEdittextBg == null) {
        break missingId;
      }

      id = R.id.account_settings_username_label;
      TextView accountSettingsUsernameLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsUsernameLabel == null) {
        break missingId;
      }

      id = R.id.account_settings_vibration_toggle_flexbox;
      FlexboxLayout accountSettingsVibrationToggleFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsVibrationToggleFlexbox == null) {
        break missingId;
      }

      id = R.id.account_settings_vibration_toggle_off;
      MaterialButton accountSettingsVibrationToggleOff = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsVibrationToggleOff == null) {
        break missingId;
      }

      id = R.id.account_settings_vibration_toggle_on;
      MaterialButton accountSettingsVibrationToggleOn = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsVibrationToggleOn == null) {
        break missingId;
      }

      // Lookups switch from the accountSettings prefix to other prefixes here, still in
      // alphabetical order.
      id = R.id.choose_profile_icon_close;
      ImageView chooseProfileIconClose = ViewBindings.findChildViewById(rootView, id);
      if (chooseProfileIconClose == null) {
        break missingId;
      }

      id = R.id.choose_profile_icon_label;
      MaterialTextView chooseProfileIconLabel = ViewBindings.findChildViewById(rootView, id);
      if (chooseProfileIconLabel == null) {
        break missingId;
      }

      // The Spinner is found and cast like the others; a lookup never sets or changes its adapter.
      id = R.id.language_picker;
      Spinner languagePicker = ViewBindings.findChildViewById(rootView, id);
      if (languagePicker == null) {
        break missingId;
      }

      id = R.id.language_setting;
      MaterialTextView languageSetting = ViewBindings.findChildViewById(rootView, id);
      if (languageSetting == null) {
        break missingId;
      }

      id = R.id.language_setting_title;
      MaterialTextView languageSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (languageSettingTitle == null) {
        break missingId;
      }

      // The root cannot be found by id lookup, because findChildViewById never returns rootView
      // itself. So the field is filled by casting the argument directly. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, and it runs only after every
      // lookup before it has succeeded.
      ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

      // Lookups continue after the cast, so a root of the wrong class is reported before any
      // absent profile or toolbar id.
      id = R.id.profile_icon;
      ImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.profile_icon_bg;
      CardView profileIconBg = ViewBindings.findChildViewById(rootView, id);
      if (profileIconBg == null) {
        break missingId;
      }

      id = R.id.profile_icon_edit_button;
      ImageButton profileIconEditButton = ViewBindings.findChildViewById(rootView, id);
      if (profileIconEditButton == null) {
        break missingId;
      }

      id = R.id.profile_icon_save;
      MaterialButton profileIconSave = ViewBindings.findChildViewById(rootView, id);
      if (profileIconSave == null) {
        break missingId;
      }

      id = R.id.profile_icon_select_card;
      CardView profileIconSelectCard = ViewBindings.findChildViewById(rootView, id);
      if (profileIconSelectCard == null) {
        break missingId;
      }

      // This ConstraintLayout comes from a lookup below the root, so it is always a different
      // object from mainConstraintLayout.
      id = R.id.profile_icon_select_container;
      ConstraintLayout profileIconSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileIconSelectContainer == null) {
        break missingId;
      }

      id = R.id.profile_icons_grid;
      GridView profileIconsGrid = ViewBindings.findChildViewById(rootView, id);
      if (profileIconsGrid == null) {
        break missingId;
      }

      // The last lookup. Once it passes, every required view is known to be non-null.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. rootView is cast again here; it is the
      // same object as mainConstraintLayout, so the constructor receives it twice, as rootView and
      // as that field.
      return new FragmentAccountSettingsBinding((ConstraintLayout) rootView,
          accountSettingsActionsCompletedButtonHide, accountSettingsActionsCompletedButtonShow,
          accountSettingsActionsCompletedFlexbox, accountSettingsActionsCompletedSubtitle,
          accountSettingsActionsInProgressButtonHide, accountSettingsActionsInProgressButtonShow,
          accountSettingsActionsInProgressFlexbox, accountSettingsActionsInProgressSubtitle,
          accountSettingsActionsSavedButtonHide, accountSettingsActionsSavedButtonShow,
          accountSettingsActionsSavedFlexbox, accountSettingsActionsSavedSubtitle,
          accountSettingsBirthYear, accountSettingsBirthYearDisplay, accountSettingsBirthYearLabel,
          accountSettingsBlueBackground, accountSettingsBrowsingActions,
          accountSettingsChooseBirthYear, accountSettingsChooseCountry,
          accountSettingsChooseCurrency, accountSettingsChooseProvinceState,
          accountSettingsCountryDisplay, accountSettingsCountryLabel,
          accountSettingsCurrencyDisplay, accountSettingsCurrencyLabel,
          accountSettingsDeleteAccount, accountSettingsDiv1, accountSettingsDiv10,
          accountSettingsDiv11, accountSettingsDiv12, accountSettingsDiv3, accountSettingsDiv4,
          accountSettingsDiv5, accountSettingsDiv6, accountSettingsDiv7, accountSettingsDiv8,
          accountSettingsDiv9, accountSettingsDivLoginInfo, accountSettingsEmailDisplay,
          accountSettingsEmailLabel, accountSettingsGenderButtonCustom,
          accountSettingsGenderButtonFemale, accountSettingsGenderButtonMale,
          accountSettingsGenderButtonNonbinary, accountSettingsGenderEdittext,
          accountSettingsGenderEdittextBg, accountSettingsGenderFlexbox,
          accountSettingsGenderSubtitle, accountSettingsHapticToggleSubtitle,
          accountSettingsLoginMethodDisplay, accountSettingsLoginMethodLabel,
          accountSettingsLogout, accountSettingsProvinceStateDisplay,
          accountSettingsProvinceStateLabel, accountSettingsQuoteButtonHide,
          accountSettingsQuoteButtonShow, accountSettingsQuoteFlexbox, accountSettingsQuoteLabel,
          accountSettingsScrollview, accountSettingsSoundToggleFlexbox,
          accountSettingsSoundToggleOff, accountSettingsSoundToggleOn,
          accountSettingsSoundToggleSubtitle, accountSettingsTitle,
          accountSettingsUnitButtonImperial, accountSettingsUnitButtonMetric,
          accountSettingsUnitFlexbox, accountSettingsUnitSubtitle, accountSettingsUpgrade,
          accountSettingsUsernameEdittext, accountSettingsUsernameEdittextBg,
          accountSettingsUsernameLabel, accountSettingsVibrationToggleFlexbox,
          accountSettingsVibrationToggleOff, accountSettingsVibrationToggleOn,
          chooseProfileIconClose, chooseProfileIconLabel, languagePicker, languageSetting,
          languageSettingTitle, mainConstraintLayout, profileIcon, profileIconBg,
          profileIconEditButton, profileIconSave, profileIconSelectCard, profileIconSelectContainer,
          profileIconsGrid, toolbar);
    }
    // Runs only after a break, with id holding the first id that was not found. getResourceName
    // turns that integer into its readable name, so the message points to the layout entry rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message is the resource name, for
    // example "Missing required view with ID: com.lanridor.earthhero:id/toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
