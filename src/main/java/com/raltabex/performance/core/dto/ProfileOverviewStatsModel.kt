/*
 * Holds a profile's aggregate stat summaries and optional heart-rate zones, with value equality
 * and a hand-built text form. toString joins three literal fragments, each produced by the private
 * decode routine, around the two field values. decode maps a shared char table through static
 * helpers that are resolved by reflection and cached in MethodResolver.methodCache. It then slices
 * the mapped chars and may transform them one by one, rotate, reverse and shift them. A
 * DecodeState carries the loop position, and one helper moves it during the per-char pass.
 */
package com.raltabex.performance.core.dto

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.raltabex.dto.StatSummary
import com.raltabex.dto.effortpoints.HeartRateZones
import o.DecodeState
import support.MethodResolver
import java.lang.reflect.Method

data class ProfileOverviewStatsModel(val aggregateStats: List<StatSummary>, val heartRateZones: HeartRateZones?) {
    override fun toString(): String {
        val stats: List<StatSummary> = aggregateStats
        val zones: HeartRateZones? = heartRateZones
        // The fields are copied to locals first. Each fragment is decoded again on every call and
        // then interned, so repeated toString calls share the same String instances for the
        // fragments.
        val s: String = decode(byteArrayOf(1,1,1,1,0,1,1,1,0,1,0,0,0,1,1,1,1,0,0,1,1,1,0,1,0,0,1,1,0,0,1,1,0,1,1,1,1,0,1,0,1), intArrayOf(0, 41, 69, 38), false).intern()
        return StringBuilder(s).append(stats).append(decode(byteArrayOf(1,1,0,1,0,0,1,1,1,1,1,1,1,0,0,1,0), intArrayOf(41, 17, 73, 15), false).intern()).append(zones).append(decode(byteArrayOf(1), intArrayOf(58, 1, 188, 0), false).intern()).toString()
    }
    /**
     * Uses the common 31 multiplier, and null zones add 0: a stats list hashing to 2 with no zones
     * gives 62. Equal models always hash alike because equals compares the same two fields.
     */
    override fun hashCode(): Int = aggregateStats.hashCode() * 31 + if (heartRateZones == null) 0 else heartRateZones.hashCode()
    /**
     * Compares both fields through their own equals. Kotlin's null-aware != treats null zones on
     * both sides as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProfileOverviewStatsModel) {
            return false
        }
        if (aggregateStats != other.aggregateStats) {
            return false
        }
        if (heartRateZones != other.heartRateZones) {
            return false
        }
        return true
    }

    companion object {
        /**
         * This is the source table for decode. Every call maps all of its entries, and params
         * choose which slice ends up in the result.
         */
        private val encodedChars : CharArray = charArrayOf(
            0x9d5.toChar(),0x92c.toChar(),0x92f.toChar(),0x92d.toChar(),
            0x91f.toChar(),0x927.toChar(),0x932.toChar(),0x930.toChar(),
            0x939.toChar(),0x934.toChar(),0x92c.toChar(),0x933.toChar(),
            0x92a.toChar(),0x928.toChar(),0x92f.toChar(),0x92f.toChar(),
            0x938.toChar(),0x925.toChar(),0x923.toChar(),0x92e.toChar(),
            0x929.toChar(),0x92d.toChar(),0x90f.toChar(),0x909.toChar(),
            0x929.toChar(),0x92c.toChar(),0x931.toChar(),0x930.toChar(),
            0x92b.toChar(),0x929.toChar(),0x92f.toChar(),0x931.toChar(),
            0x921.toChar(),0x928.toChar(),0x92f.toChar(),0x92f.toChar(),
            0x938.toChar(),0x91d.toChar(),0x90b.toChar(),0x926.toChar(),
            0x935.toChar(),0x9d8.toChar(),0x92f.toChar(),0x92c.toChar(),
            0x932.toChar(),0x93c.toChar(),0x92c.toChar(),0x922.toChar(),
            0x933.toChar(),0x935.toChar(),0x928.toChar(),0x92d.toChar(),
            0x937.toChar(),0x932.toChar(),0x935.toChar(),0x921.toChar(),
            0x9fd.toChar(),0x9ef.toChar(),0x9f2.toChar()
        )

