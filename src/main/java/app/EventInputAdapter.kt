/*
 * Writes an Event as a JSON object with three named fields, acting as an input-only payload
 * converter. toJson casts the value to Event and hands it to writeEvent, so a non-Event value
 * fails with ClassCastException. fromJson always throws.
 */
package app

internal object EventInputAdapter : PayloadConverter {
    override fun fromJson(
        reader: Reader,
        context: Writer
    ): Any = readEvent(reader, context)

    override fun toJson(
        writer: JsonWriter,
        context: Writer,
        value: Any?
    ) = writeEvent(writer, context, value as Event)

    // Input types are only ever written, never read.
    fun readEvent(
        reader: Reader,
        context: Writer
    ): Event {
        throw IllegalStateException("Input type used in output position")
    }

    fun writeEvent(
        writer: JsonWriter,
        context: Writer,
        value: Event
    ) {
        // Wire names differ from the accessor names. For example, the "userIDForEvent" field comes
        // from userIdForEvent().
        writer.name("userIDForEvent").let {
            CommonAdapters.idAdapter.toJson(
                writer,
                context,
                value.userIdForEvent()
            )
        }
        writer.name("createdAtForEvent").let {
            // The timestamp uses whatever adapter the context registers for the DateTime scalar
            // type, not a fixed common adapter.
            context.adapterFor(DateTimeScalar.Companion.scalarType()).toJson(
                writer,
                context,
                value.createdAtForEvent()
            )
        }
        writer.name("userIDForHighFive").let {
            CommonAdapters.idAdapter.toJson(
                writer,
                context,
                value.userIdForHighFive()
            )
        }
    }
}
