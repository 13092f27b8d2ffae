/*
 * Uploads one offline-recorded workout in ordered stages: it loads the stored summary, posts a
 * body built from the summary and its latest packet to the offline workout API, uploads the
 * workout through the S3 uploader, then deletes the local row. A failure in loading, posting or
 * uploading ends the work with a failure result, so each stage runs only after the previous one
 * succeeded. A failed delete is only logged and the result is still success.
 */
package o

import androidx.work.ListenableWorker
import com.calmevan.inclass.common.packets.dto.OfflineWorkoutPostBody
import com.calmevan.inclass.common.packets.dto.toFinalPacket
import com.calmevan.inclass.dto.DigitalFitnessDiscipline
import com.calmevan.inclass.dto.toFitnessDisciplineDtoString
import org.joda.time.DateTime
import app.WorkoutSummary as Workout
import o.PacketDao as WorkoutPoller
import o.RaltabexPacket as WorkoutResult
import o.WorkoutSummaryDao as WorkoutRepository
import o._find as S3KeyBuilder
import o.PercentageCalculator as UploadMetrics
import app.WorkoutConnectivityEvent as UploadCounts
import upload.WorkoutPacketUploader as S3Uploader

class OfflineUploadWorker @Inject constructor(
    private val logger: HealthCheck,
    private val offlineWorkoutApi: OfflineWorkoutApi,
    private val poller: WorkoutPoller,
    private val s3Uploader: S3Uploader,
    private val workoutRepository: WorkoutRepository,
    private val s3KeyBuilder: S3KeyBuilder,
    private val metrics: UploadMetrics,
) {
    suspend fun uploadOfflineWorkout(workoutId: String): ListenableWorker.Result {
        val workoutFilter = mapOf("workout-id" to workoutId)

        val workout = workoutRepository.findByWorkoutId(workoutId)
            ?: run {
                logger.log("OfflineUploadWorker failed to get workout from the database", workoutFilter)
                return ListenableWorker.Result.failure()
            }

        var postFailed = false
        postWorkout(workoutId, workout).onFailure {
            logger.log("OfflineUploadWorker failed - POST workout/offline", workoutFilter)
            postFailed = true
        }

        // Returning here keeps the S3 upload from running for a workout the API did not accept.
        if (postFailed) return ListenableWorker.Result.failure()

        s3Uploader.uploadWorkout(workoutId).onFailure {
            logger.log("OfflineUploadWorker failed - s3 upload error", workoutFilter)
            return ListenableWorker.Result.failure()
        }
        // Delete runs only after both remote steps succeeded; if it throws, the row stays in the
        // database but the worker still reports success.
        kotlin.runCatching { workoutRepository.delete(workout) }
            .onFailure { logger.log("OfflineUploadWorker delete workout failed, e: ${it.message}", workoutFilter) }

        return ListenableWorker.Result.success()
    }

    private suspend fun postWorkout(workoutId: String, workout: Workout): Result<Unit> {
        // valueOf throws for a stored name that matches no constant, and this call sits outside
        // runCatching, so that exception leaves postWorkout rather than becoming a failure Result.
        val discipline = DigitalFitnessDiscipline.valueOf(workout.digitalFitnessDiscipline)
        // With no packet for this summary id, the post fails with an empty-message exception.
        val result = poller.getLatestByWorkoutSummaryId(workout.id)
            ?: return Result.failure(Exception(""))
        val finishTime = DateTime(workout.createdAt).toString(ApiDateFormat.INotificationSideChannel)
        val sampleCount = countOf(result, workout)
        val body = OfflineWorkoutPostBody(
            createdAt = finishTime,
            workoutId = workoutId,
            isOutdoor = discipline.isOutdoor,
            fitnessDiscipline = discipline.toFitnessDisciplineDtoString(),
            finalPacket = result.toFinalPacket(workoutId),
            durationInSeconds = sampleCount.toLong(),
        )

        // Each connection duration goes to percentOf together with the sample count; a null
        // duration becomes 0.
        val encorePartitionSize = (result.networkConnectionDurationInSeconds?.let { metrics.percentOf(it, sampleCount) } ?: 0)
        val liveEncorePartitionSize = (result.gpsConnectionDurationInSeconds?.let { metrics.percentOf(it, sampleCount) } ?: 0)
        val postResult = kotlin.runCatching {
            // The key is built inside runCatching, so an exception while building it is handled
            // like a failed post.
            val s3Key = s3KeyBuilder.cancel(UploadCounts(encorePartitionSize, liveEncorePartitionSize))
            offlineWorkoutApi.postOfflineWorkout(body, s3Key)
        }

        return if (postResult.isSuccess) {
            Result.success(Unit)
        } else {
            val e = postResult.exceptionOrNull()
            if (e != null) {
                // A 409 response is treated as a successful post
                if ((e as? retrofit2.HttpException)?.code() != 409) Result.failure(e) else Result.success(Unit)
            } else {
                Result.failure(Exception("Upload result was null"))
            }
        }
    }

    /**
     * The summary's own duration wins unless it is zero: duration 1500 gives 1500, while duration
     * 0 with an offset of 1800 gives 1800.
     */
    private fun countOf(result: WorkoutResult, workout: Workout): Int = if (workout.workoutDurationSeconds == 0) {
        result.secondsOffsetFromStart
    } else {
        workout.workoutDurationSeconds
    }

    companion object
}