        /**
         * Decodes a slice of [encodedChars] through reflectively resolved, cached helper methods.
         * params holds the offset, length, shift and rotation of the slice.
         */
        private fun decode(flags: ByteArray?, params: IntArray, reverse: Boolean): String {
            // A fresh DecodeState per call holds this call's loop position across the per-char,
            // reverse and shift passes.
            val state = DecodeState()
            // params must hold at least four entries. Offset plus length must stay within
            // encodedChars, or the arraycopy below throws.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val source = encodedChars
            val mapped = CharArray(source.size)
            for (index in source.indices) {
                val c = source[index]
                val charValue: Char
                try {
                    // The helper is resolved once and stored under a fixed key, so later calls
                    // skip the lookup. The arguments to classFor come from platform queries made
                    // only at that first resolution.
                    var method = MethodResolver.methodCache[1950906218]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val first = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                        val second = TextUtils.lastIndexOf("", '0', 0) + 17
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        method = (MethodResolver.classFor(first, second,
                                (58395 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()) as Class<*>)
                                .getMethod("r", Int::class.javaPrimitiveType)
                        MethodResolver.methodCache[1950906218] = method
                    }
                    // Each table char code is passed to the static int method r, and the returned
                    // value is cast to Char.
                    charValue = (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException.
                    // Rethrowing its cause surfaces the helper's own exception, or the original
                    // throwable when there is no cause.
                    throw e.cause ?: e
                }
                mapped[index] = charValue
            }

            var result = CharArray(length)
            System.arraycopy(mapped, offset, result, 0, length)

            // With null flags the sliced chars pass straight through. Otherwise flags must have at
            // least length entries, or indexing throws.
            if (flags != null) {
                val decoded = CharArray(length)
                state.position = 0
                var previous = '\u0000'
                while (state.position < length) {
                    val position = state.position
                    val current = result[state.position]
                    val charValue: Char
                    // A flag of exactly 1 routes the char to q, and any other value routes it to
                    // t. Both receive the current and previous char codes.
                    if (flags[state.position].toInt() == 1) {
                        try {
                            var method = MethodResolver.methodCache[-939239366]
                            if (method == null) {
                                val first = ViewConfiguration.getKeyRepeatDelay() shr 16
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                method = (MethodResolver.classFor(first,
                                        17 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                        (58394 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()) as Class<*>)
                                        .getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodResolver.methodCache[-939239366] = method
                            }
                            charValue = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        try {
                            var method = MethodResolver.methodCache[1723271677]
                            if (method == null) {
                                method = (MethodResolver.classFor(ViewConfiguration.getScrollBarSize() shr 8,
                                        16 - TextUtils.getOffsetAfter("", 0),
                                        (-16718822 - Color.rgb(0, 0, 0)).toChar()) as Class<*>)
                                        .getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodResolver.methodCache[1723271677] = method
                            }
                            charValue = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    decoded[position] = charValue
                    // This is read before the call below moves state.position, so it picks up the
                    // char just written at this position.
                    previous = decoded[state.position]
                    // advances the decode position
                    try {
                        var method = MethodResolver.methodCache[-1367509575]
                        if (method == null) {
                            val first = -1 - TextUtils.lastIndexOf("", '0', 0, 0)
                            val second = MotionEvent.axisFromString("") + 17
                            val pointLength = PointF.length(0.0f, 0.0f)
                            method = (MethodResolver.classFor(first, second,
                                    ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 58394).toChar()) as Class<*>)
                                    .getMethod("p", Any::class.java, Any::class.java)
                            MethodResolver.methodCache[-1367509575] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = decoded
            }

            // Rotates left by rotation. For "abcde" with rotation 2, split is 3: the first two
            // chars land at 3..4 and the rest at 0..2, giving "cdeab". rotation must not exceed
            // length, or the copies throw.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }

            // Reversal runs after rotation, so swapping these two steps would change the output.
            if (reverse) {
                val reversed = CharArray(length)
                state.position = 0
                while (state.position < length) {
                    reversed[state.position] = result[length - state.position - 1]
                    state.position++
                }
                result = reversed
            }

            // Each char code is lowered by shift, so with shift 2, 'c' becomes 'a'. A zero or
            // negative shift leaves the chars unchanged.
            if (shift > 0) {
                state.position = 0
                while (state.position < length) {
                    result[state.position] = result[state.position] - params[2]
                    state.position++
                }
            }

            return String(result)
        }
    }
}
