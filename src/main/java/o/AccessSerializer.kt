/*
 * Serializes a TagNameVariables value as one JSON field, tagName, written through the string
 * adapter. Reading always throws, because the type is only written. The untyped overrides delegate
 * to the typed read and write.
 */
package o

import java.io.IOException

object AccessSerializer : JsonTypeAdapter {

    fun read(upright: JsonStreamReader, binary: ScalarAdapters): TagNameVariables {
        throw IllegalStateException("Input type used in output position")
    }

    @Throws(IOException::class)
    fun write(adapter: JsonStreamWriter, binary: ScalarAdapters, value: TagNameVariables) {
        adapter.name("tagName")
        JsonAdapters.stringAdapter.toJson(adapter, binary, value.tagName)
    }

    override fun fromJson(upright: JsonStreamReader, binary: ScalarAdapters): Any? {
        return read(upright, binary)
    }

    @Throws(IOException::class)
    override fun toJson(adapter: JsonStreamWriter, binary: ScalarAdapters, value: Any?) {
        // The cast is unchecked, so a value of any other type throws ClassCastException.
        write(adapter, binary, value as TagNameVariables)
    }
}
