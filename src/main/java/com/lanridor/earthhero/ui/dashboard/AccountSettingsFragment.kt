/*
 * Builds the account settings screen, which edits the stored user profile in place: country (and
 * with it currency and the converted annual spending), measurement system and gender, plus a route
 * to the logout dialog. onCreateView binds the views, reads one UserInformation from
 * UserInfoRepository and wires listeners. Every listener changes that same object and then
 * persists it through saveProfile. The selected button of the unit pair and of the gender group is
 * tracked in currentUnitButton and currentGenderButton, and the three selection helpers compare
 * against these so that tapping the selected button again does nothing. The country list and the
 * settings scroll view swap visibility so that only one of them shows at a time.
 */
package com.lanridor.earthhero.ui.dashboard

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.constant.CountriesProvincesAndStates
import com.lanridor.earthhero.data.constant.CurrencyData
import com.lanridor.earthhero.data.model.MeasurementSystem
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.store.UserInfoRepository
import com.lanridor.earthhero.feature.firestore.FirestoreTasks
import com.lanridor.earthhero.ui.intro.GeographicRegionAdapter
import com.lanridor.earthhero.ui.intro.GeographicRegionItem
import com.lanridor.earthhero.util.CountryResourcesHelper
import com.google.android.material.button.MaterialButton
import java.util.Locale
import java.util.TreeMap

class AccountSettingsFragment : Fragment() {
    private lateinit var countryDisplay: TextView
    private lateinit var countrySelectRecyclerView: RecyclerView
    private lateinit var accountSettingsScrollView: ScrollView
    private lateinit var currencyDisplay: TextView
    private lateinit var currencySelectRecyclerView: RecyclerView
    private lateinit var unitButtonMetric: MaterialButton
    private lateinit var unitButtonImperial: MaterialButton
    private lateinit var genderButtonMale: MaterialButton
    private lateinit var genderButtonFemale: MaterialButton
    private lateinit var genderButtonNonbinary: MaterialButton
    private lateinit var genderButtonLetMeEnter: MaterialButton
    private lateinit var genderLetMeEnterEditText: EditText
    private lateinit var logoutButton: MaterialButton
    /**
     * Highlighted button of the metric/imperial pair. It is null until the first
     * unitButtonClickListener call, so that call has no previous button to un-highlight.
     */
    private var currentUnitButton: MaterialButton? = null
    /**
     * Highlighted gender button. It stays null if the stored userGender matches none of the four
     * strings handled in onCreateView.
     */
    private var currentGenderButton: MaterialButton? = null

