/*
 * Writes a JsonFilter as the string "input" followed by its default implementation through
 * FilterInputAdapter.
 */
package common

public object JsonFilterAdapter : TypeAdapter<JsonFilter> {

  public override fun read(reader: JsonReader, context: Context): JsonFilter {
    // Reading is rejected because this type is input only.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun write(
    writer: JsonWriter,
    context: Context,
    `value`: JsonFilter,
  ) {
    writer.value("input")
    FilterInputAdapter.nullOnly().write(writer, context,
        `value`.getDefaultImpl())
  }
}
