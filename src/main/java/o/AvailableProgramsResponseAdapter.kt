package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * The response adapters of AvailableProgramsQuery (`programs { __typename ...BrowseProgram }
 * progressOfPrograms { __typename ...ProgramProgressFragment }`): the programs and the programs in
 * progress, each with its type name and the fragment fields the app reads (a program's id and name;
 * a progress's id and program). Fields the app doesn't read are skipped.
 */
object AvailableProgramsResponseAdapter {

    object DataAdapter : smoothScrollToPosition<AvailableProgramsQuery.Data> {
        private val NAMES = listOf("programs", "progressOfPrograms")

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableProgramsQuery.Data {
            var programs: List<AvailableProgramsQuery.Program>? = null
            var progress: List<AvailableProgramsQuery.ProgressOfProgram>? = null
            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> programs = ProgramAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    1 -> progress = ProgressAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AvailableProgramsQuery.Data(
                checkNotNull(programs) { "programs was not found" },
                checkNotNull(progress) { "progressOfPrograms was not found" },
            )
        }

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableProgramsQuery.Data) {
            writer.name("programs")
            ProgramAdapter.obj().list().toJson(writer, customScalarAdapters, value.programs)
            writer.name("progressOfPrograms")
            ProgressAdapter.obj().list().toJson(writer, customScalarAdapters, value.progressOfPrograms)
        }
    }

    /** BrowseProgram's fields, read where the program stands; [typename] is what was read beside them. */
    private class BrowseProgramFields {
        var typename: String? = null
        var id: String? = null
        var name: String? = null

        fun program() = BrowseProgram(checkNotNull(id) { "id was not found" }, checkNotNull(name) { "name was not found" })
    }

    private val PROGRAM_NAMES = listOf("__typename", "id", "name")

    private fun readProgram(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrowseProgramFields {
        val fields = BrowseProgramFields()
        while (true) {
            when (reader.selectName(PROGRAM_NAMES)) {
                0 -> fields.typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> fields.id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> fields.name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return fields
    }

    private fun writeProgram(writer: JsonWriter, typename: String, program: BrowseProgram) {
        writer.name("__typename").value(typename)
        writer.name("id").value(program.id)
        writer.name("name").value(program.name)
    }

    private object BrowseProgramAdapter : Adapter<BrowseProgram> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrowseProgram =
            readProgram(reader, customScalarAdapters).program()

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrowseProgram) {
            writeProgram(writer, "Program", value)
        }
    }

    private object ProgramAdapter : Adapter<AvailableProgramsQuery.Program> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableProgramsQuery.Program {
            val fields = readProgram(reader, customScalarAdapters)
            return AvailableProgramsQuery.Program(
                checkNotNull(fields.typename) { "__typename was not found" },
                ProgramFragments(fields.program()),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableProgramsQuery.Program) {
            writeProgram(writer, value.__typename, value.fragments.browseProgram)
        }
    }

    private object ProgressAdapter : Adapter<AvailableProgramsQuery.ProgressOfProgram> {
        private val NAMES = listOf("__typename", "id", "program")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableProgramsQuery.ProgressOfProgram {
            var typename: String? = null
            var id: String? = null
            var program: BrowseProgram? = null
            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> program = BrowseProgramAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AvailableProgramsQuery.ProgressOfProgram(
                checkNotNull(typename) { "__typename was not found" },
                ProgressFragments(ProgramProgressFragment(checkNotNull(id) { "id was not found" },
                    checkNotNull(program) { "program was not found" })),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableProgramsQuery.ProgressOfProgram) {
            val progress = value.fragments.programProgressFragment
            writer.name("__typename").value(value.__typename)
            writer.name("id").value(progress.id)
            writer.name("program")
            BrowseProgramAdapter.obj().toJson(writer, customScalarAdapters, progress.program)
        }
    }
}