    /**
     * The initial selections go through the same helpers as taps, so creating the view already
     * calls saveProfile for the unit button and, for a recognised gender, the gender button, even
     * when nothing is edited.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val accountSettingsView: View = inflater.inflate(R.layout.fragment_account_settings, container, false)
        // instantiate views
        val accountSettingsToolbar: androidx.appcompat.widget.Toolbar
        countryDisplay = accountSettingsView.findViewById(R.id.account_settings_country_display)
        countrySelectRecyclerView = accountSettingsView.findViewById(R.id.account_settings_choose_country)
        accountSettingsScrollView = accountSettingsView.findViewById(R.id.account_settings_scrollview)
        currencyDisplay = accountSettingsView.findViewById(R.id.account_settings_currency_display)
        currencySelectRecyclerView = accountSettingsView.findViewById(R.id.account_settings_choose_currency)
        unitButtonMetric = accountSettingsView.findViewById(R.id.account_settings_unit_button_metric)
        unitButtonImperial = accountSettingsView.findViewById(R.id.account_settings_unit_button_imperial)
        genderButtonMale = accountSettingsView.findViewById(R.id.account_settings_gender_button_male)
        genderButtonFemale = accountSettingsView.findViewById(R.id.account_settings_gender_button_female)
        genderButtonNonbinary = accountSettingsView.findViewById(R.id.account_settings_gender_button_nonbinary)
        genderButtonLetMeEnter = accountSettingsView.findViewById(R.id.account_settings_gender_button_custom)
        genderLetMeEnterEditText = accountSettingsView.findViewById(R.id.account_settings_gender_edittext)
        logoutButton = accountSettingsView.findViewById(R.id.account_settings_logout)
        // initialize toolbar
        accountSettingsToolbar = accountSettingsView.findViewById(R.id.toolbar)
        accountSettingsToolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        accountSettingsToolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The back arrow hands control to the activity's own back handling instead of
                // navigating through the nav controller.
                lifecycleActivity!!.onBackPressed()
            }
        })
        // grab dependencies
        val userInfo = UserInfoRepository.instance().get()
        // initialize country display with current user country
        countryDisplay.text = CountriesProvincesAndStates.getCountryName(context!!, userInfo.userCountryCode) + "  \u25BC"
        // countries list keyed by display name
        val countries: TreeMap<String, String> = CountriesProvincesAndStates.getCountriesMap(context!!)
        // hide Hong Kong and Taiwan for the CN locale
        if (Locale.getDefault().country == "CN") {
            // The map is keyed by display name, so the entries are removed by their localized
            // string resources. This must happen before geoData is built, because list positions
            // are later mapped back onto this same map.
            countries.remove(resources.getString(R.string.country_hongkong))
            countries.remove(resources.getString(R.string.country_taiwan))
        }
        // country list
        val geoData = ArrayList<GeographicRegionItem>()
        // The TreeMap iterates in sorted key order, so adapter position n is the entry
        // countries.entries.elementAt(n). onItemClick depends on this alignment, so any filtering
        // must be applied to the map itself and not only to geoData.
        for (countryEntry: Map.Entry<String, String> in countries.entries) {
            geoData.add(GeographicRegionItem(countryEntry.key))
        }
        // country list recyclerview
        val cslm = LinearLayoutManager(lifecycleActivity)
        val adapter = GeographicRegionAdapter(geoData)
        countrySelectRecyclerView.layoutManager = cslm
        countrySelectRecyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : GeographicRegionAdapter.OnItemClickListener {
            // The previous currency is read before userCountryCode is overwritten; after the
            // overwrite it would already be the new country's currency. Spending is converted in
            // two steps: currencyToUSD turns the old amount into USD, then USDToCurrency turns
            // that into the new currency. The currency always follows the country, so a manual
            // currency choice is replaced here.
            override fun onItemClick(position: Int) {
                // previous currency code, for currency conversion
                val prevCurrencyCode: String = CountryResourcesHelper.getCurrencyCodeFromCountryCode(userInfo.userCountryCode)
                // update user info
                userInfo.userCountryCode = countries.entries.elementAt(position).value
                // update user display
                countryDisplay.text = countries.entries.elementAt(position).key + "  \u25BC"
                // update currency code
                userInfo.userCurrencyCode = CountryResourcesHelper.getCurrencyCodeFromCountryCode(userInfo.userCountryCode)
                // update currency display
                currencyDisplay.text = userInfo.userCurrencyCode
                // convert spendingOnNewGoodsAnnually
                userInfo.spendingOnNewGoodsAnnually = CurrencyData.USDToCurrency(userInfo.userCurrencyCode, CurrencyData.currencyToUSD(prevCurrencyCode, userInfo.spendingOnNewGoodsAnnually))
                // show settings
                countrySelectRecyclerView.visibility = View.GONE
                // The country list is hidden and the settings are restored before saving, which
                // undoes the swap made by the countryDisplay click.
                accountSettingsScrollView.visibility = View.VISIBLE
                saveProfile(userInfo)
            }
        })
        // Tapping the country label replaces the whole settings scroll view with the country list
        // until an item is picked.
        countryDisplay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                countrySelectRecyclerView.visibility = View.VISIBLE
                accountSettingsScrollView.visibility = View.GONE
            }
        })
        // initialize currency display with current user currency
        currencyDisplay.text = userInfo.userCurrencyCode
        // This local val shadows the field of the same name. The field is still null when
        // unitButtonClickListener runs next, so the chosen button is highlighted and the profile
        // is saved.
        val currentUnitButton: MaterialButton = when (userInfo.measurementSystem) {
            MeasurementSystem.METRIC -> unitButtonMetric
            MeasurementSystem.IMPERIAL -> unitButtonImperial
        }
        // initialize with selected unit buttons
        unitButtonClickListener(currentUnitButton, userInfo)
        // set click listeners for the metric and imperial unit buttons
        unitButtonMetric.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Both unit buttons route through the same helper, which works out the measurement
                // system from which button was passed.
                if (v is MaterialButton) {
                    unitButtonClickListener(v, userInfo)
                }
            }
        })
        unitButtonImperial.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (v is MaterialButton) {
                    unitButtonClickListener(v, userInfo)
                }
            }
        })
        // set color of gender buttons according to the given user info
        when (userInfo.userGender) {
            "Nonbinary" -> {
                genderButtonClickListener(genderButtonNonbinary, userInfo)
            }
            "LetMeEnter" -> {
                // The custom gender button is selected first, which makes the text box visible.
                // The stored custom text is then restored. Because the TextWatcher is only
                // registered further down, this setText does not trigger a save.
                genderButtonClickListenerCustom(userInfo)
                genderLetMeEnterEditText.setText(userInfo.userGenderLetMeType)
            }
            "Male" -> {
                genderButtonClickListener(genderButtonMale, userInfo)
            }
            "Female" -> {
                genderButtonClickListener(genderButtonFemale, userInfo)
            }
        }
        // set click listeners for the gender select buttons
        genderButtonMale.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Unlike the unit listeners, the gender listeners cast the view directly. These
                // listeners are only attached to MaterialButton fields.
                genderButtonClickListener(v as MaterialButton, userInfo)
            }
        })
        genderButtonFemale.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                genderButtonClickListener(v as MaterialButton, userInfo)
            }
        })
        genderButtonNonbinary.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                genderButtonClickListener(v as MaterialButton, userInfo)
            }
        })
        genderButtonLetMeEnter.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                genderButtonClickListenerCustom(userInfo)
            }
        })
        genderLetMeEnterEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) { // only accept up to 40 chars
                // The text is cut to 40 characters before storing. For a 45-character entry only
                // the first 40 are stored, while the EditText itself still shows all 45. Every
                // keystroke saves to the repository and triggers the Firestore task.
                val trimmedText: String = if (s.toString().length > 40) s.toString().substring(0, 40) else s.toString()
                userInfo.userGenderLetMeType = trimmedText
                saveProfile(userInfo)
            }
        })
        logoutButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Logout is delegated to a dialog reached through this navigation action. The
                // profile is not changed here.
                findNavController().navigate(R.id.account_settings_fragment_to_logout_dialog_fragment)
            }
        })
        return accountSettingsView
    }

    /**
     * Buttons are compared by identity, and repeated taps on the selected button are ignored. Any
     * button other than unitButtonImperial is recorded as METRIC.
     */
    private fun unitButtonClickListener(thisButton: MaterialButton, userInformation: UserInformation) {
        if (currentUnitButton !== thisButton) {
            // clear current
            if (currentUnitButton != null) currentUnitButton!!.setBackgroundColor(Color.TRANSPARENT)
            if (currentUnitButton != null) currentUnitButton!!.setTextColor(ContextCompat.getColor(context!!, R.color.colorWhite))
            // select this view
            thisButton.setBackgroundColor(ContextCompat.getColor(context!!, R.color.colorWhite))
            thisButton.setTextColor(ContextCompat.getColor(context!!, R.color.colorWaterDarker))
            // set user info
            userInformation.measurementSystem = if (thisButton === unitButtonImperial) MeasurementSystem.IMPERIAL else MeasurementSystem.METRIC
            currentUnitButton = thisButton
            saveProfile(userInformation)
        }
    }

