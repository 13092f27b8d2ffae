/*
 * Holds a link target and its type as a value class whose toString builds its text from three
 * decoded fragments placed around href and type. Each fragment comes from decodeString, which
 * shifts each character, maps it through a reflectively looked-up method, can rotate and reverse
 * the buffer, and hands the string back through a one-element array. Looked-up methods are stored
 * in ReflectionCache.methodCache under fixed keys, so only the first call for a key pays for the
 * class lookup. The companion counters are shared by all instances and written by toString,
 * hashCode and equals.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

import o.DecodeState
import o.ReflectionCache

/**
 * Both properties take part in the overridden equals and hashCode below, so adding or changing a
 * property also means updating those methods.
 */
data class HateoasLink(
    val href: String,
    val type: String
) {
    /**
     * Everything here belongs to the class rather than an instance, so every HateoasLink and every
     * call reads and writes the same counters.
     */
    companion object {
        private var rotationBase: Int = 1
        private var stateB: Int = 1
        private var rotationCursor: Int = 0
        /**
         * Passed as the second argument to the per-character mapping method in decodeString.
         */
        private var seedKey: Int = 1037747948
        private var stateA: Int = 0

        // Decodes an obfuscated string into out[0]; the per-character steps are resolved reflectively.
        private fun decodeString(length: Int, offset: Int, chars: CharArray, rotation: Int, reverse: Boolean, out: Array<Any?>) {
            // state carries the loop index and current character between this loop and the
            // reflective steps. The loop body has no increment of its own, so the loop ends only
            // if the second reflective call moves state.index forward.
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // Shifts the source character by offset before mapping; for example, offset 121
                // and a char code of 5 give code 126.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val current = result[position]
                val key = seedKey
                try {
                    // On a cache miss, the class is resolved from values computed by platform
                    // calls, and the Method is stored under the same key for later calls.
                    var method = ReflectionCache.methodCache[-1366892693]
                    if (method == null) {
                        val delay = ViewConfiguration.getScrollDefaultDelay() shr 16
                        val elapsed = SystemClock.elapsedRealtimeNanos()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.lookupClass(
                            delay,
                            17 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1),
                            (58394 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1366892693] = method
                    }
                    // Replaces the shifted character with the result of the static method applied
                    // to its code and seedKey; a null receiver works because the method is static.
                    result[position] = (method as Method).invoke(null, current.code, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the underlying cause when reflection wrapped it, or the throwable
                    // itself when it has no cause.
                    throw e.cause ?: e
                }
                try {
                    // This key is also used by the reverse loop, so both loops share one cached
                    // method.
                    var method = ReflectionCache.methodCache[-1973729620]
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionCache.lookupClass(
                            1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                            AndroidCharacter.getMirror('0').code - 32,
                            (58394 - TextUtils.indexOf("", "", 0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1973729620] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Rotates left by rotation. With length 5 and rotation 2, abcde becomes cdeab: copy
            // positions 0 to 1 move to the end and 2 to 4 move to the front. A rotation larger
            // than length makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
                rotationCursor = (rotationBase + 95) % 128
            }

            // Builds a reversed copy, so abc becomes cba. As in the first loop, the index advances
            // only through the reflective call.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                rotationCursor = (rotationBase + 3) % 128
                while (state.index < length) {
                    rotationCursor = (rotationBase + 43) % 128
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var method = ReflectionCache.methodCache[-1973729620]
                        if (method == null) {
                            val measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (ReflectionCache.lookupClass(
                                measureSpec,
                                17 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                (58394 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1973729620] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }

            // Callers read the result from out[0] and cast it to String.
            out[0] = String(result)
        }
    }

    /**
     * Appends the decoded prefix, href, decoded separator, type and decoded suffix in that order.
     * Each fragment's length, offset and rotation are computed from platform calls and passed to
     * decodeString.
     */
    override fun toString(): String {
        val href = this.href
        val type = this.type
        val minVolume = AudioTrack.getMinVolume()
        val prefixLength = 17 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val minVolume1 = AudioTrack.getMinVolume()
        val prefixOffset = 121 - (if (minVolume1 > 0.0f) 1 else if (minVolume1 == 0.0f) 0 else -1)
        val prefixChars = charArrayOf()
        val prefixRotation = TextUtils.getTrimmedLength("") + 16
        val prefix = arrayOfNulls<Any>(1)
        decodeString(prefixLength, prefixOffset, prefixChars, prefixRotation, false, prefix)
        // intern() returns the pooled instance equal to the decoded prefix.
        val builder = StringBuilder((prefix[0] as String).intern()).append(href)

        val separatorLength = 6 - TextUtils.indexOf("", '0')
        val pointLength = PointF.length(0.0f, 0.0f)
        val separatorOffset = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 109
        val separatorChars = charArrayOf()
        val separatorRotation = 4 - Color.green(0)
        val separator = arrayOfNulls<Any>(1)
        decodeString(separatorLength, separatorOffset, separatorChars, separatorRotation, false, separator)
        // The separator sits between href and type, so its decoding must run after the prefix has
        // been appended.
        val builder1 = builder.append((separator[0] as String).intern()).append(type)

        val suffixLength = 1 - TextUtils.getOffsetBefore("", 0)
        val suffixOffset = 67 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val suffixChars = charArrayOf('\u0000')
        val minVolume2 = AudioTrack.getMinVolume()
        val suffixRotation = 1 - (if (minVolume2 > 0.0f) 1 else if (minVolume2 == 0.0f) 0 else -1)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(suffixLength, suffixOffset, suffixChars, suffixRotation, false, suffix)
        // The suffix is decoded from a single source character.
        val text = builder1.append((suffix[0] as String).intern()).toString()

        stateB = (stateA + 51) % 128
        return text
    }

    override fun hashCode(): Int {
        val counter = stateA + 89
        stateB = counter % 128
        val hashCode = href.hashCode()
        return if (counter % 2 == 0) hashCode / 45 shr type.hashCode() else hashCode * 31 + type.hashCode()
    }

    /**
     * Checks identity first, then type, href and type in turn, returning false at the first
     * mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val counter = stateA + 29
            stateB = counter % 128
            return counter % 2 != 0
        }
        // null is not a HateoasLink, so comparing with null returns false here.
        if (other !is HateoasLink) {
            return false
        }
        if (href != other.href) {
            return false
        }
        if (type != other.type) {
            return false
        }
        stateB = (stateA + 23) % 128
        return true
    }
}
