/*
 * Converts the remove-gym-bookmark mutation response between a ResponseReader or ResponseWriter
 * stream and RemoveGymBookmarkMutation model objects. BookmarkReader handles the top-level Data
 * object and passes its one field to TypenameReader, wrapped by CommonAdapters.objectAdapter.
 * TypenameReader reads __typename first. It then rewinds the reader and reads the same object
 * again with MessageReader, TypeMessageReader or both, depending on which type condition the
 * typename satisfies. Writing follows the same path in reverse: the fragment fields are written
 * flat into the same object after __typename.
 */
package app

object RemoveGymBookmarkResponseAdapter {
    private var counterA = 0
    private var counterB = 1

    init {
        val i = counterA + 89
        counterB = i % 128
        val i1 = i % 2
    }

    /**
     * Adapter for the mutation's top-level Data. Its read and write methods only hand off to
     * readProps and writeProps, which do the field work.
     */
    object BookmarkReader : ResponseAdapter<RemoveGymBookmarkMutation.Data> {
        private var counterA = 0
        private var counterB = 1

        /**
         * Field list given to selectField, so a returned index of 0 means the current key is
         * removeGymBookmark.
         */
        @JvmField
        val names: List<String> = listOf("removeGymBookmark")

        init {
            val i = counterA + 7
            counterB = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        override fun read(
            reader: ResponseReader,
            scalars: ScalarAdapters
        ): RemoveGymBookmarkMutation.Data {
            val i = 2 % 2
            val i1 = counterB + 19
            counterA = i1 % 128
            val i2 = i1 % 2
            val data = readProps(reader, scalars)
            val i3 = counterB + 57
            counterA = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return data
        }

        override fun write(
            writer: ResponseWriter,
            scalars: ScalarAdapters,
            value: RemoveGymBookmarkMutation.Data
        ) {
            val i = 2 % 2
            val i1 = counterB + 119
            counterA = i1 % 128
            val i2 = i1 % 2
            writeProps(writer, scalars, value)
            val i3 = counterA + 9
            counterB = i3 % 128
            val i4 = i3 % 2
        }

        /**
         * Loops while selectField reports index 0. Any other result ends the loop, so a repeated
         * removeGymBookmark key is decoded again and the last value wins.
         */
        fun readProps(
            reader: ResponseReader,
            scalars: ScalarAdapters
        ): RemoveGymBookmarkMutation.Data {
            val i = 2 % 2
            val i1 = counterA + 79
            counterB = i1 % 128
            val i2 = i1 % 2
            var removeGymBookmark: RemoveGymBookmarkMutation.RemoveGymBookmark? = null
            while (reader.selectField(names) == 0) {
                val i3 = counterA + 69
                counterB = i3 % 128
                val typenameAdapter: ResponseAdapter<RemoveGymBookmarkMutation.RemoveGymBookmark>
                val buffered: Boolean
                if (i3 % 2 == 0) {
                    typenameAdapter = TypenameReader
                    buffered = false
                } else {
                    typenameAdapter = TypenameReader
                    buffered = true
                }
                // The nested object is decoded by TypenameReader wrapped in objectAdapter, so
                // TypenameReader sees only the contents of that object.
                removeGymBookmark = CommonAdapters.objectAdapter(typenameAdapter, buffered).read(reader, scalars)
            }
            // Data needs a non-null removeGymBookmark, so a response with no such field fails here
            // with a NullPointerException from the non-null assertion.
            val data = RemoveGymBookmarkMutation.Data(removeGymBookmark!!)
            val i3 = counterA + 63
            counterB = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return data
        }

        /**
         * Writes the single removeGymBookmark key, then the nested object through the same
         * objectAdapter and TypenameReader pairing that readProps uses.
         */
        fun writeProps(
            writer: ResponseWriter,
            scalars: ScalarAdapters,
            value: RemoveGymBookmarkMutation.Data
        ) {
            val i = 2 % 2
            val i1 = counterA + 81
            counterB = i1 % 128
            val typenameAdapter: ResponseAdapter<RemoveGymBookmarkMutation.RemoveGymBookmark>
            val buffered: Boolean
            if (i1 % 2 == 0) {
                writer.name("removeGymBookmark")
                typenameAdapter = TypenameReader
                buffered = false
            } else {
                writer.name("removeGymBookmark")
                typenameAdapter = TypenameReader
                buffered = true
            }
            CommonAdapters.objectAdapter(typenameAdapter, buffered)
                .write(writer, scalars, value.removeGymBookmark)
        }
    }

