/*
 * Converts a ResourceValue to and from its raw form. Reading takes what the reader's updateHead
 * returns and builds the value with ResourceValue.of. Writing hands value.raw to the writer.
 */
package o

object ResourceAdapter : DeserializedPackageFragmentImplclassDataFinder1<ResourceValue> {
    override fun ProtoBufTypeBuilder(reader: textKeepUpright, options: isBinary): ResourceValue = read(reader, options)
    override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, options: isBinary, value: ResourceValue) =
        write(writer, options, value)

    fun read(reader: textKeepUpright, options: isBinary): ResourceValue {
        // If updateHead returns null, the !! throws a NullPointerException before of is called.
        val raw = reader.updateHead()!!
        return ResourceValue.of(raw)
    }

    fun write(writer: KotshiFilterDto_GroupJsonAdapter, options: isBinary, value: ResourceValue) {
        writer.setIconSize(value.raw)
    }
}
