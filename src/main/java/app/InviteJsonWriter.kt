/*
 * Serializes an InviteInput as GraphQL JSON fields in a fixed order: inviteId, then status, then
 * username only when it is Present; reading is rejected because the type is input-only.
 */
package app

object InviteJsonWriter : GraphqlAdapter<InviteInput> {
    override fun fromJson(reader: GraphqlJsonReader, p1: ScalarAdapters): InviteInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: GraphqlJsonWriter, p1: ScalarAdapters, p2: InviteInput) {
        writer.name("inviteId")
        GraphqlAdapters.stringAdapter.toJson(
            writer,
            p1,
            p2.inviteId
        )
        writer.name("status")
        InviteStatusAdapter.toJson(
            writer,
            p1,
            p2.status
        )
        // A non-Present username ends serialization here, so no username key is written, and the
        // cast below depends on this check.
        if (p2.username !is OptionalValue.Present) return
        writer.name("username")
        GraphqlAdapters.present(GraphqlAdapters.nullableStringAdapter)
            .toJson(
                writer,
                p1,
                p2.username as OptionalValue.Present<String?>
            )
    }
}
