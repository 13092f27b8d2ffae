/*
 * Holds the outcome of a call to an external service, with a success flag and an optional service
 * name, and builds its text form from pieces recovered at run time. The companion keeps a table of
 * encoded characters. decodeString turns a slice of that table into a String: it maps every
 * character through a method loaded by reflection, combines each character with the previous
 * result according to a per-position flag, and then optionally rotates, reverses and shifts the
 * slice. toString makes three such calls and joins the results around the two properties. The four
 * ring counters are shared mutable state that these calls update modulo 128.
 */
package com.raltabex.dto

import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecodeCursor
import o.ReflectionCache

/**
 * equals, hashCode and copy come from both constructor properties, but toString is overridden
 * below, so the generated text form is not used.
 */
data class ExternalServiceSuccessResponse (val success : Boolean, val externalServiceName : String?) {
    companion object {
        /**
         * Every decodeString call reads this table of 62 characters. toString takes the slices 0
         * to 39, 39 to 61 and 61 to 62, so the three calls together cover the whole table.
         */
        @JvmStatic
        private val encodedChars = charArrayOf('\u099e', '\u09d8', '\u09f3', '\u09ec', '\u09e4', '\u09e3',
            '\u09ec', '\u09f4', '\u09cd', '\u09c6', '\u09ec', '\u09f0', '\u09ee', '\u09ef', '\u09f1', '\u09ec',
            '\u09db', '\u09e2', '\u09f3', '\u09ec', '\u09e4', '\u09e3', '\u09ec', '\u09e4', '\u09dc', '\u09e4',
            '\u09e6', '\u09ef', '\u09f4', '\u09eb', '\u09dc', '\u09df', '\u09e6', '\u09e7', '\u09f0', '\u09eb',
            '\u09ec', '\u09f6', '\u09de', '\u0907', '\u0888', '\u0978', '\u097a', '\u0885', '\u0887', '\u0890',
            '\u0895', '\u088c', '\u097d', '\u0880', '\u0887', '\u0888', '\u0891', '\u088c', '\u088d', '\u0897',
            '\u088f', '\u0963', '\u0947', '\u0955', '\u0972', '\u0994')
        /**
         * Each update writes (other counter + constant) % 128, so the counters stay in 0..127.
         * decodeString reads only the parity of the updated values, which chooses whether a loop
         * starts at position 0 or 1. In toString, ringIndexC is assigned from ringIndexD.
         */
        @JvmStatic
        private var ringIndexA : Int = 0
        @JvmStatic
        private var ringIndexB : Int = 1
        @JvmStatic
        private var ringIndexC : Int = 1
        @JvmStatic
        private var ringIndexD : Int = 0

        // Rethrows the cause of a reflective failure when there is one.
        private inline fun <R> unwrapping(block: () -> R): R =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke reports an exception thrown by the target inside an
                // InvocationTargetException, so the callers see the original exception instead of
                // the wrapper.
                throw e.cause ?: e
            }

