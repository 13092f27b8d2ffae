package o

object InviteInputAdapter : JsonValueAdapter<InviteInput> {

    /**
     * Reading always throws: this adapter only writes InviteInput and never parses it.
     */
    override fun fromJson(reader: JsonInput, adapterContext: AdapterContext): InviteInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * inviteId is always written; an absent cursor leaves out the key entirely rather than writing
     * null.
     */
    override fun toJson(writer: KotshiFilterDto_GroupJsonAdapter, adapterContext: AdapterContext, value: InviteInput) {
        writer.name("inviteId")
        KotshiFeatureModuleJsonAdapter.idAdapter.toJson(writer, adapterContext, value.inviteId)
        // The cursor is only written when a value is present
        if (value.cursor is OptionalValue.Present) {
            writer.name("cursor")
            KotshiFeatureModuleJsonAdapter.presentAdapter(KotshiFeatureModuleJsonAdapter.cursorAdapter)
                .writePresent(writer, adapterContext, value.cursor as OptionalValue.Present)
        }
    }
}