    /**
     * Adapter for the GymErrorResponse fragment, made of a type field and a message field. read
     * and write hand off to readValue and writeValue.
     */
    object TypeMessageReader : ResponseAdapter<RemoveGymBookmarkMutation.OnGymErrorResponse> {
        private var counterA = 1
        private var counterB = 0

        /**
         * Field order matters: selectField returns 0 for "type" and 1 for "message", and readValue
         * branches on those indices.
         */
        @JvmField
        val fieldNames: List<String> = listOf("type", "message")

        init {
            val i = counterA + 111
            counterB = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        override fun read(
            reader: ResponseReader,
            scalars: ScalarAdapters
        ): RemoveGymBookmarkMutation.OnGymErrorResponse {
            val i = 2 % 2
            val i1 = counterA + 49
            counterB = i1 % 128
            if (i1 % 2 != 0) {
                readValue(reader, scalars)
                throw NullPointerException()
            }
            return readValue(reader, scalars)
        }

        override fun write(
            writer: ResponseWriter,
            scalars: ScalarAdapters,
            value: RemoveGymBookmarkMutation.OnGymErrorResponse
        ) {
            val i = 2 % 2
            val i1 = counterB + 39
            counterA = i1 % 128
            val i2 = i1 % 2
            writeValue(writer, scalars, value)
            if (i2 == 0) {
                throw NullPointerException()
            }
            val i3 = counterB + 71
            counterA = i3 % 128
            val i4 = i3 % 2
        }

        /**
         * Reads fields until selectField returns something other than 0 or 1, then builds the
         * result. Both fields must have been seen, because the non-null assertions throw
         * otherwise. Example: the keys arrive as message, then type. Index 1 stores message, index
         * 0 stores type, and the next, non-matching result returns OnGymErrorResponse(type,
         * message). A repeated key simply overwrites the earlier value.
         */
        fun readValue(
            reader: ResponseReader,
            scalars: ScalarAdapters
        ): RemoveGymBookmarkMutation.OnGymErrorResponse {
            val i = 2 % 2
            val i1 = counterA + 125
            counterB = i1 % 128
            val i2 = i1 % 2
            val i3 = counterA + 51
            counterB = i3 % 128
            if (i3 % 2 != 0) {
                val i4 = 5 / 4
            }
            var type: ErrorType? = null
            var message: String? = null
            while (true) {
                val field = reader.selectField(fieldNames)
                if (field != 0) {
                    if (field != 1) {
                        // Reached on the first index that is neither 0 nor 1, which ends the
                        // object.
                        return RemoveGymBookmarkMutation.OnGymErrorResponse(type!!, message!!)
                    }
                    // continue skips the type read below, so each pass decodes exactly one field.
                    message = CommonAdapters.stringAdapter.read(reader, scalars)
                    continue
                }
                // Index 0: the enum value is decoded by ErrorTypeAdapter rather than the plain
                // string adapter.
                type = ErrorTypeAdapter.readValue(reader, scalars)
            }
        }

        /**
         * Writes type and then message, always in that order, each preceded by its key name. Both
         * values are non-null properties of the fragment.
         */
        fun writeValue(
            writer: ResponseWriter,
            scalars: ScalarAdapters,
            value: RemoveGymBookmarkMutation.OnGymErrorResponse
        ) {
            val i = 2 % 2
            val i1 = counterA + 33
            counterB = i1 % 128
            val i2 = i1 % 2
            writer.name("type")
            ErrorTypeAdapter.writeValue(writer, scalars, value.type)
            writer.name("message")
            CommonAdapters.stringAdapter.write(writer, scalars, value.message)
            val i3 = counterA + 71
            counterB = i3 % 128
            val i4 = i3 % 2
        }
    }