        /**
         * NaN fails both comparisons and yields -1. For example, signOf(0.0f) is 0.
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // Decodes a slice of encodedChars through the reflective helpers; params are offset, length, shift, rotation.
        private fun decodeString(flags: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            val startCounter = ringIndexB + 35
            ringIndexA = startCounter % 128
            val mapped = CharArray(source.size)
            // The whole table is mapped on each call, not just the requested slice, so the work is
            // always 62 reflective calls plus the slice itself.
            for (index in source.indices) {
                val counter = ringIndexB + 27
                ringIndexA = counter % 128
                val c = source[index]
                mapped[index] = unwrapping {
                    // The cache key is fixed, so only the first call loads the class and resolves
                    // r(int). Later calls reuse the cached Method. Because invoke gets a null
                    // receiver, r must be a static method.
                    var method: Any? = ReflectionCache.methodCache.get(1950906218)
                    if (method == null) {
                        val defaultSize = View.getDefaultSize(0, 0)
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.loadClass(defaultSize,
                            globalActionKeyTimeout.compareTo(0L) + 15,
                            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 58394).toChar()) as Class<*>)
                            .getMethod("r", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1950906218, method)
                    }
                    (method as Method).invoke(null, c.code) as Char
                }
            }
            source = mapped

            var result = CharArray(length)
            // If offset + length exceeds the table size, or either value is negative, this throws
            // IndexOutOfBoundsException.
            System.arraycopy(source, offset, result, 0, length)
            if (flags != null) {
                val counter = ringIndexB + 105
                ringIndexA = counter % 128
                val decoded = CharArray(length)
                cursor.position = if (counter % 2 != 0) 1 else 0
                var previous = '\u0000'
                while (cursor.position < length) {
                    if (flags[cursor.position].toInt() == 1) {
                        val index = cursor.position
                        val current = result[cursor.position]
                        decoded[index] = unwrapping {
                            var method: Any? = ReflectionCache.methodCache.get(-939239366)
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val maxVolume = AudioTrack.getMaxVolume()
                                val pointLength = PointF.length(0.0f, 0.0f)
                                method = (ReflectionCache.loadClass(signOf(complexToFloat),
                                    17 - signOf(maxVolume),
                                    (signOf(pointLength) + 58394).toChar()) as Class<*>)
                                    .getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-939239366, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    } else {
                        val index = cursor.position
                        val current = result[cursor.position]
                        decoded[index] = unwrapping {
                            var method: Any? = ReflectionCache.methodCache.get(1723271677)
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                method = (ReflectionCache.loadClass(zoomControlsTimeout.compareTo(0L) - 1,
                                    elapsedRealtime.compareTo(0L) + 15,
                                    (58394 - KeyEvent.getDeadChar(0, 0)).toChar()) as Class<*>)
                                    .getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1723271677, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    }
                    // Each position depends on the output of the position before it, not on its
                    // input, so the loop cannot be reordered or split.
                    previous = decoded[cursor.position]
                    // Nothing else in this loop changes cursor.position, so the loop depends on
                    // p(cursor, cursor) to advance it.
                    unwrapping {
                        var method: Any? = ReflectionCache.methodCache.get(-1367509575)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionCache.loadClass(packedPositionForGroup.compareTo(0L),
                                TextUtils.indexOf("", '0') + 17,
                                (ExpandableListView.getPackedPositionType(0L) + 58394).toChar()) as Class<*>)
                                .getMethod("p", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    }
                    // This writes ringIndexB once per character, so the parity checks in later
                    // calls depend on how many characters were decoded before.
                    val nextCounter = ringIndexA + 35
                    ringIndexB = nextCounter % 128
                }
                result = decoded
            }
            // This performs a left rotation: result[j] becomes copy[(j + rotation) % length]. For
            // the separator call, length is 22 and rotation is 20, so split is 2, result[0] takes
            // copy[20] and result[2] takes copy[0]. A rotation larger than length makes split
            // negative, and arraycopy then throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reversing happens after the rotation, and the order matters. For the separator,
            // rotating left by 20 and then reversing gives a different string than reversing
            // first.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    reversed[cursor.position] = result[length - cursor.position - 1]
                    cursor.position++
                }
                val counter = ringIndexB + 11
                ringIndexA = counter % 128
                result = reversed
            }
            // This subtracts params[2] from the char code, for example 161 in the separator call.
            // Kotlin's Char minus Int wraps within 16 bits. When the counter is even, position 0
            // is left unshifted.
            if (shift > 0) {
                val counter = ringIndexA + 35
                ringIndexB = counter % 128
                cursor.position = if (counter % 2 == 0) 1 else 0
                while (cursor.position < length) {
                    result[cursor.position] = result[cursor.position] - params[2]
                    cursor.position++
                }
            }
            // The result is returned through out[0]. Callers pass a one-element array and cast the
            // element to String.
            out[0] = String(result)
        }
    }

    /**
     * Reverse and flags apply to all three calls, while rotation and shift apply only to the
     * separator call. Each flag array is exactly as long as its slice: 39, 22 and 1.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeString(byteArrayOf(1, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 1, 1, 1, 1, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1,
            0, 1, 0, 1, 1, 1, 0, 1, 1, 0, 1), true, intArrayOf(0, 39, 0, 0), prefix)
        // interning makes repeated toString calls share one String instance for each piece.
        val builder = StringBuilder((prefix[0] as String).intern()).append(success)
        val separator = arrayOfNulls<Any>(1)
        decodeString(byteArrayOf(0, 0, 1, 1, 0, 0, 1, 0, 1, 0, 1, 1, 1, 0, 1, 1, 0, 1, 1, 0, 1, 0), true,
            intArrayOf(39, 22, 161, 20), separator)
        // When externalServiceName is null, StringBuilder.append appends the four characters
        // "null".
        builder.append((separator[0] as String).intern()).append(externalServiceName)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(byteArrayOf(1), false, intArrayOf(61, 1, 0, 0), suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        // This counter update does not change the returned text.
        val counter = ringIndexD + 125
        ringIndexC = counter % 128
        return result
    }
}
