/*
 * Serializes a ByteCountRequest as an object with a single "input" field. Reading one back is
 * always rejected.
 */
package app

import com.apollographql.apollo3.api.json.JsonWriter as ValueWriter

object ByteCountSerializer : ValueAdapter<ByteCountRequest> {
  public override fun read(reader: ValueReader, context: AdapterContext): ByteCountRequest =
      throw IllegalStateException("Input type used in output position")

  public override fun write(
    writer: ValueWriter,
    context: AdapterContext,
    value: ByteCountRequest,
  ) {
    writer.name("input")
    // The nested input value is written through ByteCountInputAdapter, wrapped by objectAdapter.
    objectAdapter(ByteCountInputAdapter).write(writer, context, value.input)
  }
}
