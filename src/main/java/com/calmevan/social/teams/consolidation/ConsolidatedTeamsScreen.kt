package com.calmevan.social.teams.consolidation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.social.error.R
import com.calmevan.social.teams.model.TeamSectionDisplayModel
import com.calmevan.social.teams.model.TeamsPageDisplayModel
import shared.ViewState

/** Where the consolidated teams tab leads: the list of all teams, one of the member's teams, a team's preview. */
sealed interface ConsolidatedTeamsTabNavigationType

data class AllTeamsList(val navigationSource: NavigationSource) : ConsolidatedTeamsTabNavigationType

data class MyTeams(
    val teamId: String,
    val navigationSource: NavigationSource,
    val fromNotification: Boolean = false,
) : ConsolidatedTeamsTabNavigationType

data class SpecificTeamPreview(val teamId: String, val navigationSource: NavigationSource) : ConsolidatedTeamsTabNavigationType

/** The source's name as the teams' navigation reads it. */
val NavigationSource.value: String get() = label

/** The loaded tab: its teams' page, and where a tap leads. */
data class ConsolidatedTeamsContent(
    val page: TeamsPageDisplayModel,
    val navigationSource: NavigationSource,
    val navigate: (ConsolidatedTeamsTabNavigationType) -> Unit,
)

/**
 * The consolidated teams tab: the page's sections (the member's teams open their team, the teams to
 * discover their preview) under the button to all teams; while loading it says so, and a page that
 * can't be loaded shows the teams' error message.
 */
@Composable
fun ConsolidatedTeamsScreen(uiState: State<ViewState<*>>) {
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        when (val state = uiState.value) {
            ViewState.Loading -> Text("Loading…", modifier = Modifier.padding(vertical = 8.dp))
            is ViewState.Error -> Text(stringResource(R.string.teams_general_error_msg), modifier = Modifier.padding(vertical = 8.dp))
            is ViewState.Loaded -> {
                val content = state.content as ConsolidatedTeamsContent
                Button(onClick = { content.navigate(AllTeamsList(content.navigationSource)) }) { Text("All teams") }
                content.page.teamSections.forEach { section ->
                    Text(section.title, modifier = Modifier.padding(top = 16.dp, bottom = 8.dp))
                    when (section) {
                        is TeamSectionDisplayModel.YourTeamsSection -> section.teams.forEach { team ->
                            Text(team.name, modifier = Modifier.clickable {
                                content.navigate(MyTeams(team.teamId, content.navigationSource))
                            }.padding(vertical = 8.dp))
                        }
                        is TeamSectionDisplayModel.DiscoverTeamsSection -> section.teams.forEach { team ->
                            Text(team.name, modifier = Modifier.clickable {
                                content.navigate(SpecificTeamPreview(team.teamId, content.navigationSource))
                            }.padding(vertical = 8.dp))
                        }
                    }
                }
            }
        }
    }
}
