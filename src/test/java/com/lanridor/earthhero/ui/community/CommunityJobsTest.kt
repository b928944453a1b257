package com.lanridor.earthhero.ui.community

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.deeplink.DeepLinkRepository
import com.lanridor.earthhero.data.groupinfo.GroupInfoRemoteDataSource
import com.lanridor.earthhero.data.groupinfo.GroupInformation
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.ui.dashboard.FragmentMyProgressActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Drives the Community tab and group screens on Robolectric against Firebase Auth and Firestore. A
 * test signs up a user, saves a profile, and opens the main activity on the Community tab. It then
 * taps through views and dialogs found by fragment tag, and waits with `idleUntil` because the
 * group store finishes work off the main thread. Outcomes are checked on screen, in the locally
 * stored profile, and in Firestore documents read back by path.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityJobsTest {

    /**
     * Each idle advances the looper clock by 2 s, so delayed UI work such as dialogs and debounced
     * text checks gets to run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** Runs the main looper until the condition holds: the group store works on an IO thread. */
    private fun idleUntil(condition: () -> Boolean) {
        // The deadline uses the wall clock, not the looper clock, because the awaited work runs on
        // another thread; after 10 s, check throws "condition not met".
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met" }
            idle()
            // A short real sleep gives the background thread time to post its result back to the
            // main looper.
            Thread.sleep(5)
        }
    }

    /** A signed-in user with a stored profile, on the main screen's Community tab. */
    private fun openCommunity(user: UserInformation): FragmentMyProgressActivity {
        // Creating the account also signs the user in, so later Firestore writes have a current
        // user and uid.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ada@example.org", "secret-1")
        idle()
        SharedPrefsUserInfoRepository.instance().save(user)
        val activity = Robolectric.buildActivity(FragmentMyProgressActivity::class.java).setup().get()
        idle()
        // Selecting the bottom-navigation item navigates to the community destination, just as a
        // tap would.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.community_fragment
        idle()
        return activity
    }

    private fun FragmentMyProgressActivity.nav(): NavController =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * Returns null if no fragment has that tag in the nav host's child manager; a non-dialog
     * fragment under the tag would throw on the cast.
     */
    private fun FragmentMyProgressActivity.dialog(tag: String): DialogFragment? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun FragmentMyProgressActivity.on(destination: Int) {
        // Waits for navigation to reach the destination, then idles once more so its views are
        // bound.
        idleUntil { nav().currentDestination!!.id == destination }
        idle()
    }

    private fun document(path: String): Map<String, Any>? {
        // Splits the path into collection and document pairs. For example, Users/u/UserProfile/u
        // becomes [Users,u],[UserProfile,u], which is walked as collection Users, document u,
        // collection UserProfile, document u. The path must have an even number of segments.
        val segments = path.split('/').chunked(2)
        var reference = FirebaseFirestore.getInstance().collection(segments[0][0]).document(segments[0][1])
        segments.drop(1).forEach { reference = reference.collection(it[0]).document(it[1]) }
        val task = reference.get()
        idleUntil { task.isComplete }
        // data is null when the document does not exist, so callers use !! to make a missing
        // document fail the test.
        return task.result.data
    }

    /** A group already in Groups/{id} and in the profile, as creating one leaves it. */
    private fun userWithGroup(): Pair<UserInformation, String> {
        // Writes the group through the data source directly, skipping the create screen, and uses
        // the id it returns.
        val group = GroupInfoRemoteDataSource().create(
            GroupInformation(groupName = "Bike to work", groupDescription = "Weekly rides", groupCoverImageIndex = 2)
        )
        idle()
        // The profile lists the group under accepted invites, which is what makes the tab show it
        // as the user's group and refuse a second one.
        val user = UserInformation(userCountryCode = "GB", userName = "Ada",
            groupIdsAndNamesOfAcceptedInvites = mutableMapOf(group.groupId to group.groupName))
        return user to group.groupId
    }

    /** The Community tab's "my group" row, then the group's dashboard. */
    private fun FragmentMyProgressActivity.openMyGroup() {
        val row = findViewById<RecyclerView>(R.id.recycleViewMyGroupsList)
        row.tapItem(0)
        on(R.id.group_dashboard)
        // The dashboard loads the group asynchronously, so the name text is the signal that it has
        // loaded.
        idleUntil { findViewById<TextView>(R.id.dashboardGroupNameTextView).text.isNotEmpty() }
    }

    /** The create screen, reached through the Community tab's create listener (the button is hidden). */
    private fun FragmentMyProgressActivity.openCreateGroup() {
        findViewById<View>(R.id.create_group_button).performClick()
        idle()
        assertEquals(R.id.new_group_fragment, nav().currentDestination!!.id)
    }

    private fun FragmentMyProgressActivity.fillNewGroup(name: String) {
        openCreateGroup()
        findViewById<EditText>(R.id.groupName).setText(name)
        findViewById<EditText>(R.id.groupDescription).setText("Weekly rides")
        // Picks cover image 3, which the creation test later expects in Firestore.
        findViewById<RecyclerView>(R.id.recyclerViewBrowseCoverImages).tapItem(3)
        findViewById<View>(R.id.create_group_button).performClick()
        idle()
    }

    /**
     * Reads the message view of the latest AppCompat alert; this fails if the latest dialog is a
     * different type.
     */
    private fun latestAlertMessage() =
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .findViewById<TextView>(android.R.id.message)!!.text.toString()

    private fun RecyclerView.tapItem(position: Int) {
        scrollToPosition(position)
        // An unattached RecyclerView has no size, so it binds no children; measuring and laying
        // out at 2000×2000 makes the scrolled-to row exist before it is clicked.
        measure(0, 0); layout(0, 0, 2000, 2000)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    @Test
    fun climateGroupsForTheCountryLeadToADetailWithItsWebsite() {
        val activity = openCommunity(UserInformation(userCountryCode = "GB"))
        val list = activity.findViewById<RecyclerView>(R.id.climate_groups_recycler_view)
        // The country code GB has to give a non-empty list of climate groups for the rest of the
        // flow to have something to tap.
        assertTrue(list.adapter!!.itemCount > 0)

        activity.findViewById<View>(R.id.see_all_climate_groups).performClick()
        idle()
        assertEquals(R.id.climate_group_finder_fragment, activity.nav().currentDestination!!.id)
        activity.findViewById<RecyclerView>(R.id.browse_climate_groups_recycler_view).tapItem(0)
        assertEquals(R.id.climate_group_detail_fragment, activity.nav().currentDestination!!.id)

        activity.findViewById<View>(R.id.website_button).performClick()
        // The website button launches a VIEW intent rather than navigating inside the app.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun creatingAGroupAsksForAUserNameThenStoresTheGroupInFirestoreAndTheProfile() {
        val activity = openCommunity(UserInformation(userCountryCode = "GB"))
        // The profile has no user name, so creating a group first opens the sheet asking for one.
        activity.fillNewGroup("Bike to work")

        val sheet = activity.dialog("AddUserNameFragment")!!.requireView()
        sheet.findViewById<EditText>(R.id.addUserNameEditText).setText("Ada")
        sheet.findViewById<View>(R.id.addUserNameTitleButton).performClick()
        // Both conditions are awaited because the success dialog and the profile update come back
        // from asynchronous work separately.
        idleUntil {
            activity.dialog("TagNewGroupCreatedDialog")?.view != null &&
                SharedPrefsUserInfoRepository.instance().get().groupIdsAndNamesOfAcceptedInvites.isNotEmpty()
        }

        val success = activity.dialog("TagNewGroupCreatedDialog")!!.requireView()
        assertEquals("Your group Bike to work has been created. Invite people to join it!",
            success.findViewById<TextView>(R.id.message).text.toString())
        val profile = SharedPrefsUserInfoRepository.instance().get()
        assertEquals("Ada", profile.userName)
        val groupId = profile.groupIdsAndNamesOfAcceptedInvites.keys.single()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val group = document("Groups/$groupId")!!
        assertEquals("Bike to work", group["groupName"])
        assertEquals("Weekly rides", group["groupDescription"])
        // Firestore returns whole numbers as Long, hence 3L for the chosen cover.
        assertEquals(3L, group["groupCoverImageIndex"])
        // The creator's uid is the group's only admin.
        assertEquals(listOf(uid), group["groupAdminIDs"])
        assertEquals(mapOf(groupId to "Bike to work"),
            document("Users/$uid/UserProfile/$uid")!!["groupIdsAndNamesOfAcceptedInvites"])
    }

    @Test
    fun anEmptyUserNameIsRefusedAndNoGroupIsCreated() {
        val activity = openCommunity(UserInformation(userCountryCode = "GB"))
        activity.fillNewGroup("Bike to work")

        val sheet = activity.dialog("AddUserNameFragment")!!
        sheet.requireView().findViewById<View>(R.id.addUserNameTitleButton).performClick()
        idle()

        // An empty name gives a toast, and the sheet stays added so that the user can try again.
        assertEquals("Please enter your name.", ShadowToast.getTextOfLatestToast())
        assertTrue(sheet.isAdded)
        // Nothing was written to the profile, so no group exists for this user.
        assertTrue(SharedPrefsUserInfoRepository.instance().get().groupIdsAndNamesOfAcceptedInvites.isEmpty())
    }

    @Test
    fun aGroupWithoutANameIsRefused() {
        val activity = openCommunity(UserInformation(userCountryCode = "GB", userName = "Ada"))
        activity.fillNewGroup("")

        assertEquals("Please give your group a name.", latestAlertMessage())
        // The name is checked before the user-name sheet or the success dialog, so neither
        // appears.
        assertNull(activity.dialog("AddUserNameFragment"))
        assertNull(activity.dialog("TagNewGroupCreatedDialog"))
    }

    @Test
    fun aGroupNameOverFortyCharactersIsCutBackWithAWarning() {
        val activity = openCommunity(UserInformation(userCountryCode = "GB", userName = "Ada"))
        activity.openCreateGroup()

        val name = activity.findViewById<EditText>(R.id.groupName)
        // Setting 41 characters triggers the length check, which trims the text as it changes.
        name.setText("x".repeat(41))
        idle()

        // The text is cut to exactly 40 characters, not cleared.
        assertEquals("x".repeat(40), name.text.toString())
        assertEquals("A group name can be at most 40 characters long.", latestAlertMessage())
    }

    @Test
    fun aSecondGroupIsRefused() {
        val activity = openCommunity(userWithGroup().first)
        // The user already has a group, so the button refuses instead of opening the create
        // screen.
        activity.findViewById<View>(R.id.create_group_button).performClick()
        idle()

        assertEquals("Each user may create only one group",
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        // The user is left on the Community tab.
        assertEquals(R.id.community_fragment, activity.nav().currentDestination!!.id)
    }

    @Test
    fun theDashboardShowsTheGroupSharesItsInviteLinkAndEditsIt() {
        val (user, groupId) = userWithGroup()
        val activity = openCommunity(user)
        activity.openMyGroup()
        assertEquals("Weekly rides", activity.findViewById<TextView>(R.id.dashboardGroupDescriptionTextView).text.toString())

        activity.findViewById<View>(R.id.invite).performClick()
        idle()
        // The invite button opens the share-link dialog, and its button builds the link
        // asynchronously before sharing.
        activity.dialog("TagGetShareLinkDialog")!!.requireView().findViewById<View>(R.id.getLink).performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The typed form of getParcelableExtra needs a newer API, so the deprecated form is used
        // and its warning suppressed.
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is exactly the invite deep link for this group's id.
        assertEquals(DeepLinkRepository().getInviteToGroupDeepLink(groupId), share.getStringExtra(Intent.EXTRA_TEXT))

        activity.findViewById<View>(R.id.edit).performClick()
        // Edit reuses the create screen, which then loads the existing group into its fields.
        activity.on(R.id.new_group_fragment)
        idleUntil { activity.findViewById<EditText>(R.id.groupName).text.toString() == "Bike to work" }
        activity.findViewById<EditText>(R.id.groupName).setText("Walk to work")
        activity.findViewById<EditText>(R.id.groupDescription).setText("Daily walks")
        activity.findViewById<View>(R.id.create_group_button).performClick()
        // Saving an edit returns to the dashboard instead of showing the success dialog.
        activity.on(R.id.group_dashboard)
        idleUntil { activity.findViewById<TextView>(R.id.dashboardGroupNameTextView).text.toString() == "Walk to work" }

        assertEquals("Daily walks", activity.findViewById<TextView>(R.id.dashboardGroupDescriptionTextView).text.toString())
        // The new name reaches both the Firestore group and the stored profile's map of groups.
        assertEquals("Walk to work", document("Groups/$groupId")!!["groupName"])
        assertEquals("Walk to work", SharedPrefsUserInfoRepository.instance().get().groupIdsAndNamesOfAcceptedInvites[groupId])
    }

    @Test
    fun aNewGroupsMembersAreCountedAndListedFromTheirProfilesAndLeadToTheirSettings() {
        val activity = openCommunity(UserInformation(userCountryCode = "GB", userName = "Ada", userProfilePictureIndex = 3))
        activity.fillNewGroup("Bike to work")
        idleUntil { activity.dialog("TagNewGroupCreatedDialog")?.view != null }
        activity.dialog("TagNewGroupCreatedDialog")!!.requireView().findViewById<View>(R.id.dashboard).performClick()
        activity.on(R.id.group_dashboard)
        // The member count is built from Firestore asynchronously, so the test waits for its text.
        idleUntil { activity.findViewById<TextView>(R.id.nr_members).text.toString() == "1 member" }

        activity.findViewById<View>(R.id.nr_members).performClick()
        activity.on(R.id.fragment_group_members)
        val members = activity.findViewById<RecyclerView>(R.id.member_recycler)
        idleUntil { members.adapter!!.itemCount == 1 }
        // Lays the list out so its first child row exists and can be inspected.
        members.measure(0, 0); members.layout(0, 0, 2000, 2000)
        val row = members.getChildAt(0)
        assertEquals("Ada", row.findViewById<TextView>(R.id.recycler_member_name).text.toString())
        // The member's picture is the drawable for their stored profile picture index, which is 3
        // here.
        assertEquals(R.drawable.profile_icon_3, shadowOf(row.findViewById<ImageView>(R.id.member_icon).drawable).createdFromResId)
        members.tapItem(0)

        // Opening the creator's own row leads to the member admin screen, which offers removal.
        assertEquals(R.id.member_admin, activity.nav().currentDestination!!.id)
        assertNotNull(activity.findViewById<View>(R.id.remove_member))
    }

    @Test
    fun afterInvitingFromTheSuccessDialogTheCommunityTabShowsMyGroup() {
        val activity = openCommunity(UserInformation(userCountryCode = "GB", userName = "Ada"))
        activity.fillNewGroup("Bike to work")
        idleUntil { activity.dialog("TagNewGroupCreatedDialog")?.view != null }

        activity.dialog("TagNewGroupCreatedDialog")!!.requireView().findViewById<View>(R.id.invite).performClick()
        idle()
        activity.dialog("TagGetShareLinkDialog")!!.requireView().findViewById<View>(R.id.getLink).performClick()
        // After the link is shared, the flow lands on the group dashboard.
        activity.on(R.id.group_dashboard)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)

        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        activity.on(R.id.community_fragment)
        val myGroups = activity.findViewById<RecyclerView>(R.id.recycleViewMyGroupsList)
        // A laid-out list is needed before the first row can be read.
        myGroups.measure(0, 0); myGroups.layout(0, 0, 2000, 2000)
        assertEquals("Bike to work",
            myGroups.getChildAt(0).findViewById<TextView>(R.id.textViewMyGroupsSubTitle).text.toString())
    }
}
