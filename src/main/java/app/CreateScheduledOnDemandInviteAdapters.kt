/*
 * Converts the JSON response of the create-scheduled-on-demand-invite mutation to and from its
 * Kotlin data classes. The root adapter reads the single top-level field and hands the nested
 * object to InviteDetailsAdapter. That adapter reads __typename first, then, for each type
 * condition that matches, rewinds the reader and lets a narrower adapter read the same object
 * again from its start. Results go into three optional slots, so one object can fill more than
 * one. Writing runs the other way: the typename first, then the fields of each non-null slot, in
 * the same order that reading checks them.
 */
package app

/**
 * Groups one adapter per level of the response, and they call each other's read and write
 * directly; only the root field goes through BuiltInAdapters.obj.
 */
internal object CreateScheduledOnDemandInviteAdapters {
    object CreateScheduledInviteAdapter : JsonFieldAdapter<CreateScheduledOnDemandInviteMutation.Data> {

        /**
         * The only key this level reads; read loops while selectName against this list returns 0,
         * meaning the next name is this key.
         */
        val fieldNames = listOf("createScheduledOnDemandInvite")

        override fun fromJson(reader: ResponseReader, scalarAdapters: ScalarAdapters): CreateScheduledOnDemandInviteMutation.Data {
            return read(reader, scalarAdapters)
        }

        override fun toJson(writer: ResponseWriter, scalarAdapters: ScalarAdapters, value: CreateScheduledOnDemandInviteMutation.Data?) {
            // A null value fails at value!! with a NullPointerException before anything is
            // written; every toJson in this object behaves the same way.
            write(writer, scalarAdapters, value!!)
        }

        fun read(reader: ResponseReader, scalarAdapters: ScalarAdapters): CreateScheduledOnDemandInviteMutation.Data {
            var createScheduledOnDemandInvite: CreateScheduledOnDemandInviteMutation.CreateScheduledOnDemandInvite? = null
            // Each time the next name is the root key, the nested object is read and kept, so a
            // repeated key leaves the last value; any other result from selectName ends the loop.
            while (reader.selectName(CreateScheduledInviteAdapter.fieldNames) == 0) {
                // The nested object is wrapped with obj(InviteDetailsAdapter, true), and write
                // uses the same wrapping, so both directions pass through one adapter.
                createScheduledOnDemandInvite = BuiltInAdapters.obj(
                    InviteDetailsAdapter, true
                ).fromJson(reader, scalarAdapters)
            }
            // If the key never appeared, the variable is still null and !! throws, so the root
            // field is required.
            return CreateScheduledOnDemandInviteMutation.Data(createScheduledOnDemandInvite!!)
        }

        fun write(writer: ResponseWriter, scalarAdapters: ScalarAdapters, value: CreateScheduledOnDemandInviteMutation.Data) {
            // The key is written before its value, and it matches the single entry in fieldNames.
            writer.name("createScheduledOnDemandInvite")
            BuiltInAdapters.obj(InviteDetailsAdapter, true).toJson(writer, scalarAdapters, value.createScheduledOnDemandInvite)
        }
    }
    object InviteDetailsAdapter : JsonFieldAdapter<CreateScheduledOnDemandInviteMutation.CreateScheduledOnDemandInvite> {

        /**
         * Only __typename is read in this first pass; the remaining fields are read later by the
         * adapters that run after a rewind.
         */
        val fieldNames = listOf("__typename")

        override fun fromJson(reader: ResponseReader, scalarAdapters: ScalarAdapters): CreateScheduledOnDemandInviteMutation.CreateScheduledOnDemandInvite {
            return read(reader, scalarAdapters)
        }

        override fun toJson(writer: ResponseWriter, scalarAdapters: ScalarAdapters, value: CreateScheduledOnDemandInviteMutation.CreateScheduledOnDemandInvite?) {
            write(writer, scalarAdapters, value!!)
        }

