package app

import java.io.IOException
import com.apollographql.apollo3.api.json.JsonWriter as ValueWriter

/**
 * Wraps the values read by [delegate] in [OptionalValue.Present] and unwraps them again when writing.
 */
public class PresentValueAdapter<T>(
  private val delegate: ValueAdapter<T>
) : ValueAdapter<OptionalValue.Present<T>> {
  @Throws(IOException::class)
  override fun read(reader: ValueReader, context: AdapterContext): OptionalValue.Present<T> {
    // Every read result is wrapped as Present; this adapter never yields an absent value.
    return OptionalValue.Present(delegate.read(reader, context))
  }

  @Throws(IOException::class)
  override fun write(writer: ValueWriter, context: AdapterContext,
      value: OptionalValue.Present<T>) {
    // Only the inner value is written, so the output matches what the delegate alone would write.
    delegate.write(writer, context, value.value)
  }
}
