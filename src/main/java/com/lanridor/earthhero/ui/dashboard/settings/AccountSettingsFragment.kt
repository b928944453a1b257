/*
 * Presents the account settings screen: it binds a stored user profile into its views and writes
 * each change back. While the view is started, it collects a view-model flow of user information,
 * and each emission refills the text fields, region displays, birth year and button groups, then
 * re-attaches text watchers. Clicks on paired or grouped buttons go to per-group listeners. Each
 * listener reads a fresh profile from SharedPrefsUserInfoRepository, changes one field and passes
 * the profile to saveProfile, which also triggers a Firestore save and marks an item in a locally
 * stored features-to-try record. The province/state and birth-year pickers take over the screen by
 * hiding the scroll view and swapping the toolbar icon. Logout, deletion and re-login prompts run
 * through dialog fragment results and view-model events.
 */
package com.lanridor.earthhero.ui.dashboard.settings

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.os.LocaleListCompat
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.constant.CountriesProvincesAndStates
import com.lanridor.earthhero.data.constant.CurrencyData
import com.lanridor.earthhero.data.model.FeaturesToTryInformation
import com.lanridor.earthhero.data.model.MeasurementSystem
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.firestore.FirestoreTasks
import com.lanridor.earthhero.feature.user.AccountUpgradeTask
import com.lanridor.earthhero.ui.common.SimpleDialogFragment
import com.lanridor.earthhero.ui.intro.GeographicRegionAdapter
import com.lanridor.earthhero.ui.intro.GeographicRegionItem
import com.lanridor.earthhero.ui.intro.MainActivity
import com.lanridor.earthhero.ui.intro.dialog.SelectCountryDialogFragment
import com.lanridor.earthhero.util.CountryResourcesHelper
import com.google.android.material.button.MaterialButton
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * This dashboards provides settings and information about a current user's information.
 *
 */
@AndroidEntryPoint(Fragment::class)
class AccountSettingsFragment : Hilt_AccountSettingsFragment() {

    /**
     * Owner lazy shared by the view-model store, factory and creation-extras providers below;
     * LazyThreadSafetyMode.NONE skips synchronization, so it has to be read from a single thread,
     * which for a fragment is the main thread.
     */
    private val ownerDelegate = lazy(LazyThreadSafetyMode.NONE, StoreOwnerProvider(FragmentProvider(this)))
    /**
     * Created on first access through ViewModelLazy, so it must not be read before the fragment is
     * attached; it is first read by the user-information collection and in onViewCreated.
     */
    internal val viewModel: AccountSettingsViewModel by ViewModelLazy(
        AccountSettingsViewModel::class,
        ViewModelStoreProvider(ownerDelegate),
        ViewModelFactoryProvider(this, ownerDelegate),
        CreationExtrasProvider(null, ownerDelegate)
    )

    /**
     * One adapter instance lives as long as the fragment; setupProvinceStateRecyclerView attaches
     * it once, and updateProvinceStateList replaces its items whenever the country changes.
     */
    private val provinceStateListAdapter = GeographicRegionAdapter()

    private lateinit var accountSettingsScrollView: ScrollView

    private lateinit var profileIconEditButton: ImageButton
    private lateinit var profileIconSaveButton: MaterialButton
    private lateinit var profileIconSelectCard: CardView
    private lateinit var chooseProfileIconClose: ImageView
    private lateinit var profileIconsGridView: GridView
    private lateinit var profileIcon: ImageView
    /**
     * Icon index the user last confirmed with the save button; it stays null until a confirmed
     * choice, and setProfileIcon also sets it when it stores a new index.
     */
    private var userSelectedProfileIconIndex: Int? = null
    /**
     * Icon tapped in the grid but not yet saved; it is cleared on save or close, and
     * createProfileIconData prefers it over the stored index when marking the highlighted icon.
     */
    private var currentlySelectedIconIndex: Int? = null
    /**
     * First visible grid position, taken before the adapter is rebuilt so the new grid can scroll
     * back to where the user was.
     */
    private var scrollIndex: Int? = null
    private lateinit var userNameEditText: EditText
    /**
     * Kept so the previous watcher can be removed before each re-bind; otherwise setText would
     * fire the old watcher and watchers would pile up on the field.
     */
    private var nameTextWatcher: TextWatcher? = null
    private lateinit var loginMethodDisplay: TextView
    private lateinit var emailDisplay: TextView
    private lateinit var countryDisplay: TextView
    private lateinit var provinceStateLabel: TextView
    private lateinit var provinceStateDisplay: TextView
    private lateinit var countrySelectRecyclerView: RecyclerView
    private lateinit var provinceStateRecyclerView: RecyclerView

    private lateinit var currencyDisplay: TextView
    private lateinit var currencySelectRecyclerView: RecyclerView

    private lateinit var birthYearNumberPicker: NumberPicker
    private lateinit var birthYearDisplay: TextView
    private lateinit var birthYear: LinearLayoutCompat

    private lateinit var unitButtonMetric: MaterialButton
    private lateinit var unitButtonImperial: MaterialButton
    /**
     * Selected button of the metric/imperial pair. It is null until the first bind, so the first
     * bound emission always counts as a change and saves the profile.
     */
    private var currentUnitButton: MaterialButton? = null

    /**
     * Selected gender button; it keeps its old value when a stored gender matches none of the
     * known strings.
     */
    private var currentGenderButton: MaterialButton? = null
    private lateinit var genderButtonMale: MaterialButton
    private lateinit var genderButtonFemale: MaterialButton
    private lateinit var genderButtonNonbinary: MaterialButton
    private lateinit var genderButtonLetMeEnter: MaterialButton
    private lateinit var genderLetMeEnterEditText: EditText
    /**
     * Detached before the custom gender text is re-set on each emission so that binding does not
     * save, then replaced by a watcher for the new emission.
     */
    private var genderTextWatcher: TextWatcher? = null

    /**
     * Each current* toggle field tracks the selected button of its pair, so the pair's listener
     * can clear the old highlight and ignore a click on the button that is already selected.
     */
    private var currentSoundToggle: MaterialButton? = null
    private lateinit var soundToggleOn: MaterialButton
    private lateinit var soundToggleOff: MaterialButton

    private var currentVibrationToggle: MaterialButton? = null
    private lateinit var vibrationToggleOn: MaterialButton
    private lateinit var vibrationToggleOff: MaterialButton

    private var currentActionsInProgressButton: MaterialButton? = null
    private lateinit var actionsInProgressButtonShow: MaterialButton
    private lateinit var actionsInProgressButtonHide: MaterialButton
    private var currentActionsSavedButton: MaterialButton? = null
    private lateinit var actionsSavedButtonShow: MaterialButton
    private lateinit var actionsSavedButtonHide: MaterialButton
    private var currentActionsCompletedButton: MaterialButton? = null
    private lateinit var actionsCompletedButtonShow: MaterialButton
    private lateinit var actionsCompletedButtonHide: MaterialButton

    private var currentQuoteModuleOnHomeButton: MaterialButton? = null
    private lateinit var quoteModuleOnHomeButtonShow: MaterialButton
    private lateinit var quoteModuleOnHomeButtonHide: MaterialButton

    private lateinit var profileIconAdapter: ProfileIconAdapter
    /**
     * Icon list built in onCreateView. The grid click handler maps a position to an index through
     * it, which works because refreshes give the adapter a new list in the same order.
     */
    private lateinit var profileIconData: ArrayList<ProfileIcon>

