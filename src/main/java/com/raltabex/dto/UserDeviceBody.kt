/*
 * Builds the text form of a device body that holds one flag, and ties equality and hashing to that
 * flag alone. toString places the flag between a prefix and a suffix that a private decoder
 * produces at runtime instead of storing them as literals. The decoder works on pairs of
 * characters over a grid. The grid's cells come from a table and its width is computed through
 * reflective helpers. Each helper is looked up once per key in a shared method cache and then
 * reused. Both decoded pieces are interned.
 */
package com.raltabex.dto

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.DecoderRegistry
import o.PairCipherState
import java.io.Serializable
import java.lang.reflect.Method

data class UserDeviceBody(val isCommercial: Boolean) : Serializable {
    override fun toString(): String {
        val isCommercial = this.isCommercial
        // The first argument is the number of characters to produce. The second is the amount
        // subtracted from each character that is not looked up in the grid. Both are computed from
        // platform calls each time this runs.
        val prefix = decode(
            android.os.Process.getGidForName("") + 29,
            (sign(SystemClock.elapsedRealtimeNanos()) + 121).toByte(),
            charArrayOf()
        ).intern()
        // StringBuilder.append(Boolean) writes the flag as "true" or "false" between the two
        // decoded pieces.
        val builder = StringBuilder(prefix).append(isCommercial)
        val suffix = decode(
            1 - Color.red(0),
            (sign(ViewConfiguration.getScrollFriction()) + 69).toByte(),
            charArrayOf('\u35f9')
        ).intern()
        return builder.append(suffix).toString()
    }

    /**
     * Equal objects always hash alike, because this method and equals both read only isCommercial.
     */
    override fun hashCode(): Int {
        return this.isCommercial.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserDeviceBody) return false
        return this.isCommercial == other.isCommercial
    }

    private companion object {
        /**
         * Each character is passed through a reflective helper before use, so the decoder indexes
         * the converted copy rather than these raw values.
         */
        private val table = charArrayOf()
        private const val ENCODED_WIDTH = '\u4841'

        /**
         * Returns -1, 0 or 1 for the sign of the value, so adding it moves a constant by at most
         * one.
         */
        private fun sign(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        private fun sign(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // Looks up a cached reflective helper (loading it on first use) and invokes it statically.
        private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            try {
                var method = DecoderRegistry.methodCache[key]
                if (method == null) {
                    method = lookup()
                    DecoderRegistry.methodCache[key] = method
                }
                // The helper is called as a static method: the receiver is null and the arguments
                // are spread in order.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps failures thrown by the helper, so the cause is rethrown to
                // surface the helper's own exception. Failures with no cause are rethrown
                // unchanged.
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string literal using a pair substitution over a character grid.
        private fun decode(length: Int, offset: Byte, data: CharArray): String {
            val intType = Int::class.javaPrimitiveType
            val objectType = Any::class.java
            val state = PairCipherState()
            var table = table
            val decodedTable = CharArray(table.size)
            // Rebuilds the table one character at a time through the cached helper. All later grid
            // lookups read only this converted copy.
            for (i in table.indices) {
                decodedTable[i] = invokeCached(1950548726, arrayOf(table[i].code)) {
                    (DecoderRegistry.loadClass(
                        View.resolveSizeAndState(0, 0, 0),
                        16 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                        (Color.green(0) + 58394).toChar()
                    ) as Class<*>).getMethod("", intType)
                } as Char
            }
            table = decodedTable
            // This is the grid width, passed through the same helper. A cell at (row, col) sits at
            // row * width + col in the table.
            val width = (invokeCached(1950548726, arrayOf(ENCODED_WIDTH.code)) {
                (DecoderRegistry.loadClass(
                    View.MeasureSpec.makeMeasureSpec(0, 0),
                    KeyEvent.keyCodeFromString("") + 16,
                    (TextUtils.indexOf("", '0', 0) + 58395).toChar()
                ) as Class<*>).getMethod("", intType)
            } as Char).code
            val result = CharArray(length)
            var pairedLength = length
            // An odd count leaves one trailing character with no partner, and it is only shifted
            // down by offset. For example, a count of 3 pairs positions 0 and 1 and shifts
            // position 2.
            if (length % 2 != 0) {
                pairedLength = length - 1
                result[pairedLength] = (data[pairedLength].code - offset).toChar()
            }
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // A doubled pair is never looked up in the grid; both characters are just
                    // shifted down by offset.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - offset).toChar()
                        result[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        // The helper gets the shared state and the width and returns a column.
                        // That column is compared with state.secondColumn, and the branches below
                        // read the row and column fields of state, which nothing else in this loop
                        // sets.
                        val column = invokeCached(
                            -748540928,
                            arrayOf(
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            )
                        ) {
                            (DecoderRegistry.loadClass(
                                sign(ExpandableListView.getPackedPositionForGroup(0)),
                                (ViewConfiguration.getTouchSlop() shr 8) + 16,
                                (sign(ExpandableListView.getPackedPositionForGroup(0)) + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "", objectType, objectType, intType, objectType, objectType, intType,
                                objectType, objectType, intType, objectType, objectType, intType, objectType
                            )
                        } as Int
                        // Same-column case: another helper supplies the first index, and the
                        // second index is taken straight from the second row and column.
                        if (column == state.secondColumn) {
                            val firstIndex = invokeCached(
                                577339667,
                                arrayOf(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                            ) {
                                (DecoderRegistry.loadClass(
                                    KeyEvent.getDeadChar(0, 0),
                                    17 - sign(ViewConfiguration.getScrollFriction()),
                                    (58395 - sign(SystemClock.elapsedRealtimeNanos())).toChar()
                                ) as Class<*>).getMethod(
                                    "", objectType, objectType, intType, intType, objectType, objectType,
                                    intType, intType, objectType, intType, objectType
                                )
                            } as Int
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same-row case: each column moves one step left and wraps around.
                            // With a width of 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // Different row and column: each character takes the other's column
                            // within its own row, which picks the opposite corners of the
                            // rectangle the pair spans.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Moves past the pair just written. pairedLength is even, so index + 1 stays
                    // below it inside the loop.
                    state.index += 2
                }
            }
            // Applies a final XOR with a fixed mask to every position, including an odd trailing
            // one.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            return String(result)
        }
    }
}
