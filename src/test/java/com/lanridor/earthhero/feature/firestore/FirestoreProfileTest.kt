/*
 * Round-trips a profile through Firestore. The test signs in anonymously, saves the repository's
 * profile with FirestoreTasks, reads the stored document back and parses it with
 * FirestoreMapParsing. The parsed profile must equal the stored one and give the same emissions
 * total. Each asynchronous Firebase step is followed by idling the main looper so that its task
 * completes before its result is used.
 */
package com.lanridor.earthhero.feature.firestore

import android.os.Looper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.jakewharton.threetenabp.AndroidThreeTen
import com.lanridor.earthhero.data.model.HomeHeatingMethod
import com.lanridor.earthhero.data.model.MeasurementSystem
import com.lanridor.earthhero.data.model.Refinement
import com.lanridor.earthhero.data.model.UserAction
import com.lanridor.earthhero.data.model.UserAction.FinishAction
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.calculator.EmissionsCalculator
import com.lanridor.earthhero.feature.calculator.applyAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FirestoreProfileTest {
    @Test
    fun aSavedProfileParsesBackWithTheSameFootprint() {
        val app = RuntimeEnvironment.getApplication()
        AndroidThreeTen.init(app)
        SharedPrefsUserInfoRepository.initialize(app)
        // The sign-in task only finishes when the main looper is idled, and getCurrentUserId needs
        // a signed-in user.
        FirebaseAuth.getInstance().signInAnonymously()
        shadowOf(Looper.getMainLooper()).idle()
        val uid = FirestoreTasks.getCurrentUserId()

        // Non-default country, currency, units, heating, offsets, refine data, a completion,
        // composting and a target are all set, so that many fields must survive the trip.
        val profile = UserInformation(
            userCountryCode = "DE", userCurrencyCode = "EUR", measurementSystem = MeasurementSystem.METRIC,
            homeHeatingMethod = HomeHeatingMethod.HEAT_PUMP, totalOffsetsCO2e = 120.0
        )
            .applyAction(UserAction.StartAction(8))
            .applyAction(UserAction.RefineAction(8, Refinement.SlidingScale(3)))
            .applyAction(FinishAction.Simple(433))
            .applyAction(FinishAction.StartComposting)
            .applyAction(UserAction.SetEmissionsTarget(0.3))
        // saveCurrentUserInformation takes no profile, so the profile is put into the repository
        // first.
        SharedPrefsUserInfoRepository.instance().save(profile)

        FirestoreTasks.saveCurrentUserInformation()
        shadowOf(Looper.getMainLooper()).idle()
        // The profile document lives at Users/{uid}/UserProfile/{uid}.
        val document = FirebaseFirestore.getInstance().collection("Users").document(uid)
            .collection("UserProfile").document(uid).get()
        shadowOf(Looper.getMainLooper()).idle()
        // The document's data is non-null only if the save above has completed, so a failed write
        // throws here.
        val parsed = FirestoreMapParsing.parseFirestoreProfileData(document.result.data!!)

        assertEquals(
            EmissionsCalculator.userEmissions(profile).totalEmissions(),
            EmissionsCalculator.userEmissions(parsed).totalEmissions(), 1e-9
        )
        // The comparison is against what the repository holds, not against the local profile.
        assertEquals(SharedPrefsUserInfoRepository.instance().get(), parsed)
    }
}
