/*
 * Holds a ride id and renders it in toString between a prefix and a suffix that are rebuilt at run
 * time from the companion's tables rather than stored as literals. toString computes five
 * arguments for each piece from platform calls and constants, passes them to decode, and reads the
 * result back from a one-element array. decode gets helper methods by reflection and caches each
 * Method in ReflectionCache.methods under a fixed integer key. It then works out a length, a start
 * index and a first character, and walks the table backwards to produce the remaining characters.
 */
package com.raltabex.dto

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.math.sign

import o.DecodeState
import o.ReflectionCache

/**
 * Only rideId is a constructor property, so the generated equals, hashCode and copy depend on it
 * alone; toString is overridden and does not use the generated form.
 */
data class CreateRaltabexPostBody(val rideId: String) {

    override fun toString(): String {
        val rideId = this.rideId
        // Each piece needs a shift, a length seed, an offset seed, an xor key and a seed, computed
        // from platform calls on fixed inputs plus constants; the two sets differ, so prefix and
        // suffix decode differently.
        val shift = KeyEvent.getDeadChar(0, 0).toShort()
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val lengthSeed = -65 - packedPositionForChild.sign
        val offsetSeed = TextUtils.getOffsetBefore("", 0) - 1344176240
        val xorKey = KeyEvent.keyCodeFromString("").toByte()
        val seed = -9241313 - (ViewConfiguration.getWindowTouchSlop() shr 8)
        // decode returns through out[0]; the cast below relies on decode storing a String there on
        // every path that returns normally.
        val prefix = arrayOfNulls<Any>(1)
        decode(shift, lengthSeed, offsetSeed, xorKey, seed, prefix)
        val sb = StringBuilder((prefix[0] as String).intern()).append(rideId)
        val shift2 = View.resolveSize(0, 0).toShort()
        val lengthSeed2 = -64 - Color.green(0)
        val offsetSeed2 = TextUtils.indexOf("", "", 0) - 1344176211
        val xorKey2 = (ViewConfiguration.getEdgeSlop() shr 16).toByte()
        val seed2 = -9241338 + TextUtils.indexOf("", '0')
        val suffix = arrayOfNulls<Any>(1)
        decode(shift2, lengthSeed2, offsetSeed2, xorKey2, seed2, suffix)
        // The result is the prefix, then rideId unchanged, then the suffix; intern makes equal
        // decoded pieces share one String instance.
        return sb.append((suffix[0] as String).intern()).toString()
    }