    /**
     * Adapter for the GymSuccessfulResponse fragment, which has a single message field. read and
     * write hand off to readMessage and writeMessage.
     */
    object MessageReader : ResponseAdapter<RemoveGymBookmarkMutation.OnGymSuccessfulResponse> {
        private var counterA = 0
        private var counterB = 1

        @JvmField
        val fieldNames: List<String> = listOf("message")

        init {
            val i = counterA + 57
            counterB = i % 128
            val i1 = i % 2
        }

        override fun read(
            reader: ResponseReader,
            scalars: ScalarAdapters
        ): RemoveGymBookmarkMutation.OnGymSuccessfulResponse {
            val i = 2 % 2
            val i1 = counterA + 23
            counterB = i1 % 128
            val i2 = i1 % 2
            val response = readMessage(reader, scalars)
            val i3 = counterB + 87
            counterA = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return response
        }

        override fun write(
            writer: ResponseWriter,
            scalars: ScalarAdapters,
            value: RemoveGymBookmarkMutation.OnGymSuccessfulResponse
        ) {
            val i = 2 % 2
            val i1 = counterA + 79
            counterB = i1 % 128
            val i2 = i1 % 2
            writeMessage(writer, scalars, value)
            if (i2 == 0) {
                val i3 = 90 / 0
            }
        }

        /**
         * Loops while the current key is "message" (index 0). The last value read is kept, and the
         * loop stops at the first other result.
         */
        fun readMessage(
            reader: ResponseReader,
            scalars: ScalarAdapters
        ): RemoveGymBookmarkMutation.OnGymSuccessfulResponse {
            val i = 2 % 2
            var message: String? = null
            while (reader.selectField(fieldNames) == 0) {
                val i1 = counterB + 93
                counterA = i1 % 128
                if (i1 % 2 != 0) {
                    val skipped = CommonAdapters.stringAdapter.read(reader, scalars)
                    throw NullPointerException()
                }
                message = CommonAdapters.stringAdapter.read(reader, scalars)
            }
            // message is required, so an object with no message key fails here with a
            // NullPointerException from the non-null assertion.
            val response = RemoveGymBookmarkMutation.OnGymSuccessfulResponse(message!!)
            val i1 = counterA + 115
            counterB = i1 % 128
            val i2 = i1 % 2
            return response
        }

        /**
         * Writes the "message" key and its string value. The caller decides which object this
         * lands in; TypenameReader puts it directly beside __typename.
         */
        fun writeMessage(
            writer: ResponseWriter,
            scalars: ScalarAdapters,
            value: RemoveGymBookmarkMutation.OnGymSuccessfulResponse
        ) {
            val i = 2 % 2
            val i1 = counterB + 87
            counterA = i1 % 128
            val i2 = i1 % 2
            writer.name("message")
            CommonAdapters.stringAdapter.write(writer, scalars, value.message)
            val i3 = counterB + 67
            counterA = i3 % 128
            val i4 = i3 % 2
        }
    }

    /**
     * Adapter for the polymorphic removeGymBookmark object. It reads __typename, then fills in
     * whichever fragments that typename selects.
     */
    object TypenameReader : ResponseAdapter<RemoveGymBookmarkMutation.RemoveGymBookmark> {
        private var counterA = 1
        private var counterB = 0

        @JvmField
        val fieldNames: List<String> = listOf("__typename")

        init {
            val i = counterA + 53
            counterB = i % 128
            val i1 = i % 2
        }

        override fun read(
            reader: ResponseReader,
            scalars: ScalarAdapters
        ): RemoveGymBookmarkMutation.RemoveGymBookmark {
            val i = 2 % 2
            val i1 = counterB + 5
            counterA = i1 % 128
            if (i1 % 2 == 0) {
                readTypename(reader, scalars)
                throw NullPointerException()
            }
            return readTypename(reader, scalars)
        }

