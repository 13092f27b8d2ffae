/*
 * Converts JSON for an add-gym-bookmark result to and from GymBookmarkModels values, with one
 * adapter object per model nested in a holder object. AddGymBookmarkAdapter reads the
 * "addGymBookmark" field through GymResponseAdapter. That adapter reads "__typename" first, then
 * passes the same object to the success or error adapter whose type condition matches that name.
 * Writing walks the same chain downward, and each adapter emits only names and values, never
 * opening or closing an object itself.
 */
package o

object GymResponseAdapters {
    object GymResponseAdapter : ResponseAdapter<GymBookmarkModels.GymResponse> {
        @JvmField
        val names = listOf("__typename")

        override fun read(reader: JsonReader, context: JsonContext): GymBookmarkModels.GymResponse {
            return readGymResponse(reader, context)
        }

        override fun write(writer: JsonWriter, context: JsonContext, value: GymBookmarkModels.GymResponse) {
            writeGymResponse(writer, context, value)
        }

        fun readGymResponse(reader: JsonReader, context: JsonContext): GymBookmarkModels.GymResponse {
            var typename_: String? = null
            // Reads fields until selectName gives anything but 0, so the first name not in this
            // list ends the loop. Only __typename is taken here, and the remaining fields are left
            // for the fragment adapters.
            while (true) {
                when (reader.selectName(names)) {
                    0 -> typename_ = JsonAdapters.stringAdapter.read(reader, context)
                    else -> break
                }
            }
            val typename = typename_
            // A missing __typename fails the whole read, because the type conditions below need it
            // to choose which fragments to build.
            if (typename == null) {
                throw IllegalStateException("__typename was not found".toString())
            }

            // Each matching type condition rewinds the reader and reads the object again
            val successful_ = if (TypeConditions.evaluate(TypeConditions.possibleTypes("GymSuccessfulResponse"), context.options().tag(), typename, context.options(), null)) {
                // Rewinding lets the fragment adapter see fields the loop above already passed.
                // For example, with {"__typename":"GymSuccessfulResponse","message":"ok"} the loop
                // stops at message, and after the rewind the successful adapter reads message
                // itself.
                reader.rewind()
                GymSuccessfulResponseAdapter.readGymSuccessfulResponse(reader, context)
            } else {
                null
            }
            val error_ = if (TypeConditions.evaluate(TypeConditions.possibleTypes("GymErrorResponse"), context.options().tag(), typename, context.options(), null)) {
                reader.rewind()
                GymErrorResponseAdapter.readGymErrorResponse(reader, context)
            } else {
                null
            }

            // A fragment whose condition did not match stays null, so callers must check
            // successful and error rather than assume either is set.
            return GymBookmarkModels.GymResponse(typename, successful_, error_)
        }

        fun writeGymResponse(writer: JsonWriter, context: JsonContext, value: GymBookmarkModels.GymResponse) {
            // Fragment fields are written straight after __typename at the same level, so a
            // success value produces __typename then message side by side, the flat shape the read
            // side expects.
            writer.name("__typename").apply { JsonAdapters.stringAdapter.write(writer, context, value.typename) }
            if (value.successful != null) {
                GymSuccessfulResponseAdapter.writeGymSuccessfulResponse(writer, context, value.successful)
            }
            if (value.error != null) {
                GymErrorResponseAdapter.writeGymErrorResponse(writer, context, value.error)
            }
        }

    }

    object AddGymBookmarkAdapter : ResponseAdapter<GymBookmarkModels.AddGymBookmark> {
        @JvmField
        val names = listOf("addGymBookmark")

        override fun read(reader: JsonReader, context: JsonContext): GymBookmarkModels.AddGymBookmark {
            return readAddGymBookmark(reader, context)
        }

        override fun write(writer: JsonWriter, context: JsonContext, value: GymBookmarkModels.AddGymBookmark) {
            writeAddGymBookmark(writer, context, value)
        }

        fun readAddGymBookmark(reader: JsonReader, context: JsonContext): GymBookmarkModels.AddGymBookmark {
            var response_: GymBookmarkModels.GymResponse? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> response_ = JsonAdapters.adapter(GymResponseAdapter, true).read(reader, context)
                    else -> break
                }
            }
            val response = response_
            // A missing addGymBookmark field makes this !! throw NullPointerException instead of
            // building a model with no response.
            response!!
            return GymBookmarkModels.AddGymBookmark(response)
        }

        fun writeAddGymBookmark(writer: JsonWriter, context: JsonContext, value: GymBookmarkModels.AddGymBookmark) {
            writer.name("addGymBookmark").apply {JsonAdapters.adapter(GymResponseAdapter, true).write(writer, context, value.response)}
        }

    }

    object GymErrorResponseAdapter : ResponseAdapter<GymBookmarkModels.GymErrorResponse> {
        @JvmField
        val names = listOf("type", "message")

        override fun read(reader: JsonReader, context: JsonContext): GymBookmarkModels.GymErrorResponse {
            return readGymErrorResponse(reader, context)
        }

        override fun write(writer: JsonWriter, context: JsonContext, value: GymBookmarkModels.GymErrorResponse) {
            writeGymErrorResponse(writer, context, value)
        }

        fun readGymErrorResponse(reader: JsonReader, context: JsonContext): GymBookmarkModels.GymErrorResponse {
            var type_: GymErrorType? = null
            var message_: String? = null
            while (true) {
                when (reader.selectName(names)) {
                    // type goes through GymErrorTypeAdapter rather than the string adapter, so it
                    // arrives as a GymErrorType.
                    0 -> type_ = GymErrorTypeAdapter.readGymErrorType(reader, context)
                    1 -> message_ = JsonAdapters.stringAdapter.read(reader, context)
                    else -> break
                }
            }
            val type = type_
            val message = message_
            // Both fields are required: if either is absent, these !! checks throw
            // NullPointerException, with type checked before message.
            type!!
            message!!
            return GymBookmarkModels.GymErrorResponse(type, message)
        }

        fun writeGymErrorResponse(writer: JsonWriter, context: JsonContext, value: GymBookmarkModels.GymErrorResponse) {
            writer.name("type").apply { GymErrorTypeAdapter.writeGymErrorType(writer, context, value.type) }
            writer.name("message").apply { JsonAdapters.stringAdapter.write(writer, context, value.message) }
        }

    }

    object GymSuccessfulResponseAdapter : ResponseAdapter<GymBookmarkModels.GymSuccessfulResponse> {
        @JvmField
        val names = listOf("message")

        override fun read(reader: JsonReader, context: JsonContext): GymBookmarkModels.GymSuccessfulResponse {
            return readGymSuccessfulResponse(reader, context)
        }

        override fun write(writer: JsonWriter, context: JsonContext, value: GymBookmarkModels.GymSuccessfulResponse) {
            writeGymSuccessfulResponse(writer, context, value)
        }

        fun readGymSuccessfulResponse(reader: JsonReader, context: JsonContext): GymBookmarkModels.GymSuccessfulResponse {
            var message_: String? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> message_ = JsonAdapters.stringAdapter.read(reader, context)
                    else -> break
                }
            }
            val message = message_
            // message is required, and a missing one makes !! throw NullPointerException.
            message!!
            return GymBookmarkModels.GymSuccessfulResponse(message)
        }

        fun writeGymSuccessfulResponse(writer: JsonWriter, context: JsonContext, value: GymBookmarkModels.GymSuccessfulResponse) {
            writer.name("message").apply { JsonAdapters.stringAdapter.write(writer, context, value.message) }
        }

    }
}
