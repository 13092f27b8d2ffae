/*
 * Sends analytics events about heart-rate activity, each filled with a snapshot of the store's
 * current session, name, profile and enabled values. onChange sends HeartRate events to zone
 * tracking and Notice events to notice tracking, and ignores all other events. The connection
 * state holds a short-lived value: setState reverts it to AUTO_CONNECT after ten seconds.
 * trackHeartRateZones reads that value as a label, resets it at once and cancels the pending
 * revert, so each set state is reported in at most one zones event.
 */
package app

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.calmevan.common.dto.CompanionDevice
import com.raltabex.dto.User
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class HeartRateAnalytics @Injected constructor(
    private val tracker: EventTracker,
    private val launcher: ActivityLauncher,
    private val store: HeartRateStore,
    private val activity: FragmentActivity,
    private val dispatchers: DispatcherProvider
) : ChangeListener {

    /**
     * Pending revert coroutine from setState; at most one is kept, and it is null when no revert
     * is pending.
     */
    private var job: Job? = null

    /**
     * AUTO_CONNECT is the resting value, both at start and after any revert or zones event.
     */
    private val _state = MutableStateFlow(ConnectionState.AUTO_CONNECT)
    val state = _state.asStateFlow()

    override fun onChange(event: ChangeEvent) {
        when (event) {
            is ChangeEvent.HeartRate -> {
                trackHeartRateZones(event.payload.device, event.payload.value)
            }
            is ChangeEvent.Notice -> {
                trackNotice(event.device)
            }
            else -> Unit
        }
    }

    /**
     * Runs on the caller's thread, unlike trackNotice, and tags the event with a fixed
     * privacy-notice source.
     */
    fun trackPrivacyNotice(device: CompanionDevice) {
        val activeHeartRateSession = store.sessionFlow().value
        val activeHeartRateSessionId = activeHeartRateSession?.sessionId
        val heartRateSessionImpression = store.nameFlow().value
        val profile = store.profileFlow().value
        // Stays null when no profile is stored.
        val profileType = profile?.let { displayName(it) }
        val connection = store.enabledFlow().value
        tracker.trackEvent(
            PrivacyNoticeEvent(
                device = device,
                source = "Heart Rate Privacy Notice",
                activeHeartRateSession = activeHeartRateSession != null,
                activeHeartRateSessionId = activeHeartRateSessionId,
                heartRateSessionImpression = heartRateSessionImpression,
                profileType = profileType,
                screen = connection
            )
        )
    }

    /**
     * Sets the given state and falls back to AUTO_CONNECT after ten seconds.
     */
    fun setState(state: ConnectionState) {
        // Cancelling first restarts the window: setState at t=0s and again at t=8s reverts at
        // t=18s, not t=10s.
        job?.cancel()
        _state.value = state
        // Runs in the activity's lifecycleScope, so destroying the activity cancels the revert and
        // the last state stays set.
        job = activity.lifecycleScope.launch(dispatchers.io) {
            delay(10.seconds)
            _state.value = ConnectionState.AUTO_CONNECT
        }
    }

    /**
     * Tracks the current state (then reset to AUTO_CONNECT) together with the user's heart rate zones.
     */
    fun trackHeartRateZones(device: CompanionDevice, value: Float? = null) {
        activity.lifecycleScope.launch(dispatchers.io) {
            // The label is read before the reset, so the event carries the state that was active
            // when the heart-rate change arrived.
            val stateLabel = _state.value.label()
            _state.value = ConnectionState.AUTO_CONNECT
            // The state is already reset here, so the pending revert is no longer needed.
            job?.cancel()
            job = null
            // Zones are looked up only for paired devices, and first() suspends until userFlow
            // emits. An empty list becomes null, so unpaired devices and users without zones
            // report the same value.
            val zones = if (isPaired(device)) {
                val user: User = launcher.userFlow().first()
                user.heartRateZones.takeIf { it.isNotEmpty() }
            } else {
                null
            }
            // These store values are read after the user lookup, so they may be newer than the
            // state label.
            val activeHeartRateSession = store.sessionFlow().value
            val activeHeartRateSessionId = activeHeartRateSession?.sessionId
            val heartRateSessionImpression = store.nameFlow().value
            val profile = store.profileFlow().value
            val profileType = profile?.let { displayName(it) }
            val connection = store.enabledFlow().value
            tracker.trackEvent(
                HeartRateZonesEvent(
                    device = device,
                    state = stateLabel,
                    heartRateZones = zones,
                    value = value,
                    activeHeartRateSession = activeHeartRateSession != null,
                    activeHeartRateSessionId = activeHeartRateSessionId,
                    heartRateSessionImpression = heartRateSessionImpression,
                    profileType = profileType,
                    screen = connection
                )
            )
        }
    }

    /**
     * Sends the same fields as trackPrivacyNotice, but on the io dispatcher and with the source
     * set to "None".
     */
    fun trackNotice(device: CompanionDevice) {
        activity.lifecycleScope.launch(dispatchers.io) {
            val activeHeartRateSession = store.sessionFlow().value
            val activeHeartRateSessionId = activeHeartRateSession?.sessionId
            val heartRateSessionImpression = store.nameFlow().value
            val profile = store.profileFlow().value
            val profileType = profile?.let { displayName(it) }
            val connection = store.enabledFlow().value
            tracker.trackEvent(
                PrivacyNoticeEvent(
                    device = device,
                    source = "None",
                    activeHeartRateSession = activeHeartRateSession != null,
                    activeHeartRateSessionId = activeHeartRateSessionId,
                    heartRateSessionImpression = heartRateSessionImpression,
                    profileType = profileType,
                    screen = connection
                )
            )
        }
    }
}
