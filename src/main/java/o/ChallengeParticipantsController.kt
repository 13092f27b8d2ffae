/*
 * A view model that loads challenge participants and lets the current user join the challenge.
 * onStart starts a load and a collector, both on the io dispatcher. joinChallenge checks the lock
 * against the cached challenge detail, then calls the repository. It reports the outcome through
 * isLoading, a one-shot cancelEvents signal, or the error sink. Loading and joining both return
 * early when the session has no user id.
 */
package o

import androidx.lifecycle.viewModelScope
import com.calmevan.challenges.platform.digital.friendsparticipants.FriendParticipantsViewModelParameter
import com.raltabex.dto.challenges.ChallengeDetailResponse
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ChallengeParticipantsController @Injected constructor(
    private val dispatchers: DispatcherProvider,
    private val repository: ChallengeRepository,
    private val participantsStore: ParticipantsStore,
    private val userSession: UserSession,
    private val appContext: AppContext,
    private val errorSink: ErrorSink,
    private val fetchState: FetchState,
    private val libraryLock: LibraryLock,
) : BaseViewModel<FriendParticipantsViewModelParameter>(), CancelableConsumer {
    private val detailFlow: Flow<Outcome<ParticipantsDetail, Throwable>> = repository.participantsDetail()

    private val _participants = MutableStateFlow<Outcome<ParticipantsState, Throwable>>(Outcome.Initial)
    val participants: Flow<Outcome<ParticipantsState, Throwable>> = _participants
    private val _loading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _loading.asStateFlow()

    /**
     * With replay = 1 and DROP_OLDEST, tryEmit never suspends or fails. At most one Unit is kept,
     * so a collector that subscribes after a join still gets the latest signal.
     */
    private val _cancelEvents = MutableSharedFlow<Unit>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val cancelEvents: SharedFlow<Unit> = _cancelEvents.asSharedFlow()

    override fun onStart() {
        refreshParticipants()
        collectParticipants()
    }

    fun refreshParticipants() {
        startChallengeLoad()
    }

    fun startChallengeLoad() {
        // Without a user id nothing is launched, so participants keeps its previous value, which
        // is Initial on the first start.
        val userId = userSession.userId() ?: return
        viewModelScope.launch(dispatchers.io()) {
            loadChallenge(this@ChallengeParticipantsController, userId)
        }
    }

    fun clearStore() {
        participantsStore.clear()
    }

    fun joinChallenge() {
        _loading.value = true
        val challengeId = parameter().challengeId()
        val userId = userSession.userId() ?: return
        viewModelScope.launch {
            // This reads the detail state's current value without waiting. If no detail has
            // loaded, challengeSummary is null and the lock check is skipped, because the else
            // branch treats the challenge as joinable.
            val challengeDetail: ChallengeDetailResponse? = repository.challengeDetail().value.getOrNull()
            val challengeSummary = challengeDetail?.challengeSummary

            val lockedCheckResult: Boolean = if (challengeSummary != null) {
                // locked check
                canJoinChallenge(libraryLock, challengeSummary)
            } else {
                true
            }
            if (!lockedCheckResult) {
                _loading.value = false
                return@launch
            }

            // The repository decides when to call the lambda. refreshChallenge reads the challenge
            // id and user id again at that moment, not the values captured here.
            val join = repository.joinChallenge(
                userId,
                challengeId,
                parameter().source(),
                { refreshChallenge() }
            )
            _loading.value = false
            // If the result is neither success nor failure, only the loading flag is cleared and
            // nothing is emitted or shown.
            when {
                join.isSuccess() -> {
                    // emit success event
                    _cancelEvents.tryEmit(Unit)
                }

                join.isFailure() -> {
                    errorSink.showError(R.string.challenge_join_challenge_error)
                }
            }
        }
    }

    private fun refreshChallenge() {
        val challengeId = parameter().challengeId()
        val userId = userSession.userId() ?: return
        viewModelScope.launch(dispatchers.background()) {
            repository.refreshChallenge(userId, challengeId)
        }
    }

    /**
     * This returns the launched Job, which onStart ignores, so collection runs until
     * viewModelScope is cancelled.
     */
    private fun collectParticipants() = viewModelScope.launch(dispatchers.io()) {
        observeChallenge(this@ChallengeParticipantsController)
    }
}
