package com.calmevan.callisto.start

import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.DeepLinkController
import app.WorkoutSummary
import com.calmevan.callisto.MainActivity
import com.calmevan.callisto.utils.BackupWorkoutHandler
import com.calmevan.inclass.common.packets.repository.database.PeriodicDatabaseWorker
import com.calmevan.inclass.common.packets.worker.PacketBackupWorker
import com.raltabex.dto.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import o.ActivityLauncher
import o.WorkoutSummaryDao
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * MainActivity's start syncs the signed-in member's stored workouts (BackupWorkoutHandler): a freestyle workout still
 * marked active is marked inactive, and its packet backup (PacketBackupWorker, unique work named by the workout id)
 * and the shared periodic upload (PeriodicDatabaseWorker) are enqueued through o.ZalvoFenScheduler.
 */
@RunWith(StartRunner::class)
class StoredWorkoutBackupTest {

    @Test
    fun startBacksUpTheMembersStoredFreestyleWorkout() {
        AppStart.signIn("backup-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as MainActivity
        // The sync waits for the session's user, which the account repository's stand-in never fetches.
        val workouts = BackupWorkoutHandler::class.java.getDeclaredField("workoutSummaryDao")
            .apply { isAccessible = true }.get(activity.backupWorkoutHandler) as WorkoutSummaryDao
        runBlocking(Dispatchers.IO) {
            workouts.insert(WorkoutSummary(userId = "backup-user", workoutId = "stored-workout-1", createdAt = 0,
                digitalFitnessDiscipline = "running", workoutConfiguration = "Freestyle"))
        }
        val session = DeepLinkController::class.java.getDeclaredField("userSession")
            .apply { isAccessible = true }.get(activity.deepLinkCoordinator) as ActivityLauncher
        val user = User("backup-user", null, null, 70.0, 180.0, "First", "Last", "user", "", null,
            null, null, 190, null, null, emptyList(), emptyList(), emptyList(), emptyList(), null, 0, null, false,
            emptyList(), null)
        runBlocking { session.setCurrentUser(user) }

        val workManager = WorkManager.getInstance(activity)
        var backup = emptyList<WorkInfo>()
        repeat(50) {
            if (backup.isEmpty()) {
                Thread.sleep(100)
                AppStart.runMainLooper(100)
                backup = workManager.getWorkInfosForUniqueWork("stored-workout-1").get()
            }
        }
        assertEquals("the stored workout's backup is not enqueued once: $backup", 1, backup.size)
        assertEquals(PacketBackupWorker::class.java.name, Work.enqueued(backup[0].id).workerClassName)
        val periodic = workManager.getWorkInfosForUniqueWork("packet_upload_periodic_task").get()
        assertEquals(1, periodic.size)
        assertEquals(PeriodicDatabaseWorker::class.java.name, Work.enqueued(periodic[0].id).workerClassName)
        assertEquals(false, runBlocking(Dispatchers.IO) { workouts.findByWorkoutId("stored-workout-1") }?.isActive)
    }
}
