/*
 * Runs a five-question first-login survey. Each tapped answer fills default lifestyle values into
 * the stored UserInformation, recomputes a first emissions estimate, and saves the result locally
 * and to Firestore. onCreate loads the user from SharedPrefsUserInfoRepository and labels the
 * first question by measurement system and country. Every tap goes to buttonTapped, which uses
 * questionTracker to choose which fields to set; its cases fall through, so one answer also fills
 * the fields of every later question. After saving, buttonTapped advances questionTracker, and one
 * second later setupNextQuestion relabels the buttons and progress dots and fades them back in.
 * After the fifth answer it opens FinishedIntroQuestionsMessage. The currency helpers turn ISO
 * currency codes into spending labels and into amounts stored as annual spending.
 */
package com.lanridor.earthhero.ui.intro;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanridor.earthhero.R;
import com.lanridor.earthhero.data.constant.EmissionsData;
import com.lanridor.earthhero.data.constant.PercentCleanElectricity;
import com.lanridor.earthhero.data.model.EatsChickenFrequency;
import com.lanridor.earthhero.data.model.EatsCowSheepGoatFrequency;
import com.lanridor.earthhero.data.model.EatsFishFrequency;
import com.lanridor.earthhero.data.model.EatsPigFrequency;
import com.lanridor.earthhero.data.model.EatsShrimpOtherSeafoodFrequency;
import com.lanridor.earthhero.data.model.Emissions;
import com.lanridor.earthhero.data.model.MeasurementSystem;
import com.lanridor.earthhero.data.model.UserInformation;
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository;
import com.lanridor.earthhero.feature.calculator.EmissionsCalculator;
import com.lanridor.earthhero.feature.firestore.FirestoreTasks;
import com.lanridor.earthhero.ui.refine.RefineAirFragment;
import com.lanridor.earthhero.util.SimplifiedDateTimeMilliSince1970;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.HashMap;
import java.util.Map;

import dagger.hilt.android.AndroidEntryPoint;

/*
 * Activity is our first time logging in users questions.
 * These will help us figure out of they are going to live a high or low impact lifestyle.
 * Their answers will help us immediately signal our algorithm.
 * At any point if they answer low, or high impact, we set their answers to all 1s, 2s, etc.
 * */

@AndroidEntryPoint(AppCompatActivity.class)
public class FirstTimeLoginQuestionsActivity extends Hilt_FirstTimeLoginQuestionsActivity {

    /**
     * The four answer buttons are shared by every question. Only their text changes between
     * questions, so a button's view id, not its label, tells buttonTapped which answer was chosen:
     * button1 is always the lowest-impact option and button4 the highest.
     */
    Button button1, button2, button3, button4;
    /**
     * Cached once in onCreate from the loaded user and compared against a fixed list of eleven
     * codes to choose between "high" and "low" distance answers. It is not reread, so a country
     * change made elsewhere during the survey is not seen here.
     */
    String userCountryCode;
    /**
     * The initial empty instance is replaced in onCreate by the stored user. buttonTapped mutates
     * this object on every answer, and the air-travel helper may replace it. The whole object is
     * saved after each tap, so partial answers are persisted before the survey ends.
     */
    UserInformation userInformation= new UserInformation();
    /**
     * 1-based index of the question on screen. buttonTapped reads it to choose its case, then
     * increments it, so setupNextQuestion sees 2 to 6. Reaching 6 means all five questions are
     * answered and the activity hands off to the finish screen.
     */
    int questionTracker = 1;
    private static final String TAG = "FirstQuestionsActivity";
    TextView questionTextView;
    /**
     * Five progress markers, one per question. setupNextQuestion recolours the marker of the
     * question just answered with colorWaterBase and marks the next one with colorWhite.
     */
    TextView dot1, dot2, dot3, dot4, dot5;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated by setContentView before any findViewById call below,
        // otherwise every lookup would return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_first_time_questions);

        // All views are looked up once and kept in fields, because buttonTapped, fadeIn, fadeOut
        // and setupNextQuestion all touch them on each question.
        questionTextView = findViewById(R.id.questionTextView);
        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        button3 = findViewById(R.id.button3);
        button4 = findViewById(R.id.button4);
        dot1 = findViewById(R.id.dot1);
        dot2 = findViewById(R.id.dot2);
        dot3 = findViewById(R.id.dot3);
        dot4 = findViewById(R.id.dot4);
        dot5 = findViewById(R.id.dot5);

        //Get the user object and country code
        userInformation = SharedPrefsUserInfoRepository.instance().get();
        // The user must already exist in the repository with a country and measurement system set.
        // adjustFirstQuestionText and the distance answers depend on both.
        userCountryCode = userInformation.getUserCountryCode();

