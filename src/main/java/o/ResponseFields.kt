/*
 * Converts the response of an add-to-stack request between a field-by-field reader/writer and
 * ResponseData objects. ResultsField reads the "addClassToStack" object and passes it to
 * TypenameField. TypenameField reads "__typename" first, then uses it to decide which error or
 * success fragments to read through MessageField, TitleField, NameField or StackSuccessFields.
 * Writing follows the same order: the typename, then the fields of each non-null fragment, all in
 * one object. Each reader loops on selectField against its names list and stops at the first index
 * other than 0.
 */
package o

object ResponseFields {

    object ResultsField : FieldMapper {

        /**
         * selectField returns a position in this list, so index 0 in readResults means
         * "addClassToStack"; reordering the list would change which branch runs.
         */
        @JvmField
        val names = listOf("addClassToStack")

        override fun write(writer: ResponseWriter, context: FieldContext, value: Any?) {
            // The unchecked cast throws ClassCastException for any other type, including null.
            writeResults(writer, context, value as ResponseData.Results)
        }

        override fun read(reader: ResponseReader, context: FieldContext)
            = readResults(reader, context)

        fun readResults(reader: ResponseReader, context: FieldContext): ResponseData.Results {
            var value: ResponseData.Root? = null
            // If the field appears more than once, each later read overwrites the earlier value.
            while (true) {
                when (reader.selectField(names)) {
                    0 -> value = ScalarFields.objectField(TypenameField, true).read(reader, context) as ResponseData.Root?
                    else -> break
                }
            }
            // A missing or null "addClassToStack" ends in NullPointerException, not a nullable
            // result.
            return ResponseData.Results(value!!)
        }

        fun writeResults(writer: ResponseWriter, context: FieldContext, value: ResponseData.Results) {
            writer.name("addClassToStack")
            // Uses the same objectField wrapper as readResults, so the written form matches what
            // is read back.
            ScalarFields.objectField(TypenameField, true).write(writer, context, value.value)
        }

    }

    object TypenameField : FieldMapper {

        @JvmField
        val names = listOf("__typename")

        override fun write(writer: ResponseWriter, context: FieldContext, value: Any?) {
            writeRoot(writer, context, value as ResponseData.Root)
        }

        override fun read(reader: ResponseReader, context: FieldContext)
            = readRoot(reader, context)

        /**
         * Every fragment variable starts as null and is set only when its type condition passes,
         * so a Root carries just the fragments that match its typename.
         */
        fun readRoot(reader: ResponseReader, context: FieldContext): ResponseData.Root {
            var value: String? = null
            var error: ResponseData.Message? = null
            var maxError: ResponseData.Title? = null
            var invalidClassIdError: ResponseData.Name? = null
            var success: StackSuccessData? = null
            loop@ while (true) {
                when (reader.selectField(names)) {
                    0 -> value = ScalarFields.StringAdapter.read(reader, context)
                    else -> break@loop
                }
            }

            // Without the typename no fragment can be chosen, so reading fails with
            // IllegalStateException carrying this message.
            checkNotNull(value) { "__typename was not found" }

            // Rewind and read each fragment whose type condition matches the typename
            if (TypeConditions.evaluate(
                    TypeConditions.possibleTypes("StackedClassAlreadyExistsError"),
                    context.evaluationContext().variableNames(), value, context.evaluationContext(), null)) {
                reader.beginObject()
                error = MessageField.readMessage(reader, context)
            }

            // These checks are separate ifs, not else-if. Every fragment whose condition passes is
            // read, in this fixed order.
            if (TypeConditions.evaluate(
                    TypeConditions.possibleTypes("StackedClassLimitReachedError"),
                    context.evaluationContext().variableNames(), value, context.evaluationContext(), null)) {
                reader.beginObject()
                // TitleField and NameField read the same "message" key as MessageField. Only the
                // matched type condition decides which wrapper the string becomes.
                maxError = TitleField.readTitle(reader, context)
            }

            if (TypeConditions.evaluate(
                    TypeConditions.possibleTypes("StackedClassInvalidRaltabexClassIdError"),
                    context.evaluationContext().variableNames(), value, context.evaluationContext(), null)) {
                reader.beginObject()
                invalidClassIdError = NameField.readName(reader, context)
            }

            if (TypeConditions.evaluate(
                    TypeConditions.possibleTypes("StackResponseSuccess"),
                    context.evaluationContext().variableNames(), value, context.evaluationContext(), null)) {
                reader.beginObject()
                success = StackSuccessFields.SuccessField.readSuccess(reader, context)
            }

            // Fragments whose condition failed are passed as null.
            return ResponseData.Root(value, error, maxError, invalidClassIdError, success)
        }

