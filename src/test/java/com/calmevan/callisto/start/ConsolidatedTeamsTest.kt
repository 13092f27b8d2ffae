package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.social.dto.colors.TeamColor
import com.calmevan.social.dto.common.TeamType
import com.calmevan.social.teams.consolidation.ConsolidatedTeamsFragment
import com.calmevan.social.teams.consolidation.ConsolidatedTeamsViewModel
import com.calmevan.social.teams.dto.TeamDiscoveryCard
import com.calmevan.social.teams.dto.TeamDiscoveryCardType
import com.calmevan.social.teams.dto.TeamDiscoveryRow
import com.calmevan.social.teams.dto.TeamDiscoveryV2Response
import com.calmevan.social.teams.model.TeamDisplayModelMapper
import com.calmevan.social.teams.model.TeamSectionDisplayModel
import com.calmevan.social.teams.model.TeamsResponseToUiModelMapper
import common.withParameter
import o.CompactNumberFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import richtext.RichTextParser
import shared.ViewState

/**
 * The consolidated teams tab, shown in the started MainActivity as its opener (nothing that builds
 * opens it) would, with its navigation source. It loads the teams' page from the teams' service (a
 * stand-in that fails as an unreachable server), so it shows the teams' error message.
 */
@RunWith(StartRunner::class)
class ConsolidatedTeamsTest {

    @Test
    fun aTeamsPageThatCannotLoadShowsTheTeamsError() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val screen = ConsolidatedTeamsFragment().withParameter(ConsolidatedTeamsViewModel.Parameter(NavigationSource.SocialTeams))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen, "consolidated-teams").commit()
        AppStart.runMainLooper(1000)
        val viewModel = screen.boundViewModel.get()
        for (i in 0 until 100) {
            if (viewModel.uiState.value is ViewState.Error) break
            Thread.sleep(20)
        }
        assertTrue(viewModel.uiState.value is ViewState.Error)
        // A fresh view draws the answered state (after SignInTest, Compose redraws no state change in the same JVM).
        activity.supportFragmentManager.beginTransaction().detach(screen).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(screen).commitNow()
        AppStart.runMainLooper(500)
        assertEquals(listOf("Something went wrong. Please try again."), ComposeScreens.texts(screen.requireView()))
    }

    /** Each row is a section in row order; the teams to discover keep one card a team, the member's teams all. */
    @Test
    fun thePageMapsItsRowsToSectionsAndDiscoversEachTeamOnce() {
        fun card(id: String) = TeamDiscoveryCard(id, "Team $id", TeamType.PUBLIC, 3, TeamColor.GOLD, false, 0, null, null)
        val mapper = TeamsResponseToUiModelMapper(RichTextParser(), TeamDisplayModelMapper(CompactNumberFormatter()))
        val page = mapper.mapToTeamsPageDisplayModel(TeamDiscoveryV2Response(rows = listOf(
            TeamDiscoveryRow("Your teams", cardType = TeamDiscoveryCardType.USER_TEAM, cards = listOf(card("a"), card("a"))),
            TeamDiscoveryRow("Discover", cardType = TeamDiscoveryCardType.TEAM_DISCOVERY, cards = listOf(card("a"), card("b"), card("a"))),
        )))
        assertEquals(listOf("Your teams", "Discover"), page.teamSections.map { it.title })
        assertEquals(listOf("a", "a"), (page.teamSections[0] as TeamSectionDisplayModel.YourTeamsSection).teams.map { it.teamId })
        assertEquals(listOf("a", "b"), (page.teamSections[1] as TeamSectionDisplayModel.DiscoverTeamsSection).teams.map { it.teamId })
    }
}
