/*
 * Tidies and backs up the current user's workouts: it takes the user from the first emission of
 * the user flow, clears the active flag on that user's pending workout summaries and logs their
 * ids, then schedules packet backups for unsynced Freestyle workouts and cancels them for every
 * other provider. Clean-up runs before the backup pass.
 */
package com.calmevan.callisto.utils

import kotlinx.coroutines.flow.first
import javax.inject.Inject
import common.Diagnostics as DiagnosticsLogger
import o.ZalvoFenScheduler as PacketBackupScheduler
import o.UserSession as UserRepository
import shared.WorkoutProvider
import o.WorkoutSummaryDao

class BackupWorkoutHandler @Inject constructor(
    private val diagnostics: DiagnosticsLogger,
    private val packetBackupScheduler: PacketBackupScheduler,
    private val workoutSummaryDao: WorkoutSummaryDao,
    private val userRepository: UserRepository
) {

    /**
     * first() suspends until the user flow emits, and throws NoSuchElementException if the flow
     * completes without emitting.
     */
    suspend fun syncWorkouts() {
        // Need to get user for the userId filtering of workouts below.
        val user = userRepository.userFlow().first()

        updateActiveWorkouts(user.id)
        uploadCompletedWorkouts(user.id)
    }

    private suspend fun updateActiveWorkouts(userId: String) {
        // Stores each still-active workout again with its active flag cleared and logs the affected ids.
        val activeWorkouts = workoutSummaryDao.getPendingForUser(userId)
        // A null or empty result returns before any update, so no diagnostic is captured.
        if (activeWorkouts.isNullOrEmpty()) return

        val transformedWorkoutIds = mutableListOf<String>()
        activeWorkouts.forEach { activeWorkout ->
            workoutSummaryDao.update(activeWorkout.copy(isActive = false))
            transformedWorkoutIds.add(activeWorkout.workoutId)
        }

        val numberTransformed = transformedWorkoutIds.size
        if (numberTransformed > 0) {
            // For ids a1 and b2 the logged value is the list's toString, "[a1, b2]".
            diagnostics.capture(
                CLEAN_UP_DIAGNOSTIC_MESSAGE,
                mapOf(
                    CLEAN_UP_DIAGNOSTIC_WORKOUT_ID_KEY to transformedWorkoutIds.toString()
                )
            )
        }
    }

    private suspend fun uploadCompletedWorkouts(userId: String) {
        val completedWorkoutSummaries = workoutSummaryDao.getUnsyncedForUser(userId)
        // A null result skips scheduling entirely.
        completedWorkoutSummaries?.forEach { workout ->
            when (WorkoutProvider.valueOf(workout.workoutConfiguration)) {
                WorkoutProvider.Freestyle -> packetBackupScheduler.schedulePacketBackup(workout.workoutId)
                else -> {
                    // Packet backups are only kept for Freestyle workouts.
                    packetBackupScheduler.cancelPacketBackup(workout.workoutId)
                }
            }
        }
    }

    companion object {
        const val CLEAN_UP_DIAGNOSTIC_MESSAGE = "Cleaned up active workouts on app launch"
        const val CLEAN_UP_DIAGNOSTIC_WORKOUT_ID_KEY = "workout-ids"
    }
}
