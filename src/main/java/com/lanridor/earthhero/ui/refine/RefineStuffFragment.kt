/*
 * Edits the user's yearly spending on new goods through two editable rows, one monthly and one
 * annual, both derived from the single annual figure in userInformation. When a row changes, its
 * text is parsed as a number, turned into an annual amount, saved locally and through
 * FirestoreTasks, logged to analytics, and then both rows are rebuilt from the new figure. The
 * order in onViewCreated matters: the user record and border colour must be loaded before
 * createRecyclerList formats the rows, and that list must exist before setupRecyclerView hands it
 * to the adapter. An info pop-up with three expandable questions slides in over a shaded, blurred
 * background.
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
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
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
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import java.text.ParseException
import java.util.Currency
import javax.inject.Inject

/**
 * Hilt injects firebaseAnalytics before onViewCreated runs, so saveProfile can log without a null
 * check.
 */
@AndroidEntryPoint(Fragment::class)
class RefineStuffFragment : Hilt_RefineStuffFragment(R.layout.fragment_refine_stuff) {

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    private lateinit var mRecyclerView: RecyclerView
    /**
     * Created in setupRecyclerView, so refreshRecyclerList must not run before that.
     */
    private lateinit var mAdapter: EditTextRecylcerAdapter
    private lateinit var mLayoutManager: RecyclerView.LayoutManager

    /**
     * Loaded in onViewCreated before any EditTextRecyclerItem is built, since every row is given
     * this colour.
     */
    private lateinit var editTextBorderColor: ColorStateList

    //Info Pop-up
    private lateinit var infoPopUpView: InfoPopUpViewThreeQuestions
    private lateinit var infoShadedBackground: ShadedBackgroundView
    private lateinit var infoBlurredBackground: RealtimeBlurView
    private lateinit var infoPopUpViewLayout: ConstraintLayout
    private lateinit var infoButton: Button
    private lateinit var infoCloseButton: Button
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

    /**
     * Row 0 holds the monthly amount and row 1 the annual one; the text-change listener relies on
     * these positions.
     */
    private var textInputList = ArrayList<EditTextRecyclerItem>()

    /**
     * When true, the next text change on that row is skipped instead of parsed. Both flags are set
     * back to true after each refresh.
     */
    var ignoreFirstTextChangeMonthly = true
    var ignoreFirstTextChangeAnnual = true