    companion object {
        /**
         * Only the low bits of MASK survive the xor-then-truncate steps: 8 bits for byte entries,
         * 16 for short entries and 32 when a key is converted to Int.
         */
        private const val MASK = -0x5ecbdae5743b3755L
        private val offsetKey: Int = -606451493
        private val lengthKey: Int = -1950037868
        private val seedKey: Int = -1958098033
        /**
         * Read only in the branches taken when the byte table is null.
         */
        private val shortTable: ShortArray? = null
        private val byteTable: ByteArray? = byteArrayOf(117, 114, -80, 79, -86, 80, 92, -31, 4, -66, 94, -122, 101, -86, -81, -76,
            73, 84, 80, -82, -88, -84, -66, 64, 90, -72, 87, 88, -124, 105)

        // Rethrows the cause of a failed reflective call, or the failure itself.
        private inline fun <T> rethrowingCause(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                // A reflective invoke wraps the target's exception in InvocationTargetException,
                // so its cause is thrown instead; a failure with no cause, such as a failed cast,
                // propagates as is.
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string from the tables and stores it in out[0].
        private fun decode(shift: Short, lengthSeed: Int, offsetSeed: Int, xorKey: Byte, seed: Int, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            val currentLengthKey = lengthKey
            // The length comes from static method a on a reflectively loaded class; the Method is
            // cached under key 2040570922, so later calls skip loadClass and getMethod.
            var length: Int = rethrowingCause {
                var method = ReflectionCache.methods.get(2040570922)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        ViewConfiguration.getDoubleTapTimeout() shr 16,
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 16,
                        (View.resolveSizeAndState(0, 0, 0) + 58394).toChar()
                    ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(2040570922, method)
                }
                (method as Method).invoke(null, lengthSeed, currentLengthKey) as Int
            }
            // A result of -1 means the length must be read from the table instead of being taken
            // directly from the call.
            val fromTable = length == -1
            if (fromTable) {
                var bytes = byteTable
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        val value = bytes[index]
                        // Each byte is mapped through reflective method e, cached under its own
                        // key; the mapped array only decides which branch follows.
                        decoded[index] = rethrowingCause {
                            var method = ReflectionCache.methods.get(1950518935)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    View.combineMeasuredStates(0, 0),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 17,
                                    (TextUtils.indexOf("", '0', 0, 0) + 58395).toChar()
                                ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1950518935, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        }
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val source = byteTable
                    val currentOffsetKey = offsetKey
                    val offset: Int = rethrowingCause {
                        var method = ReflectionCache.methods.get(2040570922)
                        if (method == null) {
                            val offsetBefore = TextUtils.getOffsetBefore("", 0)
                            val count = TextUtils.indexOf("", "") + 16
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.loadClass(
                                offsetBefore,
                                count,
                                (globalActionKeyTimeout.sign + 58393).toChar()
                            ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(2040570922, method)
                        }
                        (method as Method).invoke(null, offsetSeed, currentOffsetKey) as Int
                    }
                    // The length is read from the original byteTable at the returned offset,
                    // unmasked, shifted by the unmasked lengthKey and truncated to a byte, so it
                    // lies in -128..127 and may be zero or negative.
                    length = ((source!![offset].toLong() xor MASK).toInt().toByte()
                            + (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![offsetSeed + (offsetKey.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort()
                            + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A non-positive length skips all decoding, so out[0] receives an empty string.
            if (length > 0) {
                // The start index points at the first entry the loop reads. With a hypothetical
                // offsetSeed of 10, length 5, unmasked offsetKey 0 and fromTable true, it is 10 +
                // 5 - 2 + 0 + 1 = 14, and the loop then reads indexes 14 down to 11.
                state.index = offsetSeed + length - 2 + (offsetKey.toLong() xor MASK).toInt() + (if (fromTable) 1 else 0)
                val currentSeedKey = seedKey
                // Method d receives the state, seed, seedKey and builder and returns a
                // StringBuilder; state.current then becomes the first character and the first
                // previous value.
                val seeded = rethrowingCause {
                    var method = ReflectionCache.methods.get(1987908045)
                    if (method == null) {
                        val scrollBarShift = ViewConfiguration.getScrollBarSize() shr 8
                        val count = 16 - Color.red(0)
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.loadClass(
                            scrollBarShift,
                            count,
                            (58395 - globalActionKeyTimeout.sign).toChar()
                        ) as Class<*>).getMethod("d", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(1987908045, method)
                    }
                    (method as Method).invoke(null, state, seed, currentSeedKey, builder)
                }
                (seeded as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = byteTable
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = (bytes[index].toLong() xor MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes = bytes != null
                state.count = 1
                // Each pass reads one entry and moves state.index down by one, adding length - 1
                // characters after the first; the indexes must stay inside the table or the access
                // throws.
                while (state.count < length) {
                    if (useBytes) {
                        val value = (byteTable!![state.index--].toLong() xor MASK).toInt().toByte()
                        // Characters are chained: each one is the previous code plus (entry +
                        // shift, truncated to a byte) xor xorKey. For example, previous 'A' (65)
                        // with a truncated sum of 3 and xorKey 1 gives 65 + 2 = 67, which is 'C'.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // Assigned on every normal path, which the casts in toString rely on.
            out[0] = builder.toString()
        }
    }

}
