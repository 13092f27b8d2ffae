package com.calmevan.callisto.start

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.digital.params.CommunityTabSubFragmentId.Notifications.SubPageToOpen
import com.calmevan.navigation.digital.params.TeamSubPageNavRequest
import com.calmevan.social.notifications.NotificationsFragmentParameter
import com.calmevan.social.notifications.SocialNotificationsFragment
import com.calmevan.social.teams.homepage.TeamHomepageFragment
import com.calmevan.social.teams.homepage.TeamHomepageUiState
import com.calmevan.social.teams.homepage.TeamHomepageViewModel
import com.calmevan.social.teams.homepage.members.TeamMembersFragment
import com.calmevan.social.teams.homepage.overview.TeamOldSummaryTabFragment
import com.google.android.material.tabs.TabLayout
import common.withArguments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import shared.TeamHomepageTab
import shared.ViewState

/**
 * The team homepage (TeamHomepageFragment, TeamHomepageViewModel over shared.TeamHomepageStore),
 * opened by the social notifications' team homepage sub-page for the signed-in member. The teams'
 * service client is not in this build, so the team can't be loaded and the header says so, with
 * "Try again"; the tabs start on the one that the sub-page request names.
 */
@RunWith(StartRunner::class)
class TeamHomepageTest {

    private fun openFromNotifications(request: TeamSubPageNavRequest?): Pair<FragmentActivity, TeamHomepageFragment> {
        AppStart.signIn("signed-in-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        val notifications = SocialNotificationsFragment().withArguments(
            NotificationsFragmentParameter(NavigationSource.SocialTeams, SubPageToOpen.TeamHomepageOnNotificationsList("team-1", request))
        )
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, notifications).commitNow()
        AppStart.runMainLooper(1500)
        val homepage = activity.supportFragmentManager.findFragmentByTag(TeamHomepageFragment.logTag)
        assertTrue("the homepage is not opened; shown: " + AppStart.shownFragments(activity), homepage is TeamHomepageFragment)
        return activity to homepage as TeamHomepageFragment
    }

    @Test
    fun theHomepageThatCantLoadItsTeamSaysSoAndTriesAgain() {
        val (_, homepage) = openFromNotifications(TeamSubPageNavRequest.MembersTab)
        val viewModel = homepage.viewModel
        assertEquals("team-1", viewModel.store.teamId)
        assertEquals("signed-in-user", viewModel.store.userId)
        val header = homepage.requireView().findViewById<View>(com.calmevan.social.teams.homepage.R.id.team_homepage_header_view)
        assertEquals(listOf("Something went wrong. Please try again.", "Try again"), ComposeScreens.texts(header))
        val tabs = homepage.requireView().findViewById<TabLayout>(com.calmevan.callisto.R.id.team_homepage_tab_layout)
        assertEquals(TeamHomepageTab.entries.map { it.name }, (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(TeamHomepageTab.Members.ordinal, tabs.selectedTabPosition)

        assertTrue(ComposeScreens.click(header, "Try again"))
        AppStart.runMainLooper(1000)
        assertTrue(viewModel.uiState.value is TeamHomepageUiState.Failed)

        tabs.getTabAt(TeamHomepageTab.Stats.ordinal)!!.select()
        assertEquals(TeamHomepageTab.Stats, viewModel.selectedTab.value)
    }

    /**
     * The members tab's page (TeamMembersFragment, TeamMembersViewModel) asks for the homepage team's
     * active members; the request fails here, so it shows the error, whose "Try again" asks again. The
     * overview tab's page (TeamOldSummaryTabFragment) shows the team as the store holds it: here the
     * error. A tab whose page doesn't build hides the pager.
     */
    @Test
    fun theMembersAndOverviewTabsShowTheirPages() {
        val (_, homepage) = openFromNotifications(TeamSubPageNavRequest.MembersTab)
        AppStart.runMainLooper(1000)
        val members = homepage.childFragmentManager.fragments.filterIsInstance<TeamMembersFragment>().single()
        assertTrue(members.isResumed)
        assertTrue(members.viewModel.state.value is ViewState.Error)
        assertEquals(listOf("Something went wrong. Please try again.", "Try again"), ComposeScreens.texts(members.requireView()))
        assertTrue(ComposeScreens.click(members.requireView(), "Try again"))
        AppStart.runMainLooper(500)
        assertTrue(members.viewModel.state.value is ViewState.Error)

        val pager = homepage.requireView().findViewById<View>(com.calmevan.callisto.R.id.team_homepage_view_pager)
        assertEquals(View.VISIBLE, pager.visibility)
        homepage.viewModel.selectTab(TeamHomepageTab.Overview)
        AppStart.runMainLooper(1000)
        val overview = homepage.childFragmentManager.fragments.filterIsInstance<TeamOldSummaryTabFragment>().single()
        assertTrue(overview.isResumed)
        assertEquals(listOf("Something went wrong. Please try again."), ComposeScreens.texts(overview.requireView()))
        homepage.viewModel.selectTab(TeamHomepageTab.Stats)
        AppStart.runMainLooper(500)
        assertEquals(View.GONE, pager.visibility)
    }

    /** The sub-page request picks the first tab; a page that is no tab keeps the overview. */
    @Test
    fun theSubPageRequestPicksTheFirstTab() {
        val expected = mapOf(
            TeamSubPageNavRequest.PostsTab to TeamHomepageTab.Feed,
            TeamSubPageNavRequest.ChallengesTab to TeamHomepageTab.Challenges,
            TeamSubPageNavRequest.LeaderboardTab to TeamHomepageTab.Stats,
            TeamSubPageNavRequest.FullscreenLeaderboard to TeamHomepageTab.Overview,
        )
        for ((request, tab) in expected) {
            AppStart.finishLaunched()
            val (_, homepage) = openFromNotifications(request)
            assertEquals("for $request", tab, homepage.viewModel.selectedTab.value)
        }
    }

    private val TeamHomepageViewModel.store get() = teamHomepageStore
}
