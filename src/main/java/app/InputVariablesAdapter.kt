/*
 * Serializes an InputRequest as GraphQL variables whose one "input" field is written by
 * InputFieldAdapter's object adapter. Reading always throws, so the adapter only works for
 * writing.
 */
package app

import com.apollographql.apollo3.api.json.JsonWriter as ValueWriter

object InputVariablesAdapter : ValueAdapter<InputRequest> {


    override fun read(
        reader: ValueReader,
        context: AdapterContext
    ): InputRequest {
        return inputAsOutput(reader, context)
    }

    fun inputAsOutput(reader: ValueReader, context: AdapterContext): InputRequest {
        throw IllegalStateException("Input type used in output position")
    }

    override fun write(
        writer: ValueWriter,
        context: AdapterContext,
        value: InputRequest
    ) {
        writeInput(writer, context, value)
    }

    fun writeInput(
        writer: ValueWriter,
        context: AdapterContext,
        value: InputRequest
    ) {
        // Only the field name is written here, so the caller must already have opened the
        // enclosing JSON object.
        writer.name("input")
        InputFieldAdapter.asObjectAdapter()
            .write(writer, context, value.getInput())
    }

}
