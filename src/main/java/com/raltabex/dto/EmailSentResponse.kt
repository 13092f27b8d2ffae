/*
 * Holds one boolean flag for whether an email went out, with equality and hashing based only on
 * that flag. Its toString asks the private decode helper for a prefix and a suffix and places the
 * flag text between them. decode builds each character by adding an offset to a source character
 * and passing the sum through a method found by reflection. It then applies an optional left
 * rotation and an optional reversal. Each reflected method is cached in ReflectionCache.methods
 * under a fixed int key, and one ShiftCipherState per decode call carries the index and current
 * character between the reflected calls.
 */
package com.raltabex.dto

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.ReflectionCache
import o.ShiftCipherState

/**
 * Response telling whether the email was sent.
 * @property emailSent Whether the email was sent.
 */
data class EmailSentResponse(
    val emailSent: Boolean,
) {
    /**
     * Each decode argument is a constant combined with a platform value that is shifted right or
     * reduced to its sign. Each decoded piece comes back through a one-element array because
     * decode returns nothing, and intern() yields the pooled instance of that text.
     */
    override fun toString(): String {
        val emailSent = this.emailSent
        val prefixLength = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 28
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val prefixOffset = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 127
        val prefixChars = charArrayOf()
        val prefixRotation = 23 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val prefix = arrayOfNulls<Any>(1)
        decode(prefixLength, prefixOffset, prefixChars, prefixRotation, true, prefix)
        // StringBuilder.append(Boolean) writes the flag as "true" or "false" between the two
        // decoded pieces.
        val builder = StringBuilder((prefix[0] as String).intern()).append(emailSent)
        val suffixLength = 1 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        val suffixOffset = 69 - (KeyEvent.getMaxKeyCode() shr 16)
        val suffixChars = charArrayOf('\u0000')
        val suffixRotation = ExpandableListView.getPackedPositionGroup(0L) + 1
        val suffix = arrayOfNulls<Any>(1)
        decode(suffixLength, suffixOffset, suffixChars, suffixRotation, false, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Delegates to Boolean.hashCode, so two responses that equals treats as equal also hash the
     * same.
     */
    override fun hashCode(): Int = emailSent.hashCode()

    /**
     * Identity short-circuits to true, and null or any other type gives false; otherwise the
     * result is true exactly when both flags match.
     */
    override fun equals(other: Any?): Boolean {
        return if ((!(this === other))) {
            if (other !is EmailSentResponse) { false } else {
                (!(emailSent != other.emailSent))
            }
        } else { true }
    }

    companion object {
        /**
         * Passed as the second int argument to the per-character reflected transform for every
         * character of every decoded string.
         */
        private const val TRANSFORM_SEED = 1037747946

        /**
         * Decodes an obfuscated string into [out] with helper methods loaded by reflection,
         * then rotates and optionally reverses the decoded characters.
         */
        private fun decode(length: Int, offset: Int, source: CharArray, rotation: Int, reverse: Boolean, out: Array<Any?>) {
            // A new state per call keeps the index and current character of one decode call apart
            // from any other.
            val state = ShiftCipherState()
            var result = CharArray(length)
            state.index = 0
            // The loop body never assigns state.index itself, so the loop ends only through the
            // second reflected call, which receives state as both arguments.
            while (state.index < length) {
                state.current = source[state.index]
                // The starting code is the source code plus offset, for example offset 69 and a
                // source code of 10 give 79, and this value is then replaced by the reflected
                // transform.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val shifted = result[position]
                val transformed = try {
                    // On a cache miss the class comes from ReflectionCache.loadClass with three
                    // computed arguments, and a static method taking two ints is resolved and
                    // stored, so later characters skip the lookup.
                    var method: Any? = ReflectionCache.methods.get(-1366892693)
                    if (method == null) {
                        val resolveSize = View.resolveSize(0, 0)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionCache.loadClass(
                            resolveSize,
                            17 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            (58394 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1366892693, method)
                    }
                    (method as Method).invoke(null, shifted.code, TRANSFORM_SEED) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a target's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the original error, or the throwable itself
                    // when it has no cause.
                    throw e.cause ?: e
                }
                result[position] = transformed
                try {
                    var method: Any? = ReflectionCache.methods.get(-1973729620)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getMaximumFlingVelocity() shr 16,
                            Process.getGidForName("") + 17,
                            (MotionEvent.axisFromString("") + 58395).toChar(),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places: with length 5, rotation 2 and "abcde", the copy's
            // first two chars go to positions 3 and 4 and the rest to positions 0 to 2, giving
            // "cdeab". A rotation larger than length makes arraycopy throw, and zero or negative
            // skips this step.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Fills a new array from back to front, so "cdeab" becomes "baedc". The reflected call
            // inside uses the same cache key as the one in the first loop, so whichever site
            // resolves the method first fills the cache for both.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var method: Any? = ReflectionCache.methods.get(-1973729620)
                        if (method == null) {
                            val tapTimeout = ViewConfiguration.getTapTimeout() shr 16
                            val nameLength = 15 - TextUtils.lastIndexOf("", '0', 0)
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionCache.loadClass(
                                tapTimeout,
                                nameLength,
                                ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 58393).toChar(),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1973729620, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }
    }
}
