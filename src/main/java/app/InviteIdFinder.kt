package app

object InviteIdFinder : ValueAdapter<InviteIdHolder> {
    // Input-only type: it is written to requests and never read back.
    override fun fromJson(reader: JsonReader, context: AdapterContext): InviteIdHolder {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, context: AdapterContext, value: InviteIdHolder) {
        // Writes just the "inviteId" string field; the caller must already have begun the
        // enclosing object.
        writer.name("inviteId")
        ValueAdapters.StringAdapter.toJson(writer, context, value.inviteId)
    }
}
