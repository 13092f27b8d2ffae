package repository

import com.raltabex.dto.movements.MuscleGroupScore
import kotlinx.coroutines.CoroutineScope

/** Loads the muscle group scores of the given user. */
internal fun UserRepository.muscleGroupScoresTask(
  userId: String
): suspend CoroutineScope.() -> ApiResult<List<MuscleGroupScore>> = {
    loadMuscleGroupScores(7, userId)
}
