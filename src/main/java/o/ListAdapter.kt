/*
 * Reads and writes JSON arrays by passing each element, in order, to the wrapped element adapter.
 */
package o

class ListAdapter<T>(private val elementAdapter: ElementAdapter<T>) : ElementAdapter<Any?> {

    /**
     * Typed as Any? so it can stand wherever an untyped adapter is expected.
     */
    override fun fromJson(reader: JsonReader, options: JsonOptions): Any? = readList(reader, options)

    override fun toJson(writer: JsonWriter, options: JsonOptions, value: Any?) {
        // A value that is not a List throws ClassCastException here.
        @Suppress("UNCHECKED_CAST")
        writeList(writer, options, value as List<T>)
    }

    fun readList(reader: JsonReader, options: JsonOptions): List<T> {
        reader.beginArray()

        val list = mutableListOf<T>()
        // An empty array yields an empty list, and endArray runs once hasNext reports no more
        // elements.
        while (reader.hasNext()) {
            list.add(elementAdapter.fromJson(reader, options))
        }

        reader.endArray()
        return list
    }

    fun writeList(writer: JsonWriter, options: JsonOptions, list: List<T>) {
        writer.beginArray()
        for (element in list) {
            elementAdapter.toJson(writer, options, element)
        }
        writer.endArray()
    }
}
