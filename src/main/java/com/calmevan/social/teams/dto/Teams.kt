/*
 * Wraps a list of Team values in a data class whose equality and hash come only from that list.
 * Its toString decodes a prefix string and a suffix string at call time and places the list's own
 * text between them. The companion holds four char keys, which its init block sets, and a long
 * mask. decodeString runs 16 rounds over each pair of chars, calling a method that is loaded
 * reflectively and cached in ReflectionCache under an integer id, and writes its result to a
 * one-slot array.
 */
package com.calmevan.social.teams.dto

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.CharIndex
import o.ReflectionCache

data class Teams(val teams: List<Team>) {

	/**
	 * Hashing the list alone keeps hashCode consistent with equals, which compares only the list.
	 */
	override fun hashCode(): Int = teams.hashCode()
	/**
	 * The reference check short-circuits the same instance; otherwise only another Teams holding
	 * an equal list is equal.
	 */
	override fun equals(other: Any?): Boolean =
		this === other
				|| (other is Teams
				&& teams == other.teams)

	override fun toString(): String {
		// decodeString returns nothing and writes its result into out[0], so a one-slot array
		// serves as the out parameter.
		val prefix = arrayOfNulls<Any>(1)
		decodeString((android.os.Process.myTid() shr 22) + 12, charArrayOf(), prefix)
		// intern returns the canonical instance of the decoded prefix; the builder then appends
		// the list's own toString.
		val builder = StringBuilder((prefix[0] as String).intern()).append(teams)
		val suffix = arrayOfNulls<Any>(1)
		// Thread CPU time is never negative, so compareTo(-1L) gives 1 and only the first of the
		// two decoded chars is kept.
		decodeString(SystemClock.currentThreadTimeMillis().compareTo(-1L), charArrayOf('\ub0d9', '\uae3e'), suffix)
		return builder.append((suffix[0] as String).intern()).toString()
	}

	companion object {
            @JvmStatic
            private var secondMixKey: Char = '\u0000'
            @JvmStatic
            private var firstMixKey: Char = '\u0000'
            @JvmStatic
            private var firstRoundKey: Char = '\u0000'
            @JvmStatic
            private var secondRoundKey: Char = '\u0000'
            // 0xA7E28A0774BF3A2A as a signed long
            @JvmStatic
            private val KEY_MASK: Long = -0x581D75F88B40C5D6L

                /**
                 * Runs when the companion is initialized, so the keys hold their real values
                 * before any decodeString call.
                 */
                init {
                    initKeys()
                }

                private fun initKeys() {
                    secondRoundKey = '\uc32f'
                    firstMixKey = '\u3fa8'
                    firstRoundKey = '\u898f'
                    secondMixKey = '\u27d2'
                }

                // Decodes the chars pairwise in 16 rounds each and stores the first [length] chars in out[0].
                private fun decodeString(length: Int, chars: CharArray, out: Array<Any?>) {
                    // Holds the current pair offset; it is passed to the reflective advance call,
                    // which must move index forward or the loop never ends.
                    val position = CharIndex()
                    val decoded = CharArray(chars.size)
                    position.index = 0
                    val block = CharArray(2)

                    // Reads chars two at a time, so chars.size must be even; an odd size reads
                    // past the end at index + 1.
                    while (position.index < chars.size) {
                        block[0] = chars[position.index]
                        block[1] = chars[position.index + 1]
                        // sum is lowered by 40503 after each round, so each of the 16 rounds mixes
                        // in a different value; Int wraparound is harmless here.
                        var sum = 58224
                        var round = 0
                        while (round < 16) {
                            val right = block[1]
                            val left = block[0]
                            // Mixes the left half as (left + sum) xor ((left shl 4) + low 16 bits
                            // of firstMixKey xor KEY_MASK).
                            val leftMix = (left.code + sum) xor ((left.code shl 4) + (firstMixKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
                            val leftShift = left.code ushr 5
                            block[1] = try {
                                // Both halves share id 1975772193, so the first lookup loads and
                                // caches the method and later rounds reuse it.
                                var method = ReflectionCache.methodCache[1975772193]
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        ViewConfiguration.getLongPressTimeout() shr 16,
                                        TextUtils.indexOf("", "") + 16,
                                        (KeyEvent.keyCodeFromString("") + 58394).toChar()
                                    ) as Class<*>).getMethod(
                                        "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methodCache[1975772193] = method
                                }
                                (method as Method).invoke(null, right.code, leftMix, leftShift, firstRoundKey.code) as Char
                            } catch (e: Throwable) {
                                // Unwraps the invocation wrapper so the target's own exception
                                // propagates, or rethrows the original when there is no cause.
                                throw e.cause ?: e
                            }

                            // This half reads the just-updated block[1], so the right half must be
                            // computed before the left half.
                            val updated = block[1]
                            val first = block[0]
                            val rightMix = (updated.code + sum) xor ((updated.code shl 4) + (secondMixKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
                            val rightShift = updated.code ushr 5
                            block[0] = try {
                                var method = ReflectionCache.methodCache[1975772193]
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        (android.os.Process.getThreadPriority(0) + 20) shr 6,
                                        ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 16,
                                        (Color.rgb(0, 0, 0) + 16835610).toChar()
                                    ) as Class<*>).getMethod(
                                        "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methodCache[1975772193] = method
                                }
                                (method as Method).invoke(null, first.code, rightMix, rightShift, secondRoundKey.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            sum -= 40503
                            round++
                        }
                        // After 16 rounds, the pair is written back at the same offsets it was
                        // read from.
                        decoded[position.index] = block[0]
                        decoded[position.index + 1] = block[1]
                        // Moves the position on to the next pair
                        try {
                            var method = ReflectionCache.methodCache[-1608582974]
                            if (method == null) {
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = (ReflectionCache.loadClass(
                                    globalActionKeyTimeout.compareTo(0L) - 1,
                                    TextUtils.getTrimmedLength("") + 16,
                                    (View.getDefaultSize(0, 0) + 58394).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache[-1608582974] = method
                            }
                            (method as Method).invoke(null, position, position)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // length must not exceed decoded.size, or the String constructor throws an
                    // index exception.
                    out[0] = String(decoded, 0, length)
                }

	}
}
