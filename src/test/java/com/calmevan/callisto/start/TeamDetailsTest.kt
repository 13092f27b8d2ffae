package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.digital.params.CommunityTabSubFragmentId.Notifications.SubPageToOpen
import com.calmevan.navigation.digital.params.TeamSubPageNavRequest
import com.calmevan.social.common.FitnessDisciplineStringHelper
import com.calmevan.social.dto.common.TeamType
import com.calmevan.social.dto.team.TeamInfo.AuthorsRole
import com.calmevan.social.notifications.NotificationsFragmentParameter
import com.calmevan.social.notifications.SocialNotificationsFragment
import com.calmevan.social.team.details.TeamDetailsData
import com.calmevan.social.team.details.TeamDetailsFragment
import com.calmevan.social.team.details.TeamDetailsViewModel
import com.calmevan.social.team.details.TeamDetailsViewModel.TeamDetailsState
import com.calmevan.social.team.details.model.TeamAdminDisplayModelMapper
import com.calmevan.social.team.details.model.TeamDetailsInstructorMapper
import com.calmevan.social.team.teammates.TeammatesFragment
import com.calmevan.social.teams.homepage.TeamHomepageFragment
import com.calmevan.social.teams.homepage.TeamHomepageNavigator
import com.calmevan.social.teams.settings.TeamSettingsFragment
import com.raltabex.dto.FitnessDiscipline
import common.CoroutineDispatchers
import common.ModerationResult
import common.withArguments
import kotlinx.coroutines.Dispatchers
import o.TeamsRepositoryStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import shared.TeamContextStore
import shared.TeamDetailsRepository
import shared.TeamHomepageStore
import shared.TeamImmutables

/**
 * The team settings' "Team details" row (TeamDetailsFragment over the team homepage opened by the
 * social notifications): the teams' service stand-in fails, so the page says so; a source that
 * answers (here, in the test) shows the team, its owner and admins, and opens its teammates.
 */
@RunWith(StartRunner::class)
class TeamDetailsTest {

