package shared

import androidx.lifecycle.viewModelScope
import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.social.dto.team.TeamMemberPreview
import common.BaseViewModel
import common.Initializable
import common.ModerationResult
import common.SocialDiagnosticsReporter
import common.SocialScreen
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/** The team's source of the members who may become its secondary admins, and of inviting one. */
interface SecondaryAdminRepository {

    suspend fun getActiveMembers(teamId: String): ModerationResult<List<TeamMemberPreview>>

    suspend fun inviteSecondaryAdmin(teamId: String, userId: String): ModerationResult<Unit>
}

/**
 * Adding a secondary admin: the team's active members are loaded when the view model is ready (a
 * failure is shown with a retry); picking one invites them to be a secondary admin (they answer the
 * invitation themselves). A sent invitation, or [dismiss], is an event for the modal.
 */
class TeamAddSecondaryAdminViewModel @Inject constructor(
    private val repository: SecondaryAdminRepository,
    private val socialDiagnosticsReporter: SocialDiagnosticsReporter,
) : BaseViewModel<TeamAddSecondaryAdminViewModel.Parameter>(), Initializable {

    @Parcelize
    data class Parameter(val teamId: String) : ViewModelParameter

    /** What the modal shows: the members while they load, once loaded, or after a failure. */
    sealed class State {
        data object Loading : State()
        data object Failed : State()
        data class Loaded(val members: List<TeamMemberPreview>, val inviteFailed: Boolean = false) : State()
    }

    /** What the modal does: close, or close once [member] has been invited. */
    sealed class Event {
        data object Dismiss : Event()
        data class Invited(val member: TeamMemberPreview) : Event()
    }

    private val mutableState = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = mutableState.asStateFlow()

    private val mutableEvents = Channel<Event>(Channel.BUFFERED)
    val events: Flow<Event> = mutableEvents.receiveAsFlow()

    override fun initialize() = load()

    fun load() {
        mutableState.value = State.Loading
        viewModelScope.launch {
            mutableState.value = when (val result = repository.getActiveMembers(requireParameter().teamId)) {
                is ModerationResult.Success -> State.Loaded(result.value)
                is ModerationResult.Failure -> {
                    socialDiagnosticsReporter.reportError("Teams:SecondaryAdmin:getActiveMembers", result.throwable, SocialScreen.TeamSettings)
                    State.Failed
                }
            }
        }
    }

    fun invite(member: TeamMemberPreview) {
        viewModelScope.launch {
            when (val result = repository.inviteSecondaryAdmin(requireParameter().teamId, member.userId)) {
                is ModerationResult.Success -> mutableEvents.send(Event.Invited(member))
                is ModerationResult.Failure -> {
                    socialDiagnosticsReporter.reportError("Teams:SecondaryAdmin:inviteSecondaryAdmin", result.throwable, SocialScreen.TeamSettings)
                    val current = mutableState.value
                    if (current is State.Loaded) mutableState.value = current.copy(inviteFailed = true)
                }
            }
        }
    }

    fun dismiss() {
        mutableEvents.trySend(Event.Dismiss)
    }
}