    /**
     * This handles the three fixed gender buttons. The custom option has its own method because it
     * also shows the text box.
     */
    private fun genderButtonClickListener(thisButton: MaterialButton, userInformation: UserInformation) {
        if (currentGenderButton !== thisButton) {
            // clear current
            if (currentGenderButton != null) currentGenderButton!!.setBackgroundColor(Color.TRANSPARENT)
            if (currentGenderButton != null) currentGenderButton!!.setTextColor(ContextCompat.getColor(context!!, R.color.colorWhite))
            // select this view
            thisButton.setBackgroundColor(ContextCompat.getColor(context!!, R.color.colorWhite))
            thisButton.setTextColor(ContextCompat.getColor(context!!, R.color.colorWaterDarker))
            // set user info
            val thisButtonGender: String = if (thisButton === genderButtonMale) {
                "Male"
            } else if (thisButton === genderButtonFemale) {
                "Female"
            } else if (thisButton === genderButtonNonbinary) {
                "Nonbinary"
            } else {
                "None"
            }
            userInformation.userGender = thisButtonGender
            // This check has to read currentGenderButton before the assignment below. Leaving the
            // custom option clears and hides the text box, and the cleared text also passes
            // through the TextWatcher registered in onCreateView.
            if (currentGenderButton === genderButtonLetMeEnter) {
                userInformation.userGenderLetMeType = null
                genderLetMeEnterEditText.setText("")
                genderLetMeEnterEditText.visibility = View.GONE
            }
            currentGenderButton = thisButton
            saveProfile(userInformation)
        }
    }

    /**
     * Selecting the custom option leaves the stored userGenderLetMeType as it was. The text box is
     * only made visible, so earlier text is kept if present.
     */
    private fun genderButtonClickListenerCustom(userInformation: UserInformation) {
        if (currentGenderButton !== genderButtonLetMeEnter) {
            // clear current
            if (currentGenderButton != null) currentGenderButton!!.setBackgroundColor(Color.TRANSPARENT)
            if (currentGenderButton != null) currentGenderButton!!.setTextColor(ContextCompat.getColor(context!!, R.color.colorWhite))
            // select this view
            genderButtonLetMeEnter.setBackgroundColor(ContextCompat.getColor(context!!, R.color.colorWhite))
            genderButtonLetMeEnter.setTextColor(ContextCompat.getColor(context!!, R.color.colorWaterDarker))
            // set user info
            userInformation.userGender = "LetMeEnter"
            currentGenderButton = genderButtonLetMeEnter
            genderLetMeEnterEditText.visibility = View.VISIBLE
            saveProfile(userInformation)
        }
    }

    /**
     * The repository is written first, and then the Firestore save runs. The Firestore call takes
     * no argument.
     */
    private fun saveProfile(userInformation: UserInformation) {
        UserInfoRepository.instance().save(userInformation)
        FirestoreTasks.saveCurrentUserInformation()
    }
}
