/*
 * Tests GroupInfoRepository against the real remote data source under Robolectric, with an
 * anonymous sign-in before each test. One test collects a group's flow and checks that an edit
 * reaches a collector that is already watching. The other checks that updating a group whose read
 * found nothing returns null.
 */
package com.lanridor.earthhero.data.groupinfo

import com.google.firebase.auth.FirebaseAuth
import com.lanridor.earthhero.awaitWithMainLooper
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GroupInfoRepositoryTest {
    private val repository = GroupInfoRepository(GroupInfoRemoteDataSource())

    @Before
    fun signIn() {
        awaitWithMainLooper { FirebaseAuth.getInstance().signInAnonymously().await() }
    }

    @Test
    fun anEditedGroupReachesThoseAlreadyWatchingIt() {
        val group = awaitWithMainLooper { repository.create("Bike to work", "Weekly rides", 3) }
        // The update waits for this, so it happens only after the collector has its first value
        // and the first name is the original one.
        val watching = CompletableDeferred<Unit>()
        val names = CoroutineScope(Dispatchers.IO).async {
            // On timeout the list is null and the assertion fails instead of the test hanging.
            withTimeoutOrNull(5_000) {
                repository.get(group.groupId).onEach { watching.complete(Unit) }.take(2).map { it?.groupName }.toList()
            }
        }
        awaitWithMainLooper { watching.await(); repository.update(group.groupId, "Walk to work", "Daily walks", 1) }

        assertEquals(listOf("Bike to work", "Walk to work"), awaitWithMainLooper { names.await() })
    }

    @Test
    fun aGroupThatCouldNotBeReadIsNotUpdated() {
        // The result is discarded; the read only has to happen before the update.
        awaitWithMainLooper { repository.get("noSuchGroup") }

        assertNull(awaitWithMainLooper { repository.update("noSuchGroup", "Walk to work", "Daily walks", 1) })
    }
}
