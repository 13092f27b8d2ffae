/*
 * Serializes an InputOperation as GraphQL variables by writing only its input field, and does not
 * support reading.
 */
package app

object InputOperationVariablesAdapter : GraphqlAdapter<InputOperation> {
    /**
     * Input types never appear in responses, so deserialization always throws.
     */
    override fun fromJson(reader: GraphqlJsonReader, scalarAdapters: ScalarAdapterRegistry): InputOperation =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: GraphqlJsonWriter, scalarAdapters: ScalarAdapterRegistry, value: InputOperation) {
        // The field name must be written before its value so the object adapter fills that slot.
        writer.name("input")
        // Object adapter created with its default arguments (not buffered)
        GraphqlAdapters.objectAdapter(OperationInputAdapter.INSTANCE, false, 1, null)
            .toJson(writer, scalarAdapters, value.input)
    }
}
