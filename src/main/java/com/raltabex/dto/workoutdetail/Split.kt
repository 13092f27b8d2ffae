/*
 * Holds one split of a workout: a distance marker, an elevation change, a best flag, an order and
 * an optional time in seconds. Only toString adds behaviour: it builds a readable line by decoding
 * a prefix, four labels and a suffix through the companion's decrypt routine and putting the field
 * values between them. The decrypt routine walks its input one char at a time and calls helpers
 * found by reflection; each helper is looked up once and kept in CallCache.methodCache under a
 * fixed integer id. All helper calls in one decode share a single DecryptState.
 */
package com.raltabex.dto.workoutdetail

import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import decoding.CallCache
import app.DecryptState
import java.lang.reflect.Method

/**
 * As a data class, equals, hashCode and copy use all five constructor properties. elevationChange
 * defaults to 0.0, so callers may leave it out.
 */
data class Split(
    val distanceMarker: Double,
    val elevationChange: Double = 0.0,
    val isBest: Boolean,
    val order: Int,
    val seconds: Int?
) {

    /**
     * Holds constants and the decode routine for all instances; it keeps no per-instance state.
     */
    companion object {
        private const val LONG_KEY = -8826198590446348113L
        private const val INT_KEY = -1360618206
        private const val CHAR_KEY = '\u9d22'
        private val XOR_MASK = 0x952c52a0aee69d22uL.toLong()

        // Decodes an obfuscated string and stores it in out[0].
        private fun decrypt(
            seed: Char,
            keySource: CharArray,
            input: CharArray,
            offset: Int,
            tableSource: CharArray,
            out: Array<Any?>
        ) {
            // A new DecryptState for each call means index and keyChar are never shared between
            // decodes.
            val state = DecryptState()
            // The key and table are copied because the loop overwrites entries in them, so the
            // caller's arrays stay unchanged.
            val key = keySource.copyOf()
            val table = tableSource.copyOf()
            key[0] = (key[0].code xor seed.code).toChar()
            table[2] = table[2] + offset
            // The output has the same length as the input; with no input chars, the loop never
            // runs.
            val result = CharArray(input.size)
            state.index = 0
            while (state.index < input.size) {
                // The helper is looked up on first use and cached under its id, so later chars and
                // later decodes skip the reflective lookup.
                val tableIndex = try {
                    var method = CallCache.methodCache.get(669766855)
                    if (method == null) {
                        val floatZero = TypedValue.complexToFloat(0)
                        method = (CallCache.loadClass(
                            TextUtils.indexOf("", "", 0),
                            View.MeasureSpec.getMode(0) + 16,
                            ((if (floatZero > 0.0f) 1 else if (floatZero == 0.0f) 0 else -1) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        CallCache.methodCache.put(669766855, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the cause is rethrown; if there is no cause, e is rethrown itself.
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var method = CallCache.methodCache.get(247065029)
                    if (method == null) {
                        method = (CallCache.loadClass(
                            View.MeasureSpec.getSize(0),
                            15 - TextUtils.lastIndexOf("", '0', 0),
                            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        CallCache.methodCache.put(247065029, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // index % 4 rotates over the first four key entries; for example, index 5 reads
                // key[1].
                val keyPart = key[state.index % 4].code * 32718
                val tableChar = table[tableIndex]
                // The return value is dropped here, so this helper acts only through what it does
                // with state and its two ints.
                try {
                    var method = CallCache.methodCache.get(1739122216)
                    if (method == null) {
                        method = (CallCache.loadClass(
                            View.MeasureSpec.getSize(0),
                            16 - (ViewConfiguration.getTapTimeout() shr 16),
                            (58394 - TextUtils.indexOf("", "")).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        CallCache.methodCache.put(1739122216, method)
                    }
                    (method as Method).invoke(null, state, keyPart, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // This mixing step reads the key at keyIndex rather than at the rotating position
                // used for keyPart.
                val mixedKey = key[keyIndex].code * 32718
                val mixedTableChar = table[tableIndex]
                val nextChar = try {
                    var method = CallCache.methodCache.get(-194286794)
                    if (method == null) {
                        method = (CallCache.loadClass(
                            ExpandableListView.getPackedPositionGroup(0L),
                            KeyEvent.keyCodeFromString("") + 16,
                            (View.resolveSize(0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CallCache.methodCache.put(-194286794, method)
                    }
                    (method as Method).invoke(null, mixedKey, mixedTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into table and key at keyIndex changes the values that later
                // iterations read, so the order of the steps matters.
                table[keyIndex] = nextChar
                key[keyIndex] = state.keyChar
                // Each output char is the key entry, the input char and three constants XORed
                // together, each constant first combined with XOR_MASK. toInt().toChar() keeps the
                // low 16 bits.
                result[state.index] = (key[keyIndex].code.toLong()
                        xor input[state.index].code.toLong()
                        xor (LONG_KEY xor XOR_MASK)
                        xor (INT_KEY.toLong() xor XOR_MASK).toInt().toLong()
                        xor (CHAR_KEY.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                // The helpers read state.index, so it is moved forward only after all four calls
                // for this char.
                state.index++
            }
            // The result is returned through out[0], and each caller casts it to String.
            out[0] = String(result)
        }
    }

    /**
     * Makes six decode calls and appends the field values between them in declaration order. Each
     * call's seed and offset come from platform calls made with constant arguments.
     */
    override fun toString(): String {
        val zeroLength = PointF.length(0.0f, 0.0f)
        // A one-element array serves as the out parameter for decrypt.
        val prefix = arrayOfNulls<Any>(1)
        decrypt(
            View.resolveSize(0, 0).toChar(),
            charArrayOf(),
            charArrayOf(),
            1219197995 - (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1),
            charArrayOf(),
            prefix
        )
        // intern() returns the canonical instance of the decoded text before distanceMarker is
        // appended.
        val builder = StringBuilder((prefix[0] as String).intern()).append(distanceMarker)
        val elevationLabel = arrayOfNulls<Any>(1)
        decrypt(
            (26994 - TextUtils.indexOf("", "", 0)).toChar(),
            charArrayOf(),
            charArrayOf(),
            TextUtils.indexOf("", '0', 0, 0) + 1,
            charArrayOf(),
            elevationLabel
        )
        builder.append((elevationLabel[0] as String).intern()).append(elevationChange)
        val bestLabel = arrayOfNulls<Any>(1)
        decrypt(
            ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
            charArrayOf(),
            charArrayOf(),
            MotionEvent.axisFromString("") + 817281564,
            charArrayOf(),
            bestLabel
        )
        builder.append((bestLabel[0] as String).intern()).append(isBest)
        val orderLabel = arrayOfNulls<Any>(1)
        decrypt(
            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
            charArrayOf(),
            charArrayOf(),
            ViewConfiguration.getScrollBarFadeDuration() shr 16,
            charArrayOf(),
            orderLabel
        )
        builder.append((orderLabel[0] as String).intern()).append(order)
        val secondsLabel = arrayOfNulls<Any>(1)
        decrypt(
            (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
            charArrayOf(),
            charArrayOf(),
            ViewConfiguration.getWindowTouchSlop() shr 8,
            charArrayOf(),
            secondsLabel
        )
        // seconds is nullable, so append takes the Any? overload and writes "null" when it is
        // missing.
        builder.append((secondsLabel[0] as String).intern()).append(seconds)
        val suffix = arrayOfNulls<Any>(1)
        // This call passes a one-char input, so the decoded suffix is exactly one char long.
        decrypt(
            (7996 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
            charArrayOf(),
            charArrayOf('\u7f7c'),
            (KeyEvent.getMaxKeyCode() shr 16) - 279394191,
            charArrayOf(),
            suffix
        )
        return builder.append((suffix[0] as String).intern()).toString()
    }
}
