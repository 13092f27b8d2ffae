/*
 * Converts Reservation objects to and from JSON objects with seven fields through Moshi. fromJson
 * reads each field by matching its name against a prepared options table, hands nested objects to
 * adapters fetched from the Moshi instance at construction, and then reports every absent or null
 * field in one JsonDataException before it builds the Reservation. toJson writes the same seven
 * fields in the same order. Every field name is produced at runtime by the companion's two
 * decoding helpers, which call methods found by reflection and kept in MethodCache.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.BlockCursor
import o.CharCursor
import o.MethodCache
import java.lang.reflect.Method
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

/**
 * JsonAdapter for [Reservation].
 */
class KotshiReservationJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Reservation>(decryptBlocks(30, charArrayOf()).intern()) {

    /**
     * Name table for selectName. A name's position in this array is its case number in fromJson's
     * when, so reordering the names sends values to the wrong variables.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of(*arrayOf(decryptBlocks(2, charArrayOf('\udc05', '\u1374')).intern(), decryptIndexed(null, 127, byteArrayOf(), null).intern(), decryptBlocks(10, charArrayOf()).intern(), decryptBlocks(4, charArrayOf()).intern(), decryptBlocks(4, charArrayOf()).intern(), decryptIndexed(null, 127, byteArrayOf(), null).intern(), decryptBlocks(7, charArrayOf()).intern()))

    /**
     * Each delegate is resolved once per adapter instance with no qualifier annotations. The third
     * argument is the field name that Moshi attaches to its error messages.
     */
    private val userAdapter: JsonAdapter<RaltabexUser> = moshi.adapter(RaltabexUser::class.java, kotlin.collections.emptySet(), decryptBlocks(4, charArrayOf()).intern())
    private val rideAdapter: JsonAdapter<Ride> = moshi.adapter(Ride::class.java, kotlin.collections.emptySet(), decryptBlocks(4, charArrayOf()).intern())
    private val raltabexAdapter: JsonAdapter<Raltabex> = moshi.adapter(Raltabex::class.java, kotlin.collections.emptySet(), decryptBlocks(7, charArrayOf()).intern())

