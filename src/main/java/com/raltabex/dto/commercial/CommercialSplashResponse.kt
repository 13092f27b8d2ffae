/*
 * Holds one presigned URL string and gives it value behaviour. Equality and hashing use only that
 * string, and the text form places the URL between two fragments produced by the companion's
 * decode routine. Decode turns char pairs into a string over 16 rounds that mix four stored key
 * chars. Each mixing step and each advance of the read position goes through helper methods that
 * StackRegistry loads at runtime and caches under an integer key. The companion counters are
 * shared by every instance, and toString, hashCode and equals all update them.
 */
package com.raltabex.dto.commercial

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.DecodeState
import runtime.StackRegistry

/**
 * The explicit toString, hashCode and equals below replace the ones a data class would generate,
 * while copy and component1 are still generated from presignedUrl.
 */
data class CommercialSplashResponse(
    val presignedUrl: String
) {
    /**
     * Companion members are static, so every instance and every call reads and rewrites the same
     * key chars and counters.
     */
    companion object {
        /**
         * keyA and keyB are XORed with a 64-bit constant and cut down to a char before entering
         * the round mix, while keyC and keyD are passed to the helper as they are.
         */
        private var keyA: Char = '\u798d'
        private var keyB: Char = '\u896f'

        // Counter pairs driving the parity checks; while their parities hold, those checks never throw.
        private var lastStateIndex = 0
        private var nextStateIndex = 1
        private var accessCounter = 0
        private var purchaseCounter = 1
        private var keyC: Char = '\u12da'
        private var keyD: Char = '\ua417'

        // Decodes char pairs in 16 rounds; each half-round runs through a reflectively resolved helper.
        private fun decode(length: Int, chars: CharArray, out: Array<Any?>) {
            val i = 2 % 2
            // The loop body never changes decodeState.index itself; only the helper call at the
            // end of each pair is handed decodeState.
            val decodeState = DecodeState()
            // The output buffer matches the input size, and only its first length chars become the
            // result.
            val charArray2 = CharArray(chars.size)
            decodeState.index = 0
            val charArray3 = CharArray(2)
            val entryState = nextStateIndex + 65
            lastStateIndex = entryState % 128
            if (entryState % 2 != 0) {
                val unused = 5 / 4
            }
            // Input is consumed two chars at a time, so an odd-sized array makes the read of index
            // + 1 on the last pair go past the end and throw.
            while (decodeState.index < chars.size) {
                charArray3[0] = chars[decodeState.index]
                charArray3[1] = chars[decodeState.index + 1]
                // The running value starts at 58224 and drops by 40503 each round without
                // wrapping, so after 16 rounds it is 58224 - 16 * 40503 = -589824.
                var code = 58224
                for (round in 0 until 16) {
                    val roundState = lastStateIndex + 31
                    nextStateIndex = roundState % 128
                    val roundParity = roundState % 2
                    val high = charArray3[1]
                    val low = charArray3[0]
                    // The first half-round mixes the low char with the running value and with a
                    // left-shifted copy plus the keyA term. The helper then combines that with the
                    // old high char, low ushr 5 and keyD to form the new high char.
                    val fxor4 = (low.code + code) xor
                        ((low.code shl 4) + (keyA.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val fxor3 = low.code ushr 5
                    val charA = keyD
                    val newHigh = try {
                        // The helper is resolved once and kept under key 1975772193. Both
                        // half-rounds use the same key, so whichever runs first fills the cache
                        // for the other.
                        var cached = StackRegistry.methodCache[1975772193]
                        if (cached == null) {
                            cached = (StackRegistry.loadClass(
                                ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                                TextUtils.indexOf("", '0', 0, 0) + 17,
                                (58393 - android.os.Process.getGidForName("")).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            StackRegistry.methodCache[1975772193] = cached
                        }
                        (cached as Method).invoke(null, high.code, fxor4, fxor3, charA.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the helper's exception, so the cause is rethrown and
                        // callers see the helper's own exception.
                        throw e.cause ?: e
                    }
                    charArray3[1] = newHigh
                    val lowAgain = charArray3[0]
                    // The second half-round mirrors the first. It uses the new high char, keyB and
                    // keyC to replace the low char.
                    val mixedHigh = (newHigh.code + code) xor
                        ((newHigh.code shl 4) + (keyB.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val shiftedHigh = newHigh.code ushr 5
                    val charB = keyC
                    val newLow = try {
                        var cached = StackRegistry.methodCache[1975772193]
                        if (cached == null) {
                            val priorityShift = android.os.Process.getThreadPriority(0) + 20 shr 6
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            cached = (StackRegistry.loadClass(
                                priorityShift,
                                16 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                (Gravity.getAbsoluteGravity(0, 0) + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            StackRegistry.methodCache[1975772193] = cached
                        }
                        (cached as Method).invoke(null, lowAgain.code, mixedHigh, shiftedHigh, charB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    charArray3[0] = newLow
                    code -= 40503
                }
                // After all 16 rounds the pair is written back at the same two positions it was
                // read from.
                charArray2[decodeState.index] = charArray3[0]
                charArray2[decodeState.index + 1] = charArray3[1]
                try {
                    // A second helper, cached under -1608582974, receives the state object in both
                    // argument slots.
                    var cached = StackRegistry.methodCache[-1608582974]
                    if (cached == null) {
                        val indexOffset = TextUtils.indexOf("", '0', 0, 0) + 1
                        val metaOffset = 16 - KeyEvent.normalizeMetaState(0)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        cached = (StackRegistry.loadClass(
                            indexOffset,
                            metaOffset,
                            (58395 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        StackRegistry.methodCache[-1608582974] = cached
                    }
                    (cached as Method).invoke(null, decodeState, decodeState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A length shorter than the array trims the result; a length longer than the array
            // throws.
            val string = String(charArray2, 0, length)
            val exitState = nextStateIndex + 39
            lastStateIndex = exitState % 128
            if (exitState % 2 != 0) {
                throw NullPointerException()
            }
            // The string is handed back through out[0], and each caller casts that slot to String.
            out[0] = string
        }
    }

    /**
     * The result is the decoded prefix, then presignedUrl, then the decoded suffix. Both fragments
     * are decoded on every call.
     */
    override fun toString(): String {
        val i = 2 % 2
        val presignedUrl = this.presignedUrl
        val prefixLength = Color.rgb(0, 0, 0) + 16777254
        val prefixChars = charArrayOf()
        val prefixOut = arrayOfNulls<Any>(1)
        decode(prefixLength, prefixChars, prefixOut)
        // intern returns the canonical pooled instance of the decoded fragment.
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(presignedUrl)
        val suffixLength = -TextUtils.lastIndexOf("", '0', 0, 0)
        val suffixChars = charArrayOf('\u01a6', '\u11e8')
        val suffixOut = arrayOfNulls<Any>(1)
        decode(suffixLength, suffixChars, suffixOut)
        val s = builder.append((suffixOut[0] as String).intern()).toString()
        val state = purchaseCounter + 15
        accessCounter = state % 128
        if (state % 2 != 0) {
            throw NullPointerException()
        }
        return s
    }

    /**
     * The hash comes only from presignedUrl, which keeps it consistent with equals, since equal
     * objects have equal URLs.
     */
    override fun hashCode(): Int {
        val i = 2 % 2
        val firstState = accessCounter + 63
        purchaseCounter = firstState % 128
        val firstParity = firstState % 2
        val hashCode = presignedUrl.hashCode()
        val secondState = accessCounter + 17
        purchaseCounter = secondState % 128
        if (secondState % 2 == 0) {
            throw NullPointerException()
        }
        return hashCode
    }

    /**
     * Identity is checked first, then type and URL content; null and any other type give false.
     */
    override fun equals(`object`: Any?): Boolean {
        val i = 2 % 2
        var counter = accessCounter
        val firstState = counter + 71
        purchaseCounter = firstState % 128
        val same = if (firstState % 2 == 0) {
            val unused = 4 / 0
            this === `object`
        } else {
            this === `object`
        }
        if (same) {
            counter += 97
            purchaseCounter = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
            return true
        }
        if (`object` is CommercialSplashResponse) {
            // Kotlin == on strings compares content, so two instances with equal URL text are
            // equal.
            if (presignedUrl == `object`.presignedUrl) {
                return true
            }
            val lastState = accessCounter + 45
            purchaseCounter = lastState % 128
            val lastParity = lastState % 2
        }
        return false
    }
}
