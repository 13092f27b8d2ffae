/*
 * Writes a ScheduledClassInput to JSON as a single scheduledClassId field through the shared id
 * adapter. Reading is refused with IllegalStateException, because the type is only written, never
 * read.
 */
package app

object TrackTintListCodec : JsonTypeAdapter<ScheduledClassInput> {
    override fun fromJson(reader: JsonInputReader, scalars: ScalarAdapters): ScheduledClassInput {
        return read(reader, scalars)
    }

    override fun toJson(writer: JsonOutputWriter, scalars: ScalarAdapters, value: ScheduledClassInput) {
        write(writer, scalars, value)
    }

    fun read(reader: JsonInputReader, scalars: ScalarAdapters): ScheduledClassInput {
        throw IllegalStateException("Input type used in output position")
    }

    fun write(writer: JsonOutputWriter, scalars: ScalarAdapters, value: ScheduledClassInput) {
        // Only a name and its value are written here, so the caller must already have an object
        // open.
        writer.name("scheduledClassId")
        CommonAdapters.idAdapter.toJson(writer, scalars, value.scheduledClassId)
    }
}
