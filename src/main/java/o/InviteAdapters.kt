/*
 * Converts the createLiveInvite response between JSON and the CreateLiveInviteData result types.
 * LiveInviteAdapter reads its single field into an InviteResult. That adapter reads __typename
 * first, then, for each of three parts whose typenameMatches check passes, rewinds the reader and
 * lets that part's adapter read the same object again. Writing mirrors this: each writeFields
 * emits names into an object the caller already has open, and the part writers add their fields to
 * that same object, so nested results sit flat beside __typename. fromJson and toJson only
 * delegate to readFields and writeFields.
 */
package o

import o.CreateLiveInviteData.ErrorResult
import o.CreateLiveInviteData.InviteResult
import o.CreateLiveInviteData.LiveInviteResult
import o.CreateLiveInviteData.MessageResult
import o.CreateLiveInviteData.SizeLimitResult

object InviteAdapters {

    object LiveInviteAdapter : JsonValueAdapter {
        override fun fromJson(reader: JsonReader, context: AdapterContext): LiveInviteResult {
            return readFields(reader, context)
        }

        /**
         * The cast throws ClassCastException when obj is not a LiveInviteResult, and every toJson
         * in this file casts the same way.
         */
        override fun toJson(writer: JsonWriter, context: AdapterContext, obj: Any?) {
            writeFields(writer, context, obj as LiveInviteResult)
        }

        @JvmField
        val names = listOf("createLiveInvite")

        /**
         * Loops while selectName reports index 0 in names, and any other result ends the loop. If
         * createLiveInvite never appears, result stays null and the !! throws
         * NullPointerException.
         */
        fun readFields(reader: JsonReader, context: AdapterContext): LiveInviteResult {
            var result: InviteResult? = null

            while (true) {
                when (reader.selectName(names)) {
                    0 -> result = adapterOf(InviteResultAdapter, true).fromJson(reader, context)
                    else -> break
                }
            }

            return LiveInviteResult(
                result = result!!
            )
        }

        /**
         * Writes only a name and its value, with no object brackets, so the caller must already
         * have an object open.
         */
        fun writeFields(writer: JsonWriter, context: AdapterContext, obj: LiveInviteResult) {
            writer.name("createLiveInvite")
            adapterOf(InviteResultAdapter, true).toJson(writer, context, obj.result)
        }

    }


    object InviteResultAdapter : JsonValueAdapter {
        override fun fromJson(reader: JsonReader, context: AdapterContext): InviteResult {
            return readFields(reader, context)
        }

        override fun toJson(writer: JsonWriter, context: AdapterContext, obj: Any?) {
            writeFields(writer, context, obj as InviteResult)
        }

        @JvmField
        val names = listOf("__typename")

        fun readFields(reader: JsonReader, context: AdapterContext): InviteResult {
            var typename: String? = null

            while (true) {
                when (reader.selectName(names)) {
                    0 -> typename = stringAdapter.fromJson(reader, context)
                    else -> break
                }
            }

            // A missing __typename fails here with IllegalStateException before any part is read,
            // because every check below depends on it.
            val __typename = typename ?: throw IllegalStateException("__typename was not found".toString())

            // Each part is read only when the type name matches one of its possible types
            var error: ErrorResult? = null
            if (typenameMatches(typenameMatcher("InviteDetails"), context.config().locale(), __typename, context.config(), null)) {
                // Rewinding lets ErrorResultAdapter scan this object's fields from the start,
                // after the loop above has already moved past them.
                reader.rewind()
                error = ErrorResultAdapter.readFields(reader, context)
            }

            // The checks are independent, so one object can fill several parts. For __typename
            // InviteFriendsInvitedUserSizeLimitExceeded, both sizeLimit and message are read,
            // while error stays null unless typenameMatches also accepts it for InviteDetails.
            var sizeLimit: SizeLimitResult? = null
            if (typenameMatches(typenameMatcher("InviteFriendsInvitedUserSizeLimitExceeded"), context.config().locale(), __typename, context.config(), null)) {
                reader.rewind()
                sizeLimit = SizeLimitAdapter.readFields(reader, context)
            }

            var message: MessageResult? = null
            if (typenameMatches(typenameMatcher("InviteFriendsHttpException", "InviteFriendsNotAuthorized", "InviteFriendsInvalidDataFormat", "InviteFriendsItemNotFoundError", "InviteFriendsBadRequest", "InviteFriendsCreateShareLinkDisabledError", "InviteFriendsNoPermissionToCreateShareLinkError", "InviteFriendsInvitedUserSizeLimitExceeded"), context.config().locale(), __typename, context.config(), null)) {
                reader.rewind()
                message = MessageAdapter.readFields(reader, context)
            }

            return InviteResult(
                typename = __typename,
                error = error,
                sizeLimit = sizeLimit,
                message = message
            )
        }

