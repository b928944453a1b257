/*
 * Starts the month challenge from a screen with start, share and back buttons. Tapping start runs
 * reminderCheck, which picks a path by Android version. On 13 and above, checkPermissionsUI either
 * finds POST_NOTIFICATIONS already granted, asks for it through
 * AskNotificationPermissionDialogFragment, or skips asking. Below 13, it checks whether
 * notifications are enabled. When notifications are usable, saveReminders stores thirty reminders
 * before launchChallengeAction navigates to the action detail screen and records the start time in
 * the shared userInformation. The "NotificationUI" preference is only read in this class.
 */
package com.lanridor.earthhero.ui.earth_month_challenge

import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.Fragment
import com.lanridor.earthhero.R
import com.lanridor.earthhero.data.constant.MonthChallengeObjects
import com.lanridor.earthhero.data.model.MonthChallengeReminder
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.store.ReminderRepository
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.databinding.FragmentChallengeStartBinding
import com.lanridor.earthhero.feature.firestore.FirestoreTasks
import com.lanridor.earthhero.ui.common.RoundRectViewOutlineProvider
import com.lanridor.earthhero.ui.common.reminder.AskNotificationPermissionDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class ChallengeStartFragment : Hilt_ChallengeStartFragment() {

    /**
     * Loaded once when the fragment is constructed. launchChallengeAction changes only
     * challengeStartTime and saves the whole object back, so its other fields are written with the
     * values they had at load time.
     */
    val userInformation: UserInformation = SharedPrefsUserInfoRepository.instance().get()

    @Inject
    lateinit var reminderRepository: ReminderRepository

    private var _binding: FragmentChallengeStartBinding? = null

    /**
     * Non-null view of _binding; the !! throws if this is read before onCreateView has inflated
     * the layout.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChallengeStartBinding.inflate(inflater, container, false)

        val radius = requireContext().resources.getDimension(R.dimen.action_image_corner_radius)
        val imageView = binding.imageView
        // Clipping to a rounded-rectangle outline rounds the image corners by
        // action_image_corner_radius; without clipToOutline the provider would only shape shadows.
        imageView.outlineProvider = RoundRectViewOutlineProvider(radius)
        imageView.clipToOutline = true

        binding.startButton.setOnClickListener {
            reminderCheck()
        }

        binding.shareButton.setOnClickListener {
            shareChallenge()
        }

        binding.backButton.setOnClickListener {
            backToHomeAction()
        }
        return binding.root

    }

    override fun onStart() {
        super.onStart()
    }


    /**
     * Reached only on Android 13 and above. A granted permission saves reminders and launches at
     * once. Otherwise the dialog is shown only while the "NotificationUI" flag is false, and
     * launchChallengeAction repeats its own flag and permission checks in both remaining paths.
     */
    private fun checkPermissionsUI(saveReminders: () -> Unit) {
        val sharedPreferences = requireContext().getSharedPreferences("NotificationUI", MODE_PRIVATE)
        val isNingerManagerShown = sharedPreferences.getBoolean("NotificationUI", false)

        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            saveReminders()
            launchChallengeAction()
        } else if (!isNingerManagerShown) {
            val dialog = AskNotificationPermissionDialogFragment().apply {
                setOnDismissFunction {
                    // Permission is read again after the dialog closes because the user may have
                    // granted it from the dialog; launchChallengeAction runs either way and
                    // applies its own checks.
                    if (ContextCompat.checkSelfPermission(this@ChallengeStartFragment.requireContext(), android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                        saveReminders()
                    }
                    launchChallengeAction()
                }
            }
            // childFragmentManager ties the dialog to this fragment rather than to the activity.
            dialog.show(childFragmentManager, dialog.tag)
        } else {
            launchChallengeAction()
        }
    }



    /**
     * Below API 33 there is no runtime notification permission, so areNotificationsEnabled alone
     * decides whether reminders are saved; the challenge is launched in both branches.
     */
    private fun reminderCheck() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            checkPermissionsUI{
                saveReminders()
            }
        }else if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            saveReminders()
            launchChallengeAction()
        } else{
            launchChallengeAction()
        }
    }

    /**
     * Navigates to the challenge action detail view and stores the challenge start time,
     * once the notification UI has been shown or on devices below Android 13
     */
    private fun launchChallengeAction() {
        val sharedPreferences = requireContext().getSharedPreferences("NotificationUI", MODE_PRIVATE)
        val isNingerManagerShown = sharedPreferences.getBoolean("NotificationUI", false)
        // On Android 13 and above the challenge starts once the permission is granted or its
        // dialog has been answered ("NotificationUI" true); a cancelled dialog starts nothing.
        if(isNingerManagerShown || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED){
            val bundle = bundleOf("actionId" to 11)

            findNavController().navigate(
                R.id.challenge_fragment_to_action_detail_fragment,
                bundle
            )
            Toast.makeText(
                requireActivity(),
                R.string.come_back_for_the_challenge,
                Toast.LENGTH_LONG
            ).show()
            // Start time is epoch milliseconds from the device clock, saved to shared preferences
            // before FirestoreTasks.saveCurrentUserInformation is called.
            userInformation.challengeStartTime = Calendar.getInstance().timeInMillis
            SharedPrefsUserInfoRepository.instance().save(userInformation)
            FirestoreTasks.saveCurrentUserInformation()
        }
    }

    /**
     * Displays sharing intent dialog
     * Called by the share button
     */
    private fun shareChallenge() {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            putExtra(Intent.EXTRA_TEXT,getString(R.string.challenge_sharing) + "\n\n" + "https://www.green-app.example/app")
            type = "text/plain"
        }

        // A null chooser title leaves the heading to the system; the chooser lists apps that
        // accept a text/plain ACTION_SEND.
        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }

    /**
     * Navigates to home fragment
     * Called by the back button
     */
    private fun backToHomeAction() {
        findNavController().navigate(
            R.id.challenge_start_fragment_to_home_fragment
        )
    }

    /**
     * Stores one reminder per day for thirty days. i runs from 0 to 29 and days is i + 1, so i = 0
     * pairs the message formatted with 1 with allChallenges[0].id, and i = 29 pairs 30 with
     * allChallenges[29].id. allChallenges needs at least 30 entries or the indexing throws.
     */
    private fun saveReminders() {
        for (i in 0..29) {
            val days = i + 1
            val reminderMessage =
                resources.getString(
                    R.string.new_challenge_ready,
                    days
                )
            val monthChallengeReminder = MonthChallengeReminder(
                MonthChallengeObjects.allChallenges[i].id,
                reminderMessage
            )
            reminderRepository.saveMonthChallengeReminder(monthChallengeReminder)
        }
    }
}
