/*
 * Holds three string identifiers as a value object whose equality and hash use all three fields in
 * declaration order. Its text form appends the fields between label strings built at run time by
 * the companion's decoder. The decoder runs a 16-round transform over two-character blocks and
 * calls helper methods looked up through a shared reflective cache. Each decoded block is written
 * to the output before the cursor-advancing call moves on to the next pair.
 */
package com.raltabex.dto

import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.DecodeCursor
import o.ReflectionCache

data class ClaimRemoteAddSharedUsersResponse(val remoteAddSharedUserId: String, val deviceId: String, val subscriptionId: String) {
    public override fun toString(): String {
        // The first and third label lengths resolve to 56 and 17, because getTrimmedLength of an
        // empty string and getDefaultSize(0, 0) both return 0.
        return StringBuilder(decodeString(TextUtils.getTrimmedLength("") + 56, charArrayOf()).intern())
            .append(remoteAddSharedUserId)
            .append(decodeString(11 - (KeyEvent.getMaxKeyCode() shr 16), charArrayOf()).intern())
            .append(deviceId)
            .append(decodeString(View.getDefaultSize(0, 0) + 17, charArrayOf()).intern())
            .append(subscriptionId)
            .append(decodeString((ViewConfiguration.getWindowTouchSlop() shr 8) + 1, charArrayOf('\u439a', '\u4cf1')).intern())
            .toString()
    }

    public override fun hashCode(): Int {
        // Combines the field hashes with the multiplier 31, so for field hashes a, b and c the
        // result is (a*31+b)*31+c. Int overflow wraps silently.
        var result = ((remoteAddSharedUserId.hashCode() * 31) + deviceId.hashCode())
        result = ((result * 31) + subscriptionId.hashCode())
        return result
    }

    /**
     * Checks identity first, then type, then each field in order, returning false at the first
     * mismatch. A null argument fails the type check and returns false.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is ClaimRemoteAddSharedUsersResponse) {
            return false
        }
        val response = other
        if (remoteAddSharedUserId != response.remoteAddSharedUserId) {
            return false
        }
        if (deviceId != response.deviceId) {
            return false
        }
        if (subscriptionId != response.subscriptionId) {
            return false
        }
        return true
    }

    private companion object {
        private const val FIRST_ROUND_KEY: Char = '\u2cc3'
        private const val FIRST_ROUND_MIX_KEY: Char = '\u1608'
        private const val SECOND_ROUND_KEY: Char = '\ufd31'
        private const val SECOND_ROUND_MIX_KEY: Char = '\u5071'
        private val KEY_MASK: Long = 0xA7E28A0774BF3A2AuL.toLong()

        // Looks up a reflected method in the shared cache, loading and caching it on first use.
        private fun cachedMethod(key: Int, first: Int, second: Int, marker: Char, vararg parameterTypes: Class<*>): Method {
            // On a miss, this resolves a class from the three arguments, gets its method with the
            // given parameter types, and stores it under the key. Later calls with the same key
            // reuse the stored method.
            var method: Any? = ReflectionCache.methods.get(key)
            if (method == null) {
                method = (ReflectionCache.resolveClass(first, second, marker) as Class<*>).getMethod("", *parameterTypes)
                ReflectionCache.methods.put(key, method)
            }
            return method as Method
        }

        // Decrypts the encoded characters two at a time over 16 rounds and keeps the first `length` characters.
        private fun decodeString(
            length: Int,
            encoded: CharArray
        ): String {
            // The output has the same size as the input, and the loop reads two characters per
            // step. So the input is expected to hold an even count, and length must not exceed its
            // size.
            val cursor = DecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val block = CharArray(2)
            while (cursor.position < encoded.size) {
                block[0] = encoded[cursor.position]
                block[1] = encoded[cursor.position + 1]
                // The sum starts at 58224 and drops by 40503 after each round, so the second round
                // uses 17721. It keeps falling and goes negative in later rounds.
                var sum = 58224
                try {
                    for (round in 0 until 16) {
                        val high = block[1]
                        val low = block[0]
                        // Mixes the low character with the running sum and with its own
                        // left-shifted value plus a key character. That key character is
                        // FIRST_ROUND_KEY xor KEY_MASK, truncated to 16 bits.
                        val firstMix = (low.code + sum) xor ((low.code shl 4) + (FIRST_ROUND_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                        block[1] = cachedMethod(
                            1975772193,
                            TextUtils.indexOf("", "", 0),
                            16 - TextUtils.getOffsetAfter("", 0),
                            (58394 - TextUtils.getOffsetAfter("", 0)).toChar(),
                            Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE
                        ).invoke(null, high.code, firstMix, low.code ushr 5, FIRST_ROUND_MIX_KEY.code) as Char

                        // This half must run after block[1] is replaced, because its mix is
                        // computed from the updated value.
                        val updated = block[1]
                        val previousLow = block[0]
                        val secondMix = (updated.code + sum) xor ((updated.code shl 4) + (SECOND_ROUND_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                        block[0] = cachedMethod(
                            1975772193,
                            ViewConfiguration.getPressedStateDuration() shr 16,
                            16 - TextUtils.getTrimmedLength(""),
                            (TextUtils.indexOf("", "", 0) + 58394).toChar(),
                            Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE
                        ).invoke(null, previousLow.code, secondMix, updated.code ushr 5, SECOND_ROUND_MIX_KEY.code) as Char
                        sum -= 40503
                    }
                } catch (e: Throwable) {
                    // Rethrows the cause of a reflective invocation failure, so the error from the
                    // invoked method itself is what propagates.
                    throw e.cause ?: e
                }
                decoded[cursor.position] = block[0]
                decoded[cursor.position + 1] = block[1]
                try {
                    // Advances the cursor to the next pair of characters.
                    cachedMethod(
                        -1608582974,
                        TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                        java.lang.Long.signum(SystemClock.elapsedRealtimeNanos()) + 15,
                        (58394 - View.MeasureSpec.getMode(0)).toChar(),
                        Any::class.java, Any::class.java
                    ).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Trims the decoded pairs to the requested length, dropping any extra characters.
            return String(decoded, 0, length)
        }
    }
}
