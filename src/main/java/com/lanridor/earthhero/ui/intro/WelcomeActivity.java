/*
 * Runs the onboarding welcome screen and builds a new user's starting profile. A tap on the go
 * button fades out the intro popup and asks whether the device-locale country is right. The user
 * can confirm it, pick a country from a list or dialog, or derive it from a GPS fix. Every path
 * writes the shared userCountryCode field and then calls onCountryCodeSelected or setUserDefaults.
 * If that country has provinces or states, a second list must be tapped first. setUserDefaults
 * then fills a UserInformation with country-based defaults, saves it locally and to Firestore, and
 * hands off to FirstTimeLoginQuestionsActivity.
 */
package com.lanridor.earthhero.ui.intro;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanridor.earthhero.R;
import com.lanridor.earthhero.data.constant.CountriesProvincesAndStates;
import com.lanridor.earthhero.data.constant.CountriesThatDoNotCoolHomes;
import com.lanridor.earthhero.data.constant.CountriesThatHeatHomes;
import com.lanridor.earthhero.data.constant.EmissionsData;
import com.lanridor.earthhero.data.constant.PercentCleanElectricity;
import com.lanridor.earthhero.data.model.BioGasMethaneMetric;
import com.lanridor.earthhero.data.model.Emissions;
import com.lanridor.earthhero.data.model.HeatingOilMetric;
import com.lanridor.earthhero.data.model.HomeCookingMethod;
import com.lanridor.earthhero.data.model.HomeCoolingMethod;
import com.lanridor.earthhero.data.model.HomeHeatingMethod;
import com.lanridor.earthhero.data.model.HomeWaterHeatingMethod;
import com.lanridor.earthhero.data.model.MeasurementSystem;
import com.lanridor.earthhero.data.model.NaturalGasMetric;
import com.lanridor.earthhero.data.model.PropaneMetric;
import com.lanridor.earthhero.data.model.UserInformation;
import com.lanridor.earthhero.data.model.WoodLogsMetric;
import com.lanridor.earthhero.data.model.WoodPelletsMetric;
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository;
import com.lanridor.earthhero.feature.calculator.EmissionsCalculator;
import com.lanridor.earthhero.feature.firestore.FirestoreTasks;
import com.lanridor.earthhero.ui.intro.dialog.SelectCountryDialogFragment;
import com.lanridor.earthhero.util.CountryResourcesHelper;
import com.lanridor.earthhero.util.SimplifiedDateTimeMilliSince1970;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

import timber.log.Timber;

/**
 * Listens for locations itself, so getLocation passes this as the listener. Each step of the flow
 * fades views to alpha 0 over 500 ms, then posts a 500 ms delayed task to set them GONE. The fade
 * therefore finishes before the layout collapses.
 */
@RuntimePermissions
@AndroidEntryPoint(AppCompatActivity.class)
public class WelcomeActivity extends Hilt_WelcomeActivity implements LocationListener {

    private static final String TAG = "WelcomeActivity";
   ConstraintLayout popUpViewWelcome;
   Button goButton;
   ImageView bottomWaveImageView;

   TextView countryCheckQuestionTextView;
    TextView countryCheckCountryTextView;
    Button countryCheckQuestionButton1;
    Button countryCheckQuestionButton2;
    TextView countryCheckMessageTextView;
    Button countryCheckUpdateLocationButton1;
    Button countryCheckUpdateLocationButton2;
    TextView countryCheckUpdateLocationTextView;

    /**
     * Starts as the device locale's country code. It is overwritten by any later choice and read
     * by isProvinceStateSupported and setUserDefaults. It can be an empty string when the locale
     * has no country; setUserDefaults treats that as "US".
     */
    String userCountryCode;
    String userCountryName;

    private RecyclerView countryRecyclerView;
    private RecyclerView provinceStateRecyclerView;
    /**
     * Built at field init and kept for the activity's life, so each country change only swaps its
     * items through updateProvinceStateList.
     */
    private GeographicRegionAdapter provinceStateListAdapter = new GeographicRegionAdapter();

