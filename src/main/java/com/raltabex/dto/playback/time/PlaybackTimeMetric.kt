/*
 * Renders a playback time metric (a state name, a whole-second count and a long timestamp) as
 * text, and defines equality and hashing over those three values. toString decodes four text
 * fragments at run time and places them around the properties. Each decode call fills a
 * one-element array that toString reads back. Decoding calls three static methods that are found
 * by reflection and kept in the shared ReflectionCache.methods map under fixed integer keys, so
 * the lookup runs only on the first use of each key.
 */
package com.raltabex.dto.playback.time

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.DecodeCursor
import o.ReflectionCache

/**
 * Because equals, hashCode and toString are all overridden here, the versions a data class would
 * generate are replaced, and any property added to the constructor must be added to all three by
 * hand.
 */
data class PlaybackTimeMetric(
    val state: String,
    val secondsSinceClassStart: Int,
    val timestamp: Long
) {
    override fun toString(): String {
        // Each of the four decode calls gets its arguments from platform calls, and some of them
        // reduce a value to its sign as -1, 0 or 1 before adding or subtracting a constant.
        val elapsedCpuTime = Process.getElapsedCpuTime()
        val prefix = arrayOfNulls<Any>(1)
        decode(
            (-16777216 - Color.rgb(0, 0, 0)).toChar(),
            24 - TextUtils.lastIndexOf("", '0'),
            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1,
            prefix
        )

        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val secondsLabel = arrayOfNulls<Any>(1)
        decode(
            (40414 - TextUtils.getOffsetBefore("", 0)).toChar(),
            26 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
            25 - ((Process.getThreadPriority(0) + 20) shr 6),
            secondsLabel
        )

        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val timestampLabel = arrayOfNulls<Any>(1)
        decode(
            ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 47600).toChar(),
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 12,
            KeyEvent.getModifierMetaStateMask().toByte() + 51,
            timestampLabel
        )

        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val suffix = arrayOfNulls<Any>(1)
        decode(
            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
            TextUtils.getTrimmedLength("") + 1,
            62 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1),
            suffix
        )

        // The four fragments go in a fixed order: prefix, state, seconds label, count, timestamp
        // label, timestamp, suffix. Each cast expects decode to have filled slot 0 with a String,
        // and intern returns the pooled instance of that text.
        return StringBuilder((prefix[0] as String).intern())
            .append(state)
            .append((secondsLabel[0] as String).intern())
            .append(secondsSinceClassStart)
            .append((timestampLabel[0] as String).intern())
            .append(timestamp)
            .append((suffix[0] as String).intern())
            .toString()
    }

    /**
     * This mixes the three fields in the same order that equals compares them, so equal metrics
     * always hash alike. For example, a state of "" (hash 0), a count of 2 and a timestamp of 5
     * give (0*31+2)*31+5 = 67.
     */
    override fun hashCode(): Int {
        return (state.hashCode() * 31 + secondsSinceClassStart) * 31 + timestamp.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // A subclass instance can pass this check, but any other type or null returns false.
        if (other !is PlaybackTimeMetric) {
            return false
        }
        if (state != other.state) {
            return false
        }
        if (secondsSinceClassStart != other.secondsSinceClassStart) {
            return false
        }
        return timestamp == other.timestamp
    }

    private companion object {
        private val encodedChars = charArrayOf()
        private const val DECODE_KEY = -1682653982013406772L

        /**
         * Decodes [length] characters of [encodedChars] starting at [offset] with [key]
         * and stores the resulting string in `out[0]`.
         */
        private fun decode(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            // The first loop fills values, and the second narrows each entry to Int and then to
            // Char, which keeps only its low 16 bits. Both loops stop only if advance increases
            // cursor.index.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val index = cursor.index
                val encoded = encodedChars[offset + cursor.index]
                val expanded = expand(encoded.code)
                // Each output value depends on the expanded source character, its position in the
                // output, the fixed DECODE_KEY and the caller's key character, so the same source
                // text decodes differently at each position and with each key.
                values[index] = mix(expanded, cursor.index.toLong(), DECODE_KEY, key.code)
                advance(cursor)
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
            }
            // The result is handed back through out[0] instead of a return value, and callers read
            // it from that slot.
            out[0] = String(chars)
        }

        private fun expand(value: Int): Long {
            try {
                // The get and the later put are two separate steps, so two threads that miss at
                // the same time may both resolve the method, and the later put replaces the
                // earlier one.
                var method: Any? = ReflectionCache.methods.get(1949535832)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        TextUtils.getTrimmedLength(""),
                        KeyEvent.getModifierMetaStateMask().toByte() + 17,
                        (TextUtils.indexOf("", '0', 0) + 58395).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1949535832, method)
                }
                // The null receiver means the resolved method must be static. Its boxed result is
                // cast to Long.
                return (method as Method).invoke(null, value) as Long
            } catch (e: Throwable) {
                // A reflective call wraps the target's own exception as its cause. That cause is
                // rethrown when it exists, otherwise the caught throwable itself.
                throw e.cause ?: e
            }
        }

        private fun mix(expanded: Long, index: Long, decodeKey: Long, key: Int): Long {
            try {
                var method: Any? = ReflectionCache.methods.get(293044877)
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = (ReflectionCache.loadClass(
                        ViewConfiguration.getScrollDefaultDelay() shr 16,
                        17 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                        (58394 - Color.alpha(0)).toChar()
                    ) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(293044877, method)
                }
                // This uses the same cache-or-resolve pattern as expand, under its own key, with a
                // four-parameter signature of (long, long, long, int).
                return (method as Method).invoke(null, expanded, index, decodeKey, key) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Moves the cursor on to the next character.
        private fun advance(cursor: DecodeCursor) {
            try {
                // The method is looked up with two Object parameters and gets the same cursor for
                // both. Any change it makes to cursor.index is what moves both decode loops
                // forward.
                var method: Any? = ReflectionCache.methods.get(1108797586)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    method = (ReflectionCache.loadClass(
                        View.MeasureSpec.makeMeasureSpec(0, 0),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 16,
                        (58394 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1108797586, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
