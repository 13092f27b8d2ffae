/*
 * Writes input variables as a field named input, with the nested input serialized through an
 * object adapter built from another adapter.
 */
package o

object DelegatingKeyDeserializer : ValueAdapter<InputVariables> {

    /**
     * Reading always throws, so this adapter only works in the write direction.
     */
    override fun read(instance: ValueReader, baseFormat: AdapterContext): InputVariables {
        throw IllegalStateException("Input type used in output position")
    }

    override fun write(writer: ValueWriter, baseFormat: AdapterContext, value: InputVariables) {
        writer.name("input")
        asObjectAdapter(SequentialExchangeFinder).write(writer, baseFormat, value.input)
    }
}