        fun read(reader: ResponseReader, scalarAdapters: ScalarAdapters): CreateScheduledOnDemandInviteMutation.CreateScheduledOnDemandInvite {
            var __typename: String? = null
            while (reader.selectName(InviteDetailsAdapter.fieldNames) == 0) {
                __typename = BuiltInAdapters.StringAdapter.fromJson(reader, scalarAdapters)
            }
            // No type condition can be judged without a typename, so a missing one raises an
            // IllegalStateException instead of leaving every slot null.
            if (__typename == null) throw IllegalStateException("__typename was not found".toString())
            // Each matching type condition rewinds the reader and reads the same object again
            val inviteResultSpreadDto =
                if (TypeConditions.evaluate(
                        TypeConditions.possibleTypes(
                            "InviteDetails"
                        ),
                        scalarAdapters.adapterContext().variables(),
                        __typename,
                        scalarAdapters.adapterContext(),
                        null
                    )
                ) {
                    reader.rewind()
                    InviteResultAdapter.read(reader, scalarAdapters)
                } else null
            // This slot is filled only when evaluate matches
            // InviteFriendsInvitedUserSizeLimitExceeded, and the object's invitedUserSizeLimit is
            // then read after a rewind.
            val invitedUserSizeLimitExceedSpreadDto =
                if (TypeConditions.evaluate(
                        TypeConditions.possibleTypes(
                            "InviteFriendsInvitedUserSizeLimitExceeded"
                        ),
                        scalarAdapters.adapterContext().variables(),
                        __typename,
                        scalarAdapters.adapterContext(),
                        null
                    )
                ) {
                    reader.rewind()
                    InvitedUserSizeLimitAdapter.read(reader, scalarAdapters)
                } else null
            // This list also contains InviteFriendsInvitedUserSizeLimitExceeded, so when evaluate
            // matches that typename, both this slot and the size-limit slot are filled: one object
            // gives onSizeLimitExceeded with its limit and onException with its message, while a
            // typename of InviteDetails fills only the first slot.
            val messageExceptionSpreadDto =
                if (TypeConditions.evaluate(
                        TypeConditions.possibleTypes(
                            "InviteFriendsHttpException",
                            "InviteFriendsNotAuthorized",
                            "InviteFriendsInvalidDataFormat",
                            "InviteFriendsItemNotFoundError",
                            "InviteFriendsBadRequest",
                            "InviteFriendsCreateShareLinkDisabledError",
                            "InviteFriendsNoPermissionToCreateShareLinkError",
                            "InviteFriendsInvitedUserSizeLimitExceeded"
                        ),
                        scalarAdapters.adapterContext().variables(),
                        __typename,
                        scalarAdapters.adapterContext(),
                        null
                    )
                ) {
                    reader.rewind()
                    MessageAdapter.read(reader, scalarAdapters)
                } else null
            // Slots whose condition did not match stay null; the arguments follow the order
            // typename, details, size limit, exception.
            return CreateScheduledOnDemandInviteMutation.CreateScheduledOnDemandInvite(
                __typename,
                inviteResultSpreadDto,
                if (invitedUserSizeLimitExceedSpreadDto != null) invitedUserSizeLimitExceedSpreadDto else null,
                if (messageExceptionSpreadDto != null) messageExceptionSpreadDto else null
            )
        }

        /**
         * Mirrors read by writing the typename first and then the fields of every non-null slot,
         * so the output object holds the fields of all filled slots together.
         */
        fun write(writer: ResponseWriter, scalarAdapters: ScalarAdapters, value: CreateScheduledOnDemandInviteMutation.CreateScheduledOnDemandInvite) {
            writer.name("__typename")
            BuiltInAdapters.StringAdapter.toJson(
                writer,
                scalarAdapters,
                value.__typename
            )
            // The details slot goes first, matching the order in which read checks the conditions.
            if (value.onInviteDetails != null) {
                InviteResultAdapter.write(
                    writer,
                    scalarAdapters,
                    value.onInviteDetails!!
                )
            }
            if (value.onSizeLimitExceeded != null) {
                InvitedUserSizeLimitAdapter.write(
                    writer,
                    scalarAdapters,
                    value.onSizeLimitExceeded!!
                )
            }
            if (value.onException != null) {
                MessageAdapter.write(
                    writer,
                    scalarAdapters,
                    value.onException!!
                )
            }
        }
    }
    /**
     * Handles the InviteDetails case: it keeps its own __typename and passes the whole object to
     * the shared fragment adapter.
     */
    object InviteResultAdapter : JsonFieldAdapter<CreateScheduledOnDemandInviteMutation.OnInviteDetails> {

        val fieldNames = listOf("__typename")

        override fun fromJson(reader: ResponseReader, scalarAdapters: ScalarAdapters): CreateScheduledOnDemandInviteMutation.OnInviteDetails {
            return read(reader, scalarAdapters)
        }

        override fun toJson(writer: ResponseWriter, scalarAdapters: ScalarAdapters, value: CreateScheduledOnDemandInviteMutation.OnInviteDetails?) {
            write(writer, scalarAdapters, value!!)
        }

        fun read(reader: ResponseReader, scalarAdapters: ScalarAdapters): CreateScheduledOnDemandInviteMutation.OnInviteDetails {
            var __typename: String? = null
            // Before the rewind, this loop reads only __typename and no other key.
            while (reader.selectName(InviteResultAdapter.fieldNames) == 0) {
                __typename = BuiltInAdapters.StringAdapter.fromJson(reader, scalarAdapters)
            }
            // The fragment reads the same object again from its start
            reader.rewind()
            val inviteDetails = InviteDetailsFragmentAdapters.InviteDetailsFields.read(
                reader,
                scalarAdapters
            )
            // The typename is required here as well, and a missing one fails at !! with a
            // NullPointerException.
            return CreateScheduledOnDemandInviteMutation.OnInviteDetails(
                __typename!!,
                inviteDetails
            )
        }

