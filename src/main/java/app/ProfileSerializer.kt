/*
 * Writes a profile's fields as named JSON entries in a fixed order, and always throws when asked
 * to read a profile back. write casts its value and hands it to writeProfile, and serialize hands
 * off to unsupported. The fields deviceType, fitnessDiscipline, isDigital and isOutdoor are always
 * named and written. Four OptionalField members are written only when Present.
 */
package app

object ProfileSerializer : Serializer {
    override fun write(writer: JsonWriter, context: SerializerContext, value: Any?) {
        // A null or non-profile value makes this cast throw before anything is written.
        writeProfile(writer, context, value as ProfileValue)
    }

    override fun serialize(messages: ProfileMessages, context: SerializerContext): ProfileValue =
        unsupported(messages, context)

    // The profile is an input-only type, so reading it back is not supported.
    fun unsupported(messages: ProfileMessages, context: SerializerContext): ProfileValue {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * No object start or end is emitted here, so the caller must open and close the surrounding
     * JSON object around this call.
     */
    fun writeProfile(
        writer: JsonWriter,
        context: SerializerContext,
        profile: ProfileValue,
    ) {
        writer.name("deviceType")
        ProfileFields.deviceTypeWriter.write(writer, context, profile.deviceType)

        writer.name("fitnessDiscipline")
        ProfileFields.deviceTypeWriter.write(writer, context, profile.fitnessDiscipline)

        // Optional fields are only written when a value is present.
        val goalStringList = profile.goal
        if (goalStringList is OptionalField.Present) {
            writer.name("goal")
            // The goal list is written through a list writer for GoalSerializer, wrapped in a
            // nullable writer and then an object writer.
            ProfileFields
                .objectWriter(ProfileFields.nullableWriter(ProfileFields.listWriter(GoalSerializer, false)))
                .writeValue(
                    writer,
                    context,
                    goalStringList,
                )
        }

        writer.name("isDigital")
        ProfileFields.boolWriter.write(writer, context, profile.isDigital)

        val isHeartRateMonitorEnabled = profile.isHeartRateMonitorConnected
        // The name and value are written inside the same branch, so a key never appears without
        // its value.
        if (isHeartRateMonitorEnabled is OptionalField.Present) {
            writer.name("isHeartRateMonitorConnected")
            ProfileFields
                .objectWriter(ProfileFields.defaultWriter)
                .writeValue(
                    writer,
                    context,
                    isHeartRateMonitorEnabled,
                )
        }

        writer.name("isOutdoor")
        ProfileFields.boolWriter.write(writer, context, profile.isOutdoor)

        val subscriptionId = profile.subscriptionId

        // A missing subscription id leaves no subscriptionId key at all, rather than a null entry.
        if (subscriptionId is OptionalField.Present) {
            writer.name("subscriptionId")
            ProfileFields
                .objectWriter(ProfileFields.proxyWriter)
                .writeValue(
                    writer,
                    context,
                    subscriptionId,
                )
        }

        val willManuallyEndWorkout = profile.willManuallyEndWorkout
        if (willManuallyEndWorkout is OptionalField.Present) {
            writer.name("willManuallyEndWorkout")
            ProfileFields.objectWriter(ProfileFields.defaultWriter)
                .writeValue(
                    writer,
                    context,
                    willManuallyEndWorkout,
                )
        }
    }
}
