/*
 * Serializes a ScheduleInput into GraphJson for use as an input argument. toJson casts the value
 * and hands it to writeFields, which writes the "id" field through the shared id adapter and
 * "scheduledStartTime" through the scalar adapter registered for the date-time type. fromJson goes
 * through createValue, which always throws.
 */
package app

object ScheduleFeatureHandler : GraphTypeAdapter {
    override fun fromJson(reader: GraphJsonReader, scalars: ScalarAdapters): Any {
        val value: ScheduleInput = createValue(reader, scalars)
        return value
    }

    override fun toJson(
        writer: GraphJsonWriter,
        scalars: ScalarAdapters,
        value: Any?
    ) {
        // A null value or any type other than ScheduleInput fails this cast with an exception
        // before anything is written.
        writeFields(writer, scalars, value as ScheduleInput)
    }

    // Input types are only ever written out, never read back.
    fun createValue(reader: GraphJsonReader, scalars: ScalarAdapters): ScheduleInput {
        throw IllegalStateException("Input type used in output position")
    }

    fun writeFields(
        writer: GraphJsonWriter,
        scalars: ScalarAdapters,
        value: ScheduleInput
    ) {
        // Only name/value pairs are emitted here, so the caller must already have opened the
        // enclosing JSON object and must close it afterwards.
        writer.name("id")
        CommonAdapters.idAdapter.toJson(writer, scalars, value.id())
        writer.name("scheduledStartTime")
        // The date-time adapter is looked up from scalars on every call rather than held by this
        // object.
        scalars.adapterFor(DateTimeScalar.Companion.type()).toJson(writer, scalars, value.scheduledStartTime())
    }
}
