/*
 * Gives the data class value-based equals and hashCode over its list, and a toString that wraps
 * the list between a decoded prefix and suffix. Both pieces of text come from the companion
 * decode. It builds a translated alphabet char by char through a reflectively loaded method and
 * derives a grid width from seed the same way. It then maps input chars in pairs by their grid
 * positions and XORs every output char with 0x359a. Each member also moves the companion counters
 * modulo 128; as companion fields, these counters are shared by every instance.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import obfuscation.CircleColorState
import o.DecoderRegistry

data class BulkZalvoFenDto(val data: List<StatsReading>) {
    override fun toString(): String {
        val data = this.data
        // The prefix length and shift come from framework calls made at run time; decode writes
        // the built String into slot 0 of the one-element array, which is then cast back to
        // String.
        val prefixLength = 25 - TextUtils.getOffsetAfter("", 0)
        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val prefixShift = ((if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) + 87).toByte()
        val prefixOut = arrayOfNulls<Any>(1)
        decode(prefixLength, prefixShift, charArrayOf(), prefixOut)
        // intern() returns the pooled canonical instance, so repeated toString calls share one
        // String object for the prefix text.
        val prefix = (prefixOut[0] as String).intern()
        // The list is appended through its own toString, which renders each element with its
        // toString in list order.
        val builder = StringBuilder(prefix).append(data)
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val suffixLength = -(if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
        val suffixShift = (Color.green(0) + 23).toByte()
        val suffixOut = arrayOfNulls<Any>(1)
        decode(suffixLength, suffixShift, charArrayOf('\u35ca'), suffixOut)
        val result = builder.append((suffixOut[0] as String).intern()).toString()
        // The step wraps into 0..127 when stored, and its parity picks the branch below.
        val step = counterCurrent + 97
        counterNext = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun hashCode(): Int {
        // The result depends only on data.hashCode, so two instances with equal lists hash alike,
        // matching equals; the counter writes do not change the returned value.
        counterCurrent = (counterNext + 73) % 128
        val hashCode = data.hashCode()
        counterNext = (counterCurrent + 21) % 128
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val step = counterCurrent + 59
            counterNext = step % 128
            return step % 2 != 0
        }
        // A non-identical object of another type, or null, is never equal.
        if (other !is BulkZalvoFenDto) {
            counterNext = (counterCurrent + 19) % 128
            return false
        }
        // List equality is element-wise and order-sensitive, so equal elements in a different
        // order compare unequal.
        if (data != other.data) return false
        return true
    }

    companion object {
        // Flow counters shared by the decoder and the members above.
        private var stateD = 0
        private var stateE = 1
        /**
         * Source alphabet that the first decode loop translates char by char; it is assigned
         * nowhere in this class.
         */
        private var table = charArrayOf()
        /**
         * Fed through the same reflected char method as the alphabet; the code of the resulting
         * char is the grid width used in every row-times-width index.
         */
        private var seed = '\u4841'
        private var counterCurrent = 0
        private var counterNext = 1

        // Decodes a pair-substituted string of the given length into out[0].
        private fun decode(length: Int, shift: Byte, input: CharArray, out: Array<Any?>) {
            val state = CircleColorState()
            var alphabet = table
            val decodedAlphabet = CharArray(alphabet.size)
            var position = 0
            while (position < alphabet.size) {
                // Counter writes use modulo 128, so stored values stay within 0..127.
                stateE = (stateD + 37) % 128
                val c = alphabet[position]
                val charValue: Char
                try {
                    // Both this lookup and the keyChar lookup use cache key 1950548726, so
                    // whichever runs first resolves the one-int method through loadClass and
                    // getMethod, and every later call reuses it without reflection lookups.
                    var method: Any? = DecoderRegistry.cache.get(1950548726)
                    if (method == null) {
                        method = (DecoderRegistry.loadClass(android.os.Process.myTid() shr 22,
                                15 - TextUtils.indexOf("", '0'),
                                ((ViewConfiguration.getLongPressTimeout() shr 16) + 58394).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                        DecoderRegistry.cache.put(1950548726, method)
                    }
                    charValue = (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception in InvocationTargetException; rethrowing
                    // its cause surfaces the original exception, and the wrapper itself when it
                    // has no cause.
                    throw e.cause ?: e
                }
                decodedAlphabet[position] = charValue
                position++
                stateE = (stateD + 73) % 128
            }
            // alphabet now points at the translated copy, while table keeps its untranslated
            // chars.
            alphabet = decodedAlphabet

            val keyChar: Char
            try {
                var method: Any? = DecoderRegistry.cache.get(1950548726)
                if (method == null) {
                    method = (DecoderRegistry.loadClass(ViewConfiguration.getMaximumFlingVelocity() shr 16,
                            16 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58394).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                    DecoderRegistry.cache.put(1950548726, method)
                }
                // keyChar.code is the grid width w: a cell at row r and column c sits at alphabet
                // index r * w + c.
                keyChar = (method as Method).invoke(null, seed.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Every slot up to length is filled by the tail step, an equal pair or a grid lookup
            // before the final XOR pass.
            val result = CharArray(length)
            val count: Int
            // With odd length the last char has no partner. For example, length 7 in the else
            // branch gives count 6: result[6] = input[6] minus shift, and pairs 0-1, 2-3 and 4-5
            // are handled below.
            if (length % 2 != 0) {
                val step = stateD + 123
                stateE = step % 128
                if (step % 2 == 0) {
                    count = length + 100
                    result[count] = (input[count].code shr shift.toInt()).toChar()
                } else {
                    count = length - 1
                    result[count] = (input[count].code - shift).toChar()
                }
            } else {
                count = length
            }

            // The pair loop runs only when at least two chars remain to pair.
            if (count > 1) {
                val step = stateE + 15
                stateD = step % 128
                // The pair loop starts at index 0 or 1 depending on the parity of this step.
                state.index = if (step % 2 != 0) 1 else 0
                while (state.index < count) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // Two identical chars skip the grid and are each lowered by shift; with shift
                    // 3, a pair of 'd' becomes a pair of 'a'.
                    if (state.first == state.second) {
                        stateE = (stateD + 111) % 128
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        val column: Int
                        try {
                            // The thirteen-argument method, cached under key -748540928, receives
                            // the shared state and the grid width, and its Int result is compared
                            // with state.secondColumn; this method assigns none of the row or
                            // column fields read below.
                            val args = arrayOf<Any?>(state, state, keyChar.code, state, state, keyChar.code,
                                    state, state, keyChar.code, state, state, keyChar.code, state)
                            var method: Any? = DecoderRegistry.cache.get(-748540928)
                            if (method == null) {
                                method = (DecoderRegistry.loadClass(ViewConfiguration.getMinimumFlingVelocity() shr 16,
                                        View.combineMeasuredStates(0, 0) + 16,
                                        (58394 - Color.argb(0, 0, 0, 0)).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java)
                                DecoderRegistry.cache.put(-748540928, method)
                            }
                            column = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Three cases follow, as in a Playfair grid: a matching column, a shared
                        // row with a leftward shift, or a rectangle whose corners swap columns.
                        if (column == state.secondColumn) {
                            val firstIndex: Int
                            try {
                                val args = arrayOf<Any?>(state, state, keyChar.code, keyChar.code, state, state,
                                        keyChar.code, keyChar.code, state, keyChar.code, state)
                                var method: Any? = DecoderRegistry.cache.get(577339667)
                                if (method == null) {
                                    val pointLength = PointF.length(0.0f, 0.0f)
                                    method = (DecoderRegistry.loadClass(
                                            if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1,
                                            TextUtils.getCapsMode("", 0, 0) + 16,
                                            (58394 - TextUtils.indexOf("", "", 0, 0)).toChar()) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java,
                                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                    Any::class.java, Any::class.java,
                                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    DecoderRegistry.cache.put(577339667, method)
                                }
                                firstIndex = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // With w = 5, second row 1 and column 2 give index 1 * 5 + 2 = 7.
                            val secondIndex = state.secondRow * keyChar.code + state.secondColumn
                            result[state.index] = alphabet[firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            stateE = (stateD + 3) % 128
                            // Adding w - 1 rather than subtracting 1 keeps the value non-negative
                            // before the modulo, so column 0 wraps to the last column: with w = 5,
                            // column 0 becomes (0 + 4) % 5 = 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + keyChar.code - 1) % keyChar.code
                            state.secondColumn = (state.secondColumn + keyChar.code - 1) % keyChar.code
                            val firstIndex = state.firstRow * keyChar.code + state.firstColumn
                            val secondIndex = state.secondRow * keyChar.code + state.secondColumn
                            result[state.index] = alphabet[firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else {
                            // Each char keeps its own row and takes the other's column; with w =
                            // 5, first (1,0) and second (3,2) read indices 1 * 5 + 2 = 7 and 3 * 5
                            // + 0 = 15.
                            val firstIndex = state.firstRow * keyChar.code + state.secondColumn
                            val secondIndex = state.secondRow * keyChar.code + state.firstColumn
                            result[state.index] = alphabet[firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    // Moves to the next pair; with count even the index lands exactly on count
                    // when the loop ends.
                    state.index += 2
                }
            }

            // Every output char, including the odd tail and equal pairs, is XORed with 0x359a; XOR
            // with the same value undoes itself.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            // The caller reads the new String back from slot 0 and casts it.
            out[0] = String(result)
        }
    }
}
