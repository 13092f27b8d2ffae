/*
 * Holds one URL string and bases equality, hashing and the text form on that URL alone. toString
 * puts the URL between two strings that the companion's decode builds at call time. decode maps
 * every stored character through static methods found by reflection, cuts out a slice and
 * transforms each character under a flag array. It can then rotate, reverse and subtract a shift.
 * Found Method objects are kept in ReflectionHelper.methodCache, so each lookup happens once per
 * key.
 */
package com.calmevan.inclass.common.packets.dto

import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import o.DecodeState
import o.ReflectionHelper

data class S3Response(val url: String) {
    companion object {
        /**
         * Sixteen source characters; offset plus length passed to decode must be at most 16, or
         * System.arraycopy throws.
         */
        private val encodedChars = charArrayOf(
            '\u09f4', '\u0958', '\u0957', '\u0970', '\u0881', '\u0886', '\u0884', '\u0883',
            '\u0885', '\u0881', '\u095b', '\u0963', '\u0888', '\u0884', '\u0969', '\u0994'
        )

        // Decodes a slice of encodedChars through reflectively loaded helper methods.
        // params: offset, length, shift, rotation
        private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            // The flag loop reads its position from state.index and exits only when that field
            // reaches length, so the same object goes to the reflective call at the end of each
            // pass.
            val state = DecodeState()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]

            // Every call maps all sixteen characters, not just the requested slice, with one
            // reflective call per character.
            val source = CharArray(encodedChars.size)
            for (i in encodedChars.indices) {
                val encoded = encodedChars[i]
                source[i] = try {
                    // On a cache miss the class is loaded from arguments computed by platform
                    // calls with fixed inputs, and the Method is stored under this key so later
                    // calls skip the lookup.
                    var method = ReflectionHelper.methodCache[1950906218]
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionHelper.loadClass(
                            if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1,
                            ExpandableListView.getPackedPositionGroup(0L) + 16,
                            (View.MeasureSpec.makeMeasureSpec(0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
                        ReflectionHelper.methodCache[1950906218] = method
                    }
                    (method as Method).invoke(null, encoded.code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a throwable from the target in
                    // InvocationTargetException; rethrowing its cause surfaces the original, or
                    // the wrapper itself if there is no cause.
                    throw e.cause ?: e
                }
            }

            var chars = CharArray(length)
            // Example: the suffix call passes offset 15 and length 1, so chars holds only the last
            // mapped character.
            System.arraycopy(source, offset, chars, 0, length)
            // With null flags the slice goes straight to rotation; otherwise flags needs at least
            // length entries, one per character.
            if (flags != null) {
                val decoded = CharArray(length)
                state.index = 0
                // Each output character is computed from the current input and the previous
                // decoded output, starting from code zero, so every position depends on all
                // earlier ones.
                var previous = '\u0000'
                while (state.index < length) {
                    val position = state.index
                    val current = chars[state.index]
                    // A byte of exactly 1 picks one two-argument helper; any other value picks the
                    // other.
                    if (flags[state.index] == 1.toByte()) {
                        decoded[position] = try {
                            var method = ReflectionHelper.methodCache[-939239366]
                            if (method == null) {
                                val deadChar = KeyEvent.getDeadChar(0, 0)
                                val classArg = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = (ReflectionHelper.loadClass(
                                    deadChar,
                                    classArg,
                                    ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 58393).toChar()
                                ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionHelper.methodCache[-939239366] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[position] = try {
                            var method = ReflectionHelper.methodCache[1723271677]
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                method = (ReflectionHelper.loadClass(
                                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1,
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 16,
                                    (58394 - View.combineMeasuredStates(0, 0)).toChar()
                                ) as Class<*>).getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionHelper.methodCache[1723271677] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Saved before the index moves, so the next pass pairs with this output.
                    previous = decoded[state.index]
                    // advances state.index
                    try {
                        var method = ReflectionHelper.methodCache[-1367509575]
                        if (method == null) {
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionHelper.loadClass(
                                if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1,
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16,
                                (TextUtils.indexOf("", "") + 58394).toChar()
                            ) as Class<*>).getMethod("p", Any::class.java, Any::class.java)
                            ReflectionHelper.methodCache[-1367509575] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }

            // Rotates left: with length 5 and rotation 2, "abcde" becomes "cdeab" because
            // copy[0..2) lands at 3..4 and copy[2..5) at 0..2. rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val rest = length - rotation
                System.arraycopy(copy, 0, chars, rest, rotation)
                System.arraycopy(copy, rotation, chars, 0, rest)
            }

            // Runs after rotation, so when both are set the rotated text is the one reversed.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index++
                }
                chars = reversed
            }

            // Subtracts shift from each character code; the prefix call passes 149, so each of its
            // fifteen characters drops by 149.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = (chars[state.index].code - shift).toChar()
                    state.index++
                }
            }

            return String(chars)
        }
    }

    override fun toString(): String {
        // Prefix: the first fifteen characters, a flag per position, shift 149, no rotation or
        // reversal; intern returns the pooled instance of the result.
        val prefix = decode(
            byteArrayOf(0, 0, 1, 1, 0, 1, 1, 1, 1, 0, 1, 1, 1, 0, 1),
            false,
            intArrayOf(0, 15, 149, 0)
        ).intern()
        val stringBuilder = StringBuilder(prefix).append(this.url)
        // Suffix: the sixteenth character alone with its flag set; reversing a single character
        // leaves it unchanged.
        val suffix = decode(byteArrayOf(1), true, intArrayOf(15, 1, 0, 0)).intern()
        return stringBuilder.append(suffix).toString()
    }

    /**
     * Hash and equality use only url, so equal responses always hash alike.
     */
    override fun hashCode(): Int {
        return this.url.hashCode()
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is S3Response) {
            return false
        }
        return this.url == obj.url
    }
}
