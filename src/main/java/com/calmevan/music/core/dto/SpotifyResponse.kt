/*
 * SpotifyResponse holds one response's status, email, provider, optional sub-code and error code,
 * and optional message and details. Its toString assembles the text from decoded label strings,
 * each followed by one field's value. The companion decoders turn char or byte input into a String
 * in a one-slot output array. They run per-character transforms through methods resolved
 * reflectively via ReflectionCache, then rotate, reverse or shift the result. Each resolved Method
 * is stored in ReflectionCache.methodCache under a fixed int key, so later calls skip the lookup.
 */
package com.calmevan.music.core.dto

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecodeCursor
import o.DecodeState
import o.ReflectionCache

/**
 * Spotify response body.
 */
data class SpotifyResponse(
    val status: String,
    val email: String,
    val provider: String,
    val subcode: Int?,
    val errorCode: Int?,
    val message: String?,
    val details: String?
) {
    /**
     * Builds the text in a fixed order: a decoded prefix and status, then one decoded label before
     * each of email, provider, subcode, errorCode, message and details, then a decoded suffix.
     * Null fields go through StringBuilder.append(Object), which writes "null".
     */
    override fun toString(): String {
        // Each decoder writes its String into slot 0 of a one-element array rather than returning
        // it, so every label gets its own fresh array.
        val prefixOut = arrayOfNulls<Any>(1)
        decodeSegment(
            byteArrayOf(0, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1),
            true,
            intArrayOf(),
            prefixOut
        )
        // The cast assumes the decoder stored a String in slot 0. intern() returns the pooled
        // canonical instance of that text.
        val builder = StringBuilder((prefixOut[0] as String).intern()).append(status)

        val emailOut = arrayOfNulls<Any>(1)
        decodeSegment(byteArrayOf(), false, intArrayOf(), emailOut)
        builder.append((emailOut[0] as String).intern()).append(email)

        // Color.alpha(0) reads the top byte of 0, which is 0, so the rotation here is 3.
        val providerRotation = 3 - Color.alpha(0)
        val elapsedCpuTime = Process.getElapsedCpuTime()
        // Long.compareTo yields -1, 0 or 1. A positive CPU time therefore gives a length of 11.
        val providerLength = 12 - elapsedCpuTime.compareTo(0L)
        // Shifting right by 16 keeps only bits above 65535, so any tap timeout below that adds
        // nothing and the offset is 118.
        val providerOffset = 118 - (ViewConfiguration.getTapTimeout() shr 16)
        val providerOut = arrayOfNulls<Any>(1)
        decodeRotated(providerRotation, charArrayOf(), providerLength, providerOffset, true, providerOut)
        builder.append((providerOut[0] as String).intern()).append(provider)

        val subcodeOut = arrayOfNulls<Any>(1)
        decodeSegment(byteArrayOf(), true, intArrayOf(), subcodeOut)
        builder.append((subcodeOut[0] as String).intern()).append(subcode)

        val errorCodeRotation = 6 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        val errorCodeLength = 12 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val errorCodeOffset = 115 - Gravity.getAbsoluteGravity(0, 0)
        val errorCodeOut = arrayOfNulls<Any>(1)
        decodeRotated(errorCodeRotation, charArrayOf(), errorCodeLength, errorCodeOffset, true, errorCodeOut)
        builder.append((errorCodeOut[0] as String).intern()).append(errorCode)

        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        // compareTo reduces the packed position to its sign, so the rotation lies between 6 and 8.
        val messageRotation = packedPosition.compareTo(0L) + 7
        val messageLength = 10 - KeyEvent.keyCodeFromString("")
        val messageOffset = MotionEvent.axisFromString("") + 114
        val messageOut = arrayOfNulls<Any>(1)
        decodeRotated(messageRotation, charArrayOf(), messageLength, messageOffset, false, messageOut)
        builder.append((messageOut[0] as String).intern()).append(message)

        val scrollFriction = ViewConfiguration.getScrollFriction()
        // Float sign worked out by hand: positive gives 1 and zero gives 0. Negative values and
        // NaN both fall to -1, because NaN fails both comparisons.
        val frictionSign = if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
        val detailsRotation = frictionSign + 8
        val detailsLength = 10 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val detailsOffset = 113 - (ViewConfiguration.getTapTimeout() shr 16)
        val detailsOut = arrayOfNulls<Any>(1)
        decodeRotated(detailsRotation, charArrayOf(), detailsLength, detailsOffset, false, detailsOut)
        builder.append((detailsOut[0] as String).intern()).append(details)

        val suffixRotation = 1 - KeyEvent.normalizeMetaState(0)
        // Searching an empty string finds nothing and returns -1, so the length is 1. That matches
        // the one-character source passed below.
        val suffixLength = -TextUtils.lastIndexOf("", '0', 0)
        val suffixOffset = 67 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val suffixOut = arrayOfNulls<Any>(1)
        decodeRotated(suffixRotation, charArrayOf('\u0000'), suffixLength, suffixOffset, false, suffixOut)
        return builder.append((suffixOut[0] as String).intern()).toString()
    }

    private companion object {
        /**
         * Encoded table read by decodeSegment. When it is non-null, every entry is first mapped
         * through a reflective one-argument method before a segment is copied out.
         */
        private val `encodedChars`: CharArray? = charArrayOf()

        /**
         * Second argument to the per-character method in decodeRotated. Nothing shown here
         * reassigns it, so every call uses the same value.
         */
        private var `seed`: Int = 1037747948

        /**
         * Decodes a segment of the encoded character table into out[0].
         * Resolved reflective methods are cached by key in [ReflectionCache.methodCache].
         */
        private fun decodeSegment(
            flags: ByteArray?,
            reverse: Boolean,
            params: IntArray,
            out: Array<Any?>
        ) {
            // The cursor carries the loop position. In the flags loop, only the reflective call at
            // the end of each pass can advance it.
            val cursor = DecodeCursor()
            // params is read as [start, length, delta, rotation]. start and length select the
            // slice of the decoded table that is copied out.
            val start = params[0]
            val length = params[1]
            val delta = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                val decoded = CharArray(source.size)
                for (index in source.indices) {
                    val value = source[index]
                    decoded[index] = try {
                        // Look up the cached Method by key first. On a miss, resolve it through
                        // ReflectionCache.resolveClass and store it, so reflection runs only on
                        // first use.
                        var method = ReflectionCache.methodCache.get(1950906218)
                        if (method == null) {
                            val gid = Process.getGidForName("") + 1
                            val classIndex = 16 - TextUtils.getTrimmedLength("")
                            val pointLength = PointF.length(0.0f, 0.0f)
                            // Sign of a float worked out by hand. The hypotenuse of (0, 0) is 0,
                            // so this gives 0 and the char argument becomes 58394.
                            val lengthSign = if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1
                            method = (ReflectionCache.resolveClass(gid, classIndex, (58394 - lengthSign).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1950906218, method)
                        }
                        (method as Method).invoke(null, value.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps errors thrown by the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // error, or the throwable itself when there is no cause.
                        throw e.cause ?: e
                    }
                }
                source = decoded
            }
            // The arraycopy throws if start plus length runs past the table.
            var chars = CharArray(length)
            System.arraycopy(source, start, chars, 0, length)
            // With flags present, each char is mixed with the previously produced char. A flag of
            // 1 picks one cached method, and any other byte picks the other.
            if (flags != null) {
                val mixed = CharArray(length)
                cursor.position = 0
                var previous = '\u0000'
                while (cursor.position < length) {
                    // The flags array must be at least length long, or indexing it here fails.
                    if (flags[cursor.position].toInt() == 1) {
                        val index = cursor.position
                        val current = chars[cursor.position]
                        mixed[index] = try {
                            var method = ReflectionCache.methodCache.get(-939239366)
                            if (method == null) {
                                method = (ReflectionCache.resolveClass(
                                    View.MeasureSpec.getSize(0),
                                    TextUtils.lastIndexOf("", '0', 0) + 17,
                                    (58394 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-939239366, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val index = cursor.position
                        val current = chars[cursor.position]
                        mixed[index] = try {
                            var method = ReflectionCache.methodCache.get(1723271677)
                            if (method == null) {
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val lengthSign = if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1
                                method = (ReflectionCache.resolveClass(
                                    lengthSign,
                                    View.getDefaultSize(0, 0) + 16,
                                    (TextUtils.indexOf("", "", 0) + 58394).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1723271677, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = mixed[cursor.position]
                    try {
                        var method = ReflectionCache.methodCache.get(-1367509575)
                        if (method == null) {
                            val first = ViewConfiguration.getLongPressTimeout() shr 16
                            val second = View.MeasureSpec.getSize(0) + 16
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionCache.resolveClass(
                                first,
                                second,
                                (elapsedRealtimeNanos.compareTo(0L) + 58393).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = mixed
            }
            // Left rotation by rotation places. For example, length 5 and rotation 2 turn "abcde"
            // into "cdeab": copy[0..1] goes to slots 3..4 and copy[2..4] to slots 0..2.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so with reverse set the example above becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    reversed[cursor.position] = chars[length - cursor.position - 1]
                    cursor.position++
                }
                chars = reversed
            }
            // Subtracts delta, read again as params[2], from every char code. With a delta of 3,
            // 'd' becomes 'a'.
            if (delta > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    chars[cursor.position] = chars[cursor.position] - params[2]
                    cursor.position++
                }
            }
            // Each call writes a new String into out[0].
            out[0] = String(chars)
        }

        /**
         * Decodes the given characters with an offset, rotation and optional reversal into out[0].
         */
        private fun decodeRotated(
            rotation: Int,
            source: CharArray,
            length: Int,
            offset: Int,
            reverse: Boolean,
            out: Array<Any?>
        ) {
            // State object shared with the reflective step call. Its position field drives both
            // loops, and shift records the rotation.
            val state = DecodeState()
            var chars = CharArray(length)
            state.position = 0
            while (state.position < length) {
                state.current = source[state.position]
                // Each char is first shifted up by offset from its source code, for example offset
                // 3 turns 'a' into 'd'. It is then passed with seed through a cached reflective
                // method.
                chars[state.position] = (offset + state.current.code).toChar()
                val index = state.position
                val value = chars[index]
                chars[index] = try {
                    var method = ReflectionCache.methodCache.get(-1366892693)
                    if (method == null) {
                        val first = KeyEvent.getMaxKeyCode() shr 16
                        val second = 16 - ExpandableListView.getPackedPositionGroup(0L)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.resolveClass(
                            first,
                            second,
                            (zoomControlsTimeout.compareTo(0L) + 58393).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1366892693, method)
                    }
                    (method as Method).invoke(null, value.code, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Invoked with state as both arguments after each char. This is the only step in
                // the loop that can advance state.position, so the loop depends on it.
                try {
                    var method = ReflectionCache.methodCache.get(-1973729620)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            ViewConfiguration.getScrollDefaultDelay() shr 16,
                            (ViewConfiguration.getScrollBarSize() shr 8) + 16,
                            ((ViewConfiguration.getEdgeSlop() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Same left rotation as in decodeSegment, with the amount stored in state.shift before
            // the copies use it.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.position = 0
                while (state.position < length) {
                    reversed[state.position] = chars[length - state.position - 1]
                    // Uses the same cache key as the step call above, so it reuses whichever
                    // Method was resolved first. The arguments given here matter only when that
                    // key is still missing.
                    try {
                        var method = ReflectionCache.methodCache.get(-1973729620)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                ViewConfiguration.getMaximumFlingVelocity() shr 16,
                                16 - KeyEvent.getDeadChar(0, 0),
                                (58394 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1973729620, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The result lands in out[0] for toString to cast and intern.
            out[0] = String(chars)
        }
    }
}