        /**
         * Fragment fields are written flat after "__typename" in the same object, the shape
         * readRoot expects when it reads them back.
         */
        fun writeRoot(writer: ResponseWriter, context: FieldContext, value: ResponseData.Root) {
            writer.name("__typename")
            ScalarFields.StringAdapter.write(writer, context, value.typename)
            // Only fragments that were set at read time are written, so a round trip keeps the
            // same fragments.
            if (value.error != null) {
                MessageField.writeMessage(writer, context, value.error)
            }
            if (value.maxError != null) {
                TitleField.writeTitle(writer, context, value.maxError)
            }
            if (value.invalidClassIdError != null) {
                NameField.writeName(writer, context, value.invalidClassIdError)
            }
            if (value.success != null) {
                StackSuccessFields.SuccessField.writeSuccess(writer, context, value.success)
            }
        }

    }

    /**
     * MessageField, TitleField and NameField differ only in the ResponseData type they build. All
     * three read and write the single key "message".
     */
    object MessageField : FieldMapper {

        @JvmField
        val names = listOf("message")

        override fun write(writer: ResponseWriter, context: FieldContext, value: Any?) {
            writeMessage(writer, context, value as ResponseData.Message)
        }

        override fun read(reader: ResponseReader, context: FieldContext)
                = readMessage(reader, context)

        fun readMessage(reader: ResponseReader, context: FieldContext): ResponseData.Message {
            var value: String? = null
            // The loop keeps the last "message" value and leaves at the first field outside the
            // list.
            while (true) {
                when (reader.selectField(names)) {
                    0 -> value = ScalarFields.StringAdapter.read(reader, context)
                    else -> break
                }
            }

            // A missing "message" throws NullPointerException.
            return ResponseData.Message(value!!)
        }

        fun writeMessage(writer: ResponseWriter, context: FieldContext, value: ResponseData.Message) {
            writer.name("message")
            ScalarFields.StringAdapter.write(writer, context, value.value)
        }

    }

    object TitleField : FieldMapper {

        @JvmField
        val names = listOf("message")

        override fun write(writer: ResponseWriter, context: FieldContext, value: Any?) {
            writeTitle(writer, context, value as ResponseData.Title)
        }

        override fun read(reader: ResponseReader, context: FieldContext)
                = readTitle(reader, context)

        fun readTitle(reader: ResponseReader, context: FieldContext): ResponseData.Title {
            var value: String? = null
            while (true) {
                when (reader.selectField(names)) {
                    0 -> value = ScalarFields.StringAdapter.read(reader, context)
                    else -> break
                }
            }

            // Same rule as readMessage: the "message" key is required.
            return ResponseData.Title(value!!)
        }

        fun writeTitle(writer: ResponseWriter, context: FieldContext, value: ResponseData.Title) {
            // The key is "message", not a title key, so the output matches readTitle.
            writer.name("message")
            ScalarFields.StringAdapter.write(writer, context, value.value)
        }

    }

    object NameField : FieldMapper {

        @JvmField
        val names = listOf("message")

        override fun write(writer: ResponseWriter, context: FieldContext, value: Any?) {
            writeName(writer, context, value as ResponseData.Name)
        }

        override fun read(reader: ResponseReader, context: FieldContext)
                = readName(reader, context)

        fun readName(reader: ResponseReader, context: FieldContext): ResponseData.Name {
            var value: String? = null
            while (true) {
                when (reader.selectField(names)) {
                    0 -> value = ScalarFields.StringAdapter.read(reader, context)
                    else -> break
                }
            }

            // A missing "message" throws NullPointerException here too.
            return ResponseData.Name(value!!)
        }

        fun writeName(writer: ResponseWriter, context: FieldContext, value: ResponseData.Name) {
            // Writes "message" so readName can read the value back.
            writer.name("message")
            ScalarFields.StringAdapter.write(writer, context, value.value)
        }

    }

}
