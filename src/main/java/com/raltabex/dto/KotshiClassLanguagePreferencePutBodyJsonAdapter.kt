/*
 * Reads and writes ClassLanguagePreferencePutBody as a four-key JSON object through Moshi's
 * streaming JsonReader and JsonWriter. None of the key strings appear as literals. Each is rebuilt
 * at run time by decodeChars or decryptString, and both call static methods reached through
 * ReflectionCache via callRuntime. fromJson gathers each value into a local, records every missing
 * key, and then throws a single JsonDataException that ends with the reader path. toJson writes
 * the keys in the same fixed order that the options list uses, and hands the list value to
 * captionsAdapter.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.CharCursor
import se.ansman.kotshi.NamedJsonAdapter
import o.DecodeState
import o.ReflectionCache
import o.accessgetALLcp
import java.lang.reflect.Method
import java.lang.reflect.Type

/**
 * The adapter name given to NamedJsonAdapter is built by decryptString and interned, like every
 * key string in this class.
 */
class KotshiClassLanguagePreferencePutBodyJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<ClassLanguagePreferencePutBody>(decryptString(13, -122, 1358859307, -28, 1660883531).intern()) {

    /**
     * Assigned once in init and used for index 3 both when reading and when writing; unlike the
     * other three keys, its value is not checked for a JSON null before this adapter is called.
     */
    private val captionsAdapter: JsonAdapter<List<String>>

    /**
     * selectName returns the position of a name in this list, and the when branches in fromJson
     * depend on that. Positions 0 to 3 map to locale, displayAllClasses, localeName and captions,
     * so reordering these names without changing fromJson would store values in the wrong locals.
     */
    private val options: JsonReader.Options = run {
        val localeKey = decodeChars(127, byteArrayOf(-123, -127, -124, -125, -126, -127)).intern()
        val displayAllClassesKey = decodeChars(
            127,
            byteArrayOf(-120, -123, -120, -120, -124, -127, -125, -117, -127, -127, -124, -117, -118, -124, -127, -119, -120, -121, -122)
        ).intern()
        val localeNameKey = decodeChars(127, byteArrayOf(-123, -115, -124, -116, -117, -123, -127, -124, -125, -126, -127)).intern()
        // The same decryptString arguments are used in init, in fromJson's error path and in
        // toJson, so all four sites produce identical key text.
        val captionsKey = decryptString(-124, -122, 1358859356, 49, 1660883555).intern()
        JsonReader.Options.of(localeKey, displayAllClassesKey, localeNameKey, captionsKey)
    }

    init {
        // The parameterized List<String> type lets Moshi resolve a collection adapter for String
        // elements.
        val type: Type = Types.newParameterizedType(List::class.java, String::class.java)
        val emptySet = emptySet<Annotation>()
        val fieldName = decryptString(-124, -122, 1358859356, 49, 1660883555).intern()
        // No qualifier annotations are requested; the third argument is the field name that this
        // moshi.adapter overload accepts.
        captionsAdapter = moshi.adapter(type, emptySet, fieldName)
    }

