package o

public object EventFieldWriter : Serializer<Event> {
    // Events are only ever sent as input, so reading one back is not supported.
    public override fun deserialize(reader: EventReader, c: SerializerContext): Event {
        throw IllegalStateException("Input type used in output position")
    }

    public override fun serialize(writer: EventWriter, c: SerializerContext, value: Event) {
        writer.writeName("eventCreatedAt")
        // The created-at serializer is looked up from the context, so its encoding follows
        // whatever that context supplies.
        c.serializerFor(SerializationParams.type).serialize(writer, c, value.createdAt)
        writer.writeName("eventUserID")
        StringValueSerializer.serialize(writer, c, value.userId)
    }
}
