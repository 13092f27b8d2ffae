/*
 * Applies one challenge-update outcome to player state and the presenter: a success stores the
 * update's progress, clears loading and shows the freestyle view with the launch title and workout
 * duration, while loading and error cases act as in the challenge-response handler.
 */
package o

import com.calmevan.inclass.common.data.WorkoutLaunchParams
import com.calmevan.inclass.core.InWorkoutFragmentParameter
import kotlinx.coroutines.CoroutineScope

internal class ResultApplyAction(
    private val update: Outcome<ChallengeUpdate, ChallengeUpdateError>,
    private val repo: SessionRepository,
) {
    suspend fun apply(scope: CoroutineScope) {
        when (update) {
            is Outcome.Loading -> repo.playerState.setLoading(true)
            // Idle changes nothing, so any loading flag set earlier stays as it is.
            Outcome.Idle -> {}
            is Outcome.Success -> {
                val progressData = update.value as ChallengeUpdate.Data
                repo.playerState.updateChallenge(progressData.progress)
                repo.playerState.setLoading(false)
                repo.presenter.showFreestyle(
                    (repo.features as InWorkoutFragmentParameter).launchParams().let {
                        (it as WorkoutLaunchParams.Freestyle).title()
                    },
                    (repo.features as InWorkoutFragmentParameter).duration(),
                )
            }
            else -> repo.presenter.showError()
        }
    }
}
