/*
 * Write-only adapter for InputOperation variables: the interface's read entry point forwards to
 * readValue, which always throws, and the write entry point forwards to writeValue.
 */
package o

object InputOperationVariablesAdapter : DeserializedPackageFragmentImplclassDataFinder1<InputOperation> {
    override fun ProtoBufTypeBuilder(reader: textKeepUpright, customScalarAdapters: isBinary): InputOperation {
        return readValue(reader, customScalarAdapters)
    }

    override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, customScalarAdapters: isBinary, value: InputOperation) {
        writeValue(writer, customScalarAdapters, value)
    }

    // Variables are only ever serialized, never read back.
    fun readValue(reader: textKeepUpright, customScalarAdapters: isBinary): InputOperation {
        throw IllegalStateException("Input type used in output position")
    }

    fun writeValue(writer: KotshiFilterDto_GroupJsonAdapter, customScalarAdapters: isBinary, value: InputOperation) {
        // Writes the field name "input" first, then has the shared OperationInputAdapter instance
        // write value.input under it.
        writer.ProtoBufTypeBuilder("input")
        OperationInputAdapter.findIgnoreUnknownProperties().accessgetALLcp(writer, customScalarAdapters, value.input)
    }
}
