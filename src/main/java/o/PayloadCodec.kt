package o

/**
 * Adapter for the variables of [InvitesQuery].
 *
 * Only writing is supported; reading them back throws.
 */
object PayloadCodec : ValueAdapter<Any?> {
    /**
     * The cast fails with ClassCastException for any value that is not an InvitesQuery.
     */
    override fun write(message: PayloadWriter, incoming: AdapterRegistry, value: Any?) {
        writePayload(message, incoming, value as InvitesQuery)
    }

    override fun read(reader: PayloadReader, requestMessage: AdapterRegistry): Any? {
        return outputPayload(reader, requestMessage)
    }

    /**
     * Unsupported output payload.
     */
    fun outputPayload(message: PayloadReader, incoming: AdapterRegistry): InvitesQuery {
        // Always throws, because InvitesQuery is only used as input.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes the inviteId and limit fields of [outgoing] to [message], and the cursor
     * field only when it is present.
     */
    fun writePayload(message: PayloadWriter, incoming: AdapterRegistry, outgoing: InvitesQuery) {
        // Fields are written in a fixed order: inviteId, limit, then cursor if set.
        message.writeName("inviteId")
        ValueAdapters.StringAdapter.write(message, incoming, outgoing.inviteId)

        message.writeName("limit")
        ValueAdapters.IntAdapter.write(
            message,
            incoming,
            outgoing.limit
        )

        // When cursor is absent, the field is left out entirely rather than written as null. A
        // present value holding null is still written.
        when (outgoing.cursor) {
            is OptionalValue.Present -> {
                message.writeName("cursor")
                ValueAdapters.present(
                    ValueAdapters.nullable(incoming.adapterFor(CursorType.Companion.type()))
                ).writeValue(
                    message,
                    incoming,
                    outgoing.cursor as OptionalValue.Present
                )
            }
        }
    }
}
