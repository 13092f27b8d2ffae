/*
 * Keeps a heart-rate-monitor connection and device auto-discovery in step with whether the
 * activity is in the foreground, the signed-in user, player activity, scan permission and a
 * one-off timeout. The constructor registers the controller on the activity lifecycle and launches
 * three coroutines in the activity's lifecycle scope: a delayed timeout, a pipeline that may
 * disconnect the HEARTRATEMONITOR type, and a pipeline that starts, stops or leaves auto-discovery
 * alone. onResume and onPause feed foregroundState, which both pipelines combine with the other
 * inputs. Companion helpers rebuild strings from char, byte or int data through reflected methods
 * cached in ReflectionCache.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.FragmentActivity
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Type
import com.raltabex.dto.PairedDevice
import com.raltabex.dto.User
import java.lang.reflect.Method
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * All work begins in init, so constructing the controller is enough to start it. The activity must
 * also be a LifecycleHost, because init casts it and the cast throws ClassCastException otherwise.
 */
class OccasionSelectionEpoxyController @InjectConstructor constructor(
    private val sessionStore: SessionStore,
    private val activity: FragmentActivity,
    private val immutableRangeSet: ImmutableRangeSet,
    private val deviceScanner: DeviceScanner,
    private val deviceRegistry: DeviceRegistry,
    private val pairingLabels: PairingLabels,
    private val connectionManager: ConnectionManager,
    private val deviceListMapper: DeviceListMapper
) : AbstractMessageBuilderParent {
    // Stand-in device appended to the user's paired devices when none of them has the expected type
    private val pairedDevice = PairedDevice(
        decode(18 - Gravity.getAbsoluteGravity(0, 0), charArrayOf()).intern(),
        decode(17 - View.MeasureSpec.getSize(0), charArrayOf()).intern(),
        decode(Drawable.resolveOpacity(0, 0) + 17, charArrayOf()).intern()
    )
    /**
     * Starts as null, and filterNotNull hides that null, so neither pipeline produces anything
     * until onResume or onPause has set a value.
     */
    private val foregroundState = MutableStateFlow<Boolean?>(null)
    private val foregroundFlow: Flow<Boolean> = foregroundState.filterNotNull()
    /**
     * Only the coroutine in init changes this, and it does so once, from NOT_TIMED_OUT_YET to
     * TIMED_OUT.
     */
    private val timeoutState = MutableStateFlow(TimeoutState.NOT_TIMED_OUT_YET)
    private val timeoutFlow: StateFlow<TimeoutState> = timeoutState.asStateFlow()

    init {
        // onResume and onPause below are the only writers of foregroundState, so foregroundFlow
        // depends on the callbacks that follow from this registration.
        activity.lifecycle.addObserver(this)
        val host = activity as LifecycleHost
        // Auto-discovery gives up once this timeout has elapsed
        LifecycleScopes.lifecycleScope(host).launch(deviceListMapper.coroutineContext()) {
            // 45000 ms is 45 seconds. After that, every later combination in the discovery
            // pipeline yields Stop instead of Start, unless preventAutoDiscovery is true.
            delay(45000L)
            timeoutState.value = TimeoutState.TIMED_OUT
        }
        // From SDK 31 upward the permission state comes from the scanner. Below that it is a
        // constant Granted, so only the scan request decides.
        val permissionFlow: Flow<PermissionState> = if (Build.VERSION.SDK_INT >= 31) {
            deviceScanner.permissionFlow()
        } else {
            MutableStateFlow(PermissionState.Granted)
        }
        // The result is Granted only when the permission is granted and the request is ready. For
        // example, a granted permission with a request that is not ready gives Denied, as does any
        // non-granted permission.
        val check = combine(
            deviceScanner.scanFlow(),
            permissionFlow
        ) { request: PermissionRequest, permission: PermissionState ->
            if (!PermissionChecks.isGranted(permission)) {
                PermissionState.Denied
            } else if (PermissionChecks.isReady(request)) {
                PermissionState.Granted
            } else {
                PermissionState.Denied
            }
        }
        // flatMapConcat collects each inner combine to completion before it takes the next
        // upstream value. This differs from the transformLatest used below, which cancels the
        // previous inner flow.
        PermissionChecks.permissionFlow(check)
            .flatMapConcat {
                combine(
                    foregroundFlow,
                    deviceRegistry.isPlayerActiveFlow(),
                    sessionStore.userFlow().distinctUntilChanged()
                ) { isInForeground: Boolean, isPlayerActive: Boolean, user: User? ->
                    Triple(isInForeground, isPlayerActive, user)
                }
            }
            .onEach { tuple: Triple<Boolean, Boolean, User?> ->
                val isInForeground = tuple.component1()
                val isPlayerActive = tuple.component2()
                val user = tuple.component3()
                // Keeps the device only when a user is present and the app is either in the
                // foreground or has an active player. For example, a user in the background with
                // an inactive player gives true, while the same user with an active player gives
                // false.
                val disconnecting = !(user != null && (isInForeground || isPlayerActive))
                Timber.Forest.d(
                    "Disconnecting device=" +
                        disconnecting +
                        "; isInForeground=" +
                        isInForeground +
                        ", isPlayerActive=" +
                        isPlayerActive +
                        ", user=" +
                        user,
                    *arrayOfNulls(0)
                )
                if (disconnecting) {
                    // This pipeline only disconnects. A later false result does not reconnect
                    // anything here.
                    connectionManager.disconnect(Type.HEARTRATEMONITOR)
                }
            }
            .launchIn(LifecycleScopes.lifecycleScope(host))
        // Each distinct ThreadEvent reaching the lambda below triggers at most one call on
        // connectionManager.
        FlowOperators.onEachValue(
            PermissionChecks.permissionFlow(check)
                .transformLatest {
                    // transformLatest drops the running inner combine whenever the permission flow
                    // emits again, so only the newest permission value drives discovery.
                    emitAll(
                        combine(
                            foregroundFlow,
                            pairingLabels.preventAutoDiscoveryFlow(),
                            sessionStore.userFlow().distinctUntilChanged(),
                            timeoutFlow
                        ) { isInForeground: Boolean, preventAutoDiscovery: Boolean, user: User?, timeout: TimeoutState ->
                            if (preventAutoDiscovery) {
                                ThreadEvent.Prevent
                            } else if (user != null && isInForeground && timeout != TimeoutState.TIMED_OUT) {
                                ThreadEvent.Start(user)
                            } else {
                                ThreadEvent.Stop
                            }
                        }
                    )
                }
                .distinctUntilChanged()
        ) { event: ThreadEvent ->
            when (event) {
                is ThreadEvent.Prevent -> {
                    // Prevent makes no call, so discovery stays in whatever state the last Start
                    // or Stop left it.
                    Timber.Forest.d("Preventing auto-discovery from stopping or starting.", *arrayOfNulls(0))
                }
                is ThreadEvent.Stop -> {
                    Timber.Forest.d("Stopping auto-discovery.", *arrayOfNulls(0))
                    connectionManager.stopAutoDiscovery()
                }
                is ThreadEvent.Start -> {
                    val user = event.user
                    // The stand-in device is only needed when no paired device has the expected type
                    val useFakeDevice = user.pairedDevices.none { device ->
                        device.pairedDeviceType ==
                            decodeDeviceType(null, byteArrayOf(), 126 - MotionEvent.axisFromString(""), null).intern()
                    }
                    // toMutableList builds a new list, so appending pairedDevice does not change
                    // the user's own pairedDevices.
                    val devices: List<PairedDevice> = if (useFakeDevice) {
                        user.pairedDevices.toMutableList().apply { add(pairedDevice) }
                    } else {
                        user.pairedDevices
                    }
                    // connectionManager receives CompanionDevice values, so the PairedDevice list
                    // is converted through immutableRangeSet first.
                    val evvoTra: List<CompanionDevice> = immutableRangeSet.toEvvoTra(devices)
                    Timber.Forest.d("Starting auto-discovery; using fake device=" + useFakeDevice, *arrayOfNulls(0))
                    connectionManager.startAutoDiscovery(evvoTra)
                }
            }
        }.launchIn(LifecycleScopes.lifecycleScope(host))
    }

    /**
     * Sets foreground to true, which can turn a Stop into a Start and can clear the disconnect
     * condition.
     */
    override fun onResume(activity: LifecycleHost) {
        foregroundState.value = true
    }

    /**
     * Sets foreground to false, which leads to Stop unless discovery is prevented, and to a
     * disconnect unless the player is active.
     */
    override fun onPause(activity: LifecycleHost) {
        foregroundState.value = false
    }

    /**
     * Holds the keys, alphabet and flags shared by the two string decoders. Every reflected method
     * is looked up once and reused from ReflectionCache.methods.
     */
    companion object {
        private val secondShiftKey = '\uf58f'
        private val firstAddKey = '\ua560'
        private val firstShiftKey = '\u6432'
        private val secondAddKey = '\u8ee7'

        /**
         * Both flags are constant true, so decodeDeviceType always takes its byte branch and
         * returns from there.
         */
        private val deviceTypeAlphabet = charArrayOf()
        private val deviceTypeKey = 42539439
        private val useByteData = true
        private val useCharData = true

        // Decodes a string stored as pairs of chars, each pair mixed over 16 rounds
        private fun decode(length: Int, data: CharArray): String {
            // Nothing in this method increments state.index. The loop relies on the reflected call
            // after each pair to move it forward.
            val state = DecodeState()
            val result = CharArray(data.size)
            state.index = 0
            val pair = CharArray(2)
            // Data is consumed two chars at a time, so data.size must be even, or data[state.index
            // + 1] goes out of range.
            while (state.index < data.size) {
                pair[0] = data[state.index]
                pair[1] = data[state.index + 1]
                // sum starts at 58224 and falls by 40503 after each round, as Int arithmetic:
                // 17721 after the first round and -22782 after the second.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val low = pair[1]
                    val high = pair[0]
                    // The key term is the code of firstAddKey xored with the 64-bit constant and
                    // then narrowed through toInt().toChar() to 16 bits, before being added to
                    // high shifted left by 4.
                    val mixed = (high.code + sum) xor
                        ((high.code shl 4) + (firstAddKey.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                    val shifted = high.code ushr 5
                    val first = try {
                        // Both lookups in this loop use the same cache key, so whichever runs
                        // first fills the cache for the other.
                        var method = ReflectionCache.methods[1975772193]
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionCache.loadClass(
                                Color.blue(0),
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 15,
                                (58394 - (Process.myPid() shr 22)).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[1975772193] = method
                        }
                        (method as Method).invoke(null, low.code, mixed, shifted, firstShiftKey.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps errors thrown by the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // exception.
                        throw e.cause ?: e
                    }
                    // The order matters here: the second half-step reads the low char already
                    // replaced by first, not the original one.
                    pair[1] = first
                    val high2 = pair[0]
                    val mixed2 = (first.code + sum) xor
                        ((first.code shl 4) + (secondAddKey.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                    val shifted2 = first.code ushr 5
                    val second = try {
                        var method = ReflectionCache.methods[1975772193]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                TextUtils.indexOf("", '0', 0) + 1,
                                Color.alpha(0) + 16,
                                (58394 - KeyEvent.normalizeMetaState(0)).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[1975772193] = method
                        }
                        (method as Method).invoke(null, high2.code, mixed2, shifted2, secondShiftKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = second
                    sum -= 40503
                    round++
                }
                // Each pair is written back to the same positions it was read from, once all 16
                // rounds are done.
                result[state.index] = pair[0]
                result[state.index + 1] = pair[1]
                try {
                    var method = ReflectionCache.methods[-1608582974]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            -16777216 - Color.rgb(0, 0, 0),
                            16 - View.resolveSize(0, 0),
                            (TextUtils.getTrimmedLength("") + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1608582974] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned. String throws IndexOutOfBoundsException
            // when length is greater than data.size.
            return String(result, 0, length)
        }

        // Decodes a string by indexing into the alphabet, reading the index data backwards
        private fun decodeDeviceType(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?): String {
            // cursor carries index and length. In the byte and char branches, the index is moved
            // only by the reflected call.
            val cursor = ParameterHandlerFieldMap()
            var alphabet = deviceTypeAlphabet
            val length = alphabet.size
            val mapped = CharArray(length)
            var i = 0
            // Each alphabet char is passed through a reflected one-int method, and the mapped copy
            // replaces the alphabet before any lookup.
            while (i < length) {
                val c = alphabet[i]
                val mappedChar = try {
                    var method = ReflectionCache.methods[1951144546]
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getKeyRepeatDelay() shr 16,
                            16 - Gravity.getAbsoluteGravity(0, 0),
                            ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 58393).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1951144546] = method
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mapped[i] = mappedChar
                i++
            }
            alphabet = mapped
            // The subtracted key is not deviceTypeKey itself but the result of passing it through
            // a reflected method.
            val key = try {
                var method = ReflectionCache.methods[1949446459]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        ExpandableListView.getPackedPositionChild(0L) + 1,
                        16 - KeyEvent.normalizeMetaState(0),
                        (TextUtils.indexOf("", "") + 58394).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1949446459] = method
                }
                (method as Method).invoke(null, deviceTypeKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteData) {
                cursor.length = bytes!!.size
                val out = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Data is read from the end: with length 3, out[0] comes from bytes[2]. Here
                    // the offset is added to the byte to pick the alphabet slot, and the key is
                    // then subtracted from that char's code.
                    out[cursor.index] = (alphabet[bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    try {
                        var method = ReflectionCache.methods[1773517707]
                        if (method == null) {
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionCache.loadClass(
                                -1 - TextUtils.indexOf("", '0'),
                                (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 16,
                                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 58393).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[1773517707] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(out)
            }
            if (useCharData) {
                cursor.length = chars!!.size
                val out = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Unlike the byte branch, this branch subtracts the offset from each char's
                    // code to get the alphabet index.
                    out[cursor.index] = (alphabet[chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    try {
                        var method = ReflectionCache.methods[1773517707]
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (ReflectionCache.loadClass(
                                Process.myPid() shr 22,
                                16 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 58393).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[1773517707] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(out)
            }
            // The int branch advances the cursor itself and makes no reflected call.
            cursor.length = ints!!.size
            val out = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                out[cursor.index] = (alphabet[ints[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                cursor.index = cursor.index + 1
            }
            return String(out)
        }
    }
}
