/*
 * Holds one row of split metrics (two flags, a list of row data, and a nullable percent and change
 * that can be reassigned) and gives it value-style equality, hashing and text. toString assembles
 * its result by calling the private decoder six times, each call filling the same one-element
 * array, and appends the interned pieces with the five fields between them. The decoder advances a
 * DecoderState character by character and gets its helper methods reflectively: it checks
 * ReflectionCache.methodCache by fixed key first and stores any Method it loads there. hashCode
 * and equals use the same five fields in the same order.
 */
package com.raltabex.dto.workoutdetail

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecoderState
import o.ReflectionCache

/**
 * Because percent and change are var, reassigning either after the row is placed in a hash-based
 * set or map changes its hashCode, so the entry may no longer be found.
 */
data class SplitMetricRow(
    val isBest: Boolean,
    val hasFloorSegment: Boolean,
    val data: List<SplitMetricRowData>,
    var percent: Int?,
    var change: Double?
) {

    companion object {
        // Decodes an obfuscated string and stores it in result[0].
        private fun decodeString(
            key: Char,
            keyChars: CharArray,
            encoded: CharArray,
            offset: Int,
            table: CharArray,
            result: Array<Any?>
        ) {
            // The state's index drives the loop, and the reflective helpers receive the state
            // object; later steps read state.current from it.
            val state = DecoderState()
            val keyLength = keyChars.size
            // The key and table are copied so that the edit at the next steps and the writes
            // inside the loop never change the caller's arrays.
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // This needs keyChars to be non-empty, and the next line needs table to hold at least
            // three chars; otherwise indexing throws.
            keyCopy[0] = (keyCopy[0].code xor key.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val length = encoded.size
            val output = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val first = try {
                    // On a cache miss the class is loaded with arguments built from platform
                    // calls, the method is found by getMethod and put back under the same key, so
                    // later iterations and calls skip the lookup.
                    var method: Any? = ReflectionCache.methodCache.get(669766855)
                    if (method == null) {
                        val indexOf = TextUtils.indexOf("", "", 0)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.loadClass(
                            indexOf,
                            zoomControlsTimeout.compareTo(0L) + 15,
                            (ExpandableListView.getPackedPositionGroup(0L) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(669766855, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's exception in InvocationTargetException, so
                    // its cause is rethrown to surface the real failure; if there is no cause, the
                    // wrapper itself is rethrown.
                    throw e.cause ?: e
                }
                val second = try {
                    var method: Any? = ReflectionCache.methodCache.get(247065029)
                    if (method == null) {
                        val fadeDuration = ViewConfiguration.getScrollBarFadeDuration() shr 16
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (ReflectionCache.loadClass(
                            fadeDuration,
                            17 - uptimeMillis.compareTo(0L),
                            (58394 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(247065029, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The index modulo 4 only ever selects keyCopy slots 0 to 3, so a non-empty
                // encoded input needs a key of at least four chars.
                val rotated = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                // Any value this helper returns is discarded; only what it does with the state and
                // the two ints matters to the later steps.
                try {
                    var method: Any? = ReflectionCache.methodCache.get(1739122216)
                    if (method == null) {
                        val repeatTimeout = ViewConfiguration.getKeyRepeatTimeout() shr 16
                        val threadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionCache.loadClass(
                            repeatTimeout,
                            threadTimeMillis.compareTo(-1L) + 15,
                            (58394 - ExpandableListView.getPackedPositionType(0L)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1739122216, method)
                    }
                    (method as Method).invoke(null, state, rotated, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed = keyCopy[second].code * 32718
                val tableChar2 = tableCopy[first]
                val swapped = try {
                    var method: Any? = ReflectionCache.methodCache.get(-194286794)
                    if (method == null) {
                        val scrollDelay = ViewConfiguration.getScrollDefaultDelay() shr 16
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(
                            scrollDelay,
                            16 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            (58394 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-194286794, method)
                    }
                    (method as Method).invoke(null, mixed, tableChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into tableCopy and keyCopy makes every later iteration depend on
                // the ones before it, so characters cannot be decoded out of order.
                tableCopy[second] = swapped
                keyCopy[second] = state.current
                val position = state.index
                val encodedChar = encoded[state.index]
                // Each output char is the XOR of the updated key char, the encoded char and three
                // values derived from the companion fields; the Long result is cut to its low 16
                // bits by toInt().toChar().
                output[position] = (keyCopy[second].code.toLong() xor encodedChar.code.toLong()
                        xor (keyLong xor 0x952c52a0aee69d22uL.toLong())
                        xor (keyInt.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            // The function returns Unit, so the string is handed back through slot 0 of the
            // caller's array.
            result[0] = String(output)
        }

        /**
         * These companion fields are shared by all instances and enter every output character, so
         * changing them alters every later decode.
         */
        private var keyLong: Long = -7697686813000426206L
        private var keyChar: Char = '\u42cd'
        private var keyInt: Int = -1360618206
    }

    override fun toString(): String {
        // One slot is reused for all six calls; each call overwrites it before it is read, so the
        // casts below always see that call's string.
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
            charArrayOf(),
            charArrayOf(),
            TextUtils.getOffsetBefore("", 0),
            charArrayOf(),
            decoded
        )
        // intern returns the canonical instance of the decoded text; the flag is appended as true
        // or false.
        val builder = StringBuilder((decoded[0] as String).intern()).append(isBest)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        decodeString(
            (31195 - zoomControlsTimeout.compareTo(0L)).toChar(),
            charArrayOf(),
            charArrayOf(),
            TextUtils.getCapsMode("", 0, 0),
            charArrayOf(),
            decoded
        )
        builder.append((decoded[0] as String).intern()).append(hasFloorSegment)
        decodeString(
            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
            charArrayOf(),
            charArrayOf(),
            174807874 - Color.green(0),
            charArrayOf(),
            decoded
        )
        builder.append((decoded[0] as String).intern()).append(data)
        decodeString(
            (Color.rgb(0, 0, 0) + 16777216).toChar(),
            charArrayOf(),
            charArrayOf(),
            TextUtils.getOffsetAfter("", 0),
            charArrayOf(),
            decoded
        )
        // StringBuilder.append writes null for a null percent here and for a null change below, so
        // toString never throws on those fields.
        builder.append((decoded[0] as String).intern()).append(percent)
        decodeString(
            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
            charArrayOf(),
            charArrayOf(),
            (android.os.Process.myPid() shr 22) + 1327592167,
            charArrayOf(),
            decoded
        )
        builder.append((decoded[0] as String).intern()).append(change)
        decodeString(
            (12367 - Color.red(0)).toChar(),
            charArrayOf(),
            charArrayOf('\ue036'),
            Gravity.getAbsoluteGravity(0, 0) + 1720404424,
            charArrayOf(),
            decoded
        )
        return builder.append((decoded[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so isBest true and
        // hasFloorSegment false give 1231 * 31 + 1237 = 39398 before the list is mixed in.
        var result = isBest.hashCode()
        result = result * 31 + hasFloorSegment.hashCode()
        result = result * 31 + data.hashCode()
        // A null percent or change contributes 0, matching equals, where two nulls compare equal.
        result = result * 31 + (percent?.hashCode() ?: 0)
        result = result * 31 + (change?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Identity shortcut skips the field comparisons when a row is compared with itself.
        if (this === other) {
            return true
        }
        // The is-check also returns false for null, and a smart cast then lets the remaining
        // checks read other's fields directly.
        if (other !is SplitMetricRow) return false

        if (isBest != other.isBest) {
            return false
        }
        if (hasFloorSegment != other.hasFloorSegment) {
            return false
        }
        if (data != other.data) {
            return false
        }
        if (percent != other.percent) {
            return false
        }
        // Comparing as Any? uses boxed Double.equals, so NaN equals NaN while 0.0 and -0.0 differ,
        // consistent with how Double.hashCode treats them.
        return (change as Any?) == other.change
    }
}
