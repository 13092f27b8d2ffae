/*
 * A WorkManager coroutine worker that passes its input workout ID and current attempt count to an
 * injected backup runner and returns that runner's Result.
 */
package com.calmevan.inclass.common.packets.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.PacketBackupRunner as PacketUploader
import javax.inject.Inject

class PacketBackupWorker @Inject constructor(
    context: Context,
    private val workerParams: WorkerParameters,
    private val packetUploader: PacketUploader
) : CoroutineWorker(context, workerParams) {

    private val workoutId: String?
        get() = workerParams.inputData.getString("workout_id")

    override suspend fun doWork(): Result {
        val workoutId = workoutId ?: return Result.failure()
        // runAttemptCount is 0 on the first run and goes up by one each time WorkManager retries
        // this work.
        return packetUploader.runBackup(workoutId, runAttemptCount)
    }
}
