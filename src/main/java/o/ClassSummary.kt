/*
 * Builds an analytics Properties map describing a class from its timeline subsegments and optional
 * muscle-group scores, computed on the first read of summary. Movement names and highlighted
 * subsegment names are deduplicated, and each score's muscle group is split on underscores and
 * rejoined with a separator that decodeString produces. decodeString runs a reflected transform
 * over a character table, fetches a key through another reflected method, then maps its input back
 * to front into characters and writes the string into its out array. Each reflected method is
 * looked up once and then kept in DecoderSupport.methodCache.
 */
package o

import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.raltabex.dto.movements.MuscleGroupScore
import com.raltabex.dto.timeline.SubsegmentV2
import com.segment.analytics.Properties
import java.lang.reflect.Method

class ClassSummary(subsegments: List<SubsegmentV2>, scores: List<MuscleGroupScore>?) {
    /**
     * Kotlin's default lazy runs this block once, under synchronization, and returns the same
     * Properties on every later read.
     */
    val summary by lazy {
        val highlightedSubsegments = mutableListOf<String>()
        val names = mutableListOf<String>()
        subsegments.forEach {
            if (it.isHighlighted) {
                highlightedSubsegments.add(it.displayName)
            }
            // Movements are collected from every subsegment, whether highlighted or not.
            it.movements.forEach { names.add(it.name) }
        }

        val category = Properties().apply {
            // distinct keeps first occurrences in their order, so the names squat, lunge, squat
            // become squat, lunge.
            put(ClassSummary.CLASS_MOVEMENTS, names.distinct() as List<Any>)
            put(ClassSummary.CLASS_MOVEMENT_GROUPS, highlightedSubsegments.distinct() as List<Any>)
            // With null scores the body-focus key is left out entirely rather than stored as an
            // empty list.
            scores?.let {
                put(ClassSummary.CLASS_BODY_FOCUS, it.map {
                    val parts = it.muscleGroup.split("_")
                    val separator = arrayOfNulls<Any>(1)
                    // The one-element array receives the decoded separator, because decodeString
                    // hands back its string through out[0] instead of returning it.
                    decodeString(null, byteArrayOf(-127), 127 - TextUtils.indexOf("", "", 0), null, separator)
                    // A group such as upper_back splits into upper and back, which are rejoined
                    // with the decoded separator before formatGroup is applied.
                    parts.joinToString((separator[0] as String).intern()).formatGroup()
                } as List<Any>)
            }
        }
        category
    }

    companion object {
        private const val CLASS_MOVEMENTS = "Class Movements"
        private const val CLASS_MOVEMENT_GROUPS = "Class Movement Groups"
        private const val CLASS_BODY_FOCUS = "Class Body Focus"

        private val charTable: CharArray? = charArrayOf('\u18b9')
        private val decodeBytes = true
        private val decodeChars = true
        private val keySeed = 42539353

        // Builds a string from encoded indices into a character table; the table, the key and the
        // index step come from methods that DecoderSupport loads by reflection.
        private fun decodeString(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            // state carries the length and index so that the reflected B call can read and advance
            // the loop position.
            val state = ParameterHandlerFieldMap()
            var table = charTable
            if (table != null) {
                val length = table.size
                val transformed = CharArray(length)
                // Each table character goes through the reflected z method, and the results fill a
                // new array, so charTable itself stays unchanged across calls.
                for (index in 0 until length) {
                    val character = table[index]
                    transformed[index] = try {
                        // Method lookups are cached by key, so loading the class and finding the
                        // method by reflection happens only on the first call.
                        var method = DecoderSupport.methodCache.get(1951144546)
                        if (method == null) {
                            method = (DecoderSupport.loadDecoderClass(View.resolveSize(0, 0),
                                16 - (KeyEvent.getMaxKeyCode() shr 16),
                                ((ViewConfiguration.getScrollBarSize() shr 8) + 58394).toChar()) as Class<*>)
                                .getMethod("z", Int::class.javaPrimitiveType)
                            DecoderSupport.methodCache.put(1951144546, method)
                        }
                        (method as Method).invoke(null, character.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the target's exception in InvocationTargetException,
                        // so rethrowing the cause surfaces the original error, or e itself when
                        // there is no cause.
                        throw e.cause ?: e
                    }
                }
                table = transformed
            }
            // The key is recomputed from keySeed on every call, and only the method lookup is
            // cached.
            val key = try {
                var method = DecoderSupport.methodCache.get(1949446459)
                if (method == null) {
                    method = (DecoderSupport.loadDecoderClass(Gravity.getAbsoluteGravity(0, 0),
                        16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        (58393 - Process.getGidForName("")).toChar()) as Class<*>)
                        .getMethod("A", Int::class.javaPrimitiveType)
                    DecoderSupport.methodCache.put(1949446459, method)
                }
                (method as Method).invoke(null, keySeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (decodeBytes) {
                state.length = bytes!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                // The loop never increments state.index itself, so its progress depends on the B
                // call advancing state.
                while (state.index < state.length) {
                    // Input is read from the end: with three bytes, decoded[0] comes from
                    // bytes[2]. Each byte plus offset indexes the table, and the key is subtracted
                    // from the chosen character.
                    decoded[state.index] = table!![bytes[state.length - 1 - state.index] + offset] - key
                    try {
                        var method = DecoderSupport.methodCache.get(1773517707)
                        if (method == null) {
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val degreesSign = if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1
                            val size = 16 - View.resolveSizeAndState(0, 0, 0)
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (DecoderSupport.loadDecoderClass(degreesSign, size,
                                (58395 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()) as Class<*>)
                                .getMethod("B", Any::class.java, Any::class.java)
                            DecoderSupport.methodCache.put(1773517707, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Returning here means the char and int branches run only when decodeBytes is
                // false.
                out[0] = String(decoded)
                return
            }
            if (decodeChars) {
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // In this branch the offset is subtracted from each character code instead of
                    // being added.
                    decoded[state.index] = table!![chars[state.length - 1 - state.index].code - offset] - key
                    try {
                        var method = DecoderSupport.methodCache.get(1773517707)
                        if (method == null) {
                            val fadeShift = ViewConfiguration.getScrollBarFadeDuration() shr 16
                            val size = 16 - View.combineMeasuredStates(0, 0)
                            val minVolume = AudioTrack.getMinVolume()
                            method = (DecoderSupport.loadDecoderClass(fadeShift, size,
                                ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 58394).toChar()) as Class<*>)
                                .getMethod("B", Any::class.java, Any::class.java)
                            DecoderSupport.methodCache.put(1773517707, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            state.length = ints!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            // Unlike the other branches, this loop advances state.index directly and does not call
            // B.
            while (state.index < state.length) {
                decoded[state.index] = table!![ints[state.length - 1 - state.index] - offset] - key
                state.index++
            }
            out[0] = String(decoded)
        }
    }
}
