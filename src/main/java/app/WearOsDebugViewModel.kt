/*
 * Backs a debug screen for a phone-to-watch link. It exposes two streams, one listing nearby watch
 * devices and one giving the current auth sync state, and turns each screen action into a single
 * call on one collaborator: the message callbacks, the array validator, the sync service or the
 * renderer. The class keeps no state of its own beyond the two streams it builds at construction,
 * so calls can come in any order and each one only forwards its arguments.
 */
package app

import androidx.lifecycle.ViewModel as BaseViewModel
import com.calmevan.wearos.common.auth.AuthSyncState
import com.calmevan.wearos.common.auth.WearOsAuthSyncStateHandler
import com.calmevan.wearos.common.capabilities.WearNetworkDevice
import com.calmevan.wearos.common.capabilities.WearNetworkDeviceType
import com.calmevan.wearos.common.capabilities.WearOsDeviceManager
import com.calmevan.wearos.common.data.StreakProgress
import com.calmevan.wearos.common.data.Weekday
import com.calmevan.wearos.common.data.WelleTiaDayState
import com.calmevan.wearos.common.data.WelleTiaState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * All collaborators come in through the constructor, so the debug screen can only act on the
 * device link through them.
 */
class WearOsDebugViewModel @InjectConstructor constructor(
    private val deviceManager: WearOsDeviceManager,
    private val watchMessageCallbacks: WatchMessageCallbacks,
    private val arrayValidator: ArrayValidator,
    private val authSyncStateHandler: WearOsAuthSyncStateHandler,
    private val watchSyncService: WatchSyncService,
    private val renderer: Renderer
) :
    BaseViewModel() {
    /**
     * Built once when the view model is created, and it also lists devices whose type could not be
     * identified, not only watches.
     */
    val devices: Flow<List<WearNetworkDevice>> = deviceManager.queryForDevicesOfType(
        listOf(
            WearNetworkDeviceType.WATCH,
            WearNetworkDeviceType.UNKNOWN
        )
    )
    /**
     * Handed straight from the handler, so the screen always reads the handler's current value and
     * never a copy held here.
     */
    val authSyncState: StateFlow<AuthSyncState> = authSyncStateHandler.authenticationSyncState

    fun refresh() {
        watchMessageCallbacks.refresh()
    }

    fun sendMessage(message: String) {
        watchMessageCallbacks.sendMessage(message)
    }

    // Sends sample workout data to the watch.
    fun sendWorkout() {
        watchMessageCallbacks.sendWorkout(
            "1",
            "Today, we work out, with a long name for the workout",
            "Sam Taylor",
            "https://images.example/workouts/sample.jpg",
            600,
            60,
            listOf(0, 127, 147, 166, 186),
            0,
            true
        )
    }

    fun sendCancel(id: String) {
        watchMessageCallbacks.sendCancel(id)
    }

    /**
     * Reports whatever the validator holds for the tag at the time of the call, since nothing is
     * cached here.
     */
    fun isCancelled(tag: String) = arrayValidator.isCancelled(tag)

    fun remove(tag: String) {
        arrayValidator.remove(tag)
    }

    fun reset() {
        watchMessageCallbacks.reset()
    }

    fun clearAll() {
        watchMessageCallbacks.clearAll()
    }

    // Sends a sample weekly streak to the watch.
    fun sendStreak() {
        // Seven fixed entries, Monday through Sunday, cover every progress state: one complete
        // day, one missed day, today, and four future days.
        watchMessageCallbacks.sendStreak(
            WelleTiaState.Data(
                listOf(
                    WelleTiaDayState(Weekday.Monday, StreakProgress.Complete),
                    WelleTiaDayState(Weekday.Tuesday, StreakProgress.Missed),
                    WelleTiaDayState(Weekday.Wednesday, StreakProgress.Today),
                    WelleTiaDayState(Weekday.Thursday, StreakProgress.Future),
                    WelleTiaDayState(Weekday.Friday, StreakProgress.Future),
                    WelleTiaDayState(Weekday.Saturday, StreakProgress.Future),
                    WelleTiaDayState(Weekday.Sunday, StreakProgress.Future)
                ),
                "3/20/2023"
            )
        )
    }

    fun close() {
        watchMessageCallbacks.close()
    }

    fun sync() {
        // The sync is started with a scope taken from this view model through scopeOf.
        watchSyncService.startSync(scopeOf(this))
    }

    fun stopRendering() {
        renderer.stopRendering()
    }

    fun sendRequest(args: String) {
        watchMessageCallbacks.sendRequest(args)
    }
}
