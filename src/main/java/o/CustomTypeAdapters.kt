/*
 * Converts a programs query result between JSON and the ProgramsQuery data classes.
 * ProgramsAdapter reads the two top-level list fields and passes each list to registry adapters
 * built from TypenameAdapter or ProgramNames wrapped by AdapterRegistry.nullable. Each element
 * adapter reads __typename, rewinds the reader and gives the same object to a fragment reader, so
 * the fragment sees every field too. Writing mirrors reading: names are emitted in a fixed order,
 * and fragment fields are written after __typename.
 */
package o

object CustomTypeAdapters {
    object ProgramsAdapter : CustomTypeAdapter {
        @JvmField
        val fieldNames = listOf("programs", "progressOfPrograms");
        override fun read(reader: JsonReader, context: AdapterContext): Any? {
            return readProgramsData(reader, context);
        }
        override fun write(writer: JsonWriter, context: AdapterContext, value: Any?) {
            writeProgramsData(writer, context, value as ProgramsQuery.ProgramsData);
        }
        /**
         * Loops until selectName returns something other than 0 or 1. A field that never appears
         * leaves its variable null, and the !! below then throws a NullPointerException. A
         * repeated field keeps the last list read.
         */
        fun readProgramsData(reader: JsonReader, context: AdapterContext): ProgramsQuery.ProgramsData {
            var converted0: List<*>? = null;
            var converted1: List<*>? = null;
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> converted0 = AdapterRegistry.adapterOf(AdapterRegistry.nullable(TypenameAdapter, true)).readList(reader, context);
                    1 -> converted1 = AdapterRegistry.adapterOf(AdapterRegistry.nullable(ProgramNames, true)).readList(reader, context);
                    else -> break
                }
            }
            return ProgramsQuery.ProgramsData(converted0!!, converted1!!);
        }
        fun writeProgramsData(writer: JsonWriter, context: AdapterContext, value: ProgramsQuery.ProgramsData) {
            writer.name("programs");
            // The field name is written first, so the list adapter's output becomes that field's
            // value.
            AdapterRegistry.adapterOf(AdapterRegistry.nullable(TypenameAdapter, true)).write(writer, context, value.programs);
            writer.name("progressOfPrograms");
            AdapterRegistry.adapterOf(AdapterRegistry.nullable(ProgramNames, true)).write(writer, context, value.progressOfPrograms);
        }
    }
    object TypenameAdapter : CustomTypeAdapter {
        @JvmField
        val typenameFields = listOf("__typename");
        override fun read(reader: JsonReader, context: AdapterContext): Any? {
            return readTypenameData(reader, context);
        }
        override fun write(writer: JsonWriter, context: AdapterContext, value: Any?) {
            writeTypenameData(writer, context, value as ProgramsQuery.TypenameData);
        }
        fun readTypenameData(reader: JsonReader, context: AdapterContext): ProgramsQuery.TypenameData {
            var converted0: String? = null;
            // converted0 is only set while selectName returns 0, so if that never happens the !!
            // below throws.
            while (reader.selectName(typenameFields) == 0) {
                converted0 = AdapterRegistry.stringAdapter.read(reader, context);
            }
            // Go back to the start of the object so the fragment adapter reads it as well
            reader.rewind();
            val nested: ProgramFragment = ProgramReaders.typenameReader.readProgramFragment(reader, context);
            return ProgramsQuery.TypenameData(converted0!!, nested);
        }
        fun writeTypenameData(writer: JsonWriter, context: AdapterContext, value: ProgramsQuery.TypenameData) {
            writer.name("__typename");
            AdapterRegistry.stringAdapter.write(writer, context, value.typename);
            // No name is written before the fragment, so the fragment writer adds its own fields
            // to the same object after __typename.
            ProgramReaders.typenameReader.writeProgramFragment(writer, context, value.programFragment);
        }
    }
    /**
     * Uses the same read and write steps as TypenameAdapter, but the rewound object is read by the
     * progress fragment reader and the result is NameData.
     */
    object ProgramNames : CustomTypeAdapter {
        @JvmField
        val typenameFields = listOf("__typename");
        override fun read(reader: JsonReader, context: AdapterContext): Any? {
            return readNameData(reader, context);
        }
        override fun write(writer: JsonWriter, context: AdapterContext, value: Any?) {
            writeNameData(writer, context, value as ProgramsQuery.NameData);
        }
        fun readNameData(reader: JsonReader, context: AdapterContext): ProgramsQuery.NameData {
            var converted0: String? = null;
            while (reader.selectName(typenameFields) == 0) {
                converted0 = AdapterRegistry.stringAdapter.read(reader, context);
            }
            // Go back to the start of the object so the fragment adapter reads it as well
            reader.rewind();
            val nested: ProgramProgressFragment = ProgressReaders.nameReader.readProgressFragment(reader, context);
            return ProgramsQuery.NameData(converted0!!, nested);
        }
        fun writeNameData(writer: JsonWriter, context: AdapterContext, value: ProgramsQuery.NameData) {
            writer.name("__typename");
            AdapterRegistry.stringAdapter.write(writer, context, value.typename);
            ProgressReaders.nameReader.writeProgressFragment(writer, context, value.progressFragment);
        }
    }
}
