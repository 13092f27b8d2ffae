/*
 * Holds an optional weight reading together with its required weight level, and builds its text
 * form from three strings decoded at run time. toString calls decode three times, and each call
 * writes its string into slot 0 of a one-element array. It then joins prefix, weightData,
 * separator, weightCategory and suffix in that order. decode first maps the companion's character
 * table and width through a reflectively loaded method. It then turns input pairs into output
 * pairs by table lookups that depend on row and column, and finally XORs every character.
 * Reflective methods are looked up once and stored in ReflectionCache.methodCache under fixed
 * integer keys.
 */
package com.raltabex.dto.movements

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import o.CipherState
import o.ReflectionCache
import java.lang.reflect.Method

/**
 * Equality, hashCode and copy come from the two constructor properties. weightData defaults to
 * null, and StringBuilder.append writes a null weightData as the text null.
 */
data class WeightCategoryWithData(val weightData: WeightData? = null, val weightCategory: WeightLevel) {
    override fun toString(): String {
        // decode returns nothing and stores its result in out[0], so each call needs its own
        // one-slot array that is read and cast to String afterwards.
        val prefix = arrayOfNulls<Any>(1)
        decode(
            KeyEvent.getDeadChar(0, 0) + 34,
            (20 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toByte(),
            charArrayOf(),
            prefix
        )
        val builder = StringBuilder((prefix[0] as String).intern()).append(weightData)
        val separator = arrayOfNulls<Any>(1)
        decode(
            17 - View.resolveSizeAndState(0, 0, 0),
            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 67).toByte(),
            charArrayOf(),
            separator
        )
        builder.append((separator[0] as String).intern()).append(weightCategory)
        val suffix = arrayOfNulls<Any>(1)
        decode(
            -TextUtils.lastIndexOf("", '0', 0, 0),
            (103 - TextUtils.getOffsetAfter("", 0)).toByte(),
            charArrayOf('\u361a'),
            suffix
        )
        return builder.append((suffix[0] as String).intern()).toString()
    }

    companion object {
        /**
         * decode maps this table entry by entry into the lookup table, so its size sets the lookup
         * table's size.
         */
        private val encodedTable = charArrayOf()
        /**
         * This is mapped through the same reflective method as the table entries, and its code
         * becomes the grid width used for all row and column arithmetic.
         */
        private val encodedWidth = '\u4841'

        // Rethrows the cause of a failed reflective call when there is one.
        private inline fun <T> rethrowingCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the invoked method, so unwrapping the
                // cause lets callers see the original exception. An exception without a cause is
                // rethrown unchanged.
                throw e.cause ?: e
            }

        // Decodes an obfuscated string: a digraph substitution over a character table, then an XOR.
        private fun decode(length: Int, shift: Byte, input: CharArray, out: Array<Any?>) {
            val objectType = Any::class.java
            // This is the primitive int class, so getMethod matches parameters declared as int
            // rather than Integer.
            val intType = Int::class.javaPrimitiveType
            val state = CipherState()

            val table = CharArray(encodedTable.size)
            for (index in encodedTable.indices) {
                table[index] = rethrowingCause {
                    // The table loop and the width step share key 1950548726, so whichever runs
                    // first loads and stores the method and the other reuses it.
                    var method = ReflectionCache.methodCache[1950548726]
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        method = (ReflectionCache.loadClass(
                            TextUtils.getTrimmedLength(""),
                            (ViewConfiguration.getTapTimeout() shr 16) + 16,
                            ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 58393).toChar()
                        ) as Class<*>).getMethod("", intType)
                        ReflectionCache.methodCache[1950548726] = method
                    }
                    (method as Method).invoke(null, encodedTable[index].code) as Char
                }
            }

            val width = rethrowingCause {
                var method = ReflectionCache.methodCache[1950548726]
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    method = (ReflectionCache.loadClass(
                        48 - AndroidCharacter.getMirror('0').code,
                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 15,
                        (KeyEvent.getDeadChar(0, 0) + 58394).toChar()
                    ) as Class<*>).getMethod("", intType)
                    ReflectionCache.methodCache[1950548726] = method
                }
                (method as Method).invoke(null, encodedWidth.code) as Char
            }.code

            // The result has exactly length characters, so input must hold at least length
            // characters.
            val result = CharArray(length)
            val pairedLength: Int
            // An odd length leaves one unpaired last character, which is only shifted. For length
            // 5, pairedLength is 4 and result[4] is input[4] minus shift, while indices 0 to 3 are
            // handled as two pairs.
            if (length % 2 != 0) {
                pairedLength = length - 1
                result[pairedLength] = (input[pairedLength].code - shift).toChar()
            } else {
                pairedLength = length
            }

            if (pairedLength > 1) {
                // Pairs are walked two at a time through state.index, and the reflective calls
                // below receive state as their object arguments.
                state.index = 0
                while (state.index < pairedLength) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // Identical characters in a pair skip the table and are both shifted down by
                    // shift.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The column returned by this reflective call is compared with
                        // state.secondColumn to choose one of three cases.
                        val column = rethrowingCause {
                            var method = ReflectionCache.methodCache[-748540928]
                            if (method == null) {
                                val pointLength = PointF.length(0.0f, 0.0f)
                                method = (ReflectionCache.loadClass(
                                    Color.blue(0),
                                    (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 16,
                                    (TextUtils.lastIndexOf("", '0', 0) + 58395).toChar()
                                ) as Class<*>).getMethod(
                                    "", objectType, objectType, intType, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType, objectType, intType, objectType
                                )
                                ReflectionCache.methodCache[-748540928] = method
                            }
                            (method as Method).invoke(
                                null, state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            ) as Int
                        }
                        // In the same-column case, the first index comes from another reflective
                        // call. The second index is the flat index row * width + column, so width
                        // 5, row 2 and column 3 give 13.
                        if (column == state.secondColumn) {
                            val firstIndex = rethrowingCause {
                                var method = ReflectionCache.methodCache[577339667]
                                if (method == null) {
                                    val threadTime = SystemClock.currentThreadTimeMillis()
                                    method = (ReflectionCache.loadClass(
                                        (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1,
                                        64 - AndroidCharacter.getMirror('0').code,
                                        (KeyEvent.normalizeMetaState(0) + 58394).toChar()
                                    ) as Class<*>).getMethod(
                                        "", objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType
                                    )
                                    ReflectionCache.methodCache[577339667] = method
                                }
                                (method as Method).invoke(
                                    null, state, state, width, width, state, state,
                                    width, width, state, width, state
                                ) as Int
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // In the same-row case, both columns move one step left with
                            // wrap-around. Adding width - 1 before the modulo keeps the value
                            // non-negative, so with width 5, column 0 becomes 4 and column 3
                            // becomes 2.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // Otherwise the two characters keep their rows and swap columns,
                            // taking the opposite corners of their rectangle. With width 5, rows 1
                            // and 3 and columns 0 and 4 give indices 9 and 15.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Advancing by two keeps pairs disjoint. The loop stops at pairedLength, so it
                    // never overwrites the odd last character set earlier.
                    state.index += 2
                }
            }

            for (index in 0 until length) {
                // The XOR with 0x359a runs last over every position, including the shifted odd
                // character.
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            // Writing to out[0] is how the decoded string reaches toString.
            out[0] = String(result)
        }
    }
}
