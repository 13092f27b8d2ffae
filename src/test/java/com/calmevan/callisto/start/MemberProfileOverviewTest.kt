package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.profile.overview.ProfileOverviewFragment
import com.calmevan.profile.overview.ProfileOverviewNavigatorFragment
import com.calmevan.profile.overview.ProfileOverviewUiState
import com.calmevan.profile.overview.ProfileOverviewViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.social.notifications.NotificationsFragmentParameter
import com.calmevan.social.notifications.SocialNotificationsFragment
import com.calmevan.navigation.digital.params.CommunityTabSubFragmentId.Notifications.SubPageToOpen
import com.calmevan.navigation.digital.params.TeamSubPageNavRequest
import com.calmevan.social.teams.homepage.TeamHomepageFragment
import common.withArguments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A member's profile modal (ProfileOverviewNavigatorFragment with ProfileOverviewFragment), opened by the
 * team homepage's openUserProfile (shared.OpenProfileHelper) as a member's row would: the member's
 * overview request fails here (the README says why), so it shows the profile error, whose "Try again"
 * asks again; the modal closes once its back stack is empty.
 */
@RunWith(StartRunner::class)
class MemberProfileOverviewTest {

    private fun openMemberProfile(): Pair<FragmentActivity, ProfileOverviewNavigatorFragment> {
        AppStart.signIn("signed-in-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        val notifications = SocialNotificationsFragment().withArguments(
            NotificationsFragmentParameter(NavigationSource.SocialTeams, SubPageToOpen.TeamHomepageOnNotificationsList("team-1", TeamSubPageNavRequest.MembersTab))
        )
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, notifications).commitNow()
        AppStart.runMainLooper(1500)
        val homepage = activity.supportFragmentManager.findFragmentByTag(TeamHomepageFragment.logTag) as TeamHomepageFragment
        homepage.viewModel.openUserProfile("member-7", NavigationSource.SocialTeams)
        AppStart.runMainLooper(1500)
        val modal = activity.supportFragmentManager.fragments.filterIsInstance<ProfileOverviewNavigatorFragment>().singleOrNull()
        assertTrue("the member's profile is not shown: " + AppStart.shownFragments(activity), modal != null)
        return activity to modal!!
    }

    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 50) {
            if (condition()) return
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }
    }

    @Test
    fun theMembersOverviewThatCantLoadSaysSoAndTriesAgain() {
        val (_, modal) = openMemberProfile()
        val overview = modal.childFragmentManager.findFragmentByTag(ProfileOverviewFragment.TAG) as ProfileOverviewFragment
        val viewModel = ViewModelProvider(overview)[ProfileOverviewViewModel::class.java]
        assertEquals("member-7", viewModel.args.userId)
        assertEquals(NavigationSource.SocialTeams, viewModel.args.navigationSource)
        waitFor { viewModel.uiState.value == ProfileOverviewUiState.Failed }
        assertEquals(ProfileOverviewUiState.Failed, viewModel.uiState.value)
        AppStart.runMainLooper(500)
        assertEquals(listOf("We couldn't load your profile", "Try again"), ComposeScreens.texts(overview.requireView()))

        assertTrue(ComposeScreens.click(overview.requireView(), "Try again"))
        waitFor { viewModel.uiState.value == ProfileOverviewUiState.Failed }
        assertEquals(ProfileOverviewUiState.Failed, viewModel.uiState.value)
    }

    /** Popping the overview leaves the modal's back stack empty, and the modal closes itself. */
    @Test
    fun theModalClosesWithItsLastPage() {
        val (activity, modal) = openMemberProfile()
        assertEquals(1, modal.childFragmentManager.backStackEntryCount)
        modal.childFragmentManager.popBackStack()
        AppStart.runMainLooper(1000)
        assertTrue(activity.supportFragmentManager.fragments.none { it is ProfileOverviewNavigatorFragment })
    }
}
