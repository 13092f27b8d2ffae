package o

/**
 * Writes a [ProgramInput] as its `prgrmId` field; reading one back is not supported.
 */
object FirstMatchSerializer : ValueAdapter<ProgramInput> {
    override fun decodeOutput(
        reader: JsonReader,
        binder: ScalarAdapters,
    ): ProgramInput {
        // Reading this type from a response always fails at once.
        throw IllegalStateException("Input type used in output position")
    }

    override fun encodeTo(
        writer: JsonWriter,
        binder: ScalarAdapters,
        value: ProgramInput,
    ) {
        // The field name must be written before its value.
        writer.name("prgrmId")
        BuiltInAdapters.stringAdapter.encodeTo(writer, binder, value.programId)
    }
}
