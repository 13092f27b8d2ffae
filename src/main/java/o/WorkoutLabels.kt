/*
 * Gives each WorkoutType a fixed English display label.
 */
package o

public fun WorkoutType.workoutLabel() : String {
    // The when is returned with no else branch, so it must cover every WorkoutType; adding a
    // constant without a label here fails to compile. Outdoor variants get two-word labels.
    return when (this) {
        WorkoutType.Yoga -> "Yoga"
        WorkoutType.Meditation -> "Meditation"
        WorkoutType.Stretching -> "Stretching"
        WorkoutType.Strength -> "Strength"
        WorkoutType.Cardio -> "Cardio"
        WorkoutType.Cycling -> "Cycling"
        WorkoutType.Running -> "Running"
        WorkoutType.Rowing -> "Rowing"
        WorkoutType.Walking -> "Walking"
        WorkoutType.OutdoorCycling -> "Outdoor Cycling"
        WorkoutType.OutdoorRunning -> "Outdoor Running"
        WorkoutType.OutdoorWalking -> "Outdoor Walking"
    }
}
