/*
 * Sort is a data class whose toString builds its text from four labels that are stored only in
 * enciphered form and deciphered again on every call. The companion's decodeString works through
 * each encoded char array two chars at a time, running sixteen rounds that mix each half with a
 * running sum and four key chars. The half-update step and the cursor advance are methods resolved
 * by reflection and kept in ReflectionCache.methodCache. Results come back through a one-slot
 * array, so each label uses its own array, and decodeString must fill it before the String cast.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecodeCursor
import o.ReflectionCache

/**
 * Equality, hashCode and copy come from the three constructor properties; a null value is appended
 * as the text null by toString.
 */
data class Sort(var displayName: String, var value: SortValue?, var slug: String) {

    /**
     * Labels alternate with displayName, value and slug. The length arguments work out as follows:
     * Color.blue(0) is 0, so the first label keeps 17 of its 18 deciphered chars;
     * makeMeasureSpec(0, 0) is 0, so the second keeps all 8; a double-tap timeout below 65536 ms
     * shifts to 0, so the third keeps 7 of 8.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeString(
            Color.blue(0) + 17,
            charArrayOf(
                '\ud7ce', '\u7e09', '\ufb54', '\u80cb', '\u2096', '\u0ad2', '\ud4f9', '\uf133', '\u595a', '\uad44',
                '\u2f83', '\u9381', '\ufbcb', '\u1729', '\u99f7', '\u8993', '\u1a89', '\u8c19'
            ),
            prefix
        )
        val builder = StringBuilder((prefix[0] as String).intern()).append(displayName)
        val valueLabel = arrayOfNulls<Any>(1)
        decodeString(
            View.MeasureSpec.makeMeasureSpec(0, 0) + 8,
            charArrayOf('\uaa6c', '\u8896', '\u8489', '\u8e26', '\ud4a5', '\ub666', '\u06bc', '\ue4be'),
            valueLabel
        )
        builder.append((valueLabel[0] as String).intern()).append(value)
        val slugLabel = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 7,
            charArrayOf('\uaa6c', '\u8896', '\u548b', '\ube9f', '\u30f0', '\ua2f3', '\u1a89', '\u8c19'),
            slugLabel
        )
        builder.append((slugLabel[0] as String).intern()).append(slug)
        val suffix = arrayOfNulls<Any>(1)
        // A jump-tap timeout below 65536 ms shifts to 0, so only the first of the two deciphered
        // chars is kept.
        decodeString(
            1 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            charArrayOf('\ued6f', '\u91dc'),
            suffix
        )
        return builder.append((suffix[0] as String).intern()).toString()
    }

    companion object {
        /**
         * It is declared to return RuntimeException but always throws, so decodeString can pass on
         * any Throwable, checked ones included, without wrapping it.
         */
        private fun rethrow(thrown: Throwable): RuntimeException = throw thrown

        /**
         * These four key chars are mutable companion state shared by every call. The shown code
         * only reads them, and each half-round pairs one left key with one right key.
         */
        private var firstShiftLeftKey: Char = '\u7b12'
        private var firstShiftRightKey: Char = '\uf2e5'
        private var secondShiftLeftKey: Char = '\uc292'
        private var secondShiftRightKey: Char = '\u7f5f'

        /**
         * Deciphers [encoded] two chars at a time in 16 rounds and stores the first [length] chars
         * of the result as a string in out[0].
         */
        private fun decodeString(length: Int, encoded: CharArray, out: Array<Any?>) {
            try {
                val cursor = DecodeCursor()
                // Blocks are read at index and index + 1, so encoded must have an even length or
                // the second read overruns; the four arrays here have sizes 18, 8, 8 and 2.
                val decoded = CharArray(encoded.size)
                cursor.index = 0
                val block = CharArray(2)
                while (cursor.index < encoded.size) {
                    block[0] = encoded[cursor.index]
                    block[1] = encoded[cursor.index + 1]
                    // sum restarts at 58224 for each block and drops by 40503 per round, reaching
                    // 58224 - 16 * 40503 = -589824 after the last round.
                    var sum = 58224
                    var round = 0
                    while (round < 16) {
                        val high = block[1]
                        val low = block[0]
                        // The low half plus sum is XORed with the low half shifted left by 4 plus
                        // a key char. That key char comes from XORing firstShiftLeftKey with a
                        // 64-bit constant and truncating the result to 16 bits.
                        val mixedLow = (low.code + sum) xor ((low.code shl 4) +
                            (firstShiftLeftKey.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                        val shiftedLow = low.code ushr 5
                        val newHigh: Char
                        try {
                            val args = arrayOf<Any?>(high.code, mixedLow, shiftedLow, firstShiftRightKey.code)
                            // Both half-rounds use cache key 1975772193, so whichever resolves the
                            // method first serves the other from the cache.
                            var method: Any? = ReflectionCache.methodCache.get(1975772193)
                            if (method == null) {
                                method = (ReflectionCache.resolveClass(
                                    View.resolveSizeAndState(0, 0, 0),
                                    ExpandableListView.getPackedPositionChild(0L) + 17,
                                    (58394 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                                ) as Class<*>).getMethod(
                                    "x",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(1975772193, method)
                            }
                            newHigh = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps errors from the target in
                            // InvocationTargetException, and rethrowing the cause surfaces the
                            // original error.
                            throw e.cause ?: e
                        }
                        // block[1] is stored before mixedHigh is computed, so the second half of
                        // the round already sees the new high value.
                        block[1] = newHigh
                        val currentLow = block[0]
                        val mixedHigh = (newHigh.code + sum) xor ((newHigh.code shl 4) +
                            (secondShiftLeftKey.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                        val shiftedHigh = newHigh.code ushr 5
                        val newLow: Char
                        try {
                            val args = arrayOf<Any?>(currentLow.code, mixedHigh, shiftedHigh, secondShiftRightKey.code)
                            var method: Any? = ReflectionCache.methodCache.get(1975772193)
                            if (method == null) {
                                method = (ReflectionCache.resolveClass(
                                    Drawable.resolveOpacity(0, 0),
                                    View.MeasureSpec.getSize(0) + 16,
                                    (58393 - TextUtils.lastIndexOf("", '0')).toChar()
                                ) as Class<*>).getMethod(
                                    "x",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(1975772193, method)
                            }
                            newLow = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        block[0] = newLow
                        sum -= 40503
                        round++
                    }
                    // After sixteen rounds the block goes back to the same two positions it was
                    // read from.
                    decoded[cursor.index] = block[0]
                    decoded[cursor.index + 1] = block[1]
                    // Moves the cursor on to the next pair of chars.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = ReflectionCache.methodCache.get(-1608582974)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                KeyEvent.normalizeMetaState(0),
                                TextUtils.getOffsetBefore("", 0) + 16,
                                (58393 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                            ) as Class<*>).getMethod("y", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1608582974, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the first length chars become the string; a length above decoded.size makes
                // the String constructor throw.
                out[0] = String(decoded, 0, length)
            } catch (e: Throwable) {
                // On any failure out[0] stays null and the error propagates, so toString fails
                // instead of printing a partial label.
                rethrow(e)
            }
        }
    }
}
