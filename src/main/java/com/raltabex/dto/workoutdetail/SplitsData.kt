/*
 * Holds a workout's split list and the display units for distance markers and elevation change,
 * and renders them in toString by joining four decoded text segments with the three property
 * values. Each segment comes from the companion's decode, which reads a slice of encryptedChars
 * and turns each char into a character through three reflectively loaded methods. Those methods
 * are resolved once per numeric id and kept in StringDecoder.methodCache, so later calls skip
 * class loading. A DecodeState instance carries the loop index between decode and those methods.
 */
package com.raltabex.dto.workoutdetail

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.DecodeState
import support.StringDecoder

data class SplitsData(
    val distanceMarkerDisplayUnit: String?,
    val elevationChangeDisplayUnit: String?,
    val splits: List<Split>?
) {
    override fun toString(): String {
        // The output alternates decoded text with the properties: segment,
        // distanceMarkerDisplayUnit, segment, elevationChangeDisplayUnit, segment, splits,
        // segment. StringBuilder.append writes "null" for a null property. Each decode call takes
        // a key char, a segment length and a start offset into encryptedChars, and intern returns
        // the pooled String instance.
        val builder = StringBuilder(
            decode(
                (12927 - TextUtils.lastIndexOf("", '0')).toChar(),
                37 - TextUtils.getTrimmedLength(""),
                TextUtils.lastIndexOf("", '0') + 1
            ).intern()
        ).append(distanceMarkerDisplayUnit)
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        builder.append(
            decode(
                (KeyEvent.getModifierMetaStateMask().toByte() + 32957).toChar(),
                TextUtils.lastIndexOf("", '0', 0, 0) + 30,
                38 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
            ).intern()
        ).append(elevationChangeDisplayUnit)
        builder.append(
            decode(
                (62101 - TextUtils.getOffsetBefore("", 0)).toChar(),
                (ViewConfiguration.getEdgeSlop() shr 16) + 9,
                66 - TextUtils.getOffsetBefore("", 0)
            ).intern()
        ).append(splits)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        return builder.append(
            decode(
                ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 22176).toChar(),
                if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1,
                75 - TextUtils.getOffsetBefore("", 0)
            ).intern()
        ).toString()
    }

    companion object {
        private val encryptedChars = charArrayOf()
        private val decodeKey = 122934540936645499L

        // Decodes an obfuscated string from encryptedChars using reflectively resolved helpers.
        private fun decode(key: Char, length: Int, offset: Int): String {
            val state = DecodeState()
            // Holds one Long per output character; for a segment of length 3, the first loop fills
            // values[0] to values[2] and the second narrows them to chars.
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                // The slot is captured before the reflective calls because the third call receives
                // state and may move state.index; the result is stored at this captured slot.
                val index = state.index
                val encrypted = encryptedChars[offset + state.index]
                val value = try {
                    // On a cache miss the class comes from StringDecoder.loadClass, its one-Int
                    // method is resolved and stored under this id, so resolution happens once per
                    // id.
                    var method: Any? = StringDecoder.methodCache.get(1949535832)
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        method = (StringDecoder.loadClass(
                            Color.green(0),
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 15,
                            (58394 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        StringDecoder.methodCache.put(1949535832, method)
                    }
                    (method as Method).invoke(null, encrypted.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause hands the underlying exception to the caller of toString.
                    throw e.cause ?: e
                }
                val decoded = try {
                    var method: Any? = StringDecoder.methodCache.get(293044877)
                    if (method == null) {
                        val length2 = PointF.length(0.0f, 0.0f)
                        method = (StringDecoder.loadClass(
                            if (length2 > 0.0f) 1 else if (length2 == 0.0f) 0 else -1,
                            TextUtils.indexOf("", "") + 16,
                            (Process.getGidForName("") + 58395).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        StringDecoder.methodCache.put(293044877, method)
                    }
                    (method as Method).invoke(null, value, state.index.toLong(), decodeKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = decoded
                try {
                    var method: Any? = StringDecoder.methodCache.get(1108797586)
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (StringDecoder.loadClass(
                            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1,
                            16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            (58393 - ImageFormat.getBitsPerPixel(0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        StringDecoder.methodCache.put(1108797586, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            // Reset so the second pass walks values from the start, stepping through the same
            // method cached under id 1108797586.
            state.index = 0
            while (state.index < length) {
                // toInt keeps the low 32 bits and toChar the low 16, so only the low 16 bits of
                // each decoded Long become the character.
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var method: Any? = StringDecoder.methodCache.get(1108797586)
                    if (method == null) {
                        method = (StringDecoder.loadClass(
                            View.MeasureSpec.getMode(0),
                            Process.getGidForName("") + 17,
                            (-16718822 - Color.rgb(0, 0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        StringDecoder.methodCache.put(1108797586, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }
    }
}
