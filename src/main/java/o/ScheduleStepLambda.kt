/*
 * Calls recordPreRideShare with the view model's classId and suspends until that call returns.
 */
package o

internal suspend fun WorkoutShareViewModel.scheduleStep() {
    recordPreRideShare(classId)
}
