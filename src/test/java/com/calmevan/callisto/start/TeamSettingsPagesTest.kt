package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.digital.params.CommunityTabSubFragmentId.Notifications.SubPageToOpen
import com.calmevan.navigation.digital.params.TeamSubPageNavRequest
import com.calmevan.navigation.digital.params.TeamSubPageNavRequest.TeamSettings.SubPageNavigationRequest
import com.calmevan.social.dto.challenges.ChallengeCreationRestriction
import com.calmevan.social.dto.user.TeamRole
import com.calmevan.social.notifications.NotificationsFragmentParameter
import com.calmevan.social.notifications.SocialNotificationsFragment
import com.calmevan.social.team.secondaryadmin.permissions.TeamPermissionsFragment
import com.calmevan.social.team.settings.deleteteam.TeamDeletionModalFragment
import com.calmevan.social.team.settings.requestedtojoin.RequestedToJoinListFragment
import com.calmevan.social.team.settings.requestedtojoin.dto.displayName
import com.calmevan.social.team.settings.requestedtojoin.toJoinRequest
import com.calmevan.social.team.weeklystatssettings.WeeklyStatsSettingsFragment
import com.calmevan.social.teams.dto.TeamMemberWithStatus
import com.calmevan.social.teams.homepage.TeamHomepageFragment
import com.calmevan.social.teams.settings.TeamSettingsFragment
import com.calmevan.social.team.teammates.TeammatesFragment
import common.withArguments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The team settings' rows (TeamSettingsPage through TeamHomepageNavigator.navigate), on the team
 * homepage opened by the social notifications for the signed-in member: the requested-to-join list,
 * the permissions, the weekly stats settings and the deletion modal open for the homepage's team.
 */
@RunWith(StartRunner::class)
class TeamSettingsPagesTest {

