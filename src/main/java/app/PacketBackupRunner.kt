/*
 * Decides the outcome of one backup run for the workout identified by uuid and returns it as a
 * WorkManager result. runBackup checks AccountStateChecks.isBackupBlocked, the backupEnabled
 * toggle and the attempt limit. Only when all three pass does it record an attempt and call
 * backupWorkout. backupWorkout ends missing or skipped Freestyle workouts with success and passes
 * the rest to uploadBackup. Both toggles are read once in init, so a toggle change reaches only
 * instances built afterwards.
 */
package app

import androidx.work.ListenableWorker
import upload.WorkoutPacketUploader as PacketBackupUploader
import o.FeatureToggles
import o.WorkoutSummaryDao as WorkoutRepository
import o.HealthCheck as EventLogger
import toggles.AppToggles as FeatureToggleKeys
import toggles.FeatureToggle
import o.KotshiPolarisTagJsonAdapter as AccountState
import o.SchedulerChecks as AccountStateChecks
import shared.WorkoutProvider as WorkoutType

public final class PacketBackupRunner @InjectConstructor public constructor(
    private val purchaseDetails: WorkoutRepository,
    private val dataSource: BackupAttemptStore,
    exchanges: FeatureToggles,
    private val tagAdapter: AccountState,
    private val healthChecker: EventLogger,
    private val positionSource: PacketBackupUploader,
) {
    /**
     * Fixed at construction; when false, every runBackup call returns failure.
     */
    private final val backupEnabled: Boolean
    /**
     * When true, backupWorkout returns success for Freestyle workouts without uploading them.
     */
    private final val skipFreestyle: Boolean

    public companion object {}

    init {
        this.backupEnabled = exchanges.isEnabled(FeatureToggleKeys.lemon as FeatureToggle)
        this.skipFreestyle = exchanges.isEnabled(FeatureToggleKeys.mochi as FeatureToggle)
    }

    public suspend fun runBackup(uuid: String, logLevel: Int): ListenableWorker.Result {
        // A blocked account or a disabled toggle returns failure before hasExceededAttempts runs,
        // so dataSource is neither updated nor marked abandoned.
        if (!AccountStateChecks.isBackupBlocked(this.tagAdapter) && this.backupEnabled) {
            if (!hasExceededAttempts(uuid, logLevel)) {
                // The attempt is recorded before loading or uploading, so it counts even when the
                // run later ends in retry.
                this.dataSource.recordAttempt(uuid)
                return this.backupWorkout(uuid)
            }
        }

        return ListenableWorker.Result.failure()
    }

    private suspend fun backupWorkout(uuid: String): ListenableWorker.Result {
        val workout: WorkoutSummary? = this.purchaseDetails.findByWorkoutId(uuid)
        if (workout == null) {
            this.healthChecker.log("Packet Backup Worker failed to get workout", mapOf("workout-id" to uuid))
            // Success rather than retry ends the work, since rerunning would not find the workout
            // either.
            return ListenableWorker.Result.success()
        }

        // Freestyle workouts are skipped while the toggle is on.
        if (WorkoutType.valueOf(workout.workoutConfiguration) == WorkoutType.Freestyle && this.skipFreestyle) {
            this.healthChecker.log("Packet Backup Worker run for freestyle (no-op)", mapOf("workout-id" to uuid))
            return ListenableWorker.Result.success()
        }

        return this.uploadBackup(uuid)
    }

    private suspend fun uploadBackup(uuid: String): ListenableWorker.Result {
        val result = this.positionSource.uploadWorkout(uuid)
        // Any failed upload becomes retry, never failure, so WorkManager schedules the work again.
        return if (result.isSuccess) ListenableWorker.Result.success() else ListenableWorker.Result.retry()
    }

    // Gives up on the workout once five attempts have been made.
    private fun hasExceededAttempts(uuid: String, logLevel: Int): Boolean {
        val exceeded: Boolean
        // For example, logLevel 4 returns false and leaves the store alone, while 5 marks uuid
        // abandoned and returns true, so runBackup reports failure.
        if (logLevel >= 5) {
            this.dataSource.markAbandoned(uuid)
            exceeded = true
        } else {
            exceeded = false
        }

        return exceeded
    }
}