        fun write(writer: ResponseWriter, scalarAdapters: ScalarAdapters, value: CreateScheduledOnDemandInviteMutation.OnInviteDetails) {
            writer.name("__typename")
            BuiltInAdapters.StringAdapter.toJson(
                writer,
                scalarAdapters,
                value.__typename
            )
            // The fragment writes its fields after __typename, inside the same object.
            InviteDetailsFragmentAdapters.InviteDetailsFields.write(
                writer,
                scalarAdapters,
                value.inviteDetails
            )
        }
    }
    object InvitedUserSizeLimitAdapter : JsonFieldAdapter<CreateScheduledOnDemandInviteMutation.OnInvitedUserSizeLimitExceeded> {

        /**
         * The single key read for the size-limit case; its value is parsed as a Double.
         */
        val fieldNames = listOf("invitedUserSizeLimit")

        override fun fromJson(reader: ResponseReader, scalarAdapters: ScalarAdapters): CreateScheduledOnDemandInviteMutation.OnInvitedUserSizeLimitExceeded {
            return read(reader, scalarAdapters)
        }

        override fun toJson(writer: ResponseWriter, scalarAdapters: ScalarAdapters, value: CreateScheduledOnDemandInviteMutation.OnInvitedUserSizeLimitExceeded?) {
            write(writer, scalarAdapters, value!!)
        }

        fun read(reader: ResponseReader, scalarAdapters: ScalarAdapters): CreateScheduledOnDemandInviteMutation.OnInvitedUserSizeLimitExceeded {
            var invitedUserSizeLimit: Double? = null
            while (reader.selectName(InvitedUserSizeLimitAdapter.fieldNames) == 0) {
                invitedUserSizeLimit = BuiltInAdapters.DoubleAdapter.fromJson(reader, scalarAdapters)
            }
            // If invitedUserSizeLimit is missing, !! throws, so a matching size-limit object must
            // carry it.
            return CreateScheduledOnDemandInviteMutation.OnInvitedUserSizeLimitExceeded(invitedUserSizeLimit!!)
        }

        fun write(writer: ResponseWriter, scalarAdapters: ScalarAdapters, value: CreateScheduledOnDemandInviteMutation.OnInvitedUserSizeLimitExceeded) {
            // The limit is written as a Double, so a whole number such as 50 goes back through
            // DoubleAdapter, the same adapter used to read it.
            writer.name("invitedUserSizeLimit")
            BuiltInAdapters.DoubleAdapter.toJson(
                writer,
                scalarAdapters,
                value.invitedUserSizeLimit
            )
        }
    }
    object MessageAdapter : JsonFieldAdapter<CreateScheduledOnDemandInviteMutation.OnInviteFriendsException> {

        /**
         * The single key for every exception typename listed in the third type condition.
         */
        val fieldNames = listOf("message")

        override fun fromJson(reader: ResponseReader, scalarAdapters: ScalarAdapters): CreateScheduledOnDemandInviteMutation.OnInviteFriendsException {
            return read(reader, scalarAdapters)
        }

        override fun toJson(writer: ResponseWriter, scalarAdapters: ScalarAdapters, value: CreateScheduledOnDemandInviteMutation.OnInviteFriendsException?) {
            write(writer, scalarAdapters, value!!)
        }

        fun read(reader: ResponseReader, scalarAdapters: ScalarAdapters): CreateScheduledOnDemandInviteMutation.OnInviteFriendsException {
            var message: String? = null
            while (reader.selectName(MessageAdapter.fieldNames) == 0) {
                // The nullable string adapter is used here, so an explicit JSON null leaves
                // message as null.
                message = BuiltInAdapters.NullableStringAdapter.fromJson(reader, scalarAdapters)
            }
            // The object is built without !!, so a missing message key also gives null instead of
            // an error.
            return CreateScheduledOnDemandInviteMutation.OnInviteFriendsException(message)
        }

        fun write(writer: ResponseWriter, scalarAdapters: ScalarAdapters, value: CreateScheduledOnDemandInviteMutation.OnInviteFriendsException) {
            writer.name("message")
            // A null message is passed on to the nullable string adapter rather than being
            // rejected.
            BuiltInAdapters.NullableStringAdapter.toJson(
                writer,
                scalarAdapters,
                value.message
            )
        }
    }
}
