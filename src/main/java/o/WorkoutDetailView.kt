/*
 * List view of workout info that accepts callbacks for map, movements, routes info and refetch.
 */
package o

interface WorkoutDetailView : ListView<WorkoutInfo> {
    fun setOnWorkoutMapClickedListener(listener: () -> Unit)
    fun setOnViewAllMovementsClickedListener(listener: () -> Unit)
    fun setOnRoutesInfoClickedListener(listener: () -> Unit)
    fun setOnRefetchWorkoutListener(listener: () -> Unit)
}
