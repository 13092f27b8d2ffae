/*
 * Tracks one active workout's id and coroutine scope and forwards start, packet batches and stop
 * to a remote store on the io dispatcher. startWorkout must run first to set the id and scope;
 * until then sendPackets and stopWorkout do nothing. Each batch is tagged with the fetched
 * workout's session id and saved to the database. stopWorkout clears the id, so later batches are
 * dropped until the next start.
 */
package o

import com.calmevan.database.CallistoDatabase
import com.calmevan.inclass.common.packets.dto.Packet
import com.calmevan.inclass.common.packets.dto.toRaltabexPacket
import com.calmevan.inclass.dto.DigitalFitnessDiscipline
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PacketSender(
    private val database: CallistoDatabase,
    private val remote: WorkoutRemote,
    private val dispatchers: DispatcherProvider,
    private val launcher: WorkoutLauncher,
    private val logger: ErrorLogger
) {
    /**
     * Set by startWorkout and cleared by stopWorkout; null means no workout is active.
     */
    @JvmField
    var workoutId: String? = null

    @JvmField
    var scope: CoroutineScope? = null

    fun startWorkout(
        workoutId: String,
        scope: CoroutineScope,
        discipline: DigitalFitnessDiscipline,
        description: WorkoutDescription
    ) {
        this.workoutId = workoutId
        this.scope = scope
        scope.launch(dispatchers.io()) {
            remote.startWorkout(workoutId, discipline, description)
        }
    }

    fun sendPackets(packets: List<Packet>) {
        // Captured into locals so the launched coroutine keeps this id even if stopWorkout clears
        // the field meanwhile.
        val workoutId = workoutId ?: return
        val scope = scope ?: return
        scope.launch(dispatchers.io()) {
            // If the workout cannot be fetched, the batch is logged with its size and discarded,
            // with no retry.
            val workout = remote.fetchWorkout(workoutId) ?: run {
                logger.logError(
                    "handle packets failed to get workout",
                    mapOf(
                        "workout-id" to workoutId,
                        "packet-count" to packets.size.toString()
                    )
                )
                return@launch
            }

            val raltabexPackets = packets.map { packet ->
                packet.toRaltabexPacket(workout.sessionId())
            }
            database.raltabexPacketDao().insertAll(raltabexPackets)
        }
    }

    fun stopWorkout() {
        workoutId?.let { workoutId ->
            scope?.launch(dispatchers.io()) {
                val workout = remote.fetchWorkout(workoutId) ?: run {
                    logger.logError(
                        "stop packet failed to get workout",
                        mapOf(
                            "workout-id" to workoutId
                        )
                    )
                    return@launch
                }

                // Marks the workout inactive remotely before handing its id to the launcher.
                remote.stopWorkout(workout.copyWith(isActive = false))
                launcher.launch(workoutId)
            }
        }
        // Cleared at once, before the launched coroutine runs, which works from its captured copy;
        // the scope field is kept.
        workoutId = null
    }
}
