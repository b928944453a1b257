/*
 * A settings screen where the user edits one number, their total carbon offsets, and the new value
 * is saved locally, to Firestore and as an analytics event, next to a pop-up that explains the
 * screen in four questions. onViewCreated loads the stored UserInformation, formats its offsets
 * value with the locale's NumberFormat into a one-row list, and binds that list to the adapter.
 * Each edit in the row passes through the adapter's text listener to convertAnnualOffset, which
 * parses the text, writes it into userInformation and calls saveProfile. The
 * ignoreFirstTextChangeOffsets flag is shared between the listener and refreshRecyclerList so that
 * a rebind does not parse and save the same text a second time.
 */
package com.lanridor.earthhero.ui.refine

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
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
import com.lanridor.earthhero.ui.common.infopopupviews.InfoPopUpViewFourQuestions
import com.lanridor.earthhero.ui.intro.MainActivity
import com.github.mmin18.widget.RealtimeBlurView
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import java.text.ParseException
import javax.inject.Inject

/**
 * Hilt injects firebaseAnalytics through the Hilt_RefineOffsetsFragment base class, so saveProfile
 * can only run once the fragment is attached and injection has finished.
 */
@AndroidEntryPoint(Fragment::class)
class RefineOffsetsFragment : Hilt_RefineOffsetsFragment(R.layout.fragment_refine_offsets) {

    /**
     * Used only by saveProfile, to log a "refined_carbon_inputs" event.
     */
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    private lateinit var mRecyclerView: RecyclerView
    /**
     * Stays null until setupRecyclerView runs, and refreshRecyclerList dereferences it with !!, so
     * a refresh must never happen before setup.
     */
    private var mAdapter: EditTextRecylcerAdapter? = null
    private var mLayoutManager: RecyclerView.LayoutManager? = null

    /**
     * Each EditTextRecyclerItem carries this color, so it must be read before createRecyclerList
     * builds the first item.
     */
    private lateinit var editTextBorderColor: ColorStateList

    /**
     * The default instance is replaced in onViewCreated by the stored copy. convertAnnualOffset
     * changes only totalOffsetsCO2e, and saveProfile persists the whole object.
     */
    var userInformation = UserInformation()

    /**
     * Always holds exactly one item, and its position 0 is the offsets row that the text listener
     * handles.
     */
    private var textInputList = arrayListOf<EditTextRecyclerItem>()

    // skips the text change reported when the list is (re)bound
    var ignoreFirstTextChangeOffsets = true

    /**
     * Holds the last text accepted from row 0. It is set by the listener just before
     * convertAnnualOffset runs, which is why that method can unwrap it with !!.
     */
    var annualOffsetString: String? = null

    /**
     * These pop-up views are all bound in setupInfoPopUp and are touched only by the info handlers
     * below.
     */
    private lateinit var infoPopUpView: InfoPopUpViewFourQuestions
    private lateinit var infoShadedBackground: ShadedBackgroundView
    private lateinit var infoBlurredBackground: RealtimeBlurView
    private lateinit var infoPopUpViewLayout: ConstraintLayout
    private lateinit var infoButton: Button
    private lateinit var infoCloseButton: Button
    private lateinit var infoTitle: TextView
    private lateinit var infoQuestion1Title: TextView
    private lateinit var infoQuestion2Title: TextView
    private lateinit var infoQuestion3Title: TextView
    private lateinit var infoQuestion4Title: TextView
    private lateinit var infoQuestion1Body: TextView
    private lateinit var infoQuestion2Body: TextView
    private lateinit var infoQuestion3Body: TextView
    private lateinit var infoQuestion4Body: TextView
    private lateinit var infoPlusButton1: ImageButton
    private lateinit var infoPlusButton2: ImageButton
    private lateinit var infoPlusButton3: ImageButton
    private lateinit var infoPlusButton4: ImageButton

    /**
     * The order of steps matters here: the user and the border color must be loaded before
     * createRecyclerList, and the list must exist before setupRecyclerView hands it to the
     * adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar: Toolbar = requireView().findViewById(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // Reads the stored user once per view creation, so values saved elsewhere show up the next
        // time the view is built.
        userInformation = SharedPrefsUserInfoRepository.instance().get()

        editTextBorderColor = ContextCompat.getColorStateList(requireContext(), R.color.refine_stuff_textinputlayout)!!

        createRecyclerList()
        setupRecyclerView()
        setupInfoPopUp()
    }

    /**
     * Saves locally first, then calls the Firestore task with no arguments, then logs the event
     * with refine_category set to "Offsets". It runs on every edit that parses successfully.
     */
    fun saveProfile() {
        SharedPrefsUserInfoRepository.instance().save(userInformation)
        FirestoreTasks.saveCurrentUserInformation()
        val bundle = Bundle()
        bundle.putString("refine_category", "Offsets")
        firebaseAnalytics.logEvent("refined_carbon_inputs", bundle)
    }

