/*
 * Holds one sleep stage over a time interval, with an optional zone offset at each end and record
 * metadata. The companion keeps a table from stage names to codes and its inverse. One name in
 * that table is built at class initialization by decode, which passes each input character through
 * static methods found by reflection and cached by an integer key. equals compares every property.
 */
package o

import java.lang.reflect.Method
import java.time.Instant
import java.time.ZoneOffset

class SleepStageSegment(
    val stage: Int,
    override val startTime: Instant,
    override val startZoneOffset: ZoneOffset?,
    override val endTime: Instant,
    override val endZoneOffset: ZoneOffset?,
    override val metadata: RecordMetadata,
) : IntervalRecord {
    companion object {
        /**
         * Source characters for decode, read from the offset it is given for the requested length.
         */
        private val encodedChars = charArrayOf(
            '\ubd6c',
            '\u6f45',
            '\u1916',
            '\ucbe1',
            '\uf5be',
            '\ua794',
            '\u505b'
        )
        private val encodedKey = 6338464199453638406L
        /**
         * Must stay declared before stageCodes: companion properties initialize in order, so
         * moving it later would put null into the map.
         */
        private val decodedName = decode(36909.toChar(), 7, 0).intern()

        // Stage names mapped to their numeric codes
        @JvmField
        val stageCodes = mapOf(
            "awake" to 1,
            "sleeping" to 2,
            "out_of_bed" to 3,
            "light" to 4,
            "deep" to 5,
            "rem" to 6,
            decodedName to 0
        )

        /**
         * Inverts stageCodes, so stageNames[5] gives "deep"; if two names ever shared a code, the
         * later entry would win.
         */
        @JvmField
        val stageNames = stageCodes.entries.associate { (name, code) -> code to name }

        // Decodes an encoded string from encodedChars through reflectively resolved helper methods
        private fun decode(key: Char, length: Int, offset: Int): String {
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val mixed = invokeStatic(
                    1949535832,
                    "D",
                    arrayOf<Class<*>>(Int::class.java),
                    encodedChars[offset + cursor.index].code
                ) as Long
                // Each value depends on the character, its position, encodedKey and the key
                // argument.
                values[position] = invokeStatic(
                    293044877,
                    "C",
                    arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java),
                    mixed,
                    cursor.index.toLong(),
                    encodedKey,
                    key.code
                ) as Long
                invokeStatic(1108797586, "I", arrayOf<Class<*>>(Any::class.java, Any::class.java), cursor, cursor)
            }
            val chars = CharArray(length)
            // The cursor is reset so the second pass walks the same positions from zero.
            cursor.index = 0
            while (cursor.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each value.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                invokeStatic(1108797586, "I", arrayOf<Class<*>>(Any::class.java, Any::class.java), cursor, cursor)
            }
            return String(chars)
        }

        // Resolves a static method once, caches it and invokes it, rethrowing the underlying cause
        private fun invokeStatic(
            cacheKey: Int,
            name: String,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?,
        ): Any? {
            try {
                // The name and parameter types are used only on a cache miss, so each cacheKey
                // must always stand for the same method.
                var method = ReflectiveCalls.methodCache.get(cacheKey)
                if (method == null) {
                    method = (ReflectiveCalls.loadClass(0, 16, 58394.toChar()) as Class<*>)
                        .getMethod(name, *parameterTypes)
                    ReflectiveCalls.methodCache.put(cacheKey, method)
                }
                // A null receiver means the resolved method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwraps the exception thrown inside the invoked method so callers see it
                // directly; a failure with no cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SleepStageSegment) return false

        if (stage != other.stage) return false
        if (startTime != other.startTime) return false
        if (startZoneOffset != other.startZoneOffset) return false
        if (endTime != other.endTime) return false
        if (endZoneOffset != other.endZoneOffset) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        var result = stage
        result = 31 * result + (startZoneOffset?.hashCode() ?: 0)
        result = 31 * result + endTime.hashCode()
        result = 31 * result + (endZoneOffset?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }
}
