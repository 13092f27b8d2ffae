package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.digital.params.CommunityTabSubFragmentId.Notifications.SubPageToOpen
import com.calmevan.social.dto.user.TeamRole
import com.calmevan.social.notifications.NotificationsFragmentParameter
import com.calmevan.social.notifications.SocialNotificationsFragment
import com.calmevan.social.team.secondaryadmin.invitesheet.TeamAdminInviteBottomSheetFragment
import common.withArguments
import com.calmevan.useractivityfeed.core.notifications.postdetail.NotificationsPostDetailFragment
import com.calmevan.useractivityfeed.core.notifications.postdetail.NotificationsPostDetailViewModelParameter
import common.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The social notifications' page, opened in the started MainActivity as its opener (the community
 * tab's notifications button, which doesn't build) would: with a NotificationsFragmentParameter as its
 * arguments. The social service's client is not in this build, so the list shows the error; a
 * sub-page the opener asked for opens at the first resume only; a legacy feed post's opens its post screen.
 */
@RunWith(StartRunner::class)
class SocialNotificationsTest {

    private fun open(activity: FragmentActivity, page: SubPageToOpen?): SocialNotificationsFragment {
        val screen = SocialNotificationsFragment()
            .withArguments(NotificationsFragmentParameter(NavigationSource.SocialTeams, page))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        AppStart.runMainLooper(500)
        return screen
    }

    @Test
    fun theNotificationsThatCantBeLoadedShowTheError() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val screen = open(activity, null)
        assertEquals(listOf("Notifications", "Something went wrong. Please try again."),
            ComposeScreens.texts(screen.requireView()))
        assertNull(activity.supportFragmentManager.findFragmentByTag(TeamAdminInviteBottomSheetFragment.TAG))
    }

    @Test
    fun theAskedForSubPageOpensAtTheFirstResumeOnly() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val invite = SubPageToOpen.TeamRoleInvitation("team-1", TeamRole.SECONDARY_ADMIN, "Morning Runners", "Ada", null)
        val screen = open(activity, invite)
        val manager = activity.supportFragmentManager
        val sheet = manager.findFragmentByTag(TeamAdminInviteBottomSheetFragment.TAG) as TeamAdminInviteBottomSheetFragment
        assertEquals(invite, sheet.boundViewModel.get().invite)
        assertNull(screen.viewModel.subPageToOpen)

        sheet.dismissNow()
        manager.beginTransaction().setMaxLifecycle(screen, Lifecycle.State.STARTED).commitNow()
        manager.beginTransaction().setMaxLifecycle(screen, Lifecycle.State.RESUMED).commitNow()
        AppStart.runMainLooper(500)
        assertTrue(screen.isResumed)
        assertNull("the sub-page opened again", manager.findFragmentByTag(TeamAdminInviteBottomSheetFragment.TAG))
    }

    @Test
    fun aLegacyFeedPostOpensItsPostScreen() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        open(activity, SubPageToOpen.LegacyFeedPostDetail("event-4"))
        AppStart.runMainLooper(1000)
        val post = Screens.shown(activity, NotificationsPostDetailFragment::class.java)
        assertTrue("the post is not shown: " + Screens.names(activity), post != null)
        @Suppress("DEPRECATION")
        assertEquals(NotificationsPostDetailViewModelParameter("event-4", "event-4"),
            post!!.requireArguments().getParcelable<NotificationsPostDetailViewModelParameter>(BaseViewModel.PARAMETER_KEY))
    }
}
