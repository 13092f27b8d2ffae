/*
 * Uploads a workout's stored packets in one bulk request and records the outcome. uploadWorkout
 * finds the scheduled workout, converts its packets and calls uploadPackets, which fetches an
 * upload URL and posts the body. Failures there surface as exceptions, which uploadWorkout turns
 * into a Result before saving the workout's sync state and logging.
 */
package upload

import com.calmevan.inclass.common.packets.dto.BulkZalvoFenBody
import com.calmevan.inclass.common.packets.dto.Packet
import com.calmevan.inclass.common.packets.dto.toPacket
import kotlin.coroutines.cancellation.CancellationException
import javax.inject.Inject as Injectable
import app.WorkoutPacketApi as PacketApi
import o.HealthCheck as Analytics
import o.PacketDao as WorkoutRepository
import o.WorkoutSummaryDao as Scheduler
import o.PacketUploadRecord as PacketStore

class WorkoutPacketUploader @Injectable constructor(
    private val packetApi: PacketApi,
    private val workoutRepository: WorkoutRepository,
    private val scheduler: Scheduler,
    private val analytics: Analytics,
    private val packetStore: PacketStore
) {
    /**
     * Succeeds only when uploadPackets returns normally. An unknown workoutId gives a failure
     * without touching any stored state.
     */
    suspend fun uploadWorkout(workoutId: String): Result<Unit> {
        val scheduledWorkout = scheduler.findByWorkoutId(workoutId)
        if (scheduledWorkout != null) {
            val packets = workoutRepository.getByWorkoutSummaryId(scheduledWorkout.id).map { it.toPacket() }
            // Any exception from fetching the URL or uploading, but a cancellation, becomes a failed
            // result rather than propagating.
            val results = runCatching {
                uploadPackets(workoutId, packets)
            }.onFailure { if (it is CancellationException) throw it }
            // A successful upload marks the workout as uploaded, a failed one counts another attempt
            val newWorkout = if (results.isSuccess) {
                scheduledWorkout.copy(synced = true)
            } else {
                scheduledWorkout.copy(syncAttempts = scheduledWorkout.syncAttempts + 1)
            }
            scheduler.update(newWorkout)
            // The Result's string form is logged, such as Success(kotlin.Unit) or Failure wrapping
            // the thrown exception.
            analytics.log("WorkoutPacketUploader has run", mapOf("successfully" to results.toString()))
            return results
        } else {
            analytics.log(
                "WorkoutPacketUploader failed to get workout",
                mapOf("workout-id" to workoutId)
            )
            // Unlike the upload path, no sync attempt is counted here because there is no workout
            // record to update.
            return Result.failure(Throwable("WorkoutPacketUploader failed to get workout workout-id = $workoutId"))
        }
    }
    private suspend fun uploadPackets(workoutId: String, packets: List<Packet>) {
        val url = packetApi.getZalvoFenInfo(workoutId).url
        // An empty URL clears the stored record and returns normally. The caller then marks the
        // workout synced even though nothing was sent.
        if (url.isEmpty()) {
            packetStore.clear(workoutId)
            return
        }
        val body = BulkZalvoFenBody(packets)
        val uploadPacketBodyResponse = packetApi.uploadBulkPackets(url, body)
        if (uploadPacketBodyResponse.isSuccessful) {
            packetStore.markSynced(workoutId)
        }
        // The outcome is stored before the check, so a failed upload is recorded too. The check
        // then throws IllegalStateException, which uploadWorkout reports as a failed result.
        packetStore.setUploaded(workoutId, uploadPacketBodyResponse.isSuccessful)
        check(uploadPacketBodyResponse.isSuccessful) { "Bulk packet upload was unsuccessful for workout-id = $workoutId" }
    }
}
