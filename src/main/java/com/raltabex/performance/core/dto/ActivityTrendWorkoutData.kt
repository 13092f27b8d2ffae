/*
 * Holds one optional timestamp and bases equality and hashing on it alone. The text form is built
 * in two decoding passes through the companion's invoke operator, one producing the prefix and one
 * the suffix placed around the timestamp. Each pass uses a one-element array as an output slot
 * that invoke fills with the decoded String. Decoding takes a character table and a grid width
 * from statically cached reflective methods, then rewrites the input pairwise using row and column
 * rules, and finally XORs every character with a constant.
 */
package com.raltabex.performance.core.dto

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.PairCipherState
import o.ReflectionRegistry
import org.joda.time.LocalDateTime

data class ActivityTrendWorkoutData(val deviceTimeCreatedAt: LocalDateTime? = null) {

    override fun toString(): String {
        // Out-parameter slot: invoke writes its decoded String into element 0, which is read back
        // and interned below.
        val prefix = arrayOfNulls<Any>(1)
        invoke(
            45 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            (Color.rgb(0, 0, 0) + 16777302).toByte(),
            charArrayOf(),
            prefix
        )
        // If invoke throws, the cast is never reached and the exception leaves toString.
        val builder = StringBuilder((prefix[0] as String).intern()).append(deviceTimeCreatedAt)
        val suffix = arrayOfNulls<Any>(1)
        // Same call pattern as the prefix pass, but with a one-character input array.
        invoke(
            -KeyEvent.getModifierMetaStateMask().toByte(),
            (25 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toByte(),
            charArrayOf('\u35cc'),
            suffix
        )
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // A null timestamp hashes to 0, which matches equals treating two nulls as equal.
        return deviceTimeCreatedAt?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActivityTrendWorkoutData) {
            return false
        }
        // Kotlin == on nullables calls equals, so two instances with null timestamps compare
        // equal.
        return deviceTimeCreatedAt == other.deviceTimeCreatedAt
    }