    private fun openDetails(): Triple<FragmentActivity, TeamHomepageFragment, TeamDetailsFragment> {
        AppStart.signIn("signed-in-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        val notifications = SocialNotificationsFragment().withArguments(NotificationsFragmentParameter(NavigationSource.SocialTeams,
            SubPageToOpen.TeamHomepageOnNotificationsList("team-1", TeamSubPageNavRequest.TeamSettings(null))))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, notifications).commitNow()
        AppStart.runMainLooper(3000)
        val homepage = activity.supportFragmentManager.findFragmentByTag(TeamHomepageFragment.logTag) as TeamHomepageFragment
        val settings = homepage.childFragmentManager.findFragmentByTag(TeamSettingsFragment.TAG) as TeamSettingsFragment
        assertTrue(ComposeScreens.click(settings.requireView(), "Team details"))
        AppStart.runMainLooper(1500)
        val details = homepage.childFragmentManager.findFragmentByTag(TeamDetailsFragment.TAG)
        assertTrue("the details are not opened; shown: " + AppStart.shownFragments(activity), details is TeamDetailsFragment && details.isResumed)
        return Triple(activity, homepage, details as TeamDetailsFragment)
    }

    /** The team can't be loaded here: the error with "Try again", which asks again; "Back" leaves the page. */
    @Test
    fun teamDetailsSayWhenTheTeamCantLoadAndGoBack() {
        val (_, homepage, details) = openDetails()
        val failed = listOf("Back", "Team details", "Something went wrong. Please try again.", "Try again")
        assertEquals(failed, ComposeScreens.texts(details.requireView()))
        assertTrue(ComposeScreens.click(details.requireView(), "Try again"))
        AppStart.runMainLooper(1500)
        assertEquals(failed, ComposeScreens.texts(details.requireView()))
        assertTrue(ComposeScreens.click(details.requireView(), "Back"))
        AppStart.runMainLooper(1000)
        assertEquals(null, homepage.childFragmentManager.findFragmentByTag(TeamDetailsFragment.TAG))
    }

    private fun member(id: String, username: String, first: String?, role: AuthorsRole) = TeamDetailsData.Member(
        TeamDetailsData.User(id, username, first, null, TeamDetailsData.Image(TeamDetailsData.Urls("https://img/$id"))), role)

    /**
     * A loaded team: its owner, its admins by username, its activities and counts; a member may open
     * the teammates, which open over the homepage; a member who is no admin may not see the settings.
     */
    @Test
    fun loadedTeamDetailsShowTheTeamAndOpenItsTeammates() {
        val (activity, homepage, details) = openDetails()
        val members = listOf(
            member("u-3", "zed", "Zoe", AuthorsRole.ADMIN),
            member("u-1", "owner1", "Olga", AuthorsRole.OWNER),
            member("u-2", "amy", null, AuthorsRole.ADMIN),
            member("u-4", "runner", "Rui", AuthorsRole.ACTIVE_MEMBER),
            member("u-5", "walker", "Wes", AuthorsRole.ACTIVE_MEMBER),
        )
        val answer = TeamDetailsData(
            TeamDetailsData.Team("team-1", TeamDetailsData.Tenancy(null), TeamDetailsData.Info("Dawn Riders", "We ride at dawn",
                TeamDetailsData.Image(TeamDetailsData.Urls(null)), TeamType.PUBLIC, 2, null, listOf(FitnessDiscipline.cycling), emptyList()),
                5, members),
            AuthorsRole.ACTIVE_MEMBER,
        )
        var loads = 0
        val source = object : TeamDetailsRepository {
            override suspend fun fetchTeamDetails(): ModerationResult<TeamDetailsData> = ModerationResult.Success(answer).also { loads++ }
        }
        val store = TeamHomepageStore("team-1", "signed-in-user", false, TeamsRepositoryStandIn())
        val immutables = object : TeamImmutables {
            override val teamId = "team-1"
            override val userId = "signed-in-user"
        }
        val dispatchers = object : CoroutineDispatchers {
            override fun main() = Dispatchers.Main
            override fun io() = Dispatchers.Main
            override fun default() = Dispatchers.Main
        }
        val official = shared.OfficialTeamsHelper()
        val viewModel = TeamDetailsViewModel(object : TeamDetailsFragment.Dependencies {}, shared.FragmentDismissalHelper(),
            shared.SocialDiagnosticsReporter(), TeamContextStore(immutables), immutables, source, dispatchers,
            FitnessDisciplineStringHelper(), official, TeamDetailsInstructorMapper(official), TeamAdminDisplayModelMapper(official),
            shared.TeamKineticToastHelper(),
            shared.TeamOnboardingHelper(TeamHomepageNavigator(homepage.childFragmentManager, homepage.parentFragmentManager, homepage, store), store))
        viewModel.onStart()
        AppStart.runMainLooper(500)
        val loaded = viewModel.state.value as TeamDetailsState.Success
        assertEquals(1, loads)
        assertEquals(listOf("Olga", "amy", "Zoe"), (listOfNotNull(loaded.ownerAndAdmins.owner) + loaded.ownerAndAdmins.admins).map { it.firstName.ifEmpty { it.username } })
        assertEquals(listOf(5, 1), listOf(loaded.teammatesFacepile!!.faceCount, loaded.teammatesFacepile!!.remainingCount))
        assertEquals(listOf(true, false), listOf(loaded.canUserClickThroughToTeammateList, loaded.canUserAccessTeamSettings))

        details.boundViewModel = common.BoundProvider { viewModel }
        homepage.childFragmentManager.beginTransaction().detach(details).commitNow()
        homepage.childFragmentManager.beginTransaction().attach(details).commitNow()
        AppStart.runMainLooper(1000)
        assertEquals(listOf("Back", "Team details", "Dawn Riders", "We ride at dawn", "Public", "5 members", "2 active challenges",
            "Cycling", "Owner: Olga", "Admin: amy", "Admin: Zoe", "Teammates"), ComposeScreens.texts(details.requireView()))
        assertTrue(ComposeScreens.click(details.requireView(), "Teammates"))
        AppStart.runMainLooper(1500)
        val teammates = homepage.childFragmentManager.findFragmentByTag(TeammatesFragment.TAG)
        assertTrue("the teammates are not opened; shown: " + AppStart.shownFragments(activity), teammates is TeammatesFragment && teammates.isResumed)
    }
}
