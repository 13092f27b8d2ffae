/*
 * Converts a UserProgram to and from a streamed name/value form, one field at a time.
 * WeeklyProgram handles the top-level object: it matches each incoming name against its fields
 * list and fills one local per name. It hands the nested program to TypenameOnly and each
 * weeklyProgress entry to TypenameOnlyDetailed, each wrapped by objectAdapter. Those two read only
 * __typename, rewind the reader, and pass the same object to the matching fragment adapter for the
 * remaining fields. Writing emits the names in the same order that reading expects them.
 */
package app

import org.joda.time.DateTime

/**
 * Reads and writes [UserProgram] and its nested objects.
 */
public object UserProgramAdapter {
    /**
     * Reads a program object in two passes over the same object: first __typename, then the
     * fragment fields after a rewind.
     */
    public object TypenameOnly : DataAdapter<UserProgram.Program> {
        @JvmField
        public val fields: List<String> =
            listOf("__typename")

        public override fun fromJson(
            reader: DataReader,
            scalarAdapters: ScalarAdapters
        ): UserProgram.Program {
            var typename: String? = null
            // The loop continues only while the name matches index 0 of fields, its single entry;
            // any other result ends the loop.
            while (reader.selectName(fields) == 0) {
                typename = DataAdapters.stringAdapter.fromJson(reader, scalarAdapters)
            }
            // The fragment fields are read from the same object again
            reader.rewind()
            val programFields = ProgramFieldsAdapter.Fields.read(reader, scalarAdapters)
            // The !! throws if no __typename was read, so that field is required.
            return UserProgram.Program(typename!!, programFields)
        }

        public override fun toJson(
            writer: DataWriter,
            scalarAdapters: ScalarAdapters,
            value: UserProgram.Program
        ) {
            writer.name("__typename")
            DataAdapters.stringAdapter.toJson(writer, scalarAdapters, value.typename)
            // The fragment fields are written into the same object as __typename, so fromJson can
            // read both back from one object.
            ProgramFieldsAdapter.Fields.write(writer, scalarAdapters, value.programFields)
        }
    }

    public object WeeklyProgram : DataAdapter<UserProgram> {
        @JvmField
        public val fields: List<String> =
            listOf(
                "id",
                "startDate",
                "endDate",
                "program",
                "weeklyProgress"
            )

        public override fun fromJson(
            reader: DataReader,
            scalarAdapters: ScalarAdapters
        ): UserProgram {
            var id: String? = null
            var startDate: DateTime? = null
            var endDate: DateTime? = null
            var program: UserProgram.Program? = null
            var weeklyProgress: List<UserProgram.WeeklyProgress>? = null
            // Each pass takes the index of the next name in fields and fills the matching local.
            // Any result outside 0 to 4 ends reading and builds the result. Each !! there throws
            // if its field never appeared, so all five fields are required.
            while (true) {
                when (reader.selectName(fields)) {
                    0 -> id = DataAdapters.stringAdapter.fromJson(reader, scalarAdapters)
                    // The adapter is looked up by the DateTime scalar type, and its result is cast
                    // to DateTime. A value of any other type fails the cast.
                    1 -> startDate = scalarAdapters.adapterFor(DateTimeScalar.type)
                        .fromJson(reader, scalarAdapters) as DateTime
                    2 -> endDate = scalarAdapters.adapterFor(DateTimeScalar.type)
                        .fromJson(reader, scalarAdapters) as DateTime
                    3 -> program = DataAdapters.objectAdapter(TypenameOnly, true)
                        .fromJson(reader, scalarAdapters)
                    // Each list element is read as a separate object by TypenameOnlyDetailed.
                    4 -> weeklyProgress = DataAdapters.listAdapter(
                        DataAdapters.objectAdapter(TypenameOnlyDetailed, true)
                    ).readList(reader, scalarAdapters)
                    else -> return UserProgram(id!!, startDate!!, endDate!!, program!!, weeklyProgress!!)
                }
            }
        }

        /**
         * Writes all five fields in the order of fields, using the same adapters that fromJson
         * reads with.
         */
        public override fun toJson(
            writer: DataWriter,
            scalarAdapters: ScalarAdapters,
            value: UserProgram
        ) {
            writer.name("id")
            DataAdapters.stringAdapter.toJson(writer, scalarAdapters, value.id)
            writer.name("startDate")
            scalarAdapters.adapterFor(DateTimeScalar.type).toJson(
                writer,
                scalarAdapters,
                value.startDate
            )
            writer.name("endDate")
            scalarAdapters.adapterFor(DateTimeScalar.type).toJson(
                writer,
                scalarAdapters,
                value.endDate
            )
            writer.name("program")
            DataAdapters.objectAdapter(
                TypenameOnly,
                true
            )
                .toJson(writer, scalarAdapters, value.program)
            writer.name("weeklyProgress")
            DataAdapters.listAdapter(
                DataAdapters.objectAdapter(
                    TypenameOnlyDetailed,
                    true
                )
            )
                .toJson(writer, scalarAdapters, value.weeklyProgress)
        }
    }

    /**
     * Reads a weekly progress entry by the same two-pass pattern as TypenameOnly, with
     * WeeklyProgressFieldsAdapter supplying the fragment fields.
     */
    public object TypenameOnlyDetailed : DataAdapter<UserProgram.WeeklyProgress> {
        @JvmField
        public val fields: List<String> =
            listOf("__typename")

        public override fun fromJson(
            reader: DataReader,
            scalarAdapters: ScalarAdapters
        ): UserProgram.WeeklyProgress {
            var typename: String? = null
            while (reader.selectName(fields) == 0) {
                typename = DataAdapters.stringAdapter.fromJson(reader, scalarAdapters)
            }
            // The fragment fields are read from the same object again
            reader.rewind()
            val weeklyProgressFields = WeeklyProgressFieldsAdapter.Fields.read(reader, scalarAdapters)
            // The !! throws if the entry had no __typename.
            return UserProgram.WeeklyProgress(typename!!, weeklyProgressFields)
        }

        public override fun toJson(
            writer: DataWriter,
            scalarAdapters: ScalarAdapters,
            value: UserProgram.WeeklyProgress
        ) {
            writer.name("__typename")
            DataAdapters.stringAdapter.toJson(
                writer,
                scalarAdapters,
                value.typename
            )
            WeeklyProgressFieldsAdapter.Fields.write(writer, scalarAdapters, value.weeklyProgressFields)
        }
    }
}
