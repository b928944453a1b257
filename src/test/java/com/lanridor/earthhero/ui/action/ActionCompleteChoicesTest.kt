/*
 * Drives the "Goal achieved" screen from the main activity for actions whose completion asks for a
 * home heating, cooling or cooking method. Each check saves a profile, navigates from the
 * dashboard to the action's detail and taps the first button to reach ActionCompleteFragment. It
 * then reads or changes the spinners that the fragment adds to its dynamic content. Spinner
 * positions are compared with enum ordinals, so the spinner items must follow the enums' order.
 */
package com.lanridor.earthhero.ui.action

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.model.HomeCookingMethod
import com.lanridor.earthhero.data.model.HomeCoolingMethod
import com.lanridor.earthhero.data.model.HomeHeatingMethod
import com.lanridor.earthhero.data.model.UserAction.FinishAction
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.ui.action.complete.CompleteSliderView
import com.lanridor.earthhero.ui.dashboard.FragmentMyProgressActivity
import com.google.android.material.slider.Slider
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The spinners of the achieve screen start at the profile's method and build the action's own
 * FinishAction from both choices.
 */
@RunWith(RobolectricTestRunner::class)
class ActionCompleteChoicesTest {

    /**
     * Runs everything posted to the main looper. Every tap and navigation is followed by this
     * call.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private lateinit var navHost: NavHostFragment

    @Before
    fun mainScreen() {
        // The notification permission is granted up front, and a default profile is saved before
        // the activity is built and reads it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        FirebaseAuth.getInstance().signInAnonymously()
        SharedPrefsUserInfoRepository.instance().save(UserInformation())
        val activity = Robolectric.buildActivity(FragmentMyProgressActivity::class.java).setup().get()
        idle()
        // Kept for achieve(), which navigates inside this host on every call.
        navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    /** Opens the action from the main screen and taps "Goal achieved". */
    private fun achieve(id: Int, user: UserInformation): ActionCompleteFragment {
        // The profile is saved before navigating so that the detail and complete screens read this
        // action's state.
        SharedPrefsUserInfoRepository.instance().save(user)
        // Popping back to the dashboard, with the dashboard kept, makes each call start from the
        // main screen, even inside a loop.
        navHost.navController.popBackStack(R.id.dashboard_fragment, false)
        navHost.navController.navigate(R.id.global_action_to_action_detail_fragment, bundleOf("actionId" to id))
        idle()
        navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
            .findViewById<View>(R.id.first_cta_button).performClick()
        idle()
        // The complete screen is expected to be the host's primary fragment after the tap;
        // otherwise the cast throws.
        return navHost.childFragmentManager.primaryNavigationFragment as ActionCompleteFragment
    }

    /**
     * Each child of dynamic_content is a LinearLayout holding its own R.id.spinner. Index 0 is the
     * first picker, 1 the second.
     */
    private fun ActionCompleteFragment.spinner(index: Int): Spinner =
        (requireView().findViewById<LinearLayout>(R.id.dynamic_content).getChildAt(index) as LinearLayout)
            .findViewById(R.id.spinner)

    @Test
    fun heatingAndCoolingPickersBuildTheThermostatCracksAndCurtainsActions() {
        // All three actions are in progress, so each can be achieved in turn with the same
        // profile.
        val user = UserInformation(
            actionsInProgress = listOf(264, 584, 768),
            homeHeatingMethod = HomeHeatingMethod.HEAT_PUMP,
            homeCoolingMethod = HomeCoolingMethod.ELECTRICITY
        )
        // The heating method comes from the profile's preselected spinner, and the cooling method
        // from the SOLAR picked below.
        val expected = mapOf(
            264 to FinishAction.InstallSmartThermostat(HomeHeatingMethod.HEAT_PUMP, HomeCoolingMethod.SOLAR),
            584 to FinishAction.SealThoseCracks(HomeHeatingMethod.HEAT_PUMP, HomeCoolingMethod.SOLAR),
            768 to FinishAction.PutUpBlackOutCurtains(HomeHeatingMethod.HEAT_PUMP, HomeCoolingMethod.SOLAR)
        )
        for ((id, action) in expected) {
            val complete = achieve(id, user)
            assertEquals(HomeHeatingMethod.HEAT_PUMP.ordinal, complete.spinner(0).selectedItemPosition)
            // Idling lets the spinner's selection listener rebuild finishAction before it is read.
            complete.spinner(1).setSelection(HomeCoolingMethod.SOLAR.ordinal)
            idle()
            // FinishAction equality is what the test relies on, so the value carried for each
            // method matters.
            assertEquals(action, complete.finishAction)
        }
    }

    @Test
    fun cookingPickersStartAtTheProfilesMethod() {
        // Nine combinations: three cooking methods across three actions, each started from a fresh
        // achieve call.
        for (method in listOf(HomeCookingMethod.WOOD_LOGS, HomeCookingMethod.BIO_GAS, HomeCookingMethod.SOLAR)) {
            for (id in listOf(93, 240, 750)) {
                val complete = achieve(id, UserInformation(actionsInProgress = listOf(id), homeCookingMethod = method))
                assertEquals(method.ordinal, complete.spinner(0).selectedItemPosition)
            }
        }
    }

    @Test
    fun bikingSliderDrawsForLessThanHalfAMileDriven() {
        // Action 8 has its slider, and only 0.3 is driven.
        val complete = achieve(8, UserInformation(actionsInProgress = listOf(8), distanceDriven = 0.3))
        val content = complete.requireView().findViewById<LinearLayout>(R.id.dynamic_content)
        val slider = (0 until content.childCount).map { content.getChildAt(it) }
            .filterIsInstance<CompleteSliderView>().first().findViewById<Slider>(R.id.slider)
        // Drawing onto a 200x100 bitmap makes the slider lay out and render with that range; the
        // test expects the draw not to throw.
        slider.draw(Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)))
        // Even with 0.3 driven, the slider's upper bound is expected to be 1.
        assertEquals(1f, slider.valueTo)
    }
}
