/*
 * Converts the TrackingType enum to and from a JSON string with Moshi, through the Kotshi
 * NamedJsonAdapter base. Each JSON name, and the adapter's own name, is built at run time by
 * decode rather than written as a literal. fromJson matches the next string against the five
 * decoded options by position, and toJson writes the decoded string for each constant. decode
 * rebuilds text pair by pair over a grid of characters taken from the companion's encodedChars and
 * encodedKey. It resolves its helper methods by reflection and caches them in
 * ReflectionCache.methodCache.
 */
package com.raltabex.dto.movements

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.DecodeState
import o.ReflectionCache
import java.lang.reflect.Method
import kotlin.math.sign
import se.ansman.kotshi.NamedJsonAdapter

/**
 * The name passed to the base class is decoded and interned each time an adapter is constructed.
 */
class KotshiTrackingTypeJsonAdapter() : NamedJsonAdapter<TrackingType>(
    decode(31 - ExpandableListView.getPackedPositionForGroup(0).sign, (98 - SystemClock.uptimeMillis().sign).toByte(), charArrayOf()).intern()
) {
    /**
     * Each option's position is the index selectString returns, so this order must match the
     * branches in fromJson; reordering it would map JSON names to the wrong constants.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        decode(10 - TextUtils.indexOf("", ""), (5 - ViewConfiguration.getGlobalActionKeyTimeout().sign).toByte(), charArrayOf()).intern(),
        decode(12 - View.MeasureSpec.getSize(0), (96 - (ViewConfiguration.getEdgeSlop() shr 16)).toByte(), charArrayOf()).intern(),
        decode(15 - TextUtils.lastIndexOf("", '0'), ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 114).toByte(), charArrayOf()).intern(),
        decode(TextUtils.getOffsetAfter("", 0) + 6, (KeyEvent.getDeadChar(0, 0) + 74).toByte(), charArrayOf()).intern(),
        decode(TextUtils.indexOf("", '0', 0, 0) + 8, ((ViewConfiguration.getLongPressTimeout() shr 16) + 17).toByte(), charArrayOf()).intern()
    )

    override fun fromJson(reader: JsonReader): TrackingType? {
        // A JSON null is consumed and yields a null TrackingType rather than UNKNOWN.
        if (reader.peek() === JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        // selectString gives the matching option's index, or -1 when the next value is a string
        // not in options or is not a string at all.
        when (reader.selectString(options)) {
            0 -> return TrackingType.TIME_BASED
            1 -> return TrackingType.REP_COUNTING
            2 -> return TrackingType.TIME_TRACKED_REP
            3 -> return TrackingType.ROUNDS
            // The fifth option names UNKNOWN explicitly, so it has the same result as an unmatched
            // value.
            4 -> return TrackingType.UNKNOWN
            else -> {
                // The unmatched value must still be consumed, or the reader would stay on it and
                // the enclosing JSON would be read out of step.
                reader.skipValue()
                return TrackingType.UNKNOWN
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: TrackingType?) {
        // Each constant writes its own decoded string, which must match the option at the same
        // position so that a written value reads back as the same constant.
        when (value) {
            TrackingType.TIME_BASED -> writer.value(decode(KeyEvent.getModifierMetaStateMask().toByte() + 11, (5 - ViewConfiguration.getGlobalActionKeyTimeout().sign).toByte(), charArrayOf()).intern())
            TrackingType.REP_COUNTING -> writer.value(decode((ViewConfiguration.getWindowTouchSlop() shr 8) + 12, (96 - signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f))).toByte(), charArrayOf()).intern())
            TrackingType.TIME_TRACKED_REP -> writer.value(decode(Process.getElapsedCpuTime().sign + 15, (115 - signOf(ViewConfiguration.getScrollFriction())).toByte(), charArrayOf()).intern())
            TrackingType.ROUNDS -> writer.value(decode((ViewConfiguration.getScrollDefaultDelay() shr 16) + 6, (74 - (ViewConfiguration.getTapTimeout() shr 16)).toByte(), charArrayOf()).intern())
            TrackingType.UNKNOWN -> writer.value(decode(6 - MotionEvent.axisFromString(""), ((ViewConfiguration.getEdgeSlop() shr 16) + 17).toByte(), charArrayOf()).intern())
            // Null is written as JSON null, which fromJson turns back into null.
            null -> writer.nullValue()
        }
    }

    companion object {
        // Same as comparing with zero in Java: NaN counts as negative
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        /**
         * Builds a string of length characters. An odd last character is only shifted down by
         * shift, the rest are handled as pairs against the grid, and every character is then XORed
         * with a fixed constant. For example, length 7 gives pairLength 6, so result[6] is
         * chars[6] minus shift, and indexes 0 to 5 form three pairs.
         */
        private fun decode(length: Int, shift: Byte, chars: CharArray): String {
            val state = DecodeState()
            val source = encodedChars
            // alphabet is the grid flattened row by row, each entry mapped from encodedChars
            // through a reflected helper, so row r and column c sit at r * columns + c.
            val alphabet = CharArray(source.size)
            for (i in source.indices) {
                alphabet[i] = try {
                    // The helper is resolved once by getMethod and cached under this key. The
                    // columns lookup below uses the same key, so whichever runs first stores the
                    // method that both reuse.
                    var method = ReflectionCache.methodCache.get(1950548726)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(-1 - TextUtils.lastIndexOf("", '0', 0), 15 - Process.getGidForName(""), ((ViewConfiguration.getScrollBarSize() shr 8) + 58394).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1950548726, method)
                    }
                    (method as Method).invoke(null, source[i].code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps an exception thrown by the helper, so its cause is rethrown
                    // to surface the real error.
                    throw e.cause ?: e
                }
            }

            // Width of the character grid the pairs are looked up in
            val columns: Int = try {
                var method = ReflectionCache.methodCache.get(1950548726)
                if (method == null) {
                    method = (ReflectionCache.resolveClass(1 - signOf(AudioTrack.getMaxVolume()), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 16, ((ViewConfiguration.getLongPressTimeout() shr 16) + 58394).toChar()) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1950548726, method)
                }
                ((method as Method).invoke(null, encodedKey.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val result = CharArray(length)
            val pairLength: Int
            if (length % 2 != 0) {
                pairLength = length - 1
                result[pairLength] = (chars[pairLength].code - shift).toChar()
            } else {
                pairLength = length
            }
            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    state.firstChar = chars[state.index]
                    state.secondChar = chars[state.index + 1]
                    // Two equal characters are not looked up in the grid; each is only shifted
                    // down by shift, like the odd last character.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (state.firstChar.code - shift).toChar()
                        result[state.index + 1] = (state.secondChar.code - shift).toChar()
                    } else {
                        val column = try {
                            var method = ReflectionCache.methodCache.get(-748540928)
                            if (method == null) {
                                method = (ReflectionCache.resolveClass(TextUtils.getOffsetAfter("", 0), View.getDefaultSize(0, 0) + 16, (Color.argb(0, 0, 0, 0) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.methodCache.put(-748540928, method)
                            }
                            // The shared state object and the column count are passed to the
                            // reflected helper, whose result is compared with state.secondColumn
                            // to choose one of the three cases below.
                            val args = arrayOf<Any>(state, state, columns, state, state, columns, state, state, columns, state, state, columns, state)
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Matching column: the first index comes from a further reflected helper,
                        // and the second comes straight from the state's row and column.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                var method = ReflectionCache.methodCache.get(577339667)
                                if (method == null) {
                                    method = (ReflectionCache.resolveClass(TextUtils.indexOf("", '0', 0, 0) + 1, signOf(TypedValue.complexToFloat(0)) + 16, (58393 - TextUtils.indexOf("", '0', 0, 0)).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methodCache.put(577339667, method)
                                }
                                val args = arrayOf<Any>(state, state, columns, columns, state, state, columns, columns, state, columns, state)
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * columns + state.secondColumn
                            result[state.index] = alphabet[firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: each column steps one to the left and wraps around; with 5
                            // columns, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + columns - 1) % columns
                            state.secondColumn = (state.secondColumn + columns - 1) % columns
                            val firstIndex = state.firstRow * columns + state.firstColumn
                            val secondIndex = state.secondRow * columns + state.secondColumn
                            result[state.index] = alphabet[firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else {
                            // Otherwise the two cells keep their rows and swap columns; with 5
                            // columns, rows 1 and 3 and columns 2 and 4 give indexes 1*5+4 = 9 and
                            // 3*5+2 = 17.
                            val firstIndex = state.firstRow * columns + state.secondColumn
                            val secondIndex = state.secondRow * columns + state.firstColumn
                            result[state.index] = alphabet[firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    // Stepping by two keeps the pairs aligned; pairLength is even, so index + 1
                    // stays below it.
                    state.index += 2
                }
            }
            for (i in 0 until length) {
                // The XOR covers all length characters, including the odd one handled apart from
                // the pairs.
                result[i] = (result[i].code xor 13722).toChar()
            }
            return String(result)
        }

        /**
         * Every decode call reads this array and rebuilds alphabet from it.
         */
        private var encodedChars = charArrayOf()
        /**
         * Mapped through the same helper as the grid entries, this gives the column count used by
         * every index calculation.
         */
        private var encodedKey = 18498.toChar()
    }
}
