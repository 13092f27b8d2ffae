/*
 * Turns one challenge-response outcome into player-state and presenter updates: loading switches
 * the loading flag on, a success records the challenge id, applies any progress, clears loading
 * and shows circuits, and every other non-idle case shows an error.
 */
package o

import com.calmevan.inclass.common.data.WorkoutLaunchParams
import com.calmevan.inclass.core.InWorkoutFragmentParameter
import kotlinx.coroutines.CoroutineScope

internal class ChannelCollectAction(
    private val result: Outcome<ChallengeResponse, Throwable>,
    private val repo: SessionRepository,
) {
    suspend fun collect(scope: CoroutineScope) {
        when (result) {
            is Outcome.Loading -> repo.playerState.setLoading(true)
            Outcome.Idle -> {}
            is Outcome.Success -> {
                val challenge = result.value as ChallengeResponse.Data
                repo.playerState.updateChallenge(challenge.challengeId)
                // Progress is optional; when it is null the state holder is left unchanged.
                challenge.progress?.let { repo.stateHolder.applyProgress(it) }
                repo.playerState.setLoading(false)
                repo.presenter.showCircuits(
                    (repo.features as InWorkoutFragmentParameter).launchParams() as WorkoutLaunchParams.Circuits
                )
            }
            else -> repo.presenter.showError()
        }
    }
}
