/*
 * Holds one of two Int-backed keys and gives each a name through toString: NonZero and EvenOdd get
 * fixed literals, and any other value gets a string rebuilt by decodeString and interned.
 * decodeString asks a reflectively invoked helper for a length, may instead read the length from
 * byteTable, then walks a table backwards. It adds each decoded value to the one before it and
 * appends the result to a StringBuilder. Helper Methods are looked up once and kept in
 * ReflectionCache.methods under fixed keys. Errors raised inside a helper are rethrown as their
 * underlying cause.
 */
package app

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

@kotlin.jvm.JvmInline
internal value class FirstEncounterKey private constructor(private val value: Int) {

    public override fun toString(): String {
        // Equality compares the wrapped Int, so only values equal to the two companion constants
        // get literal names and all others go through decodeString.
        return if (this == NonZero) {
            "NonZero"
        } else if (this == EvenOdd) {
            "EvenOdd"
        } else {
            // The decoder arguments are built from platform timing values shifted right by 16 and
            // from searches in an empty string.
            val addend = (ViewConfiguration.getDoubleTapTimeout() shr 16).toShort()
            val lengthSeed = -54 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val offset = 932041496 - TextUtils.indexOf("", '0', 0, 0)
            val xorKey = (61 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte()
            val seed = 1562408720 + (ViewConfiguration.getPressedStateDuration() shr 16)
            // decodeString hands back its string in this one-slot array, filling slot 0 as its
            // last step.
            val result = arrayOfNulls<Any>(1)
            decodeString(addend, lengthSeed, offset, xorKey, seed, result)
            (result[0] as String).intern()
        }
    }

    public companion object {
        /**
         * Every table entry and bias is XORed with MASK before use, and the toInt/toByte/toShort
         * truncations keep only the low bits.
         */
        private val MASK: Long = 0xa134251a8bc4c8abuL.toLong()

        /**
         * shortTable stays null here, so its branches are reached only when byteTable is null.
         */
        private var shortTable: ShortArray? = null
        /**
         * The biases are XORed with MASK before they serve as offsets or addends, but lengthBias
         * is also passed unmasked to helper a.
         */
        private var lengthBias = -1950037866
        private var indexBias = 1136059468
        private var byteTable: ByteArray? = byteArrayOf(98, -99, -108, -106, 104, -116, -85)
        private var seedBias = 689652206

        val NonZero = FirstEncounterKey(0)
        val EvenOdd = FirstEncounterKey(1)

        // Rebuilds an encoded string from the tables above; helper methods are looked up reflectively and cached.
        private fun decodeString(addend: Short, lengthSeed: Int, offset: Int, xorKey: Byte, seed: Int, out: Array<Any?>) {
            // state carries the read index, loop counter and current and previous values across
            // helper d and the loop.
            val state = DecoderState()
            val builder = StringBuilder()
            // Helper a combines lengthSeed with lengthBias, and a result of -1 switches to reading
            // the length from a table.
            var length: Int = try {
                var method = ReflectionCache.methods[2040570922]
                if (method == null) {
                    val argb = Color.argb(0, 0, 0, 0)
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    method = (ReflectionCache.loadClass(argb, 17 - threadTime.compareTo(-1L),
                            (58394 - TextUtils.indexOf("", "")).toChar()) as Class<*>)
                        .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[2040570922] = method
                }
                (method as Method).invoke(null, lengthSeed, lengthBias) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps the helper's exceptions, so the cause is rethrown, or the
                // exception itself if it has no cause.
                throw e.cause ?: e
            }
            val decodeBytes = length == -1
            if (decodeBytes) {
                var table = byteTable
                if (table != null) {
                    // Each byte of byteTable is passed through helper e into a new array of the
                    // same size.
                    val decoded = ByteArray(table.size)
                    for (i in table.indices) {
                        decoded[i] = try {
                            var method = ReflectionCache.methods[1950518935]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(ViewConfiguration.getScrollBarFadeDuration() shr 16,
                                        16 - TextUtils.indexOf("", "", 0),
                                        (58394 - View.combineMeasuredStates(0, 0)).toChar()) as Class<*>)
                                    .getMethod("e", Int::class.javaPrimitiveType)
                                ReflectionCache.methods[1950518935] = method
                            }
                            (method as Method).invoke(null, table[i].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = decoded
                }
                if (table != null) {
                    // Helper a turns offset and indexBias into the table position that holds the
                    // length.
                    val tableIndex: Int = try {
                        var method = ReflectionCache.methods[2040570922]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(ViewConfiguration.getFadingEdgeLength() shr 16,
                                    15 - ExpandableListView.getPackedPositionChild(0L),
                                    (58394 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()) as Class<*>)
                                .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[2040570922] = method
                        }
                        (method as Method).invoke(null, offset, indexBias) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The unmasked table byte plus the unmasked lengthBias is truncated to a byte,
                    // so the length lands in -128..127.
                    length = ((byteTable!![tableIndex].toLong() xor MASK).toInt().toByte() +
                            (lengthBias.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![offset + (indexBias.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort() +
                            (lengthBias.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less appends nothing, and the result is then an empty string.
            if (length > 0) {
                // Reads start at the end of the run and move down. For example, if offset plus the
                // unmasked indexBias is 10 and length is 4, the byte path starts at 10+4-2+1 = 13
                // and reads 13, 12, 11.
                state.index = offset + length - 2 + (indexBias.toLong() xor MASK).toInt() + (if (decodeBytes) 1 else 0)
                // Helper d gets state, seed, seedBias and the builder, and returns the builder.
                // The state.current it leaves behind becomes the first character.
                val result = try {
                    var method = ReflectionCache.methods[1987908045]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(-1 - ExpandableListView.getPackedPositionChild(0L),
                                TextUtils.getOffsetAfter("", 0) + 16,
                                (58394 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()) as Class<*>)
                            .getMethod("d", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods[1987908045] = method
                    }
                    (method as Method).invoke(null, state, seed, seedBias, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (i in table.indices) {
                        decoded[i] = (table[i].toLong() xor MASK).toInt().toByte()
                    }
                    table = decoded
                }
                // hasBytes picks the same table for every remaining character.
                val hasBytes = table != null
                // counter starts at 1 because the first character already came from helper d, so
                // the loop appends length-1 more.
                state.counter = 1
                while (state.counter < length) {
                    if (hasBytes) {
                        val encoded = (byteTable!![state.index--].toLong() xor MASK).toInt().toByte()
                        // Each value is the previous one plus (entry + addend, truncated, XOR
                        // xorKey). For example, a previous value of 97 and a term of 2 give 99.
                        state.current = state.previous + ((encoded + addend).toByte().toInt() xor xorKey.toInt())
                    } else {
                        val encoded = (shortTable!![state.index--].toLong() xor MASK).toInt().toShort()
                        state.current = state.previous + ((encoded + addend).toShort().toInt() xor xorKey.toInt())
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            // The builder is written out in every case, including when nothing was appended.
            out[0] = builder.toString()
        }
    }
}
