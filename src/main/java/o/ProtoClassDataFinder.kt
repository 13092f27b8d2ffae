/*
 * Serializes a ProgramIdInput as one prgProgId field written through the built-in string adapter;
 * read and write only delegate to outputValue and writeValue, and any read throws.
 */
package o

object ProtoClassDataFinder : ValueAdapter<ProgramIdInput> {
    override fun read(upright: ValueReader, binary: AdapterContext) = outputValue(upright, binary)
    override fun write(adapter: ValueWriter, binary: AdapterContext, o: ProgramIdInput) = writeValue(adapter, binary, o)

    // Input types are only ever written, never read back.
    fun outputValue(upright: ValueReader, binary: AdapterContext): ProgramIdInput =
        throw IllegalStateException("Input type used in output position")

    fun writeValue(adapter: ValueWriter, binary: AdapterContext, value: ProgramIdInput) {
        // The field name is emitted first so the writer pairs it with the value written next.
        adapter.name("prgProgId")
        BuiltInAdapters.stringAdapter.write(adapter, binary, value.prgProgId)
    }
}
