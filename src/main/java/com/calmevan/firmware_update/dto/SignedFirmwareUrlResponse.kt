/*
 * Keeps one URL string as a value whose equality and hash depend only on that string. toString
 * decodes a prefix and a suffix through the companion's decode and places the URL between them.
 * decode reports its result through a one-element array, then maps each input element, in reverse
 * order, through a key table and a shift that it first passes through reflectively loaded methods.
 * Each reflective method is looked up in ReflectionCache.methodCache by an integer key and stored
 * there on first use, and every reflective call is wrapped by unwrapping so the cause of a failure
 * is thrown instead of its wrapper.
 */
package com.calmevan.firmware_update.dto

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CharCursor as ParameterHandlerFieldMap
import o.ReflectionCache
import java.lang.reflect.Method
import kotlin.math.sign

data class SignedFirmwareUrlResponse(val url: String) {

    override fun toString(): String {
        val url = this.url
        val prefix = arrayOfNulls<Any>(1)
        decode(null, byteArrayOf(), (ViewConfiguration.getFadingEdgeLength() shr 16) + 127, null, prefix)
        // The cast holds because every return path of decode writes a String into out[0], and
        // intern returns the canonical instance of the decoded text.
        val builder = StringBuilder((prefix[0] as String).intern()).append(url)
        val suffix = arrayOfNulls<Any>(1)
        decode(null, byteArrayOf(-107), TextUtils.lastIndexOf("", '0', 0, 0) + 128, null, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Hash and equals both use only url, so equal objects always share a hash code.
     */
    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is SignedFirmwareUrlResponse -> false
            url != other.url -> false
            else -> true
        }
    }

    companion object {
        /**
         * decode passes these through reflective transforms on every call rather than using them
         * directly.
         */
        private val keyTable = charArrayOf()
        private val decodeFromBytes = true
        private val decodeFromChars = true
        private val keyShift = 42539321

        // Decodes an obfuscated string into out[0]. The key table and shift are first run through
        // reflectively loaded transforms; the cursor is advanced reflectively in two of the branches.
        private fun decode(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            // Carries the loop length and position so the reflective advance call can read and
            // update them.
            val cursor = ParameterHandlerFieldMap()
            var table = keyTable
            val transformedTable = CharArray(table.size)
            // Builds a fresh transformed copy so keyTable itself is never modified.
            for (position in table.indices) {
                val c = table[position]
                transformedTable[position] = unwrapping {
                    var method: Any? = ReflectionCache.methodCache.get(1951144546)
                    // A cache miss loads the class, finds the method and stores it under the same
                    // key, so later calls skip the lookup.
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (Process.getThreadPriority(0) + 20) shr 6,
                            16 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (58394 - KeyEvent.getDeadChar(0, 0)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1951144546, method)
                    }
                    (method as Method).invoke(null, c.code) as Char
                }
            }
            table = transformedTable

            // The shift is subtracted from each table char code in every branch below.
            val shift = unwrapping {
                var method: Any? = ReflectionCache.methodCache.get(1949446459)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        ViewConfiguration.getJumpTapTimeout() shr 16,
                        TextUtils.indexOf("", '0', 0, 0) + 17,
                        (58393 - Process.getGidForName("")).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1949446459, method)
                }
                (method as Method).invoke(null, keyShift) as Int
            }

            // Both flags are true, so the byte branch at the end is the one that runs.
            if (!decodeFromBytes) {
                if (decodeFromChars) {
                    cursor.length = chars!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        // Reads chars from the end, so for three chars result[0] comes from
                        // chars[2], and here the offset is subtracted from the char code.
                        result[cursor.index] =
                            (table[chars[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                        unwrapping {
                            var method: Any? = ReflectionCache.methodCache.get(1773517707)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    View.getDefaultSize(0, 0),
                                    ExpandableListView.getPackedPositionForGroup(0).sign + 16,
                                    (58395 - ViewConfiguration.getZoomControlsTimeout().sign).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(1773517707, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        }
                    }
                    out[0] = String(result)
                    return
                }
                cursor.length = ints!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Same reverse mapping as the char branch, but the index is advanced directly
                    // instead of reflectively.
                    result[cursor.index] = (table[ints[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                    cursor.index++
                }
                out[0] = String(result)
                return
            }

            cursor.length = bytes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // Bytes are signed and the offset is added, so a byte of -5 with an offset of 127
                // reads table index 122, and the last byte becomes the first output char.
                result[cursor.index] = (table[bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                unwrapping {
                    var method: Any? = ReflectionCache.methodCache.get(1773517707)
                    if (method == null) {
                        val first = -1 - TextUtils.indexOf("", '0', 0, 0)
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(
                            first,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 15,
                            (58394 - Drawable.resolveOpacity(0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1773517707, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                }
            }
            out[0] = String(result)
        }

        // Rethrows the underlying cause of a failed reflective call
        private inline fun <T> unwrapping(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                // Falls back to the caught throwable itself when it has no cause.
                throw e.cause ?: e
            }
        }
    }
}