    private fun openSettings(request: SubPageNavigationRequest? = null): Triple<FragmentActivity, TeamHomepageFragment, TeamSettingsFragment> {
        AppStart.signIn("signed-in-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        val notifications = SocialNotificationsFragment().withArguments(NotificationsFragmentParameter(NavigationSource.SocialTeams,
            SubPageToOpen.TeamHomepageOnNotificationsList("team-1", TeamSubPageNavRequest.TeamSettings(request))))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, notifications).commitNow()
        AppStart.runMainLooper(3000)
        val homepage = activity.supportFragmentManager.findFragmentByTag(TeamHomepageFragment.logTag) as TeamHomepageFragment
        val settings = homepage.childFragmentManager.findFragmentByTag(TeamSettingsFragment.TAG)
        assertTrue("the settings are not opened; shown: " + AppStart.shownFragments(activity), settings is TeamSettingsFragment)
        return Triple(activity, homepage, settings as TeamSettingsFragment)
    }

    /**
     * "Requested to join" opens the list of the members who asked to join; the teams' service stand-in
     * fails, so the list says so with "Try again", which asks again; back leaves it.
     */
    @Test
    fun requestedToJoinOpensTheListWhichSaysWhenItCantLoad() {
        val (activity, homepage, settings) = openSettings()
        assertTrue(ComposeScreens.click(settings.requireView(), "Requested to join"))
        AppStart.runMainLooper(1500)
        val list = homepage.childFragmentManager.findFragmentByTag(RequestedToJoinListFragment.TAG)
        assertTrue("the list is not opened; shown: " + AppStart.shownFragments(activity), list is RequestedToJoinListFragment && list.isResumed)
        list as RequestedToJoinListFragment
        val failed = listOf("Back", "Requested to join", "Something went wrong. Please try again.", "Try again")
        assertEquals(failed, ComposeScreens.texts(list.requireView()))
        assertTrue(ComposeScreens.click(list.requireView(), "Try again"))
        AppStart.runMainLooper(1500)
        assertEquals(failed, ComposeScreens.texts(list.requireView()))

        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.runMainLooper(1000)
        assertEquals(null, homepage.childFragmentManager.findFragmentByTag(RequestedToJoinListFragment.TAG))
        assertTrue(settings.isResumed)
    }

    /** Settings opened at the requested-to-join page (a notification's request) open the list over them. */
    @Test
    fun settingsOpenedForTheRequestsOpenTheList() {
        val (activity, homepage, _) = openSettings(SubPageNavigationRequest.ForRequestedToJoinList)
        val list = homepage.childFragmentManager.findFragmentByTag(RequestedToJoinListFragment.TAG)
        assertTrue("the list is not opened; shown: " + AppStart.shownFragments(activity), list is RequestedToJoinListFragment && list.isResumed)
    }

    /**
     * Permissions and weekly stats open their pages for the homepage's team; "Delete or leave team"
     * shows the deletion modal, for a member whose role is unknown while the team can't be loaded.
     */
    @Test
    fun theSettingsRowsOpenTheirPagesForTheTeam() {
        val (activity, homepage, settings) = openSettings()
        assertTrue(ComposeScreens.click(settings.requireView(), "Permissions"))
        AppStart.runMainLooper(1500)
        val permissions = homepage.childFragmentManager.findFragmentByTag(TeamPermissionsFragment.TAG)
        assertTrue("permissions are not opened; shown: " + AppStart.shownFragments(activity), permissions is TeamPermissionsFragment && permissions.isResumed)
        permissions as TeamPermissionsFragment
        assertEquals("team-1", permissions.viewModel.parameter.teamId)
        assertEquals(ChallengeCreationRestriction.ALL_ACTIVE_MEMBERS, permissions.viewModel.parameter.challengeCreationRestriction)
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.runMainLooper(1000)

        assertTrue(ComposeScreens.click(settings.requireView(), "Weekly stats"))
        AppStart.runMainLooper(1500)
        val weeklyStats = homepage.childFragmentManager.findFragmentByTag(WeeklyStatsSettingsFragment.TAG)
        assertTrue("weekly stats are not opened; shown: " + AppStart.shownFragments(activity), weeklyStats is WeeklyStatsSettingsFragment && weeklyStats.isResumed)
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.runMainLooper(1000)
        assertEquals(null, homepage.childFragmentManager.findFragmentByTag(WeeklyStatsSettingsFragment.TAG))

        assertTrue(ComposeScreens.click(settings.requireView(), "Delete or leave team"))
        AppStart.runMainLooper(1500)
        val deletion = homepage.childFragmentManager.findFragmentByTag(TeamDeletionModalFragment.tag)
        assertTrue("the deletion modal is not shown; shown: " + AppStart.shownFragments(activity), deletion is TeamDeletionModalFragment)
        val parameter = (deletion as TeamDeletionModalFragment).viewModel.parameter
        assertEquals(listOf<Any>(TeamRole.UNKNOWN, "team-1", "signed-in-user"), listOf(parameter.teamRole, parameter.teamId, parameter.userId))
    }

    /**
     * The teammates page (TeammatesFragment, TeammatesViewModel), put over the homepage as the team
     * details' Teammates opens it (TeamDetailsTest opens it so from a loaded team): the members can't be loaded here,
     * so it says so with "Try again"; "Back" leaves it.
     */
    @Test
    fun theTeammatesPageSaysWhenItCantLoadAndGoesBack() {
        val (activity, homepage, _) = openSettings()
        val teammates = TeammatesFragment()
        homepage.childFragmentManager.beginTransaction().add(com.calmevan.callisto.R.id.team_homepage_pages, teammates, TeammatesFragment.TAG)
            .addToBackStack(TeammatesFragment.TAG).commit()
        AppStart.runMainLooper(1500)
        assertTrue("the teammates are not shown; shown: " + AppStart.shownFragments(activity), teammates.isResumed)
        assertEquals(listOf("Back", "Teammates", "Something went wrong. Please try again.", "Try again"), ComposeScreens.texts(teammates.requireView()))
        assertTrue(ComposeScreens.click(teammates.requireView(), "Back"))
        AppStart.runMainLooper(1000)
        assertEquals(null, homepage.childFragmentManager.findFragmentByTag(TeammatesFragment.TAG))
    }

    /** A request's row names the member by first and last name as given, else by username. */
    @Test
    fun aRequestIsNamedByItsNamesElseItsUsername() {
        fun member(first: String?, last: String?) =
            TeamMemberWithStatus("u-1", "runner7", first, last, null, TeamRole.REQUESTED_TO_JOIN, "", null, false)
        assertEquals("Ada Lovelace", member("Ada", "Lovelace").toJoinRequest().displayName())
        assertEquals("Ada", member("Ada", null).toJoinRequest().displayName())
        assertEquals("runner7", member(null, null).toJoinRequest().displayName())
    }
}
