/*
 * Wraps one nullable integer with equality and hashing based on that value alone. toString places
 * the value between two strings produced by the companion's decrypt, which treats its input as
 * two-character blocks and runs sixteen rounds on each block through a reflectively loaded method
 * cached in ReflectionCache. A PairCipherState carries the block index, which another cached
 * method advances after every block.
 */
package com.raltabex.dto.workoutdetail

import android.graphics.Color
import android.text.AndroidCharacter
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import o.PairCipherState
import o.ReflectionCache
import java.lang.reflect.Method

/**
 * Value holder for an optional FTP figure; toString wraps it in text built at call time by
 * decrypt.
 */
data class FtpInfo(val ftp: Int? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FtpInfo) return false
        if (ftp != other.ftp) return false
        return true
    }

    /**
     * Null maps to 0 so instances with no value hash alike, matching equals.
     */
    override fun hashCode(): Int = ftp?.hashCode() ?: 0

    override fun toString(): String {
        val ftp = this.ftp
        val prefix = arrayOfNulls<Any>(1)
        decrypt(60 - AndroidCharacter.getMirror('0').code, charArrayOf(), prefix)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // suffixLength is the sign of the scroll friction: 1 when positive, 0 when zero, -1
        // otherwise.
        val suffixLength = if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
        val suffix = arrayOfNulls<Any>(1)
        decrypt(suffixLength, charArrayOf('\uce1a', '\ua3f5'), suffix)
        // A null ftp is concatenated as the text "null".
        return (prefix[0] as String).intern() + ftp + (suffix[0] as String).intern()
    }

    companion object {
        private const val FIRST_ROUND_MASK = '\ua785'
        private const val FIRST_ROUND_KEY = '\u96ac'
        private const val SECOND_ROUND_MASK = '\ua3c6'
        private const val SECOND_ROUND_KEY = '\u50df'

        // Decodes an obfuscated string literal, two characters per block, and stores
        // the first `length` characters in result[0].
        private fun decrypt(length: Int, input: CharArray, result: Array<Any?>) {
            // Only index is used here; it is shared with the reflective method that moves between
            // blocks.
            val state = PairCipherState()
            val output = CharArray(input.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < input.size) {
                block[0] = input[state.index]
                // Reading index + 1 requires an even input length; an odd one throws
                // ArrayIndexOutOfBoundsException on the last block.
                block[1] = input[state.index + 1]
                // sum starts at 58224 and drops by 40503 each round as Int: 58224, then 17721,
                // then -22782, and so on across sixteen rounds.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    val leftMix = (left.code + sum) xor ((left.code shl 4) +
                        (FIRST_ROUND_MASK.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    // The reflective call mixes the right half with leftMix, leftShift and the
                    // round key and returns the new right half as a Char.
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = FIRST_ROUND_KEY.code
                        args[2] = leftShift
                        args[1] = leftMix
                        args[0] = right.code
                        var method: Any? = ReflectionCache.cache.get(1975772193)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.resolveSize(0, 0),
                                Color.alpha(0) + 16,
                                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.cache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The right half is replaced first, and the second step derives its mix from
                    // this new value, so the two steps cannot swap order.
                    block[1] = newRight
                    val leftSource = block[0]
                    val rightMix = (newRight.code + sum) xor ((newRight.code shl 4) +
                        (SECOND_ROUND_MASK.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    // Same cached method as the first step, now applied to the left half with the
                    // second mask and key.
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = SECOND_ROUND_KEY.code
                        args[2] = rightShift
                        args[1] = rightMix
                        args[0] = leftSource.code
                        // Reuses id 1975772193, so after the first step loads the method this
                        // lookup finds it in the cache.
                        var method: Any? = ReflectionCache.cache.get(1975772193)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.combineMeasuredStates(0, 0),
                                15 - MotionEvent.axisFromString(""),
                                (View.MeasureSpec.makeMeasureSpec(0, 0) + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.cache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                // Both halves are written at the block's start position before the index moves on.
                output[state.index] = block[0]
                output[state.index + 1] = block[1]
                // Moves state.index to the next block.
                try {
                    val args = arrayOf<Any?>(state, state)
                    // The loop ends only if this method advances state.index past the block.
                    var method: Any? = ReflectionCache.cache.get(-1608582974)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getScrollBarFadeDuration() shr 16,
                            64 - AndroidCharacter.getMirror('0').code,
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must lie between 0 and input.size; outside that range String throws
            // IndexOutOfBoundsException, and a shorter length drops trailing characters.
            result[0] = String(output, 0, length)
        }
    }
}
