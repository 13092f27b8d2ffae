/*
 * Converts the modifyStack mutation response between JSON and Kotlin objects. ModifyStackAdapter
 * reads the top-level "modifyStack" field and hands its object to TypenameAdapter. TypenameAdapter
 * reads "__typename" first, then rewinds the reader and reads the same object again: with
 * MessageAdapter when the type is one of the listed error types, and with the StackResponseSuccess
 * adapter when the type is "StackResponseSuccess". Writing follows the same order: the typename
 * first, then whichever fragment is non-null.
 */
package o

internal object ModifyStackMutation_ResponseAdapter {
    object ModifyStackAdapter : GraphqlAdapter<ModifyStackMutation.Data> {
        val RESPONSE_NAMES = listOf("modifyStack")

        override fun fromJson(
            reader: GraphqlJsonReader,
            customAdapters: GraphqlScalarAdapters
        ): ModifyStackMutation.Data {
            var modifyStack: ModifyStackMutation.ModifyStack? = null

            // selectName gives the index of the matched name, so the loop runs only while the next
            // field is "modifyStack". If the field repeats, the last value wins.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                modifyStack = GraphqlAdapters.obj(
                    TypenameAdapter, true
                ).fromJson(reader, customAdapters)
            }

            // If "modifyStack" never appeared, the value is still null and the !! throws a
            // NullPointerException.
            return ModifyStackMutation.Data(modifyStack!!)
        }

        override fun toJson(
            writer: GraphqlJsonWriter,
            customAdapters: GraphqlScalarAdapters,
            modifyStack: ModifyStackMutation.Data
        ) {
            writer.name("modifyStack")
            GraphqlAdapters.obj(
                TypenameAdapter, true
            ).toJson(writer, customAdapters, modifyStack.modifyStack)
        }
    }

    /**
     * Builds a ModifyStack from the typename plus two optional fragments, and each fragment is
     * read from the same JSON object.
     */
    object TypenameAdapter : GraphqlAdapter<ModifyStackMutation.ModifyStack> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(
            reader: GraphqlJsonReader,
            customAdapters: GraphqlScalarAdapters
        ): ModifyStackMutation.ModifyStack {
            var __typename: String? = null

            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = GraphqlAdapters.StringAdapter.fromJson(reader, customAdapters)
            }
            // A response without "__typename" fails here, before any fragment is chosen.
            if (__typename == null) throw IllegalStateException("__typename was not found".toString())

            val errorModifyStack: ModifyStackMutation.OnError? =
                when {
                    // Matches the typename against the error types. For example, "StackError" is
                    // in the list, so onError is filled, while "StackResponseSuccess" is not, so
                    // onError stays null.
                    GraphqlBooleanExpressions.evaluate(
                        GraphqlBooleanExpressions.possibleTypes(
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
                        ),
                        customAdapters.adapterContext.variables(),
                        __typename,
                        customAdapters.adapterContext,
                        null
                    ) -> {
                        // The typename loop has already moved past fields of this object, so the
                        // reader goes back to its start before MessageAdapter scans it for
                        // "message".
                        reader.rewind()
                        MessageAdapter.fromJson(
                            reader,
                            customAdapters
                        )
                    }
                    else -> null
                }
            // This check is separate from the error check, and it rewinds again. The two type
            // lists shown share no name, so at most one of the two fragments is non-null.
            val stackResponseSuccess: StackResponseSuccess? = when {
                GraphqlBooleanExpressions.evaluate(
                    GraphqlBooleanExpressions.possibleTypes("StackResponseSuccess"),
                    customAdapters.adapterContext.variables(),
                    __typename,
                    customAdapters.adapterContext,
                    null
                ) -> {
                    reader.rewind()
                    StackResponseSuccessImpl_ResponseAdapter.StackResponseSuccess.fromJson(
                        reader,
                        customAdapters
                    )
                }
                else -> null
            }

            // For example, typename "StackResponseSuccess" gives (typename, null, success
            // fragment).
            return ModifyStackMutation.ModifyStack(__typename, errorModifyStack, stackResponseSuccess)
        }

        override fun toJson(
            writer: GraphqlJsonWriter,
            customAdapters: GraphqlScalarAdapters,
            __typename: ModifyStackMutation.ModifyStack
        ) {
            writer.name("__typename")
            GraphqlAdapters.StringAdapter.toJson(
                writer,
                customAdapters,
                __typename.__typename
            )
            // Fragment fields go into the current object right after "__typename", with no nested
            // name. A null fragment writes nothing.
            if (__typename.onError != null) {
                MessageAdapter.toJson(writer, customAdapters, __typename.onError!!)
            }
            if (__typename.stackResponseSuccess != null) {
                StackResponseSuccessImpl_ResponseAdapter.StackResponseSuccess.toJson(writer, customAdapters, __typename.stackResponseSuccess!!)
            }
        }
    }

    /**
     * Reads the error fragment, which holds only "message".
     */
    object MessageAdapter : GraphqlAdapter<ModifyStackMutation.OnError> {
        val RESPONSE_NAMES = listOf("message")

        override fun fromJson(
            reader: GraphqlJsonReader,
            customAdapters: GraphqlScalarAdapters
        ): ModifyStackMutation.OnError {
            var message: String? = null

            while (reader.selectName(RESPONSE_NAMES) == 0) {
                message = GraphqlAdapters.StringAdapter.fromJson(reader, customAdapters)
            }

            // If "message" is absent, the !! throws a NullPointerException.
            return ModifyStackMutation.OnError(
                message!!
            )
        }

        override fun toJson(
            writer: GraphqlJsonWriter,
            customAdapters: GraphqlScalarAdapters,
            message: ModifyStackMutation.OnError
        ) {
            writer.name("message")
            GraphqlAdapters.StringAdapter.toJson(writer, customAdapters, message.message)
        }
    }
}
