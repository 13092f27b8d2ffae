/*
 * Drives companion device pairing and onboarding for a view model. initialize collects the
 * manager's pairing status, maps each value through pairingTracker and publishes distinct results
 * in state. Other methods send pairing phases or commands to the same manager, or launch
 * coroutines in scopeOf(this) that wait for a connected or paired device, pair it and record
 * onboarding for the current user in storage. state holds Idle until initialize has run and the
 * first status arrives. The companion's decode routine builds the string that is logged after an
 * onboarding request completes.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.evvotra.core.EvvoTraManager
import com.raltabex.dto.onboard.HestiaOnboardRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import timber.log.Timber
import java.lang.reflect.Method
import kotlin.math.sign
import javax.inject.Inject

/**
 * View model for companion device pairing and user onboarding.
 */
internal class OnboardingViewModel @Inject constructor(
    private val evvoTraManager: EvvoTraManager,
    private val pairingTracker: PairingTracker,
    private val dispatchers: DispatcherProvider,
    private val userSession: UserSession,
    private val bitmapHolder: BitmapHolder,
    private val sequenceTracker: SequenceTracker,
    private val jobHandler: JobHandler,
    private val storage: Storage
) : ViewModelBase(), LifecycleAware {
    /**
     * Starts as Idle; in this class only the collector started by initialize writes it.
     */
    val state: MutableStateFlow<OnboardingState> = MutableStateFlow(OnboardingState.Idle)

    /**
     * The first flowOn moves the logging, mapping and distinctUntilChanged steps onto the
     * background dispatcher. The second flowOn makes the state assignment run on main. Repeated
     * equal states are dropped before they reach state.
     */
    override fun initialize() {
        evvoTraManager.pairingStatus
            .onEach { Timber.d(it.toString()) }
            .map { pairingTracker.toState(it) }
            .distinctUntilChanged()
            .onEach { Timber.d(it.toString()) }
            .flowOn(dispatchers.background())
            .onEach { state.value = it }
            .flowOn(dispatchers.main())
            .launchIn(scopeOf(this))
    }

    /**
     * Sends PairingPhase.START to the manager.
     */
    fun stopPairing() {
        evvoTraManager.send(PairingPhase.START)
    }

    fun onSegmentTransition() {
        evvoTraManager.send(PairingPhase.SEGMENT_TRANSITION)
    }

    fun onPairingEnd() {
        evvoTraManager.send(PairingPhase.END)
    }

    /**
     * Sends a PairingRequest built with its default arguments, unlike resetPairingRequest, which
     * passes four explicit values.
     */
    fun onPairingReset() {
        evvoTraManager.send(PairingCommand.PairingRequest())
    }

    /**
     * Returns without sending anything when no user is found or the user has no heart-rate zones.
     * Otherwise the zones are logged and a request built from them by bitmapHolder is sent.
     */
    fun logHeartRateZones() {
        val currentUser = UserLookup.find(userSession.userState())

        val hrZones = currentUser?.heartRateZones ?: return

        val newPairingRequest = bitmapHolder.createRequest(hrZones)

        Timber.d("Current User's HR zones: $hrZones")
        evvoTraManager.send(newPairingRequest)
    }

    fun resetPairingRequest() {
        // Sends a fixed request with the ascending values 80, 95, 110 and 125.
        val newPairingRequest = PairingCommand.PairingRequest(80, 95, 110, 125)
        evvoTraManager.send(newPairingRequest)
    }

    /**
     * Suspends on the background dispatcher until connectedDevice emits a non-null device and uses
     * only that first one. Pairing and the onboard request happen only if canPair is true at that
     * moment; otherwise the coroutine ends without retrying.
     */
    fun fetchOnboardingUser() {
        scopeOf(this).launch(dispatchers.background()) {
            val device: CompanionDevice = evvoTraManager.connectedDevice().filterNotNull().first()
            if (evvoTraManager.canPair()) {
                evvoTraManager.pair(device)
                sendOnboardRequest()
            }
        }
    }

    /**
     * Runs in a separate coroutine on the io dispatcher, so the caller does not wait for it.
     */
    private fun sendOnboardRequest() {
        scopeOf(this).launch(dispatchers.io()) {
            // With no current user the coroutine ends before any storage call.
            val currentUser = UserLookup.find(userSession.userState()) ?: return@launch

            // Awaits the Rx result with flag false; if it fails, the exception ends the coroutine
            // and nothing is logged.
            storage.onboard(currentUser.id, HestiaOnboardRequest(false)).await()

            // decode writes its string into this one-slot array, which is then cast and logged.
            val result = arrayOfNulls<Any>(1)
            decode(
                charArrayOf(),
                (TextUtils.getTrimmedLength("") + 18688).toChar(),
                charArrayOf(),
                charArrayOf(),
                -1349664128 - ImageFormat.getBitsPerPixel(0),
                result
            )
            Timber.d(result[0] as String)
        }
    }

    /**
     * A map with no values yields null, which filterNotNull drops. take(1) makes the flow complete
     * after the first device is handed to sequenceTracker.
     */
    fun observePairing() {
        evvoTraManager.pairedDevices()
            .map { devices -> devices.values.firstOrNull() }
            .filterNotNull()
            .take(1)
            .onEach { device -> sequenceTracker.track(device) }
            .launchIn(scopeOf(this))
    }

    /**
     * Delegates cancellation of running work to jobHandler.
     */
    fun stopJobs() {
        jobHandler.cancel()
    }

    fun onUserChanged() {
        // For each change UserLookup reports, an io coroutine marks the new user onboarded with
        // flag true.
        UserLookup.observeChanges(userSession.userState()) { _, newUser ->
            scopeOf(this@OnboardingViewModel).launch(dispatchers.io()) {
                storage.onboard(newUser.id, HestiaOnboardRequest(true)).await()
            }
        }
    }

    fun onUserReplaced() {
        // Same flow as onUserChanged, but it sends flag false.
        UserLookup.observeChanges(userSession.userState()) { _, newUser ->
            scopeOf(this@OnboardingViewModel).launch(dispatchers.io()) {
                storage.onboard(newUser.id, HestiaOnboardRequest(false)).await()
            }
        }
    }

    /**
     * These constants are used only in decode's final XOR step.
     */
    private companion object {
        private const val KEY_CHAR = '\u19df'
        private const val KEY_LONG = -4777836681104239977L
        private const val KEY_INT = -660465185
        private val MASK = 0xea43607cd8a219dfUL.toLong()

        // Decodes an obfuscated string and stores it in out[0].
        private fun decode(
            table: CharArray,
            seed: Char,
            input: CharArray,
            initial: CharArray,
            shift: Int,
            out: Array<Any?>
        ) {
            // DecodeState carries the loop index and the current char, and the reflective helpers
            // read and update it.
            val state = DecodeState()
            // Copies keep the caller's arrays unchanged while registers and lookup are mutated.
            val registers = initial.copyOf()
            val lookup = table.copyOf()
            // Mixes the seed into the first register before the loop.
            registers[0] = (registers[0].code xor seed.code).toChar()
            // Adds the shift to the third lookup entry before any character is produced.
            lookup[2] = (lookup[2].code + shift.toChar().code).toChar()
            val result = CharArray(input.size)
            state.index = 0
            // Each pass produces one output char, so result has exactly input.size chars.
            while (state.index < input.size) {
                val first = try {
                    // Each helper is resolved through ReflectionCache under a fixed integer key
                    // and stored back, so the lookup runs once per key and later calls reuse the
                    // cached Method.
                    var method = ReflectionCache.methods[-1388662693]
                    if (method == null) {
                        method = (ReflectionCache.classFor(
                            16 - Color.argb(0, 0, 0, 0),
                            KeyEvent.normalizeMetaState(0).toChar(),
                            ViewConfiguration.getMinimumFlingVelocity() shr 16
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods[-1388662693] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Unwraps the exception that reflective invoke wraps around the helper's own
                    // throwable, so the caller sees the original error.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methods[-1600013606]
                    if (method == null) {
                        val classIndex = 15 - TextUtils.lastIndexOf("", '0', 0)
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionCache.classFor(
                            classIndex,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            48 - AndroidCharacter.getMirror('0').code
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods[-1600013606] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Register selection cycles through four slots by index modulo 4, and the chosen
                // code is scaled by 32718 before it is passed to the next helper.
                val mixed = registers[state.index % 4].code * 32718
                val picked = lookup[first]
                try {
                    var method = ReflectionCache.methods[-1002323268]
                    if (method == null) {
                        method = (ReflectionCache.classFor(
                            (ViewConfiguration.getTapTimeout() shr 16) + 16,
                            TextUtils.indexOf("", "", 0, 0).toChar(),
                            KeyEvent.keyCodeFromString("")
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[-1002323268] = method
                    }
                    (method as Method).invoke(null, state, mixed, picked.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The weighted register value and the current lookup entry feed the helper that
                // returns the replacement lookup char.
                val weighted = registers[second].code * 32718
                val current = lookup[first]
                val next = try {
                    var method = ReflectionCache.methods[-200592430]
                    if (method == null) {
                        val classIndex = 17 - SystemClock.uptimeMillis().sign
                        val classKey = View.MeasureSpec.getSize(0).toChar()
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.classFor(classIndex, classKey, packedPosition.sign + 1) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-200592430] = method
                    }
                    (method as Method).invoke(null, weighted, current.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Updates lookup and registers in the slot chosen by second, so later passes
                // depend on earlier ones.
                lookup[second] = next
                registers[second] = state.current
                // The output char is the updated register XOR the input char, further XORed with
                // values derived from the key constants and MASK, then narrowed back to a char.
                result[state.index] = ((registers[second].code xor input[state.index].code).toLong()
                        xor (KEY_LONG xor MASK)
                        xor (KEY_INT.toLong() xor MASK).toInt().toLong()
                        xor (KEY_CHAR.code.toLong() xor MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // Writes the finished string to out[0], the only result the caller reads.
            out[0] = String(result)
        }
    }
}