    @Throws(java.io.IOException::class)
    override fun fromJson(reader: JsonReader): Reservation? {
        // A JSON null becomes a null Reservation rather than an error, and nextNull consumes the
        // token.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        // Every holder starts as null so the checks after the loop can tell which fields never
        // arrived with a value.
        var id: String? = null
        var userId: String? = null
        var raltabexId: String? = null
        var user: RaltabexUser? = null
        var ride: Ride? = null
        var isEncore: Boolean? = null
        var raltabex: Raltabex? = null

        // Presence bits for the boolean field. Only bit 5 is ever set, and only for isEncore.
        var _mask = 0

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched name's index in options, or -1 for any name not in
            // the table.
            when (reader.selectName(options)) {
                // An explicit JSON null is skipped, so the variable stays null and the field is
                // later reported as missing.
                0 -> if (reader.peek() != JsonReader.Token.NULL) {
                    id = reader.nextString()
                } else {
                    reader.skipValue()
                }
                1 -> if (reader.peek() != JsonReader.Token.NULL) {
                    userId = reader.nextString()
                } else {
                    reader.skipValue()
                }
                2 -> if (reader.peek() != JsonReader.Token.NULL) {
                    raltabexId = reader.nextString()
                } else {
                    reader.skipValue()
                }
                3 -> {
                    // Whatever the delegate returns is stored as it is, and a null result is
                    // caught by the check after the loop.
                    user = userAdapter.fromJson(reader)
                }
                4 -> {
                    ride = rideAdapter.fromJson(reader)
                }
                5 -> if (reader.peek() != JsonReader.Token.NULL) {
                    isEncore = reader.nextBoolean()
                    // Records that isEncore was read. For example, _mask goes from 0 to 32 (1 shl
                    // 5).
                    _mask = _mask or (0x1 shl 5)
                } else {
                    reader.skipValue()
                }
                6 -> {
                    raltabex = raltabexAdapter.fromJson(reader)
                }
                -1 -> {
                    // Both the unknown name and its value are consumed, so extra fields are
                    // ignored instead of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The builder stays null until the first missing field. appendNullableError creates or
        // extends it, so the message lists every missing field, not only the first one.
        var _missingProperties: StringBuilder? = null
        if (id == null) {
            _missingProperties = _missingProperties.appendNullableError(decryptBlocks(2, charArrayOf('\udc05', '\u1374')).intern())
        }
        if (userId == null) {
            _missingProperties = _missingProperties.appendNullableError(decryptBlocks(6, charArrayOf()).intern(), decryptIndexed(null, 127, byteArrayOf(), null).intern())
        }
        if (raltabexId == null) {
            _missingProperties = _missingProperties.appendNullableError(decryptIndexed(null, 127, byteArrayOf(), null).intern(), decryptBlocks(10, charArrayOf()).intern())
        }
        if (user == null) {
            _missingProperties = _missingProperties.appendNullableError(decryptBlocks(4, charArrayOf()).intern())
        }
        if (ride == null) {
            _missingProperties = _missingProperties.appendNullableError(decryptBlocks(4, charArrayOf()).intern())
        }
        // isEncore is checked through its presence bit rather than by a null test. If the field
        // never appeared, _mask and 32 is 0 and the field is reported.
        if (_mask and (0x1 shl 5) == 0) {
            _missingProperties = _missingProperties.appendNullableError(decryptIndexed(null, 127, byteArrayOf(), null).intern(), decryptIndexed(null, 127, byteArrayOf(), null).intern())
        }
        if (raltabex == null) {
            _missingProperties = _missingProperties.appendNullableError(decryptBlocks(7, charArrayOf()).intern())
        }
        // The message ends with reader.path and a closing parenthesis, which locates the failing
        // object in the document.
        if (_missingProperties != null) throw com.squareup.moshi.JsonDataException(_missingProperties.append(decryptIndexed(null, 127, byteArrayOf(), null).intern()).append(reader.path).append(')').toString())

        // The non-null assertions cannot fail here, because any null value would already have
        // caused the throw above.
        val _result = Reservation(
                id = id!!,
                userId = userId!!,
                raltabexId = raltabexId!!,
                user = user!!,
                ride = ride!!,
                isEncore = isEncore!!,
                raltabex = raltabex!!
        )

        return _result
    }

    @Throws(java.io.IOException::class)
    override fun toJson(writer: JsonWriter, value: Reservation?) {
        // Mirrors fromJson, so a null Reservation is written as JSON null.
        if (value == null) {
            writer.nullValue()
            return
        }

        // Fields are written in the same order as the options table, and each name is decoded
        // again on every call.
        writer.beginObject()
        writer.name(decryptBlocks(2, charArrayOf('\udc05', '\u1374')).intern())
        writer.value(value.id)
        writer.name(decryptIndexed(null, 127, byteArrayOf(), null).intern())
        writer.value(value.userId)
        writer.name(decryptBlocks(10, charArrayOf()).intern())
        writer.value(value.raltabexId)
        writer.name(decryptBlocks(4, charArrayOf()).intern())
        userAdapter.toJson(writer, value.user)
        writer.name(decryptBlocks(4, charArrayOf()).intern())
        rideAdapter.toJson(writer, value.ride)
        writer.name(decryptIndexed(null, 127, byteArrayOf(), null).intern())
        writer.value(value.isEncore)
        writer.name(decryptBlocks(7, charArrayOf()).intern())
        raltabexAdapter.toJson(writer, value.raltabex)
        writer.endObject()
    }

    companion object {
        /**
         * Constants read only by decryptBlocks and decryptIndexed. KEY_MASK is XORed with each
         * round key before the key is used.
         */
        private val KEY_MASK = 0xa7e28a0774bf3a2aUL.toLong()
        private const val FIRST_ROUND_KEY: Char = '\ub49d'
        private const val FIRST_ROUND_SALT: Char = '\u3c8b'
        private const val SECOND_ROUND_KEY: Char = '\uda70'
        private const val SECOND_ROUND_SALT: Char = '\u14ba'
        private val substitutionTable: CharArray? = charArrayOf()
        private val useByteIndices = true
        private val useCharIndices = true
        private val substitutionSeed = 42539454

        /**
         * Parameter type lists passed to getMethod, so the reflective lookup matches a signature
         * of one int, four ints or two objects.
         */
        private val ONE_INT = arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
        private val FOUR_INTS = arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
        private val TWO_OBJECTS = arrayOf<Class<*>>(Any::class.java, Any::class.java)

        /** Looks up the decoder method stored under [key], caching it on first use, and calls it statically. */
        private fun invokeCached(key: Int, parameterTypes: Array<Class<*>>, vararg args: Any?): Any? {
            try {
                // The cache is keyed by the int argument. The first call for a key performs the
                // lookup, and later calls reuse the stored Method.
                var method = MethodCache.cache[key]
                if (method == null) {
                    method = (MethodCache.loadClass(0, 16, 58394.toChar()) as Class<*>).getMethod("", *parameterTypes)
                    MethodCache.cache[key] = method
                }
                // The method is invoked with a null receiver, so the looked-up method must be
                // static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // A failure inside the invoked method arrives wrapped, and is rethrown as its
                // cause so callers see the original exception.
                throw e.cause ?: e
            }
        }

        /** Decodes a string stored as pairs of chars, each pair run through 16 mixing rounds. */
        private fun decryptBlocks(length: Int, encrypted: CharArray): String {
            val cursor = BlockCursor()
            // The output has the same size as the input, which is read two chars at a time. The
            // read of position + 1 therefore needs an even input length.
            val decrypted = CharArray(encrypted.size)
            cursor.position = 0
            val block = CharArray(2)
            while (cursor.position < encrypted.size) {
                block[0] = encrypted[cursor.position]
                block[1] = encrypted[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so after
                // round 0 it is 17721. Each round first updates block[1] from block[0], then
                // updates block[0] from the new block[1].
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    val leftMix = (left.code + sum) xor
                            ((left.code shl 4) + (FIRST_ROUND_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    // The combining step is delegated to the reflective four-int method. Its
                    // arguments are the half being replaced, the mix, the shift and a salt, and
                    // the result is cast to Char.
                    val newRight = invokeCached(1975772193, FOUR_INTS, right.code, leftMix, leftShift, FIRST_ROUND_SALT.code) as Char
                    block[1] = newRight
                    val oldLeft = block[0]
                    val rightMix = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (SECOND_ROUND_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    block[0] = invokeCached(1975772193, FOUR_INTS, oldLeft.code, rightMix, rightShift, SECOND_ROUND_SALT.code) as Char
                    sum -= 40503
                }
                // The processed pair is written back at the same positions it was read from.
                decrypted[cursor.position] = block[0]
                decrypted[cursor.position + 1] = block[1]
                // advances the cursor to the next pair
                invokeCached(-1608582974, TWO_OBJECTS, cursor, cursor)
            }
            // Only the first length chars are kept. If length is larger than the array size, the
            // String constructor throws IndexOutOfBoundsException.
            return String(decrypted, 0, length)
        }

        /** Decodes a string whose characters are looked up, in reverse order, in the substitution table. */
        private fun decryptIndexed(chars: CharArray?, offset: Int, bytes: ByteArray?, ints: IntArray?): String {
            val cursor = CharCursor()
            // When a table is present, each of its chars is passed through the reflective one-int
            // method into a new array. The companion field itself is left unchanged.
            var table = substitutionTable
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                for (i in 0 until length) {
                    decoded[i] = invokeCached(1951144546, ONE_INT, table[i].code) as Char
                }
                table = decoded
            }
            // Key obtained once per call and subtracted from every char looked up below.
            val key = invokeCached(1949446459, ONE_INT, substitutionSeed) as Int
            if (useByteIndices) {
                cursor.length = bytes!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Bytes are read from last to first, so the output comes out in reverse order.
                    // The table index is the signed byte plus offset, so a byte of -1 with offset
                    // 127 gives index 126.
                    decoded[cursor.index] = (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    // advances the cursor to the next character
                    invokeCached(1773517707, TWO_OBJECTS, cursor, cursor)
                }
                return String(decoded)
            }
            if (useCharIndices) {
                cursor.length = chars!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Same reversed lookup as the byte branch, but offset is subtracted from each
                    // char's code instead of added.
                    decoded[cursor.index] = (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    invokeCached(1773517707, TWO_OBJECTS, cursor, cursor)
                }
                return String(decoded)
            }
            cursor.length = ints!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                decoded[cursor.index] = (table!![ints[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                // This branch advances the cursor directly instead of through the reflective call.
                cursor.index++
            }
            return String(decoded)
        }
    }

}
