/*
 * Converts the JSON result of the create-new-on-demand-invite mutation to and from its model
 * objects, in both directions. CreateNewOnDemandInviteReader handles the top-level data object and
 * hands the "createNewOnDemandInvite" value to InviteDetailsReader. InviteDetailsReader reads
 * __typename and then, for each type condition that matches, rewinds the reader and passes the
 * same object to InviteReader, InvitedUserSizeLimitReader or MessageReader. Because of these
 * re-reads, the reader must support rewind on the current object. Writing mirrors reading:
 * __typename first, then the fields of each part that is present.
 */
package app

import kotlin.collections.listOf

internal object CreateNewOnDemandInviteResponseAdapters {

    /**
     * Handles the union-like value that can be either invite details or one of several error
     * types, keeping one nullable part per type condition.
     */
    object InviteDetailsReader : GraphQlAdapter<CreateNewOnDemandInviteMutation.CreateNewOnDemandInvite> {
        override fun toJson(writer: GraphQlJsonWriter, customScalarAdapters: ScalarAdapterRegistry, value: CreateNewOnDemandInviteMutation.CreateNewOnDemandInvite) {
            write(writer, customScalarAdapters, value)
        }

        override fun fromJson(reader: GraphQlJsonReader, customScalarAdapters: ScalarAdapterRegistry): CreateNewOnDemandInviteMutation.CreateNewOnDemandInvite {
            return read(reader, customScalarAdapters)
        }
        fun read(reader: GraphQlJsonReader, customScalarAdapters: ScalarAdapterRegistry): CreateNewOnDemandInviteMutation.CreateNewOnDemandInvite {
            var __typename: String? = null

            // Reads names until selectName stops returning 0, the index of "__typename" in
            // typenameField; if the name appears twice, the last value is kept.
            while (reader.selectName(typenameField) == 0) {
                __typename = BuiltInAdapters.StringAdapter.fromJson(reader, customScalarAdapters)
            }

            // Fails with IllegalStateException when the object has no __typename, since every type
            // condition below is tested against it.
            check(__typename != null) {
                "__typename was not found"
            }

            // Each matching type condition rewinds the reader and reads the same object again
            var asInviteDetails: CreateNewOnDemandInviteMutation.OnInviteDetails? = null
            // Each condition is evaluated on its own, so one typename can fill several parts,
            // while a typename listed in no condition leaves all three parts null.
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("InviteDetails"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                // The loop above has already consumed names of this object, so the reader goes
                // back to its start before the part reader runs.
                reader.rewind()
                asInviteDetails = InviteReader.read(reader, customScalarAdapters)
            }
            // With __typename "InviteFriendsInvitedUserSizeLimitExceeded", this condition matches
            // and so does the error list below, which also contains that name; both parts are
            // filled from the same object.
            var onInviteFriendsInvitedUserSizeLimitExceeded: CreateNewOnDemandInviteMutation.OnInviteFriendsInvitedUserSizeLimitExceeded? = null
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("InviteFriendsInvitedUserSizeLimitExceeded"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onInviteFriendsInvitedUserSizeLimitExceeded = InvitedUserSizeLimitReader.read(reader, customScalarAdapters)
            }
            var onInviteFriendsError: CreateNewOnDemandInviteMutation.OnInviteFriendsError? = null
            // Any of these eight typenames yields an OnInviteFriendsError carrying only the
            // message field.
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("InviteFriendsHttpException", "InviteFriendsNotAuthorized", "InviteFriendsInvalidDataFormat", "InviteFriendsItemNotFoundError", "InviteFriendsBadRequest", "InviteFriendsCreateShareLinkDisabledError", "InviteFriendsNoPermissionToCreateShareLinkError", "InviteFriendsInvitedUserSizeLimitExceeded"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onInviteFriendsError = MessageReader.read(reader, customScalarAdapters)
            }

            // The typename is always kept, even when no part matched.
            return CreateNewOnDemandInviteMutation.CreateNewOnDemandInvite(__typename, asInviteDetails, onInviteFriendsInvitedUserSizeLimitExceeded, onInviteFriendsError)
        }

