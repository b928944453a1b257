/*
 * Reads the aggregate document UserMeta/AllUsers from Firestore and publishes it as a
 * CollectiveImpactInformation through a state flow. On construction, a coroutine on the given
 * dispatcher checks the read time saved in shared preferences against a one-day interval. It then
 * reads either from the server or from Firestore's local cache with the network switched off. Only
 * a successful remote read saves a new read time, so a failed or skipped remote read leaves the
 * old timestamp in place.
 */
package com.lanridor.earthhero.data.usermeta

import android.content.SharedPreferences
import android.util.Log
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class UserMetaRepository(
    private val firestore: FirebaseFirestore,
    private val sharedPreferences: SharedPreferences,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    companion object {
        private const val TAG = "UsersMetaRepository"

        private const val FIELD_USER_COUNT = "userCount"
        private const val FIELD_COMPLETED_ACTIONS_COUNT = "completedActionsCount"
        private const val FIELD_EACH_COMPLETED_ACTIONS_COUNT = "eachCompletedActionsCount"
        private const val FIELD_TOTAL_EMISSIONS_SAVED = "totalEmissionsSaved"

        private const val PREF_ALL_USERS_LAST_READ_TIME_MS = "pref_all_users_last_read_time_ms"
        /**
         * One day in milliseconds: 1000 * 60 * 60 * 24 = 86,400,000, which fits in an Int.
         */
        private const val ALL_USERS_READ_INTERVAL_MS = 1000 * 60 * 60 * 24
    }

    /**
     * Holds null until a read succeeds, so collectors first receive null.
     */
    private val _data = MutableStateFlow<CollectiveImpactInformation?>(null)
    val allUsers get() = _data as Flow<CollectiveImpactInformation?>

    init {
        CoroutineScope(dispatcher).launch {
            val lastRead = sharedPreferences.getLong(PREF_ALL_USERS_LAST_READ_TIME_MS, 0L)
            // Worked example: on first run lastRead defaults to 0, so the difference far exceeds
            // the interval and the read goes remote. A read two hours ago gives 7,200,000, which
            // is below 86,400,000, so the cache is used.
            if ((System.currentTimeMillis() - lastRead) > ALL_USERS_READ_INTERVAL_MS) {
                getAllUsersRemotely()
            } else {
                getAllUsersLocally()
            }
        }
    }

    private suspend fun getAllUsersLocally() {
        try {
            Log.d(TAG, "Disabling firestore network access")
            // With the network disabled, the following get() is answered from Firestore's local
            // cache instead of the server.
            firestore.disableNetwork().await()

            Log.d(TAG, "Getting AllUsers locally")
            firestore.collection("UserMeta")
                .document("AllUsers")
                .get()
                .await()?.let { document ->
                    Log.d(TAG, "Get AllUsers locally successful: ${document.data}")

                    // Each cast throws if the field is missing or has another type; the catch
                    // below then logs it and _data keeps its previous value.
                    val userCount = document.get(FIELD_USER_COUNT) as Long
                    val completedActionsCount = document.get(FIELD_COMPLETED_ACTIONS_COUNT) as Long
                    val totalEmissionsSaved = document.get(FIELD_TOTAL_EMISSIONS_SAVED) as Double
                    val eachCompletedActionsCount = document.get(FIELD_EACH_COMPLETED_ACTIONS_COUNT) as Map<String, Long>

                    val information = CollectiveImpactInformation()
                    information.userCount = userCount
                    information.completedActionsCount = completedActionsCount
                    information.totalEmissionsSaved = totalEmissionsSaved
                    information.eachCompletedActionsCount = eachCompletedActionsCount

                    _data.value = information
                }
                ?: run {
                    // This remote read runs while the network is still disabled, which is why
                    // getAllUsersRemotely enables it first.
                    Log.w(TAG, "AllUsers not found locally. Getting it remotely")
                    getAllUsersRemotely()
                }
        } catch (e: Exception) {
            Log.w(TAG, "Failed getting AllUsers locally", e)
        } finally {
            Log.d(TAG, "Enabling firestore network access")
            // Runs whether the read succeeded or threw, so the Firestore instance is not left
            // offline after this method.
            firestore.enableNetwork().await()
        }
    }

    private suspend fun getAllUsersRemotely() {
        try {
            Log.d(TAG, "Enabling firestore network access")
            firestore.enableNetwork().await()

            Log.d(TAG, "Getting AllUsers remotely")
            firestore.collection("UserMeta")
                .document("AllUsers")
                .get()
                .await()
                ?.let { document ->
                    Log.d(TAG, "Get AllUsers remotely successful: ${document.data}")

                    val userCount = document.get(FIELD_USER_COUNT) as Long
                    val completedActionsCount = document.get(FIELD_COMPLETED_ACTIONS_COUNT) as Long
                    val totalEmissionsSaved = document.get(FIELD_TOTAL_EMISSIONS_SAVED) as Double
                    val eachCompletedActionsCount = document.get(FIELD_EACH_COMPLETED_ACTIONS_COUNT) as Map<String, Long>

                    val information = CollectiveImpactInformation()
                    information.userCount = userCount
                    information.completedActionsCount = completedActionsCount
                    information.totalEmissionsSaved = totalEmissionsSaved
                    information.eachCompletedActionsCount = eachCompletedActionsCount

                    _data.value = information
                    // The timestamp is written only after the new value is published, and apply()
                    // saves it asynchronously.
                    sharedPreferences.edit()
                        .putLong(PREF_ALL_USERS_LAST_READ_TIME_MS, System.currentTimeMillis())
                        .apply()
                }
                ?: Log.w(TAG, "AllUsers not found remotely")
        } catch (e: Exception) {
            // A failure leaves both the published value and the saved read time unchanged.
            Log.w(TAG, "Failed getting AllUsers remotely", e)
        }
    }
}
