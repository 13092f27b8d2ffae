package com.calmevan.callisto.start

import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentActivity
import com.calmevan.social.dto.location.TeamLocation
import com.calmevan.social.location.InitialTeamLocationSelection
import com.calmevan.social.location.TeamLocationFragmentResult
import com.calmevan.social.team.location.TeamLocationFragment
import com.calmevan.social.team.location.TeamLocationViewModel
import common.LocationSelectionMode
import common.ViewState
import common.withArguments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The team location page, shown in the started MainActivity as its opener (the about-team settings,
 * which don't build) would: with the team's location as its parameter, on the activity's fragment
 * manager, which awaits the "team_location_selection_result" answer. The locations' search service
 * can't be reached here, so a search fails and says so.
 */
@RunWith(StartRunner::class)
class TeamLocationTest {

    private val results = mutableListOf<Parcelable?>()
    private val boston = TeamLocation("Boston", 42.36f, -71.06f)

    @Test
    fun theTeamsLocationIsKeptWhenSavedAfterAFailedSearch() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val page = show(activity, InitialTeamLocationSelection.Selected(boston))
        val texts = ComposeScreens.texts(page.requireView())
        assertTrue("the page is not shown: $texts",
            texts.containsAll(listOf("Team location", "Couldn't search for locations. Try again.", "Save", "Cancel")))
        assertEquals(LocationSelectionMode.Selected, page.viewModel.state.value.selectionMode)

        assertTrue(ComposeScreens.click(page.requireView(), "Save"))
        AppStart.runMainLooper(1000)
        assertEquals(listOf(TeamLocationFragmentResult.Selected(boston)), results)
        assertFalse("save leaves the page: " + Screens.names(activity), page.isAdded)
    }

    @Test
    fun aShortQueryIsNotSearchedAndCancelClosesWithoutAnswer() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val page = show(activity, InitialTeamLocationSelection.None)
        page.viewModel.search("ab")
        AppStart.runMainLooper(500)
        assertEquals("ab", page.viewModel.state.value.query)
        assertEquals("a too short query keeps the last search's state", ViewState.Error, page.viewModel.state.value.viewState)
        assertEquals(LocationSelectionMode.Unselected, page.viewModel.state.value.selectionMode)

        assertTrue(ComposeScreens.click(page.requireView(), "Cancel"))
        AppStart.runMainLooper(1000)
        assertFalse("cancel leaves the page: " + Screens.names(activity), page.isAdded)
        assertEquals(listOf<Parcelable?>(), results)
    }

    private fun show(activity: FragmentActivity, initial: InitialTeamLocationSelection): TeamLocationFragment {
        activity.supportFragmentManager.setFragmentResultListener(TeamLocationFragmentResult.REQUEST_KEY, activity) { key, bundle ->
            results.add(BundleCompat.getParcelable(bundle, key, TeamLocationFragmentResult::class.java))
        }
        val page = TeamLocationFragment().withArguments(TeamLocationViewModel.Parameter(initial))
        page.show(activity.supportFragmentManager, TeamLocationFragment.TAG)
        repeat(50) {
            if (page.isAdded && page.viewModel.state.value.viewState == ViewState.Loading) { Thread.sleep(20); AppStart.runMainLooper(20) }
        }
        AppStart.runMainLooper(500)
        assertTrue("the page is not shown: " + Screens.names(activity),
            Screens.shown(activity, TeamLocationFragment::class.java) === page)
        return page
    }
}
