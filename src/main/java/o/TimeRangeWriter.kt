package o

/**
 * Writes a [TimeRange] as its start and end times; reading one is not supported.
 */
object TimeRangeWriter : ValueAdapter<TimeRange> {
    /**
     * Reading always throws, so this adapter fits only output positions.
     */
    override fun read(messages: ValueReader, state: AdapterRegistry): TimeRange {
        throw IllegalStateException("Input type used in output position")
    }

    override fun write(
        message: ValueWriter,
        state: AdapterRegistry,
        attributes: TimeRange,
    ) {
        // Each name precedes its value; both times use the adapter registered for the time scalar
        // type.
        message.name("startTime")
        state
            .adapterFor(TimeScalar.Companion.type())
            .write(message, state, attributes.startTime)

        message.name("endTime")
        state
            .adapterFor(TimeScalar.Companion.type())
            .write(message, state, attributes.endTime)
    }
}
