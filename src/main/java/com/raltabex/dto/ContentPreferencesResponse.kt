/*
 * Holds one text value with value-based equality and hashing, and renders it in toString between a
 * prefix and a suffix that are rebuilt on every call by the companion's decodeString. decodeString
 * turns the shared encodedChars table into a working table. It then gets one integer from
 * decodeKey and maps each input unit through that table in reverse order, subtracting the integer.
 * The helper methods z, A and B are found by reflection once and kept in
 * ReflectionCache.methodCache under fixed keys. The step counters are companion state, so calls on
 * any instance move them.
 */
package com.raltabex.dto

import android.graphics.Color
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import o.DecodeProgress
import o.ReflectionCache

data class ContentPreferencesResponse(val text: String) {
    override fun toString(): String {
        val zero = 2 % 2
        val text = this.text
        val prefixBytes = byteArrayOf(-113, -124, -114, -123, -124, -115, -123, -118, -125, -126, -116, -118, -123,
                -117, -118, -123, -119, -125, -123, -121, -123, -120, -123, -121, -122, -124, -125, -123, -124, -125,
                -126, -127)
        // Color.red(0) is 0, so the offset is 127; the byte path adds it to each byte to get a
        // table index.
        val prefixOffset = 127 - Color.red(0)
        val prefixResult = arrayOfNulls<Any>(1)
        // decodeString reports through the one-slot array instead of a return value, so result[0]
        // must be filled before the cast below, which fails on null.
        decodeString(null, prefixBytes, prefixOffset, null, prefixResult)
        // intern makes every call share one instance of the equal prefix string instead of keeping
        // a fresh copy.
        val prefix = (prefixResult[0] as String).intern()
        val builder = StringBuilder(prefix).append(text)
        val suffixBytes = byteArrayOf(-112)
        // convertQuartSecToDecDegrees(0) is 0.0, so the sign expression gives 0 and suffixOffset
        // is 127, the same offset the prefix uses.
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val suffixOffset = 127 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
        val suffixResult = arrayOfNulls<Any>(1)
        decodeString(null, suffixBytes, suffixOffset, null, suffixResult)
        val result = builder.append((suffixResult[0] as String).intern()).toString()
        // Taking the value modulo 128 keeps the shared counters within 0..127.
        val step = stepCounterA + 9
        stepCounterB = step % 128
        if (step % 2 != 0) {
            val crash = 63 / 0
        }
        return result
    }

    /**
     * The hash comes from text alone, which matches equals comparing only text; the counter update
     * is a side effect shared across all instances.
     */
    override fun hashCode(): Int {
        val zero = 2 % 2
        val step = stepCounterA + 65
        stepCounterB = step % 128
        val parity = step % 2
        val hashCode = text.hashCode()
        if (parity != 0) {
            val crash = 30 / 0
        }
        return hashCode
    }

    /**
     * Identity is checked first, then any other type, including null, is unequal; otherwise the
     * result is plain string equality of text.
     */
    override fun equals(other: Any?): Boolean {
        val zero = 2 % 2
        val step = stepCounterB + 33
        stepCounterA = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        if (this === other) {
            return true
        }
        if (other !is ContentPreferencesResponse) {
            return false
        }
        if (text != other.text) {
            val mismatchStep = stepCounterA + 29
            stepCounterB = mismatchStep % 128
            val mismatchParity = mismatchStep % 2
            return false
        }
        return true
    }

