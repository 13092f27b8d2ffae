/*
 * Maps each kind of workout launch parameters to its matching workout type, one case per subclass.
 */
package o

import com.calmevan.inclass.common.data.WorkoutLaunchParams
import shared.WorkoutProvider as WorkoutType

public fun WorkoutLaunchParams.toWorkoutType(): WorkoutType = when (this) {
    is WorkoutLaunchParams.Freestyle -> WorkoutType.Freestyle
    is WorkoutLaunchParams.Circuits -> WorkoutType.Circuits
    is WorkoutLaunchParams.Instructed -> WorkoutType.Instructed
}
