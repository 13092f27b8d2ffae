/*
 * Sends workout data through WorkoutService on coroutines launched from ScopeHolder with the
 * context from ContextProvider. reportAsync submits a tag with a token and then records an event
 * whether or not the call failed. sendWorkout posts an EndWorkoutPostBody with a signed payload,
 * clears the alert sink on success, reports an alert on failure, and marks the tag as sent either
 * way. The companion builds the alert's text suffix at run time from a char table and key, mapped
 * through static methods that are resolved by reflection and cached in ReflectionCache.readMicros.
 */
package o

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.EndWorkoutPostBody
import com.raltabex.dto.FinalPacket
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import timber.log.Timber

class BarGraphEntry @Injected constructor(
    private val workoutService: WorkoutService,
    private val scopeHolder: ScopeHolder,
    private val contextProvider: ContextProvider,
    private val requestFactory: RequestFactory,
    private val progressTracker: ProgressTracker,
    private val eventLogger: EventLogger,
    private val alertSink: AlertSink,
) {
    /**
     * Returns at once and the work runs on the launched coroutine; any Throwable from submit or
     * execute is logged and swallowed, so eventLogger.record() runs after both success and
     * failure.
     */
    fun reportAsync(tag: String) {
        scopeHolder.launch(contextProvider.coroutineContext) {
            try {
                workoutService.submit(tag, requestFactory.token()).execute()
            } catch (error: Throwable) {
                Timber.e(error)
            }
            eventLogger.record()
        }
    }

    /**
     * heartrate and totalSteps are not sent as body fields; only the signature that
     * requestFactory.sign builds from them travels with the request.
     */
    fun sendWorkout(
        tag: String,
        timeMillis: Long,
        packet: FinalPacket,
        heartrate: Int,
        totalSteps: Int,
    ) {
        scopeHolder.launch(contextProvider.coroutineContext) {
            try {
                workoutService.send(
                    tag = tag,
                    workout = EndWorkoutPostBody(timeMillis, packet),
                    signature = requestFactory.sign(SignaturePayload(heartrate, totalSteps)),
                )
                // Reached only when send returns without throwing.
                alertSink.clear()
            } catch (error: Throwable) {
                Timber.e(error.message)
                // This one-slot array is the out-parameter of unscramble, which writes its String
                // into index 0.
                val alertType = arrayOfNulls<Any>(1)
                unscramble(null, byteArrayOf(-127), 127 - ExpandableListView.getPackedPositionGroup(0L), null, alertType)
                // The cast assumes unscramble filled slot 0; if unscramble throws, the exception
                // leaves this catch block and the coroutine skips markSent.
                alertSink.report(
                    "InClass - Error - " + error.message + (alertType[0] as String).intern(),
                )
            }

            // The catch does not rethrow, so the tag is marked sent after a failed send as well as
            // a successful one.
            progressTracker.markSent(tag)
        }
    }

    /**
     * byteInput is checked first, then charInput, to choose which input array is decoded.
     */
    private companion object Unscrambler {
        private val charTable = charArrayOf('\u196e')
        private val charKey = 42539278
        private val byteInput = true
        private val charInput = true

        /**
         * Decodes an encoded string from [bytes], [ints] or [chars] into [out][0],
         * using runtime-resolved transforms for the table chars, the key and the cursor step.
         */
        private fun unscramble(
            chars: CharArray?,
            bytes: ByteArray?,
            offset: Int,
            ints: IntArray?,
            out: Array<Any?>,
        ) {
            // Holds the length and index shared with the reflective step method, which receives
            // this object as both arguments.
            val cursor = ParameterHandlerFieldMap()
            var table = charTable
            try {
                val mapped = CharArray(table.size)
                for (i in table.indices) {
                    // Each transform is looked up by a fixed key; on a miss the class is loaded,
                    // the method resolved and cached, so reflection runs once per key.
                    var transform = ReflectionCache.readMicros.get(1951144546)
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass(
                            ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                            16 - Gravity.getAbsoluteGravity(0, 0),
                            (View.MeasureSpec.getMode(0) + 58394).toChar(),
                        ) as Class<*>).getMethod("z", Integer.TYPE)
                        ReflectionCache.readMicros.put(1951144546, transform)
                    }
                    // Invoked as a static method (null receiver) on the table char's code, and its
                    // result is cast to Char.
                    mapped[i] = (transform as Method).invoke(null, table[i].code) as Char
                }
                // Only the local reference changes; charTable itself keeps its values.
                table = mapped

                var keyTransform = ReflectionCache.readMicros.get(1949446459)
                if (keyTransform == null) {
                    keyTransform = (ReflectionCache.loadClass(
                        TextUtils.getCapsMode("", 0, 0),
                        16 - View.resolveSizeAndState(0, 0, 0),
                        (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar(),
                    ) as Class<*>).getMethod("A", Integer.TYPE)
                    ReflectionCache.readMicros.put(1949446459, keyTransform)
                }
                // The decoded chars are shifted down by this key.
                val key = (keyTransform as Method).invoke(null, charKey) as Int

                if (byteInput) {
                    cursor.length = bytes!!.size
                    val decoded = CharArray(cursor.length)
                    cursor.index = 0
                    // This loop never increments cursor.index itself, so it ends only if the step
                    // call advances the index.
                    while (cursor.index < cursor.length) {
                        // Input is read back to front: with length 3, decoded[0] comes from
                        // bytes[2] and decoded[2] from bytes[0]; each byte plus offset picks the
                        // table entry.
                        decoded[cursor.index] = (table[bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                        // Advances the cursor.
                        var step = ReflectionCache.readMicros.get(1773517707)
                        if (step == null) {
                            step = (ReflectionCache.loadClass(
                                -1 - TextUtils.lastIndexOf("", '0', 0),
                                View.MeasureSpec.getSize(0) + 16,
                                (58394 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            ReflectionCache.readMicros.put(1773517707, step)
                        }
                        (step as Method).invoke(null, cursor, cursor)
                    }
                    out[0] = String(decoded)
                    return
                }

                if (!charInput) {
                    cursor.length = ints!!.size
                    val decoded = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        // This branch subtracts offset rather than adding it, and advances the
                        // index directly.
                        decoded[cursor.index] = (table[ints[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                        cursor.index++
                    }
                    out[0] = String(decoded)
                    return
                }

                cursor.length = chars!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Here the char's code minus offset picks the table entry.
                    decoded[cursor.index] = (table[chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    // Advances the cursor.
                    var step = ReflectionCache.readMicros.get(1773517707)
                    if (step == null) {
                        // Both readings are reduced to their sign (-1, 0 or 1) before being
                        // shifted into loadClass arguments.
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val maxVolume = AudioTrack.getMaxVolume()
                        step = (ReflectionCache.loadClass(
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 15,
                            (KeyEvent.keyCodeFromString("") + 58394).toChar(),
                        ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                        ReflectionCache.readMicros.put(1773517707, step)
                    }
                    (step as Method).invoke(null, cursor, cursor)
                }
                out[0] = String(decoded)
            } catch (error: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so rethrowing the
                // cause surfaces the underlying exception; an error with no cause is rethrown as
                // is.
                throw error.cause ?: error
            }
        }
    }
}
