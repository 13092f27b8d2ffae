/*
 * Writes an InputMutation as a JSON field named "input", whose value comes from the
 * InputFieldAdapter object adapter; reading is not supported.
 */
package app

object InputMutationVariablesAdapter : JsonTypeAdapter<InputMutation> {
    override fun fromJson(reader: JsonInputReader, quantity: CustomScalars): InputMutation {
        return readInput(reader, quantity)
    }

    fun readInput(reader: JsonInputReader, quantity: CustomScalars): InputMutation {
        // fromJson routes here, so any attempt to parse this type fails.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonOutputWriter, quantity: CustomScalars, value: InputMutation) {
        // Only the field name is written here; the object adapter then writes the value.
        writer.name("input")
        val objectAdapter = InputFieldAdapter.toObjectAdapter()
        objectAdapter.toJson(writer, quantity, value.input)
    }
}
