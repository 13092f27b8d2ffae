/*
 * Converts the response of the modifyStack mutation between a ResponseReader/ResponseWriter stream
 * and ModifyStackMutation objects. ModifyStackHandler handles the top-level Data and passes the
 * nested object to TypenameHandler through an object adapter. TypenameHandler reads __typename
 * first. It uses the typename to choose whether MessageHandler, StackSuccessHandler or neither
 * reads the same object again after a rewind. Writing mirrors this: the typename is written, then
 * the fields of whichever of error and stackSuccess is present.
 */
package app

object LimitEventHelper {

    /**
     * Reads and writes the top-level Data, which holds only the modifyStack object.
     */
    object ModifyStackHandler : ResponseAdapter<ModifyStackMutation.Data> {
        @JvmField
        val fieldNames: List<String> = listOf("modifyStack")

        override fun writeValue(message: ResponseWriter, context: ScalarAdapters, value: ModifyStackMutation.Data) {
            send(message, context, value = value)
        }

        override fun readValue(messages: ResponseReader, context: ScalarAdapters): ModifyStackMutation.Data {
            return resolve(messages, context)
        }

        /**
         * Keeps reading while selectName maps the next name to index 0 ("modifyStack"), so a
         * repeated field leaves the last value. The non-null assertion throws NullPointerException
         * when the field never appeared.
         */
        fun resolve(messages: ResponseReader, context: ScalarAdapters): ModifyStackMutation.Data {
            var modifyStack: ModifyStackMutation.ModifyStack? = null
            while (messages.selectName(fieldNames) == 0) {
                modifyStack = Adapters.objectAdapter(TypenameHandler, true)
                    .readValue(messages, context) as ModifyStackMutation.ModifyStack
            }
            return ModifyStackMutation.Data(modifyStack!!)
        }

        /**
         * Writes the field name, then lets the object adapter wrapped around TypenameHandler emit
         * the nested object as its value.
         */
        fun send(message: ResponseWriter, context: ScalarAdapters, value: ModifyStackMutation.Data) {
            message.writeName("modifyStack")
            Adapters.objectAdapter(TypenameHandler, true)
                .writeValue(message, context, value.modifyStack)
        }
    }

