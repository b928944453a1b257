/*
 * Shows and edits a user's spending on new goods as two linked currency rows, monthly and annual,
 * plus an info pop-up with three expandable questions. onCreate loads UserInformation from the
 * shared-prefs repository, builds the two rows from the stored annual figure and hands them to an
 * EditTextRecylcerAdapter. An edit in either row is parsed and turned into an annual amount, then
 * written to userInformation. That value is saved locally, passed to FirestoreTasks and logged to
 * analytics, and both rows are rebuilt from it. Per-row flags skip the first change callback from
 * each row after every build or refresh.
 */
package com.lanridor.earthhero.ui.refine

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.firestore.FirestoreTasks
import com.lanridor.earthhero.ui.common.ShadedBackgroundView
import com.lanridor.earthhero.ui.common.infopopupviews.InfoPopUpViewThreeQuestions
import com.lanridor.earthhero.ui.intro.MainActivity
import com.github.mmin18.widget.RealtimeBlurView
import com.google.firebase.analytics.FirebaseAnalytics

import java.text.NumberFormat
import java.text.ParseException
import java.util.Currency

class RefineStuffActivity : AppCompatActivity() {

    private lateinit var mRecyclerView: RecyclerView
    private var mAdapter: EditTextRecylcerAdapter? = null
    private var mLayoutManager: RecyclerView.LayoutManager? = null

    /**
     * Holds exactly two rows once built: index 0 is the monthly amount and index 1 the annual
     * amount, matching the positions the text change listener handles.
     */
    private var textInputList = ArrayList<EditTextRecyclerItem>()

    /**
     * Replaced in onCreate by the stored record. The parse methods change only
     * spendingOnNewGoodsAnnually, the single figure both rows are derived from.
     */
    var userInformation = UserInformation()

    // Firebase Data
    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Latest raw text from the monthly row, set by the listener just before parseMonthlySpend
     * reads it with !!. annualSpendString plays the same role for the annual row.
     */
    var monthlySpendString: String? = null
    var annualSpendString: String? = null
    /**
     * While true, the next change callback for that row is dropped and the flag cleared.
     * resetTextChangeTrackers sets both back to true after each refresh.
     */
    var ignoreFirstTextChangeMonthly = true
    var ignoreFirstTextChangeAnnual = true

    /**
     * Passed to every EditTextRecyclerItem, so it must be set before createRecyclerList runs.
     */
    private lateinit var editTextBorderColor: ColorStateList

    private lateinit var infoBlurredBackground: RealtimeBlurView
    private lateinit var infoShadedBackground: ShadedBackgroundView
    private lateinit var infoPopUpView: InfoPopUpViewThreeQuestions
    private lateinit var infoCloseButton: Button
    private lateinit var infoButton: Button
    private lateinit var infoPopUpViewLayout: ConstraintLayout
    private lateinit var infoTitle: TextView

    private lateinit var infoQuestion1Title: TextView
    private lateinit var infoQuestion2Title: TextView
    private lateinit var infoQuestion3Title: TextView
    private lateinit var infoQuestion1Body: TextView
    private lateinit var infoQuestion2Body: TextView
    private lateinit var infoQuestion3Body: TextView

    private lateinit var infoPlusButton1: ImageButton
    private lateinit var infoPlusButton2: ImageButton
    private lateinit var infoPlusButton3: ImageButton

    companion object {
        private const val TAG = "RefineStuffActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_refine_stuff)

        val mToolbar = findViewById<Toolbar>(R.id.toolbar)
        mToolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        mToolbar.setNavigationOnClickListener { onBackPressed() }

        // Must load before createRecyclerList, which formats both rows from this record.
        userInformation = SharedPrefsUserInfoRepository.instance().get()

        editTextBorderColor =
            ContextCompat.getColorStateList(this, R.color.refine_stuff_textinputlayout)!!

        // The list must exist before setupRecyclerView wraps it in the adapter, and both come
        // after the border color is set.
        createRecyclerList()
        setupRecyclerView()
        setupInfoPopUp()
    }

