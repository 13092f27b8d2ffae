/*
 * Reads and writes the viewUserStack part of a query response. ViewUserStackReader handles the
 * data object and passes the nested object to TypenameReader through an object adapter.
 * TypenameReader reads __typename first. If the type condition for StackResponseSuccess holds, it
 * rewinds and reads the success fields with the StackResponseSuccess adapter.
 */
package app

object ViewUserStackQueryResponseAdapter {

    object TypenameReader : ResponseAdapter<ViewUserStackQuery.ViewUserStack> {

        override fun read(reader: ResponseReader, context: ScalarAdapters): ViewUserStackQuery.ViewUserStack {
            return readTypename(reader, context)
        }

        override fun write(writer: ResponseWriter, context: ScalarAdapters, value: ViewUserStackQuery.ViewUserStack) {
            writeTypename(writer, context, value)
        }

        fun readTypename(reader: ResponseReader, context: ScalarAdapters): ViewUserStackQuery.ViewUserStack {
            var typename: String? = null
            var stackResponseSuccess: StackResponseSuccess? = null

            // The loop runs while selectName returns 0, the index of "__typename" in typenameKey.
            // A repeated key leaves the last value.
            while (reader.selectName(typenameKey) == 0) {
                typename = Adapters.stringAdapter.read(reader, context)
            }

            // The type check below needs the typename, so a response without it fails here.
            if (typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // The success fields are only read when the typename matches; the reader is rewound to read them again.
            if (TypeConditions.evaluate(TypeConditions.possibleTypes("StackResponseSuccess"),
                    context.evaluationContext.variables(), typename, context.evaluationContext, null)) {
                reader.rewind()
                stackResponseSuccess = StackResponseSuccessAdapters.SuccessReader.readSuccess(reader, context)
            }

            // stackResponseSuccess stays null when the typename does not match
            // StackResponseSuccess.
            return ViewUserStackQuery.ViewUserStack(typename, stackResponseSuccess)
        }

        fun writeTypename(writer: ResponseWriter, context: ScalarAdapters, value: ViewUserStackQuery.ViewUserStack) {
            writer.name("__typename")
            Adapters.stringAdapter.write(writer, context, value.typename)
            // Success fields are written only when present, in the same object after __typename,
            // which mirrors the read path.
            value.stackResponseSuccess?.let {
                StackResponseSuccessAdapters.SuccessReader.write(writer, context, it)
            }
        }

        val typenameKey = listOf<String>("__typename")
    }

    object ViewUserStackReader : ResponseAdapter<ViewUserStackQuery.Data> {

        override fun read(reader: ResponseReader, context: ScalarAdapters): ViewUserStackQuery.Data {
            return readFields(reader, context)
        }

        override fun write(writer: ResponseWriter, context: ScalarAdapters, value: ViewUserStackQuery.Data) {
            writeFields(writer, context, value)
        }

        fun readFields(reader: ResponseReader, context: ScalarAdapters): ViewUserStackQuery.Data {
            var viewUserStack: ViewUserStackQuery.ViewUserStack? = null

            while (reader.selectName(viewUserStackPath) == 0) {
                viewUserStack = Adapters.objectAdapter(TypenameReader, true).read(reader, context)
            }

            // The !! throws NullPointerException when the response has no viewUserStack key.
            return ViewUserStackQuery.Data(viewUserStack!!)
        }

        fun writeFields(writer: ResponseWriter, context: ScalarAdapters, value: ViewUserStackQuery.Data) {
            writer.name("viewUserStack")
            Adapters.objectAdapter(TypenameReader, true).write(writer, context, value.viewUserStack)
        }

        val viewUserStackPath = listOf<String>("viewUserStack")
    }

}
