/*
 * Holds the packet list sent as a bulk upload body and renders it as text by placing the list
 * between a prefix and a suffix rebuilt at call time from a table of encoded characters. toString
 * calls the companion's decode twice, passing a key, a length and a start offset into the table,
 * and gets each string back through a one-slot array. decode turns each table entry into a number
 * through static methods loaded by reflection, keeps each Method in a shared cache so it is looked
 * up once, then narrows the numbers to characters.
 */
package com.calmevan.inclass.common.packets.dto

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.IndexCursor
import o.ReflectionCache
import java.lang.reflect.Method

data class BulkZalvoFenBody(
    val data: List<Packet>,
) {
    /**
     * The prefix is decoded and appended before data, and the suffix after it. Both calls use the
     * same decode with different arguments, which are computed from platform calls given fixed
     * inputs.
     */
    override fun toString(): String {
        val _clinit_ = 2 % 2
        val prefixKey = (KeyEvent.getDeadChar(0, 0) + 46228).toChar()
        val prefixLength = 26 - ExpandableListView.getPackedPositionType(0L)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val prefixOffset = 1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
        // This is an out-parameter: decode writes its string into slot 0, which is read back and
        // cast to String on the next lines.
        val prefix = arrayOfNulls<Any>(1)
        decode(prefixKey, prefixLength, prefixOffset, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(data)
        val suffixKey = TextUtils.getOffsetAfter("", 0).toChar()
        val suffixLength = 1 - View.getDefaultSize(0, 0)
        val suffixOffset = 26 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val suffix = arrayOfNulls<Any>(1)
        decode(suffixKey, suffixLength, suffixOffset, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    public companion object {
        /**
         * The shared source table has 27 entries. Each decode call reads entries offset through
         * offset + length - 1, so that range must lie inside the table or the indexing throws.
         */
        private val encodedChars = charArrayOf(
            '\u99e2', '\u98e1', '\u9ba4', '\u9a57', '\u9d20', '\u9fc5', '\u9efb',
            '\u91a7', '\u9065', '\u9300', '\u95fd', '\u94ec', '\u97bc', '\u966b', '\u8919', '\u8bc8', '\u8aa2',
            '\u8dbb', '\u8c6c', '\u8f05', '\u8198', '\u8080', '\u83b9', '\u8278', '\u8521', '\u8789', '\u2d1d',
        )
        private var encodingKey = -1399247978554315776L

        // Rebuilds a string from the encoded character table using reflectively loaded helpers.
        private fun decode(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            // The cursor's index drives both loops but is never incremented in this method. Each
            // iteration depends on method I, which receives the cursor, to move it forward;
            // otherwise the loop would not end.
            val cursor = IndexCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = encodedChars[offset + cursor.index]
                // First stage: method D is resolved once under cache key 1949535832 and reused
                // after that. It maps the code of the encoded character to a Long.
                val mixed: Long = try {
                    var method: Any? = ReflectionCache.methods.get(1949535832)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.loadClass(
                            if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1,
                            ExpandableListView.getPackedPositionGroup(0L) + 16,
                            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 58394).toChar(),
                        ) as Class<*>).getMethod("D", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1949535832, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps any failure thrown by the invoked method. Rethrowing the
                    // cause surfaces the original exception, and the wrapper itself is thrown only
                    // when it has no cause.
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val keyValue = encodingKey
                // Second stage: method C, cached under 293044877, takes the first-stage value, the
                // position, encodingKey and the caller's key, and returns the value stored for
                // this position.
                val decoded: Long = try {
                    var method: Any? = ReflectionCache.methods.get(293044877)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Drawable.resolveOpacity(0, 0),
                            16 - View.getDefaultSize(0, 0),
                            (58393 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                        ) as Class<*>).getMethod(
                            "C",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods.put(293044877, method)
                    }
                    (method as Method).invoke(null, mixed, index, keyValue, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                try {
                    var method: Any? = ReflectionCache.methods.get(1108797586)
                    if (method == null) {
                        val jumpTapShift = ViewConfiguration.getJumpTapTimeout() shr 16
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.loadClass(
                            jumpTapShift,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 16,
                            ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 58394).toChar(),
                        ) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1108797586, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: each Long keeps only its low 16 bits as a char. For example, 65601
            // (0x10041) becomes 0x0041.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method: Any? = ReflectionCache.methods.get(1108797586)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getScrollBarSize() shr 8,
                            16 - Color.green(0),
                            (58393 - TextUtils.lastIndexOf("", '0')).toChar(),
                        ) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1108797586, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The rebuilt string is returned to the caller only through the out-array, in slot 0.
            out[0] = String(chars)
        }
    }
}
