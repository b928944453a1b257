/*
 * Checks group records against Firestore: a created group gets a new id and reads back equal, and
 * a missing id reads as null. Reads go through awaitWithMainLooper so their callbacks on the main
 * looper can run.
 */
package com.lanridor.earthhero.data.groupinfo

import com.lanridor.earthhero.awaitWithMainLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The plain Application class replaces the manifest's application for these tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GroupInfoRemoteDataSourceTest {
    @Test
    fun createdGroupReadsBackUnderItsNewId() {
        val source = GroupInfoRemoteDataSource()
        // create is called directly rather than through awaitWithMainLooper, and it returns the
        // stored record with its id filled in.
        val created = source.create(
            GroupInformation(
                groupName = "Bike to work",
                groupDescription = "Weekly rides",
                groupCoverImageIndex = 3,
                groupMembers = listOf("uid1", "uid2"),
                groupAdminIDs = listOf("uid1"),
                groupCreatedTiming = 1_700_000_000_000
            )
        )

        assertEquals(20, created.groupId.length)
        // Whole-object equality requires every field, id included, to round-trip unchanged.
        assertEquals(created, awaitWithMainLooper { source.get(created.groupId) })
    }

    @Test
    fun unknownGroupReadsAsNull() {
        // A missing document must give null rather than an exception.
        assertNull(awaitWithMainLooper { GroupInfoRemoteDataSource().get("noSuchGroup") })
    }
}