        // Only the first question is labelled here. Later questions are labelled by
        // setupNextQuestion after each answer, so the layout's own button text is overwritten
        // before the user sees it.
        adjustFirstQuestionText();


    }

    /**
     * Fills in the text of question 1 (yearly distance driven). It chooses the imperial or metric
     * wording and the "high" or "low" answer ranges from the cached country code. Any measurement
     * system other than IMPERIAL gets the metric strings. The shared first answer,
     * button1Question, is used in both branches.
     */
    public void adjustFirstQuestionText()
    {

        // Imperial users get mile-based wording. The matching stored distances for each answer are
        // set in buttonTapped under the same IMPERIAL test.
        if(userInformation.getMeasurementSystem() == MeasurementSystem.IMPERIAL)
        {
            // button1Text is the same resource in both unit branches and both country groups,
            // since the first answer is used for every user. Only buttons 2 to 4 vary by unit and
            // country.
            String question = this.getResources().getString(R.string.how_many_miles_did_you_drive_in_the_last_year_imperial);
            String button1Text = this.getResources().getString(R.string.button1Question);
            String button2Text, button3Text, button4Text;

            //USA, Brunei, Kuwait, Luxembourtg, Oman, Qatar, Canada, Turkmenistan, Australia, United Arab Emirates, Saudi Arabia
            if(userCountryCode.equals("US") || userCountryCode.equals("BN") || userCountryCode.equals("KW")|| userCountryCode.equals("LU")
                    || userCountryCode.equals("OM") || userCountryCode.equals("QA") || userCountryCode.equals("CA") || userCountryCode.equals("TM")
                    || userCountryCode.equals("AU") || userCountryCode.equals("AE") || userCountryCode.equals("SA"))
            {
                // The eleven listed country codes get the "high" answer ranges. The same list
                // appears in buttonTapped, where it picks the larger stored distances, so both
                // places must be edited together to keep labels and stored values in step.
                button2Text = this.getResources().getString(R.string.button2Question_imperial_high);
                button3Text = this.getResources().getString(R.string.button3Question_imperial_high);
                button4Text = this.getResources().getString(R.string.button4Question_imperial_high);
            }
            else
            {
                // Countries outside the list get the "low" imperial ranges. In buttonTapped they
                // map to the smaller imperial distances (3000, 7500, 15000 for buttons 2 to 4).
                button2Text = this.getResources().getString(R.string.button2Question_imperial_low);
                button3Text = this.getResources().getString(R.string.button3Question_imperial_low);
                button4Text = this.getResources().getString(R.string.button4Question_imperial_low);
            }

            //Now update the questions text
            questionTextView.setText(question);
            // The question text and all four button labels are set before any animation, so the
            // first screen appears already labelled.
            button1.setText(button1Text);
            button2.setText(button2Text);
            button3.setText(button3Text);
            button4.setText(button4Text);
        }
        else
        {
            // The metric branch mirrors the imperial one with kilometre wording. For metric users,
            // buttonTapped stores decimal distances such as 3106.86 rather than the round numbers
            // stored for imperial users.
            String question = this.getResources().getString(R.string.how_many_kilometres_did_you_drive_in_the_last_year_metric);
            String button1Text = this.getResources().getString(R.string.button1Question);
            String button2Text, button3Text, button4Text;

            //USA, Brunei, Kuwait, Luxembourtg, Oman, Qatar, Canada, Turkmenistan, Australia, United Arab Emirates, Saudi Arabia
            if(userCountryCode.equals("US") || userCountryCode.equals("BN") || userCountryCode.equals("KW")|| userCountryCode.equals("LU")
                    || userCountryCode.equals("OM") || userCountryCode.equals("QA") || userCountryCode.equals("CA") || userCountryCode.equals("TM")
                    || userCountryCode.equals("AU") || userCountryCode.equals("AE") || userCountryCode.equals("SA"))
            {
                // The same eleven-code list picks the metric "high" labels. Metric "high" answers
                // store 6213.72, 13670.184000000001 or 21748.02 for buttons 2 to 4.
                button2Text = this.getResources().getString(R.string.button2Question_metric_high);
                button3Text = this.getResources().getString(R.string.button3Question_metric_high);
                button4Text = this.getResources().getString(R.string.button4Question_metric_high);
            }
            else
            {
                // Metric "low" labels pair with stored distances of 3106.86, 7456.464000000001 and
                // 12427.44 for buttons 2 to 4.
                button2Text = this.getResources().getString(R.string.button2Question_metric_low);
                button3Text = this.getResources().getString(R.string.button3Question_metric_low);
                button4Text = this.getResources().getString(R.string.button4Question_metric_low);
            }

            //Now update the questions text
            questionTextView.setText(question);
            button1.setText(button1Text);
            button2.setText(button2Text);
            button3.setText(button3Text);
            button4.setText(button4Text);
        }


    }

    /**
     * Handles a tap on any of the four answers. It fades the screen out, highlights the chosen
     * button, writes defaults for the current question and every later one, recomputes and stores
     * emissions and benchmarks, saves the user, then advances questionTracker and schedules the
     * next question after one second. A view with any other id throws.
     */
    public void buttonTapped(View view) {

        // fadeOut disables all four buttons first, so a second tap cannot reach this method while
        // the transition is running. fadeIn re-enables them once the next question is set up.
        fadeOut();

        // The chosen view's id selects one of four nearly parallel blocks. Inside each block,
        // questionTracker chooses the entry case, and the missing breaks let control run through
        // every later case down to default.
        switch (view.getId()) {

            case R.id.button1:
                // The highlight colours are undone by fadeIn, which resets all four buttons to a
                // white background and dark grey text before the next question appears.
                button1.setBackgroundColor(getResources().getColor(R.color.colorWaterBase));
                button1.setTextColor(getResources().getColor(R.color.colorWhite));

                //The chosen answer is also applied to all of the remaining questions
                switch(questionTracker)
                {
                    // Fall-through means that answering button1 at question 1 also sets zero
                    // flights, a fully vegetarian diet, fully renewable electricity and the lowest
                    // spending. Each later tap overwrites only the fields from its own question
                    // onward.
                    case 1:
                        userInformation.setDistanceDriven(0);
                    // Entering at question 2 skips the distance already chosen. Flights are zeroed
                    // and the flown distance is recomputed from the round-trip count.
                    case 2:
                        userInformation.setRoundTripFlights(0);
                        // The helper returns an updated UserInformation that replaces the field.
                        // The round-trip count must be set on the line above before this call,
                        // because the flown distance is derived from it.
                        userInformation = new RefineAirFragment().updateDistanceFlownFromRoundtrips(userInformation);
                    case 3:
                        // Only the button1 food answer resets every per-animal frequency to NEVER.
                        // Buttons 2 to 4 change just the meat days and the vegetarian flag, and
                        // leave the frequencies as they were before.
                        userInformation.setMeatNumberofDaysEatenPerWeek(0);
                        userInformation.setVegetarian(true);
                        userInformation.setEatsCowSheepGoat(EatsCowSheepGoatFrequency.NEVER);
                        userInformation.setEatsPig(EatsPigFrequency.NEVER);
                        userInformation.setEatsChicken(EatsChickenFrequency.NEVER);
                        userInformation.setEatsFish(EatsFishFrequency.NEVER);
                        userInformation.setEatsShrimpOtherSeafood(EatsShrimpOtherSeafoodFrequency.NEVER);
                    case 4:
                        // 1.0 is the full share on the scale where button2 stores 0.5 and button3
                        // stores 0.0.
                        userInformation.setElectricityPercentRenewable(1.0);
                    case 5:
                        // Converts the user's currency into the lowest spending amount, which is
                        // 100 for USD and for any code that firstTimeLoginGetRangeNumber1 does not
                        // list.
                        double user_default_spending_range1 = firstTimeLoginGetRangeNumber1(userInformation.getUserCurrencyCode());
                        // The range is multiplied by 12 before it is stored as annual spending.
                        // For USD, 100 × 12 = 1200. For JPY, 10000 × 12 = 120000.
                        double spendingOnNewGoodsAnnually = 12 * user_default_spending_range1;
                        userInformation.setSpendingOnNewGoodsAnnually(spendingOnNewGoodsAnnually);
                    // Default is reached both by falling through from case 5 and directly when
                    // questionTracker is above 5, in which case no field changes.
                    default:
                        break;
                }

                // This break ends the outer switch on the view id. Without it, button1's handling
                // would fall into button2's block and overwrite the answers just set.
                break;

            case R.id.button2:
                button2.setBackgroundColor(getResources().getColor(R.color.colorWaterBase));
                button2.setTextColor(getResources().getColor(R.color.colorWhite));

                // Same fall-through layout as button1, with the second-lowest answer values for
                // each question.
                switch(questionTracker)
                {
                    // Distance depends on both measurement system and country group. The METRIC
                    // and IMPERIAL tests are separate ifs, so a system matching neither leaves the
                    // distance unchanged while the later cases still run.
                    case 1:
                        if(userInformation.getMeasurementSystem() == MeasurementSystem.METRIC)
                        {
                            //USA, Brunei, Kuwait, Luxembourtg, Oman, Qatar, Canada, Turkmenistan, Australia, United Arab Emirates, Saudi Arabia
                            if(userCountryCode.equals("US") || userCountryCode.equals("BN") || userCountryCode.equals("KW")|| userCountryCode.equals("LU")
                                    || userCountryCode.equals("OM") || userCountryCode.equals("QA") || userCountryCode.equals("CA") || userCountryCode.equals("TM")
                                    || userCountryCode.equals("AU") || userCountryCode.equals("AE") || userCountryCode.equals("SA"))
                            {
                                // Metric users in a listed country get 6213.72 and others get
                                // 3106.86. These are the values stored behind the metric button2
                                // labels set in adjustFirstQuestionText.
                                userInformation.setDistanceDriven(6213.72);
                            }
                            else
                                userInformation.setDistanceDriven(3106.86);
                        }
                        // Imperial users get round values: 7500 in a listed country, otherwise
                        // 3000.
                        if(userInformation.getMeasurementSystem() == MeasurementSystem.IMPERIAL)
                        {
                            //USA, Brunei, Kuwait, Luxembourtg, Oman, Qatar, Canada, Turkmenistan, Australia, United Arab Emirates, Saudi Arabia
                            if(userCountryCode.equals("US") || userCountryCode.equals("BN") || userCountryCode.equals("KW")|| userCountryCode.equals("LU")
                                    || userCountryCode.equals("OM") || userCountryCode.equals("QA") || userCountryCode.equals("CA") || userCountryCode.equals("TM")
                                    || userCountryCode.equals("AU") || userCountryCode.equals("AE") || userCountryCode.equals("SA"))
                            {
                                userInformation.setDistanceDriven(7500);
                            }
                            else
                                userInformation.setDistanceDriven(3000);
                        }
                    // Second answer for flights: 1.5 round trips, a fractional count that
                    // updateDistanceFlownFromRoundtrips receives as set.
                    case 2:
                        userInformation.setRoundTripFlights(1.5);
                        // As in every block, the returned object replaces userInformation, so
                        // later setters in this fall-through act on the updated instance.
                        userInformation = new RefineAirFragment().updateDistanceFlownFromRoundtrips(userInformation);
                    case 3:
                        // Two meat days per week, with vegetarian cleared. The per-animal
                        // frequencies are not touched here.
                        userInformation.setMeatNumberofDaysEatenPerWeek(2);
                        userInformation.setVegetarian(false);
                    case 4:
                        // Half the electricity counted as renewable, between button1's 1.0 and
                        // button3's 0.0.
                        userInformation.setElectricityPercentRenewable(0.5);
                    case 5:
                        // The second spending tier becomes annual spending. For USD: 500 × 12 =
                        // 6000. For GBP: 375 × 12 = 4500.
                        double user_default_spending_range2 = firstTimeLoginGetRangeNumber2(userInformation.getUserCurrencyCode());
                        double spendingOnNewGoodsAnnually2 = 12 * user_default_spending_range2;
                        userInformation.setSpendingOnNewGoodsAnnually(spendingOnNewGoodsAnnually2);
                    default:
                        break;
                }

                break;

            case R.id.button3:
                button3.setBackgroundColor(getResources().getColor(R.color.colorWaterBase));
                button3.setTextColor(getResources().getColor(R.color.colorWhite));

                // Third answers, with higher distances, flights and meat days than button2.
                switch(questionTracker)
                {
                    // Example: an imperial user in an unlisted country who taps button3 at
                    // question 1 stores 7500. The value then falls through to 4 round trips, 5
                    // meat days, 0.0 renewable and 12 × range3 spending.
                    case 1:
                        if(userInformation.getMeasurementSystem() == MeasurementSystem.METRIC)
                        {
                            //USA, Brunei, Kuwait, Luxembourtg, Oman, Qatar, Canada, Turkmenistan, Australia, United Arab Emirates, Saudi Arabia
                            if(userCountryCode.equals("US") || userCountryCode.equals("BN") || userCountryCode.equals("KW")|| userCountryCode.equals("LU")
                                    || userCountryCode.equals("OM") || userCountryCode.equals("QA") || userCountryCode.equals("CA") || userCountryCode.equals("TM")
                                    || userCountryCode.equals("AU") || userCountryCode.equals("AE") || userCountryCode.equals("SA"))
                            {
                                // Metric values for button3 are 13670.184000000001 and
                                // 7456.464000000001. They are kept exactly as written, trailing
                                // digits included.
                                userInformation.setDistanceDriven(13670.184000000001);
                            }
                            else
                                userInformation.setDistanceDriven(7456.464000000001);
                        }
                        if(userInformation.getMeasurementSystem() == MeasurementSystem.IMPERIAL)
                        {
                            //USA, Brunei, Kuwait, Luxembourtg, Oman, Qatar, Canada, Turkmenistan, Australia, United Arab Emirates, Saudi Arabia
                            if(userCountryCode.equals("US") || userCountryCode.equals("BN") || userCountryCode.equals("KW")|| userCountryCode.equals("LU")
                                    || userCountryCode.equals("OM") || userCountryCode.equals("QA") || userCountryCode.equals("CA") || userCountryCode.equals("TM")
                                    || userCountryCode.equals("AU") || userCountryCode.equals("AE") || userCountryCode.equals("SA"))
                            {
                                userInformation.setDistanceDriven(13500);
                            }
                            else
                                userInformation.setDistanceDriven(7500);
                        }
                    // Four round trips per year, after which the flown distance is refreshed
                    // through the same helper as the other answers.
                    case 2:
                        userInformation.setRoundTripFlights(4);
                        userInformation = new RefineAirFragment().updateDistanceFlownFromRoundtrips(userInformation);
                    case 3:
                        // Five meat days per week. Vegetarian stays false because any meat days
                        // are set.
                        userInformation.setMeatNumberofDaysEatenPerWeek(5);
                        userInformation.setVegetarian(false);
                    case 4:
                        // Zero renewable share. This differs from button4, which looks up a
                        // regional average instead of using a constant.
                        userInformation.setElectricityPercentRenewable(0.0);
                    case 5:
                        // For USD: 1500 × 12 = 18000. For EUR the range is also 1500, giving 18000
                        // as well.
                        double user_default_spending_range3 = firstTimeLoginGetRangeNumber3(userInformation.getUserCurrencyCode());
                        double spendingOnNewGoodsAnnually3 = 12 * user_default_spending_range3;
                        userInformation.setSpendingOnNewGoodsAnnually(spendingOnNewGoodsAnnually3);
                    default:
                        break;
                }

                break;

            case R.id.button4:
                button4.setBackgroundColor(getResources().getColor(R.color.colorWaterBase));
                button4.setTextColor(getResources().getColor(R.color.colorWhite));

                // Highest answers. For electricity, button4 uses a regional average rather than a
                // fixed share.
                switch(questionTracker)
                {
                    // Button4 distances are 25000 or 15000 for imperial users and 21748.02 or
                    // 12427.44 for metric users, split by the same eleven-country list.
                    case 1:
                        if(userInformation.getMeasurementSystem() == MeasurementSystem.METRIC)
                        {
                            //USA, Brunei, Kuwait, Luxembourtg, Oman, Qatar, Canada, Turkmenistan, Australia, United Arab Emirates, Saudi Arabia
                            if(userCountryCode.equals("US") || userCountryCode.equals("BN") || userCountryCode.equals("KW")|| userCountryCode.equals("LU")
                                    || userCountryCode.equals("OM") || userCountryCode.equals("QA") || userCountryCode.equals("CA") || userCountryCode.equals("TM")
                                    || userCountryCode.equals("AU") || userCountryCode.equals("AE") || userCountryCode.equals("SA"))
                            {
                                userInformation.setDistanceDriven(21748.02);
                            }
                            else
                                userInformation.setDistanceDriven(12427.44);
                        }
                        if(userInformation.getMeasurementSystem() == MeasurementSystem.IMPERIAL)
                        {
                            //USA, Brunei, Kuwait, Luxembourtg, Oman, Qatar, Canada, Turkmenistan, Australia, United Arab Emirates, Saudi Arabia
                            if(userCountryCode.equals("US") || userCountryCode.equals("BN") || userCountryCode.equals("KW")|| userCountryCode.equals("LU")
                                    || userCountryCode.equals("OM") || userCountryCode.equals("QA") || userCountryCode.equals("CA") || userCountryCode.equals("TM")
                                    || userCountryCode.equals("AU") || userCountryCode.equals("AE") || userCountryCode.equals("SA"))
                            {
                                userInformation.setDistanceDriven(25000);
                            }
                            else
                                userInformation.setDistanceDriven(15000);
                        }
                    // 7.5 round trips, the largest flight answer, also passed through
                    // updateDistanceFlownFromRoundtrips.
                    case 2:
                        userInformation.setRoundTripFlights(7.5);
                        userInformation = new RefineAirFragment().updateDistanceFlownFromRoundtrips(userInformation);
                    case 3:
                        // Seven meat days, the maximum per week. Vegetarian is false.
                        userInformation.setMeatNumberofDaysEatenPerWeek(7);
                        userInformation.setVegetarian(false);
                    case 4:
                        // The local set to 0 is the share stored when neither the province/state
                        // map nor the country map has an entry for the user.
                        double RIDICULOUS_NUMBER = 0;

                        //Grab the state/country electricity avg and set it to that.
                        Map<String, Double> stateAverages = PercentCleanElectricity.getProvinceStateMap(userInformation.getUserCountryCode());
                        // A non-null map means the country has per-province or per-state figures.
                        // The user's province/state then selects the value, and the country-wide
                        // map is skipped.
                        if (stateAverages != null) {
                            //All we have to do now is pull the correct value from here and set it!
                            double stateAverageValue = stateAverages.get(userInformation.getUserProvinceState());

                            //Now update our model user information with this
                            userInformation.setElectricityPercentRenewable(stateAverageValue);
                        }
                        else
                        {
                            //No state averages for this country, so we fall back to the country average
                            Map<String, Double> countryAverages = PercentCleanElectricity.getElectricityPercentCleanCountryAverageMap();
                            // Only countries present in the country-average map get a looked-up
                            // value. Any other country gets the 0 fallback. setupNextQuestion
                            // tests the same map to choose button4's label.
                            if (countryAverages.containsKey(userInformation.getUserCountryCode())) {
                                //All we have to do now is pull the correct value from here and set it!
                                double countryAverageValue = countryAverages.get(userInformation.getUserCountryCode());

                                //Now update our model user information with this
                                userInformation.setElectricityPercentRenewable(countryAverageValue);
                            } else
                                userInformation.setElectricityPercentRenewable(RIDICULOUS_NUMBER);
                        }
                    // Spending is still set when electricity was answered with button4, because
                    // case 4 falls into case 5 like the other blocks.
                    case 5:
                        // The top spending tier. For USD: 2500 × 12 = 30000. For VND: 62500000 ×
                        // 12 = 750000000, which fits because the product is computed in double.
                        double user_default_spending_range4 = firstTimeLoginGetRangeNumber4(userInformation.getUserCurrencyCode());
                        double spendingOnNewGoodsAnnually4 = 12 * user_default_spending_range4;
                        userInformation.setSpendingOnNewGoodsAnnually(spendingOnNewGoodsAnnually4);
                    default:
                        break;
                }

                break;

            default:
                // Reached only for a view whose id is none of the four buttons. The exception ends
                // the tap before any emissions are computed or saved.
                throw new RuntimeException("Unknown Button ID: First Time Questions");
        }

        //Just set the emissions as the generic createid user first ever by default

        //THis is our first timing estimate
        long userEmissionsTiming = SimplifiedDateTimeMilliSince1970.getSimplifiedDateTimeMilliSince1970();
        // Emissions are recomputed from the updated user after every answer, so the stored
        // estimate always reflects the answers and fall-through defaults set so far.
        Emissions userEmissions = EmissionsCalculator.userEmissions(userInformation);
        // The total adds seven category fields and subtracts offsets. Example: air 1000, vehicle
        // 2000, food 1500, other energy 500, new stuff 800, waste 200, electricity 1000 and
        // offsets 300 give 7000 − 300 = 6700 kg CO2e.
        double totalEmissionsKgCO2e = userEmissions.airTravelkgCO2e + userEmissions.vehicleTravelkgCO2e + userEmissions.foodkgCO2e + userEmissions.otherEnergykgCO2e + userEmissions.newStuffkgCO2e + userEmissions.wastekgCO2e + userEmissions.electricitykgCO2e - userEmissions.offsetskgCO2e;
        // A new map is built on every tap and then set on the user, so after each answer the
        // timing map holds exactly one entry, and earlier entries from this survey are replaced
        // rather than kept.
        HashMap<String,Double> userEmissionsTimingMap = new HashMap<>();
        // The key is the timestamp's decimal text from String.valueOf, and the value is the boxed
        // total from the line above.
        userEmissionsTimingMap.put(String.valueOf(userEmissionsTiming), Double.valueOf(totalEmissionsKgCO2e));

        // Replaces the user's emissions timing with the single-entry map. Any timing entries the
        // loaded user had before are dropped by this assignment.
        userInformation.setEmissionsTiming(userEmissionsTimingMap);

        //Now lets also quickly get our two baselines here
        HashMap<String,Double> emissionBenchmarksHashMap = new HashMap<>();
        // "user_first_estimate" holds the same total as the timing entry and is rewritten on each
        // answer, so after the fifth tap it is the estimate from all five answers.
        emissionBenchmarksHashMap.put("user_first_estimate",totalEmissionsKgCO2e);

        // Country figures are looked up by the user's country code.
        Emissions countryEmissions = EmissionsData.getEmissions(userInformation.getUserCountryCode());
        // Unlike the user total, the country average adds the same seven categories but subtracts
        // no offsets.
        double countryAverage = countryEmissions.airTravelkgCO2e + countryEmissions.vehicleTravelkgCO2e + countryEmissions.foodkgCO2e + countryEmissions.otherEnergykgCO2e + countryEmissions.newStuffkgCO2e + countryEmissions.wastekgCO2e + countryEmissions.electricitykgCO2e;
        emissionBenchmarksHashMap.put("country_average",countryAverage);
        // Like the timing map, the benchmark map is new on each tap and holds just the two keys
        // set here.
        userInformation.setEmissionsMaxUserBenchmarks(emissionBenchmarksHashMap);

        //Ok, lets save the user information
        SharedPrefsUserInfoRepository.instance().save(userInformation);

        //Save the user data in our firestore DB!
        FirestoreTasks.saveCurrentUserInformation();

        // Incremented before the delayed callback runs, so setupNextQuestion sees the number of
        // the next question, from 2 up to 6.
        questionTracker++;
        //Handler delays the next question by a second, so the fade out finishes first
        Handler handler = new Handler();
        // The runnable reads questionTracker when it runs, not when it is created.
        final Runnable r = new Runnable() {
            public void run() {
                setupNextQuestion();
            }
        };
        // The 1000 ms delay is longer than the 500 ms fade-out, so the new labels are set only
        // after the old ones are fully invisible.
        handler.postDelayed(r, 1000);

    }

    /**
     * Starts the transition away from the answered question. Disabling comes first, so the buttons
     * stop accepting taps immediately, while the alpha change runs over 500 ms.
     */
    public void fadeOut()
    {
        // These buttons stay disabled until fadeIn, which setupNextQuestion calls for questions 2
        // to 5. After the fifth answer they are never re-enabled, because the activity finishes
        // instead.
        button1.setEnabled(false);
        button2.setEnabled(false);
        button3.setEnabled(false);
        button4.setEnabled(false);

        // ViewPropertyAnimator starts on its own on the next frame. Only alpha changes, so the
        // buttons keep their layout space while hidden.
        button1.animate().alpha(0f).setDuration(500);
        button2.animate().alpha(0f).setDuration(500);
        button3.animate().alpha(0f).setDuration(500);
        button4.animate().alpha(0f).setDuration(500);

        // The question text fades together with the buttons, so the whole survey area is blank
        // when setupNextQuestion swaps the text.
        questionTextView.animate().alpha(0f).setDuration(500);

    }

    /**
     * Undoes the highlight from buttonTapped and shows the next question. Colours are reset while
     * the views are still transparent, so the user never sees the previous highlight return.
     */
    public void fadeIn()
    {
        // All four buttons are reset, not just the tapped one, so the method does not need to know
        // which answer was chosen.
        button1.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        button2.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        button3.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        button4.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        button1.setTextColor(getResources().getColor(R.color.colorGrayDark));
        button2.setTextColor(getResources().getColor(R.color.colorGrayDark));
        button3.setTextColor(getResources().getColor(R.color.colorGrayDark));
        button4.setTextColor(getResources().getColor(R.color.colorGrayDark));

        // Re-enabling happens before the fade-in finishes, so a tap is accepted as soon as this
        // method returns, while the buttons may still be partly transparent.
        button1.setEnabled(true);
        button2.setEnabled(true);
        button3.setEnabled(true);
        button4.setEnabled(true);


        // The 500 ms fade back to full opacity matches the fade-out length.
        button1.animate().alpha(1f).setDuration(500);
        button2.animate().alpha(1f).setDuration(500);
        button3.animate().alpha(1f).setDuration(500);
        button4.animate().alpha(1f).setDuration(500);

        questionTextView.animate().alpha(1f).setDuration(500);
    }

    /**
     * Relabels the screen for the question given by questionTracker, fades it in, and advances the
     * progress dots. For a value of 6 it opens the finish screen instead. Any other value,
     * including 1, throws.
     */
    public void setupNextQuestion()
    {
        // Each case from 2 to 5 sets text first and then calls fadeIn, so the new labels are in
        // place before the views become visible again.
        switch(questionTracker)
        {
            // Question 2 uses fixed string resources with no country or unit variation. The
            // numeric values behind them are set in buttonTapped's case 2.
            case 2:
                String question2 = this.getResources().getString(R.string.question2);
                String button1Text = this.getResources().getString(R.string.button1Question2);
                String button2Text = this.getResources().getString(R.string.button2Question2);
                String button3Text = this.getResources().getString(R.string.button3Question2);
                String button4Text = this.getResources().getString(R.string.button4Question2);

                // setText runs while alpha is still 0 from fadeOut, so the change is not visible.
                questionTextView.setText(question2);
                button1.setText(button1Text);
                button2.setText(button2Text);
                button3.setText(button3Text);
                button4.setText(button4Text);

                //Now recolor, clear bg, and then finally fade back in!
                fadeIn();

                //color the dots!
                dot1.setTextColor(getResources().getColor(R.color.colorWaterBase));
                // After question 1, dot1 takes colorWaterBase and dot2 becomes colorWhite. Each
                // later case moves this pair one step forward.
                dot2.setTextColor(getResources().getColor(R.color.colorWhite));

                break;
            // Question 3 (meat days). Button1 here leads to the fully vegetarian defaults, and
            // buttons 2 to 4 to 2, 5 or 7 days.
            case 3:
                String question3 = this.getResources().getString(R.string.question3);
                String button1Text3 = this.getResources().getString(R.string.button1Question3);
                String button2Text3 = this.getResources().getString(R.string.button2Question3);
                String button3Text3 = this.getResources().getString(R.string.button3Question3);
                String button4Text3 = this.getResources().getString(R.string.button4Question3);

                questionTextView.setText(question3);
                button1.setText(button1Text3);
                button2.setText(button2Text3);
                button3.setText(button3Text3);
                button4.setText(button4Text3);

                //Now recolor, clear bg, and then finally fade back in!
                fadeIn();

                //color the dots!
                dot2.setTextColor(getResources().getColor(R.color.colorWaterBase));
                // After question 2, dot2 turns colorWaterBase and dot3 colorWhite.
                dot3.setTextColor(getResources().getColor(R.color.colorWhite));

                break;

            // Question 4 (renewable share of electricity). Button4's label may be replaced
            // depending on the country data.
            case 4:
                String question4 = this.getResources().getString(R.string.question4);
                String button1Text4 = this.getResources().getString(R.string.button1Question4);
                String button2Text4 = this.getResources().getString(R.string.button2Question4);
                String button3Text4 = this.getResources().getString(R.string.button3Question4);
                String button4Text4 = this.getResources().getString(R.string.button4Question4);

                //Adjust text to reflect if for their country we did a default!
                Map<String, Double> countryAverages = PercentCleanElectricity.getElectricityPercentCleanCountryAverageMap();
                // The alternative button4 label is chosen only by membership in the
                // country-average map. The province/state map that buttonTapped checks first is
                // not consulted here.
                if (countryAverages.containsKey(userInformation.getUserCountryCode())) {
                    button4Text4 = this.getResources().getString(R.string.button4Question4_country_defaults);
                }

                //Now apply the text
                questionTextView.setText(question4);
                button1.setText(button1Text4);
                button2.setText(button2Text4);
                button3.setText(button3Text4);
                button4.setText(button4Text4);

                //Now recolor, clear bg, and then finally fade back in!
                fadeIn();

                //color the dots!
                dot3.setTextColor(getResources().getColor(R.color.colorWaterBase));
                // After question 3, dot3 turns colorWaterBase and dot4 colorWhite.
                dot4.setTextColor(getResources().getColor(R.color.colorWhite));

                break;

            // Question 5 (spending). The labels are built at run time from currency-specific
            // amounts formatted as money, unlike the earlier questions, which use fixed resources.
            case 5:
                String question5 = this.getResources().getString(R.string.question5);

                // These fallbacks are used when the user has no currency code.
                // getOptionsCurrencyWording returns the same 200/1000/2000 for codes it does not
                // list.
                int lowAmount = 200;
                int midAmount = 1000;
                int highAmount = 2000;
                //Set a high and low in order to show the user examples!
                if(userInformation.getUserCurrencyCode() != null)
                {
                    // The array order is low, mid, high. For GBP this gives 150, 750 and 1500. For
                    // JPY it gives 20000, 100000 and 200000.
                    int[] amounts = getOptionsCurrencyWording(userInformation.getUserCurrencyCode());
                    lowAmount = amounts[0];
                    midAmount = amounts[1];
                    highAmount = amounts[2];
                }

                // Uses the device's default locale for symbol placement and grouping separators,
                // with the currency overridden on the next line.
                NumberFormat format = NumberFormat.getCurrencyInstance();
                // Currency.getInstance takes an ISO 4217 code. The user's currency code is passed
                // here as is.
                format.setCurrency(Currency.getInstance(userInformation.getUserCurrencyCode()));
                // No fraction digits are shown, so 1000 is formatted without a decimal part in any
                // currency.
                format.setMaximumFractionDigits(0);

                // Each amount is formatted once and then reused, so the boundary between adjacent
                // answers reads the same in both labels.
                String lowAmountFormatted = format.format(lowAmount);
                String midAmountFormatted = format.format(midAmount);
                String highAmountFormatted = format.format(highAmount);


                // The labels join a resource word, a space and the amount. Button2 and button3
                // share their boundaries, low–mid and mid–high, with the neighbouring labels.
                String button1Text5 = this.getString(R.string.question5_less_than) + " " + lowAmountFormatted;
                String button2Text5 = this.getString(R.string.question5_between) + " " + lowAmountFormatted + " " + this.getString(R.string.question5_to) + " "+ midAmountFormatted;
                String button3Text5 = this.getString(R.string.question5_between) + " " + midAmountFormatted + " " + this.getString(R.string.question5_to) + " "+ highAmountFormatted;
                String button4Text5 = this.getString(R.string.question5_more_than) + " " + highAmountFormatted;

                questionTextView.setText(question5);
                button1.setText(button1Text5);
                button2.setText(button2Text5);
                button3.setText(button3Text5);
                button4.setText(button4Text5);

                //Now recolor, clear bg, and then finally fade back in!
                fadeIn();

                //color the dots!
                dot4.setTextColor(getResources().getColor(R.color.colorWaterBase));
                // After question 4, dot4 turns colorWaterBase and dot5 colorWhite. No dot change
                // follows the fifth answer because the next step leaves the activity.
                dot5.setTextColor(getResources().getColor(R.color.colorWhite));

                break;

            // Reached once all five answers have been saved. No fadeIn is called, so the buttons
            // stay disabled while the next activity starts.
            case 6:
                // Built from the application context and started with a plain Intent, so the
                // finish screen receives no extras from this activity.
                Intent sendInUser = new Intent (getApplicationContext(), FinishedIntroQuestionsMessage.class);
                startActivity(sendInUser);
                // finish removes this activity from the back stack, so pressing back on the finish
                // screen does not return to the questions.
                finish();
                break;
            default:
                // Fires if questionTracker is outside 2 to 6 when the delayed callback runs.
                throw new RuntimeException("Error with Next Question Setup");
        }

    }

    //Returns the low, mid and high spending amounts shown as answers for the given currency
    public int[] getOptionsCurrencyWording(String currencyCode) {


        // These are the amounts returned for any currency code that the switch does not match.
        int lowAmount = 200;
        int midAmount = 1000;
        int highAmount = 2000;

        // A switch on a String matches exact, case-sensitive codes, so "usd" falls to the
        // defaults. Each case overwrites all three amounts and breaks, so only one case applies.
        switch(currencyCode)
        {
            // Each row keeps low < mid < high, which the question 5 labels need in order to read
            // as ascending ranges.
            case "AED": {lowAmount = 750; midAmount = 3500; highAmount = 7000; break;}
            case "ANG": {lowAmount = 350; midAmount = 1500; highAmount = 3000; break;}
            case "ARS": {lowAmount = 7500; midAmount = 40000; highAmount = 75000; break;}
            case "AUD": {lowAmount = 300; midAmount = 1500; highAmount = 2500; break;}
            case "BBD": {lowAmount = 500; midAmount = 2000; highAmount = 4000; break;}
            case "BDT": {lowAmount = 15000; midAmount = 80000; highAmount = 150000; break;}
            case "BGN": {lowAmount = 300; midAmount = 1500; highAmount = 3000; break;}
            case "BHD": {lowAmount = 100; midAmount = 400; highAmount = 1000; break;}
            case "BND": {lowAmount = 300; midAmount = 1500; highAmount = 3000; break;}
            case "BOB": {lowAmount = 1000; midAmount = 5000; highAmount = 10000; break;}
            case "BRL": {lowAmount = 1000; midAmount = 3500; highAmount = 7500; break;}
            case "BWP": {lowAmount = 2000; midAmount = 10000; highAmount = 20000; break;}
            case "CAD": {lowAmount = 300; midAmount = 1500; highAmount = 3000; break;}
            case "CHF": {lowAmount = 200; midAmount = 1000; highAmount = 2000; break;}
            case "CLP": {lowAmount = 100000; midAmount = 600000; highAmount = 1000000; break;}
            case "CNY": {lowAmount = 1000; midAmount = 6000; highAmount = 10000; break;}
            case "COP": {lowAmount = 500000; midAmount = 3000000; highAmount = 6000000; break;}
            case "CRC": {lowAmount = 100000; midAmount = 600000; highAmount = 1000000; break;}
            case "CZK": {lowAmount = 5000; midAmount = 20000; highAmount = 45000; break;}
            case "DKK": {lowAmount = 1000; midAmount = 5000; highAmount = 10000; break;}
            case "DOP": {lowAmount = 10000; midAmount = 50000; highAmount = 100000; break;}
            case "DZD": {lowAmount = 25000; midAmount = 100000; highAmount = 200000; break;}
            case "EEK": {lowAmount = 3000; midAmount = 15000; highAmount = 25000; break;}
            case "EGP": {lowAmount = 3000; midAmount = 15000; highAmount = 35000; break;}
            case "EUR": {lowAmount = 200; midAmount = 1000; highAmount = 2000; break;}
            case "FJD": {lowAmount = 400; midAmount = 2000; highAmount = 4000; break;}
            // GBP amounts (150/750/1500) are lower than USD's (200/1000/2000). The matching
            // spending tiers for GBP are also lower: 75, 375, 1125 and 1875.
            case "GBP": {lowAmount = 150; midAmount = 750; highAmount = 1500; break;}
            case "GHS": {lowAmount = 2000; midAmount = 10000; highAmount = 20000; break;}
            case "GNF": {lowAmount = 1000000; midAmount = 5000000; highAmount = 10000000; break;}
            case "HKD": {lowAmount = 2000; midAmount = 7500; highAmount = 15000; break;}
            case "HNL": {lowAmount = 5000; midAmount = 25000; highAmount = 50000; break;}
            case "HRK": {lowAmount = 1000; midAmount = 5000; highAmount = 10000; break;}
            case "HUF": {lowAmount = 50000; midAmount = 250000; highAmount = 500000; break;}
            // The largest amounts, such as IDR's 25000000 or VND's 50000000, still fit in an int,
            // whose maximum is 2147483647.
            case "IDR": {lowAmount = 2500000; midAmount = 15000000; highAmount = 25000000; break;}
            case "ILS": {lowAmount = 500; midAmount = 2500; highAmount = 7000; break;}
            case "INR": {lowAmount = 10000; midAmount = 50000; highAmount = 100000; break;}
            case "IQD": {lowAmount = 200000; midAmount = 1250000; highAmount = 2500000; break;}
            case "IRR": {lowAmount = 4000000; midAmount = 20000000; highAmount = 40000000; break;}
            case "ISK": {lowAmount = 20000; midAmount = 100000; highAmount = 200000; break;}
            case "JOD": {lowAmount = 100; midAmount = 750; highAmount = 1500; break;}
            case "JPY": {lowAmount = 20000; midAmount = 100000; highAmount = 200000; break;}
            case "KES": {lowAmount = 20000; midAmount = 100000; highAmount = 200000; break;}
            case "KRW": {lowAmount = 200000; midAmount = 1000000; highAmount = 2000000; break;}
            // For a few currencies, such as KWD (100/300/500), mid is not five times low. Each
            // row's values are chosen on their own rather than scaled from a common base.
            case "KWD": {lowAmount = 100; midAmount = 300; highAmount = 500; break;}
            case "KYD": {lowAmount = 200; midAmount = 750; highAmount = 2000; break;}
            case "KZT": {lowAmount = 74000; midAmount = 350000; highAmount = 700000; break;}
            case "LBP": {lowAmount = 2500000; midAmount = 15000000; highAmount = 30000000; break;}
            case "LKR": {lowAmount = 30000; midAmount = 150000; highAmount = 300000; break;}
            case "LTL": {lowAmount = 500; midAmount = 3000; highAmount = 6000; break;}
            case "LVL": {lowAmount = 100; midAmount = 500; highAmount = 1000; break;}
            case "MAD": {lowAmount = 2000; midAmount = 10000; highAmount = 20000; break;}
            case "MDL": {lowAmount = 3000; midAmount = 15000; highAmount = 35000; break;}
            case "MKD": {lowAmount = 10000; midAmount = 50000; highAmount = 100000; break;}
            case "MMK": {lowAmount = 250000; midAmount = 1000000; highAmount = 2000000; break;}
            case "MUR": {lowAmount = 5000; midAmount = 35000; highAmount = 70000; break;}
            case "MVR": {lowAmount = 3000; midAmount = 15000; highAmount = 30000; break;}
            case "MXN": {lowAmount = 3000; midAmount = 20000; highAmount = 40000; break;}
            case "MYR": {lowAmount = 800; midAmount = 4000; highAmount = 8000; break;}
            case "NAD": {lowAmount = 2500; midAmount = 15000; highAmount = 30000; break;}
            case "NGN": {lowAmount = 50000; midAmount = 300000; highAmount = 700000; break;}
            case "NIO": {lowAmount = 5000; midAmount = 30000; highAmount = 60000; break;}
            case "NOK": {lowAmount = 1500; midAmount = 10000; highAmount = 15000; break;}
            case "NPR": {lowAmount = 20000; midAmount = 100000; highAmount = 200000; break;}
            case "NZD": {lowAmount = 300; midAmount = 1500; highAmount = 3000; break;}
            case "OMR": {lowAmount = 75; midAmount = 400; highAmount = 800; break;}
            case "PEN": {lowAmount = 500; midAmount = 3000; highAmount = 6000; break;}
            case "PGK": {lowAmount = 500; midAmount = 3000; highAmount = 7000; break;}
            case "PHP": {lowAmount = 10000; midAmount = 50000; highAmount = 100000; break;}
            case "PKR": {lowAmount = 25000; midAmount = 150000; highAmount = 300000; break;}
            case "PLN": {lowAmount = 750; midAmount = 4000; highAmount = 7500; break;}
            case "PYG": {lowAmount = 1000000; midAmount = 5000000; highAmount = 10000000; break;}
            case "QAR": {lowAmount = 750; midAmount = 3500; highAmount = 7500; break;}
            case "RON": {lowAmount = 750; midAmount = 4000; highAmount = 7500; break;}
            case "RSD": {lowAmount = 20000; midAmount = 100000; highAmount = 200000; break;}
            case "RUB": {lowAmount = 10000; midAmount = 65000; highAmount = 130000; break;}
            case "SAR": {lowAmount = 750; midAmount = 4000; highAmount = 7500; break;}
            case "SCR": {lowAmount = 2500; midAmount = 15000; highAmount = 25000; break;}
            case "SEK": {lowAmount = 2500; midAmount = 10000; highAmount = 15000; break;}
            case "SGD": {lowAmount = 250; midAmount = 1000; highAmount = 2500; break;}
            case "SKK": {lowAmount = 4000; midAmount = 20000; highAmount = 40000; break;}
            case "SLL": {lowAmount = 2000000; midAmount = 10000000; highAmount = 20000000; break;}
            case "SVC": {lowAmount = 2000; midAmount = 10000; highAmount = 15000; break;}
            case "THB": {lowAmount = 6000; midAmount = 30000; highAmount = 60000; break;}
            case "TND": {lowAmount = 500; midAmount = 3000; highAmount = 6000; break;}
            case "TRY": {lowAmount = 1000; midAmount = 5000; highAmount = 10000; break;}
            case "TTD": {lowAmount = 1000; midAmount = 7500; highAmount = 12500; break;}
            case "TWD": {lowAmount = 6000; midAmount = 30000; highAmount = 60000; break;}
            case "TZS": {lowAmount = 500000; midAmount = 2500000; highAmount = 5000000; break;}
            case "UAH": {lowAmount = 5000; midAmount = 25000; highAmount = 50000; break;}
            case "UGX": {lowAmount = 500000; midAmount = 3000000; highAmount = 6000000; break;}
            case "USD": {lowAmount = 200; midAmount = 1000; highAmount = 2000; break;}
            case "UYU": {lowAmount = 6000; midAmount = 30000; highAmount = 60000; break;}
            case "UZS": {lowAmount = 2000000; midAmount = 10000000; highAmount = 20000000; break;}
            case "VEF": {lowAmount = 2000; midAmount = 10000; highAmount = 20000; break;}
            case "VND": {lowAmount = 5000000; midAmount = 25000000; highAmount = 50000000; break;}
            case "XOF": {lowAmount = 100000; midAmount = 500000; highAmount = 1000000; break;}
            case "YER": {lowAmount = 50000; midAmount = 250000; highAmount = 500000; break;}
            case "ZAR": {lowAmount = 2500; midAmount = 15000; highAmount = 25000; break;}
            case "ZMK": {lowAmount = 1000000; midAmount = 5000000; highAmount = 10000000; break;}
        }

        // Returned in the fixed order low, mid, high that setupNextQuestion reads as indexes 0, 1
        // and 2.
        return new int[]{lowAmount, midAmount, highAmount};

    }

    /**
     * Returns the lowest spending amount for a currency, used when button1 answers question 5 or
     * falls through into it. buttonTapped multiplies the result by 12.
     */
    public int firstTimeLoginGetRangeNumber1(String userCurrencyCode)
    {
        // Each local holds a code equal to its own name, so every equals test below compares
        // against that literal code.
        String USD = "USD";
        String DZD = "DZD";
        String ARS = "ARS";
        String AUD = "AUD";
        String BBD = "BBD";
        String BHD = "BHD";
        String BDT = "BDT";
        String BOB = "BOB";
        String BWP = "BWP";
        String BRL = "BRL";
        String GBP = "GBP";
        String BND = "BND";
        String BGN = "BGN";
        String CAD = "CAD";
        String KYD = "KYD";
        String XOF = "XOF";
        String CLP = "CLP";
        String CNY = "CNY";
        String COP = "COP";
        String CRC = "CRC";
        String HRK = "HRK";
        String CZK = "CZK";
        String DKK = "DKK";
        String DOP = "DOP";
        String EGP = "EGP";
        String EEK = "EEK";
        String EUR = "EUR";
        String FJD = "FJD";
        String GHS = "GHS";
        String GNF = "GNF";
        String HNL = "HNL";
        String HKD = "HKD";
        String HUF = "HUF";
        String ISK = "ISK";
        String INR = "INR";
        String IDR = "IDR";
        String IRR = "IRR";
        String IQD = "IQD";
        String ILS = "ILS";
        String JPY = "JPY";
        String JOD = "JOD";
        String KZT = "KZT";
        String KES = "KES";
        String KWD = "KWD";
        String LVL = "LVL";
        String LBP = "LBP";
        String LTL = "LTL";
        String MKD = "MKD";
        String MYR = "MYR";
        String MVR = "MVR";
        String MUR = "MUR";
        String MXN = "MXN";
        String MDL = "MDL";
        String MAD = "MAD";
        String NAD = "NAD";
        String NPR = "NPR";
        String ANG = "ANG";
        String TWD = "TWD";
        String NZD = "NZD";
        String NIO = "NIO";
        String NGN = "NGN";
        String NOK = "NOK";
        String OMR = "OMR";
        String PKR = "PKR";
        String PGK = "PGK";
        String PYG = "PYG";
        String PEN = "PEN";
        String PHP = "PHP";
        String PLN = "PLN";
        String QAR = "QAR";
        String RON = "RON";
        String RUB = "RUB";
        String SVC = "SVC";
        String SAR = "SAR";
        String RSD = "RSD";
        String SCR = "SCR";
        String SLL = "SLL";
        String SGD = "SGD";
        String SKK = "SKK";
        String ZAR = "ZAR";
        String KRW = "KRW";
        String LKR = "LKR";
        String SEK = "SEK";
        String CHF = "CHF";
        String TZS = "TZS";
        String THB = "THB";
        String TTD = "TTD";
        String TND = "TND";
        String TRY = "TRY";
        String UGX = "UGX";
        String UAH = "UAH";
        String AED = "AED";
        String UYU = "UYU";
        String UZS = "UZS";
        String VEF = "VEF";
        String VND = "VND";
        String YER = "YER";
        String ZMK = "ZMK";
        String MMK = "MMK";

        //This is our low score, also used for currencies not listed below
        int user_default_spending_range = 100;

        // Independent ifs run in sequence, with no else. Every test runs for every call, and if a
        // code appeared twice, the later line would set the final value.
        if (userCurrencyCode.equals(USD)) user_default_spending_range = 100;
        if (userCurrencyCode.equals(DZD)) user_default_spending_range = 12500;
        if (userCurrencyCode.equals(ARS)) user_default_spending_range = 3750;
        if (userCurrencyCode.equals(AUD)) user_default_spending_range = 150;
        if (userCurrencyCode.equals(BBD)) user_default_spending_range = 200;
        if (userCurrencyCode.equals(BHD)) user_default_spending_range = 50;
        if (userCurrencyCode.equals(BDT)) user_default_spending_range = 7500;
        if (userCurrencyCode.equals(BOB)) user_default_spending_range = 500;
        if (userCurrencyCode.equals(BWP)) user_default_spending_range = 1000;
        if (userCurrencyCode.equals(BRL)) user_default_spending_range = 500;
        if (userCurrencyCode.equals(GBP)) user_default_spending_range = 75;
        if (userCurrencyCode.equals(BND)) user_default_spending_range = 150;
        if (userCurrencyCode.equals(BGN)) user_default_spending_range = 150;
        if (userCurrencyCode.equals(CAD)) user_default_spending_range = 150;
        if (userCurrencyCode.equals(KYD)) user_default_spending_range = 100;
        if (userCurrencyCode.equals(XOF)) user_default_spending_range = 50000;
        if (userCurrencyCode.equals(CLP)) user_default_spending_range = 50000;
        if (userCurrencyCode.equals(CNY)) user_default_spending_range = 500;
        if (userCurrencyCode.equals(COP)) user_default_spending_range = 250000;
        if (userCurrencyCode.equals(CRC)) user_default_spending_range = 50000;
        if (userCurrencyCode.equals(HRK)) user_default_spending_range = 500;
        if (userCurrencyCode.equals(CZK)) user_default_spending_range = 2500;
        if (userCurrencyCode.equals(DKK)) user_default_spending_range = 500;
        if (userCurrencyCode.equals(DOP)) user_default_spending_range = 5000;
        if (userCurrencyCode.equals(EGP)) user_default_spending_range = 1500;
        if (userCurrencyCode.equals(EEK)) user_default_spending_range = 1500;
        if (userCurrencyCode.equals(EUR)) user_default_spending_range = 100;
        if (userCurrencyCode.equals(FJD)) user_default_spending_range = 200;
        if (userCurrencyCode.equals(GHS)) user_default_spending_range = 1000;
        if (userCurrencyCode.equals(GNF)) user_default_spending_range = 500000;
        if (userCurrencyCode.equals(HNL)) user_default_spending_range = 2500;
        if (userCurrencyCode.equals(HKD)) user_default_spending_range = 1000;
        if (userCurrencyCode.equals(HUF)) user_default_spending_range = 25000;
        if (userCurrencyCode.equals(ISK)) user_default_spending_range = 10000;
        if (userCurrencyCode.equals(INR)) user_default_spending_range = 5000;
        if (userCurrencyCode.equals(IDR)) user_default_spending_range = 1250000;
        if (userCurrencyCode.equals(IRR)) user_default_spending_range = 3000000;
        if (userCurrencyCode.equals(IQD)) user_default_spending_range = 100000;
        if (userCurrencyCode.equals(ILS)) user_default_spending_range = 250;
        if (userCurrencyCode.equals(JPY)) user_default_spending_range = 10000;
        if (userCurrencyCode.equals(JOD)) user_default_spending_range = 50;
        if (userCurrencyCode.equals(KZT)) user_default_spending_range = 37000;
        if (userCurrencyCode.equals(KES)) user_default_spending_range = 10000;
        if (userCurrencyCode.equals(KWD)) user_default_spending_range = 50;
        if (userCurrencyCode.equals(LVL)) user_default_spending_range = 50;
        if (userCurrencyCode.equals(LBP)) user_default_spending_range = 1000000;
        if (userCurrencyCode.equals(LTL)) user_default_spending_range = 250;
        if (userCurrencyCode.equals(MKD)) user_default_spending_range = 5000;
        if (userCurrencyCode.equals(MYR)) user_default_spending_range = 400;
        if (userCurrencyCode.equals(MVR)) user_default_spending_range = 1500;
        if (userCurrencyCode.equals(MUR)) user_default_spending_range = 2500;
        if (userCurrencyCode.equals(MXN)) user_default_spending_range = 1500;
        if (userCurrencyCode.equals(MDL)) user_default_spending_range = 1500;
        if (userCurrencyCode.equals(MAD)) user_default_spending_range = 1000;
        if (userCurrencyCode.equals(NAD)) user_default_spending_range = 1250;
        if (userCurrencyCode.equals(NPR)) user_default_spending_range = 10000;
        if (userCurrencyCode.equals(ANG)) user_default_spending_range = 175;
        if (userCurrencyCode.equals(TWD)) user_default_spending_range = 3000;
        if (userCurrencyCode.equals(NZD)) user_default_spending_range = 150;
        if (userCurrencyCode.equals(NIO)) user_default_spending_range = 2500;
        if (userCurrencyCode.equals(NGN)) user_default_spending_range = 25000;
        if (userCurrencyCode.equals(NOK)) user_default_spending_range = 750;
        // The smallest listed tier-1 value is OMR's 35, which gives 420 per year after the
        // multiplication by 12.
        if (userCurrencyCode.equals(OMR)) user_default_spending_range = 35;
        if (userCurrencyCode.equals(PKR)) user_default_spending_range = 12500;
        if (userCurrencyCode.equals(PGK)) user_default_spending_range = 250;
        if (userCurrencyCode.equals(PYG)) user_default_spending_range = 500000;
        if (userCurrencyCode.equals(PEN)) user_default_spending_range = 250;
        if (userCurrencyCode.equals(PHP)) user_default_spending_range = 5000;
        if (userCurrencyCode.equals(PLN)) user_default_spending_range = 375;
        if (userCurrencyCode.equals(QAR)) user_default_spending_range = 375;
        if (userCurrencyCode.equals(RON)) user_default_spending_range = 375;
        if (userCurrencyCode.equals(RUB)) user_default_spending_range = 5000;
        if (userCurrencyCode.equals(SVC)) user_default_spending_range = 1000;
        if (userCurrencyCode.equals(SAR)) user_default_spending_range = 375;
        if (userCurrencyCode.equals(RSD)) user_default_spending_range = 10000;
        if (userCurrencyCode.equals(SCR)) user_default_spending_range = 1250;
        if (userCurrencyCode.equals(SLL)) user_default_spending_range = 1000000;
        if (userCurrencyCode.equals(SGD)) user_default_spending_range = 125;
        if (userCurrencyCode.equals(SKK)) user_default_spending_range = 2000;
        if (userCurrencyCode.equals(ZAR)) user_default_spending_range = 1250;
        if (userCurrencyCode.equals(KRW)) user_default_spending_range = 100000;
        if (userCurrencyCode.equals(LKR)) user_default_spending_range = 15000;
        if (userCurrencyCode.equals(SEK)) user_default_spending_range = 1250;
        if (userCurrencyCode.equals(CHF)) user_default_spending_range = 100;
        if (userCurrencyCode.equals(TZS)) user_default_spending_range = 250000;
        if (userCurrencyCode.equals(THB)) user_default_spending_range = 3000;
        if (userCurrencyCode.equals(TTD)) user_default_spending_range = 500;
        if (userCurrencyCode.equals(TND)) user_default_spending_range = 250;
        if (userCurrencyCode.equals(TRY)) user_default_spending_range = 500;
        if (userCurrencyCode.equals(UGX)) user_default_spending_range = 250000;
        if (userCurrencyCode.equals(UAH)) user_default_spending_range = 2500;
        if (userCurrencyCode.equals(AED)) user_default_spending_range = 375;
        if (userCurrencyCode.equals(UYU)) user_default_spending_range = 3000;
        if (userCurrencyCode.equals(UZS)) user_default_spending_range = 1000000;
        if (userCurrencyCode.equals(VEF)) user_default_spending_range = 1000;
        if (userCurrencyCode.equals(VND)) user_default_spending_range = 2500000;
        if (userCurrencyCode.equals(YER)) user_default_spending_range = 25000;
        if (userCurrencyCode.equals(ZMK)) user_default_spending_range = 500000;
        if (userCurrencyCode.equals(MMK)) user_default_spending_range = 100000;

        // An unlisted code keeps the initial 100, the same value as USD.
        return user_default_spending_range;

    }


    /**
     * Second spending tier, used for button2 or fall-through into question 5. Its values sit above
     * tier 1 for the same code. For USD it returns 500, inside the 200–1000 range shown on
     * button2.
     */
    public int firstTimeLoginGetRangeNumber2(String userCurrencyCode)
    {
        String USD = "USD";
        String DZD = "DZD";
        String ARS = "ARS";
        String AUD = "AUD";
        String BBD = "BBD";
        String BHD = "BHD";
        String BDT = "BDT";
        String BOB = "BOB";
        String BWP = "BWP";
        String BRL = "BRL";
        String GBP = "GBP";
        String BND = "BND";
        String BGN = "BGN";
        String CAD = "CAD";
        String KYD = "KYD";
        String XOF = "XOF";
        String CLP = "CLP";
        String CNY = "CNY";
        String COP = "COP";
        String CRC = "CRC";
        String HRK = "HRK";
        String CZK = "CZK";
        String DKK = "DKK";
        String DOP = "DOP";
        String EGP = "EGP";
        String EEK = "EEK";
        String EUR = "EUR";
        String FJD = "FJD";
        String GHS = "GHS";
        String GNF = "GNF";
        String HNL = "HNL";
        String HKD = "HKD";
        String HUF = "HUF";
        String ISK = "ISK";
        String INR = "INR";
        String IDR = "IDR";
        String IRR = "IRR";
        String IQD = "IQD";
        String ILS = "ILS";
        String JPY = "JPY";
        String JOD = "JOD";
        String KZT = "KZT";
        String KES = "KES";
        String KWD = "KWD";
        String LVL = "LVL";
        String LBP = "LBP";
        String LTL = "LTL";
        String MKD = "MKD";
        String MYR = "MYR";
        String MVR = "MVR";
        String MUR = "MUR";
        String MXN = "MXN";
        String MDL = "MDL";
        String MAD = "MAD";
        String NAD = "NAD";
        String NPR = "NPR";
        String ANG = "ANG";
        String TWD = "TWD";
        String NZD = "NZD";
        String NIO = "NIO";
        String NGN = "NGN";
        String NOK = "NOK";
        String OMR = "OMR";
        String PKR = "PKR";
        String PGK = "PGK";
        String PYG = "PYG";
        String PEN = "PEN";
        String PHP = "PHP";
        String PLN = "PLN";
        String QAR = "QAR";
        String RON = "RON";
        String RUB = "RUB";
        String SVC = "SVC";
        String SAR = "SAR";
        String RSD = "RSD";
        String SCR = "SCR";
        String SLL = "SLL";
        String SGD = "SGD";
        String SKK = "SKK";
        String ZAR = "ZAR";
        String KRW = "KRW";
        String LKR = "LKR";
        String SEK = "SEK";
        String CHF = "CHF";
        String TZS = "TZS";
        String THB = "THB";
        String TTD = "TTD";
        String TND = "TND";
        String TRY = "TRY";
        String UGX = "UGX";
        String UAH = "UAH";
        String AED = "AED";
        String UYU = "UYU";
        String UZS = "UZS";
        String VEF = "VEF";
        String VND = "VND";
        String YER = "YER";
        String ZMK = "ZMK";
        String MMK = "MMK";

        //Used for currencies not listed below
        int user_default_spending_range = 500;

        // Same sequential equals tests as tier 1. An unlisted code keeps 500.
        if (userCurrencyCode.equals(USD)) user_default_spending_range = 500;
        if (userCurrencyCode.equals(DZD)) user_default_spending_range = 50000;
        if (userCurrencyCode.equals(ARS)) user_default_spending_range = 20000;
        if (userCurrencyCode.equals(AUD)) user_default_spending_range = 750;
        if (userCurrencyCode.equals(BBD)) user_default_spending_range = 1000;
        if (userCurrencyCode.equals(BHD)) user_default_spending_range = 200;
        if (userCurrencyCode.equals(BDT)) user_default_spending_range = 40000;
        if (userCurrencyCode.equals(BOB)) user_default_spending_range = 2500;
        if (userCurrencyCode.equals(BWP)) user_default_spending_range = 5000;
        if (userCurrencyCode.equals(BRL)) user_default_spending_range = 1750;
        if (userCurrencyCode.equals(GBP)) user_default_spending_range = 375;
        if (userCurrencyCode.equals(BND)) user_default_spending_range = 750;
        if (userCurrencyCode.equals(BGN)) user_default_spending_range = 750;
        if (userCurrencyCode.equals(CAD)) user_default_spending_range = 750;
        if (userCurrencyCode.equals(KYD)) user_default_spending_range = 375;
        if (userCurrencyCode.equals(XOF)) user_default_spending_range = 250000;
        if (userCurrencyCode.equals(CLP)) user_default_spending_range = 300000;
        if (userCurrencyCode.equals(CNY)) user_default_spending_range = 3000;
        if (userCurrencyCode.equals(COP)) user_default_spending_range = 1500000;
        if (userCurrencyCode.equals(CRC)) user_default_spending_range = 300000;
        if (userCurrencyCode.equals(HRK)) user_default_spending_range = 2500;
        if (userCurrencyCode.equals(CZK)) user_default_spending_range = 10000;
        if (userCurrencyCode.equals(DKK)) user_default_spending_range = 2500;
        if (userCurrencyCode.equals(DOP)) user_default_spending_range = 25000;
        if (userCurrencyCode.equals(EGP)) user_default_spending_range = 7500;
        if (userCurrencyCode.equals(EEK)) user_default_spending_range = 7500;
        if (userCurrencyCode.equals(EUR)) user_default_spending_range = 500;
        if (userCurrencyCode.equals(FJD)) user_default_spending_range = 1000;
        if (userCurrencyCode.equals(GHS)) user_default_spending_range = 5000;
        if (userCurrencyCode.equals(GNF)) user_default_spending_range = 2500000;
        if (userCurrencyCode.equals(HNL)) user_default_spending_range = 12500;
        if (userCurrencyCode.equals(HKD)) user_default_spending_range = 3750;
        if (userCurrencyCode.equals(HUF)) user_default_spending_range = 125000;
        if (userCurrencyCode.equals(ISK)) user_default_spending_range = 50000;
        if (userCurrencyCode.equals(INR)) user_default_spending_range = 25000;
        if (userCurrencyCode.equals(IDR)) user_default_spending_range = 7500000;
        if (userCurrencyCode.equals(IRR)) user_default_spending_range = 10000000;
        if (userCurrencyCode.equals(IQD)) user_default_spending_range = 625000;
        if (userCurrencyCode.equals(ILS)) user_default_spending_range = 1250;
        if (userCurrencyCode.equals(JPY)) user_default_spending_range = 50000;
        if (userCurrencyCode.equals(JOD)) user_default_spending_range = 375;
        if (userCurrencyCode.equals(KZT)) user_default_spending_range = 175000;
        if (userCurrencyCode.equals(KES)) user_default_spending_range = 50000;
        if (userCurrencyCode.equals(KWD)) user_default_spending_range = 150;
        if (userCurrencyCode.equals(LVL)) user_default_spending_range = 250;
        if (userCurrencyCode.equals(LBP)) user_default_spending_range = 7500000;
        if (userCurrencyCode.equals(LTL)) user_default_spending_range = 1500;
        if (userCurrencyCode.equals(MKD)) user_default_spending_range = 25000;
        if (userCurrencyCode.equals(MYR)) user_default_spending_range = 2000;
        if (userCurrencyCode.equals(MVR)) user_default_spending_range = 7500;
        if (userCurrencyCode.equals(MUR)) user_default_spending_range = 17500;
        if (userCurrencyCode.equals(MXN)) user_default_spending_range = 10000;
        if (userCurrencyCode.equals(MDL)) user_default_spending_range = 7500;
        if (userCurrencyCode.equals(MAD)) user_default_spending_range = 5000;
        if (userCurrencyCode.equals(NAD)) user_default_spending_range = 7500;
        if (userCurrencyCode.equals(NPR)) user_default_spending_range = 50000;
        if (userCurrencyCode.equals(ANG)) user_default_spending_range = 750;
        if (userCurrencyCode.equals(TWD)) user_default_spending_range = 15000;
        if (userCurrencyCode.equals(NZD)) user_default_spending_range = 750;
        if (userCurrencyCode.equals(NIO)) user_default_spending_range = 15000;
        if (userCurrencyCode.equals(NGN)) user_default_spending_range = 150000;
        if (userCurrencyCode.equals(NOK)) user_default_spending_range = 5000;
        if (userCurrencyCode.equals(OMR)) user_default_spending_range = 200;
        if (userCurrencyCode.equals(PKR)) user_default_spending_range = 75000;
        if (userCurrencyCode.equals(PGK)) user_default_spending_range = 1500;
        if (userCurrencyCode.equals(PYG)) user_default_spending_range = 2500000;
        if (userCurrencyCode.equals(PEN)) user_default_spending_range = 1500;
        if (userCurrencyCode.equals(PHP)) user_default_spending_range = 25000;
        if (userCurrencyCode.equals(PLN)) user_default_spending_range = 2000;
        if (userCurrencyCode.equals(QAR)) user_default_spending_range = 1750;
        if (userCurrencyCode.equals(RON)) user_default_spending_range = 2000;
        if (userCurrencyCode.equals(RUB)) user_default_spending_range = 32500;
        if (userCurrencyCode.equals(SVC)) user_default_spending_range = 5000;
        if (userCurrencyCode.equals(SAR)) user_default_spending_range = 2000;
        if (userCurrencyCode.equals(RSD)) user_default_spending_range = 50000;
        if (userCurrencyCode.equals(SCR)) user_default_spending_range = 7500;
        if (userCurrencyCode.equals(SLL)) user_default_spending_range = 5000000;
        if (userCurrencyCode.equals(SGD)) user_default_spending_range = 500;
        if (userCurrencyCode.equals(SKK)) user_default_spending_range = 10000;
        if (userCurrencyCode.equals(ZAR)) user_default_spending_range = 7500;
        if (userCurrencyCode.equals(KRW)) user_default_spending_range = 500000;
        if (userCurrencyCode.equals(LKR)) user_default_spending_range = 75000;
        if (userCurrencyCode.equals(SEK)) user_default_spending_range = 5000;
        if (userCurrencyCode.equals(CHF)) user_default_spending_range = 500;
        if (userCurrencyCode.equals(TZS)) user_default_spending_range = 1250000;
        if (userCurrencyCode.equals(THB)) user_default_spending_range = 15000;
        if (userCurrencyCode.equals(TTD)) user_default_spending_range = 3750;
        if (userCurrencyCode.equals(TND)) user_default_spending_range = 1500;
        if (userCurrencyCode.equals(TRY)) user_default_spending_range = 2500;
        if (userCurrencyCode.equals(UGX)) user_default_spending_range = 1500000;
        if (userCurrencyCode.equals(UAH)) user_default_spending_range = 12500;
        if (userCurrencyCode.equals(AED)) user_default_spending_range = 1750;
        if (userCurrencyCode.equals(UYU)) user_default_spending_range = 15000;
        if (userCurrencyCode.equals(UZS)) user_default_spending_range = 5000000;
        if (userCurrencyCode.equals(VEF)) user_default_spending_range = 5000;
        if (userCurrencyCode.equals(VND)) user_default_spending_range = 12500000;
        if (userCurrencyCode.equals(YER)) user_default_spending_range = 125000;
        if (userCurrencyCode.equals(ZMK)) user_default_spending_range = 2500000;
        if (userCurrencyCode.equals(MMK)) user_default_spending_range = 500000;

        // For USD the stored annual spending becomes 500 × 12 = 6000.
        return user_default_spending_range;

    }

    /**
     * Third spending tier, used for button3. For USD it returns 1500, which lies between the 1000
     * and 2000 shown on that label.
     */
    public int firstTimeLoginGetRangeNumber3(String userCurrencyCode)
    {
        String USD = "USD";
        String DZD = "DZD";
        String ARS = "ARS";
        String AUD = "AUD";
        String BBD = "BBD";
        String BHD = "BHD";
        String BDT = "BDT";
        String BOB = "BOB";
        String BWP = "BWP";
        String BRL = "BRL";
        String GBP = "GBP";
        String BND = "BND";
        String BGN = "BGN";
        String CAD = "CAD";
        String KYD = "KYD";
        String XOF = "XOF";
        String CLP = "CLP";
        String CNY = "CNY";
        String COP = "COP";
        String CRC = "CRC";
        String HRK = "HRK";
        String CZK = "CZK";
        String DKK = "DKK";
        String DOP = "DOP";
        String EGP = "EGP";
        String EEK = "EEK";
        String EUR = "EUR";
        String FJD = "FJD";
        String GHS = "GHS";
        String GNF = "GNF";
        String HNL = "HNL";
        String HKD = "HKD";
        String HUF = "HUF";
        String ISK = "ISK";
        String INR = "INR";
        String IDR = "IDR";
        String IRR = "IRR";
        String IQD = "IQD";
        String ILS = "ILS";
        String JPY = "JPY";
        String JOD = "JOD";
        String KZT = "KZT";
        String KES = "KES";
        String KWD = "KWD";
        String LVL = "LVL";
        String LBP = "LBP";
        String LTL = "LTL";
        String MKD = "MKD";
        String MYR = "MYR";
        String MVR = "MVR";
        String MUR = "MUR";
        String MXN = "MXN";
        String MDL = "MDL";
        String MAD = "MAD";
        String NAD = "NAD";
        String NPR = "NPR";
        String ANG = "ANG";
        String TWD = "TWD";
        String NZD = "NZD";
        String NIO = "NIO";
        String NGN = "NGN";
        String NOK = "NOK";
        String OMR = "OMR";
        String PKR = "PKR";
        String PGK = "PGK";
        String PYG = "PYG";
        String PEN = "PEN";
        String PHP = "PHP";
        String PLN = "PLN";
        String QAR = "QAR";
        String RON = "RON";
        String RUB = "RUB";
        String SVC = "SVC";
        String SAR = "SAR";
        String RSD = "RSD";
        String SCR = "SCR";
        String SLL = "SLL";
        String SGD = "SGD";
        String SKK = "SKK";
        String ZAR = "ZAR";
        String KRW = "KRW";
        String LKR = "LKR";
        String SEK = "SEK";
        String CHF = "CHF";
        String TZS = "TZS";
        String THB = "THB";
        String TTD = "TTD";
        String TND = "TND";
        String TRY = "TRY";
        String UGX = "UGX";
        String UAH = "UAH";
        String AED = "AED";
        String UYU = "UYU";
        String UZS = "UZS";
        String VEF = "VEF";
        String VND = "VND";
        String YER = "YER";
        String ZMK = "ZMK";
        String MMK = "MMK";

        //Used for currencies not listed below
        int user_default_spending_range = 1500;

        // Same structure as the lower tiers. An unlisted code keeps the initial 1500.
        if (userCurrencyCode.equals(USD)) user_default_spending_range = 1500;
        if (userCurrencyCode.equals(DZD)) user_default_spending_range = 150000;
        if (userCurrencyCode.equals(ARS)) user_default_spending_range = 60000;
        if (userCurrencyCode.equals(AUD)) user_default_spending_range = 2250;
        if (userCurrencyCode.equals(BBD)) user_default_spending_range = 3000;
        if (userCurrencyCode.equals(BHD)) user_default_spending_range = 600;
        if (userCurrencyCode.equals(BDT)) user_default_spending_range = 120000;
        if (userCurrencyCode.equals(BOB)) user_default_spending_range = 7500;
        if (userCurrencyCode.equals(BWP)) user_default_spending_range = 15000;
        if (userCurrencyCode.equals(BRL)) user_default_spending_range = 5250;
        if (userCurrencyCode.equals(GBP)) user_default_spending_range = 1125;
        if (userCurrencyCode.equals(BND)) user_default_spending_range = 2250;
        if (userCurrencyCode.equals(BGN)) user_default_spending_range = 2250;
        if (userCurrencyCode.equals(CAD)) user_default_spending_range = 2250;
        if (userCurrencyCode.equals(KYD)) user_default_spending_range = 1125;
        if (userCurrencyCode.equals(XOF)) user_default_spending_range = 750000;
        if (userCurrencyCode.equals(CLP)) user_default_spending_range = 900000;
        if (userCurrencyCode.equals(CNY)) user_default_spending_range = 9000;
        if (userCurrencyCode.equals(COP)) user_default_spending_range = 4500000;
        if (userCurrencyCode.equals(CRC)) user_default_spending_range = 900000;
        if (userCurrencyCode.equals(HRK)) user_default_spending_range = 7500;
        if (userCurrencyCode.equals(CZK)) user_default_spending_range = 30000;
        if (userCurrencyCode.equals(DKK)) user_default_spending_range = 7500;
        if (userCurrencyCode.equals(DOP)) user_default_spending_range = 75000;
        if (userCurrencyCode.equals(EGP)) user_default_spending_range = 22500;
        if (userCurrencyCode.equals(EEK)) user_default_spending_range = 22500;
        if (userCurrencyCode.equals(EUR)) user_default_spending_range = 1500;
        if (userCurrencyCode.equals(FJD)) user_default_spending_range = 3000;
        if (userCurrencyCode.equals(GHS)) user_default_spending_range = 15000;
        if (userCurrencyCode.equals(GNF)) user_default_spending_range = 7500000;
        if (userCurrencyCode.equals(HNL)) user_default_spending_range = 37500;
        if (userCurrencyCode.equals(HKD)) user_default_spending_range = 11250;
        if (userCurrencyCode.equals(HUF)) user_default_spending_range = 375000;
        if (userCurrencyCode.equals(ISK)) user_default_spending_range = 150000;
        if (userCurrencyCode.equals(INR)) user_default_spending_range = 75000;
        if (userCurrencyCode.equals(IDR)) user_default_spending_range = 22500000;
        if (userCurrencyCode.equals(IRR)) user_default_spending_range = 30000000;
        if (userCurrencyCode.equals(IQD)) user_default_spending_range = 1875000;
        if (userCurrencyCode.equals(ILS)) user_default_spending_range = 3750;
        if (userCurrencyCode.equals(JPY)) user_default_spending_range = 150000;
        if (userCurrencyCode.equals(JOD)) user_default_spending_range = 1125;
        if (userCurrencyCode.equals(KZT)) user_default_spending_range = 525000;
        if (userCurrencyCode.equals(KES)) user_default_spending_range = 150000;
        if (userCurrencyCode.equals(KWD)) user_default_spending_range = 450;
        if (userCurrencyCode.equals(LVL)) user_default_spending_range = 750;
        if (userCurrencyCode.equals(LBP)) user_default_spending_range = 20000000;
        if (userCurrencyCode.equals(LTL)) user_default_spending_range = 4500;
        if (userCurrencyCode.equals(MKD)) user_default_spending_range = 75000;
        if (userCurrencyCode.equals(MYR)) user_default_spending_range = 6000;
        if (userCurrencyCode.equals(MVR)) user_default_spending_range = 22500;
        if (userCurrencyCode.equals(MUR)) user_default_spending_range = 52500;
        if (userCurrencyCode.equals(MXN)) user_default_spending_range = 30000;
        if (userCurrencyCode.equals(MDL)) user_default_spending_range = 22500;
        if (userCurrencyCode.equals(MAD)) user_default_spending_range = 15000;
        if (userCurrencyCode.equals(NAD)) user_default_spending_range = 22500;
        if (userCurrencyCode.equals(NPR)) user_default_spending_range = 150000;
        if (userCurrencyCode.equals(ANG)) user_default_spending_range = 2250;
        if (userCurrencyCode.equals(TWD)) user_default_spending_range = 45000;
        if (userCurrencyCode.equals(NZD)) user_default_spending_range = 2250;
        if (userCurrencyCode.equals(NIO)) user_default_spending_range = 45000;
        if (userCurrencyCode.equals(NGN)) user_default_spending_range = 450000;
        if (userCurrencyCode.equals(NOK)) user_default_spending_range = 15000;
        if (userCurrencyCode.equals(OMR)) user_default_spending_range = 600;
        if (userCurrencyCode.equals(PKR)) user_default_spending_range = 225000;
        if (userCurrencyCode.equals(PGK)) user_default_spending_range = 4500;
        if (userCurrencyCode.equals(PYG)) user_default_spending_range = 7500000;
        if (userCurrencyCode.equals(PEN)) user_default_spending_range = 4500;
        if (userCurrencyCode.equals(PHP)) user_default_spending_range = 75000;
        if (userCurrencyCode.equals(PLN)) user_default_spending_range = 6000;
        if (userCurrencyCode.equals(QAR)) user_default_spending_range = 5250;
        if (userCurrencyCode.equals(RON)) user_default_spending_range = 6000;
        if (userCurrencyCode.equals(RUB)) user_default_spending_range = 97500;
        if (userCurrencyCode.equals(SVC)) user_default_spending_range = 15000;
        if (userCurrencyCode.equals(SAR)) user_default_spending_range = 6000;
        if (userCurrencyCode.equals(RSD)) user_default_spending_range = 150000;
        if (userCurrencyCode.equals(SCR)) user_default_spending_range = 22500;
        if (userCurrencyCode.equals(SLL)) user_default_spending_range = 15000000;
        if (userCurrencyCode.equals(SGD)) user_default_spending_range = 1500;
        if (userCurrencyCode.equals(SKK)) user_default_spending_range = 30000;
        if (userCurrencyCode.equals(ZAR)) user_default_spending_range = 22500;
        if (userCurrencyCode.equals(KRW)) user_default_spending_range = 1500000;
        if (userCurrencyCode.equals(LKR)) user_default_spending_range = 225000;
        if (userCurrencyCode.equals(SEK)) user_default_spending_range = 15000;
        if (userCurrencyCode.equals(CHF)) user_default_spending_range = 1500;
        if (userCurrencyCode.equals(TZS)) user_default_spending_range = 3750000;
        if (userCurrencyCode.equals(THB)) user_default_spending_range = 45000;
        if (userCurrencyCode.equals(TTD)) user_default_spending_range = 11250;
        if (userCurrencyCode.equals(TND)) user_default_spending_range = 4500;
        if (userCurrencyCode.equals(TRY)) user_default_spending_range = 7500;
        if (userCurrencyCode.equals(UGX)) user_default_spending_range = 4500000;
        if (userCurrencyCode.equals(UAH)) user_default_spending_range = 37500;
        if (userCurrencyCode.equals(AED)) user_default_spending_range = 5250;
        if (userCurrencyCode.equals(UYU)) user_default_spending_range = 45000;
        if (userCurrencyCode.equals(UZS)) user_default_spending_range = 15000000;
        if (userCurrencyCode.equals(VEF)) user_default_spending_range = 15000;
        if (userCurrencyCode.equals(VND)) user_default_spending_range = 37500000;
        if (userCurrencyCode.equals(YER)) user_default_spending_range = 375000;
        if (userCurrencyCode.equals(ZMK)) user_default_spending_range = 7500000;
        if (userCurrencyCode.equals(MMK)) user_default_spending_range = 1500000;

        // For JPY the result is 150000, which becomes 1800000 as annual spending.
        return user_default_spending_range;
    }


    /**
     * Highest spending tier, used for button4. For USD it returns 2500, above the 2000 shown as
     * the "more than" amount.
     */
    public int firstTimeLoginGetRangeNumber4(String userCurrencyCode)
    {
        String USD = "USD";
        String DZD = "DZD";
        String ARS = "ARS";
        String AUD = "AUD";
        String BBD = "BBD";
        String BHD = "BHD";
        String BDT = "BDT";
        String BOB = "BOB";
        String BWP = "BWP";
        String BRL = "BRL";
        String GBP = "GBP";
        String BND = "BND";
        String BGN = "BGN";
        String CAD = "CAD";
        String KYD = "KYD";
        String XOF = "XOF";
        String CLP = "CLP";
        String CNY = "CNY";
        String COP = "COP";
        String CRC = "CRC";
        String HRK = "HRK";
        String CZK = "CZK";
        String DKK = "DKK";
        String DOP = "DOP";
        String EGP = "EGP";
        String EEK = "EEK";
        String EUR = "EUR";
        String FJD = "FJD";
        String GHS = "GHS";
        String GNF = "GNF";
        String HNL = "HNL";
        String HKD = "HKD";
        String HUF = "HUF";
        String ISK = "ISK";
        String INR = "INR";
        String IDR = "IDR";
        String IRR = "IRR";
        String IQD = "IQD";
        String ILS = "ILS";
        String JPY = "JPY";
        String JOD = "JOD";
        String KZT = "KZT";
        String KES = "KES";
        String KWD = "KWD";
        String LVL = "LVL";
        String LBP = "LBP";
        String LTL = "LTL";
        String MKD = "MKD";
        String MYR = "MYR";
        String MVR = "MVR";
        String MUR = "MUR";
        String MXN = "MXN";
        String MDL = "MDL";
        String MAD = "MAD";
        String NAD = "NAD";
        String NPR = "NPR";
        String ANG = "ANG";
        String TWD = "TWD";
        String NZD = "NZD";
        String NIO = "NIO";
        String NGN = "NGN";
        String NOK = "NOK";
        String OMR = "OMR";
        String PKR = "PKR";
        String PGK = "PGK";
        String PYG = "PYG";
        String PEN = "PEN";
        String PHP = "PHP";
        String PLN = "PLN";
        String QAR = "QAR";
        String RON = "RON";
        String RUB = "RUB";
        String SVC = "SVC";
        String SAR = "SAR";
        String RSD = "RSD";
        String SCR = "SCR";
        String SLL = "SLL";
        String SGD = "SGD";
        String SKK = "SKK";
        String ZAR = "ZAR";
        String KRW = "KRW";
        String LKR = "LKR";
        String SEK = "SEK";
        String CHF = "CHF";
        String TZS = "TZS";
        String THB = "THB";
        String TTD = "TTD";
        String TND = "TND";
        String TRY = "TRY";
        String UGX = "UGX";
        String UAH = "UAH";
        String AED = "AED";
        String UYU = "UYU";
        String UZS = "UZS";
        String VEF = "VEF";
        String VND = "VND";
        String YER = "YER";
        String ZMK = "ZMK";
        String MMK = "MMK";

        //Used for currencies not listed below
        int user_default_spending_range = 2500;

        //This is the highest score we give a user
        if (userCurrencyCode.equals(USD)) user_default_spending_range = 2500;
        // Same sequential tests. An unlisted code keeps 2500, which the comment above marks as the
        // highest value given.
        if (userCurrencyCode.equals(DZD)) user_default_spending_range = 250000;
        if (userCurrencyCode.equals(ARS)) user_default_spending_range = 93750;
        if (userCurrencyCode.equals(AUD)) user_default_spending_range = 3125;
        if (userCurrencyCode.equals(BBD)) user_default_spending_range = 5000;
        if (userCurrencyCode.equals(BHD)) user_default_spending_range = 1250;
        if (userCurrencyCode.equals(BDT)) user_default_spending_range = 187500;
        if (userCurrencyCode.equals(BOB)) user_default_spending_range = 12500;
        if (userCurrencyCode.equals(BWP)) user_default_spending_range = 25000;
        if (userCurrencyCode.equals(BRL)) user_default_spending_range = 9375;
        if (userCurrencyCode.equals(GBP)) user_default_spending_range = 1875;
        if (userCurrencyCode.equals(BND)) user_default_spending_range = 3750;
        if (userCurrencyCode.equals(BGN)) user_default_spending_range = 3750;
        if (userCurrencyCode.equals(CAD)) user_default_spending_range = 3750;
        if (userCurrencyCode.equals(KYD)) user_default_spending_range = 2500;
        if (userCurrencyCode.equals(XOF)) user_default_spending_range = 1250000;
        if (userCurrencyCode.equals(CLP)) user_default_spending_range = 1250000;
        if (userCurrencyCode.equals(CNY)) user_default_spending_range = 12500;
        if (userCurrencyCode.equals(COP)) user_default_spending_range = 7500000;
        if (userCurrencyCode.equals(CRC)) user_default_spending_range = 1250000;
        if (userCurrencyCode.equals(HRK)) user_default_spending_range = 12500;
        if (userCurrencyCode.equals(CZK)) user_default_spending_range = 56250;
        if (userCurrencyCode.equals(DKK)) user_default_spending_range = 12500;
        if (userCurrencyCode.equals(DOP)) user_default_spending_range = 125000;
        if (userCurrencyCode.equals(EGP)) user_default_spending_range = 43750;
        if (userCurrencyCode.equals(EEK)) user_default_spending_range = 31250;
        if (userCurrencyCode.equals(EUR)) user_default_spending_range = 2500;
        if (userCurrencyCode.equals(FJD)) user_default_spending_range = 5000;
        if (userCurrencyCode.equals(GHS)) user_default_spending_range = 25000;
        if (userCurrencyCode.equals(GNF)) user_default_spending_range = 15000000;
        if (userCurrencyCode.equals(HNL)) user_default_spending_range = 62500;
        if (userCurrencyCode.equals(HKD)) user_default_spending_range = 18750;
        if (userCurrencyCode.equals(HUF)) user_default_spending_range = 625000;
        if (userCurrencyCode.equals(ISK)) user_default_spending_range = 250000;
        if (userCurrencyCode.equals(INR)) user_default_spending_range = 125000;
        if (userCurrencyCode.equals(IDR)) user_default_spending_range = 31250000;
        if (userCurrencyCode.equals(IRR)) user_default_spending_range = 50000000;
        if (userCurrencyCode.equals(IQD)) user_default_spending_range = 3125000;
        if (userCurrencyCode.equals(ILS)) user_default_spending_range = 8750;
        if (userCurrencyCode.equals(JPY)) user_default_spending_range = 250000;
        if (userCurrencyCode.equals(JOD)) user_default_spending_range = 1875;
        if (userCurrencyCode.equals(KZT)) user_default_spending_range = 875000;
        if (userCurrencyCode.equals(KES)) user_default_spending_range = 250000;
        if (userCurrencyCode.equals(KWD)) user_default_spending_range = 625;
        if (userCurrencyCode.equals(LVL)) user_default_spending_range = 1250;
        if (userCurrencyCode.equals(LBP)) user_default_spending_range = 35000000;
        if (userCurrencyCode.equals(LTL)) user_default_spending_range = 7500;
        if (userCurrencyCode.equals(MKD)) user_default_spending_range = 125000;
        if (userCurrencyCode.equals(MYR)) user_default_spending_range = 10000;
        if (userCurrencyCode.equals(MVR)) user_default_spending_range = 37500;
        if (userCurrencyCode.equals(MUR)) user_default_spending_range = 87500;
        if (userCurrencyCode.equals(MXN)) user_default_spending_range = 50000;
        if (userCurrencyCode.equals(MDL)) user_default_spending_range = 43750;
        if (userCurrencyCode.equals(MAD)) user_default_spending_range = 25000;
        if (userCurrencyCode.equals(NAD)) user_default_spending_range = 37500;
        if (userCurrencyCode.equals(NPR)) user_default_spending_range = 250000;
        if (userCurrencyCode.equals(ANG)) user_default_spending_range = 3750;
        if (userCurrencyCode.equals(TWD)) user_default_spending_range = 75000;
        if (userCurrencyCode.equals(NZD)) user_default_spending_range = 3750;
        if (userCurrencyCode.equals(NIO)) user_default_spending_range = 75000;
        if (userCurrencyCode.equals(NGN)) user_default_spending_range = 875000;
        if (userCurrencyCode.equals(NOK)) user_default_spending_range = 18750;
        if (userCurrencyCode.equals(OMR)) user_default_spending_range = 1000;
        if (userCurrencyCode.equals(PKR)) user_default_spending_range = 375000;
        if (userCurrencyCode.equals(PGK)) user_default_spending_range = 8750;
        if (userCurrencyCode.equals(PYG)) user_default_spending_range = 12500000;
        if (userCurrencyCode.equals(PEN)) user_default_spending_range = 7500;
        if (userCurrencyCode.equals(PHP)) user_default_spending_range = 125000;
        if (userCurrencyCode.equals(PLN)) user_default_spending_range = 9375;
        if (userCurrencyCode.equals(QAR)) user_default_spending_range = 9375;
        if (userCurrencyCode.equals(RON)) user_default_spending_range = 9375;
        if (userCurrencyCode.equals(RUB)) user_default_spending_range = 162500;
        if (userCurrencyCode.equals(SVC)) user_default_spending_range = 18750;
        if (userCurrencyCode.equals(SAR)) user_default_spending_range = 9375;
        if (userCurrencyCode.equals(RSD)) user_default_spending_range = 250000;
        if (userCurrencyCode.equals(SCR)) user_default_spending_range = 31250;
        if (userCurrencyCode.equals(SLL)) user_default_spending_range = 25000000;
        if (userCurrencyCode.equals(SGD)) user_default_spending_range = 3125;
        if (userCurrencyCode.equals(SKK)) user_default_spending_range = 50000;
        if (userCurrencyCode.equals(ZAR)) user_default_spending_range = 31250;
        if (userCurrencyCode.equals(KRW)) user_default_spending_range = 2500000;
        if (userCurrencyCode.equals(LKR)) user_default_spending_range = 375000;
        if (userCurrencyCode.equals(SEK)) user_default_spending_range = 18750;
        if (userCurrencyCode.equals(CHF)) user_default_spending_range = 2500;
        if (userCurrencyCode.equals(TZS)) user_default_spending_range = 6250000;
        if (userCurrencyCode.equals(THB)) user_default_spending_range = 75000;
        if (userCurrencyCode.equals(TTD)) user_default_spending_range = 15625;
        if (userCurrencyCode.equals(TND)) user_default_spending_range = 7500;
        if (userCurrencyCode.equals(TRY)) user_default_spending_range = 12500;
        if (userCurrencyCode.equals(UGX)) user_default_spending_range = 7500000;
        if (userCurrencyCode.equals(UAH)) user_default_spending_range = 62500;
        if (userCurrencyCode.equals(AED)) user_default_spending_range = 8750;
        if (userCurrencyCode.equals(UYU)) user_default_spending_range = 75000;
        if (userCurrencyCode.equals(UZS)) user_default_spending_range = 25000000;
        if (userCurrencyCode.equals(VEF)) user_default_spending_range = 25000;
        // VND's 62500000 is the largest value in the four tiers and still fits in an int.
        if (userCurrencyCode.equals(VND)) user_default_spending_range = 62500000;
        if (userCurrencyCode.equals(YER)) user_default_spending_range = 625000;
        if (userCurrencyCode.equals(ZMK)) user_default_spending_range = 12500000;
        if (userCurrencyCode.equals(MMK)) user_default_spending_range = 2500000;

        // The int result is widened to double in buttonTapped before the multiplication by 12, so
        // large tiers cannot overflow there.
        return user_default_spending_range;

    }

}
