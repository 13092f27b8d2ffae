package com.calmevan.callisto.social.team.bannedusers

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
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/** The team's source of its banned members, and of lifting a ban. */
interface BannedTeamMembersRepository {

    suspend fun getBannedMembers(teamId: String): ModerationResult<List<TeamMemberPreview>>

    suspend fun unbanMember(teamId: String, userId: String): ModerationResult<Unit>
}

/**
 * The team's banned members: loaded when the view model is ready (a failure is shown with a retry),
 * each of whom may be unbanned (taken off the list, or a message that it failed); done closes the
 * modal.
 */
class BannedTeamMembersViewModel @Inject constructor(
    private val repository: BannedTeamMembersRepository,
    private val socialDiagnosticsReporter: SocialDiagnosticsReporter,
) : BaseViewModel<BannedTeamMembersViewModel.Parameter>(), Initializable {

    @Parcelize
    data class Parameter(val teamId: String) : ViewModelParameter

    /** What the modal shows: the list while it loads, once loaded, or after it failed. */
    sealed class State {
        data object Loading : State()
        data object Failed : State()
        data class Loaded(val members: List<TeamMemberPreview>) : State()
    }

    private val mutableState = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = mutableState.asStateFlow()

    private val messages = Channel<String>(Channel.BUFFERED)

    /** The messages to show the admin as toasts. */
    val messageFlow: Flow<String> = messages.receiveAsFlow()

    private val events = Channel<Unit>(Channel.CONFLATED)

    /** The requests to close the modal. */
    val eventFlow: Flow<Unit> = events.receiveAsFlow()

    override fun initialize() = load()

    fun load() {
        mutableState.value = State.Loading
        viewModelScope.launch {
            mutableState.value = when (val result = repository.getBannedMembers(requireParameter().teamId)) {
                is ModerationResult.Success -> State.Loaded(result.value)
                is ModerationResult.Failure -> {
                    socialDiagnosticsReporter.reportError("Teams:BannedMembers:getBannedMembers", result.throwable, SocialScreen.TeamSettings)
                    State.Failed
                }
            }
        }
    }

    fun unban(member: TeamMemberPreview) {
        viewModelScope.launch {
            when (val result = repository.unbanMember(requireParameter().teamId, member.userId)) {
                is ModerationResult.Success -> {
                    mutableState.update { state ->
                        if (state is State.Loaded) State.Loaded(state.members - member) else state
                    }
                    messages.send("${member.username} can join the team again")
                }
                is ModerationResult.Failure -> {
                    socialDiagnosticsReporter.reportError("Teams:BannedMembers:unbanMember", result.throwable, SocialScreen.TeamSettings)
                    messages.send("Couldn't unban ${member.username}. Try again.")
                }
            }
        }
    }

    fun done() {
        events.trySend(Unit)
    }
}
