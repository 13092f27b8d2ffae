/*
 * Converts a CodedValue to and from a JSON string holding its id; read and write pass straight to
 * resolve and writeListener, which pair nextString with fromId and value(id).
 */
package o

object CodedValueAdapter : JsonValueAdapter<CodedValue> {
    override fun read(reader: JsonValueReader, adapters: AdapterContext): CodedValue {
        return resolve(reader, adapters)
    }

    override fun write(writer: JsonValueWriter, adapters: AdapterContext, value: CodedValue) {
        writeListener(writer, adapters, value)
    }

    fun resolve(reader: JsonValueReader, adapters: AdapterContext): CodedValue {
        // The !! throws a NullPointerException when nextString yields null, so a JSON null here
        // fails instead of producing a value.
        val rawValue = reader.nextString()!!
        return CodedValue.fromId(rawValue)
    }

    fun writeListener(writer: JsonValueWriter, adapters: AdapterContext, value: CodedValue) {
        writer.value(value.id)
    }
}
