/*
 * Turns resource ids into display text: format returns a span from the span source as a
 * CharSequence, and formatDuration builds hours and minutes text from string resources through the
 * dispatcher. The separator between the two parts comes from decodeString. That method maps each
 * encoded char to a long through reflected helpers, which it caches by integer key, then truncates
 * those longs back to chars.
 */
package app

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.SpannableString
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

class TextFormatter @Injectable constructor(
    private val resourceText: ResourceText,
    private val spanSource: SpanSource
) {

    fun format(source: Int): CharSequence {
        // Throws ClassCastException if the span source returns something that is not a
        // CharSequence.
        return spanSource.getSpan(source) as CharSequence
    }

    fun formatDuration(hours: Int, minutes: Int): CharSequence {
        // When both values are zero, the method returns "0" directly rather than a formatted
        // minutes string.
        if (hours == 0 && minutes == 0) return SpannableString("0")
        var result: String? = null
        // Hours are shown only when positive; for 2 hours and 0 minutes the result is the hours
        // text, then the separator, then the minutes text for 0.
        if (hours > 0) {
            val hoursBody = R.string.activity_trends_time_hours_body
            // Formats the resource with the given arguments through the indirect call dispatcher
            result = MethodDispatcher.dispatch(
                arrayOf(resourceText, hoursBody, arrayOf<Any>(hours)),
                1461423449,
                -1461423443,
                hoursBody
            ) as String?
        }
        val minutesBody = R.string.activity_trends_time_minutes_body
        val remainingMinutes = MethodDispatcher.dispatch(
            arrayOf(resourceText, minutesBody, arrayOf<Any>(minutes)),
            1461423449,
            -1461423443,
            minutesBody
        ) as String
        // With no hours part, as for 0 hours and 5 minutes, only the minutes text is returned.
        if (result != null) {
            result += decodeString(Color.red(0) + 46877, charArrayOf('\ub8bd')).intern()
            result += remainingMinutes
        } else {
            result = remainingMinutes
        }

        return result
    }

    companion object {
        private const val DECODE_KEY = 2623726481457081698L

        // Decodes an encoded string constant with helper methods loaded by reflection
        private fun decodeString(seed: Int, chars: CharArray): String {
            // The shared state object carries the seed and the index between this loop and the
            // reflected helpers, which receive it as arguments.
            val state = DecodeState()
            state.seed = seed
            val length = chars.size
            val decoded = LongArray(length)
            state.index = 0
            // The loop never increments state.index itself, so it relies on the reflected "v" call
            // to advance it.
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value = try {
                    // The reflected method is looked up once and cached under a fixed key, so
                    // later calls skip class loading.
                    var method = ReflectionCache.methodCache.get(-1629093975)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.loadClass(
                            1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16,
                            (58394 - Color.argb(0, 0, 0, 0)).toChar()
                        ) as Class<*>).getMethod("s", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1629093975, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the helper, so the underlying cause is
                    // rethrown when present.
                    throw e.cause ?: e
                }
                // Each helper result is XORed with a key derived from two constants before it is
                // stored.
                decoded[index] = value xor (DECODE_KEY xor 0x4f122820fd3855ffL)
                try {
                    var method = ReflectionCache.methodCache.get(-96569409)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.loadClass(
                            -1 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                            16 - TextUtils.getCapsMode("", 0, 0),
                            (KeyEvent.getDeadChar(0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("v", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each decoded long.
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache.get(-96569409)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            KeyEvent.getMaxKeyCode() shr 16,
                            16 - Color.blue(0),
                            ((Process.myPid() shr 22) + 58394).toChar()
                        ) as Class<*>).getMethod("v", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }
    }
}
