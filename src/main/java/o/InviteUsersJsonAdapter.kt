/*
 * Writes an InviteUsersRequest to JSON as the fields inviteId then invitedUsers; decoding is
 * unsupported and always throws.
 */
package o

object InviteUsersJsonAdapter : JsonCodec<InviteUsersRequest> {
    override fun decode(jsonReader: JsonReader, jsonType: JsonType): InviteUsersRequest {
        throw IllegalStateException("Input type used in output position")
    }

    override fun encode(jsonWriter: JsonWriter, jsonType: JsonType, instance: InviteUsersRequest) {
        jsonWriter.name("inviteId")
        KotshiFeatureModuleJsonAdapter.stringCodec.encode(jsonWriter, jsonType, instance.inviteId)
        jsonWriter.name("invitedUsers")
        // Each invited user is encoded by InvitedUserJsonAdapter inside a list codec.
        KotshiFeatureModuleJsonAdapter.listCodec(KotshiFeatureModuleJsonAdapter.objectCodec(InvitedUserJsonAdapter)).encode(jsonWriter, jsonType, instance.invitedUsers)
    }
}
