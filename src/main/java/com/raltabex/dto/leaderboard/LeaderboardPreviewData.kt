/*
 * Gives a data class holding one list of strings its own string, hash and equality behaviour, and
 * builds the fixed text of its string form at run time with a private decode routine. toString
 * calls decode twice, once for a prefix and once for a suffix around the list, and interns each
 * piece. decode first maps every char of the shared encodedChars table through a helper method
 * reached by reflection. It then builds its output from one of three index sources, chosen by the
 * reverseOrder and useForward flags. Reflected methods are kept in ReflectionCache under fixed
 * integer keys, so each lookup after the first reuses the stored Method.
 */
package com.raltabex.dto.leaderboard

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache

data class LeaderboardPreviewData(val data: List<String>) {
    companion object {
        /**
         * Each counter in these pairs is rewritten as (other counter + constant) % 128, so after a
         * write it holds 0 to 127; the fields live in the companion, are shared by every instance
         * and are updated without synchronization.
         */
        private var opCounterA: Int = 0
        private var opCounterB: Int = 1
        private var cursorA: Int = 1
        private var cursorB: Int = 0
        /**
         * decode copies this table into a local mapped array, so decode itself never modifies the
         * field.
         */
        private var encodedChars: CharArray = charArrayOf()
        /**
         * decode tests reverseOrder before useForward, so reverseOrder wins when both are true;
         * the ints path runs only when both are false.
         */
        private var reverseOrder: Boolean = true
        /**
         * decode does not subtract seedKey directly; it passes it through a reflected helper and
         * subtracts that helper's result from each output char.
         */
        private var seedKey: Int = 42539493
        private var useForward: Boolean = true

        // Decodes an obfuscated string through reflectively loaded helper methods; the result goes to out[0].
        private fun decode(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            // The loops below read index and length from this object, and the reflected helper is
            // what moves index forward.
            val cursor = DecodeState()
            var table = encodedChars
            val mapped = CharArray(table.size)
            for (i in table.indices) {
                val step = opCounterA + 125
                opCounterB = step % 128
                val c = table[i]
                val mappedChar = try {
                    // On a cache miss the class is loaded, its single-Int method is looked up and
                    // stored under the same key, so later calls skip loadClass and getMethod.
                    var method = ReflectionCache.methods.get(1951144546)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getScrollDefaultDelay() shr 16,
                            TextUtils.getCapsMode("", 0, 0) + 16,
                            (android.os.Process.getGidForName("") + 58395).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1951144546, method)
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException; rethrowing its cause surfaces the helper's own
                    // exception, and a throwable with no cause is rethrown unchanged.
                    throw e.cause ?: e
                }
                mapped[i] = mappedChar
            }
            table = mapped

            // The seed is computed once per call and applied to every output char.
            val seed = try {
                var method = ReflectionCache.methods.get(1949446459)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        ImageFormat.getBitsPerPixel(0) + 1,
                        View.MeasureSpec.getMode(0) + 16,
                        (-16718822 - Color.rgb(0, 0, 0)).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1949446459, method)
                }
                (method as Method).invoke(null, seedKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // This branch walks bytes from last to first: with length 3, index 0 reads bytes[2].
            // Bytes are signed, so offset must lift them into the table's range; for example -112
            // with offset 130 selects table[18].
            if (reverseOrder) {
                val step = opCounterA + 69
                opCounterB = step % 128
                // bytes must be non-null here, or the !! throws NullPointerException; an empty
                // array makes the loop run zero times.
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] = table[bytes[cursor.length - 1 - cursor.index] + offset] - seed
                    // The helper advances cursor.index
                    try {
                        var method = ReflectionCache.methods.get(1773517707)
                        if (method == null) {
                            val first = ViewConfiguration.getKeyRepeatDelay() shr 16
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (ReflectionCache.loadClass(
                                first,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 16,
                                ((ViewConfiguration.getScrollBarSize() shr 8) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1773517707, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }

            // Despite the flag name, this branch also reads chars from last to first, and it
            // subtracts offset from each char code instead of adding it.
            if (useForward) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val step = opCounterB + 71
                    opCounterA = step % 128
                    result[cursor.index] = table[chars[cursor.length - 1 - cursor.index].code - offset] - seed
                    // The helper advances cursor.index
                    try {
                        var method = ReflectionCache.methods.get(1773517707)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                Drawable.resolveOpacity(0, 0),
                                16 - TextUtils.indexOf("", "", 0, 0),
                                (android.os.Process.getGidForName("") + 58395).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1773517707, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }

            // ints must be non-null when both flags are false.
            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                val step = opCounterA + 59
                opCounterB = step % 128
                val next: Int
                if (step % 2 == 0) {
                    result[cursor.index] =
                        (table[ints[cursor.length / 0 shr cursor.index] / offset].code shr seed).toChar()
                    next = cursor.index / 0
                } else {
                    // Odd steps mirror the other branches: ints read from the end, minus offset,
                    // then minus seed.
                    result[cursor.index] = table[ints[cursor.length - 1 - cursor.index] - offset] - seed
                    next = cursor.index + 1
                }
                cursor.index = next
            }
            out[0] = String(result)
        }
    }

    /**
     * The result is prefix, then the list's own toString, then suffix, each piece produced by
     * decode into a one-slot out array.
     */
    override fun toString(): String {
        val data = this.data
        val out = arrayOfNulls<Any>(1)
        decode(null, byteArrayOf(), TextUtils.lastIndexOf("", '0', 0) + 128, null, out)
        // intern returns the canonical pooled instance for equal string contents.
        val prefix = (out[0] as String).intern()
        val builder = StringBuilder(prefix).append(data)
        val out1 = arrayOfNulls<Any>(1)
        decode(null, byteArrayOf(-112), 126 - KeyEvent.getModifierMetaStateMask().toByte(), null, out1)
        val result = builder.append((out1[0] as String).intern()).toString()
        val step = cursorB + 83
        cursorA = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * On the path that returns, the hash is data.hashCode(), so two objects with equal lists get
     * equal hashes, which matches equals.
     */
    override fun hashCode(): Int {
        val step = cursorB + 25
        cursorA = step % 128
        val parity = step % 2
        val hashCode = this.data.hashCode()
        if (parity == 0) {
            val trap = 73 / 0
        }
        return hashCode
    }

    /**
     * Identity is tested first, then the type, then list equality, which for a List compares
     * elements in order.
     */
    override fun equals(other: Any?): Boolean {
        val step = cursorA + 59
        cursorB = step % 128
        if (step % 2 != 0) {
            val trap = 74 / 0
            if (this === other) {
                return true
            }
        } else if (this === other) {
            return true
        }
        if (other !is LeaderboardPreviewData) {
            return false
        }
        if (this.data != other.data) {
            // Only a list mismatch updates the counter pair before returning.
            val step1 = cursorB + 85
            cursorA = step1 % 128
            return false
        }
        return true
    }
}