    /**
     * The only spending value kept is the annual one; the monthly row is always shown as this
     * figure divided by 12.
     */
    var userInformation = UserInformation()
    /**
     * Last raw text from each row, kept for the matching parse method to read.
     */
    var monthlySpendString: String?= null
    var annualSpendString: String?= null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar's back arrow pops this screen off the navigation back stack.
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            // show back arrow
            setNavigationIcon(R.drawable.abc_ic_ab_back_material)
            setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }


        // Re-read on each view creation, so the rows start from the last saved value rather than
        // from earlier in-memory edits.
        userInformation = SharedPrefsUserInfoRepository.instance().get()
        editTextBorderColor = ContextCompat.getColorStateList(requireContext(), R.color.refine_stuff_textinputlayout)!!

        createRecyclerList()
        setupRecyclerView()
        setupInfoPopUp()

    }

    /**
     * Writes the record to shared preferences first and then calls the Firestore task, then logs a
     * "refined_carbon_inputs" event with category "New Stuff". It is called only after a
     * successful parse.
     */
    fun saveProfile() {

        SharedPrefsUserInfoRepository.instance().save(userInformation)
        FirestoreTasks.saveCurrentUserInformation()

        val bundle = Bundle()
        bundle.putString("refine_category", "New Stuff")
        firebaseAnalytics.logEvent("refined_carbon_inputs", bundle)
    }

    private fun createRecyclerList() {

        // The currency comes from the user's stored code, and the layout follows the device
        // locale. With zero fraction digits, for example, USD in a US locale shows "$83", not
        // "$83.33".
        val numberFormatter = NumberFormat.getCurrencyInstance()
        numberFormatter.currency = Currency.getInstance(userInformation.userCurrencyCode)
        numberFormatter.setMaximumFractionDigits(0)

        // Example: an annual figure of 1000.0 gives 83.33…; Math.round makes this 83, which is
        // then formatted.
        val monthlySpend = userInformation.spendingOnNewGoodsAnnually / 12
        val monthlySpendFormatted = numberFormatter.format(Math.round(monthlySpend))

        val annualSpend = userInformation.spendingOnNewGoodsAnnually
        val annualSpendFormatted = numberFormatter.format(annualSpend)


        // A new list replaces any earlier one; this is the instance setupRecyclerView passes to
        // the adapter.
        textInputList = ArrayList<EditTextRecyclerItem>()
        textInputList.add(EditTextRecyclerItem(getString(R.string.refine_stuff_monthly), monthlySpendFormatted, editTextBorderColor))
        textInputList.add(EditTextRecyclerItem(getString(R.string.refine_stuff_annually), annualSpendFormatted, editTextBorderColor))

    }

    private fun refreshRecyclerList() {

        // Builds the same two rows as createRecyclerList, but clears and refills the existing list
        // instead of making a new one, so the object given to the adapter stays the same.
        val numberFormatter = NumberFormat.getCurrencyInstance()
        numberFormatter.currency = Currency.getInstance(userInformation.userCurrencyCode)
        numberFormatter.setMaximumFractionDigits(0)

        val monthlySpend = userInformation.spendingOnNewGoodsAnnually / 12
        // No Math.round here; the formatter's zero fraction digits round the value itself.
        val monthlySpendFormatted = numberFormatter.format(monthlySpend)

        val annualSpend = userInformation.spendingOnNewGoodsAnnually
        val annualSpendFormatted = numberFormatter.format(annualSpend)


        textInputList.clear()
        textInputList.add(EditTextRecyclerItem(getString(R.string.refine_stuff_monthly), monthlySpendFormatted, editTextBorderColor))
        textInputList.add(EditTextRecyclerItem(getString(R.string.refine_stuff_annually), annualSpendFormatted, editTextBorderColor))
        mAdapter.notifyDataSetChanged()

        // The refilled rows may trigger change callbacks. Re-arming the flags makes the first one
        // per row be ignored, which keeps a parse → save → refresh cycle from starting again.
        resetTextChangeTrackers()

    }

    private fun resetTextChangeTrackers() {
        ignoreFirstTextChangeMonthly = true
        ignoreFirstTextChangeAnnual = true
    }

    private fun setupRecyclerView() {

        mRecyclerView = requireView().findViewById(R.id.recyclerStuff)
        mLayoutManager = LinearLayoutManager(requireContext())
        mAdapter = EditTextRecylcerAdapter(textInputList)

        mRecyclerView.layoutManager = mLayoutManager
        mRecyclerView.adapter = mAdapter

        // Positions choose the field: 0 is monthly and 1 is annual; any other position is ignored.
        // The first callback for each row after a build or refresh is dropped, and later ones are
        // parsed.
        mAdapter.setTextChangeListener { position, textString ->
            when (position) {
                0 -> {
                    if(ignoreFirstTextChangeMonthly){
                        ignoreFirstTextChangeMonthly = false

                    } else {
                        monthlySpendString = textString
                        parseMonthlySpend()
                    }

                } 1 -> {
                    if(ignoreFirstTextChangeAnnual){
                        ignoreFirstTextChangeAnnual = false
                    } else {
                        annualSpendString = textString
                        parseAnnualSpend()
                    }

                }
            }
        }

    }

    /**
     * If the text contains the currency symbol, the currency-aware parser is used; otherwise the
     * locale's plain number parser is used. Example: "50" parses as 50.0, the stored annual figure
     * becomes 600.0, and after refresh the rows show 50 monthly and 600 annually.
     */
    private fun parseMonthlySpend() {

        val numberFormatter = NumberFormat.getInstance()
        val numberFormatCurrency  = NumberFormat.getCurrencyInstance()
        numberFormatCurrency.currency = Currency.getInstance(userInformation.userCurrencyCode)


        try {
            // The symbol is taken for the default locale, such as "$" for USD in a US locale, so
            // text typed in another form falls to the plain parser.
            val currencySymbol = Currency.getInstance(userInformation.userCurrencyCode).symbol
            if (monthlySpendString!!.contains(currencySymbol)){
                val monthlySpend = numberFormatCurrency.parse(monthlySpendString!!).toDouble()
                userInformation.spendingOnNewGoodsAnnually = 12 * monthlySpend
            } else {
                // NumberFormat.parse reads from the start of the string and stops at the first
                // character it can't use, so "12abc" gives 12. Empty or non-numeric text throws
                // ParseException.
                val monthlySpend = numberFormatter.parse(monthlySpendString).toDouble()
                userInformation.spendingOnNewGoodsAnnually = 12 * monthlySpend
            }

            saveProfile()
            refreshRecyclerList()

        } catch (e: ParseException) {
            e.printStackTrace()
        }


    }

    /**
     * Works like parseMonthlySpend, except that the parsed value is stored as the annual figure
     * unchanged. Example: "1200" stores 1200.0, and refresh shows 100 in the monthly row.
     */
    private fun parseAnnualSpend() {

        val numberFormatter = NumberFormat.getInstance()
        val numberFormatCurrency  = NumberFormat.getCurrencyInstance()
        numberFormatCurrency.currency = Currency.getInstance(userInformation.userCurrencyCode)

        try {
            val currencySymbol = Currency.getInstance(userInformation.userCurrencyCode).symbol
            if (annualSpendString!!.contains(currencySymbol)) {
                val annualSpend = numberFormatCurrency.parse(annualSpendString).toDouble()
                userInformation.spendingOnNewGoodsAnnually = annualSpend
            } else {
                val annualSpend = numberFormatter.parse(annualSpendString).toDouble()
                userInformation.spendingOnNewGoodsAnnually = annualSpend
            }

            saveProfile()
            refreshRecyclerList()

        } catch (e: ParseException) {
            e.printStackTrace()
        }


    }

    //Info Pop-up Functions
    private fun setupInfoPopUp() {

        // All pop-up views come from the fragment's layout and must exist there, or the lateinit
        // fields stay unset.
        infoPopUpView = requireView().findViewById(R.id.info_pop_up_view)
        infoShadedBackground = requireView().findViewById(R.id.shaded_info_background_view)
        infoBlurredBackground = requireView().findViewById(R.id.blurred_info_background_view)
        infoPopUpViewLayout = requireView().findViewById(R.id.info_pop_up_module_constraint_layout)
        infoButton = requireView().findViewById(R.id.info_button)
        infoCloseButton = requireView().findViewById(R.id.closeButton)
        infoTitle = requireView().findViewById(R.id.infoTitleTextView)
        infoPlusButton1 = requireView().findViewById(R.id.plus_button1)
        infoPlusButton2 = requireView().findViewById(R.id.plus_button2)
        infoPlusButton3 = requireView().findViewById(R.id.plus_button3)
        infoQuestion1Title = requireView().findViewById(R.id.info_question1)
        infoQuestion2Title = requireView().findViewById(R.id.info_question2)
        infoQuestion3Title = requireView().findViewById(R.id.info_question3)
        infoQuestion1Body = requireView().findViewById(R.id.actions_list_body1)
        infoQuestion2Body = requireView().findViewById(R.id.actions_list_body2)
        infoQuestion3Body = requireView().findViewById(R.id.actions_list_body3)

        //Set strings

        infoTitle.text = resources.getString(R.string.refine_stuff_title)
        infoQuestion1Title.text = resources.getString(R.string.refine_stuff_info_question1Title)
        infoQuestion2Title.text = resources.getString(R.string.refine_stuff_info_question2Title)
        infoQuestion3Title.text = resources.getString(R.string.refine_stuff_info_question3Title)
        infoQuestion1Body.text = resources.getString(R.string.refine_stuff_info_question1Body)
        infoQuestion2Body.text = resources.getString(R.string.refine_stuff_info_question2Body)
        infoQuestion3Body.text = resources.getString(R.string.refine_stuff_info_question3Body)

        //set button listeners

        infoButton.setOnClickListener {
            infoButtonTapped()
        }

        infoCloseButton.setOnClickListener {
            infoCloseButtonTapped()
        }

        infoShadedBackground.setOnClickListener {
            infoCloseButtonTapped()
        }

        infoBlurredBackground.setOnClickListener {
            infoCloseButtonTapped()
        }

        // Each question can be expanded from either its plus icon or its title.
        infoPlusButton1.setOnClickListener {
            infoButton1Tapped()
        }

        infoQuestion1Title.setOnClickListener {
            infoButton1Tapped()
        }

        infoPlusButton2.setOnClickListener {
            infoButton2Tapped()
        }

        infoQuestion2Title.setOnClickListener {
            infoButton2Tapped()
        }

        infoPlusButton3.setOnClickListener {
            infoButton3Tapped()
        }

        infoQuestion3Title.setOnClickListener {
            infoButton3Tapped()
        }

    }

    /**
     * The shaded layer fades to 0.7 alpha over 300 ms. The pop-up starts invisible and is first
     * moved down by the screen height, with fillAfter holding it off-screen. When that finishes,
     * it becomes opaque and slides back up to its place, so it looks as if it rises from the
     * bottom edge.
     */
    private fun infoButtonTapped() {

        infoShadedBackground.visibility = View.VISIBLE
        infoShadedBackground.animate().alpha(0.7f).duration = 300
        infoBlurredBackground.visibility = View.VISIBLE
        infoPopUpView.alpha = 0f
        infoPopUpView.visibility = View.VISIBLE
        // MainActivity.screenHeight must already be set, or both slides cover the wrong distance.
        val slideDown = TranslateAnimation(0.toFloat(), 0.toFloat(), 0.toFloat(), MainActivity.screenHeight)
        slideDown.fillAfter = true
        slideDown.duration = 300
        slideDown.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                infoPopUpView.alpha = 1f
                val slideUp = TranslateAnimation(0.toFloat(), 0.toFloat(), MainActivity.screenHeight, 0.toFloat())
                slideUp.fillAfter = true
                slideUp.duration = 300
                infoPopUpView.startAnimation(slideUp)
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        infoPopUpView.startAnimation(slideDown)

    }

    /**
     * The blur disappears at once while the shade fades out and the card slides down for 300 ms.
     * Only when the slide ends are the card and the shade set to GONE, which lets the animations
     * finish on screen first.
     */
    private fun infoCloseButtonTapped() {

        infoShadedBackground.animate().alpha(0f).duration = 300
        infoBlurredBackground.visibility = View.GONE
        val slideDown = TranslateAnimation(0.toFloat(), 0.toFloat(), 0.toFloat(), MainActivity.screenHeight)
        slideDown.duration = 300
        slideDown.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                infoPopUpView.alpha = 0f
                infoPopUpView.visibility = View.GONE
                infoShadedBackground.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        infoPopUpView.startAnimation(slideDown)

    }

    /**
     * Toggles the first answer's body and switches the icon between plus (collapsed) and minus
     * (expanded). The other two toggles work the same way for their own question.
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

    private fun infoButton2Tapped() {

        if (infoQuestion2Body.visibility == View.VISIBLE) {
            infoQuestion2Body.visibility = View.GONE
            infoPlusButton2.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion2Body.visibility = View.VISIBLE
            infoPlusButton2.setImageResource(R.drawable.ic_minus_water_dark)
        }

    }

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
