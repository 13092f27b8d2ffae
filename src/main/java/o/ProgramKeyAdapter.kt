/*
 * Converts ProgramKey values to and from strings. Reading parses the text with
 * ProgramKey.fromString, writing emits the raw field, and both overrides just delegate.
 */
package o

object ProgramKeyAdapter : DeserializedPackageFragmentImplclassDataFinder1<ProgramKey> {
    /**
     * A null from updateHead makes !! throw NullPointerException.
     */
    fun readProgramKey(reader: textKeepUpright, moshi: isBinary): ProgramKey =
        ProgramKey.fromString(reader.updateHead()!!)

    fun writeProgramKey(writer: KotshiFilterDto_GroupJsonAdapter, moshi: isBinary, programKey: ProgramKey) {
        writer.setIconSize(programKey.raw)
    }

    override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, moshi: isBinary, value: ProgramKey) {
        writeProgramKey(writer, moshi, value)
    }

    override fun ProtoBufTypeBuilder(reader: textKeepUpright, moshi: isBinary): ProgramKey =
        readProgramKey(reader, moshi)
}
