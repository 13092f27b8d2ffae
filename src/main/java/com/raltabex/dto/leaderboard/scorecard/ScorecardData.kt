/*
 * Holds one workout's scorecard: fixed totals and power metrics, nullable metrics, effort zone
 * data and an optional fmScore. toString builds its text from field values and literal pieces,
 * plus one piece that decode produces at call time. decode turns a char array into a string with
 * two methods found by reflection and cached in ReflectionCache.methodCache; a shared DecodeState
 * carries the key and the loop index between them. decode must fill its output array before
 * toString reads it.
 */
package com.raltabex.dto.leaderboard.scorecard

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.effortpoints.ScorecardEffortPointsData
import com.raltabex.dto.leaderboard.PerformanceDataElement
import o.DecodeState
import o.ReflectionCache
import java.lang.reflect.Method

data class ScorecardData (
    val workoutId: String,
    val totalWork: PerformanceDataElement,
    val power: PerformanceDataElement,
    val avgPower: PerformanceDataElement,
    val cadence: PerformanceDataElement?,
    val avgCadence: PerformanceDataElement?,
    val resistance: PerformanceDataElement?,
    val avgResistance: PerformanceDataElement?,
    val incline: PerformanceDataElement?,
    val avgIncline: PerformanceDataElement?,
    val speed: PerformanceDataElement?,
    val avgSpeed: PerformanceDataElement?,
    val avgStrokeRate: PerformanceDataElement?,
    val strokeRate: PerformanceDataElement?,
    val splitPace: PerformanceDataElement?,
    val avgSplitPace: PerformanceDataElement?,
    val effortZones: ScorecardEffortPointsData?,
    val fmScore: Double? = null
) {
    override fun toString(): String {
        // The sign of the maximum volume becomes -1, 0 or 1 and is added to 43540, so a positive
        // maximum gives a key of 43541 and zero gives 43540.
        val maxVolume = AudioTrack.getMaxVolume()
        val decoded = arrayOfNulls<Any>(1)
        // decode returns nothing, so its string comes back through this one-slot array.
        decode(
            charArrayOf('\u3fb5', '\u95ac', '\u6bc0', '\uc1d2', '\u97bf', '\u6d9f', '\uc38c', '\u996f', '\u6f63',
                '\uc545', '\u9b3f', '\u711b', '\uc758'),
            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 43540,
            decoded
        )
        return "ScorecardData(workoutId=$workoutId, " +
                "totalWork=$totalWork, " +
                "power=$power, " +
                "avgPower=$avgPower, " +
                "cadence=$cadence, " +
                "avgCadence=$avgCadence, " +
                "resistance=$resistance, " +
                "avgResistance=$avgResistance, " +
                "incline=$incline, " +
                "avgIncline=$avgIncline, " +
                "speed=$speed, " +
                "avgSpeed=$avgSpeed, " +
                "avgStrokeRate=$avgStrokeRate" +
                (decoded[0] as String).intern() + "$strokeRate, " +
                "splitPace=$splitPace, " +
                "avgSplitPace=$avgSplitPace, " +
                "effortZones=$effortZones, " +
                "fmScore=$fmScore" +
                ")"
    }

    companion object {
        private const val DECODE_MASK = 3348964873218426303L

        // Decodes an encoded character array into a string through reflectively loaded transforms
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            // DecodeState is passed to both reflective methods, so the key and index they read and
            // change live here rather than in locals.
            val state = DecodeState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // The index only moves when the reflective method "D" runs, so this loop ends only if
            // "D" advances state.index.
            while (state.index < chars.size) {
                // The slot is captured before the calls so each value goes to the position of its
                // own char even if the calls change state.index.
                val position = state.index
                val c = chars[state.index]
                val value: Long
                try {
                    val args = arrayOf<Any?>(c.code, state, state)
                    // The method is looked up once under a fixed cache key and reused for every
                    // later char and call; the class-loading arguments come from platform calls.
                    var transform = ReflectionCache.methodCache.get(-586130558)
                    if (transform == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        transform = (ReflectionCache.loadClass(
                            (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 15,
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                            TextUtils.getTrimmedLength("")
                        ) as Class<*>).getMethod("z", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-586130558, transform)
                    }
                    value = (transform as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflective calls wrap the callee's exception, so the cause is rethrown to
                    // surface the original failure.
                    throw e.cause ?: e
                }
                // Each long is XORed with a mask made from DECODE_MASK and a second constant.
                values[position] = value xor (DECODE_MASK xor -0x68c1e4aa113ac5daL)
                try {
                    val args = arrayOf<Any?>(state, state)
                    var advance = ReflectionCache.methodCache.get(-1556168883)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass(
                            Color.alpha(0) + 16,
                            TextUtils.getOffsetBefore("", 0).toChar(),
                            KeyEvent.keyCodeFromString("")
                        ) as Class<*>).getMethod("D", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1556168883, advance)
                    }
                    (advance as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass resets the index and turns each stored long into a char.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each value.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    // This uses the same cache key as the first pass, so the method loaded there
                    // is reused and these loading arguments only matter on a cache miss.
                    var advance = ReflectionCache.methodCache.get(-1556168883)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass(
                            16 - (ViewConfiguration.getTapTimeout() shr 16),
                            Drawable.resolveOpacity(0, 0).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L)
                        ) as Class<*>).getMethod("D", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1556168883, advance)
                    }
                    (advance as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // toString reads this slot as a String.
            out[0] = String(result)
        }
    }
}
