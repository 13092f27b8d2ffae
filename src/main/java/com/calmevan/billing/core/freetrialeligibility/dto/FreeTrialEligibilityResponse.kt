/*
 * Holds the one eligibility flag of a free-trial eligibility response and builds its text form at
 * runtime. toString asks the private decodeText helper for a leading and a trailing piece of text,
 * each written into slot 0 of its own one-element array, and joins them around the flag value.
 * decodeText passes characters through a fixed chain of stages: per-character mapping through
 * reflectively found methods, an optional flag-driven pass that mixes each character with the
 * previous output, a rotation, a reversal and a key step. The companion counters seedA and seedB
 * are mutable state shared by every call, and each stage updates them, so earlier calls change
 * which branches later calls take.
 */
package com.calmevan.billing.core.freetrialeligibility.dto

import android.graphics.Color
import android.graphics.PointF
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import o.CharCursor
import o.ReflectionCache

/**
 * The free trial eligibility response
 *
 * @param isEligibleForFreeTrial if the user is eligible for a free trial
 */
data class FreeTrialEligibilityResponse(
    val isEligibleForFreeTrial: Boolean
) {
    /**
     * The result is prefix, then the flag, then suffix; each cast to String needs decodeText to
     * have stored a String in slot 0 of that array.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        val suffix = arrayOfNulls<Any>(1)
        return buildString {
            decodeText(byteArrayOf(), true, intArrayOf(), prefix)
            // intern() returns the pooled instance of the decoded text; the characters appended
            // are the same either way.
            append((prefix[0] as String).intern()).append(isEligibleForFreeTrial)
            decodeText(byteArrayOf(0), true, intArrayOf(), suffix)
            append((suffix[0] as String).intern())
        }
    }

    /**
     * The companion's fields belong to the class, not to an instance, so every response object
     * reads and writes the same counters.
     */
    private companion object {
        // Counters that select the decoder's branches
        private var seedA = 0
        private var seedB = 1
        private val cipherChars: CharArray? = charArrayOf()

        /**
         * Decodes an obfuscated string literal and stores the result in [out] at index 0.
         */
        @JvmStatic
        private fun decodeText(flags: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            // cursor is the loop index for the flag, reverse and key passes; in the flag pass
            // nothing but the reflective call at the end of each iteration changes
            // cursor.position, so that loop moves forward only through that call.
            val cursor = CharCursor()
            // params layout: index 0 is the start offset, 1 the length, 2 the key (also the amount
            // subtracted in the key step), 3 the rotation and 4 the multiplier, so at least four
            // entries are read on every call.
            val offset = params[0]
            val length = params[1]
            val key = params[2]
            val rotation = params[3]
            var source = cipherChars
            if (source != null) {
                var counter = seedB
                val next = counter + 1
                seedA = next % 128
                val decoded = CharArray(source.size)
                val start = if (next % 2 != 0) 1 else 0
                counter += 17
                seedA = counter % 128
                for (index in start until source.size) {
                    val c = source[index]
                    val charValue: Char
                    try {
                        // Each Method is resolved once and stored in methodCache under a fixed id,
                        // so later calls skip the class lookup.
                        var method: Any? = ReflectionCache.methodCache.get(1950906218)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                TextUtils.indexOf("", "", 0, 0),
                                15 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1950906218, method)
                        }
                        charValue = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause, which unwraps an InvocationTargetException so
                        // callers see what the invoked method threw; an exception with no cause is
                        // rethrown as it is.
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                }
                source = decoded
            }
            var chars = CharArray(length)
            // Copies the window [offset, offset + length) of source; System.arraycopy throws
            // IndexOutOfBoundsException if that window falls outside the array.
            System.arraycopy(source, offset, chars, 0, length)
            if (flags != null) {
                val mixed = CharArray(length)
                cursor.position = 0
                var previous = '\u0000'
                while (cursor.position < length) {
                    if (flags[cursor.position] == 1.toByte()) {
                        val next = seedB + 95
                        seedA = next % 128
                        val position = cursor.position
                        val current = chars[cursor.position]
                        val charValue: Char
                        try {
                            var method: Any? = ReflectionCache.methodCache.get(-939239366)
                            if (method == null) {
                                method = (ReflectionCache.resolveClass(
                                    TextUtils.getOffsetBefore("", 0),
                                    16 - KeyEvent.getDeadChar(0, 0),
                                    (Color.green(0) + 58394).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-939239366, method)
                            }
                            charValue = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = charValue
                    } else {
                        val position = cursor.position
                        val current = chars[cursor.position]
                        val charValue: Char
                        try {
                            var method: Any? = ReflectionCache.methodCache.get(1723271677)
                            if (method == null) {
                                val first = -1 - TextUtils.indexOf("", '0', 0, 0)
                                val pointLength = PointF.length(0.0f, 0.0f)
                                method = (ReflectionCache.resolveClass(
                                    first,
                                    16 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                    (58393 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1723271677, method)
                            }
                            charValue = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = charValue
                    }
                    // Each output character becomes the second argument for the next position, so
                    // a change at one position changes every later one.
                    previous = mixed[cursor.position]
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(-1367509575)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionCache.resolveClass(
                                if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1,
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 16,
                                (58394 - View.combineMeasuredStates(0, 0)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = mixed
            }
            // Rotates left by rotation: for length 5 and rotation 2, "abcde" gives split = 3,
            // copy[0..1] moves to chars[3..4] and copy[2..4] to chars[0..2], giving "cdeab";
            // rotation must not exceed length.
            if (rotation > 0) {
                val next = seedB + 43
                seedA = next % 128
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // The branch at each position follows the parity of seedA + 69; in the odd branch
            // position i takes chars[length - i - 1], so for length 3 positions 0, 1, 2 read
            // indices 2, 1, 0.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    val next = seedA + 69
                    seedB = next % 128
                    val position: Int
                    if (next % 2 == 0) {
                        reversed[cursor.position] = chars[cursor.position + length]
                        position = cursor.position
                    } else {
                        reversed[cursor.position] = chars[length - cursor.position - 1]
                        position = cursor.position
                    }
                    cursor.position = position + 1
                }
                chars = reversed
            }
            // The odd branch subtracts the key and moves to the next position, so key 3 turns 'd'
            // (100) into 'a' (97); the even branch multiplies by params[4] and stays on the same
            // position, which is visited again after seedB changes.
            if (key > 0) {
                val next = seedB + 37
                seedA = next % 128
                cursor.position = 0
                while (cursor.position < length) {
                    val step = seedA + 117
                    seedB = step % 128
                    val position: Int
                    if (step % 2 == 0) {
                        chars[cursor.position] = (chars[cursor.position].code * params[4]).toChar()
                        position = cursor.position
                    } else {
                        chars[cursor.position] = (chars[cursor.position].code - params[2]).toChar()
                        position = cursor.position + 1
                    }
                    cursor.position = position
                }
            }
            // The finished characters go into slot 0 as a new String, which toString reads back.
            out[0] = String(chars)
        }
    }
}
