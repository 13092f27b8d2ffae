package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.digital.params.CommunityTabSubFragmentId.Notifications.SubPageToOpen
import com.calmevan.social.notifications.NotificationsFragmentParameter
import com.calmevan.social.notifications.SocialNotificationsFragment
import com.calmevan.social.team.invites.InviteToTeamFragment
import com.calmevan.social.team.invites.PagingStatus
import com.calmevan.social.teams.homepage.TeamHomepageFragment
import common.withArguments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The invite-to-team page (InviteToTeamFragment, InviteToTeamViewModel), opened by the team
 * homepage's navigator as its view model's invite does once the team has loaded (here the team
 * can't load, so the test asks the navigator as the view model would): the followed members'
 * stand-in finds no one, so the page says so; "Back" leaves it.
 */
@RunWith(StartRunner::class)
class InviteToTeamTest {

    @Test
    fun theInvitePageOpensOverTheHomepageAndListsNoFollowedMembers() {
        AppStart.signIn("signed-in-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        val notifications = SocialNotificationsFragment().withArguments(
            NotificationsFragmentParameter(NavigationSource.SocialTeams, SubPageToOpen.TeamHomepageOnNotificationsList("team-1", null))
        )
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, notifications).commitNow()
        AppStart.runMainLooper(1500)
        val homepage = activity.supportFragmentManager.findFragmentByTag(TeamHomepageFragment.logTag) as TeamHomepageFragment

        homepage.viewModel.teamHomepageNavigator.openInvite(NavigationSource.SocialTeams, "team-1")
        AppStart.runMainLooper(1000)
        val invite = homepage.childFragmentManager.findFragmentByTag(InviteToTeamFragment.TAG)
        assertTrue("the invite page is not opened; shown: " + AppStart.shownFragments(activity), invite is InviteToTeamFragment && invite.isResumed)
        invite as InviteToTeamFragment
        var waited = 0
        while (invite.viewModel.state.value.pagingStatus is PagingStatus.Initial && waited++ < 20) AppStart.runMainLooper(200)
        assertTrue(invite.viewModel.state.value.pagingStatus is PagingStatus.Loaded)
        assertEquals(listOf("Back", "No following title"), ComposeScreens.texts(invite.requireView()).filter { it.isNotEmpty() })

        assertTrue(ComposeScreens.click(invite.requireView(), "Back"))
        AppStart.runMainLooper(500)
        assertEquals(null, homepage.childFragmentManager.findFragmentByTag(InviteToTeamFragment.TAG))
    }
}
