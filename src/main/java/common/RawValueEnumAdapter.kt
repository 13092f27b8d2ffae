/*
 * Apollo adapter that reads and writes RawValueEnum as a bare JSON string holding its rawValue.
 * fromJson goes through read, which maps the string with RawValueEnum.fromRawValue, and toJson
 * goes through write, which emits value.rawValue.
 */
package common

import com.apollographql.apollo3.api.CustomScalarAdapters as AdapterContext
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RawValueEnumAdapter : JsonAdapter {
    /**
     * These counters belong to the singleton, so every use of the adapter shares them.
     */
    private var guard = 1
    private var sequence = 0

    init {
        val i = guard + 87
        sequence = i % 128
        if (i % 2 != 0) {
            28 / 0
        }
    }

    override fun toJson(writer: JsonWriter, context: AdapterContext, value: Any?) {
        val i = guard + 95
        sequence = i % 128
        // The value must be a non-null RawValueEnum; null or any other type fails this cast.
        write(writer, context, value as RawValueEnum)
        val i2 = guard + 83
        sequence = i2 % 128
        if (i2 % 2 != 0) {
            74 / 0
        }
    }

    override fun fromJson(reader: JsonReader, context: AdapterContext): Any? {
        val i = guard + 119
        sequence = i % 128
        val result = read(reader, context)
        val i2 = guard + 95
        sequence = i2 % 128
        return result
    }

    fun read(reader: JsonReader, context: AdapterContext): RawValueEnum {
        val i = guard + 109
        sequence = i % 128
        // The !! makes a JSON null fail here instead of reaching fromRawValue, which alone decides
        // what an unrecognised string becomes.
        val rawValue = reader.nextString()!!
        val result = RawValueEnum.Companion.fromRawValue(rawValue)
        val i2 = sequence + 59
        guard = i2 % 128
        return result
    }

    fun write(writer: JsonWriter, context: AdapterContext, value: RawValueEnum) {
        val i = guard + 91
        sequence = i % 128
        if (i % 2 != 0) {
            writer.value(value.rawValue)
            (null as Array<Any?>?)!!.size
        } else {
            writer.value(value.rawValue)
        }
    }
}
