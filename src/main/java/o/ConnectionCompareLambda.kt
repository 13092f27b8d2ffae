/*
 * Yields true only when the fitness flag is set and the workout's current value is below a
 * non-null timer value.
 */
package o

internal class ConnectionCompareLambda {
    suspend operator fun invoke(isFitnessConfig: Boolean, workoutModel: WorkoutModel, timerConfig: Int?) =
        isFitnessConfig && timerConfig != null && workoutModel.currentValue() < timerConfig
}
