package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmevan.social.common.dto.LeaderboardMetric
import com.calmevan.social.dto.colors.TeamColor
import com.calmevan.social.team.weeklystats.CenterOnUserRequest
import com.calmevan.social.team.weeklystats.TeamContext
import com.calmevan.social.team.weeklystats.TeamWeeklyStatsViewModel.WeeklyStatsState
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

// The team weekly stats' collaborators (TeamWeeklyStatsViewModel and its module).

/** The hook the weekly stats' view-model factory runs once the arguments are bound. */
interface Clearable {
    fun startObserving()

    fun initialize() = startObserving()
}

/** A view model's scope. */
object ViewModelScope {
    fun of(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    fun forViewModel(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}

/** One team member's weekly stats. */
data class TeamMemberStats(val userId: String, val name: String)

/** The weekly stats' metric buttons: the metrics to choose from and the members they rank. */
data class MetricSelectionButtons(val metrics: List<LeaderboardMetric>, val members: List<TeamMemberStats>) {
    fun memberUpdated(members: List<TeamMemberStats>): MetricSelectionButtons = copy(members = members)
}

/** The signed-in member's place on the weekly stats' leaderboard. */
data class CurrentUserLeaderboardDisplay(val rank: Int?, val value: String)

/**
 * The team's context (its id and colour). No client of the team's context is in this build: its
 * [teamContext] and [refetchTeamContext] fail as an unreachable server does (a stand-in).
 */
class TeamContextStore @Inject constructor() {
    private fun unreachable() = ModerationResult.Failure(IOException("Unable to resolve host: the team context"))

    val teamContext: StateFlow<ModerationResult<TeamContext>> = MutableStateFlow(unreachable())

    suspend fun refetchTeamContext(): ModerationResult<TeamContext> = unreachable()
}

/** The first answer of [results]. */
suspend fun <T> awaitResult(results: Flow<ModerationResult<T>>): ModerationResult<T> = results.first()

fun isSuccess(result: ModerationResult<*>): Boolean = result is ModerationResult.Success

/** The team's colour, as its context gives it. */
@Suppress("FunctionName")
fun TeamColorFlow(teamContext: Flow<ModerationResult<TeamContext>?>): Flow<TeamColor> =
    teamContext.filterIsInstance<ModerationResult.Success<TeamContext>>().map { it.value.teamColor }

/** The metric buttons of the loaded stats (null until they load). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun MetricSelectionFlow(state: Flow<WeeklyStatsState>, owner: Any): Flow<MetricSelectionButtons?> =
    state.map { (it as? WeeklyStatsState.Success)?.metricSelectionButtons }.distinctUntilChanged()

/** The members of each leaderboard that loads. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun TeamMembersFlow(leaderboard: Flow<ModerationResult<List<TeamMemberStats>>?>, owner: Any): Flow<List<TeamMemberStats>> =
    leaderboard.mapNotNull { (it as? ModerationResult.Success)?.value }

/** The signed-in member's place on the loaded stats (null until they load). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun CurrentUserLeaderboardDisplayFlow(state: Flow<WeeklyStatsState>, owner: Any): Flow<CurrentUserLeaderboardDisplay?> =
    state.map { (it as? WeeklyStatsState.Success)?.currentUserLeaderboardDisplay }.distinctUntilChanged()