    override fun fromJson(reader: JsonReader): ClassLanguagePreferencePutBody? {
        // A top-level JSON null returns null instead of reading an object.
        if (reader.peek() === JsonReader.Token.NULL) return reader.nextNull<ClassLanguagePreferencePutBody>()
        reader.beginObject()
        var locale : String? = null
        // A primitive false default cannot show whether the key was present, so bit 0x2 of
        // jsonFields records that a non-null boolean was actually read.
        var displayAllClasses = false
        var localeName : String? = null
        var captions : List<String>? = null
        var jsonFields = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null is skipped and leaves the local null, so this key is
                    // reported as missing after the loop.
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue()
                    else locale = reader.nextString()
                }
                1 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue()
                    else {
                        displayAllClasses = reader.nextBoolean()
                        jsonFields = jsonFields or 0x2
                    }
                }
                2 -> {
                    if (reader.peek() === JsonReader.Token.NULL) reader.skipValue()
                    else localeName = reader.nextString()
                }
                // If captionsAdapter returns null, the key is treated as missing further down.
                3 -> captions = captionsAdapter.fromJson(reader)
                else -> {
                    // An unknown name makes selectName return -1, and the name and its value are
                    // both discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // error starts null. Each missing key passes the current builder to accessgetALLcp and
        // stores back the result. Any non-null result leads to the throw below, so several missing
        // keys can be collected before it.
        var error : StringBuilder? = null
        if (locale == null) {
            val localeProperty = decodeChars(127, byteArrayOf(-123, -127, -124, -125, -126, -127)).intern()
            error = accessgetALLcp(error, localeProperty)
        }
        // For example, an object with only the keys at indexes 0, 2 and 3 leaves jsonFields at 0,
        // and 0 and 0x2 is 0. The boolean is then reported as missing even though its local
        // already holds false.
        if((jsonFields and 0x2)==0) {
            val displayAllClassesProperty = decodeChars(
                127,
                byteArrayOf(-120, -123, -120, -120, -124, -127, -113, -127, -127, -114, -118, -124, -127, -119, -120, -121, -122)
            ).intern()
            val displayAllClassesJsonName = decodeChars(
                127,
                byteArrayOf(-120, -123, -120, -120, -124, -127, -125, -117, -127, -127, -124, -117, -118, -124, -127, -119, -120, -121, -122)
            ).intern()
            error = accessgetALLcp(error, displayAllClassesProperty, displayAllClassesJsonName)
        }
        if (localeName == null) {
            // Two strings are passed here and for displayAllClasses, while locale and captions
            // pass only one.
            val localeNameProperty = decodeChars(127, byteArrayOf(-123, -115, -124, -112, -123, -127, -124, -125, -126, -127)).intern()
            val localeNameJsonName = decodeChars(127, byteArrayOf(-123, -115, -124, -116, -117, -123, -127, -124, -125, -126, -127)).intern()
            error = accessgetALLcp(error, localeNameProperty, localeNameJsonName)
        }
        if (captions == null) {
            val captionsProperty = decryptString(-124, -122, 1358859356, 49, 1660883555).intern()
            error = accessgetALLcp(error, captionsProperty)
        }
        // This point is reached only when no check above reported a missing key, so each !! below
        // applies to a local already tested as non-null.
        if (error == null) {
            return ClassLanguagePreferencePutBody(
                locale!!,
                displayAllClasses,
                localeName!!,
                captions!!
            )
        }

        val pathPrefix = decryptString(39, -122, 1358859364, 50, 1660883488).intern()
        // The accumulated message gets a prefix, reader.path and a closing parenthesis before it
        // is thrown.
        error.append(pathPrefix).append(reader.path).append(')')
        throw JsonDataException(error.toString())
    }

    override fun toJson(writer: JsonWriter, value: ClassLanguagePreferencePutBody?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // Keys are rebuilt on every write rather than reused from options.
        val localeKey = decodeChars(127, byteArrayOf(-123, -127, -124, -125, -126, -127)).intern()
        writer.name(localeKey)
        writer.value(value.locale)
        val displayAllClassesKey = decodeChars(
            127,
            byteArrayOf(-120, -123, -120, -120, -124, -127, -125, -117, -127, -127, -124, -117, -118, -124, -127, -119, -120, -121, -122)
        ).intern()
        writer.name(displayAllClassesKey)
        writer.value(value.displayAllClasses)
        val localeNameKey = decodeChars(127, byteArrayOf(-123, -115, -124, -116, -117, -123, -127, -124, -125, -126, -127)).intern()
        writer.name(localeNameKey)
        writer.value(value.localeName)
        val captionsKey = decryptString(-124, -122, 1358859356, 49, 1660883555).intern()
        writer.name(captionsKey)
        // The list is written through the same adapter that reads it, so both directions use one
        // element format.
        captionsAdapter.toJson(writer, value.captions)
        writer.endObject()
    }

    companion object {
        /**
         * This key is xor'ed with table bytes and seeds before use; the following toInt and toByte
         * conversions keep only its low bits.
         */
        private const val XOR_KEY = -0x5ecbdae5743b3755L

        private val keySeed = -1950037806
        private val indexKey = 616938366
        private val appendKey = 381953707
        private val charKey = 42539315

        private val byteTable = byteArrayOf(
            19, -20, 79, -81, 23, -74, -91, 31, -87, 114, -81, 75, -95, 119, -91, 115,
            -95, 18, -87, -90, 126, 80, 118, -69, 119, 79, -101, 124, 66, -81, 107, 89, -18, 119, -93, 120, 117, -89,
            17, -127, -91, -96, 107, 83, 115, -81, -91, 127, 24, 36, 27, -31, 24, -21, 26, 17, -32, 58, -56, 52, 81, 55,
            -112, -36, 81, 79, -72
        )

        private val charTable = charArrayOf(
            '\u18af', '\u18ac', '\u1950', '\u1952', '\u1956', '\u1957',
            '\u18aa', '\u18a0', '\u18a3', '\u18ba', '\u195c', '\u18ad', '\u18ae', '\u1972', '\u1970', '\u194d'
        )

        // Looks up (and caches) a static method of the runtime class and invokes it, unwrapping the cause of failures
        private fun callRuntime(cacheKey: Int, methodName: String, parameterTypes: Array<Class<*>>, vararg args: Any?): Any? {
            // The Method is resolved on the first call for each cacheKey and then served from
            // ReflectionCache.methodCache. It is invoked with a null receiver, so it must be
            // static.
            try {
                var method = ReflectionCache.methodCache.get(cacheKey)
                if (method == null) {
                    method = (ReflectionCache.loadClass(0, 16, 58394.toChar()) as Class<*>).getMethod(methodName, *parameterTypes)
                    ReflectionCache.methodCache.put(cacheKey, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // When invoke fails inside the target method, the throwable is wrapped; rethrowing
                // its cause lets callers see the original error.
                throw e.cause ?: e
            }
        }

        // Builds a string by reading the input bytes backwards as offsets into the runtime-mapped char table
        private fun decodeChars(offset: Int, input: ByteArray): String {
            // Each call remaps all 16 charTable entries through the runtime, and nothing caches
            // the result between calls.
            val cursor = CharCursor()
            val table = CharArray(charTable.size)
            for (j in charTable.indices) {
                table[j] = callRuntime(1951144546, "z", arrayOf<Class<*>>(Int::class.java), charTable[j].code) as Char
            }
            // This runtime value is subtracted from every output character.
            val key = callRuntime(1949446459, "A", arrayOf<Class<*>>(Int::class.java), charKey) as Int
            cursor.length = input.size
            val output = CharArray(cursor.length)
            cursor.index = 0
            // The input is read from its last byte to its first. Adding offset shifts each
            // negative byte into the table range, for example -127 + 127 = 0.
            while (cursor.index < cursor.length) {
                // Nothing here increments cursor.index; the loop ends only because the following
                // runtime call advances it.
                output[cursor.index] = (table[input[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                // the runtime advances the cursor
                callRuntime(1773517707, "B", arrayOf<Class<*>>(Any::class.java, Any::class.java), cursor, cursor)
            }
            return String(output)
        }

        // Builds a string from the byte table, each char derived from the previous one
        private fun decryptString(addend: Int, lengthSeed: Int, indexSeed: Int, xorMask: Int, firstSeed: Int): String {
            // The length comes from a runtime call. A result of -1 switches to a fallback that
            // derives the length from byteTable and adds 1 to the start index.
            val state = DecodeState()
            val builder = StringBuilder()
            var length = callRuntime(
                2040570922, "a", arrayOf<Class<*>>(Int::class.java, Int::class.java), lengthSeed, keySeed
            ) as Int
            val fallback = if (length == -1) 1 else 0
            if (fallback != 0) {
                // every table byte goes through the runtime; the table itself is read unchanged below
                for (value in byteTable) {
                    // The return values are discarded, and byteTable is read unchanged afterwards.
                    callRuntime(1950518935, "e", arrayOf<Class<*>>(Int::class.java), value.toInt())
                }
                val index = callRuntime(
                    2040570922, "a", arrayOf<Class<*>>(Int::class.java, Int::class.java), indexSeed, indexKey
                ) as Int
                // The table byte and keySeed are each xor'ed with XOR_KEY, summed, and narrowed to
                // a byte, so the fallback length falls between -128 and 127.
                length = ((byteTable[index].toLong() xor XOR_KEY).toInt().toByte() +
                        (keySeed.toLong() xor XOR_KEY).toInt()).toByte().toInt()
            }
            // A length of zero or less returns an empty string.
            if (length > 0) {
                state.index = indexSeed + length - 2 + (indexKey.toLong() xor XOR_KEY).toInt() + fallback
                // The first character is whatever state.current holds after this call; it is
                // appended to the builder this call returns.
                val target = callRuntime(
                    1987908045, "d",
                    arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java),
                    state, firstSeed, appendKey, builder
                ) as StringBuilder
                target.append(state.current)
                state.previous = state.current
                state.count = 1
                // Each following character is the previous character's code plus the mixed table
                // byte. That byte is xor'ed with XOR_KEY, increased by addend, narrowed to a byte
                // and then xor'ed with xorMask. state.index moves down through byteTable one step
                // per character.
                while (state.count < length) {
                    val value = (byteTable[state.index--].toLong() xor XOR_KEY).toInt().toByte()
                    state.current = (state.previous.code + ((value + addend).toByte().toInt() xor xorMask)).toChar()
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }
    }
}
