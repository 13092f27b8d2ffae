/*
 * Models highlight payloads as a sealed hierarchy in which every variant exposes an optional
 * tooltip: Metric carries workout-statistic fields and Image carries display text and an image
 * link. Image's companion builds its two description-format constants when the class initializes,
 * by rebuilding text from private char tables. Both decoders pass every per-char transform and
 * every cursor step through callDecoder, which resolves a static method by numeric id and caches
 * it in MethodCache.methods. Companion properties initialize in declaration order, so the tables
 * and mixKey are set before either constant is computed.
 */
package com.raltabex.dto

import o.CharCursor
import decoder.LongCursor
import o.MethodCache
import java.lang.reflect.Method
import org.joda.time.LocalDateTime

/**
 * Because the class is sealed, the compiler knows all of its subclasses, so a when expression that
 * covers every subclass needs no else branch.
 */
sealed class HighlightDtoData {
    /**
     * Both variants declared here default this to null, so callers must handle a missing tooltip.
     */
    abstract val tooltip: HighlightsDtoTooltip?

    data class Metric(
        val badgeType: String = "",
        val displayValue: Int = 0,
        val displayUnit: String = "",
        val instructorId: String = "",
        val fitnessDiscipline: String = "",
        val workoutType: String = "",
        val workoutTitle: String = "",
        val deviceTimeCreatedAt: LocalDateTime? = null,
        val workoutId: String = "",
        override val tooltip: HighlightsDtoTooltip? = null
    ) : HighlightDtoData()

    data class Image(
        val subTitle: String = "",
        val description: String = "",
        val descriptionFormat: String = "",
        val imageUrl: String = "",
        override val tooltip: HighlightsDtoTooltip? = null
    ) : HighlightDtoData(){
        companion object{
            private val encodedChars = charArrayOf()
            private val mixKey = 5850288605623262308L
            private val encodedTable = charArrayOf()

            @JvmField
            val DESCRIPTION_FORMAT_TEXT: String = decodeWithKey('\u4EE2', 4, 0).intern()

            @JvmField
            val DESCRIPTION_FORMAT_DATE: String =
                decodeWithFlags(true, byteArrayOf(1, 1, 1, 1), intArrayOf()).intern()

            // Looks up a static decoding method by id, caching it, and invokes it with the given arguments.
            private fun callDecoder(methodId: Int, parameterTypes: Array<Class<*>>, vararg arguments: Any): Any? {
                try {
                    // A cache hit skips reflection. On a miss, the method is looked up with the
                    // given parameter types and stored under methodId, so later calls with the
                    // same id reuse it.
                    var method = MethodCache.methods.get(methodId)
                    if (method == null) {
                        method = (MethodCache.loadClass(0, 16, '\uE41A') as Class<*>).getMethod("", *parameterTypes)
                        MethodCache.methods.put(methodId, method)
                    }
                    // The receiver is null, so the resolved method must be static.
                    return (method as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the target's own
                    // exception, and the original is rethrown when there is no cause.
                    throw e.cause ?: e
                }
            }

            // Decodes a string from the encoded char data, mixing each char with the key.
            private fun decodeWithKey(key: Char, length: Int, offset: Int): String {
                // The cursor index drives both loops. It is advanced only by the step call at the
                // end of each pass, so the loops end only if that call increments it.
                val cursor = LongCursor()
                val values = LongArray(length)
                cursor.index = 0
                // Each pass reads one char at offset plus index, expands it to a Long, and then
                // mixes that Long with the index, mixKey and key. For example, length 4 with
                // offset 0 reads positions 0 through 3.
                while (cursor.index < length) {
                    val position = cursor.index
                    val expanded = callDecoder(
                        1949535832,
                        arrayOf(Int::class.java),
                        encodedChars[offset + cursor.index].code
                    ) as Long
                    values[position] = callDecoder(
                        293044877,
                        arrayOf(Long::class.java, Long::class.java, Long::class.java, Int::class.java),
                        expanded,
                        cursor.index.toLong(),
                        mixKey,
                        key.code
                    ) as Long
                    callDecoder(1108797586, arrayOf(Any::class.java, Any::class.java), cursor, cursor)
                }
                val chars = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    // Narrowing to Int and then to Char keeps only the low 16 bits of each mixed
                    // value.
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    callDecoder(1108797586, arrayOf(Any::class.java, Any::class.java), cursor, cursor)
                }
                return String(chars)
            }

            // Decodes a string from the encoded table; params hold start, length, shift and rotation.
            private fun decodeWithFlags(reverse: Boolean, flags: ByteArray?, params: IntArray): String {
                val cursor = CharCursor()
                val start = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                // Every table char is transformed up front, although only the slice starting at
                // start is used afterward.
                val table = CharArray(encodedTable.size)
                for (i in encodedTable.indices) {
                    table[i] = callDecoder(1950906218, arrayOf(Int::class.java), encodedTable[i].code) as Char
                }
                var chars = CharArray(length)
                // The copy throws if start plus length exceeds the table size.
                System.arraycopy(table, start, chars, 0, length)
                if (flags != null) {
                    val decoded = CharArray(length)
                    cursor.index = 0
                    var previous = '\u0000'
                    while (cursor.index < length) {
                        val position = cursor.index
                        // flags supplies one byte per char: a 1 selects one transform and any
                        // other value selects the other. Each transform also receives the
                        // previously decoded char, starting from zero, so chars must be processed
                        // left to right.
                        val methodId = if (flags[cursor.index] == 1.toByte()) -939239366 else 1723271677
                        decoded[position] = callDecoder(
                            methodId,
                            arrayOf(Int::class.java, Int::class.java),
                            chars[cursor.index].code,
                            previous.code
                        ) as Char
                        previous = decoded[cursor.index]
                        callDecoder(-1367509575, arrayOf(Any::class.java, Any::class.java), cursor, cursor)
                    }
                    chars = decoded
                }
                // This rotates left by rotation, which must not exceed length. With length 5 and
                // rotation 2, "abcde" becomes "cdeab".
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                // Reversal runs after rotation, so the example above becomes "baedc".
                if (reverse) {
                    val reversed = CharArray(length)
                    cursor.index = 0
                    while (cursor.index < length) {
                        reversed[cursor.index] = chars[length - cursor.index - 1]
                        cursor.index++
                    }
                    chars = reversed
                }
                // The shift is subtracted from each char code, so 'd' with a shift of 3 becomes
                // 'a'.
                if (shift > 0) {
                    cursor.index = 0
                    while (cursor.index < length) {
                        chars[cursor.index] = chars[cursor.index] - shift
                        cursor.index++
                    }
                }
                return String(chars)
            }
        }
    }
}
