package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.calmevan.social.common.analytics.team.LaunchedAsPreview
import com.calmevan.social.team.preview.ui.TeamPreviewFragment
import com.calmevan.social.team.preview.ui.TeamPreviewViewModel
import com.calmevan.social.teams.discover.SearchStatus
import com.calmevan.social.teams.discover.TeamsSearchFragment
import com.calmevan.social.teams.discover.TeamsSearchViewModel
import common.BaseViewModel
import common.ViewState
import common.withParameter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The teams search, shown in the started MainActivity as its opener (the team discovery screen's
 * navigator, which doesn't build) would: on the back stack, with whether the member is in any team as
 * its parameter. Under three characters nothing is searched; a longer query is searched after the
 * typing pauses, and the teams' service can't be reached here, so the search says it went wrong.
 * Back leaves the search; a found team opens its preview, launched from the search.
 */
@RunWith(StartRunner::class)
class TeamsSearchTest {

    private fun show(activity: FragmentActivity): TeamsSearchFragment {
        val screen = TeamsSearchFragment().withParameter(TeamsSearchViewModel.Parameter(isUserInAnyTeams = true))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen, "teams-search")
            .addToBackStack("teams-search").commit()
        AppStart.runMainLooper(1000)
        return screen
    }

    private fun viewModel(screen: TeamsSearchFragment) = ViewModelProvider(screen).get(TeamsSearchViewModel::class.java)

    @Test
    fun aSearchThatFailsSaysSoAndBackLeavesTheSearch() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val screen = show(activity)
        val texts = ComposeScreens.texts(screen.requireView())
        assertTrue("no search prompt: $texts", texts.contains("Type at least 3 characters to search."))

        val viewModel = viewModel(screen)
        viewModel.updateSearchQuery("run")
        AppStart.runMainLooper(1000)
        assertEquals(SearchStatus.Loaded(ViewState.Error), viewModel.uiState.value.status)
        assertTrue("the failure is not shown: " + ComposeScreens.texts(screen.requireView()),
            ComposeScreens.texts(screen.requireView()).contains("Something went wrong. Please try again."))

        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.runMainLooper(1000)
        assertFalse("back leaves the search: " + Screens.names(activity), screen.isAdded)
    }

    @Test
    fun shortQueriesAreNotSearchedAndPutTheSearchBackToIdle() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val viewModel = viewModel(show(activity))
        viewModel.updateSearchQuery("ru")
        AppStart.runMainLooper(1000)
        assertEquals(SearchStatus.Idle, viewModel.uiState.value.status)

        viewModel.updateSearchQuery("running")
        AppStart.runMainLooper(1000)
        assertEquals(SearchStatus.Loaded(ViewState.Error), viewModel.uiState.value.status)
        viewModel.updateSearchQuery("ru")
        assertEquals(SearchStatus.Idle, viewModel.uiState.value.status)
        assertEquals("ru", viewModel.uiState.value.query)
    }

    @Test
    fun aFoundTeamOpensItsPreviewLaunchedFromTheSearch() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val screen = show(activity)
        viewModel(screen).onTeamSelected("team-7")
        AppStart.runMainLooper(1000)
        val preview = Screens.shown(activity, TeamPreviewFragment::class.java)
        assertNotNull("the preview is not shown: " + Screens.names(activity), preview)
        @Suppress("DEPRECATION")
        val parameter = preview!!.requireArguments().getParcelable<TeamPreviewViewModel.Parameter>(BaseViewModel.PARAMETER_KEY)
        assertEquals(TeamPreviewViewModel.Parameter("team-7", LaunchedAsPreview.LaunchedFromSearch), parameter)
    }
}
