/*
 * Queues WorkManager jobs for a workout: a one-time offline upload or packet backup, each carrying
 * the workout id and needing a connected network. Both one-time kinds use the bare workout id as
 * their unique work name. Under KEEP, a later request of either kind is dropped while earlier work
 * for that id is still pending. Scheduling a backup also restarts one shared periodic job.
 */
package o

import com.calmevan.inclass.common.packets.repository.database.PeriodicDatabaseWorker
import com.calmevan.inclass.common.packets.worker.OfflineUploadWorker
import com.calmevan.inclass.common.packets.worker.PacketBackupWorker
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ZalvoFenScheduler @Inject constructor(
    private val workManager: WorkManager
) {

    fun scheduleOfflineUpload(workoutId: String) {
        // Both one-time requests pass the id under the same "workout_id" key.
        val data = Data.Builder()
            .putString("workout_id", workoutId)
            .build()

        val workRequest = OneTimeWorkRequest.Builder(OfflineUploadWorker::class.java)
            .setConstraints(uploadConstraints())
            .setInputData(data)
            .build()

        // This shares a name with the backup for the same workout, so whichever is enqueued first
        // wins while it is still pending.
        workManager.enqueueUniqueWork(
            workoutId,
            ExistingWorkPolicy.KEEP,
            workRequest
        )
    }

    fun schedulePacketBackup(workoutId: String) {
        val data = Data.Builder()
            .putString("workout_id", workoutId)
            .build()

        val workRequest = OneTimeWorkRequest.Builder(PacketBackupWorker::class.java)
            .setConstraints(uploadConstraints())
            .setInputData(data)
            .build()

        workManager.enqueueUniqueWork(
            workoutId,
            ExistingWorkPolicy.KEEP,
            workRequest
        )

        // Because the periodic job uses REPLACE, each backup request restarts its schedule and
        // pushes the next run back by the initial delay.
        schedulePeriodicUpload()
    }

    /** Drops the packet backup still waiting for [workoutId] (the unique work named by its id). */
    fun cancelPacketBackup(workoutId: String) {
        // Upload and backup share this name, so this also cancels a pending offline upload for the
        // same workout.
        workManager.cancelUniqueWork(workoutId)
    }

    // requires a connected network
    private fun uploadConstraints() =
        Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

    private fun schedulePeriodicUpload() {
        // The job repeats every 5 hours, starting 15 minutes after enqueueing, with no network
        // constraint.
        val workRequest = PeriodicWorkRequest.Builder(
            PeriodicDatabaseWorker::class.java,
            PERIODIC_UPLOAD_HOURS,
            TimeUnit.HOURS
        )
            .setInitialDelay(
                FLEX_UPLOAD_INTERVAL,
                TimeUnit.MINUTES
            )
            .build()

        workManager.enqueueUniquePeriodicWork(
            PERIODIC_UPLOAD_TAG,
            ExistingPeriodicWorkPolicy.REPLACE,
            workRequest
        )
    }

    companion object {
        private const val PERIODIC_UPLOAD_TAG = "packet_upload_periodic_task"
        private const val PERIODIC_UPLOAD_HOURS = 5L
        /**
         * This is used as the initial delay in minutes.
         */
        private const val FLEX_UPLOAD_INTERVAL = 15L
    }
}
