/*
 * Writes a ProgramInput as two named JSON fields, each through the shared scalar adapter. Reading
 * always throws, because this type is only used as input.
 */
package o

object ProgramSerializer : GraphqlAdapter<ProgramInput> {
    @Throws(java.io.IOException::class)
    override fun write(
        writer: JsonWriter,
        scalars: ScalarAdapters,
        value: ProgramInput
    ) {
        writer.name("prgClassId")
        CommonAdapters.scalarAdapter.write(writer, scalars, value.prgClassId)
        writer.name("prgrmProgressId")
        CommonAdapters.scalarAdapter.write(writer, scalars, value.prgrmProgressId)
    }

    override fun readImpl(
        reader: JsonReader,
        scalars: ScalarAdapters
    ): ProgramInput {
        throw IllegalStateException("Input type used in output position")
    }
}
