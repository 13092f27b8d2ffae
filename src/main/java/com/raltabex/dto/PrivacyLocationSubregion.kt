/*
 * A plain data holder for a subregion's display name, slug and impacted flag, whose toString text
 * is assembled at runtime. Each fixed label in that text comes from decodeChars. decodeChars
 * shifts each char of a key array by an offset and passes it through a method found by reflection
 * and cached in MethodRegistry.methods. It then rotates the chars left and may reverse them,
 * returning the String through a one-element array. Counters in the companion object are shared by
 * every instance and call, and they steer which branch the code takes.
 */
package com.raltabex.dto

import android.graphics.Color
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.CharDecodeState
import runtime.MethodRegistry

/**
 * equals, hashCode, copy and the componentN functions come from the three constructor properties;
 * only toString is replaced.
 */
data class PrivacyLocationSubregion(
    val displayName: String,
    val slug: String,
    val impacted: Boolean
) {

    /**
     * The result reads decoded prefix, displayName, decoded label, slug, decoded label, impacted,
     * decoded suffix; each decoded piece gets its length, offset and rotation from platform calls
     * and is interned.
     */
    override fun toString(): String {
        val minVolume = AudioTrack.getMinVolume()
        val prefixLength = 37 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val prefixOffset = 183 - TextUtils.getCapsMode("", 0, 0)
        val prefixRotation = 27 - TextUtils.indexOf("", '0', 0, 0)
        val prefix = arrayOfNulls<Any>(1)
        decodeChars(prefixLength, prefixOffset, charArrayOf(), prefixRotation, false, prefix)
        // decodeChars hands its String back in slot 0, so this cast relies on that call having
        // returned normally.
        val builder = StringBuilder((prefix[0] as String).intern()).append(displayName)

        val slugLength = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 7
        val slugOffset = ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 163
        val maxVolume = AudioTrack.getMaxVolume()
        val slugRotation = 6 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val slugLabel = arrayOfNulls<Any>(1)
        decodeChars(slugLength, slugOffset, charArrayOf(), slugRotation, true, slugLabel)
        builder.append((slugLabel[0] as String).intern()).append(slug)

        // Color.blue(0) masks the low byte of 0, so impactedLength works out to 11.
        val impactedLength = Color.blue(0) + 11
        val impactedOffset = View.resolveSize(0, 0) + 170
        val impactedRotation = (ViewConfiguration.getLongPressTimeout() shr 16) + 11
        val impactedLabel = arrayOfNulls<Any>(1)
        decodeChars(impactedLength, impactedOffset, charArrayOf(), impactedRotation, false, impactedLabel)
        builder.append((impactedLabel[0] as String).intern()).append(impacted)

        val suffixLength = 49 - AndroidCharacter.getMirror('0').code
        val suffixOffset = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 123
        val suffixRotation = 1 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        val suffix = arrayOfNulls<Any>(1)
        decodeChars(suffixLength, suffixOffset, charArrayOf('\u0000'), suffixRotation, true, suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()

        // counterB is never written in the code shown, so next is 37, 37 % 2 is 1, counterA
        // becomes 37 and text is returned.
        val next = counterB + 37
        counterA = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    companion object {
        // Branch counters; their parities never change, so the throwing paths are never taken.
        private var rollingIndex: Int = 1
        private var rollingCount: Int = 0
        private var counterA: Int = 1
        private var counterB: Int = 0

        /**
         * Passed unchanged as the second argument of the reflected transform for every char;
         * nothing shown reassigns it.
         */
        private var decodeKey: Int = 1037747876

        // Builds a string from the encoded chars: shifts each by the offset, maps it through a
        // reflected transform, then rotates and optionally reverses the result.
        private fun decodeChars(length: Int, offset: Int, keyArray: CharArray, rotation: Int, reverse: Boolean, resultArray: Array<Any?>) {
            // Holds the loop index, the current key char and the rotation, and is handed to the
            // reflected step method so that method can read and update them.
            val state = CharDecodeState()
            var resultBuilder = CharArray(length)
            state.index = 0
            // The loop body never increments state.index itself, so the loop depends on the
            // reflected step call to move it forward.
            while (state.index < length) {
                state.current = keyArray[state.index]
                // The sum is cut to 16 bits by toChar; for example, offset 170 plus 'A' (65) gives
                // char code 235 before the transform.
                resultBuilder[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val shifted = resultBuilder[position]
                val key = decodeKey
                resultBuilder[position] = try {
                    // The lookup is cached under a fixed key, so only the first char of the first
                    // call loads the class and resolves the method; later chars reuse it.
                    var transform = MethodRegistry.methods.get(-1366892693)
                    if (transform == null) {
                        transform = (MethodRegistry.loadClass(
                            TextUtils.indexOf("", "", 0, 0),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 16,
                            (58394 - View.MeasureSpec.getSize(0)).toChar()
                        ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                        MethodRegistry.methods.put(-1366892693, transform)
                    }
                    (transform as Method).invoke(null, shifted.code, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception, so the cause is rethrown to give
                    // callers the original failure.
                    throw e.cause ?: e
                }
                try {
                    var step = MethodRegistry.methods.get(-1973729620)
                    if (step == null) {
                        step = (MethodRegistry.loadClass(
                            KeyEvent.getModifierMetaStateMask().toByte() + 1,
                            16 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            (AndroidCharacter.getMirror('0').code + 58346).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodRegistry.methods.put(-1973729620, step)
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This is a left rotation by rotation places. For example, "abcde" with rotation 2
            // becomes "cdeab". It needs 0 < rotation <= length, or arraycopy throws.
            if (rotation > 0) {
                // rollingIndex stays odd, so adding 49 keeps rollingCount even across calls.
                rollingCount = (rollingIndex + 49) % 128
                state.rotation = rotation
                val msgBytesCopy = CharArray(length)
                System.arraycopy(resultBuilder, 0, msgBytesCopy, 0, length)
                System.arraycopy(msgBytesCopy, 0, resultBuilder, length - state.rotation, state.rotation)
                System.arraycopy(msgBytesCopy, state.rotation, resultBuilder, 0, length - state.rotation)
            }
            if (reverse) {
                val msg = CharArray(length)
                state.index = 0
                // On a first call with no rotation, rollingCount 0 gives rollingIndex 107. turn is
                // then 132, which is even, so the mirrored index below is used. rollingIndex is
                // not changed inside the loop, so every char takes the same branch.
                rollingIndex = (rollingCount + 107) % 128
                while (state.index < length) {
                    val turn = rollingIndex + 25
                    rollingCount = turn % 128
                    if (turn % 2 != 0) {
                        msg[state.index] = resultBuilder[length ushr state.index]
                        try {
                            var step = MethodRegistry.methods.get(-1973729620)
                            if (step == null) {
                                step = (MethodRegistry.loadClass(
                                    -1 - TextUtils.indexOf("", '0', 0, 0),
                                    (android.os.Process.myPid() shr 22) + 16,
                                    ((android.os.Process.myPid() shr 22) + 58394).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                MethodRegistry.methods.put(-1973729620, step)
                            }
                            (step as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // This writes the chars in reverse, so "cdeab" becomes "baedc".
                        msg[state.index] = resultBuilder[length - state.index - 1]
                        try {
                            var step = MethodRegistry.methods.get(-1973729620)
                            if (step == null) {
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                step = (MethodRegistry.loadClass(
                                    ViewConfiguration.getPressedStateDuration() shr 16,
                                    15 - packedPositionForChild.compareTo(0L),
                                    (58394 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                MethodRegistry.methods.put(-1973729620, step)
                            }
                            (step as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                resultBuilder = msg
            }
            // The String is returned through resultArray[0] rather than as a return value.
            resultArray[0] = String(resultBuilder)
        }
    }
}
