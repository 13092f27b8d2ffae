/*
 * Backs up a workout's stored packets to a remote endpoint and records the outcome on the workout.
 * backUp loads the workout and its packets, runs upload, then saves the workout either marked
 * uploaded or with its retry count raised, and reports the run to analytics. upload gets a target
 * URL from the API, sends all packets as one batch, and reports skip, success or finish to
 * backupState before backUp writes anything.
 */
package app

import com.calmevan.inclass.common.packets.dto.PacketBatchPostPayload
import com.calmevan.inclass.common.packets.dto.toPacket
import kotlin.coroutines.cancellation.CancellationException
import app.ZalvoFenService as PacketApi

class PacketBackupWorker @InjectConstructor constructor(
    private val api: PacketApi,
    private val packetRepository: PacketRepository,
    private val workoutRepository: WorkoutRepository,
    private val analytics: Analytics,
    private val backupState: BackupState,
) {

    /**
     * A missing workout fails early, with no packet load, no upload and no repository write;
     * otherwise the returned Result is the one produced by upload.
     */
    suspend fun backUp(workoutId: String): Result<Unit> {
        val workout = workoutRepository.fetchWorkout(workoutId) ?: run {
            analytics.track(message = ANALYTICS_EVENT_FAILED_TO_GET_WORKOUT, mapOf("workout-id" to workoutId))
            return Result.failure(Throwable("Packet Backup Worker failed to get workout workout-id = $workoutId"))
        }
        val packets = packetRepository.loadPackets(workoutId).map { it.toPacket() }

        // Cancellation is rethrown, so a cancelled run neither raises retryCount nor sends the
        // finished event.
        val result = runCatching { upload(workoutId, packets) }.onFailure { if (it is CancellationException) throw it }

        // Only an exception from upload counts as failure. An empty URL returns normally,
        // so the workout is still marked uploaded.
        val newWorkout = if (result.isSuccess) workout.copy(isUploaded = true) else workout.copy(
            retryCount = workout.retryCount + 1
        )

        workoutRepository.updateWorkout(newWorkout)

        analytics.track(message = ANALYTICS_EVENT_PACKET_BACKUP_FINISHED, mapOf("successfully" to result.toString()))

        return result
    }

    private suspend fun upload(workoutId: String, packets: List<com.calmevan.inclass.common.packets.dto.Packet>) {
        val url = api.getUploadInfo(workoutId).url
        if (url.isEmpty()) {
            backupState.onUploadSkipped(workoutId)
            return
        }
        val payload = PacketBatchPostPayload(packets = packets)
        val response = api.putPackets(url, payload)
        if (response.isSuccessful) backupState.onUploadSucceeded(workoutId)

        backupState.onUploadFinished(workoutId, uploadSucceeded = response.isSuccessful)
        // This throws IllegalStateException only after backupState has been told the outcome;
        // backUp catches it and raises retryCount.
        check(response.isSuccessful) { "Packet upload was unsuccessful for workout-id = $workoutId" }
    }

    companion object {
        private const val ANALYTICS_EVENT_FAILED_TO_GET_WORKOUT = "Packet Backup Worker failed to get workout"
        private const val ANALYTICS_EVENT_PACKET_BACKUP_FINISHED = "PacketBackupWorker has run"
    }
}
