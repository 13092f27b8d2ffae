/*
 * Produces the text form of a section holding a title, a description and a list of rides, with the
 * fixed text around each field rebuilt at call time instead of stored as literals. toString calls
 * decode four times, each time on a different slice of the shared encodedChars table, and places
 * the results between the field values. decode passes every table entry through a static method
 * loaded by reflection. It can then transform the slice character by character, rotate it, reverse
 * it and subtract a shift. The Method objects are cached in MethodLookup.methodCache, so each one
 * is looked up only once.
 */
package com.raltabex.dto.programs

import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.raltabex.dto.Ride
import decoding.SeededCursor as Cursor
import o.MethodLookup
import java.lang.reflect.Method

data class ClassDetailSection(
        val title: String,
        val description: String,
        val data: List<Ride>
) {

    /**
     * The pieces are joined in a fixed order: decoded text, title, decoded text, description,
     * decoded text, data (formatted by List's toString), decoded text. The four slices have
     * offsets 0, 25, 39 and 46 and lengths 25, 14, 7 and 1, so they sit end to end and cover all
     * 47 table entries.
     */
    override fun toString(): String {
        // decode does not return its result. It writes it into slot 0 of this one-element array,
        // which is then read and cast to String.
        val prefix = arrayOfNulls<Any>(1)
        decode(byteArrayOf(1, 1, 1, 0, 0, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 0, 1, 0, 0, 1, 1, 0, 1, 0), false, intArrayOf(0, 25, 0, 0), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(title)
        val descriptionLabel = arrayOfNulls<Any>(1)
        decode(byteArrayOf(0, 1, 1, 1, 0, 1, 0, 1, 1, 1, 0, 0, 1, 0), true, intArrayOf(25, 14, 32, 1), descriptionLabel)
        builder.append((descriptionLabel[0] as String).intern()).append(description)
        val dataLabel = arrayOfNulls<Any>(1)
        // A null flag array skips the per-character transform, so only rotation, reversal and
        // shift apply.
        decode(null, true, intArrayOf(39, 7, 75, 3), dataLabel)
        builder.append((dataLabel[0] as String).intern()).append(data)
        val suffix = arrayOfNulls<Any>(1)
        decode(null, true, intArrayOf(46, 1, 22, 1), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    companion object {

        private val encodedChars = charArrayOf('\u09a1', '\u09d7', '\u09e6', '\u09ea', '\u09f3', '\u09db',
                '\u09d4', '\u09ec', '\u09ea', '\u09e5', '\u09ea', '\u09df', '\u09dc', '\u09e4', '\u09eb', '\u09ee',
                '\u09ec', '\u09ee', '\u09cb', '\u09ce', '\u09ee', '\u09ee', '\u09f0', '\u09e8', '\u09d1', '\u09a6',
                '\u09d4', '\u09f5', '\u090e', '\u090c', '\u090e', '\u0912', '\u090c', '\u090d', '\u090a', '\u090b',
                '\u090c', '\u0904', '\u09e2', '\u092f', '\u09eb', '\u09f7', '\u0908', '\u092c', '\u093f', '\u092c',
                '\u09bf')

        // Rebuilds a string from a slice of encodedChars: params holds offset, length, shift and rotation.
        @JvmStatic
        private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            // One Cursor serves as the index for both the transform loop and the reversal loop, so
            // each loop resets index to 0 before it starts.
            val cursor = Cursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // The whole table is converted, not just the requested slice, so every call costs time
            // in proportion to encodedChars.size.
            val source = CharArray(encodedChars.size)
            for (position in encodedChars.indices) {
                val encoded = encodedChars[position]
                try {
                    // On a cache miss, the class is loaded and its method r taking an int is found
                    // by reflection. It is then stored under the same key, so later characters and
                    // later calls skip the lookup.
                    var method = MethodLookup.methodCache[1950906218]
                    if (method == null) {
                        method = (MethodLookup.loadClass(TextUtils.getOffsetAfter("", 0),
                                MotionEvent.axisFromString("") + 17,
                                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 58394).toChar()) as Class<*>)
                                .getMethod("r", Int::class.javaPrimitiveType)
                        MethodLookup.methodCache.put(1950906218, method)
                    }
                    source[position] = (method as Method).invoke(null, encoded.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions from the invoked method in
                    // InvocationTargetException. Rethrowing the cause surfaces the original error,
                    // and the caught throwable itself is rethrown when there is no cause.
                    throw e.cause ?: e
                }
            }
            var chars = CharArray(length)
            // This throws if offset + length goes past the 47 table entries.
            System.arraycopy(source, offset, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    val position = cursor.index
                    val current = chars[cursor.index]
                    // A flag of 1 selects method q and any other value selects t. flags must be at
                    // least as long as the slice.
                    if (flags[cursor.index].toInt() == 1) {
                        try {
                            var method = MethodLookup.methodCache[-939239366]
                            if (method == null) {
                                method = (MethodLookup.loadClass(TextUtils.getTrimmedLength(""),
                                        (ViewConfiguration.getTouchSlop() shr 8) + 16,
                                        (View.resolveSizeAndState(0, 0, 0) + 58394).toChar()) as Class<*>)
                                        .getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodLookup.methodCache.put(-939239366, method)
                            }
                            decoded[position] = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        try {
                            var method = MethodLookup.methodCache[1723271677]
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = (MethodLookup.loadClass(if (complexToFloat > 0.0f) 1
                                        else if (complexToFloat == 0.0f) 0 else -1,
                                        KeyEvent.getModifierMetaStateMask().toByte() + 17,
                                        ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 58394).toChar()) as Class<*>)
                                        .getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodLookup.methodCache.put(1723271677, method)
                            }
                            decoded[position] = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = decoded[cursor.index]
                    try {
                        // No other statement in this loop body changes cursor.index, so the loop
                        // advances only through this call to p.
                        var method = MethodLookup.methodCache[-1367509575]
                        if (method == null) {
                            method = (MethodLookup.loadClass(MotionEvent.axisFromString("") + 1,
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 16,
                                    (58394 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()) as Class<*>)
                                    .getMethod("p", Any::class.java, Any::class.java)
                            MethodLookup.methodCache.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // This moves the first rotation characters to the end. With length 7 and rotation
                // 3, split is 4 and "abcdefg" becomes "defgabc".
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so "defgabc" becomes "cbagfed".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index = cursor.index + 1
                }
                chars = reversed
            }
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    // This subtracts the shift from every character code: with shift 3, 'd'
                    // becomes 'a'. params[2] holds the same value as shift.
                    chars[cursor.index] = chars[cursor.index] - params[2]
                    cursor.index = cursor.index + 1
                }
            }
            out[0] = String(chars)
        }
    }
}
