/*
 * A WorkManager coroutine worker that reads a workout ID from its input data and returns whatever
 * Result the injected uploader gives for that ID.
 */
package com.calmevan.inclass.common.packets.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import o.OfflineUploadWorker as OfflineUploader
import javax.inject.Inject

class OfflineUploadWorker @Inject constructor(
    context: Context,
    private val workerParams: WorkerParameters,
    private val uploader: OfflineUploader
) : CoroutineWorker(context, workerParams) {

    private val workoutId: String?
        get() = workerParams.inputData.getString("workout_id")

    override suspend fun doWork(): Result {
        // Without a workout_id the job fails at once, and WorkManager does not retry a failure.
        val workoutId = workoutId ?: return Result.failure()
        return uploader.uploadOfflineWorkout(workoutId)
    }
}
