package com.calmevan.social.team.details

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calmevan.callisto.R
import com.calmevan.social.team.details.TeamDetailsViewModel.TeamDetailsState
import com.calmevan.social.team.details.model.VerifiedInstructor
import com.calmevan.social.team.details.model.fullName
import com.calmevan.social.team.details.model.hasName
import com.calmevan.social.team.details.model.nameToDisplay
import common.dismiss
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The team details page's events: the toasts its helper sends, each shown by the fragment. */
val TeamDetailsViewModel.viewEvents: Flow<TeamDetailsViewEvent>
    get() = toastEvents.map { TeamDetailsViewEvent.AccepterError(it) }

/**
 * The team details page: "Back" and its title, then a spinner while the team loads, the teams'
 * error with "Try again" (the view model loads it again), or the team: its name, description,
 * type, members and active challenges, location and activities, owner, admins and verified
 * instructors, and "Teammates" for a member, which opens the teammates page.
 */
@Composable
fun TeamDetailsFragment.TeamDetailsBaseLayer() {
    val viewModel = viewModel
    val state by viewModel.state.collectAsState()
    Column(modifier = Modifier.fillMaxSize().background(Color.White).verticalScroll(rememberScrollState())) {
        TextButton(onClick = { dismiss() }) { Text("Back") }
        Text("Team details", modifier = Modifier.padding(horizontal = 16.dp))
        when (val shown = state) {
            TeamDetailsState.Loading -> CircularProgressIndicator(modifier = Modifier.padding(16.dp))
            is TeamDetailsState.Error -> Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(stringResource(R.string.teams_general_error_msg))
                TextButton(onClick = viewModel::refresh) { Text("Try again") }
            }
            is TeamDetailsState.Success -> Column(modifier = Modifier.padding(16.dp)) {
                val info = shown.teamInfo
                Text(info.name)
                if (info.description.isNotEmpty()) Text(info.description)
                Text(info.type.name.lowercase().replaceFirstChar(Char::uppercase))
                Text("${info.activeMemberCount} members")
                Text("${info.activeChallengeCount} active challenges")
                info.location?.let { Text(it.name) }
                info.fitnessActivities.filterIsInstance<Int>().forEach { Text(stringResource(it)) }
                shown.ownerAndAdmins.owner?.let { Text("Owner: ${it.nameToDisplay()}") }
                shown.ownerAndAdmins.admins.forEach { Text("Admin: ${it.nameToDisplay()}") }
                shown.verifiedInstructors.orEmpty().filterIsInstance<VerifiedInstructor>().forEach {
                    Text("Instructor: ${if (it.hasName()) it.fullName else it.username}")
                }
                if (shown.canUserClickThroughToTeammateList) {
                    Text(
                        "Teammates",
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { teamOverviewChildPagesNavigator.openTeammates() }
                            .padding(vertical = 12.dp),
                    )
                }
            }
        }
    }
}
