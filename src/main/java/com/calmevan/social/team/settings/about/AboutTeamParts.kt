package com.calmevan.social.team.settings.about

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.calmevan.social.location.InitialTeamLocationSelection
import com.calmevan.social.team.location.TeamLocationFragment
import com.calmevan.social.team.location.TeamLocationViewModel
import common.withParameter
import kotlin.reflect.KProperty1
import kotlinx.coroutines.flow.map
import shared.AboutTeamViewModel

// The about-team page's parts (AboutTeamFragment and its AboutTeamContent).

/** A team's leader as the about page lists them: its presidents, then its officers. */
enum class TeamMembershipRole { PRESIDENT, OFFICER }

data class TeamAdmin(val userId: String, val name: String, val role: TeamMembershipRole)

data class TeamCreator(val userId: String, val name: String)

/** When the team meets. */
sealed interface TeamSchedule

/** A weekly meeting: its day and time, as the team wrote them. */
data class TeamRegularSchedule(val day: String, val time: String) : TeamSchedule

/** The signed-in member's standing in the team. */
enum class UserTeamStatus { Member }

/** A value that has loaded. */
data class Success<out T>(val value: T)

/** A message the about page shows as a toast. */
data class AboutTeamToastRequest(val message: String)

/** The about page's state: the team's about details, and what the signed-in member may edit. */
data class AboutTeamState(
    val teamName: String? = null,
    val schedule: List<TeamSchedule>? = null,
    val isLeaveTeamEnabled: Boolean = false,
    val teamCreator: TeamCreator? = null,
    val teamAdmins: List<TeamAdmin>? = null,
    val streak: Int? = null,
    val noEnglishWeeks: Int = 0,
    val updatedAt: String? = null,
    val memberCount: Int? = null,
    val canEditActivityType: Boolean = false,
    val canEditClubVisibility: Boolean = false,
    val canEditClubLocation: Boolean = false,
    val canEditSchedule: Boolean = false,
    val isClubNameUpdated: Boolean = false,
    val isClubNameModifiable: Boolean = false,
)

/** One field of the about page's state, as Compose state that follows it. */
@Composable
fun <T> AboutTeamViewModel.collectAsState(prop1: KProperty1<AboutTeamState, T>): State<T> =
    remember(this, prop1) { state.map { prop1.get(it) } }.collectAsState(prop1.get(state.value))

/** The team location page, opened as the about page's location picker. */
object TeamLocationSelectionDialogFragment {
    fun newInstance(location: InitialTeamLocationSelection): TeamLocationFragment =
        TeamLocationFragment().withParameter(TeamLocationViewModel.Parameter(location))
}

data class AboutTeamComponentState(
    val membershipStatus: Success<UserTeamStatus>,
    val scheduleItem: List<TeamRegularSchedule>,
    val isLeaveTeamEnabled: Boolean,
    val creator: TeamCreator?,
    val presidents: List<TeamAdmin>,
    val officers: List<TeamAdmin>,
    val streak: Int,
    val noEnglishWeeks: Int,
    val showTeamLocation: Boolean,
    val memberCount: Int,
    val updatedAt: String,
    val isClubNameModifiable: Boolean,
    val canEditActivityType: Boolean,
    val canEditClubVisibility: Boolean,
    val canEditClubLocation: Boolean,
    val canEditSchedule: Boolean,
    val teamName: String,
    val isClubNameUpdated: Boolean,
)

class AboutTeamComponentCallback(
    val onBack: () -> Unit,
    val onEditTeamAmenities: () -> Unit,
    val onEditSchedule: () -> Unit,
    val onEditTeamName: () -> Unit,
    val onSeeNoActiveDaysDetails: () -> Unit,
    val onSeeFullSchedule: () -> Unit,
    val onRequestLeaveTeam: () -> Unit,
    val onExploreTeams: () -> Unit,
    val onRequestTeamActivitySelection: () -> Unit,
    val onRequestTeamLocationSelection: () -> Unit,
    val onRequestPresident: () -> Unit,
    val onRequestTeamOptions: () -> Unit,
)

/**
 * The about page: "Back", the team's name (Edit name when it may be changed), its members, streak
 * and weeks without activity, its creator, presidents and officers, its schedule, then the rows the
 * member may use: activities, location, schedule, amenities, leave the team, explore teams.
 */
@Composable
fun AboutTeamComponent(state: AboutTeamComponentState, callback: AboutTeamComponentCallback) {
    @Composable
    fun Row(label: String, onClick: () -> Unit) =
        Text(label, modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp))
    Column(modifier = Modifier.fillMaxSize().background(Color.White).verticalScroll(rememberScrollState())) {
        TextButton(onClick = callback.onBack) { Text("Back") }
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            Text(state.teamName.ifEmpty { "About the team" })
            if (state.isClubNameModifiable) Row("Edit name", callback.onEditTeamName)
            Text("${state.memberCount} members")
            Text("${state.streak} week streak")
            Row("${state.noEnglishWeeks} weeks without activity", callback.onSeeNoActiveDaysDetails)
            state.creator?.let { Text("Created by ${it.name}") }
            state.presidents.forEach { Text("President: ${it.name}") }
            state.officers.forEach { Text("Officer: ${it.name}") }
            state.scheduleItem.forEach { Text("${it.day} ${it.time}") }
            if (state.scheduleItem.isNotEmpty()) Row("See full schedule", callback.onSeeFullSchedule)
            if (state.canEditActivityType) Row("Activities", callback.onRequestTeamActivitySelection)
            if (state.canEditClubLocation) Row("Location", callback.onRequestTeamLocationSelection)
            if (state.canEditSchedule) Row("Edit schedule", callback.onEditSchedule)
            if (state.canEditClubVisibility) Row("Amenities", callback.onEditTeamAmenities)
            if (state.isLeaveTeamEnabled) Row("Leave team", callback.onRequestLeaveTeam)
            Row("Explore teams", callback.onExploreTeams)
        }
    }
}
