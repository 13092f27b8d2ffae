package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.social.common.analytics.team.LaunchedAsPreview
import com.calmevan.social.team.preview.ui.TeamPreviewFragment
import com.calmevan.social.team.preview.ui.TeamPreviewViewModel
import com.calmevan.social.teams.discover.TeamDiscoveryFragment
import com.calmevan.social.teams.discover.TeamDiscoveryViewModel
import com.calmevan.social.teams.discover.TeamsSearchFragment
import com.calmevan.social.teams.discover.TeamsSearchViewModel
import common.BaseViewModel
import common.withParameter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import shared.TeamsTab
import shared.ViewState

/**
 * The team discovery screen, shown in the started MainActivity as its opener (nothing that builds
 * opens it) would, with its navigation source. It loads the member's teams from the teams' service and
 * the teams to discover from the discovery source (a stand-in); both fail here, so each tab says so.
 * Its search tab opens the teams search, and a team opens its preview; the host's refresh loads them again.
 */
@RunWith(StartRunner::class)
class TeamDiscoveryTest {

    private fun show(activity: FragmentActivity): TeamDiscoveryFragment {
        val screen = TeamDiscoveryFragment().withParameter(TeamDiscoveryViewModel.Parameter(NavigationSource.Home))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen, "team-discovery").commit()
        AppStart.runMainLooper(1000)
        return screen
    }

    /** The teams load on the view model's background dispatcher: wait until both have answered. */
    private fun loaded(activity: FragmentActivity, screen: TeamDiscoveryFragment): TeamDiscoveryViewModel {
        val viewModel = ViewModelProvider(screen).get(TeamDiscoveryViewModel::class.java)
        for (i in 0 until 100) {
            if (viewModel.yourTeamsState.value is ViewState.Error && viewModel.discoverState.value is ViewState.Error) break
            Thread.sleep(20)
        }
        // A fresh view draws the answered state (after SignInTest, Compose redraws no state change in the same JVM).
        activity.supportFragmentManager.beginTransaction().detach(screen).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(screen).commitNow()
        AppStart.runMainLooper(500)
        return viewModel
    }

    @Test
    fun teamsThatCannotLoadAreSaidToHaveFailedAndSearchOpensTheTeamsSearch() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val screen = show(activity)
        val viewModel = loaded(activity, screen)
        assertTrue(viewModel.yourTeamsState.value is ViewState.Error)
        assertTrue(viewModel.discoverState.value is ViewState.Error)
        val texts = ComposeScreens.texts(screen.requireView())
        assertTrue("tabs or failure not shown: $texts",
            texts.containsAll(listOf("Your Teams", "Discover", "Search", "Something went wrong. Please try again.")))

        assertTrue(ComposeScreens.click(screen.requireView(), "Search"))
        AppStart.runMainLooper(1000)
        val search = Screens.shown(activity, TeamsSearchFragment::class.java)
        assertNotNull("the search is not shown: " + Screens.names(activity), search)
        @Suppress("DEPRECATION")
        val parameter = search!!.requireArguments().getParcelable<TeamsSearchViewModel.Parameter>(BaseViewModel.PARAMETER_KEY)
        assertEquals(TeamsSearchViewModel.Parameter(isUserInAnyTeams = false), parameter)
        assertEquals("search is no tab of its own", TeamsTab.YourTeams, viewModel.selectedTab.value)
    }

    @Test
    fun theDiscoverTabIsSelectableAndATeamOpensItsPreview() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val viewModel = loaded(activity, show(activity))
        viewModel.onTabSelected(TeamsTab.Discover)
        assertEquals(TeamsTab.Discover, viewModel.selectedTab.value)

        viewModel.onSelectTeam("team-3")
        AppStart.runMainLooper(1000)
        val preview = Screens.shown(activity, TeamPreviewFragment::class.java)
        assertNotNull("the preview is not shown: " + Screens.names(activity), preview)
        @Suppress("DEPRECATION")
        val parameter = preview!!.requireArguments().getParcelable<TeamPreviewViewModel.Parameter>(BaseViewModel.PARAMETER_KEY)
        assertEquals(TeamPreviewViewModel.Parameter("team-3", LaunchedAsPreview.LaunchedFromLaunchedAsHomepage), parameter)
    }

    @Test
    fun aRefreshFromTheHostLoadsTheTeamsAgain() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val screen = show(activity)
        val viewModel = loaded(activity, screen)
        val before = viewModel.discoverState.value
        screen.refresh()
        AppStart.runMainLooper(200)
        for (i in 0 until 100) {
            if (viewModel.discoverState.value !== before && viewModel.discoverState.value is ViewState.Error) break
            Thread.sleep(20)
        }
        assertTrue("the discover teams are not loaded again", viewModel.discoverState.value !== before)
        assertTrue(viewModel.discoverState.value is ViewState.Error)
    }
}
