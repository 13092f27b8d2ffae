/*
 * Writes a ScheduledClass as one JSON object, field by field in a fixed key order, using
 * FeatureModuleAdapters and the context's time formatter. Reading always throws, so the type can
 * only be serialized.
 */
package o

internal object IconPaddingSerializer : ObjectAdapter<ScheduledClass> {
    override fun read(reader: JsonReader, context: SerializerContext): ScheduledClass {
        throw IllegalStateException("Input type used in output position")
    }

    override fun write(writer: JsonWriter, context: SerializerContext, value: ScheduledClass) {
        writer.name("fitnessDiscipline")
        FeatureModuleAdapters.scheduleAdapter.write(writer, context, value.fitnessDiscipline())
        writer.name("host")
        FeatureModuleAdapters.adapter(ObjectIndenter).write(writer, context, value.host())
        writer.name("invitedUsers")
        // Invited users reuse the ObjectIndenter-based adapter from host, wrapped so the whole
        // list is written as an array.
        FeatureModuleAdapters.listAdapter(FeatureModuleAdapters.adapter(ObjectIndenter)).write(
            writer,
            context,
            value.invitedUsers()
        )
        // Optional fields are only written when a value was given.
        if (value.occasion() is OptionalInput.Present) {
            writer.name("occasionSlug")
            // The value stays wrapped in OptionalInput.Present, which is the type the present
            // adapter is built to write.
            FeatureModuleAdapters.present(FeatureModuleAdapters.occasionSource)
                .write(writer, context, value.occasion() as OptionalInput.Present)
        }
        writer.name("scheduledClassId")
        FeatureModuleAdapters.scheduleAdapter.write(writer, context, value.id())
        // As with occasion, a non-Present end time omits the key entirely, while the start time
        // below has no such check.
        if (value.scheduledEndTime() is OptionalInput.Present) {
            writer.name("scheduledEndTime")
            FeatureModuleAdapters.present(FeatureModuleAdapters.timeAdapter(context.timeFormatter(ScheduleTimeType.type())))
                .write(writer, context, value.scheduledEndTime() as OptionalInput.Present)
        }
        writer.name("scheduledStartTime")
        context.timeFormatter(ScheduleTimeType.type()).write(writer, context, value.scheduledStartTime())
    }
}
