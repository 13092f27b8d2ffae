/*
 * Sends privacy-notice and consent analytics events for a companion device and holds a connection
 * state that falls back to AUTO_CONNECT on its own. Submit events go to loadAndTrackNotice and
 * Dismiss events go to loadNotice; both launch on the activity's lifecycleScope with the
 * configured dispatcher. Both then build an event from the current values of the store's flows and
 * pass it to the tracker. mutableState and job are shared: updateState sets a state and schedules
 * its revert, while loadAndTrackNotice reads that state, resets it and cancels the revert. The
 * companion's decode turns pairs of ints into characters through a 16-round block loop whose keys
 * and round step come from reflectively invoked static methods.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.calmevan.common.dto.CompanionDevice
import java.lang.reflect.Method
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

@Suppress("MaxLineLength")
class HeartRatePrivacyViewModel(
    private val tracker: AnalyticsTracker,
    private val userRepository: UserRepository,
    private val store: PrivacyNoticeStore,
    private val activity: FragmentActivity,
    private val deviceConfig: DeviceConfig
) : ViewEventListener {
    /**
     * Pending revert coroutine from updateState; updateState cancels the previous one before
     * launching a new one, and loadAndTrackNotice cancels and clears it.
     */
    private var job: Job? = null
    // Do NOT expose MutableStateFlow instances.
    private val mutableState: MutableStateFlow<ConnectionState> = MutableStateFlow(
        ConnectionState.AUTO_CONNECT
    )
    private val stateFlow: StateFlow<ConnectionState> = mutableState.asStateFlow()
    /**
     * Read-only view for observers; only this class writes the state.
     */
    val state: StateFlow<ConnectionState>
        get() {
            return stateFlow
        }

    override fun onEvent(event: ViewEvent): Unit {
        when (event) {
            is ViewEvent.Submit -> loadAndTrackNotice(
                event.payload.device(),
                event.payload.score()
            )

            is ViewEvent.Dismiss -> loadNotice(event.state)
        }
    }

    /**
     * Sets the state at once and schedules a reset to AUTO_CONNECT ten seconds later. For example,
     * updateState(A) at 0s followed by updateState(B) at 4s cancels A's timer, so B reverts at
     * 14s. The timer runs in the activity's lifecycleScope, so destroying the activity also
     * cancels it.
     */
    fun updateState(state: ConnectionState): Unit {
        job?.cancel()
        mutableState.value = state
        job = activity.lifecycleScope.launch(deviceConfig.dispatcher) {
            delay(10.seconds)
            mutableState.value = ConnectionState.AUTO_CONNECT
        }
    }

    /**
     * Reads each store flow's current value without suspending, builds a ConsentEvent and tracks
     * it asynchronously. The label flow's value goes into ziState and the provider type into
     * intent.
     */
    fun loadNotice(device: CompanionDevice): Unit {
        activity.lifecycleScope.launch(deviceConfig.dispatcher) {
            val zone = store.zoneFlow().value
            val isCustomZone = zone != null
            val zoneLabel = zone?.label()
            val privacyNoticeId = store.labelFlow().value
            val providerInfo = store.providerFlow().value
            val providerType = providerInfo?.type()
            val consentGiven = store.consentFlow().value
            // For any pid below 4194304 the shift yields 0, so the length is 4, which is the whole
            // four-char output of the two-int input.
            val noticeName = decode((Process.myPid() shr 22) + 4, intArrayOf(-499916211, 1521545937)).intern()
            val action = ConsentEvent(
                device = device,
                privacyNoticeId = noticeName,
                zoneSettingSource = isCustomZone,
                zone = zoneLabel,
                ziState = privacyNoticeId,
                intent = providerType,
                consentGiven = consentGiven
            )
            tracker.trackEvent(action)
        }
    }

    /**
     * Same snapshot and mapping as loadNotice, but it runs synchronously on the caller's thread
     * and uses a literal notice name.
     */
    fun trackConsent(device: CompanionDevice): Unit {
        val zone = store.zoneFlow().value
        val isCustomZone = zone != null
        val zoneLabel = zone?.label()
        val privacyNoticeId = store.labelFlow().value
        val providerInfo = store.providerFlow().value
        val providerType = providerInfo?.type()
        val consentGiven = store.consentFlow().value
        val action = ConsentEvent(
            device = device,
            privacyNoticeId = "Heart Rate Privacy Notice",
            zoneSettingSource = isCustomZone,
            zone = zoneLabel,
            ziState = privacyNoticeId,
            intent = providerType,
            consentGiven = consentGiven
        )
        tracker.trackEvent(action)
    }

    /**
     * Tracks a PrivacyNoticeEvent that includes the pending connection state's label, the optional
     * score and, where supported, the user's heart rate zones.
     */
    fun loadAndTrackNotice(
        device: CompanionDevice,
        score: Float? = null
    ): Unit {
        activity.lifecycleScope.launch(deviceConfig.dispatcher) {
            var isCustomZone = true
            // Must be read before the reset below; reversing the order would always record
            // AUTO_CONNECT's label.
            val zoneLabel = mutableState.value.sourceLabel()
            // This event consumes the pending state, so the state is reset and the ten-second
            // revert is cancelled.
            mutableState.value = ConnectionState.AUTO_CONNECT
            job?.cancel()
            job = null

            // Heart rate zones are only fetched for devices that support them.
            val zonesList: List<Int>? = if (device.supportsHeartRateZones()) {
                // first() suspends until the repository emits a user. An empty zone list becomes
                // null, so the event never carries an empty list.
                val user = userRepository.userFlow().first()
                user.heartRateZones.takeIf { zones ->
                    zones.isNotEmpty()
                }
            } else {
                null
            }

            val zone = store.zoneFlow().value
            isCustomZone = zone != null && isCustomZone
            val zoneLabel1 = zone?.label()
            val privacyNoticeId = store.labelFlow().value
            val providerInfo = store.providerFlow().value
            val type = providerInfo?.type()
            val consentGiven = store.consentFlow().value
            val action = PrivacyNoticeEvent(
                device = device,
                zoneSource = zoneLabel,
                zones = zonesList,
                score = score,
                customZone = isCustomZone,
                zone = zoneLabel1,
                ziType = privacyNoticeId,
                intent = type,
                consentGiven = consentGiven
            )
            tracker.trackEvent(action)
        }
    }

    companion object {
        /**
         * Eighteen entries: indices 0–15 feed the sixteen rounds and 16–17 the final XORs. decode
         * reads this table but transforms each entry into a separate roundKeys array.
         */
        private var decodeKeys = intArrayOf(-1295947637, -2145002944, 1991983177, 1041113229, -206356641, 714291434, 316848539, 1037478614, -713566953, 33904983, -1689043024, -491271689, -665044263, -236436969, -858353616, 993115348, -251415442, 760483858)

        // Decodes an obfuscated string constant from its encoded blocks.
        private fun decode(length: Int, data: IntArray): String {
            // Holds the block index and the two 32-bit halves, and is passed to the reflective
            // helpers that update it.
            val state = CipherState()
            val block = CharArray(4)
            // Two chars per input int. Each block reads data[index] and data[index+1] and writes
            // four chars from index*2, so data must have an even size.
            val output = CharArray(data.size * 2)
            // Each key is passed through the static method "j" on a resolved class. invokeCached
            // runs the class-resolving lambda only on a cache miss.
            val roundKeys = IntArray(decodeKeys.size) { position ->
                invokeCached(1950667890, {
                    val minVolume = AudioTrack.getMinVolume()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    ReflectionCache.resolveClass(
                        if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 15,
                        (Color.rgb(0, 0, 0) + 16835610).toChar()
                    ) as Class<*>
                }, "j", arrayOf<Class<*>?>(Int::class.javaPrimitiveType), decodeKeys[position]) as Int
            }
            state.index = 0
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Rebuilds the original int: the high and low 16-bit chars recombine, so left
                // equals data[index] and right equals data[index+1].
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // roundKeys is modified before and after every block, so each block uses different
                // keys and blocks must be processed in order.
                CipherState.mixKeys(roundKeys)
                for (round in 0 until 16) {
                    // Each round XORs the left half with that round's key and applies
                    // roundFunction. It combines the result with the state through "h", then moves
                    // left to right and the new value to left.
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = invokeCached(-1236057948, {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        ReflectionCache.resolveClass(
                            Color.rgb(0, 0, 0) + 16777216,
                            17 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            (TextUtils.indexOf("", "", 0, 0) + 58394).toChar()
                        ) as Class<*>
                    }, "h", arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java),
                        state, mixed, state, state) as Int
                    state.left = state.right
                    state.right = next
                }
                // Swaps the halves back after the last round, then applies the two remaining keys.
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr keeps the high half from carrying sign bits before the 16-bit truncation.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.mixKeys(roundKeys)
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // Advances the block index.
                invokeCached(-279142732, {
                    ReflectionCache.resolveClass(
                        KeyEvent.getDeadChar(0, 0),
                        15 - ImageFormat.getBitsPerPixel(0),
                        (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()
                    ) as Class<*>
                }, "k", arrayOf<Class<*>?>(Any::class.java, Any::class.java), state, state)
            }
            // Keeps only the first length chars; a length above output.size throws.
            return String(output, 0, length)
        }

        // Looks up a static helper method once, caches it and invokes it, rethrowing the underlying cause.
        private fun invokeCached(
            cacheKey: Int,
            owner: () -> Class<*>,
            name: String,
            parameterTypes: Array<Class<*>?>,
            vararg args: Any?
        ): Any? {
            try {
                // Methods are cached by an int key. A hit skips both class resolution and
                // getMethod.
                var method: Any? = ReflectionCache.methods[cacheKey]
                if (method == null) {
                    method = owner().getMethod(name, *parameterTypes)
                    ReflectionCache.methods[cacheKey] = method
                }
                // The null receiver means only static methods can be invoked here.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwraps the reflective wrapper, so callers see the exception the target threw;
                // when there is no cause, the original is rethrown.
                throw e.cause ?: e
            }
        }
    }
}
