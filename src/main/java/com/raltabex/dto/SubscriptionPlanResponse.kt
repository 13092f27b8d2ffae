/*
 * A value type wrapping a list of SubscriptionPlan, with equality and hashing delegated to that
 * list and a toString that decodes a prefix and a suffix around it. decrypt maps a copy of the
 * shared charTable char by char through a reflective method, then takes the slice that params
 * selects. When a flags array is given, each char of the slice goes through one of two reflective
 * methods, picked by its flag, and is chained with the previously produced char. After that, the
 * slice is optionally rotated, reversed and shifted down, in that order. Every Method is looked up
 * once and then cached in ReflectionCache under a fixed integer key.
 */
package com.raltabex.dto

import android.graphics.Color
import android.os.SystemClock
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import o.DecodeCursor
import o.ReflectionCache

data class SubscriptionPlanResponse(val data: List<SubscriptionPlan> = emptyList()) {
    companion object {
        /**
         * This is the shared source for every decode; each call maps a local copy and never writes
         * back into this field.
         */
        private var charTable: CharArray? = charArrayOf()

        // Decodes an encrypted string constant; the plain text is stored in out[0].
        private fun decrypt(flags: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            val cursor = DecodeCursor()
            // Layout of params: [0] slice start, [1] slice length, [2] downward shift, [3] left
            // rotation.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            if (table != null) {
                val decoded = CharArray(table.size)
                for (i in table.indices) {
                    val c = table[i]
                    try {
                        var method = ReflectionCache.methods.get(1950906218)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(
                                View.combineMeasuredStates(0, 0),
                                16 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                (58394 - KeyEvent.keyCodeFromString("")).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1950906218, method)
                        }
                        // Each table char is mapped on its own, with no dependence on its
                        // neighbours.
                        decoded[i] = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = decoded
            }
            var chars = CharArray(length)
            // Only the chars from start to start plus length take part in the steps below.
            System.arraycopy(table, start, chars, 0, length)
            if (flags != null) {
                val result = CharArray(length)
                cursor.index = 0
                // The first char of the slice is chained with code zero, because no output exists
                // before it.
                var previous = '\u0000'
                while (cursor.index < length) {
                    val current = cursor.index
                    val c = chars[cursor.index]
                    // A flag of exactly 1 selects this method, and any other byte value selects
                    // the second one.
                    if (flags[cursor.index] == 1.toByte()) {
                        try {
                            var method = ReflectionCache.methods.get(-939239366)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    View.MeasureSpec.getSize(0),
                                    Color.blue(0) + 16,
                                    (58394 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-939239366, method)
                            }
                            result[current] = (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        try {
                            var method = ReflectionCache.methods.get(1723271677)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    1 - SystemClock.elapsedRealtime().compareTo(0L),
                                    Color.green(0) + 16,
                                    (Color.blue(0) + 58394).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1723271677, method)
                            }
                            result[current] = (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Feeding each output char into the next step makes every result depend on the
                    // one decoded before it.
                    previous = result[cursor.index]
                    try {
                        // The while loop has no increment of its own, so it advances only through
                        // this reflective call.
                        var method = ReflectionCache.methods.get(-1367509575)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                                Color.alpha(0) + 16,
                                ((ViewConfiguration.getScrollBarSize() shr 8) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1367509575, method)
                        }
                        // Advances the cursor.
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = result
            }
            // This rotates left by rotation: with length 5 and rotation 2, split is 3, and "abcde"
            // becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so swapping these two blocks changes the result
            // whenever both apply.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    // The same amount is subtracted from every char; with a shift of 3, for
                    // example, code 100 becomes 97.
                    chars[cursor.index] = (chars[cursor.index].code - params[2]).toChar()
                    cursor.index++
                }
            }
            out[0] = String(chars)
        }
    }

    override fun toString(): String {
        val data = this.data
        val prefix = arrayOfNulls<Any>(1)
        decrypt(byteArrayOf(), true, intArrayOf(), prefix)
        // Appending the list uses the list's own toString, which in turn calls
        // SubscriptionPlan.toString on each element.
        val builder = StringBuilder((prefix[0] as String).intern()).append(data)
        val suffix = arrayOfNulls<Any>(1)
        // The suffix differs from the prefix only in passing a single flag byte of zero, which
        // sends the flagged pass through the non-1 branch.
        decrypt(byteArrayOf(0), true, intArrayOf(), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        return this.data.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (!(other is SubscriptionPlanResponse)) {
            return false
        }
        // Equality compares the lists element by element, so it depends on
        // SubscriptionPlan.equals.
        return this.data == other.data
    }
}
