/*
 * Holds a list of feature modules. Its toString builds the text around the list from a packed
 * character table rather than from string literals. toString calls decodeString twice: once for
 * the 24 characters before the list and once for the single character after it. decodeString
 * unmasks the whole table through a method loaded by reflection, copies out the requested slice,
 * and can mix each character with the previous output. It then rotates, reverses and shifts the
 * slice as its parameters ask. Two companion counters are shared mutable state, updated on every
 * character.
 */
package com.calmevan.featured.core.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import common.IndexHolder
import o.ReflectionCache
import java.lang.reflect.Method

data class FeaturedModules(
    val modules: List<FeatureModule>
) {
    override fun toString(): String {
        // There is one flag per character of the slice: offset 0, length 24, no shift, no
        // rotation. A 1 sends that character through method q, a 0 through method t.
        val prefixFlags = byteArrayOf(1, 0, 0, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0, 1)
        val prefixParams = intArrayOf(0, 24, 0, 0)
        // This is a one-element out array that decodeString fills with the decoded String.
        val prefixResult = arrayOfNulls<Any>(size = 1)
        decodeString(prefixFlags, true, prefixParams, prefixResult)
        val prefix = (prefixResult[0] as String).intern()
        val suffixFlags = byteArrayOf(1)
        // This is the slice at offset 24 with length 1, which is the last of the table's 25
        // characters.
        val suffixParams = intArrayOf(24, 1, 0, 0)
        val suffixResult = arrayOfNulls<Any>(size = 1)
        decodeString(suffixFlags, true, suffixParams, suffixResult)
        // The list's own toString output sits between the two decoded parts.
        return "$prefix$modules${(suffixResult[0] as String).intern()}"
    }

    private companion object {
        /**
         * The two counters feed each other, and each step takes mod 128, so both stay within
         * 0..127. Their values never reach the decoded output.
         */
        private var decodeCounterA = 0

        private var decodeCounterB = 1

        /**
         * The table holds 25 masked characters. decodeString unmasks every one of them on each
         * call, even when only one is needed.
         */
        private val encodedChars: CharArray? = charArrayOf(
            '\u099e', '\u09d8', '\u09ec', '\u09e8', '\u09f0', '\u09ec', '\u09e9',
            '\u09ee', '\u09ca', '\u09cd', '\u09ec', '\u09e8', '\u09f0', '\u09ec', '\u09e9', '\u09de', '\u09d8',
            '\u09e4', '\u09eb', '\u09f3', '\u09f4', '\u09ea', '\u09e3', '\u09d5', '\u0994'
        )

        // Decodes a slice of the encoded character table; params are offset, length, shift and rotation.
        private fun decodeString(flags: ByteArray?, reverse: Boolean, params: IntArray, result: Array<Any?>) {
            // One holder serves as the index for the mixing, reversal and shift loops, and it is
            // reset to 0 before each of them.
            val cursor = IndexHolder()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                val size = source.size
                val unmasked = CharArray(size)
                // Each character is unmasked on its own by method r. r is looked up once and then
                // reused from ReflectionCache.methodCache under a fixed key.
                for (position in 0 until size) {
                    val counter = decodeCounterB + 33
                    decodeCounterA = counter % 128
                    val value: Char = try {
                        var method = ReflectionCache.methodCache[1950906218]
                        if (method == null) {
                            // The arguments to loadClass are computed at run time from platform
                            // calls rather than written as constants.
                            val first = ViewConfiguration.getKeyRepeatDelay() shr 16
                            val second = 16 - TextUtils.indexOf("", "", 0)
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionCache.loadClass(
                                first,
                                second,
                                ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 58394).toChar()
                            ) as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1950906218] = method
                        }
                        (method as Method).invoke(null, source[position].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a failure of the invoked method in
                        // InvocationTargetException, so the cause is rethrown; failures without a
                        // cause are rethrown unchanged.
                        throw e.cause ?: e
                    }
                    unmasked[position] = value
                }
                source = unmasked
            }
            var chars = CharArray(length)
            // This throws if offset plus length runs past the table. For example, offset 24 with
            // length 2 fails on 25 entries.
            System.arraycopy(source, offset, chars, 0, length)
            if (flags != null) {
                val mixed = CharArray(length)
                cursor.index = 0
                // previous starts as the null character and then holds each mixed output, so every
                // character depends on the one decoded before it.
                var previous = '\u0000'
                while (cursor.index < length) {
                    val counter = decodeCounterA + 95
                    decodeCounterB = counter % 128
                    val current = cursor.index
                    val encoded = chars[cursor.index]
                    val value: Char = try {
                        // Both q and t take the encoded code and the previous output code. flags
                        // must have at least length entries, or this indexing throws.
                        if (flags[cursor.index] == 1.toByte()) {
                            var method = ReflectionCache.methodCache[-939239366]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    ViewConfiguration.getKeyRepeatTimeout() shr 16,
                                    16 - View.resolveSize(0, 0),
                                    (View.resolveSize(0, 0) + 58394).toChar()
                                ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[-939239366] = method
                            }
                            (method as Method).invoke(null, encoded.code, previous.code) as Char
                        } else {
                            var method = ReflectionCache.methodCache[1723271677]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    -1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    TextUtils.lastIndexOf("", '0') + 17,
                                    (TextUtils.indexOf("", "", 0) + 58394).toChar()
                                ) as Class<*>).getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[1723271677] = method
                            }
                            (method as Method).invoke(null, encoded.code, previous.code) as Char
                        }
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mixed[current] = value
                    // This reads back the value just stored, because current still equals
                    // cursor.index at this point.
                    previous = mixed[cursor.index]
                    // Advances the cursor.
                    try {
                        var method = ReflectionCache.methodCache[-1367509575]
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionCache.loadClass(
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1,
                                15 - ImageFormat.getBitsPerPixel(0),
                                (Color.argb(0, 0, 0, 0) + 58394).toChar()
                            ) as Class<*>).getMethod("p", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1367509575] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = mixed
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Rotation moves the first rotation characters to the end: with length 5 and
                // rotation 2, ABCDE becomes CDEAB.
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so the order matters: ABCDE rotated by 2 and then
            // reversed gives BAEDC.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    // Each character is lowered by the shift, so shift 3 turns d into a. Neither
                    // toString call uses a shift.
                    chars[cursor.index] = chars[cursor.index] - params[2]
                    cursor.index++
                }
            }
            // The string is delivered through result[0] rather than returned.
            result[0] = String(chars)
        }
    }
}
