/*
 * Writes an InputOperation as a JSON field named input, using the object adapter over
 * InputValueAdapter; reading this type always throws.
 */
package o

public object Formatter : JsonValueAdapter<InputOperation> {
    public override fun read(
        reader: JsonValueReader,
        scalars: ScalarAdapterRegistry,
    ):
        InputOperation {
        throw IllegalStateException("Input type used in output position");
    }

    public override fun write(
        writer: JsonValueWriter,
        scalars: ScalarAdapterRegistry,
        value: InputOperation,
    ): Unit {
        writer.name("input");
        objectAdapter(InputValueAdapter).write(writer, scalars, value.input);
    }
}
