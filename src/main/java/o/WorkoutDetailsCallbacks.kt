/*
 * Extends DataView for WorkoutDetailsData with five setters, each registering one no-argument
 * handler for a single action, such as refetching the workout.
 */
package o

interface WorkoutDetailsCallbacks : DataView<WorkoutDetailsData> {
    fun setOnWorkoutMapClickedListener(listener: () -> Unit)
    fun setOnViewAllMovementsClickedListener(listener: () -> Unit)
    fun setOnRepsAndWeightsClickedListener(listener: () -> Unit)
    fun setOnRefetchWorkoutListener(listener: () -> Unit)
    fun setOnRoutesInfoClickedListener(listener: () -> Unit)
}
