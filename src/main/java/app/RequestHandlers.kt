/*
 * Converts the playClassFromStack response between JSON and its data objects. PlayClassFromStack
 * reads or writes the top-level field and passes the nested object to TypenameHandler.
 * TypenameHandler reads __typename first, then rewinds the reader to read the same object again
 * through MessageHandler when the type is one of the listed error types, and through the success
 * adapter when the type is StackResponseSuccess. Writing mirrors reading: __typename comes first,
 * then the fields of whichever fragment is present, all in one object.
 */
package app

object RequestHandlers {
    object PlayClassFromStack : ResponseAdapter<PlayClassFromStackOperation.Data> {
        val playClassKeys: List<String> = listOf("playClassFromStack")

        override fun fromJson(reader: ResponseReader, customScalarAdapters: ScalarAdapters): PlayClassFromStackOperation.Data {
            return readPlayClass(reader, customScalarAdapters)
        }

        override fun toJson(
            writer: ResponseWriter,
            customScalarAdapters: ScalarAdapters,
            value: PlayClassFromStackOperation.Data
        ) {
            writePlayClass(writer, customScalarAdapters, value)
        }

        fun readPlayClass(reader: ResponseReader, customScalarAdapters: ScalarAdapters): PlayClassFromStackOperation.Data {
            var playClassFromStack: PlayClassFromStackOperation.StackResult? = null

            // The loop reads fields while selectName returns index 0 and ends on any other result;
            // if the key appears more than once, the last value read wins.
            loop@ while (true) {
                when (reader.selectName(playClassKeys)) {
                    0 -> {
                        playClassFromStack = BuiltInAdapters.objectAdapter(TypenameHandler, true).fromJson(reader, customScalarAdapters)
                    }
                    else -> break@loop
                }
            }
            // If the playClassFromStack key was never matched, the variable is still null and the
            // !! throws a NullPointerException instead of returning partial data.
            return PlayClassFromStackOperation.Data(playClassFromStack!!)
        }

        fun writePlayClass(
            writer: ResponseWriter,
            customScalarAdapters: ScalarAdapters,
            value: PlayClassFromStackOperation.Data
        ) {
            // The key name must be written before the nested object, because the writer pairs each
            // value with the most recent name.
            writer.name("playClassFromStack")
            BuiltInAdapters.objectAdapter(TypenameHandler, true).toJson(
                writer,
                customScalarAdapters,
                value.playClassFromStack()
            )
        }
    }

    object MessageHandler : ResponseAdapter<PlayClassFromStackOperation.OnError> {
        val messageKeys: List<String> = listOf("message")

        override fun fromJson(reader: ResponseReader, customScalarAdapters: ScalarAdapters): PlayClassFromStackOperation.OnError {
            return readMessage(reader, customScalarAdapters)
        }

        override fun toJson(
            writer: ResponseWriter,
            customScalarAdapters: ScalarAdapters,
            value: PlayClassFromStackOperation.OnError
        ) {
            writeMessage(writer, customScalarAdapters, value)
        }

        fun readMessage(reader: ResponseReader, customScalarAdapters: ScalarAdapters): PlayClassFromStackOperation.OnError {
            var message: String? = null

            // Here the loop follows the same rule as in readPlayClass: it keeps reading while
            // index 0 matches, and the last "message" value wins.
            loop@ while (true) {
                when (reader.selectName(messageKeys)) {
                    0 -> message = BuiltInAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // If no "message" field was read, the !! throws, so every OnError built here carries a
            // non-null message.
            return PlayClassFromStackOperation.OnError(message!!)
        }

        fun writeMessage(
            writer: ResponseWriter,
            customScalarAdapters: ScalarAdapters,
            value: PlayClassFromStackOperation.OnError
        ) {
            // Only the message field is written, with no __typename, so writeTypename calls this
            // inside the object it has already opened.
            writer.name("message")
            BuiltInAdapters.stringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.message()
            )
        }
    }

    object TypenameHandler : ResponseAdapter<PlayClassFromStackOperation.StackResult> {
        val typenameKeys: List<String> = listOf("__typename")

        override fun fromJson(reader: ResponseReader, customScalarAdapters: ScalarAdapters): PlayClassFromStackOperation.StackResult {
            return readTypename(reader, customScalarAdapters)
        }

        override fun toJson(
            writer: ResponseWriter,
            customScalarAdapters: ScalarAdapters,
            value: PlayClassFromStackOperation.StackResult
        ) {
            writeTypename(writer, customScalarAdapters, value)
        }

        fun readTypename(reader: ResponseReader, customScalarAdapters: ScalarAdapters): PlayClassFromStackOperation.StackResult {
            var typename: String? = null

            // This loop stops at the first name that is not __typename, which leaves the reader
            // partway through the object; this is why both fragment reads below start with rewind.
            while (reader.selectName(typenameKeys) == 0) {
                typename = BuiltInAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
            }

            // A response object without __typename fails here, before any fragment is read.
            val __typename = typename ?: throw IllegalStateException("__typename was not found".toString())
            // The matching type's fields are read again from the start of the same object
            val onError = if (TypeConditions.evaluate(TypeConditions.possibleTypes("UserPrivacyError", "PermissionError", "EntityNotFoundError", "NoClassRaltabexForPlatformError", "RaltabexNotCreatedError", "ScheduledClassDoesNotExistError", "CannotScheduleClassError", "DoesNotExistError", "TagAlreadyExistsError", "TagCapacityOverLimitError", "TagNameInvalidCharacterError", "TagNameLengthError", "TagNameProhibitedError", "TagDoesNotExistOnUserError", "StackConnectionError", "StackDoesNotExist", "StackError", "StackPermissionError", "StackedClassAlreadyExistsError", "StackedClassCannotBeAddedError", "StackedClassConstraintViolationError", "StackedClassDoesNotExistInStackError", "StackedClassInvalidRaltabexClassIdError", "StackedClassLimitReachedError"), customScalarAdapters.context().variables(), __typename, customScalarAdapters.context(), null)) {
                // The typename is checked against the listed error types. For example,
                // "StackError" matches, so the message is read and onError is set, while an
                // unlisted name leaves onError null.
                reader.rewind()
                MessageHandler.readMessage(reader, customScalarAdapters)
            } else null
            // This check does not depend on the error check, so if __typename matches neither,
            // both fragments stay null and only the typename is kept.
            val onStackResponseSuccess = if (TypeConditions.evaluate(TypeConditions.possibleTypes("StackResponseSuccess"), customScalarAdapters.context().variables(), __typename, customScalarAdapters.context(), null)) {
                // A second rewind is needed because the error read above may already have moved
                // the reader through the object.
                reader.rewind()
                StackResponseSuccessAdapters.StackResponseSuccessAdapter.read(reader, customScalarAdapters)
            } else null
            return PlayClassFromStackOperation.StackResult(
                __typename,
                onError,
                onStackResponseSuccess,
            )
        }

        fun writeTypename(
            writer: ResponseWriter,
            customScalarAdapters: ScalarAdapters,
            value: PlayClassFromStackOperation.StackResult
        ) {
            // __typename is written first. Each non-null fragment then adds its fields to the same
            // object, so a round trip through readTypename gives the same typename and fragments.
            writer.name("__typename")
            BuiltInAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename())
            value.onError()?.let { MessageHandler.writeMessage(writer, customScalarAdapters, it) }
            value.onStackResponseSuccess()?.let { StackResponseSuccessAdapters.StackResponseSuccessAdapter.write(writer, customScalarAdapters, it) }
        }
    }
}
