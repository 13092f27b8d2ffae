/*
 * Reads and writes the ProgramsQuery response data field by field. DataAdapter reads the two
 * top-level lists and passes each element to ProgressOfProgramAdapter or CompletedProgramAdapter,
 * wrapped by BuiltInAdapters.asObject and asList. Each element adapter reads only __typename
 * itself, then rewinds the reader so the matching details adapter can read the same object's
 * fragment fields. Writing keeps the same order: typename first, then the details adapter's fields
 * in the same object.
 */
package app

object ProgramsQueryAdapter {
    object CompletedProgramAdapter : FieldAdapter<ProgramsQuery.CompletedProgram> {
        @JvmField
        val FIELD_NAMES: List<String> = listOf("__typename")

        override fun read(reader: FieldReader, scalars: ScalarAdapterSet): ProgramsQuery.CompletedProgram {
            var typename: String? = null
            // selectName gives 0 only while the next key is __typename, and any other key ends the
            // loop, leaving the remaining fields to the details adapter; if __typename appears
            // twice, the last value wins.
            while (reader.selectName(FIELD_NAMES) == 0) {
                typename = BuiltInAdapters.stringAdapter.read(reader, scalars)
            }
            // the fragment's fields are read again from the start of the object
            reader.rewind()
            val details = CompletedProgramDetailsImpl.CompletedDetailsAdapter.read(reader, scalars)
            // Throws NullPointerException when the object had no __typename key.
            return ProgramsQuery.CompletedProgram(typename!!, details)
        }

        override fun write(
            writer: FieldWriter,
            scalars: ScalarAdapterSet,
            value: ProgramsQuery.CompletedProgram
        ) {
            writer.name("__typename")
            BuiltInAdapters.stringAdapter.write(writer, scalars, value.typename)
            // There is no writer.name call here because the details adapter writes its own named
            // fields into the same object, after __typename.
            CompletedProgramDetailsImpl.CompletedDetailsAdapter.write(writer, scalars, value.details)
        }
    }

    object DataAdapter : FieldAdapter<ProgramsQuery.Data> {
        @JvmField
        val FIELD_NAMES: List<String> = listOf("progressOfPrograms", "completedPrograms")

        override fun read(reader: FieldReader, scalars: ScalarAdapterSet): ProgramsQuery.Data {
            var progressOfPrograms: List<ProgramsQuery.ProgressOfProgram>? = null
            var completedPrograms: List<ProgramsQuery.CompletedProgram>? = null
            // Keys are matched by their index in FIELD_NAMES, so the two fields may arrive in
            // either order; any other selectName result ends the object.
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> progressOfPrograms = BuiltInAdapters.asList(
                        BuiltInAdapters.asObject(ProgressOfProgramAdapter, true)
                    ).read(reader, scalars)

                    1 -> completedPrograms = BuiltInAdapters.asList(
                        BuiltInAdapters.asObject(CompletedProgramAdapter, true)
                    ).read(reader, scalars)

                    else -> break
                }
            }
            // Both lists are required: a response missing either key fails here with
            // NullPointerException instead of yielding an empty list.
            return ProgramsQuery.Data(progressOfPrograms!!, completedPrograms!!)
        }

        override fun write(writer: FieldWriter, scalars: ScalarAdapterSet, value: ProgramsQuery.Data) {
            writer.name("progressOfPrograms")
            BuiltInAdapters.asList(BuiltInAdapters.asObject(ProgressOfProgramAdapter, true)).write(
                writer, scalars, value.progressOfPrograms
            )
            writer.name("completedPrograms")
            BuiltInAdapters.asList(BuiltInAdapters.asObject(CompletedProgramAdapter, true)).write(
                writer, scalars, value.completedPrograms
            )
        }
    }

    object ProgressOfProgramAdapter : FieldAdapter<ProgramsQuery.ProgressOfProgram> {
        @JvmField
        val FIELD_NAMES: List<String> = listOf("__typename")

        override fun read(reader: FieldReader, scalars: ScalarAdapterSet): ProgramsQuery.ProgressOfProgram {
            var typename: String? = null
            // Same pattern as CompletedProgramAdapter: only __typename is read before the rewind,
            // and a missing __typename fails at the !! below.
            while (reader.selectName(FIELD_NAMES) == 0) {
                typename = BuiltInAdapters.stringAdapter.read(reader, scalars)
            }
            // the fragment's fields are read again from the start of the object
            reader.rewind()
            val details = ProgramProgressDetailsImpl.ProgressDetailsAdapter.read(reader, scalars)
            return ProgramsQuery.ProgressOfProgram(typename!!, details)
        }

        override fun write(
            writer: FieldWriter,
            scalars: ScalarAdapterSet,
            value: ProgramsQuery.ProgressOfProgram
        ) {
            writer.name("__typename")
            BuiltInAdapters.stringAdapter.write(writer, scalars, value.typename)
            ProgramProgressDetailsImpl.ProgressDetailsAdapter.write(writer, scalars, value.details)
        }
    }
}
