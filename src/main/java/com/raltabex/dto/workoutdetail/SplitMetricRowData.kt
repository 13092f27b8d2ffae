/*
 * Holds one split metric row's slug, optional numeric value and optional unit, and renders them in
 * toString by interleaving the three fields with four label strings built at runtime. Each label
 * comes from decodeString, which turns a char array into text through a reflectively loaded static
 * helper and can then rotate and reverse it. The reflected Methods are cached in
 * CipherRegistry.methodCache under fixed ids and reused while present. One CipherState per decode
 * carries the loop index, current char and rotation between decodeString and advance.
 */
package com.raltabex.dto.workoutdetail

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import cipher.CipherRegistry
import o.CipherState
import java.lang.reflect.Method

data class SplitMetricRowData(val slug: String, val value: Double?, val unit: String?) {

    /**
     * The result is prefix, slug, valueLabel, value, unitLabel, unit, suffix in that order;
     * StringBuilder appends a null value or unit as the text "null". Each label is interned, so
     * repeated calls share one String instance per distinct label text.
     */
    override fun toString(): String {
        val prefix = decodeString(
            KeyEvent.getDeadChar(0, 0) + 24,
            Color.blue(0) + 219,
            charArrayOf(),
            TextUtils.indexOf("", "", 0) + 10,
            false
        ).intern()
        val valueLabel = decodeString(
            8 - Color.blue(0),
            205 - Color.green(0),
            charArrayOf(),
            2 - (ViewConfiguration.getPressedStateDuration() shr 16),
            false
        ).intern()
        val unitLabel = decodeString(
            Process.getGidForName("") + 8,
            203 - TextUtils.indexOf("", '0', 0),
            charArrayOf(),
            7 - (ViewConfiguration.getTouchSlop() shr 8),
            false
        ).intern()
        val suffix = decodeString(
            TextUtils.getOffsetBefore("", 0) + 1,
            (Process.myTid() shr 22) + 162,
            charArrayOf('\u0000'),
            signOf(AudioTrack.getMinVolume()) + 1,
            false
        ).intern()
        return StringBuilder(prefix).append(slug)
            .append(valueLabel).append(value)
            .append(unitLabel).append(unit)
            .append(suffix)
            .toString()
    }

    private companion object {
        /**
         * CHAR_KEY is the second argument of every shift call.
         */
        private const val CHAR_KEY = 1037747855
        /**
         * The two ids are keys into CipherRegistry.methodCache and must differ, or one helper's
         * cached Method would be returned for the other.
         */
        private const val SHIFT_METHOD_ID = -1366892693
        private const val ADVANCE_METHOD_ID = -1973729620

        /**
         * Both signOf overloads return only -1, 0 or 1; the Float one returns -1 for NaN because
         * neither comparison holds.
         */
        private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        /**
         * Shifts each character by [offset], passes it through the runtime-loaded cipher,
         * then rotates the result by [rotation] and optionally reverses it.
         */
        private fun decodeString(length: Int, offset: Int, chars: CharArray, rotation: Int, reverse: Boolean): String {
            val state = CipherState()
            var result = CharArray(length)
            // The loop never increments state.index itself; it ends only if advance(state) moves
            // the index forward.
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // The char is first offset by offset code units; toChar keeps the low 16 bits, so
                // a sum past 0xFFFF wraps.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val shifted = try {
                    var method = CipherRegistry.methodCache[SHIFT_METHOD_ID]
                    if (method == null) {
                        method = (CipherRegistry.loadClass(
                            signOf(ViewConfiguration.getZoomControlsTimeout()) - 1,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 16,
                            (Gravity.getAbsoluteGravity(0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherRegistry.methodCache[SHIFT_METHOD_ID] = method
                    }
                    (method as Method).invoke(null, result[position].code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the helper's own exception, so its cause is rethrown; if
                    // there is no cause, e itself is rethrown.
                    throw e.cause ?: e
                }
                result[position] = shifted
                advance(state)
            }
            // This rotates left by rotation. For example, with length 5, rotation 2 and
            // [a,b,c,d,e], copy[2..5) lands at result[0..3) and copy[0..2) at result[3..5), giving
            // [c,d,e,a,b]. A rotation above length makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                // The index is reset because the first loop left it at length, and the loop again
                // advances only through advance.
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    advance(state)
                }
                result = reversed
            }
            return String(result)
        }

        /** Moves the cipher state to the next character through the runtime-loaded helper. */
        private fun advance(state: CipherState) {
            try {
                var method = CipherRegistry.methodCache[ADVANCE_METHOD_ID]
                if (method == null) {
                    method = (CipherRegistry.loadClass(
                        ViewConfiguration.getScrollDefaultDelay() shr 16,
                        signOf(ViewConfiguration.getGlobalActionKeyTimeout()) + 15,
                        (58395 - signOf(AudioTrack.getMaxVolume())).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    CipherRegistry.methodCache[ADVANCE_METHOD_ID] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // The cause is unwrapped the same way as in the shift call.
                throw e.cause ?: e
            }
        }
    }
}
