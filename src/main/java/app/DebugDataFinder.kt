package app

object DebugDataFinder : ValueAdapter<InputHolder> {
    // Input-only type: it is written to requests and never read back.
    override fun fromJson(reader: JsonReader, context: AdapterContext): InputHolder {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, context: AdapterContext, value: InputHolder) {
        // Writes just the "input" field; the caller must already have begun the enclosing object.
        writer.name("input")
        Adapters.objectAdapter(InputValueAdapter).toJson(writer, context, value.input)
    }
}
