/*
 * Converts EnumValue to and from its raw string form, with read delegating to parse.
 */
package o

object EnumValueConverter : ValueAdapter<EnumValue> {

    override fun read(reader: ValueReader, context: AdapterContext): Any {
        return parse(reader, context)
    }

    fun parse(reader: ValueReader, context: AdapterContext): EnumValue {
        // The !! throws if the reader yields null instead of a string.
        val value = reader.readString()!!
        return EnumValue.fromRawValue(value)
    }

    override fun write(writer: ValueWriter, context: AdapterContext, value: EnumValue) {
        // Writes rawValue, so parse can read it back.
        writer.writeString(value.rawValue)
    }
}
