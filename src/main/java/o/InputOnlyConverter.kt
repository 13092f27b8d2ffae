/*
 * Converts an InputOperation in one direction only: read always throws IllegalStateException.
 */
package o

public object InputOnlyConverter : ValueAdapter<InputOperation> {
    override public fun read(reader: ValueReader, context: AdapterContext): InputOperation {
        throw IllegalStateException("Input type used in output position")
    }

    override public fun write(writer: ValueWriter, context: AdapterContext, value: InputOperation) {
        // Writes the key "input" first, then the operation's input as an object under it.
        writer.name("input")
        InputFieldsAdapter.asObject().write(writer, context, value.input)
    }

}
