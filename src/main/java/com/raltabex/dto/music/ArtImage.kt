/*
 * Holds an image location and renders it as text by wrapping it between two strings decoded at
 * runtime from charTable. Decoding passes each table entry through two static helpers looked up by
 * reflection, while a third helper advances a shared cursor. Resolved Method objects are kept in a
 * shared cache under an integer key, so only the first call for each key pays for the lookup.
 */
package com.raltabex.dto.music

import java.lang.reflect.Method

import o.DecodeCursor
import o.ReflectiveLoader

data class ArtImage(val location: String) {
    override fun toString(): String {
        // The two pieces come from separate slices of the 19-entry charTable: 18 entries from
        // offset 0, then the single last entry at offset 18.
        return decodeString(0.toChar(), 18, 0).intern() +
                location +
                decodeString(35915.toChar(), 1, 18).intern()
    }

    companion object {
        private val decodeKey: Long = 6500877443099781632L
        private val charTable = charArrayOf(
            '\u2D75', '\uEA72', '\uA328', '\u78E1', '\u3189', '\uC951', '\u866B', '\u5F3D', '\u14BC',
            '\u2D8C', '\uE553', '\uA26B', '\u7B25', '\u30E4', '\uC985', '\u8157', '\u5E1A', '\u177D',
            '\uA156')

        // Decodes `length` chars of charTable starting at `offset` through reflectively loaded helpers.
        private fun decodeString(key: Char, length: Int, offset: Int): String {
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = charTable[offset + cursor.index]
                val mixed = invokeCached(
                    1949535832, "D",
                    arrayOf(Int::class.java),
                    arrayOf(encoded.code)
                ) as Long
                values[position] = invokeCached(
                    293044877, "C",
                    arrayOf(Long::class.java, Long::class.java, Long::class.java, Int::class.java),
                    arrayOf(mixed, cursor.index.toLong(), decodeKey, key.code)
                ) as Long
                invokeCached(1108797586, "I", arrayOf(Any::class.java, Any::class.java), arrayOf(cursor, cursor))
            }
            // The second pass keeps the low 16 bits of each decoded Long as one char.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                invokeCached(1108797586, "I", arrayOf(Any::class.java, Any::class.java), arrayOf(cursor, cursor))
            }
            return String(chars)
        }

        // Looks up (and caches) a static helper method and invokes it, rethrowing the underlying cause.
        private fun invokeCached(
            cacheKey: Int,
            name: String,
            parameterTypes: Array<Class<*>>,
            args: Array<Any?>
        ): Any? {
            try {
                var method = ReflectiveLoader.methodCache.get(cacheKey)
                // On a cache miss the helper class is loaded and the method is stored under
                // cacheKey.
                if (method == null) {
                    method = (ReflectiveLoader.loadClass(0, 16, 58394.toChar()) as Class<*>)
                        .getMethod(name, *parameterTypes)
                    ReflectiveLoader.methodCache.put(cacheKey, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a helper's own exception in InvocationTargetException, so its
                // cause is rethrown, and errors without a cause propagate unchanged.
                throw e.cause ?: e
            }
        }
    }
}
