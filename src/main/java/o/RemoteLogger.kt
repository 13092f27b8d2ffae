/*
 * Sends log messages to the injected event sink. The message form writes a Timber line and asks
 * the locator for the caller's file, method and line. It then builds an attribute map with the
 * device type and the current user. The three-argument form passes the caller's attributes through
 * unchanged. Both forms wrap their data in a LogEvent and hand it to EventDispatch. The user id is
 * mutable state read on each call, so only messages logged after setUserId carry it. Fallback file
 * and function text comes from decode, which rebuilds a string one char at a time and writes it
 * into a one-slot array.
 */
package o

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

import app.LogLevel
import com.calmevan.callisto.common.analytics.NewRelicManager as EventSink
import javax.inject.Named
import timber.log.Timber

class RemoteLogger @Injectable constructor(
    @Named("device_type") private val deviceType: String,
    private val sink: EventSink,
    private val locator: CallerLocator
) {
    /**
     * Null until setUserId is called; while null, every log reports the fixed unknown-user text
     * instead.
     */
    private var userId: String? = null

    fun log(
        prefix: String,
        message: String,
        level: LogLevel = LogLevel.INFO
    ) {
        Timber.tag("").i("" + prefix + "" + level + "], MSG = [" + message + "]")

        // May be null; then the file and function fall back to decoded text and the line to 0.
        val stringTrace = locator.findCaller()

        val scrollFriction = ViewConfiguration.getScrollFriction()
        // decode returns nothing, so its string comes back through this one-slot array and is read
        // from index 0.
        val functionOut = arrayOfNulls<Any>(1)
        // The length argument is 8 minus the sign of the scroll friction, for example 7 when the
        // friction is positive.
        decode(
            8 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
            KeyEvent.getDeadChar(0, 0) + 134,
            charArrayOf(),
            7 - View.combineMeasuredStates(0, 0),
            false,
            functionOut
        )
        val defaultFunction = (functionOut[0] as String).intern()

        // The run block, and with it the second decode, executes only when the trace is missing or
        // has no file name.
        val fileName = stringTrace?.fileName
            ?: run {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val fileNameOut = arrayOfNulls<Any>(1)
                decode(
                    (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 6,
                    KeyEvent.keyCodeFromString("") + 134,
                    charArrayOf(),
                    (ViewConfiguration.getTapTimeout() shr 16) + 7,
                    false,
                    fileNameOut
                )
                (fileNameOut[0] as String).intern()
            }
        val function = stringTrace?.methodName ?: defaultFunction
        val line = stringTrace?.lineNumber ?: 0

        // Every key is always present: the level is sent as its label and a null user id becomes a
        // fixed string.
        val map: Map<String, Any> = mapOf(
            "device_type" to deviceType,
            "prefix" to prefix,
            "message" to message,
            "fileName" to fileName,
            "function" to function,
            "line" to line,
            "logger_level" to level.label(),
            "user_id" to (userId ?: "Unknown user")
        )

        // Event type and name are both "RemoteLog" for every message logged through this overload.
        val logModel = LogEvent("RemoteLog", "RemoteLog", map)
        EventDispatch.dispatch(sink, logModel)
    }

    /**
     * Sends an event of the given type and name with the caller's attributes as they are ("RemoteLog"
     * events of AppHealthReporter, HealthSyncReporter, PacketDiagnostics, DiagnosticsReporter).
     */
    fun log(eventType: String, eventName: String, attributes: Map<String, Any>) {
        EventDispatch.dispatch(sink, LogEvent(eventType, eventName, attributes))
    }

    /**
     * Passing null makes later logs report the unknown-user text again.
     */
    fun setUserId(userId: String?) {
        this.userId = userId
    }

    companion object {
        /**
         * Passed, together with each char code, to the reflectively loaded transform method.
         */
        private const val CIPHER_KEY = 1037747949

        // Restores an encoded string and stores it in out[0].
        private fun decode(
            length: Int,
            offset: Int,
            chars: CharArray,
            rotation: Int,
            reverse: Boolean,
            out: Array<Any?>
        ) {
            // The loop reads state.index but never sets it after the start, so it ends only if the
            // reflective step call advances the index.
            val state = CipherState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // Each output char starts as the input char's code plus the offset.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val c = result[position]
                val transformed = try {
                    // The transform method is looked up by reflection once and cached in
                    // ReflectionCache under a fixed key, so later calls skip the lookup.
                    var transform = ReflectionCache.methods[-1366892693]
                    if (transform == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        transform = (ReflectionCache.loadClass(
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1,
                            View.combineMeasuredStates(0, 0) + 16,
                            (Drawable.resolveOpacity(0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1366892693] = transform
                    }
                    (transform as Method).invoke(null, c.code, CIPHER_KEY) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps thrown errors, so the underlying cause is rethrown
                    // when there is one.
                    throw e.cause ?: e
                }
                result[position] = transformed
                try {
                    var step = ReflectionCache.methods[-1973729620]
                    if (step == null) {
                        step = (ReflectionCache.loadClass(
                            Process.myTid() shr 22,
                            TextUtils.lastIndexOf("", '0') + 17,
                            (58394 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1973729620] = step
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab".
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        // Uses the same cache key as the first loop's step, so this lookup runs
                        // only if that method is not cached yet.
                        var step = ReflectionCache.methods[-1973729620]
                        if (step == null) {
                            val mode = View.MeasureSpec.getMode(0)
                            val pointLength = PointF.length(0.0f, 0.0f)
                            step = (ReflectionCache.loadClass(
                                mode,
                                16 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1973729620] = step
                        }
                        (step as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }
    }
}
