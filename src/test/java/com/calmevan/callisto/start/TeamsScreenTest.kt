package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.social.teams.TeamsFragment
import com.calmevan.social.teams.dto.Team
import com.calmevan.social.teams.dto.Teams
import o.HarvestConnection
import o.LoadedValue
import o.TeamsRepository
import o.TeamsTabFactory
import o.TeamsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import shared.HarvestConnectionApi

/**
 * The teams screen (TeamsFragment), shown in the started MainActivity as the community screen's teams
 * tab (o.TeamsTabFactory; the community screen doesn't build) shows it. The teams' service can't be
 * reached here, so the member's teams fail to load and the screen says so.
 */
@RunWith(StartRunner::class)
class TeamsScreenTest {

    @Test
    fun theTeamsTabLoadsTheMembersTeamsAndSaysWhenTheyCantBeLoaded() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val screen = TeamsTabFactory() as TeamsFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val viewModel = screen.teamsFragmentViewModel.get()
        repeat(100) {
            if (viewModel.teams.value is LoadedValue.Loading) { Thread.sleep(20); AppStart.runMainLooper(20) }
        }
        AppStart.runMainLooper(500)
        assertTrue("the teams did not fail: " + viewModel.teams.value, viewModel.teams.value is LoadedValue.Error)
        val texts = ComposeScreens.texts(screen.requireView())
        assertEquals(listOf("Something went wrong. Please try again."), texts)
    }

    @Test
    fun theMembersTeamsFromTheServiceAreLoaded() {
        val teams = Teams(listOf(Team("t1", "Morning Runners", "We run at six", "public", "member")))
        val service = object : HarvestConnectionApi {
            override suspend fun getTeams(): Teams = teams
        }
        AppStart.launch(AppStart.intentFor("main"), 1000)
        val viewModel = TeamsViewModel(TeamsRepository(HarvestConnection { service }))
        viewModel.initialize()
        AppStart.runMainLooper(500)
        assertEquals(LoadedValue.Success(teams), viewModel.teams.value)
    }
}
