/*
 * Holds one optional string in a serializable data class whose equals, hashCode and toString are
 * written by hand. toString returns a prefix, the value and a suffix, where the companion's
 * decrypt builds each piece and hands it back through a one-slot array. The companion's counters
 * are shared by all instances and are updated as these methods run, each kept in 0..127 by taking
 * the remainder modulo 128.
 */
package com.raltabex.dto

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.Serializable
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache

data class JoinTokens(
    val onDemand: String? = null
): Serializable {
    /**
     * Both decrypt calls get their first argument from a sign test (-1, 0 or 1) on a system value,
     * so the first decoded length is 20, 21 or 22.
     */
    override fun toString(): String {
        val onDemand = this.onDemand
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val prefix = arrayOfNulls<Any>(1)
        decrypt(
            21 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
            142 - Color.red(0),
            charArrayOf(),
            View.resolveSize(0, 0) + 16,
            false,
            prefix
        )
        // A null onDemand still yields text here, because StringBuilder.append of a null string
        // appends the four characters "null".
        val builder = StringBuilder((prefix[0] as String).intern()).append(onDemand)
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val suffix = arrayOfNulls<Any>(1)
        decrypt(
            1 - KeyEvent.getDeadChar(0, 0),
            88 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
            charArrayOf('\u0000'),
            1 - (ViewConfiguration.getScrollBarSize() shr 8),
            false,
            suffix
        )
        val result = builder.append((suffix[0] as String).intern()).toString()
        // The counters are taken modulo 128 after each step, so they never leave 0..127.
        val counter = callCounter + 73
        callState = counter % 128
        return result
    }

    /**
     * A null onDemand hashes to 0 and any other value uses the string's own hash, so two objects
     * that equals treats as equal get the same hash.
     */
    override fun hashCode(): Int {
        val counter = callCounter + 9
        callState = counter % 128
        val onDemand = this.onDemand
        if (counter % 2 != 0) {
            val unused = 25 / 0
        }
        val hashCode = onDemand?.hashCode() ?: 0
        val next = callState + 107
        callCounter = next % 128
        if (next % 2 == 0) {
            val unused = 77 / 0
        }
        return hashCode
    }

    /**
     * Equality depends only on onDemand: an identity check comes first, then a type check, then
     * the field comparison.
     */
    override fun equals(other: Any?): Boolean {
        var state = callState
        val counter = state + 61
        callCounter = counter % 128
        if (counter % 2 == 0) {
            val unused = 13 / 0
        }
        if (this === other) {
            state += 33
            callCounter = state % 128
            if (state % 2 == 0) {
                throw NullPointerException()
            }
            return true
        }
        if (other !is JoinTokens) {
            state += 109
            callCounter = state % 128
            return false
        }
        // Kotlin's == on nullable strings handles null, so two objects whose onDemand is null
        // compare equal.
        return onDemand == other.onDemand
    }

    /**
     * These fields are shared by every JoinTokens instance, not kept per object.
     */
    companion object {
        private var decryptState: Int = 0
        private var decryptCounter: Int = 1
        private var callCounter: Int = 1
        private var callState: Int = 0
        /**
         * Passed as the second int argument to the per-character method that is looked up by
         * reflection.
         */
        private const val CIPHER_KEY: Int = 1037747928

        // Decodes the encoded characters and stores the resulting string in result[0].
        private fun decrypt(
            length: Int, shift: Int,
            encoded: CharArray, rotation: Int,
            reverse: Boolean, result: Array<Any?>
        ) {
            // The CipherState instance carries the loop index, the current character and the
            // rotation offset between the steps and the reflected calls.
            val state = CipherState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                // The shift is added to each encoded character before the reflected method
                // transforms it further.
                chars[state.index] = (state.current + shift).toChar()
                val position = state.index
                val current = chars[position]
                val decoded: Char
                try {
                    // A reflected method is cached in ReflectionCache.methods under a fixed
                    // integer key, so the class load and getMethod run only while that entry is
                    // still null.
                    var method = ReflectionCache.methods[-1366892693]
                    if (method == null) {
                        val first = 48 - AndroidCharacter.getMirror('0').code
                        val second = (ViewConfiguration.getTapTimeout() shr 16) + 16
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(
                            first, second,
                            (58395 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1366892693] = method
                    }
                    decoded = (method as Method).invoke(null, current.code, CIPHER_KEY) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps whatever the target throws in an
                    // InvocationTargetException, so rethrowing the cause surfaces the original
                    // exception.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                // The loop body never increments state.index itself, so advancing the loop depends
                // on this call receiving the state.
                try {
                    var method = ReflectionCache.methods[-1973729620]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            -1 - KeyEvent.getModifierMetaStateMask().toByte(),
                            16 - Color.alpha(0),
                            (KeyEvent.normalizeMetaState(0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1973729620] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation: the first rotation characters move to the end. For
            // example, "abcde" with rotation 2 becomes "cdeab", and rotation must not exceed
            // length or arraycopy throws.
            if (rotation > 0) {
                state.offset = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.offset, state.offset)
                System.arraycopy(copy, state.offset, chars, 0, length - state.offset)
            }
            // Builds a mirrored copy, so "abc" becomes "cba". The loop again relies on the
            // reflected call to advance state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val counter = decryptCounter + 47
                    decryptState = counter % 128
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        // Uses the same cache key as the second lookup in the first loop, so a
                        // method stored there is reused here.
                        var method = ReflectionCache.methods[-1973729620]
                        if (method == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionCache.loadClass(
                                1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                15 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 58393).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1973729620] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            val decrypted = String(chars)
            val counter = decryptCounter + 91
            decryptState = counter % 128
            if (counter % 2 != 0) {
                val unused = 1 / 0
            }
            // The result is stored only at the very end, so a caller reads slot 0 after decrypt
            // returns and finds either the finished string or, if an exception was thrown,
            // nothing.
            result[0] = decrypted
        }
    }
}
