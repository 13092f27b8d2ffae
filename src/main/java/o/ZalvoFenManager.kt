/*
 * Tracks one active workout at a time and runs its work on the coroutine scope handed to start: it
 * records the workout's start, turns incoming packets into stored rows tagged with the workout's
 * remote id and time offsets, and on stop either deletes the workout or marks it inactive and
 * stops its listener. start must come first, because handlePackets and stop do nothing while
 * currentWorkoutId is null.
 */
package o

import com.calmevan.database.CallistoDatabase
import com.calmevan.inclass.common.packets.dto.Packet
import com.calmevan.inclass.common.packets.dto.toRaltabexPacket
import com.calmevan.inclass.dto.DigitalFitnessDiscipline
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ZalvoFenManager @Inject constructor(
    private val database: CallistoDatabase,
    private val workoutRepository: WorkoutRepository,
    private val dispatchers: CoroutineContextProvider,
    private val listenerRegistry: ListenerRegistry,
    private val analyticsTracker: AnalyticsTracker,
    private val uploadSettings: UploadSettings
) {

    /**
     * Set by start and cleared by stop; while it is null, incoming packets are dropped.
     */
    var currentWorkoutId: String? = null
    var scope: CoroutineScope? = null

    fun handlePackets(packets: List<Packet>) {
        val workoutId = currentWorkoutId ?: return
        scope?.launch(dispatchers.context()) {
            val workout = workoutRepository.getWorkout(workoutId)
            // If the workout cannot be found, the whole batch is dropped and only its size is
            // reported.
            if (workout == null) {
                analyticsTracker.track(
                    "handle packets failed to get workout",
                    mapOf("workout-id" to workoutId, "packet-count" to packets.size.toString())
                )
                return@launch
            }
            // Both offsets are truncated to whole seconds, so 1999 ms becomes 1 and -1500 ms
            // becomes -1.
            val playbackOffsetSeconds =
                TimeUnit.MILLISECONDS.toSeconds(uploadSettings.playbackOffsetMillis.value).toInt()
            val clockOffsetSeconds =
                TimeUnit.MILLISECONDS.toSeconds(uploadSettings.clockOffsetMillis.value).toInt()
            val raltabexPackets = packets.map {
                it.toRaltabexPacket(workout.remoteId, playbackOffsetSeconds, clockOffsetSeconds)
            }
            database.raltabexPacketDao().insertAll(raltabexPackets)
        }
    }

    fun start(
        workoutId: String,
        scope: CoroutineScope,
        discipline: DigitalFitnessDiscipline,
        providerType: ProviderType
    ) {
        currentWorkoutId = workoutId
        this.scope = scope
        scope.launch(dispatchers.context()) {
            workoutRepository.startWorkout(workoutId, discipline, providerType)
        }
    }

    fun stop(uploadFinalPackets: Boolean) {
        val workoutId = currentWorkoutId
        if (workoutId != null) {
            scope?.launch(dispatchers.context()) {
                val attributes = mapOf("workout-id" to workoutId)
                val workout = workoutRepository.getWorkout(workoutId)
                if (workout == null) {
                    analyticsTracker.track("stop packet failed to get workout", attributes)
                    return@launch
                }
                // With uploadFinalPackets false, the workout is deleted, and neither the inactive
                // flag nor the listener is touched.
                if (!uploadFinalPackets) {
                    workoutRepository.deleteWorkout(workout)
                    analyticsTracker.track("deleting workout and skipping final packet upload", attributes)
                    return@launch
                }
                // Mark the workout as no longer active before the listener is stopped
                workoutRepository.updateWorkout(workout.copy(isActive = false))
                // valueOf throws if the stored string matches no constant; Freestyle workouts only
                // log an event, and every other provider has its listener stopped.
                when (ProviderType.valueOf(workout.providerType)) {
                    ProviderType.Freestyle -> analyticsTracker.track("stop packet listener - Freestyle", attributes)
                    else -> listenerRegistry.stopListener(workoutId)
                }
            }
        }
        // Cleared at once, before the launched coroutine runs, which keeps its own copy of the id;
        // packets arriving after stop are dropped.
        currentWorkoutId = null
    }
}