    private LocationManager locationManager;
    private Geocoder geocoder;
    Locale defaultLocale;

    /**
     * The one profile object that setUserDefaults fills and saves. It is created here, so any
     * values not set there keep whatever defaults UserInformation gives them.
     */
    UserInformation userInformation = new UserInformation();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_welcome);
        popUpViewWelcome = findViewById(R.id.popUpViewWelcome);
        goButton = findViewById(R.id.next_button);
        bottomWaveImageView = findViewById(R.id.quote_view_image_view_bottom_wave);

        countryCheckQuestionTextView = findViewById(R.id.countryCheckQuestionTextView);
        countryCheckCountryTextView = findViewById(R.id.countryCheckCountryTextView);
        countryCheckQuestionButton1 = findViewById(R.id.countryCheckQuestionButton1);
        countryCheckQuestionButton2 = findViewById(R.id.countryCheckQuestionButton2);
        countryCheckMessageTextView = findViewById(R.id.countryCheckMessageTextView);
        countryCheckUpdateLocationTextView= findViewById(R.id.countryCheckUpdateLocationTextView);
        countryCheckUpdateLocationButton1 = findViewById(R.id.countryCheckUpdateLocationButton1);
        countryCheckUpdateLocationButton2 = findViewById(R.id.countryCheckUpdateLocationButton2);

        defaultLocale = Locale.getDefault();//the Locale.getDefault() returns the user's language preference in android phone settings
        // The display name is localized to the locale's language, while userCountryCode is the
        // two-letter code that the data tables below are keyed by.
        userCountryName = defaultLocale.getDisplayCountry(); //display name of the default locale's country
        userCountryCode = defaultLocale.getCountry();
        countryCheckCountryTextView.setText(userCountryName);

        // Listeners must be attached here, before any tap can reach the question buttons.
        setButtonTapped();

        // Display country options for selection
        Map<String, String> supportedCountries = new TreeMap<>(CountriesProvincesAndStates.countriesMap);

        // For China, remove Hong Kong and Taiwan from the list
        Log.i(TAG, "Device country code: " + userCountryCode);
        // The removals go by key, using localized names from string resources, so the map's keys
        // must match those strings exactly. The TreeMap sorts the remaining entries by key before
        // they become list items.
        if(userCountryCode.equals("CN")) {
            supportedCountries.remove(getString(R.string.country_hongkong));
            supportedCountries.remove(getString(R.string.country_taiwan));
        }

        List<GeographicRegionItem> items = new ArrayList<>();
        for (Map.Entry<String, String> entry : supportedCountries.entrySet()) {
            items.add(new GeographicRegionItem(entry.getValue(), entry.getKey()));
        }

        countryRecyclerView = findViewById(R.id.countryListRecyclerView);
        LinearLayoutManager lm = new LinearLayoutManager(this);
        // This adapter is local, unlike the province one, because the country list is filled only
        // once.
        GeographicRegionAdapter adapter = new GeographicRegionAdapter();
        adapter.setItems(items);
        countryRecyclerView.setLayoutManager(lm);
        countryRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(item -> {
            Log.i(TAG, item.getName());
            onCountryCodeSelected(item.getCode());
        });

        // The recycler must be wired to provinceStateListAdapter before updateProvinceStateList
        // fills it.
        setupProvinceStateRecyclerView();
        // Fill the province/state list for the device country
        updateProvinceStateList();

        //create geocoder with default locale
        locationManager = (LocationManager) this.getSystemService(LOCATION_SERVICE);
        // The geocoder uses the same locale as the displayed country name, so address text comes
        // back in that language. Only the country code is read from it later.
        geocoder = new Geocoder(getApplicationContext(), defaultLocale);
    }

    /**
     * Replaces the province/state list with the entries for the current userCountryCode, sorted by
     * key. If that country has no such entries, it returns and leaves the adapter's previous items
     * untouched.
     */
    private void updateProvinceStateList() {

        if (!isProvinceStateSupported()) {
            return;
        }

        Map<String, String> provinces = CountriesProvincesAndStates.provinceStateMap.get(userCountryCode);
        // This copy cannot receive null, because the guard above only passes when the map entry
        // exists and is non-empty.
        Map<String, String> supportedProvinces = new TreeMap<>(provinces);
        List<GeographicRegionItem> items = new ArrayList<>();
        for (Map.Entry<String, String> entry : supportedProvinces.entrySet()) {
            items.add(new GeographicRegionItem(entry.getValue(), entry.getKey()));
        }
        provinceStateListAdapter.setItems(items);

    }

    /**
     * Attaches the shared adapter to its recycler and sets up the final step. Tapping a province
     * saves the defaults with that province code, fades the list, and opens the questions screen
     * after the same 500 ms.
     */
    private void setupProvinceStateRecyclerView() {
        provinceStateRecyclerView = findViewById(R.id.provinceStateListRecyclerView);
        LinearLayoutManager lm = new LinearLayoutManager(this);
        provinceStateRecyclerView.setLayoutManager(lm);
        provinceStateRecyclerView.setAdapter(provinceStateListAdapter);

        provinceStateListAdapter.setOnItemClickListener(item -> {
            Log.i(TAG, item.getName());
            // The profile is built and saved before navigation, so the next activity starts with
            // stored defaults.
            setUserDefaults(item.getCode());
            Toast.makeText(this, R.string.update_saved_toast, Toast.LENGTH_SHORT).show();
            provinceStateRecyclerView.animate().alpha(0.0f).setDuration(500);
            new Handler().postDelayed(this::goToFirstTimeQuestions,500);
        });
    }

    /**
     * Wires the four country-check buttons. The first keeps the device country. The second swaps
     * the question for two update options: picking from a dialog, or using the current location.
     */
    public void setButtonTapped(){
        countryCheckQuestionButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fill the province/state list for the current country
                updateProvinceStateList();
                countryCheckQuestionButton1.setBackgroundColor(getResources().getColor(R.color.colorWaterBase));
                countryCheckQuestionButton1.setTextColor(getResources().getColor(R.color.colorWhite));
                if (isProvinceStateSupported()) {
                    countryCheckQuestionTextView.animate().alpha(0.0f).setDuration(500);
                    countryCheckCountryTextView.animate().alpha(0.0f).setDuration(500);
                    countryCheckQuestionButton1.animate().alpha(0.0f).setDuration(500);
                    countryCheckQuestionButton2.animate().alpha(0.0f).setDuration(500);
                    countryCheckMessageTextView.animate().alpha(0.0f).setDuration(500);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            countryCheckQuestionTextView.setVisibility(View.GONE);
                            countryCheckCountryTextView.setVisibility(View.GONE);
                            countryCheckQuestionButton1.setVisibility(View.GONE);
                            countryCheckQuestionButton2.setVisibility(View.GONE);
                            countryCheckMessageTextView.setVisibility(View.GONE);
                            provinceStateRecyclerView.setVisibility(View.VISIBLE);
                            provinceStateRecyclerView.animate().alpha(1.0f).setDuration(500);
                        }
                    },500);
                } else {
                    // Countries without provinces skip the second list. Defaults are saved with no
                    // province and the user moves on at once, with no fade.
                    setUserDefaults(null);
                    goToFirstTimeQuestions();
                }
            }
        });

        countryCheckQuestionButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countryCheckQuestionButton2.setBackgroundColor(getResources().getColor(R.color.colorWaterBase));
                countryCheckQuestionButton2.setTextColor(getResources().getColor(R.color.colorWhite));
                countryCheckQuestionTextView.animate().alpha(0.0f).setDuration(500);
                countryCheckCountryTextView.animate().alpha(0.0f).setDuration(500);
                countryCheckQuestionButton1.animate().alpha(0.0f).setDuration(500);
                countryCheckQuestionButton2.animate().alpha(0.0f).setDuration(500);
                countryCheckMessageTextView.animate().alpha(0.0f).setDuration(500);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        countryCheckQuestionTextView.setVisibility(View.GONE);
                        countryCheckCountryTextView.setVisibility(View.GONE);
                        countryCheckQuestionButton1.setVisibility(View.GONE);
                        countryCheckQuestionButton2.setVisibility(View.GONE);
                        countryCheckMessageTextView.setVisibility(View.GONE);
                        countryCheckUpdateLocationTextView.setVisibility(View.VISIBLE);
                        countryCheckUpdateLocationButton1.setVisibility(View.VISIBLE);
                        // The location option is only offered when the platform reports a
                        // geocoder, because onLocationChanged needs one to turn coordinates into a
                        // country code.
                        if(Geocoder.isPresent()) {
                            countryCheckUpdateLocationButton2.setVisibility(View.VISIBLE);
                        } else {
                            // Hide the location button when no geocoder is available
                            countryCheckUpdateLocationButton2.setVisibility(View.GONE);
                        }

                        countryCheckUpdateLocationTextView.animate().alpha(1.0f).setDuration(500);
                        countryCheckUpdateLocationButton1.animate().alpha(1.0f).setDuration(500);
                        countryCheckUpdateLocationButton2.animate().alpha(1.0f).setDuration(500);
                    }
                },500);
            }
        });

        countryCheckUpdateLocationButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countryCheckUpdateLocationButton1.setBackgroundColor(getResources().getColor(R.color.colorWaterBase));
                countryCheckUpdateLocationButton1.setTextColor(getResources().getColor(R.color.colorWhite));
                countryCheckUpdateLocationTextView.animate().alpha(0.0f).setDuration(500);
                countryCheckUpdateLocationButton1.animate().alpha(0.0f).setDuration(500);
                countryCheckUpdateLocationButton2.animate().alpha(0.0f).setDuration(500);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        countryCheckUpdateLocationTextView.setVisibility(View.GONE);
                        countryCheckUpdateLocationButton1.setVisibility(View.GONE);
                        countryCheckUpdateLocationButton2.setVisibility(View.GONE);
                        // The options are hidden before the dialog opens. The dialog's dismiss
                        // callback shows them again if no country was chosen.
                        showSelectCountryDialogFragment();
                    }
                },500);

            }
        });

        countryCheckUpdateLocationButton2.setOnClickListener(view -> {
            countryCheckUpdateLocationButton2.setBackgroundColor(getResources().getColor(R.color.colorWaterBase));
            countryCheckUpdateLocationButton2.setTextColor(getResources().getColor(R.color.colorWhite));
            // The dispatcher runs getLocation only once both location permissions are granted.
            // Otherwise it asks for them and later routes the result through
            // onRequestPermissionsResult.
            WelcomeActivityPermissionsDispatcher.getLocationWithPermissionCheck(WelcomeActivity.this);
        });
    }

    /**
     * Saves the user's default account information based on the selected country
     * and, if supported, province or state.
     */
    private void setUserDefaults(@Nullable String provinceState) {

        Timber.tag("WelcomeActivity").i(userCountryCode);

        //login information passed in with the intent
        Intent intent = getIntent();
        // Either extra may be absent from the launching intent, in which case null is stored.
        String userEmail = intent.getStringExtra("email");
        String userLoginMethod = intent.getStringExtra("loginMethod");

        // Set user login information
        userInformation.setUserEmail(userEmail);
        userInformation.setUserLoginMethod(userLoginMethod);

        //set the user's country code
        if (userCountryCode != null && !userCountryCode.isEmpty()) {
            userInformation.setUserCountryCode(userCountryCode);
            if (this.isProvinceStateSupported() && provinceState != null) {
                userInformation.setUserProvinceState(provinceState);
            }
        } else {
            //If country code not available, set country code to United States by default
            userCountryCode = "US";
            userInformation.setUserCountryCode(userCountryCode);
        }

        // Set measurement system based on country if supported, otherwise default to metric
        try {
            // Only these four codes get imperial units; all others, and any failure here, get
            // metric.
            if (userCountryCode.equals("US") || userCountryCode.equals("GB") || userCountryCode.equals("LR") || userCountryCode.equals("MM")) {
                userInformation.setMeasurementSystem(MeasurementSystem.IMPERIAL);
            } else {
                userInformation.setMeasurementSystem(MeasurementSystem.METRIC);
            }
        } catch (Exception e) {
            // Set metric as default and log error
            userInformation.setMeasurementSystem(MeasurementSystem.METRIC);
            Log.w(TAG, "Error checking country code", e);
        }

        // Store taxi distance based on measurement system after it is set
        if (userInformation.getMeasurementSystem() == MeasurementSystem.METRIC) {
            userInformation.setDistanceTaxiRideShare(62.13720000000001);
        }
        if(userInformation.getMeasurementSystem() == MeasurementSystem.IMPERIAL) {
            userInformation.setDistanceTaxiRideShare(100);
        }

        // Set currency code based on user country
        String currencyCode = CountryResourcesHelper.getCurrencyCodeFromCountryCode(userInformation.getUserCountryCode());
        userInformation.setUserCurrencyCode(currencyCode);

            //** Set user defaults based on country code **//

            // Set default therms from the country's other energy emissions per capita * number of people
            Emissions countryAverageEmissions = EmissionsData.getEmissions(userInformation.getUserCountryCode());
            // Worked example: with otherEnergykgCO2e 1300 and 2 people, 1300/13.0*2 = 200.
            // Multiplying by the 1.2 scaling below gives 240, and rounding stores 240.
            double countryAverageTherms = countryAverageEmissions.otherEnergykgCO2e/13.0 * userInformation.getNumberOfPeopleInHousehold();
            // save to log
            Log.i(TAG, "country Average Therms: " + countryAverageTherms);
            double scalingFactor = 1.2;
            // round and save
            userInformation.setNaturalGasThermsAnnually(Math.round(countryAverageTherms * scalingFactor));

        // Set default gas usage units based on country
        if (userCountryCode.equals("US") || userCountryCode.equals("MM") || userCountryCode.equals("LR")) {
            userInformation.setNaturalGasMetric(NaturalGasMetric.THERMS);
        } else {
            userInformation.setNaturalGasMetric(NaturalGasMetric.KWH);
        }

        if (userCountryCode.equals("US") || userCountryCode.equals("MM") || userCountryCode.equals("LR")) {
            userInformation.setHeatingOilMetric(HeatingOilMetric.GALLONS);
        } else {
            userInformation.setHeatingOilMetric(HeatingOilMetric.LITERS);
        }

        if (userCountryCode.equals("US") || userCountryCode.equals("MM") || userCountryCode.equals("LR")) {
            userInformation.setPropaneMetric(PropaneMetric.GALLONS);
        } else {
            userInformation.setPropaneMetric(PropaneMetric.LITERS);
        }

        if (userCountryCode.equals("US") || userCountryCode.equals("MM") || userCountryCode.equals("LR")) {
            userInformation.setWoodPelletsMetric(WoodPelletsMetric.POUNDS);
        } else {
            userInformation.setWoodPelletsMetric(WoodPelletsMetric.KG);
        }

        if (userCountryCode.equals("US") || userCountryCode.equals("MM") || userCountryCode.equals("LR")) {
            userInformation.setWoodLogsMetric(WoodLogsMetric.POUNDS);
        } else {
            userInformation.setWoodLogsMetric(WoodLogsMetric.KG);
        }

        if (userCountryCode.equals("US") || userCountryCode.equals("MM") || userCountryCode.equals("LR")) {
            userInformation.setBioGasMethaneMetric(BioGasMethaneMetric.THERMS);
        } else {
            userInformation.setBioGasMethaneMetric(BioGasMethaneMetric.KWH);
        }

        // Set defaults based on average home energy usage
        if (userInformation.getNaturalGasThermsAnnually() < 55) {

            // For really low usage, set to all electric
            userInformation.setHomeWaterHeatingMethod(HomeWaterHeatingMethod.ELECTRICITY);
            userInformation.setHomeHeatingMethod(HomeHeatingMethod.ELECTRICITY);
            userInformation.setHomeCookingMethod(HomeCookingMethod.ELECTRICITY);

        }

        // Set home heating method to none if in a country that doesn't heat homes
        if (!Arrays.asList(CountriesThatHeatHomes.getCountriesThatHeatHomes()).contains(userCountryCode)) {
            userInformation.setHomeHeatingMethod(HomeHeatingMethod.NONE);
        }

        // Set home cooling method to none if in a country that doesn't cool homes
        if(Arrays.asList(CountriesThatDoNotCoolHomes.getCountriesThatDoNotCoolHomes()).contains(userCountryCode)) {
            userInformation.setHomeCoolingMethod(HomeCoolingMethod.NONE);
        }

        // Set default Electricity usage based on country percent clean
        double kgCO2ePerPerson = countryAverageEmissions.electricitykgCO2e;
        // Stays 0.0 for countries missing from the clean-electricity map, which gives the largest
        // divisor below: (1 - 0) * 1.2 + 0.2 = 1.4.
        Double defaultPercentClean = 0.0;
        Map<String, Double> percentCleanMap = PercentCleanElectricity.getElectricityPercentCleanCountryAverageMap();
        if (percentCleanMap.containsKey(userInformation.getUserCountryCode())) {
            defaultPercentClean = percentCleanMap.get(userInformation.getUserCountryCode());
        }

        double housholdWeighted = kgCO2ePerPerson * userInformation.getNumberOfPeopleInHousehold();
        // For a clean share p, the divisor is (1 - p) * 1.2 + 0.2. Worked example: p = 0.4 gives
        // 0.6 * 1.2 + 0.2 = 0.92.
        double electricitWithSupplemental = (1.0 - defaultPercentClean) * 1.2 + .2;

        // Continuing the example: 1000 kg per person with 2 people gives 2000. Then 2000 / 0.92 is
        // about 2173.9, and after the 1.2 multiplier and rounding the result is 2609.
        double countryAveragekWh = (housholdWeighted / electricitWithSupplemental);
        // save to log
        Log.i(TAG, "countryAveragekWh: " + countryAveragekWh);
        // round and save
        double incentive = Math.round(countryAveragekWh * 1.2) ;

        // Use at least 2000 kWh per person in the household
        double oneSustBehaviorPerDaykWh = userInformation.getNumberOfPeopleInHousehold() * 2000;
        // The larger of the two values wins. In the example, 2609 is not above 2 * 2000 = 4000, so
        // 4000 kWh is stored.
        if (incentive > oneSustBehaviorPerDaykWh){
            userInformation.setElectricityAnnualkWh(incentive);
        } else {
            userInformation.setElectricityAnnualkWh(oneSustBehaviorPerDaykWh);
        }

        // Get the simplified current timestamp
        long startTime = SimplifiedDateTimeMilliSince1970.getSimplifiedDateTimeMilliSince1970();

        // Put the object into the Map with a timestamp key
        HashMap<String, Integer> earthPointsTimingHashMap = new HashMap<>();
        // This key and the emissions timing key use the same startTime, so both histories begin at
        // one instant. Earth points start at 0.
        earthPointsTimingHashMap.put(String.valueOf(startTime), 0);
        userInformation.setEarthPointsTiming(earthPointsTimingHashMap);

        // Calculate First User Estimate
        Emissions firstEmissionsEstimate = EmissionsCalculator.userEmissions(userInformation);
        // Total of the first estimate in kg CO2e
        double userEmissionsTiming = firstEmissionsEstimate.airTravelkgCO2e
                + firstEmissionsEstimate.vehicleTravelkgCO2e
                + firstEmissionsEstimate.foodkgCO2e
                + firstEmissionsEstimate.otherEnergykgCO2e
                + firstEmissionsEstimate.newStuffkgCO2e
                + firstEmissionsEstimate.wastekgCO2e
                + firstEmissionsEstimate.electricitykgCO2e
                - firstEmissionsEstimate.offsetskgCO2e;

        // Put the object into the Map with a timestamp key
        HashMap<String, Double> emissionsTimingHashMap = new HashMap<>();
        emissionsTimingHashMap.put(String.valueOf(startTime), userEmissionsTiming);
        userInformation.setEmissionsTiming(emissionsTimingHashMap);

        // save first estimate
        HashMap<String, Double> emissionsMaxUserBenchmarksHashMap = new HashMap<>();
        emissionsMaxUserBenchmarksHashMap.put("user_first_estimate", userEmissionsTiming);

        // Save country Average
        double countryAverage = countryAverageEmissions.airTravelkgCO2e
                + countryAverageEmissions.vehicleTravelkgCO2e
                + countryAverageEmissions.foodkgCO2e
                + countryAverageEmissions.otherEnergykgCO2e
                + countryAverageEmissions.newStuffkgCO2e
                + countryAverageEmissions.wastekgCO2e
                + countryAverageEmissions.electricitykgCO2e;

        emissionsMaxUserBenchmarksHashMap.put("country_average", countryAverage);
        userInformation.setEmissionsMaxUserBenchmarks(emissionsMaxUserBenchmarksHashMap);

        // save to shared preferences
        SharedPrefsUserInfoRepository.instance().save(userInformation);

        // save new user defaults to firebase
        FirestoreTasks.saveCurrentUserInformation();
    }

    /**
     * Disabling the button ignores further taps while the timed fades run. The popup fades out
     * first. At 500 ms it is removed and the question text fades in. At 1000 ms the answer buttons
     * and message fade in, so the user cannot tap them before the question appears.
     */
    public void goButtonTapped(View view) {

        goButton.setBackgroundColor(getResources().getColor(R.color.colorWaterBase));
        goButton.setTextColor(getResources().getColor(R.color.colorWhite));
        goButton.setEnabled(false);

        popUpViewWelcome.animate().alpha(0.0f).setDuration(500);
        bottomWaveImageView.animate().alpha(0.0f).setDuration(500);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                popUpViewWelcome.setVisibility(View.GONE);
                countryCheckQuestionTextView.animate().alpha(1.0f).setDuration(500);
                countryCheckCountryTextView.animate().alpha(1.0f).setDuration(500);
            }
        },500);

        new Handler().postDelayed(new Runnable() {
            public void run() {

                countryCheckQuestionButton1.animate().alpha(1.0f).setDuration(500);
                countryCheckQuestionButton2.animate().alpha(1.0f).setDuration(500);
                countryCheckMessageTextView.animate().alpha(1.0f).setDuration(500);

            }
        },1000);


    }

    /**
     * Finishing here removes the welcome screen from the back stack, so Back from the questions
     * screen does not return to country selection.
     */
    public void goToFirstTimeQuestions(){
        Intent intent = new Intent(getApplicationContext(), FirstTimeLoginQuestionsActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * The lint warning is suppressed because this method is only reached through the dispatcher
     * after permission is granted.
     */
    @SuppressLint("MissingPermission")
    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void getLocation(){

        // Asks the GPS provider for one fix, delivered to onLocationChanged on this thread's
        // looper because no looper is passed. If no fix ever arrives, nothing else happens.
        locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER , this,null) ;

    }

    /**
     * Both denial handlers show the same message and leave the update-location buttons as they
     * are, so the user can still pick from the dialog.
     */
    @OnPermissionDenied({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void onLocationPermissionDenied() {
        Toast.makeText(this, R.string.error_no_location_permission, Toast.LENGTH_LONG).show();
    }

    @OnNeverAskAgain({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void onLocationPermissionNeverAskAgain() {
        Toast.makeText(this, R.string.error_no_location_permission, Toast.LENGTH_LONG).show();
    }
    @Override
    public void onRequestPermissionsResult (int requestCode, String[] permissions, int[] grantResults){
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Must be forwarded, or the dispatcher never learns the result and neither getLocation nor
        // the denial handlers run.
        WelcomeActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
    @Override
    public void onLocationChanged(Location location) {
        try{

            // Asks for at most one address. If the list comes back empty, get(0) throws and ends
            // in the catch below.
            List<Address>addressList = geocoder.getFromLocation(
                    location.getLatitude(),location.getLongitude(),1);
            String gotLocationCountryCode =addressList.get(0).getCountryCode();
            onCountryCodeSelected(gotLocationCountryCode);
        }catch(Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e(TAG, "Error getting location", e);
            Toast.makeText(this, R.string.error_getting_location, Toast.LENGTH_LONG).show();
        }

    }

    /**
     * The common path for the country list, the dialog and the location fix. It stores the code
     * and refreshes the province list before the delayed support check, so the list shown matches
     * the new country.
     */
    private void onCountryCodeSelected(String countryCode) {
        userCountryCode = countryCode;
        updateProvinceStateList();
        Toast.makeText(this, R.string.update_saved_toast, Toast.LENGTH_SHORT).show();
        countryRecyclerView.animate().alpha(0.0f).setDuration(500);
        new Handler().postDelayed(() -> {
            if (isProvinceStateSupported()) {
                countryRecyclerView.setVisibility(View.GONE);
                provinceStateRecyclerView.setVisibility(View.VISIBLE);
                provinceStateRecyclerView.animate().alpha(1.0f).setDuration(500);
            } else {
                setUserDefaults(null);
                goToFirstTimeQuestions();
            }
        },500);
    }

    /**
     * Support means that the country has a non-empty entry in provinceStateMap.
     */
    private Boolean isProvinceStateSupported() {
        Map<String, String> provinces = CountriesProvincesAndStates.provinceStateMap.get(userCountryCode);
        return provinces != null && !provinces.isEmpty();
    }

    private void showSelectCountryDialogFragment() {
        SelectCountryDialogFragment dialogFragment = SelectCountryDialogFragment.Companion.newInstance(false);
        // The dismiss callback receives the chosen item, or null when the dialog closed without a
        // choice.
        dialogFragment.setOnDismiss(new Function1<GeographicRegionItem, Unit>() {
            @Override
            public Unit invoke(GeographicRegionItem item) {

                if (item != null) {
                    onCountryCodeSelected(item.getCode());
                } else {
                    // Display rest of screen again if user click return from dialog
                    countryCheckUpdateLocationTextView.setVisibility(View.VISIBLE);
                    countryCheckUpdateLocationButton1.setVisibility(View.VISIBLE);
                    countryCheckUpdateLocationButton2.setVisibility(View.VISIBLE);
                    countryCheckUpdateLocationTextView.animate().alpha(1.0f).setDuration(500);
                    countryCheckUpdateLocationButton1.animate().alpha(1.0f).setDuration(500);
                    countryCheckUpdateLocationButton2.animate().alpha(1.0f).setDuration(500);
                }

                // A Kotlin Function1 returning Unit must return a value from Java; null is
                // returned here.
                return null;
            }
        });
        dialogFragment.show(getSupportFragmentManager(), "tag-select-country");
    }


    /**
     * The remaining listener callbacks do nothing; only onLocationChanged affects the flow.
     */
    @Override
    public void onProviderEnabled(@NonNull String s) {

    }

    @Override
    public void onProviderDisabled(@NonNull String s) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }
}
