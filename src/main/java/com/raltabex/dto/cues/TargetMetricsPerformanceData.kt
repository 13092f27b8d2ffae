/*
 * Holds a pair of lists, metric results and time-in-metric entries, as an immutable value with
 * hand-written toString, hashCode and equals. toString joins the two lists with text pieces built
 * by decodeString. decodeString runs each two-character block of a char array through sixteen
 * rounds of a mixing step. That step is a method resolved by reflection through ReflectionCache
 * and cached under an integer key. The companion counters are shared, unsynchronized mutable state
 * that these methods read and overwrite as they run.
 */
package com.raltabex.dto.cues

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache

/**
 * Equality and hashing depend on both lists, and the overrides below replace the generated
 * versions.
 */
data class TargetMetricsPerformanceData(
    val targetMetrics: List<TargetMetricsResponse>,
    val timeInMetric: List<TimeInMetric>
) {
    /**
     * These fields belong to the class, not to an instance, so every instance reads and writes the
     * same counters.
     */
    companion object {
        private var stateA: Int = 1
        private var stateB: Int = 0
        private var stateCounter: Int = 0
        private var stateOffset: Int = 1
        /**
         * keyA and keyD are passed directly to the reflective mixing method, while keyB and keyC
         * are first XORed with a 64-bit constant and truncated to a Char.
         */
        private val keyA: Char = '\u8738'
        private val keyB: Char = '\u5467'
        private val keyC: Char = '\u2399'
        private val keyD: Char = '\ubeb2'

        // Decrypts cs two characters at a time over 16 rounds and stores the first i characters in os[0].
        @JvmStatic
        private fun decodeString(i: Int, cs: CharArray, os: Array<Any?>) {
            var i31: Int = 2 % 2
            val structure: DecodeState = DecodeState()
            // The output buffer matches the input's length, and String(cs1, 0, i) at the end
            // requires 0 <= i <= cs.size.
            val cs1: CharArray = CharArray(cs.size)
            structure.index = 0
            val cs2: CharArray = CharArray(2)
            while (structure.index < cs.size) {
                // stateOffset is only read here, so with its value of 1 this gives 110, which is
                // even: the else branch copies cs[index] and cs[index + 1] and the rounds start at
                // 0.
                val i32: Int = stateOffset + 109
                stateCounter = i32 % 128
                val i35: Int = i32 % 2
                // i36 is the per-round constant, starting at 58224 and reduced by 40503 after
                // every round.
                var i36: Int = 58224
                var i38: Int
                if (i35 != 0) {
                    cs2[1] = cs[structure.index]
                    cs2[0] = cs[structure.index ushr 1]
                    i38 = 1
                } else {
                    // Reading index + 1 means cs must have an even length, or this throws
                    // ArrayIndexOutOfBoundsException on the last character.
                    cs2[0] = cs[structure.index]
                    cs2[1] = cs[structure.index + 1]
                    i38 = 0
                }
                // Each round first replaces cs2[1] using cs2[0], then replaces cs2[0] using the
                // new cs2[1], so the two halves feed each other alternately.
                while (i38 < 16) {
                    val i33: Int = stateOffset + 107
                    stateCounter = i33 % 128
                    val i37: Int = i33 % 2
                    val c2: Char = cs2[1]
                    val c3: Char = cs2[0]
                    // (c3 + i36) is XORed with (c3 shl 4) plus the keyC-derived value. That
                    // result, c3 ushr 5, c2 and keyA become the four Int arguments of the mixing
                    // method.
                    val i5: Int = (c3.code + i36) xor
                            ((c3.code shl 4) + (keyC.code.toLong() xor -0x581d75f88b40c5d6L).toInt().toChar().code)
                    val i6: Int = c3.code ushr 5
                    val c4: Char = keyA
                    val charValue: Char = try {
                        val os1: Array<Any?> = arrayOfNulls<Any>(4)
                        os1[3] = c4.code
                        os1[2] = i6
                        os1[1] = i5
                        os1[0] = c2.code
                        // Both mixing calls share the cache key 1975772193, so whichever call
                        // resolves the method first fills the cache for all later calls.
                        var obj: Any? = ReflectionCache.methodCache.get(1975772193)
                        if (obj == null) {
                            obj = (ReflectionCache.resolveClass(
                                TextUtils.getCapsMode("", 0, 0),
                                -16777200 - Color.rgb(0, 0, 0),
                                (58394 - View.getDefaultSize(0, 0)).toChar()
                            ) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methodCache.put(1975772193, obj)
                        }
                        (obj as Method).invoke(null, *os1) as Char
                    } catch (th: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, and rethrowing the cause surfaces the
                        // original exception.
                        if (th.cause != null) {
                            throw th.cause!!
                        } else {
                            throw th
                        }
                    }
                    cs2[1] = charValue
                    val c5: Char = cs2[0]
                    // This mirrors the step above, applied to the freshly computed charValue with
                    // the keyB-derived value and keyD.
                    val i10: Int = (charValue.code + i36) xor
                            ((charValue.code shl 4) + (keyB.code.toLong() xor -0x581d75f88b40c5d6L).toInt().toChar().code)
                    val i11: Int = charValue.code ushr 5
                    val c6: Char = keyD
                    val charValue1: Char = try {
                        val os2: Array<Any?> = arrayOfNulls<Any>(4)
                        os2[3] = c6.code
                        os2[2] = i11
                        os2[1] = i10
                        os2[0] = c5.code
                        var obj2: Any? = ReflectionCache.methodCache.get(1975772193)
                        if (obj2 == null) {
                            val combineMeasuredStates: Int = View.combineMeasuredStates(0, 0)
                            val i14: Int = TextUtils.indexOf("", "") + 16
                            val readTimeoutMillis: Long = ViewConfiguration.getZoomControlsTimeout()
                            obj2 = (ReflectionCache.resolveClass(
                                combineMeasuredStates,
                                i14,
                                (58395 - (if (readTimeoutMillis < 0L) {
                                    -1
                                } else {
                                    (if (readTimeoutMillis == 0L) 0 else 1)
                                })).toChar()
                            ) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methodCache.put(1975772193, obj2)
                        }
                        (obj2 as Method).invoke(null, *os2) as Char
                    } catch (th: Throwable) {
                        if (th.cause != null) {
                            throw th.cause!!
                        } else {
                            throw th
                        }
                    }
                    cs2[0] = charValue1
                    // Int arithmetic wraps on overflow, and the first round leaves i36 at 58224 -
                    // 40503 = 17721.
                    i36 -= 40503
                    i38++
                }
                // The mixed pair is written back to the same two positions it was read from.
                cs1[structure.index] = cs2[0]
                cs1[structure.index + 1] = cs2[1]
                try {
                    val os1: Array<Any?> = arrayOf(structure, structure)
                    // This method is cached separately under -1608582974. The outer loop ends only
                    // because this call moves structure.index forward.
                    var obj: Any? = ReflectionCache.methodCache.get(-1608582974)
                    if (obj == null) {
                        val i10: Int = ViewConfiguration.getEdgeSlop() shr 16
                        val scaledFadingEdgeLength: Long = ExpandableListView.getPackedPositionForChild(0, 0)
                        obj = (ReflectionCache.resolveClass(
                            i10,
                            (if (scaledFadingEdgeLength < 0L) {
                                -1
                            } else {
                                (if (scaledFadingEdgeLength == 0L) 0 else 1)
                            }) + 17,
                            (View.MeasureSpec.getSize(0) + 58394).toChar()
                        ) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1608582974, obj)
                    }
                    // Advances structure.index to the next pair of characters
                    (obj as Method).invoke(null, *os1)
                } catch (th: Throwable) {
                    if (th.cause != null) {
                        throw th.cause!!
                    } else {
                        throw th
                    }
                }
            }
            // Only the first i characters become the result, passed back through the
            // caller-supplied one-element array.
            os[0] = String(cs1, 0, i)
        }
    }

    override fun toString(): String {
        var i30: Int = 2 % 2
        val targetMetrics: List<TargetMetricsResponse> = targetMetrics
        val timeInMetric: List<TimeInMetric> = timeInMetric
        // The length passed to decodeString comes from a platform value, and the input array is
        // empty.
        var i31 = 43 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        var cs = charArrayOf()
        var os = arrayOfNulls<Any>(1)
        TargetMetricsPerformanceData.Companion.decodeString(i31, cs, os)
        // The decoded text is interned, so equal pieces share one String instance.
        var s = (os[0] as String).intern()
        // The lists are appended through their own toString, so the element classes decide how the
        // entries appear.
        var stringBuilder = StringBuilder(s).append(targetMetrics)
        var readTimeoutMillis: Long = ViewConfiguration.getZoomControlsTimeout()
        // This length is 14 shifted by the sign of getZoomControlsTimeout: -1, 0 or +1.
        i31 = 14 + if ((readTimeoutMillis < 0L))
            -1
        else
            if ((readTimeoutMillis == 0L))
                0
            else
                1
        cs = charArrayOf()
        os = arrayOfNulls<Any>(1)
        TargetMetricsPerformanceData.Companion.decodeString(i31, cs, os)
        // The second decoded piece sits between the two lists.
        var s2 = (os[0] as String).intern()
        stringBuilder = stringBuilder.append(s2).append(timeInMetric)
        var longPressTimeout: Long = ViewConfiguration.getGlobalActionKeyTimeout()
        // The sign of getGlobalActionKeyTimeout sets the length: a positive timeout gives 1, so
        // only the first decoded character of the two-character array is appended.
        var i32 = if ((longPressTimeout < 0L))
            -1
        else
            if ((longPressTimeout == 0L))
                0
            else
                1
        cs = charArrayOf('\uab38', '\ue93c')
        os = arrayOfNulls<Any>(1)
        TargetMetricsPerformanceData.Companion.decodeString(i32, cs, os)
        var s4 = (os[0] as String).intern()
        stringBuilder = stringBuilder.append(s4)
        var string = stringBuilder.toString()
        // This advances the shared counter stateB from stateA.
        val i33: Int = stateA + 39
        stateB = i33 % 128
        val i34: Int = i33 % 2
        return string
    }

    override fun hashCode(): Int {
        var i16: Int = 2 % 2
        // stateA is overwritten with (stateB + 55) mod 128, and this runs on every hash call.
        var i17: Int = stateB + 55
        stateA = i17 % 128
        val i18: Int = i17 % 2
        // This is the usual 31-based combination of the two list hashes, so list hashes of 2 and 5
        // give 2 * 31 + 5 = 67.
        var i19: Int = targetMetrics.hashCode() * 31 + timeInMetric.hashCode()
        var i21: Int = stateB + 31
        stateA = i21 % 128
        val i23: Int = i21 % 2
        if (i23 == 0) {
            throw NullPointerException()
        }
        return i19
    }

    override fun equals(other: Any?): Boolean {
        var i9: Int = 2 % 2
        // Identity returns true immediately, without comparing the lists.
        return if (this === other) true
        else {
            // A different type or null yields false, and the smart cast here gives access to
            // other's lists.
            if (other !is TargetMetricsPerformanceData)
                false
            else {
                // List equality compares sizes and then each element pair in order with equals.
                if (targetMetrics != other.targetMetrics) {
                    // On a mismatch, stateB is updated from stateA.
                    var i10: Int = stateA
                    var i11: Int = i10 + 7
                    stateB = i11 % 128
                    val i14: Int = i11 % 2
                    var i12: Int = i10 + 7
                    stateB = i12 % 128
                    val i15: Int = i12 % 2
                    if (i15 != 0) {
                        throw NullPointerException()
                    }
                    false
                } else
                    if (timeInMetric != other.timeInMetric)
                        false
                    else
                        true
            }
        }
    }
}
