/*
 * Stores a ConverterKind as its string and rebuilds it by lookup.
 */
package o

object ConverterImpl : ValueConverter<ConverterKind> {
    override fun writeKind(writer: Writer, context: ConverterContext, value: ConverterKind) {
        writer.writeParcel(value.asString())
    }

    override fun readKind(reader: Reader, context: ConverterContext): ConverterKind {
        // A null read fails here with a NullPointerException.
        return ConverterKind.lookup(reader.readParcel()!!)
    }
}
