/*
 * Writes an InviteInput as a single inviteId string field; reading always throws
 * IllegalStateException because the type is only used as input.
 */
package o

public object InviteIdCodec : GraphqlAdapter<InviteInput> {
    override fun read(reader: JsonSource, scalars: ScalarAdapters): InviteInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun write(writer: JsonSink, scalars: ScalarAdapters, value: InviteInput) {
        writer.name("inviteId")
        BuiltInAdapters.stringAdapter.write(writer, scalars, value.inviteId)
    }
}
