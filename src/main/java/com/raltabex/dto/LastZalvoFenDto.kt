/*
 * Builds a readable text form of a packet reading and an optional duration, with the labels
 * between the values produced at run time by a char-pair decoder instead of being stored as plain
 * text. toString asks the private decode helper for each label, interns it and appends the
 * matching property. decode runs each pair of chars through 16 rounds. Each half-round calls a
 * static method found by reflection and kept in MethodCache, and another cached method moves a
 * shared DecodeState on to the next pair.
 */
package com.raltabex.dto

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.DecodeState
import o.MethodCache
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Equality, hashing and copy come from the data class and cover both properties; only toString is
 * written by hand.
 */
data class LastZalvoFenDto(val finalPacket: StatsReading, val duration: Long?) {
    override fun toString(): String {
        // Each label is interned after decoding, so repeated toString calls share one String
        // instance per label text. A null duration is appended as the text "null" by
        // StringBuilder.
        val builder = StringBuilder(decode((android.os.Process.myPid() shr 22) + 32, charArrayOf()).intern())
            .append(finalPacket)
        builder.append(decode((KeyEvent.getMaxKeyCode() shr 16) + 11, charArrayOf()).intern()).append(duration)
        return builder.append(decode(Color.alpha(0) + 1, charArrayOf('\u725c', '\ue2e8')).intern()).toString()
    }

    private companion object {
        /**
         * These four chars are handed to the two half-round calls: the KEY values as the last
         * argument, the MASK values after mixing with KEY_MASK.
         */
        private const val FIRST_ROUND_KEY: Char = '\u7ae9'
        private const val FIRST_ROUND_MASK: Char = '\u60a1'
        private const val SECOND_ROUND_KEY: Char = '\u2bd6'
        private const val SECOND_ROUND_MASK: Char = '\ubeb1'
        /**
         * The unsigned literal is turned into a Long with the same 64 bits, so it may be negative
         * as a signed value. Only its low 16 bits reach the char math, through toInt().toChar().
         */
        private val KEY_MASK: Long = 0xa7e28a0774bf3a2aUL.toLong()

        // Decodes pairs of chars in 16 rounds; each half-round is done by a reflectively loaded method.
        private fun decode(length: Int, encoded: CharArray): String {
            val state = DecodeState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val pair = CharArray(2)
            // encoded.size must be even, because each pass reads the chars at state.index and
            // state.index + 1; an odd size fails on the last read with
            // ArrayIndexOutOfBoundsException.
            while (state.index < encoded.size) {
                pair[0] = encoded[state.index]
                pair[1] = encoded[state.index + 1]
                // sum starts at 58224 and falls by 40503 after each round, so round 1 uses 17721
                // and round 15, the last, uses 58224 - 15 * 40503 = -549321.
                var sum = 58224
                for (round in 0 until 16) {
                    val second = pair[1]
                    val first = pair[0]
                    // The left char is combined twice: once added to sum, once shifted left by 4
                    // and added to the low 16 bits of FIRST_ROUND_MASK xor KEY_MASK. The two
                    // results are then xored.
                    val mixed = (first.code + sum) xor
                        ((first.code shl 4) + (FIRST_ROUND_MASK.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shifted = first.code ushr 5
                    val firstResult: Char
                    try {
                        val args = arrayOf<Any?>(second.code, mixed, shifted, FIRST_ROUND_KEY.code)
                        // The method is resolved only while the cache has no entry under this key;
                        // later half-rounds reuse the stored Method and skip the class lookup.
                        var method = MethodCache.methods.get(1975772193)
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = (MethodCache.loadClass(
                                ViewConfiguration.getDoubleTapTimeout() shr 16,
                                17 - elapsedCpuTime.sign,
                                (58395 - uptimeMillis.sign).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            MethodCache.methods.put(1975772193, method)
                        }
                        // The first half-round result becomes the new right char of the pair, and
                        // the second half-round works on that new value.
                        firstResult = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors thrown inside the target in
                        // InvocationTargetException; throwing the cause passes the real exception
                        // on to the caller, and any other throwable is rethrown as it is.
                        throw e.cause ?: e
                    }
                    pair[1] = firstResult
                    val current = pair[0]
                    val mixed2 = (firstResult.code + sum) xor
                        ((firstResult.code shl 4) + (SECOND_ROUND_MASK.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shifted2 = firstResult.code ushr 5
                    val secondResult: Char
                    try {
                        val args = arrayOf<Any?>(current.code, mixed2, shifted2, SECOND_ROUND_KEY.code)
                        // This lookup uses the same cache key as the first half-round, so both
                        // halves call the same Method object once it has been stored.
                        var method = MethodCache.methods.get(1975772193)
                        if (method == null) {
                            method = (MethodCache.loadClass(
                                Color.red(0),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 16,
                                (58442 - AndroidCharacter.getMirror('0').code).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            MethodCache.methods.put(1975772193, method)
                        }
                        secondResult = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = secondResult
                    // The decrement comes after both halves, so the two halves of one round see
                    // the same sum.
                    sum -= 40503
                }
                // The pair is written back at the same index it was read from, so decoded keeps
                // the layout of encoded.
                decoded[state.index] = pair[0]
                decoded[state.index + 1] = pair[1]
                // Moves the state on to the next pair.
                try {
                    // The while loop relies on this call to change state.index, since nothing else
                    // in the loop body assigns it.
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.methods.get(-1608582974)
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            android.os.Process.myPid() shr 22,
                            ExpandableListView.getPackedPositionGroup(0L) + 16,
                            (KeyEvent.getDeadChar(0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed encoded.size, or the String constructor throws
            // IndexOutOfBoundsException; chars past length are dropped.
            return String(decoded, 0, length)
        }
    }
}
