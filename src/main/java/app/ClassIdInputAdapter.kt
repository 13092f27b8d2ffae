package app

/**
 * Writes a [ClassIdInput] as its single `raltabexClassId` field. Reading is not supported,
 * since the type is only ever sent as input.
 */
object ClassIdInputAdapter : ValueAdapter<ClassIdInput> {
    override fun write(writer: DataWriter, scalarAdapters: ScalarAdapterRegistry, value: ClassIdInput) {
        // The field name is written before its value, and the class id goes through the built-in
        // string adapter.
        writer.writeName("raltabexClassId")
        BuiltInAdapters.stringAdapter.write(writer, scalarAdapters, value.classId)
    }

    override fun read(reader: DataReader, scalarAdapters: ScalarAdapterRegistry): ClassIdInput {
        throw IllegalStateException("Input type used in output position")
    }
}