    companion object {
        // Counters driving the parity checks in the decoder.
        private var decodeCounterA: Int = 0

        private var decodeCounterB: Int = 1

        // Counters driving the parity checks in the members above.
        private var stepCounterA: Int = 1

        private var stepCounterB: Int = 0

        /**
         * This is the sixteen-entry source of the working table. decodeString copies it into a
         * local and never reassigns this field, so the table is rebuilt on every call.
         */
        private var encodedChars: CharArray? = charArrayOf('\u1888', '\u18e4', '\u18e5', '\u18ff', '\u18ee',
                '\u189b', '\u18f9', '\u18ed', '\u18e8', '\u18f8', '\u1899', '\u18fb', '\u18a3', '\u18f3', '\u18b6',
                '\u18a2')

        /**
         * altMode starts true and nothing here changes it, so decodeString always takes the byte
         * path; plainMode matters only when altMode is false.
         */
        private var altMode: Boolean = true

        /**
         * This value is passed to method A, whose integer result is subtracted from every table
         * char that is looked up.
         */
        private var decodeKey: Int = 42539339

        private var plainMode: Boolean = true

        // Decodes an encoded string from chars, bytes or ints and stores it in result[0].
        private fun decodeString(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?,
                result: Array<Any?>) {
            // Only one of chars, bytes or ints is read, chosen by altMode and plainMode, and the
            // !! on that one throws if the caller passed null for it.
            val zero = 2 % 2
            val progress = DecodeProgress()
            var table: CharArray? = encodedChars
            if (table != null) {
                val length = table.size
                val decodedTable = CharArray(length)
                // Each encoded char goes through z one at a time into a fresh array, so a failure
                // partway leaves encodedChars unchanged.
                for (index in 0 until length) {
                    val c = table[index]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // A null from the cache means z has not been resolved yet; it is then
                        // loaded and stored under the same key, so later chars skip the reflective
                        // lookup.
                        var method: Any? = ReflectionCache.methodCache.get(1951144546)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L) + 1,
                                    16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                    (58394 - Color.red(0)).toChar()) as Class<*>)
                                    .getMethod("z", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1951144546, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so rethrowing the cause surfaces the original
                        // exception, with the wrapper as the fallback.
                        throw e.cause ?: e
                    }
                    decodedTable[index] = charValue
                }
                table = decodedTable
            }
            val key = decodeKey
            val intValue: Int
            try {
                val args = arrayOf<Any?>(key)
                var method: Any? = ReflectionCache.methodCache.get(1949446459)
                if (method == null) {
                    val offsetBefore = TextUtils.getOffsetBefore("", 0)
                    val minVolume = AudioTrack.getMinVolume()
                    method = (ReflectionCache.loadClass(offsetBefore,
                            16 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            ((ViewConfiguration.getTouchSlop() shr 8) + 58394).toChar()) as Class<*>)
                            .getMethod("A", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1949446459, method)
                }
                // intValue is computed once per call and used as the same subtrahend for every
                // output char.
                intValue = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (!altMode) {
                if (plainMode) {
                    val step = decodeCounterA + 79
                    decodeCounterB = step % 128
                    val parity = step % 2
                    progress.length = chars!!.size
                    val decoded = CharArray(progress.length)
                    progress.index = 0
                    while (progress.index < progress.length) {
                        // Output is filled from the back: position i takes input element
                        // length-1-i, so an input [a, b, c] yields the mapping of c, then b, then
                        // a. The input unit minus offset selects the table char.
                        decoded[progress.index] = (table!![chars[progress.length - 1 - progress.index].code
                                - offset].code - intValue).toChar()
                        try {
                            // The loop body never increments progress.index itself; B receives
                            // progress and is the only call here that can move it.
                            val args = arrayOf<Any?>(progress, progress)
                            var method: Any? = ReflectionCache.methodCache.get(1773517707)
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val degrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                method = (ReflectionCache.loadClass((if (scrollFriction > 0.0f) 1
                                        else if (scrollFriction == 0.0f) 0 else -1) - 1,
                                        16 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                        (58394 - (if (degrees1 > 0.0) 1 else if (degrees1 == 0.0) 0 else -1))
                                                .toChar()) as Class<*>)
                                        .getMethod("B", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(1773517707, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    result[0] = String(decoded)
                    return
                }
                progress.length = ints!!.size
                val decoded = CharArray(progress.length)
                progress.index = 0
                while (progress.index < progress.length) {
                    decoded[progress.index] = (table!![ints[progress.length - 1 - progress.index] - offset].code
                            - intValue).toChar()
                    // This path advances its own index instead of going through B.
                    progress.index++
                }
                result[0] = String(decoded)
                return
            }
            val step = decodeCounterA + 55
            decodeCounterB = step % 128
            val decoded: CharArray
            if (step % 2 == 0) {
                progress.length = bytes!!.size
                decoded = CharArray(progress.length)
                progress.index = 1
            } else {
                progress.length = bytes!!.size
                decoded = CharArray(progress.length)
                progress.index = 0
            }
            while (progress.index < progress.length) {
                val loopStep = decodeCounterB + 3
                decodeCounterA = loopStep % 128
                val loopParity = loopStep % 2
                // This uses the same reversed mapping as the char path, but adds the offset to the
                // byte: a byte b selects table[b + offset].
                decoded[progress.index] = (table!![bytes!![progress.length - 1 - progress.index] + offset].code
                        - intValue).toChar()
                try {
                    // As on the char path, progress.index moves only through B.
                    val args = arrayOf<Any?>(progress, progress)
                    var method: Any? = ReflectionCache.methodCache.get(1773517707)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L),
                                16 - ExpandableListView.getPackedPositionType(0L),
                                (ExpandableListView.getPackedPositionGroup(0L) + 58394).toChar()) as Class<*>)
                                .getMethod("B", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1773517707, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val endStep = decodeCounterB + 75
                decodeCounterA = endStep % 128
                val endParity = endStep % 2
            }
            // The caller reads the decoded text from result[0].
            result[0] = String(decoded)
        }
    }
}