    /**
     * Reads and writes the modifyStack object, whose content depends on its __typename.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    object TypenameHandler : ResponseAdapter<ModifyStackMutation.ModifyStack> {
        @JvmField
        val fieldNames: List<String> = listOf("__typename")

        override fun writeValue(message: ResponseWriter, context: ScalarAdapters, value: ModifyStackMutation.ModifyStack) {
            write(message, context, value = value)
        }

        override fun readValue(messages: ResponseReader, context: ScalarAdapters): ModifyStackMutation.ModifyStack {
            return readValues(messages, context)
        }

        /**
         * The first pass picks out only __typename. The loop ends at the first name that
         * selectName does not map to index 0.
         */
        fun readValues(messages: ResponseReader, context: ScalarAdapters): ModifyStackMutation.ModifyStack {
            var __typename: String? = null
            var error: ModifyStackMutation.ErrorMessage? = null
            var stackSuccess: StackSuccess? = null
            while (true) {
                when (messages.selectName(fieldNames)) {
                    0 -> __typename = Adapters.StringAdapter.readValue(messages, context)
                    else -> break
                }
            }

            // No branch below can be chosen without a typename, so a missing one fails here with
            // IllegalStateException.
            checkNotNull(__typename) {
                "__typename was not found"
            }

            // Error typenames carry a message; the reader is rewound to read it from the same object
            val errorScope = TypeConditions.possibleTypes(
                "UserPrivacyError",
                "PermissionError",
                "EntityNotFoundError",
                "NoClassRaltabexForPlatformError",
                "RaltabexNotCreatedError",
                "ScheduledClassDoesNotExistError",
                "CannotScheduleClassError",
                "DoesNotExistError",
                "TagAlreadyExistsError",
                "TagCapacityOverLimitError",
                "TagNameInvalidCharacterError",
                "TagNameLengthError",
                "TagNameProhibitedError",
                "TagDoesNotExistOnUserError",
                "StackConnectionError",
                "StackDoesNotExist",
                "StackError",
                "StackPermissionError",
                "StackedClassAlreadyExistsError",
                "StackedClassCannotBeAddedError",
                "StackedClassConstraintViolationError",
                "StackedClassDoesNotExistInStackError",
                "StackedClassInvalidRaltabexClassIdError",
                "StackedClassLimitReachedError"
            )
            // Asks TypeConditions whether __typename is one of the error names above, passing the
            // adapter context and its variables.
            val isError =
                TypeConditions.evaluate(
                    errorScope,
                    context.adapterContext().variables(),
                    __typename,
                    context.adapterContext(),
                    null
                )
            if (isError) {
                // The first pass has already moved past __typename, so rewinding lets
                // MessageHandler look for "message" from the start of the object.
                messages.rewind()
                error = MessageHandler.readValues(messages, context)
            }
            // The success list shares no name with the error list, so reading fills at most one of
            // error and stackSuccess. For example, "StackError" gives an ErrorMessage with
            // stackSuccess null, "StackResponseSuccess" gives the reverse, and any other typename
            // leaves both null.
            val polymorphicScope = TypeConditions.possibleTypes(
                "StackResponseSuccess")
            val isTypeOf =
                TypeConditions.evaluate(
                    polymorphicScope,
                    context.adapterContext().variables(),
                    __typename,
                    context.adapterContext(),
                    null
                )
            if (isTypeOf) {
                // Rewinds for the same reason as the error branch, so the success adapter reads
                // from the object's start.
                messages.rewind()
                stackSuccess = StackSuccessAdapter.StackSuccessHandler.readValue(messages, context)
            }
            return ModifyStackMutation.ModifyStack(
                __typename,
                error,
                stackSuccess,
            )
        }

        /**
         * Writes into the current object without opening a new one. As a result, MessageHandler's
         * "message" field lands beside __typename, matching the flat shape that readValues
         * expects.
         */
        fun write(message: ResponseWriter, context: ScalarAdapters, value: ModifyStackMutation.ModifyStack) {
            message.writeName("__typename")
            Adapters.StringAdapter.writeValue(
                message,
                context,
                value.__typename
            )

            // Only the parts that are present are written, so a value with both parts null
            // produces just __typename.
            value.error?.let { MessageHandler.write(message, context, it) }
            value.stackSuccess?.let { StackSuccessAdapter.StackSuccessHandler.writeValue(message, context, it)
            }
        }
    }

    /**
     * Reads and writes the error part, which holds a single message string.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    object MessageHandler : ResponseAdapter<ModifyStackMutation.ErrorMessage> {
        @JvmField
        val fieldNames: List<String> = listOf("message")

        override fun writeValue(message: ResponseWriter, context: ScalarAdapters, value: ModifyStackMutation.ErrorMessage) {
            write(message, context, value = value)
        }

        override fun readValue(messages: ResponseReader, context: ScalarAdapters): ModifyStackMutation.ErrorMessage {
            return readValues(messages, context)
        }

        /**
         * Uses the same loop pattern as resolve. Any other field name stops the loop, and an
         * object with no "message" throws NullPointerException at the assertion.
         */
        fun readValues(messages: ResponseReader, context: ScalarAdapters): ModifyStackMutation.ErrorMessage {
            var message: String? = null
            while (messages.selectName(fieldNames) == 0) {
                message = Adapters.StringAdapter.readValue(messages, context)
            }

            return ModifyStackMutation.ErrorMessage(
                message!!
            )
        }

        /**
         * Writes only the name and value, with no object around them, because the caller is
         * already inside the modifyStack object.
         */
        fun write(message: ResponseWriter, context: ScalarAdapters, value: ModifyStackMutation.ErrorMessage) {
            message.writeName("message")
            Adapters.StringAdapter.writeValue(
                message,
                context,
                value.message
            )
        }
    }
}
