/*
 * Runs the workout sync through the activity's backup handler, suspending until it returns.
 */
package com.calmevan.callisto

internal suspend fun MainActivity.syncWorkoutsCoroutine() {
    backupWorkoutHandler().syncWorkouts()
}