        /**
         * Null parts are skipped, so the written object holds only the fields of the parts that
         * are present.
         */
        fun writeFields(writer: JsonWriter, context: AdapterContext, obj: InviteResult) {
            writer.name("__typename")
            stringAdapter.toJson(writer, context, obj.typename)

            if (obj.error != null) {
                ErrorResultAdapter.writeFields(writer, context, obj.error)
            }

            if (obj.sizeLimit != null) {
                SizeLimitAdapter.writeFields(writer, context, obj.sizeLimit)
            }

            if (obj.message != null) {
                MessageAdapter.writeFields(writer, context, obj.message)
            }

        }

    }


    object ErrorResultAdapter : JsonValueAdapter {
        override fun fromJson(reader: JsonReader, context: AdapterContext): ErrorResult {
            return readFields(reader, context)
        }

        override fun toJson(writer: JsonWriter, context: AdapterContext, obj: Any?) {
            writeFields(writer, context, obj as ErrorResult)
        }

        @JvmField
        val names = listOf("__typename")

        /**
         * A missing __typename leaves typename null, and the !! below then throws
         * NullPointerException.
         */
        fun readFields(reader: JsonReader, context: AdapterContext): ErrorResult {
            var typename: String? = null

            while (true) {
                when (reader.selectName(names)) {
                    0 -> typename = stringAdapter.fromJson(reader, context)
                    else -> break
                }
            }

            // The reader is rewound so ErrorDetailsAdapter can read its own fields from the same
            // object. Details are read whenever this adapter runs, with no type check.
            reader.rewind()
            val details = InviteDetailsAdapters.ErrorDetailsAdapter.readFields(reader, context)

            return ErrorResult(
                typename = typename!!,
                details = details
            )
        }

        fun writeFields(writer: JsonWriter, context: AdapterContext, obj: ErrorResult) {
            writer.name("__typename")
            stringAdapter.toJson(writer, context, obj.typename)

            // Details are written into the same open object right after __typename, not as a
            // nested object.
            InviteDetailsAdapters.ErrorDetailsAdapter.writeFields(writer, context, obj.details)
        }

    }


    object SizeLimitAdapter : JsonValueAdapter {
        override fun fromJson(reader: JsonReader, context: AdapterContext): SizeLimitResult {
            return readFields(reader, context)
        }

        override fun toJson(writer: JsonWriter, context: AdapterContext, obj: Any?) {
            writeFields(writer, context, obj as SizeLimitResult)
        }

        @JvmField
        val names = listOf("invitedUserSizeLimit")

        /**
         * The limit is read as a Double. If invitedUserSizeLimit is absent, the !! throws
         * NullPointerException.
         */
        fun readFields(reader: JsonReader, context: AdapterContext): SizeLimitResult {
            var sizeLimit: Double? = null

            while (true) {
                when (reader.selectName(names)) {
                    0 -> sizeLimit = doubleAdapter.fromJson(reader, context)
                    else -> break
                }
            }

            return SizeLimitResult(
                sizeLimit = sizeLimit!!
            )
        }

        fun writeFields(writer: JsonWriter, context: AdapterContext, obj: SizeLimitResult) {
            writer.name("invitedUserSizeLimit")
            doubleAdapter.toJson(writer, context, obj.sizeLimit)
        }

    }


    object MessageAdapter : JsonValueAdapter {
        override fun fromJson(reader: JsonReader, context: AdapterContext): MessageResult {
            return readFields(reader, context)
        }

        override fun toJson(writer: JsonWriter, context: AdapterContext, obj: Any?) {
            writeFields(writer, context, obj as MessageResult)
        }

        @JvmField
        val names = listOf("message")

        /**
         * Unlike the other parts, message may stay null, so a missing message key yields
         * MessageResult(null) instead of an exception.
         */
        fun readFields(reader: JsonReader, context: AdapterContext): MessageResult {
            var message: String? = null

            while (true) {
                when (reader.selectName(names)) {
                    0 -> message = messageAdapter.fromJson(reader, context)
                    else -> break
                }
            }

            return MessageResult(
                message = message
            )
        }

        /**
         * The message name is written even when obj.message is null, and messageAdapter decides
         * how that null is encoded.
         */
        fun writeFields(writer: JsonWriter, context: AdapterContext, obj: MessageResult) {
            writer.name("message")
            messageAdapter.toJson(writer, context, obj.message)
        }

    }


}
