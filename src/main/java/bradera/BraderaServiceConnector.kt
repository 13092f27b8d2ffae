/*
 * Binds to a remote watch service, turns the returned binder into a BraderaService interface, and
 * supplies a listener that turns the service's watch status callbacks into states, events and
 * metric samples on a ConnectionStateBus. A caller first calls bindBraderaService, then receives
 * the IBinder in its own ServiceConnection, passes it to wrapBinder, and hands createListener's
 * result to the service. The bind intent's action is not written as a literal.
 * buildStringFromTable assembles it at call time from the companion's encodedChars and keyLong,
 * which initTables fills when the companion object is initialized. Each listener callback looks up
 * the current CompanionDevice through DeviceRepository before it publishes.
 */
package bradera

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.calmevan.common.dto.CompanionDevice
import java.lang.reflect.Method
import kotlin.math.sign
import timber.log.Timber
import o.MethodCache
import common.IndexHolder

class BraderaServiceConnector {

    /**
     * Converts the binder delivered to ServiceConnection.onServiceConnected into the
     * BraderaService interface, so call it only after a bind has produced a binder.
     */
    fun wrapBinder(binder: IBinder): BraderaService {
        val i = 2 % 2
        val next = accessIndex + 75
        indexState = next % 128
        val parity = next % 2
        // Standard AIDL Stub.asInterface returns the local object for a same-process binder and
        // otherwise wraps the binder in a proxy that marshals each call.
        val service = BraderaService.Stub.asInterface(binder)
        val after = indexState + 53
        accessIndex = after % 128
        if (after % 2 == 0) {
            val unused = 92 / 0
        }
        return service
    }

    /**
     * Returns bindService's answer, which only says whether the system found a service to bind.
     * The live connection arrives later through the passed ServiceConnection.
     */
    fun bindBraderaService(context: Context, connection: ServiceConnection, platformType: String, shouldEnable: Boolean): Boolean {
        val i = 2 % 2
        val intent = Intent("")
        // Key, length and offset are derived from platform calls and passed to
        // buildStringFromTable. Offset plus length must stay within encodedChars, because the
        // decode loop indexes encodedChars[offset + i].
        val key = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
        val length = (ViewConfiguration.getPressedStateDuration() shr 16) + 42
        val offset = ViewConfiguration.getLongPressTimeout() shr 16
        // Single-slot array used as an out parameter: buildStringFromTable writes the decoded
        // String into slot 0.
        val result = arrayOfNulls<Any>(1)
        buildStringFromTable(key, length, offset, result)
        intent.action = (result[0] as String).intern()
        intent.setPackage("")
        // These extras travel inside the bind intent, so the service sees them on the Intent it
        // receives in onBind.
        intent.putExtra("com.calmevan.bradera.PlatformType", platformType)
        intent.putExtra("com.calmevan.bradera.ShouldEnable", shouldEnable)
        // Flag 1 is Context.BIND_AUTO_CREATE: the system creates the service if needed and keeps
        // it running while this binding exists.
        val bind = context.bindService(intent, connection, 1)
        val next = indexState + 63
        accessIndex = next % 128
        val parity = next % 2
        return bind
    }

    /**
     * Binder-side implementation that the remote service calls back into. Each callback publishes
     * through one of three routes: emitState for connection states, ConnectionStateBus.dispatch
     * for events, or emitMetrics for samples.
     */
    class WatchConnectionListener internal constructor() : WatchStatusListener.Stub() {
        /**
         * Per-connection sample sequence: onConnected resets it to 0, and onMetrics increments it
         * before use.
         */
        private var sampleCount = 0
        private val handle = ConnectionStateBus.getInstance()
        private val optionHolder = DeviceRepository.getInstance()
        private val sink = TimeSource.getInstance()

