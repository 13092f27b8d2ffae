/*
 * Holds one device name as a value type whose equality and hash depend only on that name. Its
 * toString puts the name between a prefix and a suffix, and both are rebuilt on every call by the
 * companion's decode routine. decode takes a slice of the shared encoded table after passing each
 * character through a transform that is looked up by reflection and cached in ReflectionCache. It
 * then optionally chains, rotates, reverses and shifts the slice, and writes the resulting string
 * into the caller's one-slot array.
 */
package com.raltabex.dto

import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CipherState
import o.ReflectionCache
import java.lang.reflect.Method

data class DeviceNameBody(val name: String) {
    /**
     * Hashes only name, which matches equals, so two bodies with the same name land in the same
     * hash bucket.
     */
    override fun hashCode(): Int {
        return name.hashCode()
    }

    /**
     * The identity check is a shortcut; any other type, including null, is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceNameBody) return false

        if (name != other.name) return false

        return true
    }

    override fun toString(): String {
        // decode returns nothing and writes its string into slot 0, so each call gets a fresh
        // one-element array.
        val prefix = arrayOfNulls<Any>(1)
        // The params (0, 20, 0, 15) take the first 20 table characters, apply the 20 mode flags,
        // rotate by 15 and reverse. The shift is skipped because the offset is 0.
        decode(
            byteArrayOf(0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 1, 0, 0, 0, 1),
            true,
            intArrayOf(0, 20, 0, 15),
            prefix
        )
        val prefixText = (prefix[0] as String).intern()
        val suffix = arrayOfNulls<Any>(1)
        // The params (20, 1, 170, 1) take only the last table character. With length 1, rotation
        // and reversal leave it unchanged, and 170 is subtracted from its code.
        decode(byteArrayOf(1), true, intArrayOf(20, 1, 170, 1), suffix)
        return "$prefixText$name${(suffix[0] as String).intern()}"
    }

    companion object {
        /**
         * Holds 21 entries: indices 0 to 19 feed the prefix and index 20 feeds the suffix.
         */
        private val encoded = charArrayOf(
            '\u0994', '\u09d0', '\u09ee', '\u09e9', '\u09d8', '\u09d3', '\u09e9', '\u09e7', '\u09d7', '\u09d9', '\u09e4', '\u09e6', '\u09ef', '\u09ed', '\u09d4',
            '\u09c0', '\u09d1', '\u09e9', '\u09e7', '\u09e7', '\u09e9'
        )

        // Decodes a slice of [encoded] into result[0]; the per-character transforms are
        // resolved reflectively and cached by key.
        private fun decode(
            modeFlags: ByteArray?,
            reverse: Boolean,
            decodeParams: IntArray,
            result: Array<Any?>
        ) {
            // Shared with the reflective step method, which moves index forward in the mixing
            // loop.
            val state = CipherState()
            // decodeParams holds the start index, the length, the subtracted offset and the
            // rotation count, in that order.
            val startingIndex = decodeParams[0]
            val decodeLength = decodeParams[1]
            val offset = decodeParams[2]
            val rotation = decodeParams[3]

            // The whole table is transformed on every call, and the slice is cut only afterwards.
            val decodeSource = CharArray(encoded.size)
            for (sourceIndex in encoded.indices) {
                decodeSource[sourceIndex] = try {
                    // The method is looked up once per key and reused from the cache on later
                    // iterations and later calls.
                    var method: Any? = ReflectionCache.methods.get(1950906218)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionChild(0L) + 1,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 16,
                            (58394 - TextUtils.getOffsetBefore("", 0)).toChar()
                        ) as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1950906218, method)
                    }
                    (method as Method).invoke(null, encoded[sourceIndex].code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so rethrowing the cause surfaces the original
                    // error.
                    throw e.cause ?: e
                }
            }

            var decryptedChars = CharArray(decodeLength)
            // Throws if start plus length exceeds the table size of 21.
            System.arraycopy(decodeSource, startingIndex, decryptedChars, 0, decodeLength)

            // modeFlags must be at least decodeLength long. A flag of 1 picks method q, and any
            // other value picks t.
            if (modeFlags != null) {
                val mixedChars = CharArray(decodeLength)
                state.index = 0
                // Each output depends on the previous output character, not the previous input, so
                // positions must be handled in order; position 0 is paired with code 0.
                var previousChar = '\u0000'
                while (state.index < decodeLength) {
                    val position = state.index
                    val current = decryptedChars[position]
                    if (modeFlags[position].toInt() == 1) {
                        mixedChars[position] = try {
                            var method: Any? = ReflectionCache.methods.get(-939239366)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    KeyEvent.getDeadChar(0, 0),
                                    16 - View.resolveSizeAndState(0, 0, 0),
                                    (KeyEvent.keyCodeFromString("") + 58394).toChar()
                                ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-939239366, method)
                            }
                            (method as Method).invoke(null, current.code, previousChar.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        mixedChars[position] = try {
                            var method: Any? = ReflectionCache.methods.get(1723271677)
                            if (method == null) {
                                val packedPositionType = ExpandableListView.getPackedPositionType(0L)
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = (ReflectionCache.loadClass(
                                    packedPositionType,
                                    16 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                    (58394 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                                ) as Class<*>).getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1723271677, method)
                            }
                            (method as Method).invoke(null, current.code, previousChar.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Read before the index advances, so the next position chains on this output.
                    previousChar = mixedChars[state.index]
                    // Advances state.index
                    try {
                        // Nothing else in the loop increases state.index, so the loop ends only
                        // through this call.
                        var method: Any? = ReflectionCache.methods.get(-1367509575)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.loadClass(
                                1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                16 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                (58394 - (if (convertQuartSecToDecDegrees > 0.0) 1
                                else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)).toChar()
                            ) as Class<*>).getMethod("p", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decryptedChars = mixedChars
            }

            // Rotates left: with length 20 and rotation 15, characters 15..19 move to positions
            // 0..4, and characters 0..14 move to 5..19.
            if (rotation > 0) {
                val temporaryChars = CharArray(decodeLength)
                System.arraycopy(decryptedChars, 0, temporaryChars, 0, decodeLength)
                val decodedSuffixLength = decodeLength - rotation
                System.arraycopy(temporaryChars, 0, decryptedChars, decodedSuffixLength, rotation)
                System.arraycopy(temporaryChars, rotation, decryptedChars, 0, decodedSuffixLength)
            }

            // Reversal runs after rotation, so the final order is the rotated slice read
            // backwards.
            if (reverse) {
                val reversedChars = CharArray(decodeLength)
                for (reverseIndex in 0 until decodeLength) {
                    reversedChars[reverseIndex] = decryptedChars[decodeLength - reverseIndex - 1]
                }
                decryptedChars = reversedChars
            }

            // Applied last; a zero or negative offset leaves the codes unchanged. The subtraction
            // is on the code value, and toChar keeps only the low 16 bits, so results below zero
            // wrap around.
            if (offset > 0) {
                for (offsetIndex in 0 until decodeLength) {
                    decryptedChars[offsetIndex] = (decryptedChars[offsetIndex].code - decodeParams[2]).toChar()
                }
            }
            // Fills the single result slot that toString reads and interns.
            result[0] = String(decryptedChars)
        }
    }
}
