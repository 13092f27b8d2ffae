package o

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The packet uploads' record, under the name the decompiled factories inject it by
 * (NavigationRailViewFactory's fourth provider, NativeBlurFilter's fifth): when the periodic
 * upload last started, and each workout's last upload outcome until its summary is removed.
 * NavigationRailView knows it as its clock, WorkoutPacketUploader as its packet store.
 */
@Singleton
class PacketUploadRecord @Inject constructor() {
    /** Wall-clock time of the last periodic upload that passed its checks; 0 before any. */
    @Volatile
    private var lastRunStartedAt: Long = 0L

    /** Workout id to whether its packets' last upload succeeded. */
    private val outcomes = ConcurrentHashMap<String, Boolean>()

    fun onRunStarted() {
        lastRunStartedAt = ClockProvider.getInstance().currentTimeMillis()
    }

    fun onUploaded(workoutId: String) {
        outcomes[workoutId] = true
    }

    fun markSynced(workoutId: String) {
        outcomes[workoutId] = true
    }

    fun setUploaded(workoutId: String, uploaded: Boolean) {
        outcomes[workoutId] = uploaded
    }

    /** A saved (removed) or emptied workout leaves the record. */
    fun onSaved(workoutId: String) {
        outcomes.remove(workoutId)
    }

    fun clear(workoutId: String) {
        outcomes.remove(workoutId)
    }
}
