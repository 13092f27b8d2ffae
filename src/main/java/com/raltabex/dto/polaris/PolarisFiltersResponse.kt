/*
 * Holds a list of PolarisFilter entries and gives the class a toString that places that list
 * between a prefix and a suffix, both rebuilt at runtime instead of stored as literals. The
 * rebuilding is done by decodeString in the companion object. It reads the byte table and seeds
 * held in companion state, calls helper routines that are looked up by reflection and cached in
 * ReflectionCache.methodCache, and writes the finished string into a one-element array. toString
 * calls it twice, first for the prefix and then for the suffix, and appends data between the two
 * results.
 */
package com.raltabex.dto.polaris

import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.DecodeState
import o.ReflectionCache
import java.lang.reflect.Method

data class PolarisFiltersResponse(
    val data: List<PolarisFilter>
) {
    /**
     * Every field here is shared by all instances and every call. The init block must run before
     * decodeString reads encodedBytes, seedValue or encodedOffset.
     */
    private companion object {
        /**
         * Each stored seed and table entry is XORed with this key before use, and the result is
         * truncated to Int, Byte or Short.
         */
        private const val XOR_KEY = -0x5ecbdae5743b3755L

        private var typeCode = 0
        private var encodedOffset = 0

        @JvmStatic
        private var encodedBytes: ByteArray? = null

        @JvmStatic
        private var seedValue: Int = 0

        @JvmStatic
        private var encodedShorts: ShortArray? = null
        /**
         * These four counters only pass values through modulo 128 between calls. Their parity
         * decides whether the throw checks in decodeString and toString fire.
         */
        private var transitionOffset = 1
        private var transitionCounter = 0
        private var sequenceCounterB = 0
        private var sequenceCounterA = 1

        init {
            encodedOffset = 1491695824
            typeCode = -1028651728
            encodedBytes = byteArrayOf(
                -99,
                -20,
                -58,
                -4,
                61,
                -74,
                -25,
                -12,
                -14,
                -14,
                -4,
                -61,
                -58,
                -110,
                -16,
                -52,
                -32,
                -55,
                -10,
                -42,
                -122,
                -49,
                -6,
                -64,
                -28,
                -4,
                -46,
                -85,
                -85
            )
            seedValue = -1950037773
            encodedShorts = null
        }

        // Rebuilds an encoded string with the help of reflectively loaded, cached decoding routines
        // and stores the result in out[0].
        private fun decodeString(delta: Short, lengthSeed: Int, startSeed: Int, mask: Byte, charSeed: Int, out: Array<Any?>) {
            // state carries position, index, currentChar and previousChar between the reflective
            // helper and the loop below. builder collects the output.
            val state = DecodeState()
            val builder = StringBuilder()
            val seed = seedValue
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = seed
                args[0] = lengthSeed
                // Key 2040570922 is also used at the start-index lookup further down. Once either
                // lookup stores a method, the other reuses it without calling loadClass again.
                var method = ReflectionCache.methodCache.get(2040570922)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        ViewConfiguration.getEdgeSlop() shr 16,
                        16 - View.MeasureSpec.getMode(0),
                        (58394 - Drawable.resolveOpacity(0, 0)).toChar()
                    ) as Class<*>).getMethod("a", Integer.TYPE, Integer.TYPE)
                    ReflectionCache.methodCache.put(2040570922, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflective invoke wraps any exception thrown by the routine. Rethrowing the
                // cause lets callers see the routine's own exception rather than the wrapper.
                throw e.cause ?: e
            }
            // usedFallback is 1 only when the length routine returns -1. The same flag is later
            // added to state.position, so that path moves the read start by one.
            val usedFallback = if (length == -1) 1 else 0
            if (usedFallback != 0) {
                // sequenceCounterB starts at 0, so next is 123. That is odd, so no exception is
                // thrown. Only an even sum reaches the throw.
                val next = sequenceCounterB + 123
                sequenceCounterA = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                // Each byte is passed through routine "e" to build a transformed copy. The copy
                // only decides which branch follows, because the length read below still indexes
                // the untouched encodedBytes.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val currentByte = bytes[index]
                        val value: Byte = try {
                            val args = arrayOf<Any?>(currentByte.toInt())
                            var method = ReflectionCache.methodCache.get(1950518935)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    View.resolveSize(0, 0),
                                    (KeyEvent.getMaxKeyCode() shr 16) + 16,
                                    (58394 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                                ) as Class<*>).getMethod("e", Integer.TYPE)
                                ReflectionCache.methodCache.put(1950518935, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                    }
                    bytes = decoded
                }
                // The length is rebuilt from one table entry, chosen by the routine's index
                // result, plus the key-transformed seedValue. The sum is truncated to a byte, so
                // the length always lies between -128 and 127.
                length = if (bytes != null) {
                    val sourceBytes = encodedBytes!!
                    val offsetSeed = encodedOffset
                    val byteIndex: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offsetSeed
                        args[0] = startSeed
                        var method = ReflectionCache.methodCache.get(2040570922)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                1 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 16,
                                (58394 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()
                            ) as Class<*>).getMethod("a", Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methodCache.put(2040570922, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((sourceBytes[byteIndex].toLong() xor XOR_KEY).toInt().toByte() +
                            (seedValue.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // This branch is taken only when encodedBytes is null. The !! assertion then
                    // requires encodedShorts to have been set.
                    val decodedShort = encodedShorts!!
                    ((decodedShort[startSeed + (encodedOffset.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (seedValue.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding entirely. In that case out[0] receives an
            // empty string.
            if (length > 0) {
                // The start position is derived from the seeds and the length. The loop reads
                // backwards from it, so the region being read ends here.
                state.position = startSeed + length - 2 + (encodedOffset.toLong() xor XOR_KEY).toInt() + usedFallback
                val charOffset = typeCode
                // Routine "d" fills state.currentChar with the first character and returns the
                // builder. That is why its result is cast back to StringBuilder before appending.
                val firstResult: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = charOffset
                    args[1] = charSeed
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(1987908045)
                    if (method == null) {
                        val classSeed = TextUtils.indexOf("", '0', 0, 0) + 1
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.loadClass(
                            classSeed,
                            16 - packedPosition.compareTo(0L),
                            ((ViewConfiguration.getScrollBarSize() shr 8) + 58394).toChar()
                        ) as Class<*>).getMethod("d", Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                        ReflectionCache.methodCache.put(1987908045, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (firstResult as StringBuilder).append(state.currentChar)
                state.previousChar = state.currentChar
                // This XORed copy only decides whether the loop reads from the byte table or the
                // short table. Its contents are not used afterwards.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val next = sequenceCounterB + 109
                        sequenceCounterA = next % 128
                        decoded[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes = if (bytes != null) {
                    val next = sequenceCounterA + 97
                    sequenceCounterB = next % 128
                    1
                } else {
                    0
                }
                // The index starts at 1 because the first character was already produced by
                // routine "d".
                state.index = 1
                // Each step reads the entry at position, then decrements it. The new character is
                // the previous character's code plus ((entry + delta) xor mask). For example, with
                // previous 'A' (65), entry 3, delta 2 and mask 0, the result is 65 + 5 = 70, which
                // is 'F'.
                while (state.index < length) {
                    if (useBytes != 0) {
                        val sourceByte = (encodedBytes!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
                        state.currentChar =
                            (state.previousChar.code + ((sourceByte + delta).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val sourceShort = (encodedShorts!![state.position--].toLong() xor XOR_KEY).toInt().toShort()
                        state.currentChar =
                            (state.previousChar.code + ((sourceShort + delta).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.currentChar)
                    state.previousChar = state.currentChar
                    state.index++
                }
            }
            // The result is written through the out array because the method returns nothing.
            out[0] = builder.toString()
        }
    }

    /**
     * The output has the form prefix + data + suffix, and data is rendered with the list's own
     * toString.
     */
    override fun toString(): String {
        val data = this.data
        val prefixOut = arrayOfNulls<Any>(1)
        // Each argument is a platform call on a constant input, offset by a fixed number. These
        // values select the prefix region and its character transform.
        decodeString(
            (Gravity.getAbsoluteGravity(0, 0) - 90).toShort(),
            -60 - TextUtils.indexOf("", "", 0, 0),
            751980420 - MotionEvent.axisFromString(""),
            (1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toByte(),
            -1232391499 + TextUtils.getTrimmedLength(""),
            prefixOut
        )
        // The decoded prefix is interned, so repeated calls share one String instance.
        val result = StringBuilder((prefixOut[0] as String).intern()).append(data)
        val suffixOut = arrayOfNulls<Any>(1)
        // This call uses different seeds, which select a different region of the table for the
        // suffix.
        decodeString(
            (TextUtils.indexOf("", '0') - 18).toShort(),
            -88 - KeyEvent.getModifierMetaStateMask().toByte(),
            View.MeasureSpec.getMode(0) + 751980448,
            (ViewConfiguration.getDoubleTapTimeout() shr 16).toByte(),
            -1232391538 + ExpandableListView.getPackedPositionGroup(0L),
            suffixOut
        )
        val text = result.append((suffixOut[0] as String).intern()).toString()
        // With transitionCounter at 0, next is 73. That is odd, so toString returns normally.
        // transitionOffset receives 73.
        val next = transitionCounter + 73
        transitionOffset = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }
}
