/*
 * Serializes a ScheduledStartInput to JSON by always writing id and writing scheduledStartTime
 * only when it is present; reading is refused because this is an input-only type.
 */
package o

object ScheduledStartAdapter : ValueAdapter<ScheduledStartInput> {
    override fun write(
        writer: JsonOutputWriter,
        scalarAdapters: ScalarAdapterRegistry,
        value: ScheduledStartInput
    ) {
        writer.writeName("id")
        StandardAdapters.idAdapter.write(writer,
            scalarAdapters,
            value.id
        )
        // An absent optional field is left out of the output entirely, not written as null.
        if (value.scheduledStartTime is OptionalValue.Present) {
            writer.writeName("scheduledStartTime")
            // The start-time encoding comes from whatever scalar adapter the registry holds for
            // that type.
            StandardAdapters.presentAdapter(
                StandardAdapters.wrapAdapter(scalarAdapters.adapterFor(
                    StartTimeScalar.Companion.type
                ))
            )
                .writePresent(writer, scalarAdapters, value.scheduledStartTime as OptionalValue.Present)
        }
    }

    override fun read(
        reader: JsonInputReader,
        scalarAdapters: ScalarAdapterRegistry
    ): ScheduledStartInput {
        throw IllegalStateException("Input type used in output position")
    }

}
