/*
 * Holds a start/end pair of ints with value equality and a partial ordering, and builds its text
 * form from stored character sequences decoded at call time. toString calls the companion's
 * decodeString three times and places start and end between the decoded pieces. decodeString first
 * maps each character of a table through a reflectively loaded method, then maps the seed the same
 * way to get a grid width. It then converts the input two characters at a time by row and column
 * lookups in the mapped table. Reflected Method objects are kept in ReflectionCache.methodCache
 * under integer keys and reused on later calls.
 */
package com.raltabex.dto.cues

import android.graphics.ImageFormat
import android.graphics.PointF
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.PairCipherState
import o.ReflectionCache

data class TargetMetricsOffsets(val start: Int, val end: Int) : Comparable<TargetMetricsOffsets> {
    /**
     * Returns 1 only when both start and end are greater, and -1 only when both are smaller; any
     * mixed case gives 0, e.g. (1,5) against (2,4) compares as 0 although equals reports them
     * different.
     */
    override fun compareTo(other: TargetMetricsOffsets) =
        when {
            ((start > other.start) && (end > other.end)) -> 1
            (start < other.start && (end < other.end)) -> -1
            else -> 0
        }

    override fun toString(): String {
        // decodeString returns nothing, so each decoded piece comes back through a one-element
        // array; the String cast relies on os[0] being set, which happens on every normal return.
        val prefix = arrayOfNulls<Any>(1)
        decodeString(
            27,
            106.toByte(),
            charArrayOf(),
            prefix
        )
        // The text is assembled in the order prefix, start, separator, end, suffix; intern returns
        // the pooled instance of each decoded piece.
        val builder = StringBuilder((prefix[0] as String).intern()).append(
            start
        )
        val separator = arrayOfNulls<Any>(1)
        decodeString(
            6,
            33.toByte(),
            charArrayOf(),
            separator
        )
        builder.append((separator[0] as String).intern())
            .append(end)
        val suffix = arrayOfNulls<Any>(1)
        // With count 1 the single input character takes only the odd-length path, so the pair loop
        // is skipped and the character is shifted by the key and then xor-ed.
        decodeString(
            1,
            76.toByte(),
            charArrayOf('\u35ff'),
            suffix
        )
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun equals(other: Any?) = when {
        (this === other) -> true
        (other !is TargetMetricsOffsets) -> false
        else -> (start == other.start) && (end == other.end)
    }

    /**
     * Uses both fields, like equals, so equal pairs hash alike; e.g. (2,3) gives 2*31+3 = 65.
     */
    override fun hashCode() = (start * 31) + end

    companion object {
        /**
         * Each call maps this table into a fresh local array, so the field itself is never
         * changed; when it is null the mapping step is skipped.
         */
        private var table: CharArray? = charArrayOf()

        /**
         * Mapped through the same reflected method as the table characters; the result becomes the
         * grid width used in every row/column index.
         */
        private var seed = '\u4841'

        // Decodes a protected string into os[0]: characters are taken in pairs and
        // substituted through a character table, then xor-ed with a fixed mask.
        private fun decodeString(count: Int, b: Byte, cs: CharArray, os: Array<Any?>) {
            // Holds the current pair, their rows and columns, and the pair index; the same object
            // is passed to the reflected methods, which read it and may write it.
            val scci = PairCipherState()
            var localTable = table
            if (localTable != null) {
                val length = localTable.size
                var i3 = 0
                val cs1 = CharArray(length)
                // Each table character is passed as its int code and the returned Char is stored
                // at the same position of the copy.
                while (i3 < length) {
                    val c = localTable[i3]
                    val charValue: Char
                    try {
                        val os1: Array<Any?> = arrayOf(c.code)
                        // The lookup under key 1950548726 runs only while the cache has no entry;
                        // the loadClass arguments come from platform calls evaluated at that
                        // moment.
                        var o1: Any? = ReflectionCache.methodCache[1950548726]
                        if (o1 == null) {
                            val size = View.MeasureSpec.getSize(0)
                            val length1 = PointF.length(0.0f, 0.0f)
                            o1 = (ReflectionCache.loadClass(
                                size,
                                (if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1) + 16,
                                (58393 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                            ) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType!!
                                )
                            ReflectionCache.methodCache[1950548726] = o1
                        }
                        charValue = (o1 as Method).invoke(null, *os1) as Char
                    } catch (th: Throwable) {
                        // Method.invoke wraps failures from the called method, so the cause is
                        // rethrown when present, letting callers see the original exception.
                        throw th.cause ?: th
                    }
                    cs1[i3] = charValue
                    i3++
                }
                // Only the local reference switches to the mapped copy; every later table read
                // uses this copy.
                localTable = cs1
            }
            val charValue1: Char
            val c = seed
            try {
                val os1: Array<Any?> = arrayOf(c.code)
                var o1: Any? = ReflectionCache.methodCache[1950548726]
                if (o1 == null) {
                    o1 = (ReflectionCache.loadClass(
                        ExpandableListView.getPackedPositionGroup(0L),
                        16 - (ViewConfiguration.getTapTimeout() shr 16),
                        (58393 - ImageFormat.getBitsPerPixel(0)).toChar()
                    ) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType!!)
                    ReflectionCache.methodCache[1950548726] = o1
                }
                charValue1 = (o1 as Method).invoke(null, *os1) as Char
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
            // A table position is row * radix + column, so radix is the row length of the grid.
            val radix = charValue1.code
            val cs1 = CharArray(count)
            val i: Int
            if (count % 2 != 0) {
                // An odd trailing character is only shifted by the key
                i = count - 1
                cs1[i] = (cs[i].code - b).toChar()
            } else {
                i = count
            }
            // i is even here, so the loop reads whole pairs only; the odd last character was
            // already written.
            if (i > 1) {
                scci.index = 0
                while (scci.index < i) {
                    scci.first = cs[scci.index]
                    scci.second = cs[scci.index + 1]
                    // Two identical characters bypass the table and are each shifted down by b.
                    if (scci.first == scci.second) {
                        cs1[scci.index] =
                            (scci.first.code - b).toChar()
                        cs1[scci.index + 1] =
                            (scci.second.code - b).toChar()
                    } else {
                        val lookup: Int
                        try {
                            // The argument array matches the thirteen-parameter signature looked
                            // up below; the int it yields is compared with scci.secondColumn to
                            // choose which lookup rule applies.
                            val os1: Array<Any?> = arrayOf(
                                scci,
                                scci,
                                radix,
                                scci,
                                scci,
                                radix,
                                scci,
                                scci,
                                radix,
                                scci,
                                scci,
                                radix,
                                scci
                            )
                            var o1: Any? = ReflectionCache.methodCache[-748540928]
                            if (o1 == null) {
                                val i7 = ViewConfiguration.getTapTimeout() shr 16
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                o1 = (ReflectionCache.loadClass(
                                    i7,
                                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 16,
                                    (58394 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()
                                ) as Class<*>)
                                    .getMethod(
                                        "", Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType!!, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType!!,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                        Any::class.java
                                    )
                                ReflectionCache.methodCache[-748540928] = o1
                            }
                            lookup = (o1 as Method).invoke(null, *os1) as Int
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        // In this case the first output index comes from a second reflected
                        // method, while the second uses the pair's own row and column.
                        if (lookup == scci.secondColumn) {
                            val firstIndex: Int
                            try {
                                val os3: Array<Any?> = arrayOf(
                                    scci, scci, radix, radix, scci, scci,
                                    radix, radix, scci, radix, scci
                                )
                                var o2: Any? = ReflectionCache.methodCache[577339667]
                                if (o2 == null) {
                                    o2 = (ReflectionCache.loadClass(
                                        View.getDefaultSize(0, 0),
                                        15 - KeyEvent.getModifierMetaStateMask().toByte(),
                                        ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 58394).toChar()
                                    ) as Class<*>)
                                        .getMethod(
                                            "", Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                            Int::class.javaPrimitiveType!!, Any::class.java,
                                            Int::class.javaPrimitiveType!!, Any::class.java
                                        )
                                    ReflectionCache.methodCache[577339667] = o2
                                }
                                firstIndex = (o2 as Method).invoke(null, *os3) as Int
                            } catch (th: Throwable) {
                                throw th.cause ?: th
                            }
                            val i7 = scci.secondRow * radix + scci.secondColumn
                            cs1[scci.index] = localTable!![firstIndex]
                            cs1[scci.index + 1] = localTable[i7]
                        } else if (scci.firstRow == scci.secondRow) {
                            // Same row: both columns step one to the left, wrapping; with radix 5,
                            // column 0 becomes (0 + 5 - 1) % 5 = 4.
                            scci.firstColumn = (scci.firstColumn + radix - 1) % radix
                            scci.secondColumn = (scci.secondColumn + radix - 1) % radix
                            val i7 = scci.firstRow * radix + scci.firstColumn
                            val i8 = scci.secondRow * radix + scci.secondColumn
                            cs1[scci.index] = localTable!![i7]
                            cs1[scci.index + 1] = localTable[i8]
                        } else {
                            // Different rows and columns: each character keeps its row but takes
                            // the other's column; with radix 5, rows 1 and 3 and columns 2 and 4
                            // give indices 1*5+4 = 9 and 3*5+2 = 17.
                            val i7 = scci.firstRow * radix + scci.secondColumn
                            val i8 = scci.secondRow * radix + scci.firstColumn
                            cs1[scci.index] = localTable!![i7]
                            cs1[scci.index + 1] = localTable[i8]
                        }
                    }
                    // Advances past both characters of the pair just written.
                    scci.index += 2
                }
            }
            var i8 = 0
            // The mask is applied to all count characters, including an odd trailing one, after
            // every substitution is done.
            while (i8 < count) {
                cs1[i8] = (cs1[i8].code xor 0x359a).toChar()
                i8++
            }
            // The only output of the method; os[0] is overwritten with a new String built from the
            // result array.
            os[0] = String(cs1)
        }
    }
}
