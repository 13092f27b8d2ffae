/*
 * Serializes a FilterDtoGroup into named JSON fields on a writer, and reading it always throws, so
 * the adapter works only in the output direction. Fields are written in a fixed order.
 * occasionSlug and scheduledEndTime are written only when they hold a SlugValue.Slug; otherwise
 * their keys are left out.
 */
package o

object FilterDtoGroupAdapter : JsonTypeAdapter<FilterDtoGroup> {
    /**
     * Throws unconditionally, so any attempt to parse a FilterDtoGroup through this adapter ends
     * in IllegalStateException.
     */
    override fun readValue(reader: JsonValueReader, scalarAdapters: ScalarAdapterSet): FilterDtoGroup {
        // Deliberately fail
        throw IllegalStateException("Input type used in output position")
    }

    override fun writeValue(writer: JsonValueWriter, scalarAdapters: ScalarAdapterSet, value: FilterDtoGroup) {
        writer.name("classId")
        JsonAdapters.scalarAdapter.writeValue(writer, scalarAdapters, value.classId)

        writer.name("fitnessDiscipline")
        JsonAdapters.scalarAdapter.writeValue(writer, scalarAdapters, value.fitnessDiscipline)

        writer.name("host")
        JsonAdapters.adapterFor(UserInputAdapter).writeValue(writer, scalarAdapters, value.host)

        writer.name("invitedUsers")
        JsonAdapters.nullSafe(JsonAdapters.adapterFor(UserInputAdapter)).writeValue(writer, scalarAdapters, value.invitedUsers)

        // For any other SlugValue variant, neither the name nor a value is written, so the key is
        // absent from the output.
        if (value.occasionSlug is SlugValue.Slug) {
            writer.name("occasionSlug")
            JsonAdapters.nullable(JsonAdapters.optionalAdapter).toJson(writer, scalarAdapters, value.occasionSlug as SlugValue.Slug)
        }

        if (value.scheduledEndTime is SlugValue.Slug) {
            writer.name("scheduledEndTime")
            JsonAdapters.nullable(JsonAdapters.nonNull(scalarAdapters.adapter(TypeConstants.ANY.anyType))).toJson(writer, scalarAdapters, value.scheduledEndTime as SlugValue.Slug)
        }
        // scheduledStartTime is always written, using the scalar adapter that scalarAdapters
        // returns for the ANY type.
        writer.name("scheduledStartTime")
        scalarAdapters.adapter<Any>(TypeConstants.ANY.anyType).writeValue(writer, scalarAdapters, value.scheduledStartTime)
    }
}
