package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.callisto.R
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.digital.params.CommunityTabSubFragmentId.Notifications.SubPageToOpen
import com.calmevan.navigation.digital.params.TeamSubPageNavRequest
import com.calmevan.social.challenges.creation.TeamChallengeCreationFragment
import com.calmevan.social.challenges.details.TeamChallengeDetailFragment
import com.calmevan.social.notifications.NotificationsFragmentParameter
import com.calmevan.social.notifications.SocialNotificationsFragment
import com.calmevan.social.team.challenges.TeamChallengesFragment
import com.calmevan.social.team.challenges.TeamChallengesViewModel
import com.calmevan.social.teams.homepage.TeamHomepageFragment
import com.calmevan.social.challenges.dto.ChallengeStatus
import com.calmevan.social.challenges.dto.TeamChallengeCard
import com.calmevan.social.challenges.dto.TeamChallengeUserStatus
import com.calmevan.social.dto.challenges.ChallengeMetricType
import com.calmevan.social.dto.challenges.ChallengeNotificationEvent
import com.calmevan.social.dto.challenges.ChallengeType
import com.calmevan.social.dto.metrics.SocialTeamMetricUnit
import com.calmevan.social.team.challenges.TeamChallengesViewState
import com.calmevan.social.team.ui.challenges.JoinOrLeaveChallengeAction
import common.BaseViewModel
import common.CoroutineDispatchers
import common.withArguments
import common.withParameter
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import o.ChallengeRequest
import o.DataResult
import o.TeamChallengeItem
import o.TeamsChallengesRepository
import o.TransientChallengesHelper
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The team overview's challenges page (social.team.challenges.TeamChallengesFragment), opened over
 * the team homepage as its opener, the team overview (which doesn't build), would open a child page:
 * the team challenges' stand-in fails as an unreachable server, so the list shows the teams' error
 * with "Try again"; picking another status fetches that status's list.
 */
@RunWith(StartRunner::class)
class TeamChallengesPageTest {

    private fun open(request: TeamSubPageNavRequest.Challenge?): TeamHomepageFragment {
        AppStart.signIn("signed-in-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        val notifications = SocialNotificationsFragment().withArguments(NotificationsFragmentParameter(NavigationSource.SocialTeams,
            SubPageToOpen.TeamHomepageOnNotificationsList("team-1", TeamSubPageNavRequest.LeaderboardTab)))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, notifications).commitNow()
        AppStart.runMainLooper(3000)
        val homepage = activity.supportFragmentManager.findFragmentByTag(TeamHomepageFragment.logTag) as TeamHomepageFragment
        homepage.childFragmentManager.beginTransaction()
            .add(R.id.team_homepage_pages, TeamChallengesFragment().withParameter(TeamChallengesViewModel.Parameter(request)), TeamChallengesFragment.TAG)
            .addToBackStack(TeamChallengesFragment.TAG)
            .commit()
        return homepage
    }

    private fun textsOnceFailed(homepage: TeamHomepageFragment, selected: String): List<String> {
        var texts = emptyList<String>()
        for (i in 0 until 20) {
            AppStart.runMainLooper(250)
            texts = homepage.childFragmentManager.findFragmentByTag(TeamChallengesFragment.TAG)?.view?.let { ComposeScreens.texts(it) } ?: emptyList()
            if ("Try again" in texts && selected in texts) break
        }
        return texts
    }

    @Test
    fun challengesSayWhenTheyCantLoadForEachStatus() {
        val homepage = open(null)
        val failed = listOf("Create challenge", "Something went wrong. Please try again.", "Try again")
        assertEquals(listOf("[Active]", "Upcoming", "Completed") + failed, textsOnceFailed(homepage, "[Active]"))
        val page = homepage.childFragmentManager.findFragmentByTag(TeamChallengesFragment.TAG) as TeamChallengesFragment
        assertTrue(ComposeScreens.click(page.requireView(), "Upcoming"))
        assertEquals(listOf("Active", "[Upcoming]", "Completed") + failed, textsOnceFailed(homepage, "[Upcoming]"))
        assertTrue(ComposeScreens.click(page.requireView(), "Create challenge"))
        for (i in 0 until 20) {
            if (homepage.childFragmentManager.findFragmentByTag(TeamChallengeCreationFragment.logTag) != null) break
            AppStart.runMainLooper(250)
        }
        assertTrue("Create challenge opens the creation over the homepage",
            homepage.childFragmentManager.findFragmentByTag(TeamChallengeCreationFragment.logTag) is TeamChallengeCreationFragment)
    }

    /** A page opened with a challenge's request opens that challenge's details over the homepage at its start. */
    @Test
    fun aChallengeRequestOpensItsDetails() {
        val homepage = open(TeamSubPageNavRequest.Challenge("challenge-1"))
        AppStart.runMainLooper(2000)
        assertTrue(homepage.childFragmentManager.findFragmentByTag(TeamChallengeDetailFragment.TAG) is TeamChallengeDetailFragment)
    }

    private fun challenge(id: String, joined: Boolean) = TeamChallengeCard.TeamChallenge(
        id, "Run 50 km", 50.0, SocialTeamMetricUnit.None, ChallengeMetricType.ActiveDays, ChallengeType.TargetGoal, "team-1",
        LocalDate(2026, 12, 31), LocalDate(2026, 12, 1), null, emptyList(),
        if (joined) TeamChallengeUserStatus.JOINED else TeamChallengeUserStatus.NOT_JOINED,
        challengeStatus = ChallengeStatus.ACTIVE, memberPreview = null, activeMemberCount = null, metadata = null, description = null,
    )

    /**
     * The list's rules, with a test-only service that answers: a join shows as pending; a failed one is
     * told as a toast and undone; one that goes through shows the state a new fetch reads; a status
     * is fetched when picked, which drops the joins' states; a card opens its challenge's details.
     */
    @Test
    fun joinsAndStatusesFollowTheService() {
        AppStart.launch(AppStart.intentFor("main"), 1000)
        val context = RuntimeEnvironment.getApplication()
        var joined = false
        var joinWorks = false
        var fetches = 0
        val repository = object : TeamsChallengesRepository {
            override suspend fun fetchChallenges(teamId: String, status: ChallengeStatus) =
                DataResult.Success(if (status == ChallengeStatus.ACTIVE) listOf(challenge("c-1", joined)) else emptyList()).also { fetches++ }

            override suspend fun joinOrLeave(challengeId: String, join: Boolean): DataResult<Unit, Throwable> =
                if (joinWorks) DataResult.Success(Unit).also { joined = join } else DataResult.Failure(IOException("unreachable"))
        }
        val dispatchers = object : CoroutineDispatchers {
            override fun main() = Dispatchers.Main
            override fun io() = Dispatchers.Main
            override fun default() = Dispatchers.Main
        }
        val triggers = MutableSharedFlow<ChallengeRequest?>(extraBufferCapacity = 1)
        val transient = TransientChallengesHelper()
        val opened = mutableListOf<String>()
        val viewModel = TeamChallengesViewModel(
            o.FragmentDismissalHelper(),
            object : shared.TeamImmutables {
                override val teamId = "team-1"
                override val userId = "signed-in-user"
            },
            repository, dispatchers, o.TeamChallengeMapper(), common.SocialDiagnosticsReporter(), o.TeamContextStore(), transient,
            o.TeamChallengeAnalyticsHelper(object : shared.AnalyticsTracker {
                override fun trackEvent(event: shared.TrackableEvent) = Unit
            }),
            o.JoinOrLeaveChallengeHelper(transient, repository, triggers, o.ToastCreator2(context), dispatchers),
            o.SystemResources(context), o.TeamStateCache(), o.TeamChallengeNavigator { throw AssertionError("no creation opens here") },
            object : o.TeamNavigationHandler {
                override fun openChallengeDetails(challengeId: String, event: ChallengeNotificationEvent?, shouldPopTeamHomepageParentOnBackPress: Boolean) {
                    opened += challengeId
                }
            },
            object : o.TeamStoreBinding {
                override fun updateTriggers() = triggers
            },
        )
        viewModel.setArguments(android.os.Bundle().apply { putParcelable(BaseViewModel.PARAMETER_KEY, TeamChallengesViewModel.Parameter(null)) })
        viewModel.initialize()
        AppStart.runMainLooper(500)
        val row = TeamChallengeItem("c-1", "Run 50 km", false)
        assertEquals(TeamChallengesViewState.Loaded(listOf(row)), viewModel.challenges.value)

        viewModel.challengeActions.onJoinOrLeave(JoinOrLeaveChallengeAction.Join("c-1"))
        assertEquals(setOf("c-1"), viewModel.transientChallenges.value.pending)
        AppStart.runMainLooper(500)
        assertEquals(o.TransientChallengesState.empty(), viewModel.transientChallenges.value)
        assertEquals("Challenge join challenge error", ShadowToast.getTextOfLatestToast())

        joinWorks = true
        viewModel.challengeActions.onJoinOrLeave(JoinOrLeaveChallengeAction.Join("c-1"))
        AppStart.runMainLooper(500)
        assertEquals(o.TransientChallengesState(emptySet(), mapOf("c-1" to true)), viewModel.transientChallenges.value)
        assertEquals(2, fetches)

        viewModel.challengeActions.onFilter(ChallengeStatus.UPCOMING)
        AppStart.runMainLooper(500)
        assertEquals(TeamChallengesViewState.Loaded(emptyList()), viewModel.challenges.value)
        assertEquals(o.TransientChallengesState.empty(), viewModel.transientChallenges.value)

        viewModel.challengeActions.onChallengeCardClicked("c-1")
        assertEquals(listOf("c-1"), opened)
    }
}
