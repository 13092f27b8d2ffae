/*
 * Writes an Invitation as JSON fields: inviteId and limit every time, and cursor only when it is
 * present. Reading is refused because the type is input-only.
 */
package o

object InviteRequestSerializer : ValueAdapter<Invitation> {
    override fun fromJson(reader: JsonValueReader, ctx: ScalarAdapters): Invitation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonValueWriter, ctx: ScalarAdapters, value: Invitation) {
        writer.name("inviteId")
        Adapters.StringAdapter.toJson(writer, ctx, value.inviteId)

        writer.name("limit")
        Adapters.IntAdapter.toJson(writer, ctx, value.limit)

        // An absent cursor leaves the name out entirely. A present one goes through the nullable
        // cursor adapter, so it may be written as null.
        if (value.cursor is OptionalInput.Present) {
            writer.name("cursor")
            ctx.adapterFor(CursorScalar.Companion.type())
                .let { Adapters.nullable(it) }
                .let { it as ValueAdapter<Any?> }
                .let { Adapters.present(it) }
                .writePresent(writer, ctx, value.cursor as OptionalInput.Present)
        }
    }
}
