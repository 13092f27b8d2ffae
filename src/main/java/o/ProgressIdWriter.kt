/*
 * Singleton adapter for ProgramProgressInput that supports writing only. The read override ends in
 * convertInput, which always throws. The write override goes to writeValue, which emits the single
 * key prgrmProgressId.
 */
package o

object ProgressIdWriter : DeserializedPackageFragmentImplclassDataFinder1<ProgramProgressInput> {
    /**
     * Reading is unsupported, so this call always throws by way of convertInput.
     */
    override fun ProtoBufTypeBuilder(reader: textKeepUpright, scalarAdapters: isBinary): ProgramProgressInput {
        val convertInput = convertInput(reader, scalarAdapters)
        return convertInput
    }

    override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, scalarAdapters: isBinary, value: ProgramProgressInput) {
        writeValue(writer, scalarAdapters, value)
    }

    // Input types are only ever written, never read back.
    public fun convertInput(reader: textKeepUpright, scalarAdapters: isBinary): ProgramProgressInput {
        throw IllegalStateException("Input type used in output position")
    }

    public fun writeValue(writer: KotshiFilterDto_GroupJsonAdapter, scalarAdapters: isBinary, value: ProgramProgressInput) {
        // The key is handed to the writer before the value, so progressId is written under
        // prgrmProgressId.
        writer.ProtoBufTypeBuilder("prgrmProgressId")
        // The value goes through scheduleImpl with the same scalarAdapters that the caller passed
        // in.
        KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, scalarAdapters, value.progressId)
    }
}
