/*
 * Declares a pull-style reader over a stream of JSON tokens: callers peek at the next Token, then
 * consume it with the matching next, begin or end call, or skip it.
 */
package app

import java.io.Closeable
import java.io.IOException

interface JsonStreamReader: Closeable {

    fun rewind()
    @Throws(IOException::class)
    fun hasNext(): Boolean

    @Throws(IOException::class)
    fun nextInt(): Int

    @Throws(IOException::class)
    fun nextLong(): Long

    @Throws(IOException::class)
    fun nextDouble(): Double

    @Throws(IOException::class)
    fun nextBoolean(): Boolean

    fun nextList(): List<Any>?

    @Throws(IOException::class)
    fun nextString(): String?

    @Throws(IOException::class)
    fun nextNull(): Void?

    @Throws(IOException::class)
    fun nextValueString(): String

    @Throws(IOException::class)
    fun nextName(): JsonName?

    @Throws(IOException::class)
    fun peek(): Token

    @Throws(IOException::class)
    fun skipValue()

    /**
     * The begin and end calls return a JsonStreamReader, so they can be chained.
     */
    @Throws(IOException::class)
    fun beginObject():JsonStreamReader
    @Throws(IOException::class)
    fun endObject():JsonStreamReader

    @Throws(IOException::class)
    fun beginArray():JsonStreamReader
    @Throws(IOException::class)
    fun endArray():JsonStreamReader

    @Throws(IOException::class)
    fun selectName(options: List<String>): Int

    enum class Token {
        BEGIN_ARRAY,
        END_ARRAY,
        BEGIN_OBJECT,
        END_OBJECT,
        NAME,
        STRING,
        NUMBER,
        /**
         * NUMBER and LONG are separate tokens, so a peek can tell the two numeric kinds apart.
         */
        LONG,
        BOOLEAN,
        NULL,
        END_DOCUMENT,
    }
}
