package o

object TagWriter : TypeConverter<Tagged> {
    override fun read(reader: JsonReader, context: AdapterContext): Tagged {
        // Write-only converter, so reading a Tagged is always an error.
        throw IllegalStateException("Input type used in output position")
    }

    override fun write(writer: JsonWriter, context: AdapterContext, value: Tagged) {
        writer.name("tagName")
        BuiltInAdapters.stringAdapter.write(writer, context, value.tagName)
    }
}
