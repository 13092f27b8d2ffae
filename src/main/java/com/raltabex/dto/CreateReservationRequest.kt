/*
 * Holds one reservation identifier and gives it value equality through it alone, while toString
 * puts the identifier between a prefix and a suffix that are decoded at run time. decryptString
 * decodes chars two at a time, and each of its sixteen rounds replaces one half of the pair using
 * a function of the other half. The round and advance methods come from ReflectionCache, and
 * methodCache memoizes them under fixed integer keys. The companion's counters are shared by every
 * instance, and toString, hashCode and equals each write to them on every call.
 */
package com.raltabex.dto

import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration

import java.lang.reflect.Method

import kotlin.math.sign

import o.CipherCursor
import o.ReflectionCache

/**
 * Only raltabexId takes part in hashCode and equals, which are overridden below.
 */
data class CreateReservationRequest(
    val raltabexId: String
) {
    companion object {
        @JvmStatic
        private var lastCallCounter: Int = 1
        @JvmStatic
        private var nextIndex: Int = 0
        @JvmStatic
        private var currentIndex: Int = 1
        @JvmStatic
        private var callCounter: Int = 0
        private const val leftMixKey: Char = '\u68c3'
        private const val leftRoundKey: Char = '\u9f72'
        private const val rightMixKey: Char = '\ubb3d'
        private const val rightRoundKey: Char = '\u9762'

        // Decodes [data] pair by pair through sixteen reflectively loaded rounds and stores the first [n] chars in result[0].
        @JvmStatic
        private fun decryptString(
            n: Int,
            data: CharArray,
            result: Array<Any?>
        ) {
            // The reflected call at 116 is the only thing that moves out.position, so the loop
            // ends only if that call advances it. Each pass reads data[position + 1], so data
            // needs an even length.
            val out = CipherCursor()
            val text = CharArray(data.size)
            out.position = 0

            val chunk = CharArray(2)
            while (out.position < data.size) {
                chunk[0] = data[out.position]
                chunk[1] = data[out.position + 1]

                // round falls by 40503 after each of the sixteen steps, so it ends at 58224 - 16 *
                // 40503 = -589824, with Int arithmetic wrapping below zero.
                var round = 58224
                for (step in 0 until 16) {
                    // callCounter is never written in this class, so this always stores (0 + 5) %
                    // 128 = 5.
                    lastCallCounter = (callCounter + 5) % 128

                    val r = chunk[1]
                    val l = chunk[0]

                    // Mixes the left half with the round value and with leftMixKey XORed against a
                    // 64-bit constant and cut to a char.
                    val f0 = (l.code + round) xor ((l.code shl 4) +
                        (leftMixKey.code.toLong() xor 0xA7E28A0774BF3A2AuL.toLong()).toInt().toChar().code)
                    // The method is looked up once under key 1975772193 and then read from
                    // methodCache. Both halves use the same key, so whichever loads first fills
                    // the cache for the other.
                    val t0 = try {
                        var roundMethod = ReflectionCache.methodCache.get(1975772193)
                        if (roundMethod == null) {
                            roundMethod = (ReflectionCache.loadClass(
                                KeyEvent.getMaxKeyCode() shr 16,
                                15 - TextUtils.indexOf("", '0', 0),
                                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.java, Int::class.java, Int::class.java, Int::class.java
                            )
                            ReflectionCache.methodCache.put(1975772193, roundMethod)
                        }
                        (roundMethod as Method).invoke(null, r.code, f0, l.code ushr 5, leftRoundKey.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause, which reflection wraps, so callers see the invoked
                        // method's own exception.
                        throw e.cause ?: e
                    }
                    chunk[1] = t0

                    // Reads the halves again because chunk[1] has just been replaced by t0.
                    val l0 = chunk[0]
                    val r0 = chunk[1]

                    val f2 = (r0.code + round) xor ((r0.code shl 4) +
                        (rightMixKey.code.toLong() xor 0xA7E28A0774BF3A2AuL.toLong()).toInt().toChar().code)
                    val t1 = try {
                        var roundMethod = ReflectionCache.methodCache.get(1975772193)
                        if (roundMethod == null) {
                            roundMethod = (ReflectionCache.loadClass(
                                TextUtils.lastIndexOf("", '0', 0) + 1,
                                16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                (ViewConfiguration.getZoomControlsTimeout().sign + 58393).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.java, Int::class.java, Int::class.java, Int::class.java
                            )
                            ReflectionCache.methodCache.put(1975772193, roundMethod)
                        }
                        (roundMethod as Method).invoke(null, l0.code, f2, r0.code ushr 5, rightRoundKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chunk[0] = t1

                    round -= 40503
                }

                // The decoded pair overwrites the same two positions it was read from.
                text[out.position] = chunk[0]
                text[out.position + 1] = chunk[1]
                try {
                    // Cached under its own key, -1608582974, and called with the cursor as both
                    // arguments.
                    var advanceMethod = ReflectionCache.methodCache.get(-1608582974)
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass(
                            SystemClock.elapsedRealtimeNanos().sign - 1,
                            16 - (ViewConfiguration.getTapTimeout() shr 16),
                            (58393 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1608582974, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, out, out)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // With callCounter at 0 this always stores 59.
                lastCallCounter = (callCounter + 59) % 128
            }

            // Keeps only the first n decoded chars, which drops trailing padding from the pair
            // layout. n must not exceed data.size, or the String constructor throws.
            result[0] = String(text, 0, n)
        }
    }

    override fun toString(): String {
        return buildString {
            val prefix = arrayOfNulls<Any>(1)
            decryptString(35 - TextUtils.getTrimmedLength(""), charArrayOf(), prefix)
            // intern returns the pooled canonical instance of the decoded prefix.
            append((prefix[0] as String).intern())
            append(raltabexId)
            val suffix = arrayOfNulls<Any>(1)
            // The two encoded chars form one pair, and only n chars of it are kept.
            decryptString(
                1 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                charArrayOf('\uf930', '\ub2b6'),
                suffix
            )
            append((suffix[0] as String).intern())
        }.also {
            // Writes the shared nextIndex from currentIndex after the text is built.
            nextIndex = (currentIndex + 103) % 128
            if ((currentIndex + 103) % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Uses only raltabexId's hash, which matches equals comparing only that field.
     */
    override fun hashCode(): Int {
        nextIndex = (currentIndex + 63) % 128
        if ((currentIndex + 63) % 2 != 0) {
            throw NullPointerException()
        }
        return raltabexId.hashCode().also {
            currentIndex = (nextIndex + 105) % 128
            if ((nextIndex + 105) % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        currentIndex = (nextIndex + 47) % 128
        if ((nextIndex + 47) % 2 == 0) {
            throw NullPointerException()
        }
        // Returns true for the same reference before any field is compared.
        if (this === other) {
            return true
        }
        // Any other type, and null, gives false.
        if (other !is CreateReservationRequest) {
            return false
        }
        if (raltabexId != other.raltabexId) {
            currentIndex = (nextIndex + 27) % 128
            return (nextIndex + 27) % 2 == 0
        }
        return true
    }
}
