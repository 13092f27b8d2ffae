/*
 * Writes a ScheduledSessionInput as name/value pairs through the Apollo JSON writer, and throws if
 * asked to read one. The write emits classId, fitnessDiscipline, host, invitedUsers, occasionSlug,
 * scheduledEndTime, then scheduledStartTime, always in that order. It does not open or close an
 * enclosing object itself. Users go through UserInputAdapter, and timestamps go through whatever
 * adapter the context has registered for TimestampType.
 */
package app

import com.apollographql.apollo3.api.json.JsonWriter as ValueWriter

object ErrorResponses : ValueAdapter<ScheduledSessionInput> {
    // This input type is only ever written, never read back.
    override fun read(reader: ValueReader, decoderContext: ScalarAdapterRegistry): ScheduledSessionInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun write(writer: ValueWriter, encoderContext: ScalarAdapterRegistry, value: ScheduledSessionInput) {
        writer.writeName("classId")
        stringAdapter.write(writer, encoderContext, value.classId)
        writer.writeName("fitnessDiscipline")
        stringAdapter.write(writer, encoderContext, value.fitnessDiscipline)
        writer.writeName("host")
        UserInputAdapter.toObjectAdapter().write(writer, encoderContext, value.host)
        writer.writeName("invitedUsers")
        // The same user adapter, wrapped as a list, writes every invited user in order, one
        // element per user.
        UserInputAdapter.toObjectAdapter().toListAdapter().write(writer, encoderContext, value.invitedUsers)
        // Optional fields are written only when a value is present.
        if (value.occasionSlug is OptionalValue.Present) {
            writer.writeName("occasionSlug")
            nullableStringAdapter.toPresentAdapter()
                    .writePresent(writer, encoderContext, value.occasionSlug as OptionalValue.Present)
        }
        if (value.scheduledEndTime is OptionalValue.Present) {
            writer.writeName("scheduledEndTime")
            // The timestamp adapter is looked up in the context's registry on each write, so the
            // output format depends on what the caller registered.
            encoderContext.adapterFor(TimestampType.scalarType()).toNullableAdapter().toPresentAdapter()
                    .writePresent(writer, encoderContext, value.scheduledEndTime as OptionalValue.Present)
        }
        // The start time is required and uses the non-nullable adapter, unlike the end time, which
        // may be absent or null.
        writer.writeName("scheduledStartTime")
        encoderContext.adapterFor(TimestampType.scalarType())
                .write(writer, encoderContext, value.scheduledStartTime)
    }
}
