/*
 * Checks how UserMetaRepository reads the "AllUsers" summary: a first read loads it from Firestore
 * and stores the read time in preferences, while a read within a day of the stored time leaves
 * that time unchanged. Each test starts from the same document written in @Before and passes the
 * test preferences straight to the repository. The allUsers flow is read up to its first non-null
 * value, and the code runs through awaitWithMainLooper so Firestore callbacks on the main looper
 * can complete.
 */
package com.lanridor.earthhero.data.usermeta

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.firestore.FirebaseFirestore
import com.lanridor.earthhero.awaitWithMainLooper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserMetaRepositoryTest {
    /**
     * A getter, so each use calls getInstance again rather than keeping a field.
     */
    private val firestore get() = FirebaseFirestore.getInstance()
    private lateinit var prefs: SharedPreferences

    @Before
    fun saveAllUsers() {
        prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("shared-prefs", Context.MODE_PRIVATE)
        // The write is not awaited; the tests read the document only after it has been issued.
        firestore.collection("UserMeta").document("AllUsers").set(
            mapOf(
                "userCount" to 12,
                "completedActionsCount" to 340,
                "totalEmissionsSaved" to 5120.5,
                "eachCompletedActionsCount" to mapOf("8" to 3, "40" to 5)
            )
        )
    }

    @Test
    fun firstReadFetchesAllUsersAndNotesTheTime() {
        val information = awaitWithMainLooper {
            // filterNotNull skips null emissions, and first() stops collecting at the first real
            // value.
            val read = UserMetaRepository(firestore, prefs).allUsers.filterNotNull().first()
            // the read time is written just after the data is published
            while (prefs.getLong("pref_all_users_last_read_time_ms", 0L) == 0L) delay(5)
            read
        }

        // Firestore returns whole numbers as Long, so the stored 12 reads back as 12L and the map
        // values as Long as well.
        assertEquals(12L, information.userCount)
        assertEquals(340L, information.completedActionsCount)
        assertEquals(5120.5, information.totalEmissionsSaved, 0.0)
        assertEquals(mapOf("8" to 3L, "40" to 5L), information.eachCompletedActionsCount)
    }

    @Test
    fun readWithinADayComesFromTheCacheAndKeepsTheTime() {
        // One minute ago is within the one-day window, so the repository should not treat this as
        // a first read.
        val lastRead = System.currentTimeMillis() - 60_000L
        // commit writes synchronously, so the repository sees this time as soon as it is created.
        prefs.edit().putLong("pref_all_users_last_read_time_ms", lastRead).commit()

        val information = awaitWithMainLooper {
            UserMetaRepository(firestore, prefs).allUsers.filterNotNull().first()
        }

        assertEquals(12L, information.userCount)
        // An unchanged time shows that no new read time was recorded.
        assertEquals(lastRead, prefs.getLong("pref_all_users_last_read_time_ms", 0L))
    }
}