    // update user DB and firebase analytics
    fun saveProfile() {
        // The local save runs before FirestoreTasks.saveCurrentUserInformation, which takes no
        // argument. The analytics event is logged on every successful parse in either row.
        SharedPrefsUserInfoRepository.instance().save(this.userInformation)
        FirestoreTasks.saveCurrentUserInformation()

        firebaseAnalytics = (FirebaseAnalytics.getInstance(this))
        val refineBundle = Bundle()
        refineBundle.putString(
            "refine_category",
            "New Stuff"
        )
        firebaseAnalytics!!.logEvent(
            "refined_carbon_inputs",
            refineBundle
        )
    }

    /**
     * Builds the initial rows from the annual figure. The monthly value is rounded half up to a
     * whole number before formatting: an annual 1000 gives 1000 / 12 = 83.33, shown as 83 in the
     * user's currency. The annual row is formatted with no fraction digits as well.
     */
    private fun createRecyclerList() {
        val numberFormat = NumberFormat.getCurrencyInstance()
        // Currency.getInstance throws IllegalArgumentException for a code that is not a valid ISO
        // 4217 code, and nothing here catches it.
        numberFormat.currency = Currency.getInstance(userInformation.userCurrencyCode)
        // Disable decimal for this one
        numberFormat.maximumFractionDigits = 0

        val monthlyAmountNumber: Long = Math.round(userInformation.spendingOnNewGoodsAnnually / 12)
        val annualAmountNumber: Double = userInformation.spendingOnNewGoodsAnnually
        val monthlySpendDouble: String = numberFormat.format(monthlyAmountNumber)
        val annualSpendDouble: String = numberFormat.format(annualAmountNumber)

        textInputList = ArrayList()
        textInputList.add(
            EditTextRecyclerItem(
                getString(R.string.refine_stuff_monthly),
                monthlySpendDouble,
                editTextBorderColor
            )
        )
        textInputList.add(
            EditTextRecyclerItem(
                getString(R.string.refine_stuff_annually),
                annualSpendDouble,
                editTextBorderColor
            )
        )
    }

    /**
     * Rebuilds both rows after a save. It clears and refills the existing textInputList, then
     * notifies mAdapter, which is non-null once setupRecyclerView has run. The monthly Double is
     * rounded only by the formatter's zero fraction digits, so 1000 / 12 = 83.33 also shows as 83.
     */
    private fun refreshRecyclerList() {
        val numberFormat = NumberFormat.getCurrencyInstance()
        numberFormat.currency = Currency.getInstance(userInformation.userCurrencyCode)
        // Disable decimal for this one
        numberFormat.maximumFractionDigits = 0

        val monthlyAmountNumber: Double = userInformation.spendingOnNewGoodsAnnually / 12
        val annualAmountNumber: Double = userInformation.spendingOnNewGoodsAnnually
        val monthlySpendDouble: String = numberFormat.format(monthlyAmountNumber)
        val annualSpendDouble: String = numberFormat.format(annualAmountNumber)

        textInputList.clear()
        textInputList.add(
            EditTextRecyclerItem(
                getString(R.string.refine_stuff_monthly),
                monthlySpendDouble,
                editTextBorderColor
            )
        )
        textInputList.add(
            EditTextRecyclerItem(
                getString(R.string.refine_stuff_annually),
                annualSpendDouble,
                editTextBorderColor
            )
        )
        mAdapter!!.notifyDataSetChanged()
        // Rearms both skip flags, so the next callback from each row after this rebuild is
        // ignored.
        resetTextChangeTrackers()
    }

    private fun resetTextChangeTrackers() {
        ignoreFirstTextChangeMonthly = true
        ignoreFirstTextChangeAnnual = true
    }

    private fun setupRecyclerView() {
        mRecyclerView = findViewById(R.id.recyclerStuff)
        mRecyclerView.setHasFixedSize(true)
        mLayoutManager = LinearLayoutManager(this)

        mAdapter = EditTextRecylcerAdapter(textInputList)

        mRecyclerView.layoutManager = mLayoutManager
        mRecyclerView.adapter = mAdapter

        // Routes edits by row position. Any position other than 0 or 1 is ignored.
        mAdapter!!.setTextChangeListener(object : EditTextRecylcerAdapter.AddTextChangeListener {
            override fun textChangeListener(position: Int, newText: String) {
                when (position) {
                    0 -> {
                        // ignore on create
                        if (ignoreFirstTextChangeMonthly) {
                            ignoreFirstTextChangeMonthly = false
                            return
                        }
                        monthlySpendString = newText
                        parseMonthlySpend()
                    }
                    1 -> {
                        if (ignoreFirstTextChangeAnnual) {
                            ignoreFirstTextChangeAnnual = false
                            return
                        }
                        annualSpendString = newText
                        parseAnnualSpend()
                    }
                }
            }
        })
    }

