package com.calmevan.social.teams.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.calmevan.navigation.digital.params.TeamSubPageNavRequest.TeamSettings.SubPageNavigationRequest
import o.PerformanceMonitorFactory
import shared.TeamSettingsState
import shared.ViewState

/**
 * The team settings page: the team's name, then a row per settings page (the requested-to-join row
 * with how many asked, once counted); a row opens its page through the homepage's navigator.
 */
@Composable
fun TeamSettingsPage(
    pageState: ViewState<TeamSettingsState>,
    viewModel: TeamSettingsViewModel,
    performanceMonitorUtilFactory: PerformanceMonitorFactory,
) {
    val requested = (pageState as? ViewState.Loaded)?.content?.lastLoadedPagination
    val rows = listOf(
        (if (requested != null) "Requested to join ($requested)" else "Requested to join") to SubPageNavigationRequest.ForRequestedToJoinList,
        "Team details" to SubPageNavigationRequest.ForTeamDetails,
        "Permissions" to SubPageNavigationRequest.ForTeamPermissions,
        "Privacy" to SubPageNavigationRequest.ForPrivacySettings,
        "Manage members" to SubPageNavigationRequest.ForManageMembers,
        "Weekly stats" to SubPageNavigationRequest.ForWeeklyStatSettings,
        "Challenge settings" to SubPageNavigationRequest.ForChallengeSettings,
        "Delete or leave team" to SubPageNavigationRequest.ForDeleteOrLeaveTeam,
    )
    Column(modifier = Modifier.fillMaxSize().background(Color.White).padding(16.dp)) {
        Text(viewModel.teamName.ifEmpty { "Team settings" }, modifier = Modifier.padding(bottom = 8.dp))
        rows.forEach { (label, request) ->
            Text(
                label,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { viewModel.teamHomepageNavigator.navigate(request) }
                    .padding(vertical = 12.dp),
            )
        }
    }
}
