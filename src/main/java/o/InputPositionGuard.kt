/*
 * Writes InputVariables as a field named "input" whose value goes through the object adapter, and
 * throws on any read attempt.
 */
package o

object InputPositionGuard : ValueAdapter<InputVariables> {
    override fun read(reader: ValueReader, context: AdapterContext): InputVariables =
        throw IllegalStateException("Input type used in output position")

    override fun write(writer: ValueWriter, context: AdapterContext, value: InputVariables) {
        writer.name("input")
        InputValueAdapter.objectAdapter().write(writer, context, value.input)
    }
}
