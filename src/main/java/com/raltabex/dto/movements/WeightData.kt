/*
 * Holds a weight amount with its unit, and builds its text form from three strings recovered at
 * run time from a shared character table. toString calls decode three times, each with its own
 * slice of the table and its own flags, and joins the results around weightValue and weightUnit.
 * decode first maps every table character through a method looked up by reflection and cached in
 * DecoderLoader.methodCache. It then copies the requested slice and applies the optional masking,
 * rotation, reversal and shift in that fixed order. Only the method cache outlives a call, so each
 * toString call repeats the whole table pass.
 */
package com.raltabex.dto.movements

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.DecodeState
import o.DecoderLoader

data class WeightData(val weightValue: Double, val weightUnit: WeightUnit) {
    companion object {
        /**
         * The 37 entries are read only through decode, and the three slices toString requests
         * cover the table end to end without overlap: offset 0 length 23, offset 23 length 13 and
         * offset 36 length 1.
         */
        private val encodedChars = charArrayOf(
            '\u09bc', '\u090d', '\u0929', '\u092c', '\u0922', '\u0917', '\u0921',
            '\u092a', '\u0923', '\u0924', '\u0923', '\u092a', '\u090b', '\u0900', '\u0926', '\u0926', '\u090e',
            '\u0918', '\u092a', '\u0923', '\u0924', '\u0923', '\u091a', '\u0965', '\u0967', '\u0963', '\u0975',
            '\u091e', '\u092a', '\u093b', '\u0972', '\u0967', '\u096c', '\u0953', '\u0972', '\u0966', '\u09ca'
        )

        // Decodes a slice of the encoded table: per-character substitution, optional
        // chained masking, rotation, reversal and shift. The result goes to out[0].
        private fun decode(mask: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            // state.index is the loop counter for the mask, reverse and shift passes, and it is
            // also handed to the reflected advancing method as both of that method's arguments.
            val state = DecodeState()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]

            val table = encodedChars
            val decodedTable = CharArray(table.size)
            // Every table entry is mapped, not just the requested slice, so each call costs a full
            // pass over all 37 characters.
            for (i in table.indices) {
                decodedTable[i] = try {
                    // Each reflected method is resolved once per cache key and then reused, so
                    // later calls skip the class loading.
                    var method = DecoderLoader.methodCache.get(1950906218)
                    if (method == null) {
                        method = (DecoderLoader.loadClass(
                            ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 16,
                            (58394 - Color.green(0)).toChar()
                        ) as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
                        DecoderLoader.methodCache.put(1950906218, method)
                    }
                    (method as Method).invoke(null, table[i].code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException.
                    // Rethrowing its cause lets the original exception reach the caller, and a
                    // throwable with no cause is rethrown as is.
                    throw e.cause ?: e
                }
            }

            var chars = CharArray(length)
            // offset plus length must not pass the table's end, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(decodedTable, offset, chars, 0, length)

            if (mask != null) {
                val masked = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    val index = state.index
                    val current = chars[state.index]
                    if (mask[state.index] == 1.toByte()) {
                        masked[index] = try {
                            var method = DecoderLoader.methodCache.get(-939239366)
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                method = (DecoderLoader.loadClass(
                                    1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                    (ViewConfiguration.getLongPressTimeout() shr 16) + 16,
                                    (TextUtils.indexOf("", '0', 0, 0) + 58395).toChar()
                                ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                DecoderLoader.methodCache.put(-939239366, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        masked[index] = try {
                            var method = DecoderLoader.methodCache.get(1723271677)
                            if (method == null) {
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                method = (DecoderLoader.loadClass(
                                    if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1,
                                    17 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                    (Color.alpha(0) + 58394).toChar()
                                ) as Class<*>).getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                DecoderLoader.methodCache.put(1723271677, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous takes the transformed output, not the input character, which chains
                    // the characters in order; the first result feeds every later one.
                    previous = masked[state.index]
                    // Advances the state to the next character
                    try {
                        var method = DecoderLoader.methodCache.get(-1367509575)
                        if (method == null) {
                            method = (DecoderLoader.loadClass(
                                KeyEvent.keyCodeFromString(""),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 16,
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()
                            ) as Class<*>).getMethod("p", Any::class.java, Any::class.java)
                            DecoderLoader.methodCache.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = masked
            }

            // Rotates left by rotation places. For length 13 and rotation 6, split is 7, so
            // copy[0..5] lands at chars[7..12] and copy[6..12] at chars[0..6]. rotation must not
            // exceed length, or split goes negative and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }

            // Reversal runs after rotation, and swapping these two blocks would give a different
            // string.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index = state.index + 1
                }
                chars = reversed
            }

            // The test reads shift and the loop subtracts params[2], which hold the same value.
            // For a shift of 60, a character code of 100 becomes 40.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = (chars[state.index].code - params[2]).toChar()
                    state.index++
                }
            }

            // The result comes back through out[0] rather than a return value, so each caller
            // passes a one-element array and casts the entry to String.
            out[0] = String(chars)
        }
    }

    /**
     * The output is the prefix, weightValue, separator, weightUnit and suffix, in that order, with
     * weightUnit added through its own toString.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        // Only this first slice uses a mask, and its 23 bytes match the slice length of 23.
        decode(
            byteArrayOf(1, 0, 0, 1, 1, 1, 0, 0, 1, 0, 0, 0, 1, 1, 1, 1, 1, 0, 0, 1, 0, 0, 0),
            true,
            intArrayOf(0, 23, 60, 0),
            prefix
        )
        // intern returns the pooled copy of each decoded piece, so repeated calls share one
        // instance per distinct text.
        val builder = StringBuilder((prefix[0] as String).intern()).append(weightValue)
        val separator = arrayOfNulls<Any>(1)
        decode(null, true, intArrayOf(23, 13, 126, 6), separator)
        builder.append((separator[0] as String).intern()).append(weightUnit)
        val suffix = arrayOfNulls<Any>(1)
        decode(null, true, intArrayOf(36, 1, 33, 1), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }
}
