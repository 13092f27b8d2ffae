/*
 * Wraps the email returned by a forgot-password call, treats a non-null email as success and
 * builds toString text by placing the email between a prefix and suffix rebuilt at run time.
 * decode walks length slots of charTable from start and passes each char through one reflected
 * method. A second reflected method then mixes that result with the slot index, seed and key and
 * stores it as a long; a final loop narrows each long to a char. Reflected methods are cached in
 * ReflectionCache.methods by numeric id and loaded only on a miss. Neither loop increments its
 * position directly; both depend on a reflected step method called with the DecodePosition.
 */
package com.raltabex.dto

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import decoder.DecodePosition
import o.ReflectionCache
import java.lang.reflect.Method

data class ForgotPasswordResponse(val email: String?) {

    /**
     * Success means only that email is present, so an empty string still counts as success.
     */
    val isSuccess: Boolean
        get() {
            return email != null
        }

    /**
     * A null email appears as the text null between the decoded prefix and suffix.
     */
    override fun toString(): String {
        // argb with all four channels 0 returns 0, so the prefix key is char code 0.
        val prefixKey = Color.argb(0, 0, 0, 0).toChar()
        // For any scroll bar size under 256 the shift gives 0, so the prefix is 29 chars long.
        val prefixLength = 29 - (ViewConfiguration.getScrollBarSize() shr 8)
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // elapsedRealtimeNanos is positive on a running device, so the sign term is 1 and the
        // prefix starts at slot 0.
        val prefixStart = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1
        val prefixResult = arrayOfNulls<Any>(1)
        decode(prefixKey, prefixLength, prefixStart, prefixResult)
        val prefix = (prefixResult[0] as String).intern()
        val builder = StringBuilder(prefix).append(email)
        val suffixKey = (4250 - MotionEvent.axisFromString("")).toChar()
        // combineMeasuredStates ORs its arguments, so 0 and 0 give 0 and the suffix is one char.
        val suffixLength = 1 - View.combineMeasuredStates(0, 0)
        // When the offset is 0 the suffix starts at slot 29, just past the 29 prefix slots.
        val suffixStart = 29 - TextUtils.getOffsetAfter("", 0)
        val suffixResult = arrayOfNulls<Any>(1)
        decode(suffixKey, suffixLength, suffixStart, suffixResult)
        return builder.append((suffixResult[0] as String).intern()).toString()
    }

    companion object {
        /**
         * decode reads start + i for each i below length, so start + length must not exceed its
         * size.
         */
        private var charTable: CharArray = charArrayOf()
        /**
         * Passed unchanged with every slot to the mixing method; decode never modifies it.
         */
        private var seed: Long = 682942420176891411L

        // Decodes `length` characters of the table starting at `start` with the given key;
        // the result is stored in result[0].
        private fun decode(key: Char, length: Int, start: Int, result: Array<Any?>) {
            val position = DecodePosition()
            // values holds each slot's mixed long, so narrowing to chars waits until every slot
            // has been mixed.
            val values = LongArray(length)
            position.index = 0
            while (position.index < length) {
                val slot = position.index
                val encoded = charTable[start + position.index]
                val mapped: Long
                try {
                    var method = ReflectionCache.methods.get(1949535832)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Process.myTid() shr 22,
                            15 - ExpandableListView.getPackedPositionChild(0L),
                            ((ViewConfiguration.getScrollBarSize() shr 8) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1949535832, method)
                    }
                    mapped = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // current takes the same index as slot, widened to Long to match the mixing
                // method's parameter.
                val current = position.index.toLong()
                val currentSeed = seed
                val mixed: Long
                try {
                    var method = ReflectionCache.methods.get(293044877)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getScrollBarFadeDuration() shr 16,
                            16 - Color.green(0),
                            (View.MeasureSpec.getSize(0) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(293044877, method)
                    }
                    // Arguments go in the order mapped char, position, seed, key code, which
                    // matches the Long, Long, Long, Int signature looked up above.
                    mixed = (method as Method).invoke(null, mapped, current, currentSeed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[slot] = mixed
                try {
                    var method = ReflectionCache.methods.get(1108797586)
                    if (method == null) {
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(
                            if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1,
                            16 - Color.blue(0),
                            (View.MeasureSpec.getMode(0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1108797586, method)
                    }
                    (method as Method).invoke(null, position, position)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decoded = CharArray(length)
            position.index = 0
            while (position.index < length) {
                // toInt then toChar keeps only the low 16 bits of each long, so 0x10041 becomes
                // char code 0x41.
                decoded[position.index] = values[position.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(1108797586)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            KeyEvent.getDeadChar(0, 0),
                            64 - AndroidCharacter.getMirror('0').code,
                            (58393 - Process.getGidForName("")).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1108797586, method)
                    }
                    (method as Method).invoke(null, position, position)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The caller reads the decoded text from result[0] and interns it.
            result[0] = String(decoded)
        }
    }
}
