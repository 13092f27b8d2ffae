/*
 * Holds a user's weekly streak figures (current count, best count and the start of the current
 * streak) as a nullable, serializable value. The data class supplies equality and hashing over all
 * three fields. toString builds its text by calling the companion's decode four times, each
 * writing a string into a one-element array that is then appended between the field values. decode
 * combines the caller's arrays, per-character indices from reflectively loaded methods and
 * companion key fields that must be set by the companion initializer before any decode runs.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.Serializable
import java.lang.reflect.Method
import o.DecodeState
import runtime.MethodRegistry
import org.joda.time.LocalDateTime

/**
 * All three fields are nullable, so a missing streak is stored as null rather than as zero.
 */
data class Streaks(
    val currentWeekly: Int?,
    val bestWeekly: Int?,
    val startDateOfCurrentWeekly: LocalDateTime?
): Serializable {

    /**
     * Uses the usual 31-multiplier scheme with null mapped to 0; for example currentWeekly=2,
     * bestWeekly=5 and a null date give 2, then 31*2+5=67, then 31*67+0=2077.
     */
    override fun hashCode(): Int {
        var result = currentWeekly?.hashCode() ?: 0
        result = 31 * result + (bestWeekly?.hashCode() ?: 0)
        result = 31 * result + (startDateOfCurrentWeekly?.hashCode() ?: 0)
        return result
    }
    /**
     * The key fields start at zero and only receive their working values when init calls
     * initDecodeKeys, which runs after KEY_MASK because initializers run in textual order.
     */
    companion object {
        private var decodeKeyChar: Char = '\u0000'
        private var decodeKeyInt: Int = 0
        private var decodeKeyLong: Long = 0L

        private val serialVersionUID = -8128772393436663376L

        /**
         * Combined by XOR with each key field inside decode, so the effective key is the field
         * value masked by this constant rather than the field alone.
         */
        private val KEY_MASK = 0x952C52A0AEE69D22uL.toLong()

        init {
            initDecodeKeys()
        }

        /**
         * Decodes an obfuscated string and stores it in result[0].
         */
        private fun decode(
            key: Char, keyChars: CharArray, encoded: CharArray, offset: Int,
            table: CharArray, result: Array<Any?>
        ) {
            // Shared state across the reflective calls below: its index drives the loop and its
            // currentChar is read back after each step.
            val state = DecodeState()
            val keyLength: Int = keyChars.size
            val keyCopy = CharArray(keyLength)
            val tableLength: Int = table.size
            val tableCopy = CharArray(tableLength)
            // Works on copies so the caller's key and table arrays are left as passed even though
            // both are modified per character.
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // The key parameter only perturbs the first key slot and offset only the third table
            // slot, so keyChars needs at least one entry and table at least three.
            keyCopy[0] = (keyCopy[0].code xor key.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val size: Int = encoded.size
            val decoded = CharArray(size)
            state.index = 0
            // Each pass produces exactly one output character at state.index, so the result has
            // the same length as encoded.
            while (state.index < size) {
                val tableIndex: Int = try {
                    // Each reflective method is looked up only on a cache miss and stored under
                    // its integer id, so later characters and later decode calls reuse it.
                    var method = MethodRegistry.methodCache.get(669766855)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (MethodRegistry.loadClass(
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1,
                            17 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                            ((ViewConfiguration.getScrollBarSize() shr 8) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        MethodRegistry.methodCache.put(669766855, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps failures, so the underlying cause is rethrown when present
                    // to surface the callee's own exception.
                    throw e.cause ?: e
                }
                val keyIndex: Int = try {
                    var method = MethodRegistry.methodCache.get(247065029)
                    if (method == null) {
                        method = (MethodRegistry.loadClass(
                            Process.myTid() shr 22,
                            15 - TextUtils.indexOf("", '0'),
                            (58394 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        MethodRegistry.methodCache.put(247065029, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Cycles through the first four key slots by index, so keyChars must have at least
                // four entries once encoded is non-empty.
                val h2: Int = keyCopy[state.index % 4].code * 32718
                val h3: Char = tableCopy[tableIndex]
                try {
                    var method = MethodRegistry.methodCache.get(1739122216)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val degreesSign = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
                        val length = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 16
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        method = (MethodRegistry.loadClass(
                            degreesSign,
                            length,
                            (58394 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        MethodRegistry.methodCache.put(1739122216, method)
                    }
                    (method as Method).invoke(null, state, h2, h3.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Scaled the same way as h2, but taken from the slot chosen by keyIndex instead of
                // index mod 4.
                val c = keyCopy[keyIndex].code * 32718
                val c2 = tableCopy[tableIndex]
                val mixed: Char = try {
                    var method = MethodRegistry.methodCache.get(-194286794)
                    if (method == null) {
                        val red = Color.red(0)
                        val length = View.resolveSize(0, 0) + 16
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (MethodRegistry.loadClass(
                            red,
                            length,
                            (58395 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodRegistry.methodCache.put(-194286794, method)
                    }
                    (method as Method).invoke(null, c, c2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The table and key slots are rewritten before the output character is computed,
                // so the XOR below sees the updated keyCopy[keyIndex] and later passes see both
                // changes.
                tableCopy[keyIndex] = mixed
                keyCopy[keyIndex] = state.currentChar
                val position = state.index
                val encodedChar = encoded[state.index]
                // XORs the key slot, the encoded character and three masked key terms; the int and
                // char terms are narrowed first and the final toChar keeps only the low 16 bits of
                // the combined value.
                decoded[position] = (keyCopy[keyIndex].code.toLong()
                        xor encodedChar.code.toLong()
                        xor (decodeKeyLong xor KEY_MASK)
                        xor (decodeKeyInt.toLong() xor KEY_MASK).toInt().toLong()
                        xor (decodeKeyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // Output goes through the array slot rather than a return value, matching how toString
            // reads first[0] and the others.
            result[0] = String(decoded)
        }

        /**
         * Must run before any decode call, since decode reads these three fields directly.
         */
        private fun initDecodeKeys() {
            decodeKeyChar = '\u59c6'
            decodeKeyLong = -7697686813000426206L
            decodeKeyInt = -1360618206
        }
    }

    override fun toString(): String {
        // Each segment uses a fresh one-element array as decode's output slot, read back and cast
        // to String.
        val first = arrayOfNulls<Any>(1)
        decode(
            Color.red(0).toChar(), charArrayOf(), charArrayOf(),
            TextUtils.indexOf("", "", 0, 0), charArrayOf(), first
        )
        // Interned segments share one String instance per distinct value; the nullable fields
        // append as null when absent.
        val builder = StringBuilder((first[0] as String).intern()).append(currentWeekly)
        val second = arrayOfNulls<Any>(1)
        decode(
            (45686 - Drawable.resolveOpacity(0, 0)).toChar(), charArrayOf(), charArrayOf(),
            TextUtils.getOffsetAfter("", 0) + 1601005527, charArrayOf(), second
        )
        builder.append((second[0] as String).intern()).append(bestWeekly)
        val third = arrayOfNulls<Any>(1)
        decode(
            (19600 - MotionEvent.axisFromString("")).toChar(), charArrayOf(), charArrayOf(),
            Color.argb(0, 0, 0, 0) - 2034155251, charArrayOf(), third
        )
        builder.append((third[0] as String).intern()).append(startDateOfCurrentWeekly)
        val fourth = arrayOfNulls<Any>(1)
        decode(
            (Process.getGidForName("") + 39855).toChar(), charArrayOf(), charArrayOf('\u31f0'),
            (KeyEvent.getMaxKeyCode() shr 16) - 1252692119, charArrayOf(), fourth
        )
        return builder.append((fourth[0] as String).intern()).toString()
    }

    /**
     * Compares the same three fields that hashCode combines, so equal instances hash equally; two
     * null values in a field count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Streaks) return false

        if (currentWeekly != other.currentWeekly) return false
        if (bestWeekly != other.bestWeekly) return false
        if (startDateOfCurrentWeekly != other.startDateOfCurrentWeekly) return false

        return true
    }

}
