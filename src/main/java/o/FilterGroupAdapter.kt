/*
 * Maps FilterGroup values to and from strings: reads pass the reader's next string to
 * FilterGroup.fromValue, and writes emit the group's value.
 */
package o

/**
 * Adapter that reads and writes [FilterGroup] values as strings.
 *
 * @see [FilterGroup]
 */
object FilterGroupAdapter : JsonAdapterContract {

    override fun read(reader: SourceReader, options: Options): FilterGroup = readGroup(reader, options)

    /**
     * Throws if the reader's next string is null.
     */
    fun readGroup(reader: SourceReader, options: Options): FilterGroup = FilterGroup.fromValue(reader.nextString()!!)

    /**
     * A value that is not a FilterGroup makes this cast throw.
     */
    override fun write(writer: SinkWriter, options: Options, value: Any?) = writeGroup(writer, options, value as FilterGroup)

    fun writeGroup(writer: SinkWriter, options: Options, value: FilterGroup) {
        writer.writeString(value.value)
    }
}
