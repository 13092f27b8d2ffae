/*
 * Reads and writes a FilterGroup as a single JSON string. Reading parses that string with
 * FilterGroup.parse, and writing emits the value's raw() form.
 */
package o

object FilterGroupSetCodec : JsonCodec {
    override fun fromJson(
        reader: JsonReader,
        options: JsonOptions,
    ): FilterGroup = readSet(reader, options)

    override fun toJson(
        writer: JsonWriter,
        value: Any?,
        options: JsonOptions,
    ) {
        // A value that is not a FilterGroup fails here with a ClassCastException.
        writeSet(writer, value as FilterGroup, options)
    }

    fun readSet(
        reader: JsonReader,
        options: JsonOptions,
    ): FilterGroup {
        // A null string token throws here instead of producing a group.
        val str: String = reader.readString()!!
        val set = FilterGroup.parse(str)
        return set
    }

    fun writeSet(
        writer: JsonWriter,
        value: FilterGroup,
        options: JsonOptions,
    ) {
        writer.writeValue(value.raw())
    }
}