    /**
     * Reads the monthly text as a number and stores twelve times it as the annual figure, so 150
     * becomes 1800. If the text contains the currency's symbol, it is parsed with the currency
     * format; otherwise it is parsed with the plain locale number format.
     */
    private fun parseMonthlySpend() {
        val localeNoCurrency = NumberFormat.getInstance()
        val localeWithCurrency = NumberFormat.getCurrencyInstance()
        localeWithCurrency.currency = Currency.getInstance(userInformation.userCurrencyCode)

        try {
            // getSymbol uses the default locale, so the symbol searched for can differ between
            // device locales for the same currency code.
            val currencyCode = Currency.getInstance(userInformation.userCurrencyCode).symbol
            if (monthlySpendString!!.contains(currencyCode)) {
                // parse reads only a leading number and throws ParseException when none is found
                // at the start, for example when the symbol sits where the currency format does
                // not expect it. Nothing is saved in that case.
                val parsedSpend = localeWithCurrency.parse(monthlySpendString!!)
                userInformation.spendingOnNewGoodsAnnually = parsedSpend!!.toDouble() * 12
            } else {
                val parsedSpend = localeNoCurrency.parse(monthlySpendString!!)
                userInformation.spendingOnNewGoodsAnnually = parsedSpend!!.toDouble() * 12
            }

            // Saving comes before refreshing, so the rebuilt rows and the stored record hold the
            // same annual value.
            saveProfile()
            refreshRecyclerList()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Same flow as parseMonthlySpend without the factor of 12. The parsed value is stored directly
     * as the annual figure, and the monthly row is recomputed from it on refresh.
     */
    private fun parseAnnualSpend() {
        val localeNoCurrency = NumberFormat.getInstance()
        val localeWithCurrency = NumberFormat.getCurrencyInstance()
        localeWithCurrency.currency = Currency.getInstance(userInformation.userCurrencyCode)

        try {
            val currencyCode = Currency.getInstance(userInformation.userCurrencyCode).symbol
            if (annualSpendString!!.contains(currencyCode)) {
                val parsedSpend = localeWithCurrency.parse(annualSpendString!!)
                userInformation.spendingOnNewGoodsAnnually = parsedSpend!!.toDouble()
            } else {
                val parsedSpend = localeNoCurrency.parse(annualSpendString!!)
                userInformation.spendingOnNewGoodsAnnually = parsedSpend!!.toDouble()
            }

            saveProfile()
            refreshRecyclerList()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Binds the pop-up views and fills their texts from string resources. It then wires taps: the
     * close button and either backdrop close the pop-up, and each question's title and plus button
     * toggle the same body.
     */
    private fun setupInfoPopUp() {
        infoPopUpView = findViewById(R.id.info_pop_up_view)
        infoShadedBackground = findViewById(R.id.shaded_info_background_view)
        infoBlurredBackground = findViewById(R.id.blurred_info_background_view)
        infoPopUpViewLayout = findViewById(R.id.info_pop_up_module_constraint_layout)
        infoButton = findViewById(R.id.info_button)
        infoCloseButton = findViewById(R.id.closeButton)
        infoTitle = findViewById(R.id.infoTitleTextView)

        infoPlusButton1 = findViewById(R.id.plus_button1)
        infoPlusButton2 = findViewById(R.id.plus_button2)
        infoPlusButton3 = findViewById(R.id.plus_button3)

        infoQuestion1Title = findViewById(R.id.info_question1)
        infoQuestion2Title = findViewById(R.id.info_question2)
        infoQuestion3Title = findViewById(R.id.info_question3)
        infoQuestion1Body = findViewById(R.id.actions_list_body1)
        infoQuestion2Body = findViewById(R.id.actions_list_body2)
        infoQuestion3Body = findViewById(R.id.actions_list_body3)


        infoTitle.text = resources.getString(R.string.refine_stuff_title)
        infoQuestion1Title.text =
            resources.getString(R.string.refine_stuff_info_question1Title)
        infoQuestion2Title.text =
            resources.getString(R.string.refine_stuff_info_question2Title)
        infoQuestion3Title.text =
            resources.getString(R.string.refine_stuff_info_question3Title)
        infoQuestion1Body.text =
            resources.getString(R.string.refine_stuff_info_question1Body)
        infoQuestion2Body.text =
            resources.getString(R.string.refine_stuff_info_question2Body)
        infoQuestion3Body.text =
            resources.getString(R.string.refine_stuff_info_question3Body)
        infoButton.setOnClickListener { infoButtonTapped() }
        infoCloseButton.setOnClickListener { infoCloseButtonTapped() }
        infoShadedBackground.setOnClickListener { infoCloseButtonTapped() }
        infoBlurredBackground.setOnClickListener { infoCloseButtonTapped() }

        infoPlusButton1.setOnClickListener { infoButton1Tapped() }
        infoQuestion1Title.setOnClickListener { infoButton1Tapped() }
        infoPlusButton2.setOnClickListener { infoButton2Tapped() }
        infoQuestion2Title.setOnClickListener { infoButton2Tapped() }
        infoPlusButton3.setOnClickListener { infoButton3Tapped() }
        infoQuestion3Title.setOnClickListener { infoButton3Tapped() }
    }

    /**
     * Opens the pop-up in two 300 ms steps. First the transparent pop-up is moved down by
     * MainActivity.screenHeight and held there by fillAfter; then it is made opaque and slid back
     * to its place. With a height of 2000, it travels from 0 to 2000 unseen, then from 2000 to 0
     * in view. The shade fades to 0.7 alpha during the first step.
     */
    private fun infoButtonTapped() {
        infoShadedBackground.visibility = View.VISIBLE
        infoShadedBackground.animate().alpha(0.7f).duration = 300
        infoBlurredBackground.visibility = View.VISIBLE

        infoPopUpView.alpha = 0f
        infoPopUpView.visibility = View.VISIBLE
        val slideAnimation: Animation = TranslateAnimation(
            0f,
            0f,
            0f,
            MainActivity.screenHeight.toFloat()
        )
        slideAnimation.fillAfter = true
        slideAnimation.duration = 300
        slideAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                infoPopUpView.alpha = 1f
                val slideAnimation: Animation = TranslateAnimation(
                    0f,
                    0f,
                    MainActivity.screenHeight.toFloat(),
                    0f
                )
                slideAnimation.fillAfter = true
                slideAnimation.duration = 300
                infoPopUpView.startAnimation(slideAnimation)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        infoPopUpView.startAnimation(slideAnimation)
    }

    /**
     * Closes with a single 300 ms slide down by MainActivity.screenHeight. The blur hides at once
     * while the shade fades to 0. No fillAfter is set, so the end callback hides the pop-up and
     * the shade at the moment the slide's transform is dropped.
     */
    private fun infoCloseButtonTapped() {
        infoShadedBackground.animate().alpha(0f).duration = 300
        infoBlurredBackground.visibility = View.GONE

        val slideAnimation: Animation = TranslateAnimation(
            0f,
            0f,
            0f,
            MainActivity.screenHeight.toFloat()
        )
        slideAnimation.duration = 300
        slideAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                infoPopUpView.alpha = 0f
                infoPopUpView.visibility = View.GONE
                infoShadedBackground.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        infoPopUpView.startAnimation(slideAnimation)
    }


    /**
     * Toggles question 1's body. Any state other than VISIBLE, including INVISIBLE, counts as
     * closed, so a tap opens the body and shows the minus icon.
     */
    private fun infoButton1Tapped() {
        if (infoQuestion1Body.visibility == View.VISIBLE) {
            infoQuestion1Body.visibility = View.GONE
            infoPlusButton1.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion1Body.visibility = View.VISIBLE
            infoPlusButton1.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    /**
     * Same toggle for question 2, reached from its plus button or its title.
     */
    private fun infoButton2Tapped() {
        if (infoQuestion2Body.visibility == View.VISIBLE) {
            infoQuestion2Body.visibility = View.GONE
            infoPlusButton2.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion2Body.visibility = View.VISIBLE
            infoPlusButton2.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    /**
     * Same toggle for question 3. The three bodies open and close independently of one another.
     */
    private fun infoButton3Tapped() {
        if (infoQuestion3Body.visibility == View.VISIBLE) {
            infoQuestion3Body.visibility = View.GONE
            infoPlusButton3.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion3Body.visibility = View.VISIBLE
            infoPlusButton3.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }
}