        /**
         * Every present part writes into the same JSON object after __typename, so a size-limit
         * result with both parts set produces invitedUserSizeLimit and message side by side.
         */
        fun write(writer: GraphQlJsonWriter, customScalarAdapters: ScalarAdapterRegistry, value: CreateNewOnDemandInviteMutation.CreateNewOnDemandInvite) {
            writer.name("__typename")
            BuiltInAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.onInviteDetails != null) {
                InviteReader.write(writer, customScalarAdapters, value.onInviteDetails)
            }
            if (value.onInviteFriendsInvitedUserSizeLimitExceeded != null) {
                InvitedUserSizeLimitReader.write(writer, customScalarAdapters, value.onInviteFriendsInvitedUserSizeLimitExceeded)
            }
            if (value.onInviteFriendsError != null) {
                MessageReader.write(writer, customScalarAdapters, value.onInviteFriendsError)
            }
        }

        /**
         * Name list given to selectName; the position of a name in this list is the index that
         * selectName returns.
         */
        @JvmField
        val typenameField = listOf("__typename")
    }

    /**
     * Reads and writes the top-level data object, whose single field is the mutation result.
     */
    object CreateNewOnDemandInviteReader : GraphQlAdapter<CreateNewOnDemandInviteMutation.Data> {
        override fun toJson(writer: GraphQlJsonWriter, customScalarAdapters: ScalarAdapterRegistry, value: CreateNewOnDemandInviteMutation.Data) {
            write(writer, customScalarAdapters, value)
        }

        override fun fromJson(reader: GraphQlJsonReader, customScalarAdapters: ScalarAdapterRegistry): CreateNewOnDemandInviteMutation.Data {
            return read(reader, customScalarAdapters)
        }

        fun read(reader: GraphQlJsonReader, customScalarAdapters: ScalarAdapterRegistry): CreateNewOnDemandInviteMutation.Data {
            var createNewOnDemandInvite: CreateNewOnDemandInviteMutation.CreateNewOnDemandInvite? = null

            // The field value is decoded through BuiltInAdapters.obj wrapping InviteDetailsReader,
            // with the same flag that write uses.
            while (reader.selectName(createNewOnDemandInviteField) == 0) {
                val r = InviteDetailsReader
                val v = BuiltInAdapters.obj(r, true)
                createNewOnDemandInvite = v.fromJson(reader, customScalarAdapters)
            }

            // Throws NullPointerException when "createNewOnDemandInvite" is absent, because the
            // data object requires it.
            return CreateNewOnDemandInviteMutation.Data(createNewOnDemandInvite!!)
        }

        /**
         * Writes only the field name and delegates the object itself to the same wrapped adapter
         * used when reading.
         */
        fun write(writer: GraphQlJsonWriter, customScalarAdapters: ScalarAdapterRegistry, value: CreateNewOnDemandInviteMutation.Data) {
            writer.name("createNewOnDemandInvite")
            val r = InviteDetailsReader
            val v = BuiltInAdapters.obj(r, true)
            v.toJson(writer, customScalarAdapters, value.createNewOnDemandInvite)
        }

        @JvmField
        val createNewOnDemandInviteField = listOf("createNewOnDemandInvite")
    }

    /**
     * Reads the InviteDetails part, which combines the typename with the fields of the shared
     * invite-details fragment.
     */
    object InviteReader : GraphQlAdapter<CreateNewOnDemandInviteMutation.OnInviteDetails> {
        override fun toJson(writer: GraphQlJsonWriter, customScalarAdapters: ScalarAdapterRegistry, value: CreateNewOnDemandInviteMutation.OnInviteDetails) {
            write(writer, customScalarAdapters, value)
        }

        override fun fromJson(reader: GraphQlJsonReader, customScalarAdapters: ScalarAdapterRegistry): CreateNewOnDemandInviteMutation.OnInviteDetails {
            return read(reader, customScalarAdapters)
        }

        /**
         * InviteDetailsReader calls this only after rewinding, so __typename is read again here
         * from the start of the object.
         */
        fun read(reader: GraphQlJsonReader, customScalarAdapters: ScalarAdapterRegistry): CreateNewOnDemandInviteMutation.OnInviteDetails {
            var __typename: String? = null

            while (reader.selectName(typenameField) == 0) {
                __typename = BuiltInAdapters.StringAdapter.fromJson(reader, customScalarAdapters)
            }

            // The fragment adapter reads the same object again from its start
            reader.rewind()
            val inviteDetails = InviteDetailsFragmentAdapters.InviteDetailsFragmentReader.read(reader, customScalarAdapters)

            // The typename found by InviteDetailsReader is read again by the loop above, so the !!
            // only throws if the object yields no __typename on this second pass.
            return CreateNewOnDemandInviteMutation.OnInviteDetails(__typename!!, inviteDetails)
        }

        /**
         * The fragment writes its fields into the same object right after __typename, matching the
         * flat layout that read expects.
         */
        fun write(writer: GraphQlJsonWriter, customScalarAdapters: ScalarAdapterRegistry, value: CreateNewOnDemandInviteMutation.OnInviteDetails) {
            writer.name("__typename")
            BuiltInAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            InviteDetailsFragmentAdapters.InviteDetailsFragmentReader.write(writer, customScalarAdapters, value.inviteDetails)
        }

        @JvmField
        val typenameField = listOf("__typename")
    }

    /**
     * Reads the single message field shared by every error type listed in InviteDetailsReader.
     */
    object MessageReader : GraphQlAdapter<CreateNewOnDemandInviteMutation.OnInviteFriendsError> {
        override fun toJson(writer: GraphQlJsonWriter, customScalarAdapters: ScalarAdapterRegistry, value: CreateNewOnDemandInviteMutation.OnInviteFriendsError) {
            write(writer, customScalarAdapters, value)
        }

        override fun fromJson(reader: GraphQlJsonReader, customScalarAdapters: ScalarAdapterRegistry): CreateNewOnDemandInviteMutation.OnInviteFriendsError {
            return read(reader, customScalarAdapters)
        }

        fun read(reader: GraphQlJsonReader, customScalarAdapters: ScalarAdapterRegistry): CreateNewOnDemandInviteMutation.OnInviteFriendsError {
            var message: String? = null

            // The message may be JSON null; the nullable adapter keeps it as null.
            while (reader.selectName(messageField) == 0) {
                message = BuiltInAdapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }

            // An object without a message field still produces an error part, with message null.
            return CreateNewOnDemandInviteMutation.OnInviteFriendsError(message)
        }

        /**
         * The message name is always written, even when the value is null.
         */
        fun write(writer: GraphQlJsonWriter, customScalarAdapters: ScalarAdapterRegistry, value: CreateNewOnDemandInviteMutation.OnInviteFriendsError) {
            writer.name("message")
            BuiltInAdapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
        }

        @JvmField
        val messageField = listOf("message")
    }

    /**
     * Reads the limit value carried by the size-limit error.
     */
    object InvitedUserSizeLimitReader : GraphQlAdapter<CreateNewOnDemandInviteMutation.OnInviteFriendsInvitedUserSizeLimitExceeded> {
        override fun toJson(writer: GraphQlJsonWriter, customScalarAdapters: ScalarAdapterRegistry, value: CreateNewOnDemandInviteMutation.OnInviteFriendsInvitedUserSizeLimitExceeded) {
            write(writer, customScalarAdapters, value)
        }

        override fun fromJson(reader: GraphQlJsonReader, customScalarAdapters: ScalarAdapterRegistry): CreateNewOnDemandInviteMutation.OnInviteFriendsInvitedUserSizeLimitExceeded {
            return read(reader, customScalarAdapters)
        }

        fun read(reader: GraphQlJsonReader, customScalarAdapters: ScalarAdapterRegistry): CreateNewOnDemandInviteMutation.OnInviteFriendsInvitedUserSizeLimitExceeded {
            // The limit is read as a Double even though it counts users, so a value such as 50
            // becomes 50.0.
            var invitedUserSizeLimit: Double? = null

            while (reader.selectName(invitedUserSizeLimitField) == 0) {
                invitedUserSizeLimit = BuiltInAdapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
            }

            // Throws NullPointerException when invitedUserSizeLimit is missing, since this part
            // requires a value.
            return CreateNewOnDemandInviteMutation.OnInviteFriendsInvitedUserSizeLimitExceeded(invitedUserSizeLimit!!)
        }

        fun write(writer: GraphQlJsonWriter, customScalarAdapters: ScalarAdapterRegistry, value: CreateNewOnDemandInviteMutation.OnInviteFriendsInvitedUserSizeLimitExceeded) {
            writer.name("invitedUserSizeLimit")
            BuiltInAdapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.invitedUserSizeLimit)
        }

        /**
         * Single-name list; selectName returns 0 only on "invitedUserSizeLimit", which ends the
         * loop otherwise.
         */
        @JvmField
        val invitedUserSizeLimitField = listOf("invitedUserSizeLimit")
    }
}
