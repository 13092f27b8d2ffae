/*
 * Holds one location sample from a workout track: a seconds offset from the start, latitude,
 * longitude, accuracy, distance and a distance display unit. It renders that sample as text.
 * toString alternates field values with literal fragments that part recovers at runtime from the
 * shared encodedChars table, each fragment picked by a key character, a length and a start offset.
 * decode walks the table with a cursor and reflective helpers resolved through invokeCached. Every
 * call updates the companion's counters, so all instances share that state.
 */
package com.raltabex.dto.workoutdetail

import java.lang.reflect.Method
import o.DecodeCursor
import o.MethodCache

data class LocationCoordinate(
    val secondsOffsetFromStart: Long,
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float,
    val distance: Float,
    val distanceDisplayUnit: String
) {
    override fun toString(): String {
        // The fragment offsets are consecutive, each starting where the previous length ends:
        // 0+42=42, 42+11=53, and so on up to 87+22=109.
        val secondsOffsetFromStart = this.secondsOffsetFromStart
        val latitude = this.latitude
        val longitude = this.longitude
        val accuracy = this.accuracy
        val distance = this.distance
        val distanceDisplayUnit = this.distanceDisplayUnit
        return StringBuilder(part(56582.toChar(), 42, 0)).append(secondsOffsetFromStart)
            .append(part(35654.toChar(), 11, 42)).append(latitude)
            .append(part(0.toChar(), 12, 53)).append(longitude)
            .append(part(1714.toChar(), 11, 65)).append(accuracy)
            .append(part(0.toChar(), 11, 76)).append(distance)
            .append(part(0.toChar(), 22, 87)).append(distanceDisplayUnit)
            .append(part(0.toChar(), 1, 109))
            .toString()
    }

    companion object {
        private var decodeSeed = 0

        private var decodeState = 1

        private var encodedChars = charArrayOf()

        private var seedKey = -8202584371152891559L

        /**
         * Passes decode a one-element array as its out parameter and interns the result, so equal
         * fragments come back as the same String instance.
         */
        private fun part(key: Char, length: Int, offset: Int): String {
            val out = arrayOfNulls<Any>(1)
            decode(key, length, offset, out)
            return (out[0] as String).intern()
        }

        // Restores an obfuscated string from encodedChars through reflectively loaded helpers.
        private fun decode(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            // In the first pass, each index reads one encoded char. Two cached reflective calls
            // turn that char, the index, seedKey and key into a long. A third call is the only
            // thing that moves cursor.index forward.
            while (cursor.index < length) {
                val step = decodeSeed + 77
                decodeState = step % 128
                val position = cursor.index
                val encoded = if (step % 2 != 0) {
                    encodedChars[offset + cursor.index]
                } else {
                    encodedChars[offset % cursor.index]
                }
                val widened = invokeCached(1949535832, arrayOf<Class<*>>(Int::class.java), encoded.code) as Long
                values[position] = invokeCached(
                    293044877,
                    arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java),
                    widened, cursor.index.toLong(), seedKey, key.code
                ) as Long
                invokeCached(1108797586, arrayOf<Class<*>>(Any::class.java, Any::class.java), cursor, cursor)
            }
            // The second pass narrows each long to Int and then to Char, so only the low 16 bits
            // of each value reach the output.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val step = decodeSeed + 75
                decodeState = step % 128
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                invokeCached(1108797586, arrayOf<Class<*>>(Any::class.java, Any::class.java), cursor, cursor)
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                decodeState = (decodeSeed + 61) % 128
            }
            val decoded = String(chars)
            // Folds the last step state back into decodeSeed, so the next call starts from a
            // different step value.
            decodeSeed = (decodeState + 125) % 128
            out[0] = decoded
        }

        private fun invokeCached(key: Int, parameterTypes: Array<Class<*>>, vararg args: Any): Any? {
            try {
                // Looks up the Method by its integer key. On a miss, it loads the helper class,
                // resolves the method once and stores it for later calls.
                var method = MethodCache.methods[key]
                if (method == null) {
                    method = (MethodCache.loadClass(0, 16, 58394.toChar()) as Class<*>)
                        .getMethod("", *parameterTypes)
                    MethodCache.methods[key] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Rethrows the underlying cause when there is one, so callers see the helper's own
                // exception rather than the reflective wrapper.
                throw e.cause ?: e
            }
        }
    }
}
