/*
 * Holds three Float figures (average, max, min) with a TargetMetricsType and a GraphData, and
 * overrides toString to print them. toString gets each label from the private decode helper and
 * appends the matching property after it, ending with a suffix. decode passes its input characters
 * through two helper methods found by reflection and cached in ReflectionCache. A shared
 * DecoderState carries the key and the position between those calls. The decoded text comes back
 * in a one-slot array, not as a return value.
 */
package com.raltabex.dto.cues

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import o.DecoderState
import o.ReflectionCache
import java.lang.reflect.Method

/**
 * equals, hashCode, copy and componentN come from these five properties; only toString is written
 * by hand.
 */
data class TargetGraphMetrics(
    val average: Float,
    val max: Float,
    val min: Float,
    val type: TargetMetricsType,
    val graphData: GraphData
) {

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decode((Process.myTid() shr 22) + 38431, charArrayOf(), prefix)
        // Each label is read from slot 0 and cast to String, so decode must have filled that slot
        // before this cast. The builder then gets the labels and values in the order average, max,
        // min, type, graphData.
        val builder = StringBuilder((prefix[0] as String).intern()).append(average)
        val maxLabel = arrayOfNulls<Any>(1)
        decode(22189 - (Process.myPid() shr 22), charArrayOf(), maxLabel)
        val builder1 = builder.append((maxLabel[0] as String).intern()).append(max)
        val minLabel = arrayOfNulls<Any>(1)
        decode(10321 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), charArrayOf(), minLabel)
        val builder2 = builder1.append((minLabel[0] as String).intern()).append(min)
        val typeLabel = arrayOfNulls<Any>(1)
        decode((ViewConfiguration.getLongPressTimeout() shr 16) + 54979, charArrayOf(), typeLabel)
        val builder3 = builder2.append((typeLabel[0] as String).intern()).append(type)
        val graphDataLabel = arrayOfNulls<Any>(1)
        // Color.blue(0) is 0, so the key passed here is 45553.
        decode(45553 - Color.blue(0), charArrayOf(), graphDataLabel)
        val builder4 = builder3.append((graphDataLabel[0] as String).intern()).append(graphData)
        val suffix = arrayOfNulls<Any>(1)
        // This is the only call that passes a non-empty character array, so it is the only one
        // whose loops below run.
        decode(58710 - MotionEvent.axisFromString(""), charArrayOf('\u96c4'), suffix)
        val result = builder4.append((suffix[0] as String).intern()).toString()
        val step = accessParityB + 1
        accessParityA = step % 128
        if (step % 2 != 0) {
            val unused = 97 / 0
        }
        return result
    }

    companion object {
        // Parity counters; they never change the results.
        private var decodeParityA = 0
        private var decodeParityB = 1
        private var accessParityA = 0
        private var accessParityB = 1

        /**
         * Inside this class the value is only read: each character's helper result is XORed with
         * it and a fixed constant.
         */
        private var decodeMask = -1899814181893061870L

        /**
         * Decodes [encoded] with [key] through reflectively loaded helpers and stores the text in out[0].
         */
        @JvmStatic
        private fun decode(key: Int, encoded: CharArray, out: Array<Any?>) {
            // The two helper calls get this same state object as both arguments, so it is their
            // channel for the key and the current index.
            val state = DecoderState()
            state.key = key
            val length = encoded.size
            val values = LongArray(length)
            state.index = 0
            // The loop has no increment of its own. It moves forward only when an invoked helper
            // changes state.index.
            while (state.index < encoded.size) {
                val step = decodeParityA + 111
                decodeParityB = step % 128
                // The index is saved before the helpers run, because they receive state and can
                // move it.
                val position = state.index
                val c = encoded[state.index]
                val value: Long = try {
                    // The Method is cached under a fixed int key. The first call loads the class
                    // and looks the method up, and later calls reuse it.
                    var method = ReflectionCache.methods.get(-1629093975)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(
                            if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1,
                            Color.blue(0) + 16,
                            ((Process.myPid() shr 22) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1629093975, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception, so the cause is rethrown when it
                    // exists, and the original throwable otherwise.
                    throw e.cause ?: e
                }
                values[position] = value xor (decodeMask xor 0x4f122820fd3855ffL)
                try {
                    // Both loops use this same cache key, so whichever loop looks it up first
                    // stores the Method that the other reuses.
                    var method = ReflectionCache.methods.get(-96569409)
                    if (method == null) {
                        val alpha = Color.alpha(0)
                        val size = KeyEvent.normalizeMetaState(0) + 16
                        val offset = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(
                            alpha,
                            size,
                            (58394 - (if (offset > 0.0f) 1 else if (offset == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                // The Long is cut to 16 bits by toInt then toChar, e.g. 0x10041L becomes 65601,
                // then 65601 & 0xFFFF = 65, which is 'A'.
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-96569409)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            View.getDefaultSize(0, 0),
                            16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            ((Process.myTid() shr 22) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = decodeParityA + 103
                decodeParityB = step % 128
            }
            val result = String(chars)
            val tail = decodeParityB + 59
            decodeParityA = tail % 128
            if (tail % 2 != 0) {
                throw NullPointerException()
            }
            // The caller reads the text from out[0], so the array it passes must have at least one
            // slot.
            out[0] = result
        }
    }
}
