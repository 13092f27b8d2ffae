/*
 * Serializes an InputOperation as an "input" field whose value is written by the object adapter
 * wrapping InputObjectAdapter. Reading is refused. read and write only delegate to convert and
 * writeTo.
 */
package o

object ClassDataConverter : ValueAdapter<InputOperation> {
    /**
     * Every read ends in the exception thrown by convert.
     */
    override fun read(reader: ValueReader, context: AdapterContext): InputOperation {
        return convert(reader, context)
    }

    override fun write(writer: ValueWriter, context: AdapterContext, value: InputOperation) {
        writeTo(writer, context, value)
    }

    // Input types are only ever written, never read back.
    fun convert(reader: ValueReader, context: AdapterContext): InputOperation {
        throw IllegalStateException("Input type used in output position")
    }

    fun writeTo(writer: ValueWriter, context: AdapterContext, value: InputOperation) {
        writer.name("input")
        AdapterFactory.objectAdapter(InputObjectAdapter).write(writer, context, value.input())
    }
}
