/*
 * Converts StoredValue to and from a plain string through StoredValue.fromString and asString.
 */
package o

object JsonAdapterProvider : ValueConverter<StoredValue> {
    override fun read(reader: ValueReader, context: ConversionContext): StoredValue {
        // Throws NullPointerException if nextString returns null.
        val s = reader.nextString()!!
        return StoredValue.fromString(s)
    }

    override fun write(writer: ValueWriter, context: ConversionContext, value: StoredValue) {
        writer.writeString(value.asString())
    }
}
