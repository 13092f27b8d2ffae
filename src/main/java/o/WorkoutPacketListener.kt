/*
 * Fans outgoing packets out to up to two destinations: an uploader and an observer. Which
 * destinations are active is settled once at construction, from two feature flags, the workout
 * mode and the collection policy. Later changes to these do not affect an existing instance.
 * start, send and stop each check the same two booleans, so the destinations that get started are
 * the ones that receive packets and get stopped.
 */
package o

import com.calmevan.inclass.common.packets.dto.Packet
import kotlinx.coroutines.CoroutineScope

class WorkoutPacketListener @Injected constructor(
    private val uploader: PacketUploader,
    private val listener: PacketObserver,
    settings: FeatureFlags,
    private val modeSource: WorkoutModeHolder,
    private val disciplineSource: DisciplineHolder,
    private val collection: CollectionPolicy,
) : PacketSubscriber {

    private val hasSettingA = settings.isEnabled(PacketFlags.listenerFlag)
    private val hasSettingB = settings.isEnabled(PacketFlags.freestyleListenerFlag)

    /**
     * Reads the mode once; a null mode counts as not Freestyle.
     */
    private val isFreestyle = modeSource.workoutMode.value == WorkoutMode.Freestyle
    /**
     * Uploading is skipped only when the freestyle flag is on and the mode is Freestyle. For
     * example, listenerFlag alone in Freestyle still uploads.
     */
    private val forwardsToUploader = !(hasSettingB && isFreestyle)
    /**
     * Independent of forwardsToUploader, so both destinations, one or neither may be active.
     */
    private val listening = hasCollectionAccess() && (hasSettingA || hasSettingB)

    /**
     * Start the observer.
     *
     * @param sessionId The session ID
     * @param scope Coroutine scope
     */
    fun start(sessionId: String, scope: CoroutineScope) {
        if (forwardsToUploader) {
            uploader.start(sessionId, scope)
        }
        if (listening) {
            // A missing discipline or mode throws IllegalStateException, but only after the
            // uploader has already been started.
            val discipline = disciplineSource.discipline.value ?: error("Starting a packet listener without a fitness discipline")
            val config = modeSource.workoutMode.value ?: error("Starting a packet listener without a workout configuration")
            listener.start(
                sessionId,
                scope,
                discipline,
                config,
            )
        }
    }

    /**
     * Publish a list of [Packet]s for observation
     *
     * @param packets List of [Packet]s to publish
     */
    fun send(packets: List<Packet>) {
        if (forwardsToUploader) {
            uploader.upload(packets)
        }
        if (listening) {
            listener.publish(packets)
        }
    }

    /**
     * Stop the observer
     */
    fun stop() {
        if (forwardsToUploader) {
            uploader.stop()
        }
        if (listening) {
            listener.stop()
        }
    }

    /**
     * Observation is allowed only when the collection policy is not restricted.
     */
    private fun hasCollectionAccess(): Boolean = !CollectionPolicies.isRestricted(collection)
}