        override fun onConnecting() {
            val i = 2 % 2
            val stateBus = handle
            // The result is cast to CompanionDevice, so a null or differently typed return throws
            // here and no Connecting state is emitted.
            val device = DeviceRepository.dispatch(arrayOf<Any?>(optionHolder, false, 1, null), -2078417570, 2078417570, 1) as CompanionDevice
            stateBus.emitState(WatchConnectionState.Connecting(device))
            val next = counterA + 13
            counterB = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        override fun onConnectionsBlocked() {
            val i = 2 % 2
            val stateBus = handle
            // Takes the device from getDevice(true) and publishes a DeviceMessage event instead of
            // a state, so the last emitted connection state stays as it was.
            val device = optionHolder.getDevice(true)
            val event = WatchEvent.DeviceMessage("Connections blocked", device)
            // The bus is passed both as the first array element and, through its identity hash
            // code, as the final argument.
            ConnectionStateBus.dispatch(arrayOf<Any?>(stateBus, event), 202848078, -202848078, System.identityHashCode(stateBus))
            val next = counterB + 87
            counterA = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        override fun onAdditionalConnectionsBlocked() {
            val i = 2 % 2
            val stateBus = handle
            val device = optionHolder.getDevice(true)
            val event = WatchEvent.DeviceMessage("Additional Connections Blocked", device)
            ConnectionStateBus.dispatch(arrayOf<Any?>(stateBus, event), 202848078, -202848078, System.identityHashCode(stateBus))
            val next = counterB + 107
            counterA = next % 128
            val parity = next % 2
        }

        override fun onConnectionError() {
            val i = 2 % 2
            val stateBus = handle
            // A connection error is reported as an Error state. onConnectionTimedOut and onFailed
            // emit the same Error type, and observers can tell the three apart only by the message
            // text.
            val device = DeviceRepository.dispatch(arrayOf<Any?>(optionHolder, false, 1, null), -2078417570, 2078417570, 1) as CompanionDevice
            stateBus.emitState(WatchConnectionState.Error(device, "watch onConnectionError"))
            val next = counterA + 65
            counterB = next % 128
            val parity = next % 2
        }

        override fun onDisconnected() {
            val i = 2 % 2
            val stateBus = handle
            val device = DeviceRepository.dispatch(arrayOf<Any?>(optionHolder, false, 1, null), -2078417570, 2078417570, 1) as CompanionDevice
            // Disconnected carries a fixed reason string alongside the device.
            stateBus.emitState(WatchConnectionState.Disconnected(device, "watch onDisconnected"))
            val next = counterA + 7
            counterB = next % 128
            val parity = next % 2
        }

        override fun onConnectionTimedOut() {
            val i = 2 % 2
            val stateBus = handle
            val device = DeviceRepository.dispatch(arrayOf<Any?>(optionHolder, false, 1, null), -2078417570, 2078417570, 1) as CompanionDevice
            stateBus.emitState(WatchConnectionState.Error(device, "watch onConnectionTimedOut"))
            val next = counterA + 123
            counterB = next % 128
            if (next % 2 != 0) {
                val unused = 53 / 0
            }
        }

        override fun onNfcStatus(status: Int) {
            val i = 2 % 2
            val stateBus = handle
            // No device is attached to this event, and the status is only formatted into text:
            // status 3 becomes "NFC:3".
            val event = WatchEvent.Message("NFC:$status")
            ConnectionStateBus.dispatch(arrayOf<Any?>(stateBus, event), 202848078, -202848078, System.identityHashCode(stateBus))
            val next = counterB + 45
            counterA = next % 128
            val parity = next % 2
        }

        override fun onMetrics(metrics: WatchMetrics) {
            val i = 2 % 2
            val stateBus = handle
            val device = DeviceRepository.dispatch(arrayOf<Any?>(optionHolder, false, 1, null), -2078417570, 2078417570, 1) as CompanionDevice
            val heartRate = metrics.heartRate()
            // The counter is incremented before it is sent. After onConnected the first sample
            // carries sequence 1, the next 2, and so on.
            val sequence = this.sampleCount + 1
            this.sampleCount = sequence
            // The timestamp comes from TimeSource at the moment the callback runs, not from the
            // metrics object.
            val timestamp = this.sink.now()
            val activeEnergy = metrics.activeEnergy()
            val basalEnergy = metrics.basalEnergy()
            val distance = metrics.distance()
            // Samples go through emitMetrics, a separate route from emitState, so metrics never
            // change the connection state.
            stateBus.emitMetrics(WatchMetricsEvent.Sample(device, heartRate, sequence, timestamp, activeEnergy, basalEnergy, distance))
            val next = counterA + 31
            counterB = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        override fun onFailed() {
            val i = 2 % 2
            val stateBus = handle
            // onFailed takes the device from getDevice(true), not from DeviceRepository.dispatch.
            val device = optionHolder.getDevice(true)
            stateBus.emitState(WatchConnectionState.Error(device, "watch onFailed"))
            val next = counterB + 121
            counterA = next % 128
            val parity = next % 2
        }

        override fun onConnected() {
            val i = 2 % 2
            // The counter is reset before Connected is emitted, so sequence numbers restart at 1
            // for each new connection on the same listener instance.
            sampleCount = 0
            val stateBus = handle
            val device = DeviceRepository.dispatch(arrayOf<Any?>(optionHolder, false, 1, null), -2078417570, 2078417570, 1) as CompanionDevice
            stateBus.emitState(WatchConnectionState.Connected(device))
            val next = counterB + 85
            counterA = next % 128
            val parity = next % 2
        }

        override fun onReconnecting() {
            val i = 2 % 2
            // The reconnect is logged before the Reconnecting state is emitted, so the log line
            // appears even if the device lookup below throws.
            Timber.i("received reconnecting message from BraderaService, emitting reconnecting state for apple device")
            val stateBus = handle
            val device = DeviceRepository.dispatch(arrayOf<Any?>(optionHolder, false, 1, null), -2078417570, 2078417570, 1) as CompanionDevice
            stateBus.emitState(WatchConnectionState.Reconnecting(device))
            val next = counterB + 73
            counterA = next % 128
            val parity = next % 2
        }

        companion object {
            private var counterB = 0
            private var counterA = 1
        }
    }

    /**
     * Every call builds a fresh listener with its own sampleCount, so listeners handed out
     * separately never share sequence numbers.
     */
    fun createListener(): WatchStatusListener {
        val i = 2 % 2
        val listener = WatchConnectionListener()
        val next = indexState + 39
        accessIndex = next % 128
        val parity = next % 2
        return listener
    }

    companion object {
        private var counterB = 0
        private var counterA = 1
        private var indexState = 0
        private var encodedChars = CharArray(0)
        private var keyLong = 0L
        private var accessIndex = 1

        /**
         * initTables runs before anything else in the companion, so encodedChars and keyLong are
         * assigned before any decode.
         */
        init {
            initTables()
            val next = indexState + 109
            accessIndex = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Assigns the character table and the long key that buildStringFromTable reads. Calling it
         * again resets both fields.
         */
        internal fun initTables() {
            encodedChars = charArrayOf()
            keyLong = -5630368478685603762L
        }

        // Decodes a string from encodedChars through reflectively resolved helper methods.
        private fun buildStringFromTable(key: Char, length: Int, offset: Int, result: Array<Any?>) {
            val i = 2 % 2
            // holder.index drives both loops, but nothing shown here increments it directly. Only
            // the reflective helper called with (holder, holder) can advance it, so each loop ends
            // only through that call.
            val holder = IndexHolder()
            // The first pass fills one Long per output character, and the second pass narrows each
            // one to a Char.
            val decoded = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                val step = counterB + 109
                counterA = step % 128
                val parity = step % 2
                // The slot this iteration fills, captured before any of the reflective calls run.
                val position = holder.index
                val encoded = encodedChars[offset + holder.index]
                val mixed = try {
                    // Each helper Method is resolved once and stored in MethodCache under an
                    // integer key. Later iterations and later calls reuse it and skip the class
                    // and method lookup.
                    val method = MethodCache.cache.get(1949535832) ?: run {
                        val cls = MethodCache.resolveClass(
                            1 - SystemClock.elapsedRealtime().sign,
                            16 - TextUtils.getCapsMode("", 0, 0),
                            ((ViewConfiguration.getTouchSlop() shr 8) + 58394).toChar()
                        ) as Class<*>
                        cls.getMethod("", Integer.TYPE).also {
                            MethodCache.cache.put(1949535832, it)
                        }
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Rethrows the helper's own exception, taken from the
                    // InvocationTargetException's cause, and rethrows the original exception when
                    // there is no cause.
                    throw e.cause ?: e
                }
                val index = holder.index.toLong()
                val tableKey = keyLong
                val value = try {
                    val method = MethodCache.cache.get(293044877) ?: run {
                        val cls = MethodCache.resolveClass(
                            ViewConfiguration.getJumpTapTimeout() shr 16,
                            17 - Process.getElapsedCpuTime().sign,
                            (TextUtils.getCapsMode("", 0, 0) + 58394).toChar()
                        ) as Class<*>
                        cls.getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE).also {
                            MethodCache.cache.put(293044877, it)
                        }
                    }
                    (method as Method).invoke(null, mixed, index, tableKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The decoded value is stored before holder is advanced, so it lands in this
                // iteration's slot.
                decoded[position] = value
                try {
                    val method = MethodCache.cache.get(1108797586) ?: run {
                        val cls = MethodCache.resolveClass(
                            48 - AndroidCharacter.getMirror('0').code,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 16,
                            (58393 - Process.getGidForName("")).toChar()
                        ) as Class<*>
                        cls.getMethod("", Any::class.java, Any::class.java).also {
                            MethodCache.cache.put(1108797586, it)
                        }
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val stepAfter = counterB + 77
                counterA = stepAfter % 128
                val parityAfter = stepAfter % 2
            }
            val chars = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each value: 0x10041 becomes
                // 0x0041.
                chars[holder.index] = decoded[holder.index].toInt().toChar()
                try {
                    // Uses the same cache key as the first pass's advancing helper, so whichever
                    // pass resolves it first supplies the Method for both.
                    val method = MethodCache.cache.get(1108797586) ?: run {
                        val cls = MethodCache.resolveClass(
                            ViewConfiguration.getEdgeSlop() shr 16,
                            ViewConfiguration.getGlobalActionKeyTimeout().sign + 15,
                            (TextUtils.indexOf("", "") + 58394).toChar()
                        ) as Class<*>
                        cls.getMethod("", Any::class.java, Any::class.java).also {
                            MethodCache.cache.put(1108797586, it)
                        }
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The String is built from the fully filled char array, and result[0] is assigned only
            // after the loop completes.
            val text = String(chars)
            val step = counterA + 95
            counterB = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            // An exception from any helper propagates before this line runs, so result[0] is never
            // set to partial text.
            result[0] = text
        }
    }
}
