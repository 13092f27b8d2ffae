/*
 * Reads and writes a ScalarValue as a single JSON string.
 */
package o

object ScalarValueAdapter : ValueAdapter<ScalarValue> {

    override fun fromJson(reader: JsonValueReader, context: AdapterContext): ScalarValue {
        val type = reader.nextString()
        // A null string from the reader throws here, before parsing.
        return ScalarValue.parse(type!!)
    }

    override fun toJson(writer: JsonValueWriter, context: AdapterContext, value: ScalarValue) {
        writer.value(value.asString())
    }
}
