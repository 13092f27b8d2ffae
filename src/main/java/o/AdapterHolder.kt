package o

/**
 * The response adapters of CancelInviteMutation (document:
 * `cancelInvite(inviteId: $inviteId) { __typename ... on InviteFriendsError { message } }`).
 * DataAdapter reads the data object and its one cancelInvite field; CancelInviteAdapter reads
 * __typename and, when it names one of the invite error types, rewinds the (buffered) object and
 * lets AsInviteFriendsErrorAdapter read its message.
 */
object AdapterHolder {
    object DataAdapter : ResponseAdapter<CancelInviteMutation.Data> {
        private val RESPONSE_NAMES = listOf("cancelInvite")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelInviteMutation.Data {
            var cancelInvite: CancelInviteMutation.CancelInvite? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> cancelInvite = BuiltInAdapters.obj(CancelInviteAdapter, true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CancelInviteMutation.Data(checkNotNull(cancelInvite) { "cancelInvite was not found" })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelInviteMutation.Data) {
            writer.name("cancelInvite")
            BuiltInAdapters.obj(CancelInviteAdapter, true).toJson(writer, customScalarAdapters, value.cancelInvite)
        }
    }

    object CancelInviteAdapter : ResponseAdapter<CancelInviteMutation.CancelInvite> {
        private val RESPONSE_NAMES = listOf("__typename")

        /** The concrete types of the InviteFriendsError interface. */
        private val ERROR_TYPES = setOf(
            "InviteFriendsHttpException",
            "InviteFriendsNotAuthorized",
            "InviteFriendsInvalidDataFormat",
            "InviteFriendsItemNotFoundError",
            "InviteFriendsBadRequest",
            "InviteFriendsCreateShareLinkDisabledError",
            "InviteFriendsNoPermissionToCreateShareLinkError",
            "InviteFriendsInvitedUserSizeLimitExceeded"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelInviteMutation.CancelInvite {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = BuiltInAdapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            checkNotNull(typename) { "__typename was not found" }
            var asInviteFriendsError: CancelInviteMutation.AsInviteFriendsError? = null
            if (typename in ERROR_TYPES) {
                reader.rewind()
                asInviteFriendsError = AsInviteFriendsErrorAdapter.fromJson(reader, customScalarAdapters)
            }
            return CancelInviteMutation.CancelInvite(typename, asInviteFriendsError)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelInviteMutation.CancelInvite) {
            writer.name("__typename")
            BuiltInAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            val error = value.asInviteFriendsError
            if (error != null) {
                AsInviteFriendsErrorAdapter.toJson(writer, customScalarAdapters, error)
            }
        }
    }

    object AsInviteFriendsErrorAdapter : ResponseAdapter<CancelInviteMutation.AsInviteFriendsError> {
        private val RESPONSE_NAMES = listOf("message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelInviteMutation.AsInviteFriendsError {
            var message: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> message = BuiltInAdapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CancelInviteMutation.AsInviteFriendsError(message)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelInviteMutation.AsInviteFriendsError) {
            writer.name("message")
            BuiltInAdapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }
}
