/*
 * Writes a scheduled-class input field by field to a FieldWriter, and converts two enums to and
 * from their raw strings. Required fields are always written, in a fixed order. occasionSlug and
 * scheduledEndTime are written only when they are Maybe.Present, and a present null may pass
 * through. Reading the input type always throws, so this adapter is write-only, while the enum
 * adapters read a string that must not be null.
 */
package graphql

internal object ScheduledClassInputAdapter : PropertySerializer<ScheduledClassInput> {
    override fun writeValue(data: FieldWriter, options: SerializerState, value: ScheduledClassInput) {
        data.writeName("fitnessDiscipline")
        Serializers.stringSerializer.writeValue(data, options, value.fitnessDiscipline)
        data.writeName("host")
        // The host is written as a nested object through UserInputAdapter.
        Serializers.objectSerializer(UserInputAdapter).writeValue(data, options, value.host)
        data.writeName("invitedUsers")
        // Each invited user is written as a nested object by the same UserInputAdapter inside a
        // list serializer.
        Serializers.listSerializer(Serializers.objectSerializer(UserInputAdapter))
            .writeValue(data, options, value.invitedUsers)
        // Optional fields are written only when a value is present.
        if (value.occasionSlug is Maybe.Present) {
            data.writeName("occasionSlug")
            // The nullable layer lets a present null be written as an explicit null instead of the
            // field being left out.
            Serializers.presentSerializer(Serializers.nullableStringSerializer).writeValue(data, options, value.occasionSlug)
        }
        data.writeName("scheduledClassId")
        Serializers.stringSerializer.writeValue(data, options, value.scheduledClassId)
        if (value.scheduledEndTime is Maybe.Present) {
            data.writeName("scheduledEndTime")
            // The date-time serializer is looked up from options on each call, so its format comes
            // from the SerializerState.
            Serializers.presentSerializer(Serializers.nullableSerializer(options.serializerFor(DateTimeScalar.type))).writeValue(data, options, value.scheduledEndTime)
        }
        data.writeName("scheduledStartTime")
        options.serializerFor(DateTimeScalar.type).writeValue(data, options, value.scheduledStartTime)
    }

    /**
     * Any attempt to read this type fails with IllegalStateException.
     */
    override fun readValue(reader: FieldReader, options: SerializerState): ScheduledClassInput = throw IllegalStateException("Input type used in output position")
}

internal object OptionEnumAdapter : PropertySerializer<OptionEnum> {
    override fun writeValue(data: FieldWriter, options: SerializerState, value: OptionEnum) {
        data.writeString(value.rawValue)
    }

    /**
     * A null string throws NullPointerException before fromRawValue is called.
     */
    override fun readValue(reader: FieldReader, options: SerializerState): OptionEnum = OptionEnum.fromRawValue(reader.readString()!!)
}

internal object ChoiceEnumAdapter : PropertySerializer<ChoiceEnum> {
    override fun writeValue(data: FieldWriter, options: SerializerState, value: ChoiceEnum) {
        data.writeString(value.rawValue)
    }

    override fun readValue(reader: FieldReader, options: SerializerState): ChoiceEnum = ChoiceEnum.fromRawValue(reader.readString()!!)
}
