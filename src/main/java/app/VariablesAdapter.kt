/*
 * Writes Variables under an "input" field through InputFieldAdapter; reading always throws, so it
 * only serializes.
 */
package app

import com.apollographql.apollo3.api.json.JsonWriter as ValueWriter

object VariablesAdapter : ValueAdapter<Variables> {
    override fun read(reader: ValueReader, context: AdapterContext): Variables {
        // Any read attempt fails immediately instead of parsing.
        throw IllegalStateException("Input type used in output position")
    }

    override fun write(writer: ValueWriter, context: AdapterContext, value: Variables) {
        // The field name is written before its value.
        writer.name("input")
        InputFieldAdapter.ADAPTER.write(writer, context, value.input())
    }
}
