/*
 * Wraps another adapter so its value is read and written inside an enclosing object.
 */
package app

import com.apollographql.apollo3.api.json.JsonWriter as ValueWriter

class ObjectWrappingAdapter<T>(
    private val inner: ValueAdapter<T>,
    private val enabled: Boolean
) : ValueAdapter<T> {

    override fun read(
        reader: ValueReader,
        binary: AdapterContext
    ) = (if (enabled) BufferedValueReader.buffer(reader) as ValueReader else reader).run {
        // When enabled, reading goes through a buffered reader; endObject runs only after the
        // inner read returns.
        beginObject()
        inner.read(this, binary)
            .also { endObject() }
    }

    override fun write(
        adapter: ValueWriter,
        binary: AdapterContext,
        value: T
    ) {
        // When enabled and the target is not already buffering, the object is built in a separate
        // writer and its result written as one value.
        if (enabled && adapter !is BufferingValueWriter) {
            val bufferedValue = BufferingValueWriter()
                .also { writer ->
                    writer.beginObject()
                    inner.write(writer, binary, value)
                    writer.endObject()
                }
                .result()!!

            ValueWriters.writeAny(adapter, bufferedValue)
        } else {
            adapter.beginObject()
            inner.write(adapter, binary, value)
            adapter.endObject()
        }
    }
}
