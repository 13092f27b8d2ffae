package shared

import com.calmevan.social.dto.colors.TeamColor
import com.calmevan.social.team.details.TeamDetailsData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import timber.log.Timber

// The team details page's parts (com.calmevan.social.team.details.TeamDetailsViewModel), under the
// package it imports them from.

/** A list the team pages hand to their content. */
typealias ItemList<T> = List<T>

fun <T> List<T>.toItemList(): ItemList<T> = toList()

/** A row of faces: the first images of [imageUrls], and how many members are left beyond the four shown. */
data class Facepile(val imageUrls: ItemList<String?>, val faceCount: Int, val remainingCount: Int)

/** The team a team's pages are opened for, as far as they share it: its id, tenancy and colour. */
data class TeamContext(
    val teamId: String,
    val tenancy: TeamDetailsData.Tenancy,
    val color: TeamColor = TeamColor.DEFAULT_YELLOW,
)

/**
 * The team context of a team's pages: the team they are opened for ([teamImmutables]); no answer
 * of this build names its tenancy or colour.
 */
class TeamContextStore(teamImmutables: TeamImmutables) {
    val contextState: StateFlow<TeamContext?> = MutableStateFlow<TeamContext?>(TeamContext(teamImmutables.teamId, TeamDetailsData.Tenancy(null))).asStateFlow()
}

fun <T> StateFlow<T>.toFlow(): Flow<T> = this

/** The team's colour as its context changes. */
fun TeamColorFlow(contexts: Flow<TeamContext?>): Flow<TeamColor> = contexts.filterNotNull().map { it.color }.distinctUntilChanged()

/** The team's context each time it becomes another one. */
fun TeamChangesFlow(contexts: Flow<TeamContext?>): Flow<TeamContext> = contexts.filterNotNull().distinctUntilChanged()

/** The team details a team's pages load, for the team they are opened for. */
interface TeamDetailsRepository {
    suspend fun fetchTeamDetails(): common.ModerationResult<TeamDetailsData>
}

/** The toasts that cheer a team's activity; no part of this build sends one. */
class TeamKineticToastHelper @Inject constructor() {
    val toastsFlow: Flow<String> = emptyFlow()
}

/**
 * Stand-in: whether official teams are on is a switch of the teams' service, which this build has
 * no client for, so the feature is off: no team is shown as official and no member gets a badge.
 */
class OfficialTeamsHelper @Inject constructor() : o.OfficialTeamsHelper {
    override val isEnabled: Boolean = false

    override fun isOfficial(isVerified: Boolean): Boolean = isEnabled && isVerified

    /** Whether the team of [teamId] is shown as verified: no answer of this build marks a team verified. */
    fun isTeamVerified(@Suppress("UNUSED_PARAMETER") teamId: String): Boolean = isOfficial(isVerified = false)
}
