/*
 * Serializes a CreateInviteShareLinkMutation's variables as GraphQL input by writing its inviteId
 * through the standard string adapter; reading this type back always throws.
 */
package app

object CreateInviteShareLinkVariablesAdapter : GraphQlAdapter {
    override fun toJson(writer: GraphQlWriter, customScalarAdapters: ScalarAdapters, value: Any?) {
        // The unchecked cast fails for any value that is not this mutation.
        putInviteId(writer, customScalarAdapters, value as CreateInviteShareLinkMutation)
    }

    override fun fromJson(reader: GraphQlReader, customScalarAdapters: ScalarAdapters): Any? = unsupported(reader, customScalarAdapters)

    public fun unsupported(reader: GraphQlReader, customScalarAdapters: ScalarAdapters): CreateInviteShareLinkMutation {
        // These variables are only ever written, never parsed from JSON.
        throw IllegalStateException("Input type used in output position")
    }
    public fun putInviteId(writer: GraphQlWriter, customScalarAdapters: ScalarAdapters, value: CreateInviteShareLinkMutation) {
        writer.name("inviteId")
        StandardAdapters.STRING.toJson(writer, customScalarAdapters, value.inviteId)
    }
}
