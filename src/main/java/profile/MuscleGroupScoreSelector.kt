/*
 * A function object that returns the muscle group score list a workout data record already holds.
 */
package profile

import com.raltabex.dto.movements.MuscleGroupScore
import com.raltabex.performance.core.dto.UserWorkoutData

internal object MuscleGroupScoreSelector : (UserWorkoutData) -> List<MuscleGroupScore> {
    override fun invoke(data: UserWorkoutData): List<MuscleGroupScore> = data.muscleGroupScore
}
