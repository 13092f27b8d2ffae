/*
 * Holds the four text fields of a login request and builds its text form by joining them with
 * separator texts that are produced at run time by decodeString. decodeString rewrites a char
 * buffer one char at a time through methods found by reflection and cached in
 * ReflectionCache.methodCache. It writes the decoded text into a one-slot array supplied by the
 * caller. toString, hashCode and equals also advance counters shared in the companion object, each
 * kept in 0..127 by modulo 128, but none of those counters enters a returned text, hash or
 * comparison result.
 */
package com.calmevan.oauth.network.dto

import android.graphics.Color
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import o.CipherState
import o.ReflectionCache
import java.lang.reflect.Method

data class RemoteLoginRequest(
    val clientId: String,
    val grantType: String,
    val deviceCode: String,
    val scope: String
) {
    /**
     * State shared by every instance; the four slot counters are read and written by toString,
     * hashCode, equals and decodeString.
     */
    companion object {
        private var pendingSlot = 0
        private var activeSlot = 1
        private var lastSlot = 0
        private const val decodeKey = 6564733442983577800L
        private var nextSlot = 1

        // Decodes the given chars in place and stores the resulting text in result[0].
        private fun decodeString(
            seed: Int,
            chars: CharArray,
            result: Array<Any?>
        ) {
            val parity = 2 % 2
            val key = CipherState()

            // The buffer comes from chars and seed. Its first four chars form a key block that is
            // never part of the output, which is why the loop and the final String both start at
            // index 4.
            val buffer = CipherState.prepare(-0x747f1ca9b99c698cL xor decodeKey, chars, seed)
            key.position = 4

            // Each pass mixes the char at position with the key-block char at position % 4 and
            // hands that value, the offset from the text start and decodeKey to the cached method.
            // The returned Char replaces the buffer entry. For example, position 6 is mixed with
            // buffer[2] and sent with offset 2.
            while (key.position < buffer.size) {
                val step = activeSlot + 11
                pendingSlot = step % 128
                val stepParity = step % 2

                key.offset = key.position - 4
                val position = key.position

                val mixed: Long =
                    (buffer[key.position].code xor buffer[key.position % 4].code).toLong()
                val offset = key.offset.toLong()

                val keyValue = decodeKey

                try {
                    val args: Array<Any> = arrayOf(mixed, offset, keyValue)
                    // The Method is resolved once and stored under a fixed integer key, so later
                    // chars and later calls skip the class lookup.
                    var method: Any? = ReflectionCache.methodCache.get(1395207140)

                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getJumpTapTimeout() shr 16,
                            16 - TextUtils.getCapsMode("", 0, 0),
                            (KeyEvent.normalizeMetaState(0) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE
                        )
                        ReflectionCache.methodCache.put(1395207140, method)
                    }

                    val charValue: Char = (method as Method).invoke(null, *args) as Char

                    buffer[position] = charValue

                    // This call runs after each char is stored and takes the key as both
                    // arguments. No line in the loop increments key.position, so the loop ends
                    // only through this call's effect on the key.
                    val pairArgs: Array<Any> = arrayOf(key, key)
                    var pairMethod: Any? = ReflectionCache.methodCache.get(1839090878)

                    if (pairMethod == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val maxVolume = AudioTrack.getMaxVolume()
                        pairMethod = (ReflectionCache.loadClass(
                            if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
                            17 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1839090878, pairMethod)
                    }

                    (pairMethod as Method).invoke(null, *pairArgs)
                } catch (error: Throwable) {
                    // Method.invoke wraps the target's exception in an InvocationTargetException,
                    // so the cause is rethrown to surface the original failure; otherwise the
                    // error is rethrown as it is.
                    val cause: Throwable? = error.cause

                    if (cause != null) {
                        throw cause
                    } else {
                        throw error
                    }
                }

                val nextStep = pendingSlot + 91
                activeSlot = nextStep % 128
                val nextParity = nextStep % 2
            }
            // The result holds buffer.size - 4 chars, so a buffer of exactly four chars yields an
            // empty string.
            result[0] = String(buffer, 4, buffer.size - 4)
        }
    }

    override fun toString(): String {
        val parity = 2 % 2
        // Each of the five decode calls takes its seed from a platform call. The output reads
        // separator, clientId, separator, grantType, separator, deviceCode, separator, scope, then
        // a closing separator.
        val firstSeed = ViewConfiguration.getEdgeSlop() shr 16
        val firstChars =
            charArrayOf()
        val firstResult: Array<Any?> =
            arrayOfNulls<Any?>(1)

        decodeString(firstSeed, firstChars, firstResult)

        // intern makes equal decoded separators share one canonical String instance.
        val prefix: String = (firstResult[0] as String).intern()

        val builder = StringBuilder(prefix)
            .append(clientId)

        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val secondSeed = if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1
        val secondChars =
            charArrayOf()
        val secondResult: Array<Any?> = arrayOfNulls<Any?>(1)
        decodeString(secondSeed, secondChars, secondResult)

        val withGrantType = builder
            .append((secondResult[0] as String).intern())
            .append(grantType)

        val size = View.MeasureSpec.getSize(0)
        val thirdChars =
            charArrayOf()
        val thirdResult: Array<Any?> = arrayOfNulls<Any?>(1)
        decodeString(size, thirdChars, thirdResult)

        val withDeviceCode = withGrantType
            .append((thirdResult[0] as String).intern())
            .append(deviceCode)

        val argb = Color.argb(0, 0, 0, 0)
        val fourthChars =
            charArrayOf()
        val fourthResult: Array<Any?> =
            arrayOfNulls<Any?>(1)

        decodeString(argb, fourthChars, fourthResult)

        val withScope = withDeviceCode
            .append((fourthResult[0] as String).intern())
            .append(scope)

        val alpha = Color.alpha(0)
        val fifthChars =
            charArrayOf()
        val fifthResult: Array<Any?> =
            arrayOfNulls<Any?>(1)

        decodeString(alpha, fifthChars, fifthResult)

        val text = withScope.append((fifthResult[0] as String).intern()).toString()

        val step = nextSlot + 7
        lastSlot = step % 128

        val stepParity = step % 2
        return text
    }

    override fun hashCode(): Int {
        val parity = 2 % 2
        val step = nextSlot + 119
        lastSlot = step % 128

        val stepParity = step % 2
        // Combines the field hashes with multiplier 31 in declaration order. If all four hashes
        // were 1, the steps give 32, 993 and 30784, and the final result is 954305.
        val result = ((((clientId.hashCode() * 31) + grantType.hashCode()) * 31
                + deviceCode.hashCode()) * 31) + scope.hashCode()

        val nextStep = nextSlot + 87
        lastSlot = nextStep % 128
        if (nextStep % 2 != 0) {
            (null as Any?).hashCode()
            throw NullPointerException()
        }
        return result
    }

    /**
     * Fields are compared in declaration order, and the method returns at the first mismatch.
     * Counter updates occur only on some mismatch paths and do not change the Boolean returned.
     */
    override fun equals(other: Any?): Boolean {
        val parity = 2 % 2

        if (this === other) {
            return true
        }
        if (other !is RemoteLoginRequest) {
            return false
        }

        // After the is-check, other is smart-cast, so request reads its fields without a cast.
        val request = other

        if (clientId != request.clientId) {
            return false
        }
        if (grantType != request.grantType) {
            val step = lastSlot + 71
            nextSlot = step % 128
            val stepParity = step % 2

            return false
        }
        if (deviceCode != request.deviceCode) {
            val step = lastSlot + 33
            nextSlot = step % 128
            val stepParity = step % 2

            return false
        }
        if (scope != request.scope) {
            val step = nextSlot + 33
            lastSlot = step % 128
            val stepParity = step % 2

            return false
        }
        return true
    }
}
