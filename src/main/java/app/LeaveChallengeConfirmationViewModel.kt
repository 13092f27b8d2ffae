/*
 * Drives a confirmation screen for leaving a challenge, taking user, challenge and type from the
 * navigation arguments. leaveChallenge raises a loading flag and asks the repository to leave on
 * the IO context, handing it a refresh callback. On success it closes the details cache; otherwise
 * it shows an error message on the main context. cancel only closes the cache.
 */
package app

import androidx.lifecycle.viewModelScope
import com.calmevan.challenges.platform.digital.details.leavechallenge.LeaveChallengeConfirmationParameter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LeaveChallengeConfirmationViewModel @Inject constructor(
    private val contextProvider: ContextProvider,
    private val challengeLeaveHandler: ChallengeLeaveHandler,
    private val challengeDetailsCache: ChallengeDetailsCache,
    private val activityLauncher: ActivityLauncher,
    private val challengeRepository: ChallengeRepository,
) : NavArgsViewModel<LeaveChallengeConfirmationParameter>() {

    private val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = loadingState.asStateFlow()

    fun leaveChallenge() {
        // Raised before launching, so observers see loading while the request is pending.
        loadingState.value = true
        viewModelScope.launch(contextProvider.io()) {
            // The repository receives refreshChallenge as a callback.
            val outcome = challengeRepository.leaveChallenge(
                navArgs().userId,
                navArgs().challengeId,
                navArgs().challengeType,
            ) { refreshChallenge() }
            if (outcome is RequestResult.Success) {
                challengeDetailsCache.close()
            } else {
                // The error message is shown on the main context
                withContext(contextProvider.main()) {
                    challengeLeaveHandler.showMessage(R.string.challenge_leave_challenge_error)
                }
            }
            // Cleared on both the success and error paths.
            loadingState.value = false
        }
    }

    fun cancel() {
        challengeDetailsCache.close()
    }

    private fun refreshChallenge() {
        val challengeId = navArgs().challengeId
        // With no current user id, the refresh is skipped.
        val accountId = activityLauncher.currentUserId() ?: return

        // Runs in its own coroutine, so the callback returns without waiting for the refresh.
        viewModelScope.launch(contextProvider.io()) {
            challengeRepository.refreshChallenge(accountId, challengeId)
        }
    }
}