    private fun createRecyclerList() {
        // With a US locale, 1234.5 formats as "1,234.5". The default instance shows at most three
        // fraction digits, so 1.23456 is displayed as "1.235".
        val formattedOffsetsString = NumberFormat.getInstance().format(userInformation.totalOffsetsCO2e)

        textInputList = arrayListOf(
            EditTextRecyclerItem(
                getString(R.string.refine_offset_metric),
                formattedOffsetsString,
                editTextBorderColor
            )
        )
    }

    /**
     * Clears and refills the same list object that setupRecyclerView passed to the adapter,
     * instead of assigning a new list, before notifying the adapter.
     */
    private fun refreshRecyclerList() {
        val formattedOffsetsString = NumberFormat.getInstance().format(userInformation.totalOffsetsCO2e)

        textInputList.clear()
        textInputList.add(
            EditTextRecyclerItem(
                getString(R.string.refine_offset_metric),
                formattedOffsetsString,
                editTextBorderColor
            )
        )

        // Rebinding the row makes the listener fire again with the newly formatted text.
        mAdapter!!.notifyDataSetChanged()

        // The flag is re-armed after the notify call so that the echo fired by the rebind is
        // swallowed by the listener.
        resetTextChangeTrackers()
    }

    private fun resetTextChangeTrackers() {
        ignoreFirstTextChangeOffsets = true
    }

    private fun setupRecyclerView() {
        mRecyclerView = requireView().findViewById(R.id.recyclerStuff)
        mLayoutManager = LinearLayoutManager(requireContext())
        mAdapter = EditTextRecylcerAdapter(textInputList)

        mRecyclerView.layoutManager = mLayoutManager
        mRecyclerView.adapter = mAdapter

        // Only position 0 is handled, and changes reported for any other position are ignored.
        mAdapter!!.setTextChangeListener { position, s ->
            when (position) {
                0 -> {
                    // Because the flag starts as true, the first change reported after the initial
                    // bind, or after each refresh, is dropped and the flag is cleared, so the next
                    // real edit is processed.
                    if (ignoreFirstTextChangeOffsets) {
                        ignoreFirstTextChangeOffsets = false
                        return@setTextChangeListener
                    }
                    annualOffsetString = s
                    convertAnnualOffset()
                }
            }
        }
    }

    private fun convertAnnualOffset() {
        // parse with the locale's number format, so grouping separators are accepted
        try {
            // parse reads the leading number and ignores anything after it, so "12abc" gives 12.
            // Text with no leading number, such as an empty field, throws ParseException.
            val number: Number = NumberFormat.getInstance().parse(annualOffsetString!!)
            userInformation.totalOffsetsCO2e = number.toDouble()

            saveProfile()
            // Rebinding the row fires the listener again with the reformatted text;
            // refreshRecyclerList re-arms the ignore flag so that echo is not parsed and saved a
            // second time. The row is rebound only when reformatting keeps the typed text, so
            // partial input such as a trailing separator stays in the field.
            if (NumberFormat.getInstance().format(number) == annualOffsetString) {
                // In a US locale, typing "1234" parses to 1234 but formats as "1,234". Because the
                // two strings differ, the row is not rebound and the user keeps typing
                // undisturbed. Typing "1,234" formats to the same text, so the row is rebound.
                refreshRecyclerList()
            }
        } catch (e: ParseException) {
            // On a failed parse, neither userInformation nor the stored profile is changed, and
            // the field keeps the text the user typed.
            e.printStackTrace()
        }
    }

    /**
     * Binds every pop-up view, fills in the offsets-specific strings, and wires the handlers. It
     * must run after the layout is inflated, because requireView is used throughout.
     */
    private fun setupInfoPopUp() {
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
        infoPlusButton4 = requireView().findViewById(R.id.plus_button4)
        infoQuestion1Title = requireView().findViewById(R.id.info_question1)
        infoQuestion2Title = requireView().findViewById(R.id.info_question2)
        infoQuestion3Title = requireView().findViewById(R.id.info_question3)
        infoQuestion4Title = requireView().findViewById(R.id.info_question4)
        infoQuestion1Body = requireView().findViewById(R.id.actions_list_body1)
        infoQuestion2Body = requireView().findViewById(R.id.actions_list_body2)
        infoQuestion3Body = requireView().findViewById(R.id.actions_list_body3)
        infoQuestion4Body = requireView().findViewById(R.id.actions_list_body4)

        infoTitle.text = resources.getString(R.string.refine_offsets_title)
        infoQuestion1Title.text = resources.getString(R.string.refine_offsets_info_question1Title)
        infoQuestion2Title.text = resources.getString(R.string.refine_offsets_info_question2Title)
        infoQuestion3Title.text = resources.getString(R.string.refine_offsets_info_question3Title)
        infoQuestion4Title.text = resources.getString(R.string.refine_offsets_info_question4Title)
        infoQuestion1Body.text = resources.getString(R.string.refine_offsets_info_question1Body)
        infoQuestion2Body.text = resources.getString(R.string.refine_offsets_info_question2Body)
        infoQuestion3Body.text = resources.getString(R.string.refine_offsets_info_question3Body)
        infoQuestion4Body.text = resources.getString(R.string.refine_offsets_info_question4Body)

        // There are three ways to close the pop-up: the close button, a tap on the shaded
        // background, or a tap on the blurred background.
        infoButton.setOnClickListener { infoButtonTapped() }
        infoCloseButton.setOnClickListener { infoCloseButtonTapped() }
        infoShadedBackground.setOnClickListener { infoCloseButtonTapped() }
        infoBlurredBackground.setOnClickListener { infoCloseButtonTapped() }

        // Tapping either the plus icon or the question title toggles that question's body.
        infoPlusButton1.setOnClickListener { infoButton1Tapped() }
        infoQuestion1Title.setOnClickListener { infoButton1Tapped() }
        infoPlusButton2.setOnClickListener { infoButton2Tapped() }
        infoQuestion2Title.setOnClickListener { infoButton2Tapped() }
        infoPlusButton3.setOnClickListener { infoButton3Tapped() }
        infoQuestion3Title.setOnClickListener { infoButton3Tapped() }
        infoPlusButton4.setOnClickListener { infoButton4Tapped() }
        infoQuestion4Title.setOnClickListener { infoButton4Tapped() }
    }

