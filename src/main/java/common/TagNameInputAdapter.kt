/*
 * Apollo adapter for TagNameInput that works in one direction only. toJson casts the value and
 * writes a single tagName field through the built-in string adapter, while fromJson ends in
 * convert, which throws because an input type cannot be read from a response.
 */
package common

import com.apollographql.apollo3.api.CustomScalarAdapters as AdapterContext
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import o.BuiltInAdapters

object TagNameInputAdapter : JsonAdapter {
    private var sequence = 0
    private var guard = 1

    init {
        val i = sequence + 13
        guard = i % 128
        if (i % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    override fun toJson(writer: JsonWriter, context: AdapterContext, value: Any?) {
        val i = guard + 9
        sequence = i % 128
        if (i % 2 == 0) {
            // The value must be a TagNameInput; anything else, including null, fails the cast
            // before anything is written.
            write(writer, context, value as TagNameInput)
        } else {
            write(writer, context, value as TagNameInput)
            (null as Array<Any?>?)!!.size
        }
    }

    override fun fromJson(reader: JsonReader, context: AdapterContext): Any? {
        val i = guard + 43
        sequence = i % 128
        val converted: TagNameInput
        if (i % 2 != 0) {
            converted = convert(reader, context)
            (null as Any?)!!.hashCode()
        } else {
            converted = convert(reader, context)
        }
        return converted
    }

    fun convert(reader: JsonReader, context: AdapterContext): TagNameInput {
        // Every call throws IllegalStateException, so fromJson never returns a TagNameInput.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes only the field name and value and opens no object itself, so the writer must already
     * be inside a JSON object.
     */
    fun write(writer: JsonWriter, context: AdapterContext, value: TagNameInput) {
        val i = sequence + 101
        guard = i % 128
        writer.name("tagName")
        // tagName is serialized through BuiltInAdapters.STRING rather than written directly.
        BuiltInAdapters.STRING.toJson(writer, context, value.tagName)
        val i2 = guard + 5
        sequence = i2 % 128
        if (i2 % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
    }
}
