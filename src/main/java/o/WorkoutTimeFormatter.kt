/*
 * Turns workout numbers into display strings: metric values chosen by type name, fractional
 * minutes as minutes and seconds, millisecond durations, heart-rate zone labels and whole-number
 * percentages. formatMetric sends each type to one of the injected formatters, and sends distance
 * through formatByKey. formatByKey compares its key against a string that decrypt builds at
 * runtime. decrypt gets its per-character indices and values from routines that callCached fetches
 * by reflection and keeps in CipherRuntime.methodCache by integer id. formatRange and formatZone
 * both rely on formatDuration, and formatRange also uses roundedPercent.
 */
package o

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.raltabex.dto.workoutdetail.HeartRateZone
import java.lang.reflect.Method
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlin.math.sign

/**
 * Apart from the shared method cache used during decoding, instances keep no state between calls;
 * each result comes only from the arguments and the four collaborators.
 */
class WorkoutTimeFormatter @InjectConstructor constructor(
    private val screenView: StringResolver,
    private val valueFormatter: ValueFormatter,
    private val labelResolver: LabelResolver,
    private val durationFormatter: DurationFormatter
) {

    /**
     * A null key, or any key that differs from the decoded string, uses the label resolved for
     * "distance". The string is decoded again on every non-null call.
     */
    private fun formatByKey(value: Double, key: String?): String {
        if (key != null) {
            val expectedKey = decrypt(
                (49223 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                charArrayOf('\u1b01', '\ua515', '\u481a', '\ubdc0'),
                charArrayOf('\u6723'),
                (ViewConfiguration.getScrollBarSize() shr 8) + 447026459,
                charArrayOf('\u4c87', '\uaea1', '\ufd76', '\ube79')
            ).intern()
            // Kotlin == on strings compares contents, so interning is not what makes this match.
            if (key == expectedKey) {
                return valueFormatter.format(value, 0)
            }
        }
        return valueFormatter.formatNumber(value, labelResolver.resolve("distance"))
    }

    /**
     * Formats with the fixed arguments 2 and 0, whatever key or units apply elsewhere.
     */
    fun formatByKeyPublic(value: Double): String {
        return valueFormatter.formatDecimals(value, 2, 0)
    }

    fun formatZone(zone: HeartRateZone, index: Int): String {
        val duration = formatDuration(zone.duration)
        return screenView.resolveString(FormatConstants.Strings.heartrate_zone_bar_value, index, duration)
    }

    /**
     * Type names must match exactly, and units is read only for "distance". The fallback truncates
     * toward zero, so 72.9 becomes "72".
     */
    fun formatMetric(value: Double, type: String, units: String? = null): String {
        return when (type) {
            "incline", "speed", "avg_incline", "avg_speed" -> {
                valueFormatter.formatNumber(value, labelResolver.resolve(type))
            }
            "pace", "avg_pace", "split_pace", "avg_split_pace" ->
                formatMinutes(value)
            "duration", "duration minutes seconds" ->
                durationFormatter.format(TimeUnit.SECONDS.toMillis(value.toLong()))
            "distance" -> formatByKey(value, units)
            else -> valueFormatter.formatInt(value.toInt())
        }
    }

    /**
     * Takes fractional minutes. With 5.25, mins is 5 and the fraction 0.25 × 60 gives secs 15, so
     * the result is "5:15", or "5:15.0" with centiseconds. Seconds are truncated, not rounded.
     * %04.1f zero-pads, so 5.05 gives "5:03.0", and the decimal separator follows the default
     * locale.
     */
    fun formatMinutes(minutes: Double, showCentiseconds: Boolean = false): String {
        // Negated comparison so that NaN also yields "0"
        if (!(minutes > 0.0)) return "0"
        // Any value of 96 or more shows the same capped text.
        if (minutes >= 96.0) {
            return if (showCentiseconds) "96:00.0" else "96:00"
        }

        val mins = minutes.toInt()
        val secs = (minutes % 1 * 60.0).toInt()
        val centis = minutes % 1 * 60.0
        return if (showCentiseconds) {
            String.format(Locale.getDefault(), "%d:%04.1f", mins, centis)
        } else {
            String.format(Locale.getDefault(), "%d:%02d", mins, secs)
        }
    }

    /**
     * Milliseconds are truncated to whole seconds, then split: 125 999 ms becomes 125 s, which is
     * passed as 2 and 5.
     */
    fun formatDuration(durationMs: Long): String {
        val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(durationMs).toInt()
        return screenView.resolveString(FormatConstants.Strings.shortDuration, totalSeconds / 60, totalSeconds % 60)
    }

    /**
     * startMs serves both as the shown duration and as the numerator of the percentage.
     */
    fun formatRange(startMs: Long, totalMs: Long): String {
        val duration = formatDuration(startMs)
        val percentage = roundedPercent(startMs, totalMs)
        return screenView.resolveString(FormatConstants.Strings.heartrate_zone_missing_data_format, duration, percentage)
    }

    /**
     * Both values are truncated to whole seconds first, so 1 500 of 3 000 ms becomes 1/3, which
     * rounds to 33. 90 000 of 200 000 ms gives 45.
     */
    fun roundedPercent(currentMs: Long?, totalMs: Long): Int {
        if (currentMs == null || totalMs <= 0L || currentMs > totalMs) return 0
        val currentSeconds = TimeUnit.MILLISECONDS.toSeconds(currentMs).toFloat()
        val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(totalMs)
        // A total from 1 to 999 ms truncates to zero seconds. Dividing by it would give NaN or
        // Infinity, and roundToInt throws on NaN.
        if (totalSeconds == 0L) return 0
        return ((currentSeconds / totalSeconds) * 100).roundToInt()
    }

    companion object {

        @JvmField
        val metricNames: List<String> = listOf(
            "heart_rate", "output", "cadence", "resistance", "speed", "pace", "incline"
        )

        /**
         * These four constants only feed the mask that decrypt XORs into every output character.
         */
        private const val KEY_CHAR = '\u9d22'
        private const val KEY_LONG = 3122595250313875877L
        private const val KEY_INT = -1360618206
        private const val KEY_MASK = -0x6ad3ad5f511962deL

        // Decodes an obfuscated string constant with the help of reflectively loaded cipher routines
        private fun decrypt(seed: Char, cipherKey: CharArray, data: CharArray, offset: Int, table: CharArray): String {
            // The key and table are copied so the caller's arrays stay unchanged. Each output
            // character depends on the key and table updates made for the characters before it, so
            // characters must be produced in order.
            val state = CipherState()
            val keyCopy = cipherKey.copyOf()
            val tableCopy = table.copyOf()
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
            val result = CharArray(data.size)
            state.index = 0
            while (state.index < data.size) {
                // first indexes tableCopy, so it has to fall within that array's four slots.
                val first = callCached(669766855, arrayOf<Any?>(state)) {
                    (CipherRuntime.loadClass(
                        ViewConfiguration.getScrollBarSize() shr 8,
                        15 - MotionEvent.axisFromString(""),
                        (TextUtils.getOffsetAfter("", 0) + 58394).toChar()
                    ) as Class<*>).getMethod("n", Any::class.java)
                } as Int
                val second = callCached(247065029, arrayOf<Any?>(state)) {
                    (CipherRuntime.loadClass(
                        View.resolveSize(0, 0),
                        15 - Process.getGidForName(""),
                        (58394 - KeyEvent.getDeadChar(0, 0)).toChar()
                    ) as Class<*>).getMethod("l", Any::class.java)
                } as Int

                val scaledKey = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                // The return value is discarded. The next step that reads state is state.current,
                // at the key update below.
                callCached(1739122216, arrayOf<Any?>(state, scaledKey, tableChar.code)) {
                    (CipherRuntime.loadClass(
                        1 - ViewConfiguration.getZoomControlsTimeout().sign,
                        16 - Gravity.getAbsoluteGravity(0, 0),
                        (58395 - SystemClock.elapsedRealtime().sign).toChar()
                    ) as Class<*>).getMethod("o", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }

                val scaledSecond = keyCopy[second].code * 32718
                val secondTableChar = tableCopy[first]
                val mixed = callCached(-194286794, arrayOf<Any?>(scaledSecond, secondTableChar.code)) {
                    (CipherRuntime.loadClass(
                        ViewConfiguration.getTouchSlop() shr 8,
                        Color.argb(0, 0, 0, 0) + 16,
                        (((Process.getThreadPriority(0) + 20) shr 6) + 58394).toChar()
                    ) as Class<*>).getMethod("m", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                } as Char

                // These writes carry into the next iteration.
                tableCopy[second] = mixed
                keyCopy[second] = state.current
                val position = state.index
                val encrypted = data[state.index]
                // The three constant terms do not depend on the loop, so every character gets the
                // same mask. The final toChar keeps the low 16 bits.
                result[position] = ((keyCopy[second].code xor encrypted.code).toLong() xor
                        (KEY_LONG xor KEY_MASK) xor
                        (KEY_INT.toLong() xor KEY_MASK).toInt().toLong() xor
                        (KEY_CHAR.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(result)
        }

        // Looks up (and caches) a cipher routine and invokes it, rethrowing the underlying cause on failure
        private fun callCached(id: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            try {
                var method = CipherRuntime.methodCache[id]
                if (method == null) {
                    method = lookup()
                    CipherRuntime.methodCache[id] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a routine's exception in InvocationTargetException. Rethrowing
                // its cause lets callers see the original exception, and errors without a cause
                // pass through unchanged.
                throw e.cause ?: e
            }
        }
    }
}
