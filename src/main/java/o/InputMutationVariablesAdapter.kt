/*
 * Writes an input-only GraphQL mutation's variables to JSON under the single key "input",
 * delegating the nested object to MutationInputAdapter; reading back is rejected.
 */
package o

import com.apollographql.apollo3.api.Adapter

object InputMutationVariablesAdapter : Adapter<InputMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InputMutation {
        // Only the writing direction is supported, so any attempt to parse this type from a
        // response fails immediately.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InputMutation) {
        writer.name("input")
        MutationInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
