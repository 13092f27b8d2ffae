package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.social.teams.TeamsFragment
import com.calmevan.social.teams.dto.Team
import com.calmevan.social.teams.dto.Teams
import o.HarvestConnection
import o.LoadedValue
import o.TeamsRepository
import o.TeamsTabFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import shared.HarvestConnectionApi

/**
 * The teams list (o.TeamsListView), drawn by the teams screen (TeamsFragment, shown as the community
 * screen's teams tab o.TeamsTabFactory shows it) once the member's teams load: one row a team, its name
 * and, where it has one, its description. The teams' service can't be reached here, so the test answers it.
 */
@RunWith(StartRunner::class)
class TeamsListViewTest {

    @Test
    fun eachTeamShowsItsNameAndOnlyAGivenDescription() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val teams = Teams(listOf(
            Team("t1", "Morning Runners", "We run at six", "public", "member"),
            Team("t2", "Yoga Club", null, "private", null),
        ))
        val service = object : HarvestConnectionApi {
            override suspend fun getTeams(): Teams = teams
        }
        val screen = TeamsTabFactory() as TeamsFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val viewModel = screen.teamsFragmentViewModel.get()
        // The screen's own load fails first (the service can't be reached); then the answered one is made.
        repeat(100) {
            if (viewModel.teams.value is LoadedValue.Loading) { Thread.sleep(20); AppStart.runMainLooper(20) }
        }
        viewModel.javaClass.getDeclaredField("repository").apply { isAccessible = true }
            .set(viewModel, TeamsRepository(HarvestConnection { service }))
        viewModel.loadTeams()
        repeat(100) {
            if (viewModel.teams.value !is LoadedValue.Success) { Thread.sleep(20); AppStart.runMainLooper(20) }
        }
        AppStart.runMainLooper(500)
        assertEquals(listOf("Morning Runners", "We run at six", "Yoga Club"), ComposeScreens.texts(screen.requireView()))
    }
}