    /**
     * Opens the pop-up in two phases. First the invisible pop-up (alpha 0) is moved down by the
     * screen height, and fillAfter holds it off-screen. When that ends, it becomes opaque and
     * slides back up from the screen height to its place.
     */
    private fun infoButtonTapped() {
        infoShadedBackground.visibility = VISIBLE
        // The shaded background fades up to 70% opacity over the same 300 ms that the pop-up moves
        // off-screen.
        infoShadedBackground.animate().alpha(0.7f).setDuration(300)
        infoBlurredBackground.visibility = VISIBLE
        infoPopUpView.alpha = 0f
        infoPopUpView.visibility = VISIBLE
        val animate: Animation = TranslateAnimation(
            0f,
            0f, 0f, MainActivity.screenHeight
        )
        animate.fillAfter = true
        animate.duration = 300
        animate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                infoPopUpView.alpha = 1f
                val animate2: Animation = TranslateAnimation(
                    0f,
                    0f, MainActivity.screenHeight, 0f
                )
                animate2.fillAfter = true
                animate2.duration = 300
                infoPopUpView.startAnimation(animate2)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })

        infoPopUpView.startAnimation(animate)
    }

    /**
     * Slides the pop-up down by the screen height while the shade fades out. fillAfter is not set,
     * so when the animation ends the view would jump back to its place; the end handler therefore
     * hides it first.
     */
    private fun infoCloseButtonTapped() {
        infoShadedBackground.animate().alpha(0f).setDuration(300)
        // The blur is hidden at once, while the shade stays visible until the slide ends so it can
        // finish fading.
        infoBlurredBackground.visibility = GONE
        val animate: Animation = TranslateAnimation(
            0f,
            0f, 0f, MainActivity.screenHeight
        )
        animate.duration = 300
        animate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                infoPopUpView.alpha = 0f
                infoPopUpView.visibility = GONE
                infoShadedBackground.visibility = GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })

        infoPopUpView.startAnimation(animate)
    }

    /**
     * Toggles the first answer body and swaps the icon to minus while it is open and to plus while
     * it is closed, using the body's current visibility as the state.
     */
    private fun infoButton1Tapped() {
        if (infoQuestion1Body.visibility == VISIBLE) {
            infoQuestion1Body.visibility = GONE
            infoPlusButton1.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion1Body.visibility = VISIBLE
            infoPlusButton1.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    /**
     * Works the same way as the first toggle, but for the second question's body and icon.
     */
    private fun infoButton2Tapped() {
        if (infoQuestion2Body.visibility == VISIBLE) {
            infoQuestion2Body.visibility = GONE
            infoPlusButton2.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion2Body.visibility = VISIBLE
            infoPlusButton2.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    /**
     * Works the same way as the first toggle, but for the third question's body and icon.
     */
    private fun infoButton3Tapped() {
        if (infoQuestion3Body.visibility == VISIBLE) {
            infoQuestion3Body.visibility = GONE
            infoPlusButton3.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion3Body.visibility = VISIBLE
            infoPlusButton3.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

    /**
     * Works the same way as the first toggle, but for the fourth question's body and icon.
     */
    private fun infoButton4Tapped() {
        if (infoQuestion4Body.visibility == VISIBLE) {
            infoQuestion4Body.visibility = GONE
            infoPlusButton4.setImageResource(R.drawable.ic_plus_water_dark)
        } else {
            infoQuestion4Body.visibility = VISIBLE
            infoPlusButton4.setImageResource(R.drawable.ic_minus_water_dark)
        }
    }

}
