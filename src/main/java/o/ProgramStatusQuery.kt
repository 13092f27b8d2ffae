package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * The ProgramStatus query (app.ProgramStatusQuery, another version's, holds the same document over a
 * GraphQuery that stands nowhere) as an Apollo query: a joined program's progress by its id (the
 * `prgrmProgressId` variable), read for the program in progress screen: the progress's id and dates,
 * the program's id and name, and its weeks with their number, the member's status in each and their
 * days' classes (title and the member's status). Fields
 * the screen doesn't read are skipped.
 */
data class ProgramStatusQuery(val programProgressId: String) : Query<ProgramStatusQuery.Data> {

    override fun document(): String = DOCUMENT

    override fun id(): String = "48957fab3e8d9bd1b4cc9b4a22a683a06e5bc6659c3347312efbb73077df867a"

    override fun name(): String = "ProgramStatus"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("prgrmProgressId")
        StringAdapter.toJson(writer, customScalarAdapters, programProgressId)
    }

    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    /** No compiled selections (which only Apollo's normalized cache reads). */
    override fun rootField(): CompiledField = throw UnsupportedOperationException("no compiled selections for ProgramStatus")

    /** The progress, null when the server knows none of that id. */
    data class Data(val programProgress: ProgramProgress?) : Query.Data

    data class ProgramProgress(val id: String, val startDate: String, val endDate: String, val program: Program)

    data class Program(val id: String, val name: String, val weeks: List<Week>)

    /**
     * A week of the program; [status] is its weekProgress status (CURRENT, PREVIOUS, FUTURE), null
     * without one; [classes] are its days' classes in order.
     */
    data class Week(val id: String, val weekNumber: Int, val status: String?, val classes: List<WeekClass>)

    /** A class of a week's day: its class's title, and the member's status in it (null without one). */
    data class WeekClass(val dayNumber: Int, val classNumber: Int, val title: String?, val status: String?)

    private object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var progress: ProgramProgress? = null
            while (true) {
                when (reader.selectName(listOf("programProgress"))) {
                    0 -> progress = ProgressAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> return Data(progress)
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("programProgress")
            ProgressAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.programProgress)
        }
    }

    private object ProgressAdapter : Adapter<ProgramProgress> {
        private val NAMES = listOf("id", "startDate", "endDate", "program")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramProgress {
            var id: String? = null
            var startDate: String? = null
            var endDate: String? = null
            var program: Program? = null
            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> startDate = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> endDate = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> program = ProgramAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ProgramProgress(
                checkNotNull(id) { "id was not found" },
                checkNotNull(startDate) { "startDate was not found" },
                checkNotNull(endDate) { "endDate was not found" },
                checkNotNull(program) { "program was not found" },
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramProgress) {
            writer.name("id").value(value.id)
            writer.name("startDate").value(value.startDate)
            writer.name("endDate").value(value.endDate)
            writer.name("program")
            ProgramAdapter.obj().toJson(writer, customScalarAdapters, value.program)
        }
    }

    private object ProgramAdapter : Adapter<Program> {
        private val NAMES = listOf("id", "name", "programSchedule")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Program {
            var id: String? = null
            var name: String? = null
            var weeks: List<Week>? = null
            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> weeks = ScheduleAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Program(
                checkNotNull(id) { "id was not found" },
                checkNotNull(name) { "name was not found" },
                checkNotNull(weeks) { "programSchedule was not found" },
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Program) {
            writer.name("id").value(value.id)
            writer.name("name").value(value.name)
            writer.name("programSchedule")
            ScheduleAdapter.obj().toJson(writer, customScalarAdapters, value.weeks)
        }
    }

    /** programSchedule { weeks [...] }, read as its list of weeks. */
    private object ScheduleAdapter : Adapter<List<Week>> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): List<Week> {
            var weeks: List<Week> = emptyList()
            while (true) {
                when (reader.selectName(listOf("weeks"))) {
                    0 -> weeks = WeekAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> return weeks
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: List<Week>) {
            writer.name("weeks")
            WeekAdapter.obj().list().toJson(writer, customScalarAdapters, value)
        }
    }

    private object WeekAdapter : Adapter<Week> {
        private val NAMES = listOf("id", "weekNumber", "weekProgress", "days")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Week {
            var id: String? = null
            var weekNumber: Int? = null
            var status: String? = null
            var classes: List<WeekClass> = emptyList()
            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> weekNumber = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> status = WeekProgressAdapter.obj().nullable().fromJson(reader, customScalarAdapters)?.status
                    3 -> classes = DayAdapter.obj().list().fromJson(reader, customScalarAdapters).flatten()
                    else -> break
                }
            }
            return Week(checkNotNull(id) { "id was not found" }, checkNotNull(weekNumber) { "weekNumber was not found" }, status, classes)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Week) {
            writer.name("id").value(value.id)
            writer.name("weekNumber").value(value.weekNumber)
            writer.name("weekProgress")
            WeekProgressAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.status?.let(::WeekProgress))
            writer.name("days")
            DayAdapter.obj().list().toJson(writer, customScalarAdapters, value.classes.groupBy { it.dayNumber }.values.toList())
        }
    }

    /** A day { dayNumber classes [...] }, read as its classes. */
    private object DayAdapter : Adapter<List<WeekClass>> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): List<WeekClass> {
            var dayNumber = 0
            var classes: List<(Int) -> WeekClass> = emptyList()
            while (true) {
                when (reader.selectName(listOf("dayNumber", "classes"))) {
                    0 -> dayNumber = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> classes = ClassAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> return classes.map { it(dayNumber) }
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: List<WeekClass>) {
            writer.name("dayNumber").value(value.firstOrNull()?.dayNumber ?: 0)
            writer.name("classes").beginArray()
            value.forEach {
                writer.beginObject().name("classNumber").value(it.classNumber)
                writer.name("classProgress").beginObject().name("status")
                NullableStringAdapter.toJson(writer, customScalarAdapters, it.status)
                writer.name("programClass").beginObject().name("raltabexClass").beginObject().name("title")
                NullableStringAdapter.toJson(writer, customScalarAdapters, it.title)
                writer.endObject().endObject().endObject().endObject()
            }
            writer.endArray()
        }
    }

    /** A class { classNumber classProgress { status programClass { raltabexClass { title } } } }, given its day. */
    private object ClassAdapter : Adapter<(Int) -> WeekClass> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): (Int) -> WeekClass {
            var classNumber = 0
            var status: String? = null
            var title: String? = null
            while (true) {
                when (reader.selectName(listOf("classNumber", "classProgress"))) {
                    0 -> classNumber = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> {
                        val progress = NullableAnyAdapter.fromJson(reader, customScalarAdapters) as? Map<*, *>
                        status = progress?.get("status") as? String
                        title = ((progress?.get("programClass") as? Map<*, *>)?.get("raltabexClass") as? Map<*, *>)?.get("title") as? String
                    }
                    else -> return { day -> WeekClass(day, classNumber, title, status) }
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: (Int) -> WeekClass) =
            throw UnsupportedOperationException("a class is written with its day")
    }

    private class WeekProgress(val status: String?)

    /** weekProgress { ... status ... }: its status. */
    private object WeekProgressAdapter : Adapter<WeekProgress> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WeekProgress {
            var status: String? = null
            while (true) {
                when (reader.selectName(listOf("status"))) {
                    0 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return WeekProgress(status)
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WeekProgress) {
            writer.name("status")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
        }
    }

    private companion object {
        const val DOCUMENT = "query ProgramStatus(\$prgrmProgressId: String!) { programProgress(programProgressId: \$prgrmProgressId) { __typename ...JoinedProgram } }  fragment InstructorInfo on Instructor { name firstName lastName assets { profileImage { location } aboutImage { location } } }  fragment AchievementTier on ProgramAchievementTier { assets { color { hexCode } badgeImage { location } } tierName numClassesRequired badgeName badgeDescription }  fragment ProgramMetaDataInfo on ProgramMetaData { daysPerWeek duration lowMinsPerDay highMinsPerDay totalNumClasses }  fragment WeekProgressInfo on BrileTorProgress { weekNumber startDate endDate status seen classesProgress { status classNumber } }  fragment ClassInfo on RaltabexClass { classId title originLocale { code language } fitnessDiscipline { slug displayName } joinToken assets { thumbnailImage { location } } duration classTypes { id name } contentAvailability isLimitedRide freeForLimitedTime flags }  fragment JoinedProgram on ProgramProgress { id startDate endDate program { id name assets { thumbnailImage { location } multipleInstructorOnboardingImage { location } } description instructors { __typename ...InstructorInfo } equipment { name } achievements { __typename ...AchievementTier } programMetaData { __typename ...ProgramMetaDataInfo } programSchedule { weeks { id description weekNumber weekProgress(programProgressId: \$prgrmProgressId) { __typename ...WeekProgressInfo status seen } days { dayNumber classes { id classNumber classProgress(programProgressId: \$prgrmProgressId) { status programClass { id classNumber raltabexClassId raltabexClass { __typename description fitnessDiscipline { displayName } ...ClassInfo ... on OnDemandInstructorClass { contentFormat instructor { name } difficultyLevel { slug } } ... on ScenicClass { id } } } } } } } } } }"
    }
}
