/*
 * Converts RawValueEnum to and from its raw string form: it writes rawValue out, and parses
 * strings read back through fromRawValue.
 */
package o

object RawValueEnumAdapter : ValueAdapter<RawValueEnum> {

    override fun deliver(writer: ValueWriter, context: AdapterContext, value: RawValueEnum) {
        writer.writeString(value.rawValue)
    }

    override fun lookup(reader: ValueReader, context: AdapterContext): RawValueEnum {
        // A null string throws NullPointerException here, before any lookup.
        val rawValue = reader.readString()!!
        return RawValueEnum.Companion.fromRawValue(rawValue)
    }
}
