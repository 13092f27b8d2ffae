/*
 * Serializes CategoryInput to JSON for writing only. Reading throws because the type may appear
 * only in input position.
 */
package o

object PackageDataReader : ValueAdapter<CategoryInput> {

    override fun readOutput(reader: JsonInputReader, readerFactory: ScalarAdapters): CategoryInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun writeInput(writer: JsonOutputWriter, writerFactory: ScalarAdapters, value: CategoryInput) {
        writer.name("categorySlug")
        StringValueAdapter.writeString(writer, writerFactory, value.categorySlug())
        // The cursor is written only when present, so an absent cursor leaves the field out of the
        // JSON entirely.
        if (value.cursor is OptionalValue.Present) {
            writer.name("cursor")
            AdapterFactories.present(AdapterFactories.nullable(writerFactory.adapterFor(CursorScalar.Companion.scalarType()))).writePresent(writer, writerFactory, value.cursor as OptionalValue.Present)
        }
    }
}
