package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmevan.social.dto.common.TeamType
import com.calmevan.social.team.privacy.ModalAction
import common.ModerationResult
import common.TeamsRepository
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import shared.TeamHomepageStore

/**
 * The team privacy settings of the homepage's team: the admin picks public or private; a change is
 * first warned about (the privacy switch warning modal), and on its go-ahead sent to the teams'
 * service. A saved switch is handed to the opener under [PRIVACY_CHANGED_RESULT_KEY]; a failed one
 * leaves the privacy as it was and says so.
 */
class TeamPrivacySettingsViewModel @Inject constructor(
    private val teamHomepageStore: TeamHomepageStore,
    private val teamsRepository: TeamsRepository,
) : ViewModel() {

    /** The privacy shown as chosen (unknown until one is saved: the team's details don't carry it). */
    data class State(val teamType: TeamType? = null, val isSaving: Boolean = false, val errorMessage: String? = null)

    sealed class Event {
        /** Leave the page. */
        data object Dismiss : Event()

        /** Warn before the switch to [teamType]; its go-ahead comes back through [onSwitchConfirmed]. */
        data class ShowSwitchWarning(val teamType: TeamType) : Event()
    }

    private val mutableState = MutableStateFlow(State())
    val state: StateFlow<State> = mutableState.asStateFlow()

    private val mutableEvents = Channel<Event>(Channel.BUFFERED)
    val events: Flow<Event> = mutableEvents.receiveAsFlow()

    private val results = Channel<Pair<String, String>>(Channel.BUFFERED)

    /** The results for the opener, `requestKey to value`, as FragmentResultSetter sets them. */
    val privacySwitchPrimaryResultKey: Flow<Pair<String, String>> = results.receiveAsFlow()

    private var pendingTeamType: TeamType? = null

    fun select(teamType: TeamType) {
        if (teamType == mutableState.value.teamType || mutableState.value.isSaving) return
        pendingTeamType = teamType
        mutableEvents.trySend(Event.ShowSwitchWarning(teamType))
    }

    fun onSwitchConfirmed() {
        val teamType = pendingTeamType ?: return
        pendingTeamType = null
        mutableState.value = mutableState.value.copy(isSaving = true, errorMessage = null)
        viewModelScope.launch {
            mutableState.value = when (teamsRepository.updateTeamPrivacy(teamHomepageStore.teamId, teamType)) {
                is ModerationResult.Success -> {
                    results.trySend(PRIVACY_CHANGED_RESULT_KEY to teamType.name)
                    State(teamType)
                }
                is ModerationResult.Failure -> mutableState.value.copy(isSaving = false, errorMessage = SWITCH_FAILED)
            }
        }
    }

    fun onEvent(action: ModalAction) {
        if (action.type == ModalAction.ModalActionType.BACK) mutableEvents.trySend(Event.Dismiss)
    }

    companion object {
        const val PRIVACY_CHANGED_RESULT_KEY = "team_privacy_changed"
        const val SWITCH_FAILED = "Couldn't change the team's privacy. Please try again."
    }
}
