/*
 * Converts an EnumValue to and from JSON as a single string. create and write forward to read and
 * writeValue, which go through the value's raw string.
 */
package app

import com.apollographql.apollo3.api.json.JsonWriter as ValueWriter

object EnumValueAdapter :
  ValueAdapter<EnumValue> {
  public override fun create(parser: ValueReader, definition: AdapterContext): EnumValue =
      read(parser, definition)

  public override fun write(writer: ValueWriter, value: AdapterContext, m:
      EnumValue) = writeValue(writer, value, m)

  // The value is stored as its raw string.
  public fun read(parser: ValueReader, definition: AdapterContext): EnumValue {
    // The double-bang throws a NullPointerException when the reader yields null, so a JSON null
    // never becomes an EnumValue.
    val rawValue = parser.readString()!!
    return EnumValue.fromRawValue(rawValue)
  }

  public fun writeValue(writer: ValueWriter, value: AdapterContext, m:
      EnumValue) {
    with(writer) {
      // Writes only the raw string, the same form read passes to fromRawValue.
      writer.writeString(m.rawValue)
    }
  }
}
