/*
 * Holds a serializable cardio movement with an id, a name and an integer percentage, and compares
 * and hashes instances over all three fields. Its toString does not keep its label text as
 * literals; it gets each label at call time from the private decodeString helper in the companion
 * object. decodeString builds the string from a slice of the shared encodedChars table in a fixed
 * order of steps: it transforms the whole table character by character, slices it, optionally runs
 * a masked pass, then rotates, reverses and shifts. It writes the result into a one-element array
 * that the caller reads.
 */
package com.raltabex.dto.movements

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View

import java.io.Serializable
import java.lang.reflect.Method

import o.DecoderState
import o.ReflectionCache

data class CardioMovement(
    val id: String,
    val name: String,
    val percentage: Int,
) : Serializable {
    override fun toString(): String {
        // decodeString returns nothing, so a one-element array serves as the out-parameter, and
        // the String cast below relies on decodeString having filled out[0]. The four calls read
        // consecutive, non-overlapping slices (offsets 0, 18, 25 and 38) that together cover all
        // 39 table entries, and each mask array has exactly as many entries as its slice.
        val prefix = arrayOfNulls<Any>(1)
        decodeString(
            byteArrayOf(1, 0, 0, 1, 0, 0, 1, 1, 1, 0, 0, 1, 0, 1, 0, 0, 0, 1),
            false,
            intArrayOf(0, 18, 98, 9),
            prefix
        )
        // Interning gives back one canonical instance per distinct label text, which is then
        // appended ahead of the field value.
        val sb = StringBuilder((prefix[0] as String).intern()).append(id)

        val nameLabel = arrayOfNulls<Any>(1)
        decodeString(
            byteArrayOf(1, 0, 0, 1, 0, 0, 0),
            true,
            intArrayOf(18, 7, 121, 3),
            nameLabel
        )
        sb.append((nameLabel[0] as String).intern()).append(name)

        val percentageLabel = arrayOfNulls<Any>(1)
        decodeString(
            byteArrayOf(0, 0, 0, 1, 1, 1, 0, 1, 0, 1, 0, 0, 0),
            false,
            intArrayOf(25, 13, 170, 13),
            percentageLabel
        )
        sb.append((percentageLabel[0] as String).intern()).append(percentage)

        val suffix = arrayOfNulls<Any>(1)
        decodeString(
            byteArrayOf(1),
            true,
            intArrayOf(38, 1, 128, 0),
            suffix
        )
        // The suffix slice has length 1 and rotation 0, so only its single table entry goes
        // through the masked pass and the shift.
        return sb.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Mixes the fields in the same order that equals compares them, so equal instances always hash
     * alike; for example, the percentage is added after the running value is multiplied by 31.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + percentage
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The type check also rejects null, so only a CardioMovement reaches the field
        // comparisons.
        if (other !is CardioMovement) return false
        if (id != other.id) return false
        if (name != other.name) return false
        return percentage == other.percentage
    }

    private companion object {
        /**
         * Every slice that decodeString reads must fit inside these 39 entries, or the slice copy
         * throws.
         */
        private val encodedChars = charArrayOf(
            '\u09e3', '\u094b', '\u094b', '\u094b', '\u0953', '\u0930', '\u092a', '\u0948',
            '\u0932', '\u0922', '\u0934', '\u094b', '\u094d', '\u0948', '\u094e', '\u0940', '\u0940', '\u0954',
            '\u09f3', '\u0940', '\u091f', '\u092d', '\u094a', '\u0962', '\u0960', '\u09eb', '\u0950', '\u0972',
            '\u0894', '\u0895', '\u0894', '\u088e', '\u0893', '\u089b', '\u0894', '\u088e', '\u0890', '\u097b',
            '\u09d4'
        )

        /**
         * Decodes a slice of [encodedChars] into out[0]; params holds offset, length, shift and rotation,
         * each character transform is resolved reflectively and cached.
         */
        private fun decodeString(mask: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            // A single state object is shared by all loops below, and its index field acts as
            // their loop counter.
            val state = DecoderState()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]

            // The transform runs over the entire table on every call, not just the requested
            // slice.
            val table = CharArray(encodedChars.size)
            for (i in encodedChars.indices) {
                table[i] = try {
                    // On a cache miss, the method is looked up reflectively and stored under the
                    // same key, so later calls skip the lookup.
                    var method: Any? = ReflectionCache.methodCache.get(1950906218)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            KeyEvent.getMaxKeyCode() shr 16,
                            View.getDefaultSize(0, 0) + 16,
                            ((android.os.Process.getThreadPriority(0) + 20 shr 6) + 58394).toChar()
                        ) as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1950906218, method)
                    }
                    (method as Method).invoke(null, encodedChars[i].code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in an
                    // InvocationTargetException, so the code rethrows that cause, or the wrapper
                    // itself when it has no cause.
                    throw e.cause ?: e
                }
            }

            var chars = CharArray(length)
            // Throws IndexOutOfBoundsException when offset plus length goes past the table.
            System.arraycopy(table, offset, chars, 0, length)

            if (mask != null) {
                val masked = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                // This loop does not increment state.index itself, so it only ends if the p call
                // advances the index.
                while (state.index < length) {
                    val position = state.index
                    val current = chars[state.index]
                    if (mask[state.index].toInt() == 1) {
                        masked[position] = try {
                            var method: Any? = ReflectionCache.methodCache.get(-939239366)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    Gravity.getAbsoluteGravity(0, 0),
                                    16 - TextUtils.getOffsetAfter("", 0),
                                    (android.os.Process.getGidForName("") + 58395).toChar()
                                ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-939239366, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        masked[position] = try {
                            var method: Any? = ReflectionCache.methodCache.get(1723271677)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                method = (ReflectionCache.loadClass(
                                    if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                                    15 - TextUtils.lastIndexOf("", '0'),
                                    (TextUtils.indexOf("", '0') + 58395).toChar()
                                ) as Class<*>).getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1723271677, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The chain uses the previous output character, not the previous input
                    // character.
                    previous = masked[state.index]
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(-1367509575)
                        if (method == null) {
                            val blue = Color.blue(0)
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (ReflectionCache.loadClass(
                                blue,
                                16 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                (58394 - TextUtils.getCapsMode("", 0, 0)).toChar()
                            ) as Class<*>).getMethod("p", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = masked
            }

            // Rotates left by rotation places: with length 7 and rotation 3, split is 4, so
            // abcdefg becomes defgabc.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }

            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index = state.index + 1
                }
                chars = reversed
            }

            // Subtracts params[2], which is the same value as shift. toChar wraps modulo 65536
            // when the resulting code falls below zero.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = (chars[state.index].code - params[2]).toChar()
                    state.index = state.index + 1
                }
            }

            // The result is built from the fully processed chars array.
            out[0] = String(chars)
        }
    }
}
