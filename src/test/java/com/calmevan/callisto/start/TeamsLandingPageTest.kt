package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.social.teams.dto.Teams
import com.calmevan.social.teams.landingpage.TeamsLandingPageFragment
import com.calmevan.social.teams.landingpage.TeamsLandingPageViewModel
import com.raltabex.dto.User
import common.CoroutineDispatchers
import common.withArguments
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import o.HarvestConnection
import o.TeamLandingPageAnalyticsHelper
import o.TeamsNavigator
import o.TeamsRepository
import o.TeamsUpdateTriggerSourceImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import shared.AnalyticsTracker
import shared.HarvestConnectionApi
import shared.Loaded
import shared.TrackableEvent
import shared.UserRepository
import shared.ViewState

/**
 * The teams landing page, shown in the started MainActivity as the community screen (which doesn't
 * build) shows it for CommunityTabSubFragmentId.TeamsLandingPage: with its navigation source as its
 * parameter. On start it loads the signed-in user and, on the teams' update trigger, the member's
 * teams from the teams' service, and sends its screen view.
 */
@RunWith(StartRunner::class)
class TeamsLandingPageTest {

    @Test
    fun theLandingPageShowsItsTitle() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val screen = TeamsLandingPageFragment().withArguments(TeamsLandingPageViewModel.Parameter(NavigationSource.Home))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        AppStart.runMainLooper(1000)
        assertEquals(ViewState.Loading, screen.viewModel.stateFlow.value)
        assertEquals(listOf("Teams"), ComposeScreens.texts(screen.requireView()))
    }

    @Test
    fun startingLoadsTheTeamsFromTheServiceAndSendsTheScreenView() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        var teamsRequests = 0
        var userRequests = 0
        val events = mutableListOf<TrackableEvent>()
        val service = object : HarvestConnectionApi {
            override suspend fun getTeams(): Teams { teamsRequests++; return Teams(emptyList()) }
        }
        val users = object : UserRepository {
            override fun currentUser(): Flow<Loaded<User>> { userRequests++; return flowOf(Loaded.NotLoaded) }
        }
        val tracker = object : AnalyticsTracker {
            override fun trackEvent(event: TrackableEvent) { events.add(event) }
        }
        val viewModel = TeamsLandingPageViewModel(Immediate, TeamsRepository(HarvestConnection { service }), TeamsNavigator(activity),
            users, TeamLandingPageAnalyticsHelper(tracker), common.SocialDiagnosticsReporter(), tracker, TeamsUpdateTriggerSourceImpl())
        viewModel.initialize()
        AppStart.runMainLooper(200)
        assertEquals(1, teamsRequests)
        assertEquals(1, userRequests)
        assertEquals(listOf("Viewed Screen"), events.map { it.getName() })
        assertEquals("Teams Landing Page", events[0].properties["Screen Name"])
    }

    private object Immediate : CoroutineDispatchers {
        override fun main(): CoroutineDispatcher = Dispatchers.Unconfined
        override fun io(): CoroutineDispatcher = Dispatchers.Unconfined
        override fun default(): CoroutineDispatcher = Dispatchers.Unconfined
    }
}
