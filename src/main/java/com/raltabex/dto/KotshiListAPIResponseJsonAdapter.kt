/*
 * Converts ListAPIResponse values to and from JSON objects holding six scalar fields plus a list
 * field, with Moshi doing the streaming and the list's element type supplied at construction. The
 * companion builds every property name and error fragment at runtime through two char decoders,
 * and both send their arithmetic through reflectively resolved static methods kept in MethodCache.
 * fromJson walks the object once, records which scalars were present, and then fills the gaps from
 * the data class defaults. toJson writes the names in the same order as the reader's option table.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type

import com.squareup.moshi.Moshi as AdapterRegistry
import o.BlockCipherCursor
import com.squareup.moshi.JsonReader as JsonStreamReader
import com.squareup.moshi.JsonWriter as JsonStreamWriter
import o.MethodCache
import common.NamedAdapter
import o.StreamCipherCursor
import com.squareup.moshi.Types as TypeFactory
import com.squareup.moshi.JsonAdapter as ValueAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissingError

class KotshiListAPIResponseJsonAdapter<T>(
    registry: AdapterRegistry,
    types: Array<Type>
) : NamedAdapter<ListAPIResponse<T>>(decodeBlock(34, charArrayOf()).intern()) {
    companion object {
        // 0xa7e28a0774bf3a2a as a signed long
        private const val KEY_MASK = -0x581d75f88b40c5d6L
        private val blockKey0 = '\uc60f'
        private val blockKey1 = '\u025c'
        private val blockKey2 = '\u696a'
        private val blockKey3 = '\ub73a'
        private val encodedChars = charArrayOf()
        private val streamSeed = -2957301790129989900L

        // Looks up a cached reflective method and invokes it, rethrowing the underlying cause.
        private fun invokeCached(key: Int, parameterTypes: Array<out Class<*>>, vararg args: Any?): Any? {
            try {
                var method = MethodCache.methods[key]
                if (method == null) {
                    method = (MethodCache.loadClass(0, 16, 58394.toChar()) as Class<*>).getMethod("", *parameterTypes)
                    MethodCache.methods[key] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes a string from encodedChars, one char at a time starting at offset.
        private fun decodeStream(length: Int, key: Char, offset: Int): String {
            val cursor = StreamCipherCursor()
            val decoded = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val position = cursor.position
                val encoded = encodedChars[offset + cursor.position]
                // Each char is widened to a Long, then mixed with its position, streamSeed and
                // key, so the same encoded char decodes differently at different positions.
                val expanded = invokeCached(1949535832, arrayOf(Int::class.java), encoded.code) as Long
                decoded[position] = invokeCached(
                    293044877,
                    arrayOf(Long::class.java, Long::class.java, Long::class.java, Int::class.java),
                    expanded, cursor.position.toLong(), streamSeed, key.code
                ) as Long
                // Nothing else in this loop changes cursor.position, so the loop ends only if this
                // call moves it forward.
                invokeCached(1108797586, arrayOf(Any::class.java, Any::class.java), cursor, cursor)
            }
            val chars = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                chars[cursor.position] = decoded[cursor.position].toInt().toChar()
                invokeCached(1108797586, arrayOf(Any::class.java, Any::class.java), cursor, cursor)
            }
            return String(chars)
        }

        // Decodes a string from pairs of chars, 16 rounds per pair.
        private fun decodeBlock(length: Int, encoded: CharArray): String {
            val cursor = BlockCipherCursor()
            val decoded = CharArray(encoded.size)
            cursor.offset = 0
            val block = CharArray(2)
            while (cursor.offset < encoded.size) {
                block[0] = encoded[cursor.offset]
                block[1] = encoded[cursor.offset + 1]
                var sum = 58224
                // Each round updates both halves in turn, and each half's new value depends on the
                // other half's current one. sum starts at 58224 and drops by 40503 per round,
                // which gives 16 distinct round constants.
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (blockKey0.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val newRight = invokeCached(
                        1975772193,
                        arrayOf(Int::class.java, Int::class.java, Int::class.java, Int::class.java),
                        right.code, mixedLeft, left.code ushr 5, blockKey1.code
                    ) as Char
                    block[1] = newRight
                    val oldLeft = block[0]
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (blockKey2.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    block[0] = invokeCached(
                        1975772193,
                        arrayOf(Int::class.java, Int::class.java, Int::class.java, Int::class.java),
                        oldLeft.code, mixedRight, newRight.code ushr 5, blockKey3.code
                    ) as Char
                    sum -= 40503
                }
                decoded[cursor.offset] = block[0]
                decoded[cursor.offset + 1] = block[1]
                // Like the stream decoder, this loop depends on this call to advance cursor.offset
                // past the pair it just wrote.
                invokeCached(-1608582974, arrayOf(Any::class.java, Any::class.java), cursor, cursor)
            }
            return String(decoded, 0, length)
        }
    }

    /**
     * This is the adapter for List of types[0], so types must hold at least one element. The
     * decoded string is passed as the field name Moshi uses when reporting adapter errors.
     */
    private val dataAdapter: ValueAdapter<List<T>> = registry.adapter(
        TypeFactory.newParameterizedType(List::class.java, types[0]),
        emptySet(),
        decodeBlock(4, charArrayOf()).intern()
    )

    /**
     * selectName returns the index of a match in this table, so its order must match both the when
     * branches in fromJson and the write order in toJson.
     */
    private val options: JsonStreamReader.Options =
        JsonStreamReader.Options.of(
            decodeStream(5, 0.toChar(), 0).intern(),
            decodeStream(5, 0.toChar(), 5).intern(),
            decodeStream(13, 1433.toChar(), 10).intern(),
            decodeStream(9, 51305.toChar(), 23).intern(),
            decodeStream(5, 41826.toChar(), 32).intern(),
            decodeBlock(4, charArrayOf()).intern(),
            decodeBlock(4, charArrayOf()).intern()
        )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonStreamReader): ListAPIResponse<T>? {
        if (reader.peek() === JsonStreamReader.Token.NULL) {
            return reader.nextNull() as ListAPIResponse<T>?
        }
        reader.beginObject()
        var count = 0
        var countSet = false
        var total = 0
        var totalSet = false
        var showPrevious = false
        var showPreviousSet = false
        var showNext = false
        var showNextSet = false
        var limit = 0
        var limitSet = false
        var page = 0
        var pageSet = false
        var data: List<T>? = null
        while (reader.hasNext()) { when (reader.selectName(options)) {
            // A JSON null for a scalar is skipped and its flag stays false, so the default is
            // kept. If a name repeats, the last value wins.
            0 -> if (reader.peek() === JsonStreamReader.Token.NULL) reader.skipValue() else { count = reader.nextInt(); countSet = true }
            1 -> if (reader.peek() === JsonStreamReader.Token.NULL) reader.skipValue() else { total = reader.nextInt(); totalSet = true }
            2 -> if (reader.peek() === JsonStreamReader.Token.NULL) reader.skipValue() else { showPrevious = reader.nextBoolean(); showPreviousSet = true }
            3 -> if (reader.peek() === JsonStreamReader.Token.NULL) reader.skipValue() else { showNext = reader.nextBoolean(); showNextSet = true }
            4 -> if (reader.peek() === JsonStreamReader.Token.NULL) reader.skipValue() else { limit = reader.nextInt(); limitSet = true }
            5 -> if (reader.peek() === JsonStreamReader.Token.NULL) reader.skipValue() else { page = reader.nextInt(); pageSet = true }
            // This is the only required field. If it is absent, or the list adapter returns null,
            // the error below is thrown.
            6 -> data = this.dataAdapter.fromJson(reader)
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
        }
        }
        reader.endObject()

        var errorBuilder: StringBuilder? = null
        if (data == null) {
            errorBuilder = errorBuilder.appendMissingError(decodeBlock(4, charArrayOf()).intern())
        }
        if (errorBuilder == null) {
            // Building with only data first gives the data class defaults. copy then replaces just
            // the fields that were actually read. For example, if only the index-4 name and the
            // list were present, limit takes the read value and the other five scalars keep their
            // defaults.
            val response = ListAPIResponse<T>(data = data!!)
            return response.copy(
                count = if (countSet) count else response.count,
                total = if (totalSet) total else response.total,
                showPrevious = if (showPreviousSet) showPrevious else response.showPrevious,
                showNext = if (showNextSet) showNext else response.showNext,
                limit = if (limitSet) limit else response.limit,
                page = if (pageSet) page else response.page
            )
        }
        // The message combines the missing-field text, a decoded fragment, and the reader's path
        // after endObject, then closes with a parenthesis.
        throw JsonDataException(
            errorBuilder.append(decodeStream(10, 0.toChar(), 37).intern())
                .append(reader.currentPath())
                .append(')')
                .toString()
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonStreamWriter, value: ListAPIResponse<T>?) {
        // A null value is written as JSON null rather than as an empty object.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name(decodeStream(5, 0.toChar(), 0).intern())
        writer.numberValue(value.count)
        writer.name(decodeStream(5, 0.toChar(), 5).intern())
        writer.numberValue(value.total)
        writer.name(decodeStream(13, 1433.toChar(), 10).intern())
        writer.booleanValue(value.showPrevious)
        writer.name(decodeStream(9, 51305.toChar(), 23).intern())
        writer.booleanValue(value.showNext)
        writer.name(decodeStream(5, 41826.toChar(), 32).intern())
        writer.numberValue(value.limit)
        // These two names come from the same decodeBlock calls as the last two option entries,
        // which keeps the written names matched to what fromJson reads.
        writer.name(decodeBlock(4, charArrayOf()).intern())
        writer.numberValue(value.page)
        writer.name(decodeBlock(4, charArrayOf()).intern())
        this.dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
