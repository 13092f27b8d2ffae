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
import com.calmevan.social.teams.homepage.members.MainMembersContent
import com.calmevan.social.dto.team.TeamMemberPreview
import com.calmevan.profile.fullscreen.FullscreenProfileFragment
import androidx.compose.ui.platform.ComposeView
import com.calmevan.social.teams.homepage.challenges.TeamChallengesFragment
import com.calmevan.social.teams.homepage.leaderboard.HomepageLeaderboard
import com.calmevan.social.teams.homepage.leaderboard.TeamLeaderboardFragment
import com.calmevan.social.teams.leaderboard.FullscreenTeamLeaderboardFragment
import com.calmevan.social.teams.settings.TeamSettingsFragment
import com.calmevan.social.team.privacy.TeamPrivacySettingsFragment
import com.calmevan.social.team.privacy.ui.modal.TeamPrivacySwitchWarningModalFragment
import o.TeamPrivacySettingsViewModel
import com.calmevan.social.dto.team.leaderboard.LeaderboardWeekTimestamp
import androidx.paging.PagingSource
import common.ModerationResult
import o.TeamLeaderboardStore
import shared.LeaderboardRow
import shared.TeamLeaderboardPage
import shared.TeamLeaderboardSource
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
     * error.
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
    }

    /**
     * A member chosen on the members tab opens their full-screen profile (through the homepage view
     * model's openProfile). The members can't be loaded here, so the tab's content is given them.
     */
    @Test
    fun aChosenMemberOpensTheirProfile() {
        val (activity, homepage) = openFromNotifications(TeamSubPageNavRequest.MembersTab)
        AppStart.runMainLooper(1000)
        val members = homepage.childFragmentManager.fragments.filterIsInstance<TeamMembersFragment>().single()
        val member = TeamMemberPreview("user-7", "runner7", "Ann", "Lee", "")
        (members.requireView() as ComposeView).setContent { MainMembersContent(members.viewModel, ViewState.Loaded(listOf(member))) }
        AppStart.runMainLooper(500)
        assertTrue(ComposeScreens.click(members.requireView(), "runner7"))
        AppStart.runMainLooper(1500)
        val profile = Screens.shown(activity, FullscreenProfileFragment::class.java)
        assertTrue("the profile is not shown: " + Screens.names(activity), profile != null)
        assertEquals("user-7", profile!!.boundViewModel.get().currentParameter().userId)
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

    /**
     * The challenges tab's page (TeamChallengesFragment over common.TeamChallengesViewModel) and the
     * leaderboard tab's (TeamLeaderboardFragment, TeamLeaderboardViewModel) ask for the team's
     * challenges and this week's leaderboard; both requests fail here, so each shows the error with
     * "Try again", which asks again.
     */
    @Test
    fun theChallengesAndLeaderboardTabsShowTheirPages() {
        val (_, homepage) = openFromNotifications(TeamSubPageNavRequest.ChallengesTab)
        AppStart.runMainLooper(1000)
        val challenges = homepage.childFragmentManager.fragments.filterIsInstance<TeamChallengesFragment>().single()
        assertTrue(challenges.isResumed)
        assertTrue(challenges.viewModel.challengesState.value is ViewState.Error)
        assertEquals(listOf("Something went wrong. Please try again.", "Try again"), ComposeScreens.texts(challenges.requireView()))
        assertTrue(ComposeScreens.click(challenges.requireView(), "Try again"))
        AppStart.runMainLooper(500)
        assertTrue(challenges.viewModel.challengesState.value is ViewState.Error)

        homepage.viewModel.selectTab(TeamHomepageTab.Stats)
        AppStart.runMainLooper(1000)
        val leaderboard = homepage.childFragmentManager.fragments.filterIsInstance<TeamLeaderboardFragment>().single()
        assertTrue(leaderboard.isResumed)
        assertTrue(leaderboard.viewModel.leaderboardFlow.value is ViewState.Error)
        assertEquals(listOf("This week", "Something went wrong. Please try again.", "Try again"), ComposeScreens.texts(leaderboard.requireView()))
    }

    /**
     * The fullscreen leaderboard sub-page opens over the homepage (FullscreenTeamLeaderboardFragment,
     * FullscreenTeamLeaderboardViewModel paging through HomepageLeaderboard): its first page fails
     * here, so it shows the error with "Try again"; "Close" leaves it.
     */
    @Test
    fun theFullscreenLeaderboardOpensOverTheHomepageAndCloses() {
        val (_, homepage) = openFromNotifications(TeamSubPageNavRequest.FullscreenLeaderboard)
        AppStart.runMainLooper(1500)
        val fullscreen = homepage.childFragmentManager.findFragmentByTag(FullscreenTeamLeaderboardFragment.TAG)
        assertTrue(fullscreen is FullscreenTeamLeaderboardFragment && fullscreen.isResumed)
        val week = java.time.LocalDate.now().with(java.time.DayOfWeek.MONDAY)
        assertEquals(
            listOf("Close", "Week of $week", "Something went wrong. Please try again.", "Try again"),
            ComposeScreens.texts(fullscreen!!.requireView()),
        )
        assertTrue(ComposeScreens.click(fullscreen.requireView(), "Close"))
        AppStart.runMainLooper(500)
        assertEquals(null, homepage.childFragmentManager.findFragmentByTag(FullscreenTeamLeaderboardFragment.TAG))
    }

    /**
     * The team settings sub-page opens over the homepage (TeamSettingsFragment, TeamSettingsViewModel):
     * it lists the settings pages; counting the members who asked to join fails here, so that row
     * shows no count and the page's state stays as it started.
     */
    @Test
    fun theTeamSettingsOpenOverTheHomepage() {
        val (_, homepage) = openFromNotifications(TeamSubPageNavRequest.TeamSettings())
        AppStart.runMainLooper(1500)
        val settings = homepage.childFragmentManager.findFragmentByTag(TeamSettingsFragment.TAG)
        assertTrue(settings is TeamSettingsFragment && settings.isResumed)
        settings as TeamSettingsFragment
        assertEquals(
            listOf("Team settings", "Requested to join", "Team details", "Permissions", "Privacy", "Manage members",
                "Weekly stats", "Challenge settings", "Delete or leave team"),
            ComposeScreens.texts(settings.requireView()),
        )
        assertEquals(ViewState.Loading, settings.viewModel.state.value)
        homepage.childFragmentManager.popBackStack()
        AppStart.runMainLooper(500)
        assertEquals(null, homepage.childFragmentManager.findFragmentByTag(TeamSettingsFragment.TAG))
    }

    /** A leaderboard page hands the homepage team's rank on only from the first page; a failure is the page's error. */
    @Test
    fun theLeaderboardPagesKeepTheTeamsRankAndTheirErrors() = kotlinx.coroutines.runBlocking {
        val rows = listOf(LeaderboardRow(11, "t-11", "Eleven", 40))
        var answer: ModerationResult<TeamLeaderboardPage> = ModerationResult.Success(TeamLeaderboardPage(3, rows, 2))
        val source = object : TeamLeaderboardSource {
            override suspend fun getLeaderboard(teamId: String, week: LeaderboardWeekTimestamp?, page: Int, pageSize: Int) = answer
        }
        val store = TeamLeaderboardStore(null)
        val paging = HomepageLeaderboard("team-1", store, source)
        val first = paging.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        assertEquals(rows, first.data)
        assertEquals(null to 2, first.prevKey to first.nextKey)
        assertEquals(3, store.myTeamRank.value)
        answer = ModerationResult.Success(TeamLeaderboardPage(9, rows, null))
        val second = paging.load(PagingSource.LoadParams.Append(1, 20, false)) as PagingSource.LoadResult.Page
        assertEquals(0 to null, second.prevKey to second.nextKey)
        assertEquals(3, store.myTeamRank.value)
        answer = ModerationResult.Failure(java.io.IOException("down"))
        val failed = paging.load(PagingSource.LoadParams.Refresh(null, 20, false))
        assertEquals("down", (failed as PagingSource.LoadResult.Error).throwable.message)
        assertEquals("This week", store.leaderboardWeekText.value)
    }

    private val TeamHomepageViewModel.store get() = teamHomepageStore

    /**
     * The settings' Privacy row opens the team privacy settings over the homepage
     * (TeamPrivacySettingsFragment, o.TeamPrivacySettingsViewModel): a switch is first warned about;
     * cancelling keeps the privacy, the go-ahead sends it, which fails here (the teams' service
     * stand-in), so the page says so; back leaves the page.
     */
    @Test
    fun thePrivacySettingsWarnBeforeASwitchAndSayWhenItFails() {
        val (activity, homepage) = openFromNotifications(TeamSubPageNavRequest.TeamSettings())
        AppStart.runMainLooper(1500)
        val settings = homepage.childFragmentManager.findFragmentByTag(TeamSettingsFragment.TAG) as TeamSettingsFragment
        assertTrue(ComposeScreens.click(settings.requireView(), "Privacy"))
        AppStart.runMainLooper(1000)
        val privacy = homepage.childFragmentManager.findFragmentByTag(TeamPrivacySettingsFragment.TAG)
        assertTrue("the privacy page is not opened; shown: " + AppStart.shownFragments(activity), privacy is TeamPrivacySettingsFragment && privacy.isResumed)
        privacy as TeamPrivacySettingsFragment
        assertEquals(listOf("Team privacy", "Public", "Private"), ComposeScreens.texts(privacy.requireView()))

        fun warning(): TeamPrivacySwitchWarningModalFragment {
            assertTrue(ComposeScreens.click(privacy.requireView(), "Private"))
            AppStart.runMainLooper(1000)
            return privacy.childFragmentManager.findFragmentByTag(TeamPrivacySwitchWarningModalFragment.TAG) as TeamPrivacySwitchWarningModalFragment
        }
        assertTrue(ComposeScreens.click(warning().requireView(), "Cancel"))
        AppStart.runMainLooper(1000)
        assertEquals(TeamPrivacySettingsViewModel.State(), privacy.viewModel.state.value)

        assertTrue(ComposeScreens.click(warning().requireView(), "Change privacy"))
        AppStart.runMainLooper(1000)
        assertEquals(TeamPrivacySettingsViewModel.State(errorMessage = TeamPrivacySettingsViewModel.SWITCH_FAILED), privacy.viewModel.state.value)
        assertEquals(null, privacy.childFragmentManager.findFragmentByTag(TeamPrivacySwitchWarningModalFragment.TAG))

        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.runMainLooper(1000)
        assertEquals(null, homepage.childFragmentManager.findFragmentByTag(TeamPrivacySettingsFragment.TAG))
        assertTrue(settings.isResumed)
    }
}
