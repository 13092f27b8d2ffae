/*
 * Builds a readable text form of a browse group by alternating label strings, produced at run time
 * by decodeString, with the group's four property values. decodeString fills a char array from an
 * offset and key, passes each char through a method looked up by reflection and cached in
 * CipherSupport.methodCache, then may rotate the array left and may reverse it. A shared
 * CipherState carries the loop index, the current char and the rotation between these steps.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import o.CipherState
import cipher.CipherSupport

/**
 * Holds a group's name, its categories and two flags, with hasParentGroup defaulting to true;
 * equals, hashCode and copy come from these four, but toString is replaced below.
 */
data class BrowseGroup(
    val browseGroupName: String,
    val browseCategories: List<BrowseCategory>,
    val isDefaultSelected: Boolean,
    val hasParentGroup: Boolean = true,
) {
    /**
     * Makes five decodeString calls, each writing into a fresh one-slot array. Each result is
     * interned and appended, always in the order name, categories, default flag, parent flag, then
     * a closing piece.
     */
    override fun toString(): String {
        val maxVolume = AudioTrack.getMaxVolume()
        val os = arrayOfNulls<Any>(1)
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so the offset comes to 231
        // and the rotation to 6.
        decodeString(
            29 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
            Color.rgb(0, 0, 0) + 16777447,
            charArrayOf(),
            -16777210 - Color.rgb(0, 0, 0),
            true,
            os
        )
        // The cast succeeds because decodeString always fills result[0] unless it throws; intern
        // returns the pooled instance of the string.
        val builder = StringBuilder((os[0] as String).intern()).append(browseGroupName)

        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        // The sign of the packed position is folded to -1, 0 or 1, so the length is 18, 19 or 20.
        val length1 = 19 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val offset1 = 227 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
        val key1 = charArrayOf()
        val rotation1 = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 16
        val os1 = arrayOfNulls<Any>(1)
        decodeString(length1, offset1, key1, rotation1, false, os1)
        // The list is appended through its own toString, which calls each BrowseCategory's
        // toString.
        builder.append((os1[0] as String).intern()).append(browseCategories)

        // MeasureSpec.getSize(0) is 0, so the length is 20; getTrimmedLength("") is 0, so the
        // rotation is 13.
        val length2 = 20 - View.MeasureSpec.getSize(0)
        val offset2 = 224 - (ViewConfiguration.getEdgeSlop() shr 16)
        val key2 = charArrayOf()
        val rotation2 = 13 - TextUtils.getTrimmedLength("")
        val os2 = arrayOfNulls<Any>(1)
        decodeString(length2, offset2, key2, rotation2, true, os2)
        builder.append((os2[0] as String).intern()).append(isDefaultSelected)

        val length3 = 17 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val offset3 = 224 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val key3 = charArrayOf()
        val rotation3 = 11 - TextUtils.getOffsetAfter("", 0)
        val os3 = arrayOfNulls<Any>(1)
        decodeString(length3, offset3, key3, rotation3, true, os3)
        builder.append((os3[0] as String).intern()).append(hasParentGroup)

        val uptimeMillis = SystemClock.uptimeMillis()
        // The length is the sign of the uptime, which is 1 on a running device and matches the
        // single char in key4.
        val length4 = if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1
        val offset4 = (ViewConfiguration.getWindowTouchSlop() shr 8) + 172
        val key4 = charArrayOf('\u0000')
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        // Thread CPU time is at least 0, so the rotation is 1; on a one-char array, a rotation by
        // 1 leaves it unchanged.
        val rotation4 = if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1
        val os4 = arrayOfNulls<Any>(1)
        decodeString(length4, offset4, key4, rotation4, false, os4)
        return builder.append((os4[0] as String).intern()).toString()
    }

    companion object {
        /**
         * Passed with every char as the second int argument to the cached per-char method.
         */
        private const val CIPHER_KEY = 1037747829

        // Decodes an obfuscated string and stores it in result[0]
        private fun decodeString(
            length: Int, offset: Int, key: CharArray, rotation: Int, reverse: Boolean,
            result: Array<Any?>
        ) {
            // The reflected advance method receives this state object in both argument slots; the
            // while loops end only because that call moves state.index forward.
            val state = CipherState()
            var decodedChars = CharArray(length)

            state.index = 0
            while (state.index < length) {
                state.current = key[state.index]
                decodedChars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val shifted = decodedChars[position]

                val transformed = try {
                    val args = arrayOf<Any?>(shifted.code, CIPHER_KEY)
                    // On a cache miss, the class comes from CipherSupport.loadClass with arguments
                    // built from system values. The method is found by two int parameters and
                    // stored under the same id for later calls.
                    var method: Any? = CipherSupport.methodCache.get(-1366892693)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (CipherSupport.loadClass(
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1,
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 15,
                            (View.MeasureSpec.getMode(0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherSupport.methodCache.put(-1366892693, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so rethrowing the
                    // cause surfaces the invoked method's own exception.
                    throw e.cause ?: e
                }
                decodedChars[position] = transformed

                // Advances state.index
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = CipherSupport.methodCache.get(-1973729620)
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (CipherSupport.loadClass(
                            1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                            TextUtils.getOffsetAfter("", 0) + 16,
                            (58394 - KeyEvent.normalizeMetaState(0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        CipherSupport.methodCache.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab". A rotation above length gives arraycopy a negative count, and it throws.
            if (rotation > 0) {
                state.rotation = rotation

                // The copy is needed because the two arraycopy calls would otherwise read and
                // write the same array while it changes.
                val buffer = CharArray(length)
                System.arraycopy(decodedChars, 0, buffer, 0, length)
                System.arraycopy(
                    buffer,
                    0,
                    decodedChars,
                    length - state.rotation,
                    state.rotation
                )
                System.arraycopy(
                    buffer,
                    state.rotation,
                    decodedChars,
                    0,
                    length - state.rotation
                )
            }

            if (reverse) {
                val tempBuffer = CharArray(length)

                state.index = 0
                while (state.index < length) {
                    // Fills the buffer from the end of decodedChars, so index 0 takes the last
                    // char.
                    tempBuffer[state.index] = decodedChars[length - state.index - 1]

                    // Advances state.index
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = CipherSupport.methodCache.get(-1973729620)
                        if (method == null) {
                            // This call builds the loadClass arguments differently from the
                            // earlier site but uses the same cache id. Whichever site runs first
                            // fills the entry that both then share.
                            method = (CipherSupport.loadClass(
                                Drawable.resolveOpacity(0, 0),
                                16 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                (ImageFormat.getBitsPerPixel(0) + 58395).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            CipherSupport.methodCache.put(-1973729620, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                decodedChars = tempBuffer
            }

            // A new String is built from the final array, which is either the rotated original or
            // the reversed buffer.
            result[0] = String(decodedChars)
        }
    }

}