    private companion object {
        /**
         * With this empty table, the mapping loop below never runs and the mapped table is empty
         * too.
         */
        private val keyChars: CharArray? = charArrayOf()
        private val keyChar = '\u4841'

        // Decodes an obfuscated string: a pair cipher over a character table, then a fixed XOR.
        private operator fun invoke(length: Int, shift: Byte, input: CharArray, result: Array<Any?>) {
            try {
                val helper = PairCipherState()
                var table = keyChars
                if (table != null) {
                    val mapped = CharArray(table.size)
                    var i = 0
                    while (i < table.size) {
                        // The reflective Method is cached in ReflectionRegistry.methodCache under
                        // an integer key, so the class is loaded and the method looked up only on
                        // a cache miss. The later lookup with the same key reuses this Method.
                        var method = ReflectionRegistry.methodCache.get(1950548726)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (ReflectionRegistry.loadClass(
                                KeyEvent.getMaxKeyCode() shr 16,
                                16 - TextUtils.indexOf("", ""),
                                ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 58394).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(1950548726, method)
                        }
                        // Each table character goes to the static method as its int code, and the
                        // returned Char replaces it in the mapped copy.
                        mapped[i] = (method as Method).invoke(null, table[i].code) as Char
                        i++
                    }
                    table = mapped
                }

                var storedMethod = ReflectionRegistry.methodCache.get(1950548726)
                if (storedMethod == null) {
                    storedMethod = (ReflectionRegistry.loadClass(
                        View.resolveSizeAndState(0, 0, 0),
                        16 - KeyEvent.keyCodeFromString(""),
                        ((ViewConfiguration.getJumpTapTimeout() shr 16) + 58394).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(1950548726, storedMethod)
                }
                // The grid width is the code of keyChar after passing it through the same cached
                // method. Every row * width + column index below depends on this value.
                val stored = (storedMethod as Method).invoke(null, keyChar.code) as Char
                val width = stored.code

                val output = CharArray(length)

                val evenLength: Int
                // An odd length leaves the last character without a partner, so it is only shifted
                // and kept out of the pair loop. For example, length 5 gives evenLength 4 and
                // output[4] = input[4] - shift.
                if (length % 2 != 0) {
                    evenLength = length - 1
                    output[evenLength] = (input[evenLength].code - shift).toChar()
                } else {
                    evenLength = length
                }

                // Pairs start at positions 0, 2, 4 and so on, and the loop is skipped when there
                // is no complete pair.
                if (evenLength > 1) {
                    helper.position = 0
                    while (helper.position < evenLength) {
                        helper.firstChar = input[helper.position]
                        helper.secondChar = input[helper.position + 1]
                        // Two equal characters bypass the grid and are both shifted down by shift.
                        if (helper.firstChar == helper.secondChar) {
                            output[helper.position] = (helper.firstChar.code - shift).toChar()
                            output[helper.position + 1] = (helper.secondChar.code - shift).toChar()
                        } else {
                            var columnMethod = ReflectionRegistry.methodCache.get(-748540928)
                            if (columnMethod == null) {
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                columnMethod = (ReflectionRegistry.loadClass(
                                    1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                    TextUtils.indexOf("", '0', 0) + 17,
                                    (-16718822 - Color.rgb(0, 0, 0)).toChar()
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionRegistry.methodCache.put(-748540928, columnMethod)
                            }
                            // The helper is passed several times along with the width. The
                            // branches below then read its row and column fields to choose a rule.
                            val columnIndex = (columnMethod as Method).invoke(
                                null, helper, helper, width, helper, helper, width, helper, helper, width,
                                helper, helper, width, helper
                            ) as Int

                            // When the returned column matches secondColumn, the first index comes
                            // from another cached reflective method and the second from the second
                            // character's own cell.
                            if (columnIndex == helper.secondColumn) {
                                var indexMethod = ReflectionRegistry.methodCache.get(577339667)
                                if (indexMethod == null) {
                                    indexMethod = (ReflectionRegistry.loadClass(
                                        ViewConfiguration.getTouchSlop() shr 8,
                                        TextUtils.indexOf("", '0', 0, 0) + 17,
                                        (ExpandableListView.getPackedPositionGroup(0L) + 58394).toChar()
                                    ) as Class<*>).getMethod(
                                        "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionRegistry.methodCache.put(577339667, indexMethod)
                                }
                                val firstIndex = (indexMethod as Method).invoke(
                                    null, helper, helper, width, width, helper, helper, width, width, helper,
                                    width, helper
                                ) as Int
                                val secondIndex = helper.secondRow * width + helper.secondColumn
                                output[helper.position] = table!![firstIndex]
                                output[helper.position + 1] = table[secondIndex]
                            } else if (helper.firstRow == helper.secondRow) {
                                // Same row: both columns move one cell left and wrap, because
                                // adding width - 1 modulo width subtracts one. With width 5,
                                // column 0 becomes 4 and column 3 becomes 2.
                                helper.firstColumn = (helper.firstColumn + width - 1) % width
                                helper.secondColumn = (helper.secondColumn + width - 1) % width
                                val firstIndex = helper.firstRow * width + helper.firstColumn
                                val secondIndex = helper.secondRow * width + helper.secondColumn
                                output[helper.position] = table!![firstIndex]
                                output[helper.position + 1] = table[secondIndex]
                            } else {
                                // Otherwise each character keeps its row and takes the other
                                // character's column. With width 5, first (row 1, column 2) and
                                // second (row 3, column 4) give indices 1*5+4 = 9 and 3*5+2 = 17.
                                val firstIndex = helper.firstRow * width + helper.secondColumn
                                val secondIndex = helper.secondRow * width + helper.firstColumn
                                output[helper.position] = table!![firstIndex]
                                output[helper.position + 1] = table[secondIndex]
                            }
                        }
                        // Moves to the next pair. evenLength is even, so the index + 1 read always
                        // stays below it.
                        helper.position += 2
                    }
                }

                var i = 0
                while (i < length) {
                    // Runs after the grid step over the full length, so the unpaired tail
                    // character is XORed as well.
                    output[i] = (output[i].code xor 0x359a).toChar()
                    i++
                }

                // The caller reads this value back from slot 0.
                result[0] = String(output)
            } catch (e: Throwable) {
                // Errors raised inside Method.invoke arrive wrapped in InvocationTargetException,
                // so the cause is rethrown to expose the underlying error. A throwable without a
                // cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }
    }
}