    private lateinit var logoutButton: MaterialButton
    private lateinit var upgradeAccountButton: MaterialButton
    private lateinit var deleteAccountButton: MaterialButton
    /**
     * Converts the features-to-try record to and from JSON for its SharedPreferences entry.
     */
    private val gson = Gson()

    /**
     * Holds an empty default until loadFeaturesToTryChecklist finds stored JSON; a missing or
     * empty entry leaves this default in place.
     */
    private var featuresToTryInformation: FeaturesToTryInformation =
        FeaturesToTryInformation()

    private lateinit var language: TextView
    private lateinit var languageSetting: TextView
    /**
     * Lists language display names in the same order as the locale tags gathered in onCreateView,
     * so one spinner position indexes both lists.
     */
    private lateinit var languagePicker: Spinner

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the fragment manager adds the returned view to container.
        val view: View = inflater.inflate(R.layout.fragment_account_settings, container, false)

        // Collection is tied to the view lifecycle: repeatOnLifecycle runs the block while the
        // view is at least STARTED, cancels it when the view stops, and starts a new collection
        // when the view is started again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                UserInformationCollector(this@AccountSettingsFragment).collect()
            }
        }

        // These lookups all run before any emission is bound, because the launch above suspends
        // until the view reaches STARTED, which happens only after onCreateView returns; binding
        // writes into these lateinit views.
        profileIconEditButton = view.findViewById(R.id.profile_icon_edit_button)
        profileIconSelectCard = view.findViewById(R.id.profile_icon_select_card)
        chooseProfileIconClose = view.findViewById(R.id.choose_profile_icon_close)
        profileIconsGridView = view.findViewById(R.id.profile_icons_grid)
        profileIcon = view.findViewById(R.id.profile_icon)

        userNameEditText = view.findViewById(R.id.account_settings_username_edittext)
        loginMethodDisplay = view.findViewById(R.id.account_settings_login_method_display)
        emailDisplay = view.findViewById(R.id.account_settings_email_display)
        countryDisplay = view.findViewById(R.id.account_settings_country_display)
        provinceStateDisplay = view.findViewById(R.id.account_settings_province_state_display)
        provinceStateLabel = view.findViewById(R.id.account_settings_province_state_label)
        countrySelectRecyclerView = view.findViewById(R.id.account_settings_choose_country)
        provinceStateRecyclerView = view.findViewById(R.id.account_settings_choose_province_state)
        accountSettingsScrollView = view.findViewById(R.id.account_settings_scrollview)

        currencyDisplay = view.findViewById(R.id.account_settings_currency_display)
        currencySelectRecyclerView = view.findViewById(R.id.account_settings_choose_currency)

        birthYearNumberPicker = view.findViewById(R.id.account_settings_choose_birth_year)
        birthYearDisplay = view.findViewById(R.id.account_settings_birth_year_display)
        birthYear = view.findViewById(R.id.account_settings_birth_year)

        unitButtonMetric = view.findViewById(R.id.account_settings_unit_button_metric)
        unitButtonImperial = view.findViewById(R.id.account_settings_unit_button_imperial)

        genderButtonMale = view.findViewById(R.id.account_settings_gender_button_male)
        genderButtonFemale = view.findViewById(R.id.account_settings_gender_button_female)
        genderButtonNonbinary = view.findViewById(R.id.account_settings_gender_button_nonbinary)
        genderButtonLetMeEnter = view.findViewById(R.id.account_settings_gender_button_custom)
        genderLetMeEnterEditText = view.findViewById(R.id.account_settings_gender_edittext)

        soundToggleOn = view.findViewById(R.id.account_settings_sound_toggle_on)
        soundToggleOff = view.findViewById(R.id.account_settings_sound_toggle_off)

        vibrationToggleOn = view.findViewById(R.id.account_settings_vibration_toggle_on)
        vibrationToggleOff = view.findViewById(R.id.account_settings_vibration_toggle_off)

        actionsInProgressButtonHide =
            view.findViewById(R.id.account_settings_actions_in_progress_button_hide)
        actionsInProgressButtonShow =
            view.findViewById(R.id.account_settings_actions_in_progress_button_show)
        actionsSavedButtonHide = view.findViewById(R.id.account_settings_actions_saved_button_hide)
        actionsSavedButtonShow = view.findViewById(R.id.account_settings_actions_saved_button_show)
        actionsCompletedButtonShow =
            view.findViewById(R.id.account_settings_actions_completed_button_show)
        actionsCompletedButtonHide =
            view.findViewById(R.id.account_settings_actions_completed_button_hide)

        logoutButton = view.findViewById(R.id.account_settings_logout)

        upgradeAccountButton = view.findViewById(R.id.account_settings_upgrade)

        quoteModuleOnHomeButtonShow = view.findViewById(R.id.account_settings_quote_button_show)
        quoteModuleOnHomeButtonHide = view.findViewById(R.id.account_settings_quote_button_hide)

        deleteAccountButton = view.findViewById(R.id.account_settings_delete_account)

        language = view.findViewById(R.id.language_setting_title)
        languageSetting = view.findViewById(R.id.language_setting)

        // Back navigation is the default; while a picker covers the screen, toggleToolbar swaps it
        // for a close icon and later restores it.
        with(view.findViewById<Toolbar>(R.id.toolbar)) {
            setNavigationIcon(R.drawable.abc_ic_ab_back_material)
            setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        // Built before setProfileIcon below, which looks up the drawable for an index in this
        // list.
        profileIconData = createProfileIconData()

        // Each opening of the card re-binds the save button's listener. Saving promotes the
        // pending grid choice to the confirmed one only when the two differ, and setProfileIcon
        // then stores it only if it differs from the saved index.
        profileIconEditButton.setOnClickListener {
            profileIconSelectCard.visibility = View.VISIBLE
            profileIconSaveButton = view.findViewById(R.id.profile_icon_save)
            profileIconSaveButton.setOnClickListener {
                // Example: stored index 5, user taps 7. The pending 7 differs from the confirmed
                // choice, so confirmed becomes 7 and pending is cleared; setProfileIcon(7) sees 7
                // != 5, saves 7 and shows its image. With no tap, confirmed keeps its value.
                if (currentlySelectedIconIndex != null &&
                    currentlySelectedIconIndex != userSelectedProfileIconIndex) {
                    userSelectedProfileIconIndex = currentlySelectedIconIndex
                    currentlySelectedIconIndex = null
                }
                setProfileIcon(userSelectedProfileIconIndex)
                profileIconSelectCard.visibility = View.GONE
                // The scroll position is read before the rebuild; with pending now null, the
                // rebuilt list highlights the stored icon.
                scrollIndex = profileIconsGridView.firstVisiblePosition
                refreshProfileIconAdapter(scrollIndex)
            }
        }
        // Closing discards the pending tap and rebuilds the grid around the stored icon without
        // restoring the scroll position.
        chooseProfileIconClose.setOnClickListener {
            profileIconSelectCard.visibility = View.GONE
            currentlySelectedIconIndex = null
            refreshProfileIconAdapter(null)
        }
        setupProfileIconAdapter(profileIconData)
        // A tap only records a pending choice and rebuilds the adapter to move the highlight;
        // nothing is saved until the save button is pressed.
        profileIconsGridView.setOnItemClickListener { _, _, position, _ ->
            currentlySelectedIconIndex = profileIconData[position].index
            scrollIndex = profileIconsGridView.firstVisiblePosition
            refreshProfileIconAdapter(scrollIndex)
        }
        // Called without an argument, it only displays the stored icon and saves nothing; a stored
        // index of 0 leaves the image unchanged.
        setProfileIcon()

        // Both list adapters are configured once here; later country changes only replace the
        // province/state items.
        setupCountryRecyclerView()
        setupProvinceStateRecyclerView()
        // Country changes go through a dialog rather than the country list view; its dismiss
        // callback is wired in showSelectCountryDialogFragment.
        countryDisplay.setOnClickListener {
            showSelectCountryDialogFragment()
        }
        // The list replaces the scroll view. Visibility must change before toggleToolbar runs,
        // because it picks the navigation icon from whichever picker is visible.
        provinceStateDisplay.setOnClickListener {
            provinceStateRecyclerView.visibility = View.VISIBLE
            accountSettingsScrollView.visibility = View.GONE
            toggleToolbar()
        }

        // The type check guards the cast; both unit buttons share one listener, which works out
        // the system from which button was clicked.
        unitButtonMetric.setOnClickListener {
            if (it is MaterialButton) {
                unitButtonClickListener(it)
            }
        }
        unitButtonImperial.setOnClickListener {
            if (it is MaterialButton) {
                unitButtonClickListener(it)
            }
        }

        // Range and starting year are set once here; tapping the birth-year row then reveals the
        // picker full screen, like the region list.
        setupBirthYearNumberPicker()
        birthYear.setOnClickListener {
            birthYearNumberPicker.visibility = View.VISIBLE
            accountSettingsScrollView.visibility = View.GONE
            toggleToolbar()
        }

        // The three fixed genders share one listener; the custom option has its own, which also
        // reveals the free-text field.
        genderButtonMale.setOnClickListener {
            genderButtonClickListener(it as MaterialButton)
        }
        genderButtonFemale.setOnClickListener { genderButtonClickListener(it as MaterialButton) }
        genderButtonNonbinary.setOnClickListener { genderButtonClickListener(it as MaterialButton) }
        genderButtonLetMeEnter.setOnClickListener { genderButtonClickListenerCustom() }

        // These colour calls act only when the toggle field is already non-null; on a first
        // creation the current* fields are still null, since they are set when user information is
        // first bound.
        currentSoundToggle?.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorWhite
            )
        )
        currentSoundToggle?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorWaterDarker
            )
        )
        // Both halves of each on/off or show/hide pair route to one listener, which compares the
        // clicked button with the pair's current selection.
        soundToggleOn.setOnClickListener { soundToggleListener(it as MaterialButton) }
        soundToggleOff.setOnClickListener { soundToggleListener(it as MaterialButton) }

        currentVibrationToggle?.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorWhite
            )
        )
        currentVibrationToggle?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorWaterDarker
            )
        )
        vibrationToggleOn.setOnClickListener { vibrationToggleListener(it as MaterialButton) }
        vibrationToggleOff.setOnClickListener { vibrationToggleListener(it as MaterialButton) }

        currentActionsInProgressButton?.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorWhite
            )
        )
        currentActionsInProgressButton?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorWaterDarker
            )
        )
        currentActionsSavedButton?.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorWhite
            )
        )
        currentActionsSavedButton?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorWaterDarker
            )
        )
        currentActionsCompletedButton?.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorWhite
            )
        )
        currentActionsCompletedButton?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorWaterDarker
            )
        )
        actionsInProgressButtonShow.setOnClickListener {
            actionsInProgressButtonClickListener(it as MaterialButton)
        }
        actionsInProgressButtonHide.setOnClickListener {
            actionsInProgressButtonClickListener(it as MaterialButton)
        }
        actionsSavedButtonShow.setOnClickListener { actionsSavedButtonClickListener(it as MaterialButton) }
        actionsSavedButtonHide.setOnClickListener { actionsSavedButtonClickListener(it as MaterialButton) }
        actionsCompletedButtonShow.setOnClickListener {
            actionsCompletedButtonClickListener(it as MaterialButton)
        }
        actionsCompletedButtonHide.setOnClickListener {
            actionsCompletedButtonClickListener(it as MaterialButton)
        }

        currentQuoteModuleOnHomeButton?.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorWhite
            )
        )
        currentQuoteModuleOnHomeButton?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorWaterDarker
            )
        )
        quoteModuleOnHomeButtonShow.setOnClickListener { quoteOnHomeButtonClickListener(it as MaterialButton) }
        quoteModuleOnHomeButtonHide.setOnClickListener { quoteOnHomeButtonClickListener(it as MaterialButton) }

        // Upgrading is handed off entirely to AccountUpgradeTask, which receives only the context.
        upgradeAccountButton.setOnClickListener {
            AccountUpgradeTask.upgrade(requireContext())
        }
        // Logout and delete only show confirmation dialogs here; confirmed choices come back
        // through the fragment result listeners registered in onViewCreated.
        logoutButton.setOnClickListener {
            showLogoutDialog()
        }
        deleteAccountButton.setOnClickListener {
            showDeleteAccountDialog()
        }

        languageSetting.text = getString(R.string.account_settings_current_language)
        // Each item of this array is the resource id of a nested typed array holding a locale tag
        // at index 0 and a display name at index 1. Both lists are filled in the same order, so a
        // spinner position maps to its tag.
        val localeTagArray = resources.obtainTypedArray(R.array.country_item_array)

        val arrayLength = localeTagArray.length()
        var localeIdString: String
        val languages: ArrayList<String> = arrayListOf()
        val localeId: ArrayList<String> = arrayListOf()
        var localeInfo: TypedArray? = null
        for (i in 0 until arrayLength) {
            val id = localeTagArray.getResourceId(i, -1)
            // A missing nested array id fails at once with IllegalStateException instead of
            // building mismatched lists.
            check(id != -1) { "R.array.country_item_array is not valid" }
            localeInfo = resources.obtainTypedArray(id)
            // The non-null assertions throw if a nested array lacks either string.
            localeIdString = localeInfo.getString(0)!!
            localeId.add(localeIdString)
            localeIdString = localeInfo.getString(1)!!
            languages.add(localeIdString)
        }
        localeInfo?.recycle()

        localeTagArray.recycle()

        languagePicker = view.findViewById(R.id.language_picker)
        val adapter =
            ArrayAdapter(requireContext(), R.layout.language_settings_spinner_blue, languages)
        languagePicker.adapter = adapter
        var currLocaleArray: String? = null
        // getApplicationLocales().toString() gives a bracketed list, e.g. "[en_US]". Removing the
        // brackets and replacing the underscore with a hyphen yields "en-US" to compare with the
        // tags. An empty list gives an empty string, and a multi-locale list such as
        // "[en_US,fr_FR]" stays joined; in both cases nothing matches and the spinner stays on its
        // first item.
        val currentLocale = AppCompatDelegate.getApplicationLocales().toString()
        val idx = currentLocale.removeSurrounding("[", "]").replace("_", "-")
        currLocaleArray = idx
        // Every match calls setSelection, so if tags repeat, the last matching position wins.
        for (i in localeId.indices) {
            if (currLocaleArray == localeId[i]) {
                languagePicker.setSelection(i)
            }
        }
        // The language row opens the picker, not the spinner itself; the tag list is passed along
        // so a selected position can be turned into a locale.
        languageSetting.setOnClickListener {
            checkLanguageApi(localeId)
        }

        // Allow anonymous users to upgrade, and anybody else to logout/delete
        if (Firebase.auth.currentUser?.isAnonymous == true) {
            upgradeAccountButton.visibility = View.VISIBLE
            logoutButton.visibility = View.GONE
            deleteAccountButton.visibility = View.GONE
        } else {
            // Also reached when no user is signed in, since a null currentUser makes the
            // comparison with true false.
            upgradeAccountButton.visibility = View.GONE
            logoutButton.visibility = View.VISIBLE
            deleteAccountButton.visibility = View.VISIBLE
        }

        return view
    }

    /**
     * Binds every emitted profile into the views. It keeps suspending for as long as the flow
     * emits, so it has to run in a coroutine that can be cancelled. A null emission is skipped and
     * leaves the views as they were.
     */
    internal suspend fun collectUserInformation() {
        viewModel.userInformation.collect { userInformation ->
            Timber.d("Got user info: $userInformation")
            if (userInformation == null) {
                return@collect
            }
            // Each emission replaces the previous emission's text watcher, which is removed before
            // setText so that binding the stored name saves nothing.
            userNameEditText.run {
                removeTextChangedListener(nameTextWatcher)
                setText(userInformation.userName)
                // The watcher saves the name into a fresh read from the repository, and writes it
                // into the emitted userInformation object too.
                nameTextWatcher = NameTextWatcher(userInformation, this@AccountSettingsFragment)
                addTextChangedListener(nameTextWatcher)
            }
            emailDisplay.text = userInformation.userEmail
            loginMethodDisplay.text = userInformation.userLoginMethod
            countryDisplay.text =
                CountriesProvincesAndStates.getCountryName(userInformation.userCountryCode)

            // The list is refreshed before the row itself, so the adapter already matches the
            // bound country when the user opens it.
            updateProvinceStateList(userInformation.userCountryCode)

            updateProvinceStateView(
                userInformation.userCountryCode,
                userInformation.userProvinceState
            )

            currencyDisplay.text = userInformation.userCurrencyCode
            // Going through the click listener highlights the matching button. When that button
            // differs from currentUnitButton, which it always does on the first bind, the listener
            // also writes the profile through saveProfile.
            val button = when (userInformation.measurementSystem) {
                MeasurementSystem.METRIC -> unitButtonMetric
                MeasurementSystem.IMPERIAL -> unitButtonImperial
            }
            unitButtonClickListener(button)

            // A year of zero or less means none is stored and shows an empty display.
            birthYearDisplay.text =
                if (userInformation.userBirthYear > 0) "${userInformation.userBirthYear}" else ""

            // The watcher is detached so that setText on the custom field, for a LetMeEnter
            // gender, does not save. Any other unmatched stored value leaves the gender buttons as
            // they were.
            genderLetMeEnterEditText.removeTextChangedListener(genderTextWatcher)
            when (userInformation.userGender) {
                "Male" -> genderButtonClickListener(genderButtonMale)
                "Female" -> genderButtonClickListener(genderButtonFemale)
                "Nonbinary" -> genderButtonClickListener(genderButtonNonbinary)
                "LetMeEnter" -> {
                    genderButtonClickListenerCustom()
                    genderLetMeEnterEditText.setText(userInformation.userGenderLetMeType)
                }
            }
            // Replaces the previous emission's watcher, like the username watcher.
            genderTextWatcher = GenderTextWatcher(this@AccountSettingsFragment, userInformation)
            genderLetMeEnterEditText.addTextChangedListener(genderTextWatcher)

            // These toggle groups are set directly here instead of through their listeners, so
            // binding them never saves the profile.
            currentSoundToggle = if (userInformation.playSounds) {
                soundToggleOn
            } else {
                soundToggleOff
            }
            currentSoundToggle?.isSelected = true
            currentVibrationToggle = if (userInformation.hapticEnabled) {
                vibrationToggleOn
            } else {
                vibrationToggleOff
            }
            currentVibrationToggle?.isSelected = true
            currentActionsInProgressButton = if (userInformation.showActionsInProgress) {
                actionsInProgressButtonShow
            } else {
                actionsInProgressButtonHide
            }
            currentActionsInProgressButton?.isSelected = true
            currentActionsSavedButton = if (userInformation.showActionsSaved) {
                actionsSavedButtonShow
            } else {
                actionsSavedButtonHide
            }
            currentActionsSavedButton?.isSelected = true
            currentActionsCompletedButton = if (userInformation.showActionsCompleted) {
                actionsCompletedButtonShow
            } else {
                actionsCompletedButtonHide
            }
            currentActionsCompletedButton?.isSelected = true
            currentQuoteModuleOnHomeButton = if (userInformation.showQuoteModuleOnHome) {
                quoteModuleOnHomeButtonShow
            } else {
                quoteModuleOnHomeButtonHide
            }
            currentQuoteModuleOnHomeButton?.isSelected = true
        }
    }

    /**
     * Below API 24 (N) it offers, in a yes/no alert, to open the system locale settings. From API
     * 24 on it opens the spinner dropdown and attaches a listener that applies the selected
     * position.
     */
    private fun checkLanguageApi(localeId: ArrayList<String>) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            buildAlert(R.string.account_settings_language_subtitle, R.string.language_message) {
                goToLanguageSettings()
            }
        } else {
            languagePicker.performClick()
            // The listener is attached after performClick and replaced on every tap of the
            // language row; AdapterView reports only a changed selection, so picking the current
            // language applies nothing.
            languagePicker.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    changeAppLocale(position, localeId)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
    }

    /**
     * Looks up the tag at the spinner position and passes it to AppCompat as the app-wide locale
     * list; the position must be within localeId.
     */
    private fun changeAppLocale(position: Int, localeId: ArrayList<String>) {
        val appLocale: LocaleListCompat =
            LocaleListCompat.forLanguageTags(localeId[position])
        AppCompatDelegate.setApplicationLocales(appLocale)
    }

    /**
     * Opens the system language settings screen; it is reached only from the alert shown below API
     * 24.
     */
    private fun goToLanguageSettings() {
        val intent = Intent(Settings.ACTION_LOCALE_SETTINGS)
        startActivity(intent)
    }

    /**
     * Builds a yes/no alert whose yes button runs positiveFunction, while no only dismisses it. If
     * the fragment has no activity, nothing is shown.
     */
    private fun buildAlert(title: Int, message: Int, positiveFunction: () -> Unit) {
        val dialog = activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.apply {
                setPositiveButton(R.string.yes) { _, _ ->
                    positiveFunction()

                }
                setNegativeButton(R.string.no) { _, _ ->
                }
                setTitle(title)
                setMessage(message)
                setIcon(R.drawable.ic_earth_hero_logo)
            }

            builder.create()
        }
        dialog?.show()
    }

    /**
     * Shows the province/state row only for country codes that are keys of provinceStateMap, which
     * is a case-sensitive match, while the label check lowercases the code. The label is the
     * province string for "ca", the state string for "us" and empty otherwise. The row then shows
     * the stored region's name, or a placeholder from the lowercased label when none is found,
     * e.g. a label "State" gives "--state--".
     */
    private fun updateProvinceStateView(userCountryCode: String, userProvinceState: String) {
        val countryHasProvinceStates =
            CountriesProvincesAndStates.provinceStateMap.containsKey(userCountryCode)

        provinceStateDisplay.visibility =
            if (countryHasProvinceStates) View.VISIBLE else View.GONE

        provinceStateLabel.visibility =
            if (countryHasProvinceStates) View.VISIBLE else View.GONE

        if (countryHasProvinceStates) {

            // Get region names for Canada and America
            val regionName = when (userCountryCode.lowercase()) {
                "ca" -> {
                    getString(R.string.account_settings_label_province)
                }
                "us" -> {
                    getString(R.string.account_settings_label_state)
                }
                else -> ""
            }

            provinceStateLabel.text = regionName

            // Get name of province or state saved by user if exists
            val provinceStateName =
                CountriesProvincesAndStates.getProvinceState(userCountryCode, userProvinceState)

            // Display that name to user if it exists
            if (!provinceStateName.isNullOrEmpty()) {
                provinceStateDisplay.text = provinceStateName
            } else {
                // else set a placeholder
                provinceStateDisplay.text = "--${regionName.lowercase()}--"
            }
        }
    }

    /**
     * When unit button on account settings has changed, this function
     * changes the selected unit user preference.
     * @param thisButton unit button clicked. Either imperial or metric (MaterialButton).
     */
    private fun unitButtonClickListener(thisButton: MaterialButton) {
        // Reads a fresh profile from the repository on every click, changes only the measurement
        // system and saves it; a click on the already selected button does nothing, and any button
        // other than unitButtonImperial counts as metric.
        val userInformation = SharedPrefsUserInfoRepository.instance().get()
        if (thisButton != currentUnitButton) {
            currentUnitButton?.isSelected = false
            thisButton.isSelected = true
            userInformation.measurementSystem =
                if (thisButton == unitButtonImperial) MeasurementSystem.IMPERIAL else MeasurementSystem.METRIC
            currentUnitButton = thisButton
            saveProfile(userInformation)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each request key must match the one passed to SimpleDialogFragment.newInstance for that
        // dialog; the result bundle goes to SimpleDialogFragment.handleResult together with an
        // action built from this fragment.
        setFragmentResultListener(LOGOUT_REQUEST_KEY) { _, bundle ->
            SimpleDialogFragment.handleResult(bundle, LogoutConfirmedAction(this))
        }
        setFragmentResultListener(DELETE_ACCOUNT_REQUEST_KEY) { _, bundle ->
            SimpleDialogFragment.handleResult(bundle, DeleteAccountConfirmedAction(this))
        }
        setFragmentResultListener(REQUIRE_LOGIN_REQUEST_KEY) { _, bundle ->
            SimpleDialogFragment.handleResult(bundle, RequireLoginConfirmedAction(this))
        }
        // Events are collected on the fragment's lifecycleScope, not the view's, so collection
        // lasts until the fragment is destroyed and each event goes to ViewModelEventHandler.
        viewModel.event.onEach(ViewModelEventHandler(this)::invoke).launchIn(lifecycleScope)
    }

    /**
     * When gender button has changed, this function changes the selected
     * gender user preference.
     * @param thisButton gender button clicked.
     */
    private fun genderButtonClickListener(thisButton: MaterialButton) {
        // Maps the clicked fixed button to its stored string, and any other button to "None".
        // Leaving the custom option clears the stored custom text, empties and hides the field,
        // and then saves. Example: switching from LetMeEnter to Female stores "Female" with a null
        // custom type.
        val userInformation = SharedPrefsUserInfoRepository.instance().get()
        if (thisButton != currentGenderButton) {
            currentGenderButton?.isSelected = false
            thisButton.isSelected = true
            var genderInputText = when (thisButton) {
                genderButtonMale -> "Male"
                genderButtonFemale -> "Female"
                genderButtonNonbinary -> "Nonbinary"
                else -> "None"
            }
            userInformation.userGender = genderInputText
            if (currentGenderButton == genderButtonLetMeEnter) {
                userInformation.userGenderLetMeType = null
                genderLetMeEnterEditText.setText("")
                genderLetMeEnterEditText.visibility = View.GONE
            }
            currentGenderButton = thisButton
            saveProfile(userInformation)
        }
    }

    /**
     * Stores "LetMeEnter" and reveals the text field; the custom text itself is stored by the
     * gender text watcher, not here. A repeated tap does nothing.
     */
    private fun genderButtonClickListenerCustom() {
        val userInformation = SharedPrefsUserInfoRepository.instance().get()
        if (currentGenderButton != genderButtonLetMeEnter) {
            currentGenderButton?.isSelected = false
            genderButtonLetMeEnter.isSelected = true
            userInformation.userGender = "LetMeEnter"
            currentGenderButton = genderButtonLetMeEnter
            genderLetMeEnterEditText.visibility = View.VISIBLE
            saveProfile(userInformation)
        }
    }

    /**
     * When sound toggle has changed, this function changes if sounds are played
     * by the app.
     * @param thisButton toggle selected either on or off.
     */
    private fun soundToggleListener(thisButton: MaterialButton) {
        // Only a change of button stores playSounds and saves it; after the profile save, the same
        // flag is also written to the pre-login preferences file under the intro-sounds key.
        val userInformation = SharedPrefsUserInfoRepository.instance().get()
        if (thisButton != currentSoundToggle) {
            currentSoundToggle?.isSelected = false
            thisButton.isSelected = true
            userInformation.playSounds = thisButton == soundToggleOn
            currentSoundToggle = thisButton
            saveProfile(userInformation)
            // Update playSounds value which is set from this key
            val sharedPref = requireContext().getSharedPreferences(
                getString(R.string.pre_login_preferences),
                Context.MODE_PRIVATE
            )
            sharedPref.edit { putBoolean(getString(R.string.play_intro_sounds_key), userInformation.playSounds) }
        }
    }

    /**
     * When vibration toggle has changed, this function changes if the app
     * triggers vibrations.
     * @param thisButton toggle selected either on or off.
     */
    private fun vibrationToggleListener(thisButton: MaterialButton) {
        // Same pattern as the sound toggle without the pre-login copy: only a change of button
        // stores hapticEnabled and saves.
        val userInformation = SharedPrefsUserInfoRepository.instance().get()
        if (thisButton != currentVibrationToggle) {
            currentVibrationToggle?.isSelected = false
            thisButton.isSelected = true
            userInformation.hapticEnabled = thisButton == vibrationToggleOn
            currentVibrationToggle = thisButton
            saveProfile(userInformation)
        }
    }

    /**
     * When actions in progress toggle has changed, this function changes if in progress
     * actions are shown or hidden.
     * @param thisButton toggle selected either show or hide.
     */
    private fun actionsInProgressButtonClickListener(thisButton: MaterialButton) {
        // Stores true only when the show button is the one clicked; hide, or any other button,
        // stores false.
        val userInformation = SharedPrefsUserInfoRepository.instance().get()
        if (thisButton != currentActionsInProgressButton) {
            currentActionsInProgressButton?.isSelected = false
            thisButton.isSelected = true
            userInformation.showActionsInProgress = thisButton == actionsInProgressButtonShow
            currentActionsInProgressButton = thisButton
            saveProfile(userInformation)
        }
    }

    /**
     * When actions saved toggle has changed, this function changes if saved
     * actions are shown or hidden.
     * @param thisButton toggle selected either show or hide.
     */
    private fun actionsSavedButtonClickListener(thisButton: MaterialButton) {
        // Saved actions follow the same rule: the show button stores true, the other button false,
        // and only a change saves.
        val userInformation = SharedPrefsUserInfoRepository.instance().get()
        if (thisButton != currentActionsSavedButton) {
            currentActionsSavedButton?.isSelected = false
            thisButton.isSelected = true
            userInformation.showActionsSaved = thisButton == actionsSavedButtonShow
            currentActionsSavedButton = thisButton
            saveProfile(userInformation)
        }
    }

    /**
     * When actions completed toggle has changed, this function changes if completed
     * actions are shown or hidden.
     * @param thisButton toggle selected either show or hide.
     */
    private fun actionsCompletedButtonClickListener(thisButton: MaterialButton) {
        // Completed actions follow the same rule: only a changed selection is stored and saved,
        // and it is true only for the show button.
        val userInformation = SharedPrefsUserInfoRepository.instance().get()
        if (thisButton != currentActionsCompletedButton) {
            currentActionsCompletedButton?.isSelected = false
            thisButton.isSelected = true
            userInformation.showActionsCompleted = thisButton == actionsCompletedButtonShow
            currentActionsCompletedButton = thisButton
            saveProfile(userInformation)
        }
    }

    /**
     * When quote on home has changed, this function changes if quote
     * on home is shown or not.
     * @param thisButton toggle selected either show or hide.
     */
    private fun quoteOnHomeButtonClickListener(thisButton: MaterialButton) {
        // The quote-on-home flag is true only for the show button, and only a change of button
        // saves the profile.
        val userInformation = SharedPrefsUserInfoRepository.instance().get()
        if (thisButton != currentQuoteModuleOnHomeButton) {
            currentQuoteModuleOnHomeButton?.isSelected = false
            thisButton.isSelected = true
            userInformation.showQuoteModuleOnHome = thisButton == quoteModuleOnHomeButtonShow
            currentQuoteModuleOnHomeButton = thisButton
            saveProfile(userInformation)
        }
    }

    /**
     * Picks the navigation icon from whichever full-screen picker is visible, checking the country
     * list, then the province/state list, then the birth-year picker. Each close handler hides its
     * picker and calls back here, which restores the back arrow. Toolbar calls are skipped when
     * the fragment has no view.
     */
    private fun toggleToolbar() {
        val toolbar = view?.findViewById<Toolbar>(R.id.toolbar)
        when {
            countrySelectRecyclerView.isVisible -> {
                toolbar?.setNavigationIcon(R.drawable.ic_close_x)
                toolbar?.setNavigationOnClickListener {
                    hideCountrySelectionList()
                }
            }
            provinceStateRecyclerView.isVisible -> {
                toolbar?.setNavigationIcon(R.drawable.ic_close_x)
                toolbar?.setNavigationOnClickListener {
                    hideProvinceStateSelectionList()
                }
            }
            birthYearNumberPicker.isVisible -> {
                toolbar?.setNavigationIcon(R.drawable.ic_close_x)
                toolbar?.setNavigationOnClickListener {
                    hideBirthYearNumberPicker()
                }
            }
            else -> {
                toolbar?.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
                toolbar?.setNavigationOnClickListener {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    /**
     * Replaces the shared adapter's items with the country's regions sorted by region code. For a
     * country with no entry, or an empty one, it returns early and the adapter keeps its previous
     * items, which cannot be opened because updateProvinceStateView hides the row.
     */
    private fun updateProvinceStateList(userCountryCode: String) {
        // Get province/state items
        if (!CountriesProvincesAndStates.provinceStateMap.containsKey(userCountryCode)) {
            return
        }
        // Values are cast to a code-to-name map, and entries are destructured as (code, name)
        // below.
        val provinceStateMap =
            CountriesProvincesAndStates.provinceStateMap[userCountryCode] as Map<String, String>?
        if (provinceStateMap.isNullOrEmpty()) {
            return
        }

        provinceStateListAdapter.items = provinceStateMap
            .toSortedMap()
            .map { (code, name) ->
                GeographicRegionItem(name, code)
            }
    }

    /**
     * The click listener hands each chosen region to onProvinceStateChanged.
     */
    private fun setupProvinceStateRecyclerView() {
        provinceStateRecyclerView.layoutManager = LinearLayoutManager(context)
        provinceStateListAdapter.setOnItemClickListener(object : GeographicRegionAdapter.OnItemClickListener {
            override fun onItemClick(item: GeographicRegionItem) {
                onProvinceStateChanged(item)
            }
        })
        provinceStateRecyclerView.adapter = provinceStateListAdapter
    }

    /**
     * Fills a local adapter with every country sorted by map key, which the mapping treats as the
     * country code, so the order follows codes. When the default locale's country is CN, the
     * entries keyed by the two string resources are removed first.
     */
    private fun setupCountryRecyclerView() {
        // Add items
        val userInformationCountryAdapter = GeographicRegionAdapter()
        // Sort by country name
        val sortedCountriesMap = CountriesProvincesAndStates.countriesMap.toSortedMap()
        // Remove HK and TW if Mainland China
        if (Locale.getDefault().country == "CN") {
            sortedCountriesMap.remove(getString(R.string.country_hongkong))
            sortedCountriesMap.remove(getString(R.string.country_taiwan))
        }

        userInformationCountryAdapter.items = sortedCountriesMap.map { (code, name) ->
            GeographicRegionItem(name, code)
        }

        countrySelectRecyclerView.layoutManager = LinearLayoutManager(activity)
        countrySelectRecyclerView.adapter = userInformationCountryAdapter

        userInformationCountryAdapter.setOnItemClickListener(object : GeographicRegionAdapter.OnItemClickListener {
            override fun onItemClick(item: GeographicRegionItem) {
                onUserCountryChanged(item)
            }
        })
    }

    /**
     * When a new country is selected from the dialog this updates the user information
     * and updates the province/state as well as currency.
     */
    private fun onUserCountryChanged(country: GeographicRegionItem) {
        // Reselecting the current country only closes the list. Otherwise country, currency,
        // spending and province/state all change in one saved profile.
        val userInformation = SharedPrefsUserInfoRepository.instance().get()
        if (userInformation.userCountryCode == country.code) {
            hideCountrySelectionList()
            return
        }
        // Save current currency in case needed to convert spending
        val previousCountryCode = userInformation.userCountryCode
        // The old currency is captured before the country code is overwritten, because the
        // spending conversion below needs both currencies.
        val previousCurrencyCode =
            CountryResourcesHelper.getCurrencyCodeFromCountryCode(previousCountryCode)

        // Update country based on selection
        userInformation.userCountryCode = country.code
        countryDisplay.text = country.name

        // Get corresponding currency and update display/json data
        userInformation.userCurrencyCode =
            CountryResourcesHelper.getCurrencyCodeFromCountryCode(userInformation.userCountryCode)
        // After the new currency is shown, spending is converted through USD: the old amount
        // becomes USD with the previous currency, then that USD value becomes the new currency's
        // amount.
        currencyDisplay.text = userInformation.userCurrencyCode

        // Convert input spending to new currency
        userInformation.spendingOnNewGoodsAnnually =
            CurrencyData.USDToCurrency(
                userInformation.userCurrencyCode,
                CurrencyData.currencyToUSD(
                    previousCurrencyCode,
                    userInformation.spendingOnNewGoodsAnnually
                )
            )

        // clear saved province/state
        userInformation.userProvinceState = ""

        // Save data
        saveProfile(userInformation)

        // If now in country with province/states or update/remove display as needed
        updateProvinceStateView(
            userProvinceState = userInformation.userProvinceState,
            userCountryCode = userInformation.userCountryCode,
        )

        // update province/state list
        updateProvinceStateList(userInformation.userCountryCode)

        // The province/state was cleared before the save, so a region from the old country is
        // never stored with the new one; hiding comes last and restores the scroll view and
        // toolbar.
        hideCountrySelectionList()
    }

    /**
     * When a new province/state is selected from the dialog this updates the user information
     * and updates the user interface.
     */
    private fun onProvinceStateChanged(provinceState: GeographicRegionItem) {
        // Reselecting the stored region only closes the list; otherwise the code is stored, the
        // display updated and the profile saved before the list closes.
        val userInformation = SharedPrefsUserInfoRepository.instance().get()
        if (userInformation.userProvinceState == provinceState.code) {
            hideProvinceStateSelectionList()
            return
        }
        // Update province/state based on selection
        userInformation.userProvinceState = provinceState.code
        updateProvinceStateView(userInformation.userCountryCode, userInformation.userProvinceState)
        saveProfile(userInformation)
        hideProvinceStateSelectionList()
    }

    /**
     * The scroll view is restored first; toggleToolbar then finds no picker visible and brings
     * back the back arrow.
     */
    private fun hideCountrySelectionList() {
        countrySelectRecyclerView.visibility = View.GONE
        accountSettingsScrollView.visibility = View.VISIBLE
        toggleToolbar()
    }

    /**
     * Same restore order as for the country list: scroll view first, then the toolbar.
     */
    private fun hideProvinceStateSelectionList() {
        provinceStateRecyclerView.visibility = View.GONE
        accountSettingsScrollView.visibility = View.VISIBLE
        toggleToolbar()
    }

    /**
     * Years run from 100 years before the current year to 16 years before it; if the current year
     * is Y, the range is Y-100 to Y-16. The stored year, or 2000 when none, becomes the starting
     * value.
     */
    private fun setupBirthYearNumberPicker() {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // allow up to 100 years back
        birthYearNumberPicker.minValue = currentYear - 100
        // latest selectable year is 16 years back
        birthYearNumberPicker.maxValue = currentYear - 16
        setDefaultYearOnNumberPicker()
        birthYearNumberPicker.wrapSelectorWheel = true
        birthYearNumberPicker.isClickable = true
        // Scrolling alone saves nothing. Each value change installs a click listener that captures
        // the new value, and a later click on the picker saves that value through
        // onBirthYearChanged.
        birthYearNumberPicker.setOnValueChangedListener { numberPicker, _, newVal ->

            numberPicker.setOnClickListener {
                onBirthYearChanged(newVal)
            }
        }
    }

    /**
     * Resetting to the stored year drops any unsaved scroll, so the next opening starts from the
     * saved value; on the save path this runs after the save and shows the new year.
     */
    private fun hideBirthYearNumberPicker() {
        setDefaultYearOnNumberPicker()
        birthYearNumberPicker.visibility = View.GONE
        accountSettingsScrollView.visibility = View.VISIBLE
        toggleToolbar()
    }

    /**
     * The stored Long is compared as an Int with the picked year; an unchanged year only closes
     * the picker.
     */
    private fun onBirthYearChanged(newVal: Int) {
        val userInformation = SharedPrefsUserInfoRepository.instance().get()
        if (userInformation.userBirthYear.toInt() == newVal) {
            hideBirthYearNumberPicker()
            return
        }
        userInformation.userBirthYear = newVal.toLong()
        saveProfile(userInformation)
        birthYearDisplay.text = "${userInformation.userBirthYear}"
        hideBirthYearNumberPicker()
    }

    /**
     * A stored year of 0 or less counts as none, so the picker starts at 2000.
     */
    private fun setDefaultYearOnNumberPicker() {
        val userInformation = SharedPrefsUserInfoRepository.instance().get()
        val defaultBirthYear =
            if (userInformation.userBirthYear.toInt() > 0) {
                userInformation.userBirthYear.toInt()
            } else {
                2000
            }
        // default to 2000
        birthYearNumberPicker.value = defaultBirthYear
    }

    /**
     * Builds 39 icons with indices 0 to 38 in position order, all unselected, then marks exactly
     * one as selected when its index matches.
     */
    private fun createProfileIconData(): ArrayList<ProfileIcon> {
        val profileIconsList = ArrayList<ProfileIcon>()
        profileIconsList.apply {
            addAll(
                listOf(
                    ProfileIcon(0, R.drawable.profile_icon_0, false),
                    ProfileIcon(1, R.drawable.profile_icon_1, false),
                    ProfileIcon(2, R.drawable.profile_icon_2, false),
                    ProfileIcon(3, R.drawable.profile_icon_3, false),
                    ProfileIcon(4, R.drawable.profile_icon_4, false),
                    ProfileIcon(5, R.drawable.profile_icon_5, false),
                    ProfileIcon(6, R.drawable.profile_icon_6, false),
                    ProfileIcon(7, R.drawable.profile_icon_7, false),
                    ProfileIcon(8, R.drawable.profile_icon_8, false),
                    ProfileIcon(9, R.drawable.profile_icon_9, false),
                    ProfileIcon(10, R.drawable.profile_icon_10, false),
                    ProfileIcon(11, R.drawable.profile_icon_11, false),
                    ProfileIcon(12, R.drawable.profile_icon_12, false),
                    ProfileIcon(13, R.drawable.profile_icon_13, false),
                    ProfileIcon(14, R.drawable.profile_icon_14, false),
                    ProfileIcon(15, R.drawable.profile_icon_15, false),
                    ProfileIcon(16, R.drawable.profile_icon_16, false),
                    ProfileIcon(17, R.drawable.profile_icon_17, false),
                    ProfileIcon(18, R.drawable.profile_icon_18, false),
                    ProfileIcon(19, R.drawable.profile_icon_19, false),
                    ProfileIcon(20, R.drawable.profile_icon_20, false),
                    ProfileIcon(21, R.drawable.profile_icon_21, false),
                    ProfileIcon(22, R.drawable.profile_icon_22, false),
                    ProfileIcon(23, R.drawable.profile_icon_23, false),
                    ProfileIcon(24, R.drawable.profile_icon_24, false),
                    ProfileIcon(25, R.drawable.profile_icon_25, false),
                    ProfileIcon(26, R.drawable.profile_icon_26, false),
                    ProfileIcon(27, R.drawable.profile_icon_27, false),
                    ProfileIcon(28, R.drawable.profile_icon_28, false),
                    ProfileIcon(29, R.drawable.profile_icon_29, false),
                    ProfileIcon(30, R.drawable.profile_icon_30, false),
                    ProfileIcon(31, R.drawable.profile_icon_31, false),
                    ProfileIcon(32, R.drawable.profile_icon_32, false),
                    ProfileIcon(33, R.drawable.profile_icon_33, false),
                    ProfileIcon(34, R.drawable.profile_icon_34, false),
                    ProfileIcon(35, R.drawable.profile_icon_35, false),
                    ProfileIcon(36, R.drawable.profile_icon_36, false),
                    ProfileIcon(37, R.drawable.profile_icon_37, false),
                    ProfileIcon(38, R.drawable.profile_icon_38, false),
                )
            )
        }

        // Mark the pending selection, else the user's profile icon, else the first icon as selected
        val userInformation = SharedPrefsUserInfoRepository.instance().get()
        val iconIndex = if (currentlySelectedIconIndex != null) {
            currentlySelectedIconIndex
        } else {
            // A stored 0 counts as none and falls back to the first icon, whose index is also 0,
            // so both cases highlight icon 0.
            if (userInformation.userProfilePictureIndex.toInt() != 0) {
                userInformation.userProfilePictureIndex.toInt()
            } else {
                profileIconsList[0].index
            }
        }
        // An index with no matching entry highlights nothing.
        profileIconsList.firstOrNull { it.index == iconIndex }?.isSelected = true
        return profileIconsList
    }

    /**
     * Creates a new adapter on every call instead of updating the old one; setSelection scrolls so
     * the given position is visible, and a null index leaves the grid at its top.
     */
    private fun setupProfileIconAdapter(profileIconData: ArrayList<ProfileIcon>, scrollIndex: Int? = null) {
        profileIconAdapter = ProfileIconAdapter(
            profileIconData,
            requireContext()
        )
        profileIconsGridView.adapter = profileIconAdapter
        scrollIndex?.let { profileIconsGridView.setSelection(it) }
    }

    /**
     * Rebuilding the data re-reads the pending and stored indices, so the highlight follows the
     * latest tap or save.
     */
    private fun refreshProfileIconAdapter(scrollIndex: Int?) {
        setupProfileIconAdapter(createProfileIconData(), scrollIndex)
    }

    /**
     * A new non-null index is stored, recorded as confirmed, saved and shown. A null index, or one
     * equal to the stored index, only shows the stored icon, and a stored 0 leaves the image as it
     * is. The index must exist in profileIconData, otherwise the non-null assertion throws.
     * Example: stored 3, argument 3 takes the second branch, shows icon 3 and saves nothing.
     */
    private fun setProfileIcon(profileIconIndex: Int? = null) {
        val userInformation = SharedPrefsUserInfoRepository.instance().get()
        val currentProfileIndex = userInformation.userProfilePictureIndex.toInt()
        //if the selected profile icon is different than the currently stored one, update and save
        //else just set the currently selected profile icon from shared preferences
        when {
            profileIconIndex != null && profileIconIndex != currentProfileIndex -> {
                userInformation.userProfilePictureIndex = profileIconIndex.toLong()
                userSelectedProfileIconIndex = profileIconIndex
                saveProfile(userInformation)
                val selectedProfileIcon = profileIconData.firstOrNull { it.index == profileIconIndex}
                profileIcon.setImageResource(selectedProfileIcon?.image!!)
            }
            currentProfileIndex != 0 -> {
                val profileIcon = profileIconData.firstOrNull { it.index == currentProfileIndex }
                this.profileIcon.setImageResource(profileIcon?.image!!)
            }
            else -> {}
        }
    }

    /**
     * Every settings change ends here. The profile is written to the repository, FirestoreTasks
     * saves the current user information, and the review-settings item of the features-to-try
     * record is switched on. The record is loaded before the flag is set, so its other stored
     * flags are written back unchanged.
     */
    internal fun saveProfile(userInformation: UserInformation) {
        SharedPrefsUserInfoRepository.instance().save(userInformation)
        FirestoreTasks.saveCurrentUserInformation()
        loadFeaturesToTryChecklist()
        featuresToTryInformation.isReviewSettingsCheckOn = true
        saveFeaturesToTryState()
    }

    /**
     * The dialog reports under LOGOUT_REQUEST_KEY, whose listener is registered in onViewCreated.
     */
    private fun showLogoutDialog() {
        SimpleDialogFragment
            .newInstance(
                LOGOUT_REQUEST_KEY,
                getString(R.string.log_out),
                getString(R.string.log_out_message),
                getString(R.string.yes),
                getString(R.string.no)
            )
            .show(parentFragmentManager, "tag-logout")
    }

    /**
     * The result comes back under DELETE_ACCOUNT_REQUEST_KEY and is handled by the listener
     * registered in onViewCreated.
     */
    private fun showDeleteAccountDialog() {
        SimpleDialogFragment
            .newInstance(
                DELETE_ACCOUNT_REQUEST_KEY,
                getString(R.string.delete_account),
                getString(R.string.delete_account_message),
                getString(R.string.yes),
                getString(R.string.no)
            )
            .show(parentFragmentManager, "tag-delete-account")
    }

    /**
     * Maps each view-model event to one UI reaction: restarting at MainActivity, showing the
     * re-login dialog, or a short error toast.
     */
    internal fun onViewModelEvent(event: AccountSettingsViewModel.Event) {
        when(event) {
            AccountSettingsViewModel.Event.LaunchMainActivity -> launchMainActivity()
            AccountSettingsViewModel.Event.ShowRequireLoginDialog -> showRequireLoginDialog()
            AccountSettingsViewModel.Event.ShowUnknownErrorMessage -> showUnknownErrorMessage()
        }
    }

    /**
     * CLEAR_TASK together with NEW_TASK clears the current task and starts MainActivity as the
     * root of a new one, so back cannot return to this screen.
     */
    private fun launchMainActivity() {
        val intent = Intent(requireContext(), MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
    }

    private fun showUnknownErrorMessage() {
        Toast.makeText(
            requireContext(),
            R.string.error_try_again_message,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Its confirmation arrives under REQUIRE_LOGIN_REQUEST_KEY and is handled in onViewCreated.
     */
    private fun showRequireLoginDialog() {
        SimpleDialogFragment
            .newInstance(
                REQUIRE_LOGIN_REQUEST_KEY,
                getString(R.string.delete_account_verify),
                getString(R.string.delete_account_authenticate),
                getString(R.string.ok),
                getString(R.string.cancel)
            )
            .show(parentFragmentManager, "tag-delete-account")
    }

    /**
     * Reads the JSON record from a SharedPreferences file and key both named
     * featuresToTryInformation; only a non-empty string replaces the in-memory record, and
     * malformed JSON makes Gson throw.
     */
    private fun loadFeaturesToTryChecklist() {
        val sharedPreferences: SharedPreferences = requireContext().getSharedPreferences(
            "featuresToTryInformation",
            Context.MODE_PRIVATE
        )
        val featuresToTryString = sharedPreferences.getString(
            "featuresToTryInformation",
            ""
        )
        if (!featuresToTryString.isNullOrEmpty()) {
            featuresToTryInformation =
                gson.fromJson(featuresToTryString, FeaturesToTryInformation::class.java)
        }
    }

    /**
     * Writes the whole in-memory record back as JSON with apply(), so the disk write is
     * asynchronous and the call returns at once.
     */
    private fun saveFeaturesToTryState() {
        val sharedPreferences: SharedPreferences = requireContext().getSharedPreferences(
            "featuresToTryInformation",
            Context.MODE_PRIVATE
        )
        val editor = sharedPreferences.edit()
        val jsonData = gson.toJson(featuresToTryInformation)
        editor.putString("featuresToTryInformation", jsonData)
        editor.apply()
    }

    /**
     * Country selection arrives through the dialog's dismiss callback and reuses
     * onUserCountryChanged; a dismissal without a choice passes null and changes nothing.
     */
    private fun showSelectCountryDialogFragment() {
        val dialog = SelectCountryDialogFragment.newInstance().apply {
            setOnDismiss { country ->
                if (country != null) onUserCountryChanged(country)
            }
        }
        dialog.show(parentFragmentManager, "tag-select-country")
    }

    /**
     * Each request key links one dialog to its result listener, so the string must be the same
     * where the dialog is created and where the listener is registered.
     */
    private companion object {
        const val LOGOUT_REQUEST_KEY = "logout_account"
        const val DELETE_ACCOUNT_REQUEST_KEY = "delete_account"
        const val REQUIRE_LOGIN_REQUEST_KEY = "require_login"
    }
}
