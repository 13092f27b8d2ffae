/*
 * Reads and writes the data of a programs response field by field. ProgramsSelection handles the
 * top-level object with its two lists and passes each list element to TypenameSelection or
 * TypenameOnlySelection. Those read __typename, then rewind so a fragment adapter parses the rest
 * of the same object. Writing follows the same order: each list's name, then every element's
 * __typename followed by its fragment fields. Each readValue asserts that its collected fields are
 * non-null, so an absent field throws a NullPointerException instead of producing a partial
 * object.
 */
package o

object ProgramsResponseAdapter {

    object ProgramsSelection : ValueAdapter<Any?> {

        /**
         * Each name's position here is the index selectName returns, so the 0 and 1 branches in
         * readValue depend on this order.
         */
        @JvmField
        val fields = listOf("programs", "progressOfPrograms")

        override fun write(
            writer: ValueWriter,
            customScalarAdapters: AdapterContext,
            value: Any?
        ) {
            writeValue(writer, customScalarAdapters, value as ProgramsResponse.Data)
        }

        /**
         * The untyped entry point only delegates to readValue, while write casts the other way and
         * throws ClassCastException for anything that is not ProgramsResponse.Data.
         */
        override fun read(reader: ValueReader, customScalarAdapters: AdapterContext): Any {
            val programs_reader0 = reader
            val customScalarAdapters0 = customScalarAdapters
            val programs = readValue(programs_reader0, customScalarAdapters0)
            return programs
        }

        fun readValue(reader: ValueReader, customScalarAdapters: AdapterContext): ProgramsResponse.Data {
            var programs: List<ProgramsResponse.Program>? = null
            var progressOfPrograms: List<ProgramsResponse.ProgramProgress>? = null

            // Fields may arrive in either order, and any result outside the two indices ends the
            // loop; a repeated field overwrites the earlier value.
            while(true) {
                when (reader.selectName(fields)) {
                    // Every program element goes through TypenameSelection, so this list holds
                    // ProgramsResponse.Program values made of a typename plus a program fragment.
                    0 -> programs = AdapterFactory.list(AdapterFactory.obj(TypenameSelection, true)).readList(reader, customScalarAdapters)
                    1 -> progressOfPrograms = AdapterFactory.list(AdapterFactory.obj(TypenameOnlySelection, true)).readList(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If either list never appeared in the input, its variable is still null and the !!
            // throws, so both keys are required.
            return ProgramsResponse.Data(programs!!, progressOfPrograms!!)
        }

        fun writeValue(
            writer: ValueWriter,
            customScalarAdapters: AdapterContext,
            value: ProgramsResponse.Data
        ) {
            writer.name("programs")
            // Writing keeps the same key order as fields, and each list is written element by
            // element through the matching selection object.
            AdapterFactory.list(AdapterFactory.obj(TypenameSelection, true)).writeList(writer, customScalarAdapters, value.programs)
            writer.name("progressOfPrograms")
            AdapterFactory.list(AdapterFactory.obj(TypenameOnlySelection, true)).writeList(writer, customScalarAdapters, value.progressOfPrograms)
        }
    }

    object TypenameSelection : ValueAdapter<Any?> {

        @JvmField
        val fields = listOf("__typename")

        override fun write(
            writer: ValueWriter,
            customScalarAdapters: AdapterContext,
            value: Any?
        ) {
            writeValue(writer, customScalarAdapters, value as ProgramsResponse.Program)
        }

        override fun read(reader: ValueReader, customScalarAdapters: AdapterContext): Any {
            val filters_reader0 = reader
            val customScalarAdapters0 = customScalarAdapters
            val filters = readValue(filters_reader0, customScalarAdapters0)
            return filters
        }

        fun readValue(reader: ValueReader, customScalarAdapters: AdapterContext): ProgramsResponse.Program {
            var __typename: String? = null

            while (true) {
                // Only __typename is consumed by name here; any other result hands the whole
                // object to the fragment adapter, so this loop ends by returning from the else
                // branch, not by breaking.
                when (reader.selectName(fields)) {
                    0 -> __typename = AdapterFactory.stringAdapter.read(reader, customScalarAdapters)
                    else -> {
                        // The fragment is read from the start of the same object again
                        reader.rewind()
                        val fragment = ProgramFragmentAdapter.ProgramFragmentSelection.INSTANCE.readValue(reader, customScalarAdapters)
                        // Because the else branch runs on the first non-__typename result,
                        // __typename must come before any other field, or the !! throws even
                        // though the fragment parsed.
                        return ProgramsResponse.Program(__typename!!, fragment)
                    }
                }
            }
        }

        fun writeValue(
            writer: ValueWriter,
            customScalarAdapters: AdapterContext,
            value: ProgramsResponse.Program
        ) {
            writer.name("__typename")
            AdapterFactory.stringAdapter.write(writer, customScalarAdapters, value.__typename)
            // The fragment's fields go into the same object right after __typename, with no name
            // or nesting of their own, which mirrors how read rewinds instead of descending.
            ProgramFragmentAdapter.ProgramFragmentSelection.INSTANCE.writeValue(writer, customScalarAdapters, value.programFragment)
        }
    }

    object TypenameOnlySelection : ValueAdapter<Any?> {

        @JvmField
        val fields = listOf("__typename")

        override fun write(
            writer: ValueWriter,
            customScalarAdapters: AdapterContext,
            value: Any?
        ) {
            // Follows the same cast-and-delegate pattern as TypenameSelection, here requiring a
            // ProgramsResponse.ProgramProgress.
            writeValue(writer, customScalarAdapters, value as ProgramsResponse.ProgramProgress)
        }

        override fun read(reader: ValueReader, customScalarAdapters: AdapterContext): Any {
            val filters_reader0 = reader
            val customScalarAdapters0 = customScalarAdapters
            val filters = readValue(filters_reader0, customScalarAdapters0)
            return filters
        }

        fun readValue(reader: ValueReader, customScalarAdapters: AdapterContext): ProgramsResponse.ProgramProgress {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(fields)) {
                    0 -> __typename = AdapterFactory.stringAdapter.read(reader, customScalarAdapters)
                    else -> {
                        // The fragment is read from the start of the same object again
                        reader.rewind()
                        val fragment = ProgramProgressFragmentAdapter.ProgramProgressFragmentSelection.INSTANCE.readValue(reader, customScalarAdapters)
                        // As with programs, a progress entry whose __typename is not read before
                        // its other fields fails here on the !!.
                        return ProgramsResponse.ProgramProgress(__typename!!, fragment)
                    }
                }
            }
        }

        fun writeValue(
            writer: ValueWriter,
            customScalarAdapters: AdapterContext,
            value: ProgramsResponse.ProgramProgress
        ) {
            writer.name("__typename")
            AdapterFactory.stringAdapter.write(writer, customScalarAdapters, value.__typename)
            // Progress fragment fields follow __typename in the same object, so reading this
            // output back through readValue finds __typename first.
            ProgramProgressFragmentAdapter.ProgramProgressFragmentSelection.INSTANCE.writeValue(writer, customScalarAdapters, value.programProgressFragment)
        }
    }
}
