/*
 * Holds a console serial and a frame serial, either of which may be null, with equality and
 * hashing based only on those two values. toString surrounds the serials with three pieces of text
 * that decodeSerial rebuilds at runtime from the fixed character table encodedChars. Each
 * decodeSerial call maps every table character through a reflectively loaded method, copies one
 * slice, and then applies an optional per-character pass, a rotation, a reversal and a
 * subtraction, in that order. The loaded Method objects are stored in DecoderLoader.methodCache
 * under integer keys, so each one is looked up only on the first miss.
 */
package com.raltabex.dto

import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import decoder.DecoderIndex
import o.DecoderLoader
import java.lang.reflect.Method

data class BikeSerialNumbers(
    internal val consoleSerial: String?,
    val frameSerial: String?
) {
    companion object {
        /**
         * The three slices used by toString cover indices 0–31, 32–45 and 46, so together they
         * span all 47 entries.
         */
        private val encodedChars: CharArray = charArrayOf(
            '\u09a1', '\u09d5', '\u09ea', '\u09e8', '\u09dc', '\u09dc', '\u09eb',
            '\u09ed', '\u09e5', '\u09e6', '\u09dd', '\u09e1', '\u09f1', '\u09e7', '\u09e3', '\u09eb', '\u09f2',
            '\u09cd', '\u09c5', '\u09e9', '\u09ee', '\u09f0', '\u09f1', '\u09ed', '\u09e8', '\u09dc', '\u09dc',
            '\u09eb', '\u09ed', '\u09e5', '\u09e6', '\u09d4', '\u099e', '\u09d4', '\u09e6', '\u09e5', '\u09ed',
            '\u09eb', '\u09dc', '\u09dc', '\u09e9', '\u09e7', '\u09e9', '\u09ec', '\u09c3', '\u09a6', '\u09f3'
        )

        // Rethrows the cause of a failed reflective call, or the failure itself.
        private fun unwrap(e: Throwable): Nothing = throw (e.cause ?: e)

        // Decodes a slice of encodedChars through the reflectively loaded decoder methods.
        private fun decodeSerial(flags: ByteArray?, reverse: Boolean, params: IntArray, result: Array<Any?>) {
            // holder.index serves as the loop counter for the passes below, and holder is also
            // handed to the reflective call in the flag loop.
            val holder = DecoderIndex()
            // params holds start, length, shift and rotation, in that order. start + length must
            // not exceed the table size, or arraycopy throws.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = encodedChars

            // The whole table is mapped on every call, even though only the slice beginning at
            // start is kept.
            val decoded = CharArray(chars.size)
            var position = 0
            while (position < chars.size) {
                val code = chars[position].code
                decoded[position] = try {
                    // The cache is checked first, and the class load and getMethod run only when
                    // no entry exists for this key; a failure inside the invoked method is
                    // rethrown by unwrap as its cause.
                    var method = DecoderLoader.methodCache.get(1950906218)
                    if (method == null) {
                        method = (DecoderLoader.loadClass(
                            TextUtils.getOffsetBefore("", 0),
                            View.combineMeasuredStates(0, 0) + 16,
                            (View.MeasureSpec.makeMeasureSpec(0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
                        DecoderLoader.methodCache.put(1950906218, method)
                    }
                    (method as Method).invoke(null, code) as Char
                } catch (e: Throwable) {
                    unwrap(e)
                }
                position++
            }
            chars = decoded

            // Copies only the requested window of the mapped table into a fresh array, leaving the
            // mapped table unchanged.
            var slice = CharArray(length)
            System.arraycopy(chars, start, slice, 0, length)

            // With null flags this pass is skipped; otherwise flags must hold at least length
            // entries.
            if (flags != null) {
                val mixed = CharArray(length)
                holder.index = 0
                // Each output character depends on the one produced before it, and the first
                // character is paired with code 0.
                var previous = '\u0000'
                while (holder.index < length) {
                    // A flag of 1 sends the character through method "q", and any other value
                    // sends it through method "t"; both also receive the previous output.
                    if (flags[holder.index] == 1.toByte()) {
                        val target = holder.index
                        val current = slice[holder.index]
                        mixed[target] = try {
                            var method = DecoderLoader.methodCache.get(-939239366)
                            if (method == null) {
                                val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                method = (DecoderLoader.loadClass(
                                    ViewConfiguration.getWindowTouchSlop() shr 8,
                                    16 - View.MeasureSpec.getSize(0),
                                    (58394 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1)).toChar()
                                ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                DecoderLoader.methodCache.put(-939239366, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            unwrap(e)
                        }
                    } else {
                        val target = holder.index
                        val current = slice[holder.index]
                        mixed[target] = try {
                            var method = DecoderLoader.methodCache.get(1723271677)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                method = (DecoderLoader.loadClass(
                                    -1 - MotionEvent.axisFromString(""),
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 16,
                                    ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 58394).toChar()
                                ) as Class<*>).getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                DecoderLoader.methodCache.put(1723271677, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            unwrap(e)
                        }
                    }
                    // Saved before the reflective call below, because holder.index is changed in
                    // this loop only through that call, which receives holder.
                    previous = mixed[holder.index]
                    try {
                        var method = DecoderLoader.methodCache.get(-1367509575)
                        if (method == null) {
                            method = (DecoderLoader.loadClass(
                                KeyEvent.getDeadChar(0, 0),
                                TextUtils.indexOf("", '0', 0, 0) + 17,
                                ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("p", Any::class.java, Any::class.java)
                            DecoderLoader.methodCache.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        unwrap(e)
                    }
                }
                slice = mixed
            }

            // Rotates the slice left by rotation places; for example, with length 5 and rotation
            // 2, remainder is 3 and "abcde" becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(slice, 0, copy, 0, length)
                val remainder = length - rotation
                System.arraycopy(copy, 0, slice, remainder, rotation)
                System.arraycopy(copy, rotation, slice, 0, remainder)
            }

            // Runs after rotation, so for a length of 1 reversing makes no difference.
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = slice[length - holder.index - 1]
                    holder.index++
                }
                slice = reversed
            }

            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    // Subtracts shift from each character code. For example, the third call in
                    // toString uses a shift of 189 on a single character.
                    slice[holder.index] = slice[holder.index] - params[2]
                    holder.index++
                }
            }

            // The output is written into the caller's one-element array instead of being returned.
            result[0] = String(slice)
        }
    }

    /**
     * Builds its text as first piece, console serial, second piece, frame serial and third piece.
     * A null serial appears as the text "null" through string templating.
     */
    override fun toString(): String {
        val consoleSerial = this.consoleSerial
        val frameSerial = this.frameSerial
        val result1 = arrayOfNulls<Any>(1)
        decodeSerial(
            byteArrayOf(0, 1, 0, 0, 0, 0, 1, 1, 0, 1, 0, 1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1, 0, 0, 1, 1, 0, 1, 1),
            false,
            intArrayOf(0, 32, 0, 0),
            result1
        )
        // Each piece is decoded afresh on every toString call; no result is kept between calls.
        val key1 = (result1[0] as String).intern()
        val result2 = arrayOfNulls<Any>(1)
        decodeSerial(
            byteArrayOf(1, 1, 1, 0, 1, 1, 0, 0, 0, 0, 1, 0, 0, 0),
            true,
            intArrayOf(32, 14, 0, 0),
            result2
        )
        val key2 = (result2[0] as String).intern()
        val result3 = arrayOfNulls<Any>(1)
        // A single zero flag routes the one character through method "t", and the reverse flag has
        // no effect on one character.
        decodeSerial(byteArrayOf(0), true, intArrayOf(46, 1, 189, 0), result3)
        val key3 = (result3[0] as String).intern()
        return "${key1}$consoleSerial${key2}$frameSerial${key3}"
    }

    /**
     * A null serial contributes 0. The same two fields are used here as in equals, so equal
     * objects hash the same.
     */
    override fun hashCode(): Int {
        return (consoleSerial?.hashCode() ?: 0) * 31 + (frameSerial?.hashCode() ?: 0)
    }

    /**
     * Compares both nullable serials with ==, so two null values count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BikeSerialNumbers) return false
        return consoleSerial == other.consoleSerial && frameSerial == other.frameSerial
    }
}
