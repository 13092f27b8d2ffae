package shared

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmevan.callisto.R
import com.calmevan.social.common.ActivitySelection
import com.calmevan.social.location.InitialTeamLocationSelection
import com.calmevan.social.location.TeamLocationFragmentResult
import com.calmevan.social.team.settings.about.AboutTeamState
import com.calmevan.social.team.settings.about.AboutTeamToastRequest
import com.calmevan.social.teams.homepage.TeamHomepageNavigator
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/** The team's about details as its about page shows them; the teams' service answers them. */
interface AboutTeamDetailsRepository {
    suspend fun fetchAboutTeamDetails(teamId: String): common.ModerationResult<AboutTeamState>

    suspend fun updateTeamActivities(teamId: String, selection: ActivitySelection): common.ModerationResult<Unit>

    suspend fun updateTeamLocation(teamId: String, location: com.calmevan.social.dto.location.TeamLocation): common.ModerationResult<Unit>
}

/** A one-off request of the page, handed on once. */
class Event<out T>(val content: T)

fun <T> Flow<Event<T>>.onEachEvent(action: suspend (T) -> Unit): Flow<Event<T>> = onEach { action(it.content) }

/**
 * The team's about page (AboutTeamFragment), shared by the team settings' pages: it loads the
 * homepage team's about details when made (a failure is told as a toast, and the page keeps the
 * team's name), asks for the activity and location pickers and saves what they answer, leaves
 * the team, and opens the team discovery (the list of all teams) to explore teams. The pages it
 * would open for its other rows (names, schedules, amenities, presidents, options) are not in this build.
 */
class AboutTeamViewModel @Inject constructor(
    private val teamDetailsRepository: AboutTeamDetailsRepository,
    private val store: TeamHomepageStore,
    private val navigator: TeamHomepageNavigator,
    private val teamsRepository: common.TeamsRepository,
    private val systemResources: SystemResources,
    private val teamsNavigator: o.TeamsNavigator,
) : ViewModel() {

    private val mutableState = MutableStateFlow(AboutTeamState(teamName = store.teamName.ifEmpty { null }))
    val state: StateFlow<AboutTeamState> = mutableState.asStateFlow()

    private val toasts = Channel<AboutTeamToastRequest>(Channel.BUFFERED)
    val onToastRequest: Flow<AboutTeamToastRequest> = toasts.receiveAsFlow()

    private val leaves = Channel<Unit>(Channel.CONFLATED)
    val onLeaveTeam: Flow<Unit> = leaves.receiveAsFlow()

    /** The results for the opener when the team closes; no row of this page closes it. */
    val onCloseTeam: Flow<Pair<String, Any?>> = emptyFlow()

    private val activityRequests = Channel<Event<ActivitySelection>>(Channel.CONFLATED)
    val onRequestTeamActivitySelection: Flow<Event<ActivitySelection>> = activityRequests.receiveAsFlow()

    private val locationRequests = Channel<Event<InitialTeamLocationSelection>>(Channel.CONFLATED)
    val onRequestTeamLocationSelection: Flow<Event<InitialTeamLocationSelection>> = locationRequests.receiveAsFlow()

    init {
        viewModelScope.launch {
            when (val result = teamDetailsRepository.fetchAboutTeamDetails(store.teamId)) {
                is common.ModerationResult.Success -> mutableState.value = result.value
                is common.ModerationResult.Failure -> toastError()
            }
        }
    }

    private fun toastError() {
        toasts.trySend(AboutTeamToastRequest(systemResources.getString(R.string.teams_general_error_msg)))
    }

    /** Leaves the page, back to the page under it. */
    fun onBack() {
        navigator.fragmentManager.popBackStack()
    }

    fun onRequestTeamActivitySelection() {
        activityRequests.trySend(Event(ActivitySelection.None))
    }

    fun onTeamActivitySelectionDialogResult(selection: ActivitySelection) {
        if (selection == ActivitySelection.None) return
        viewModelScope.launch {
            if (teamDetailsRepository.updateTeamActivities(store.teamId, selection) is common.ModerationResult.Failure) toastError()
        }
    }

    fun onRequestTeamLocationSelection() {
        locationRequests.trySend(Event(InitialTeamLocationSelection.None))
    }

    fun onTeamLocationSelectionDialogResult(result: TeamLocationFragmentResult) {
        if (result !is TeamLocationFragmentResult.Selected) return
        viewModelScope.launch {
            if (teamDetailsRepository.updateTeamLocation(store.teamId, result.location) is common.ModerationResult.Failure) toastError()
        }
    }

    /** Leaves the team (the member removes themself from it): done, the page's activity closes; failed, a toast says so. */
    fun onRequestLeaveTeam() {
        viewModelScope.launch {
            when (teamsRepository.deleteUser(store.teamId, store.userId)) {
                is common.ModerationResult.Success -> leaves.trySend(Unit)
                is common.ModerationResult.Failure -> toastError()
            }
        }
    }

    private fun notInThisBuild(page: String) = Timber.d("AboutTeamViewModel: the %s page is not in this build", page)

    fun onEditTeamAmenities() = notInThisBuild("team amenities")

    fun onEditSchedule() = notInThisBuild("schedule editor")

    fun onEditTeamName() = notInThisBuild("team name editor")

    fun onSeeNoActiveDaysDetails() = notInThisBuild("inactive weeks")

    fun onSeeFullSchedule() = notInThisBuild("full schedule")

    /** Opens the list of all teams (the team discovery) over the screen. */
    fun onExploreTeams() {
        viewModelScope.launch { teamsNavigator.navigateForResult(core.TeamsDestination.TEAMS_LIST) }
    }

    fun onRequestPresident() = notInThisBuild("president request")

    fun onRequestTeamOptions() = notInThisBuild("team options")
}