        override fun write(
            writer: ResponseWriter,
            scalars: ScalarAdapters,
            value: RemoveGymBookmarkMutation.RemoveGymBookmark
        ) {
            val i = 2 % 2
            val i1 = counterA + 57
            counterB = i1 % 128
            val i2 = i1 % 2
            writeTypename(writer, scalars, value)
            val i3 = counterA + 35
            counterB = i3 % 128
            val i4 = i3 % 2
        }

        /**
         * Works in passes over the same object. The first pass collects __typename, and each
         * fragment then re-reads the object after a rewind, picking out only its own fields.
         */
        fun readTypename(
            reader: ResponseReader,
            scalars: ScalarAdapters
        ): RemoveGymBookmarkMutation.RemoveGymBookmark {
            val i = 2 % 2
            val i1 = counterA + 31
            counterB = i1 % 128
            val i2 = i1 % 2
            var errorResponse: RemoveGymBookmarkMutation.OnGymErrorResponse? = null
            var typename: String? = null
            while (reader.selectField(fieldNames) == 0) {
                typename = CommonAdapters.stringAdapter.read(reader, scalars)
            }
            // Without a typename the fragments cannot be chosen, so the read fails with
            // IllegalStateException instead of returning a partial object.
            if (typename == null) {
                throw IllegalStateException("__typename was not found".toString())
            }
            // Each fragment is read again from the start when the typename matches its type condition
            val successResponse: RemoveGymBookmarkMutation.OnGymSuccessfulResponse?
            if (TypeConditions.evaluate(
                    TypeConditions.possibleTypes("GymSuccessfulResponse"),
                    scalars.context.variables,
                    typename,
                    scalars.context,
                    null
                )
            ) {
                // Only reached when typename is one of the possible types for
                // GymSuccessfulResponse.
                val i3 = counterA + 117
                counterB = i3 % 128
                val i4 = i3 % 2
                // rewind puts the reader back at the first field of this object, so readMessage
                // can find "message" even if it came before __typename.
                reader.rewind()
                successResponse = MessageReader.readMessage(reader, scalars)
            } else {
                successResponse = null
            }
            // This check is independent of the success check. A typename that satisfies both
            // conditions fills both fragments, and one that satisfies neither leaves both null.
            if (TypeConditions.evaluate(
                    TypeConditions.possibleTypes("GymErrorResponse"),
                    scalars.context.variables,
                    typename,
                    scalars.context,
                    null
                )
            ) {
                // Rewinds again because the success pass, if it ran, has already moved the reader
                // past this object's fields.
                reader.rewind()
                errorResponse = TypeMessageReader.readValue(reader, scalars)
            }
            // Either fragment may be null. The typename is always present, because a missing one
            // was rejected above.
            return RemoveGymBookmarkMutation.RemoveGymBookmark(typename, successResponse, errorResponse)
        }

        /**
         * Writes __typename, then the fields of each non-null fragment straight into the same
         * object, not nested under a key. This mirrors readTypename, which reads the fragments
         * from that flat object.
         */
        fun writeTypename(
            writer: ResponseWriter,
            scalars: ScalarAdapters,
            value: RemoveGymBookmarkMutation.RemoveGymBookmark
        ) {
            val i = 2 % 2
            val i1 = counterB + 61
            counterA = i1 % 128
            if (i1 % 2 != 0) {
                writer.name("__typename")
                CommonAdapters.stringAdapter.write(writer, scalars, value.typename)
                // A null fragment is simply left out, so an object whose typename matched neither
                // condition is written as __typename alone.
                if (value.onGymSuccessfulResponse != null) {
                    MessageReader.writeMessage(writer, scalars, value.onGymSuccessfulResponse)
                    val i2 = counterB + 89
                    counterA = i2 % 128
                    val i3 = i2 % 2
                }
                if (value.onGymErrorResponse != null) {
                    TypeMessageReader.writeValue(writer, scalars, value.onGymErrorResponse)
                }
                return
            }
            writer.name("__typename")
            CommonAdapters.stringAdapter.write(writer, scalars, value.typename)
            value.onGymSuccessfulResponse
            throw NullPointerException()
        }
    }
}
