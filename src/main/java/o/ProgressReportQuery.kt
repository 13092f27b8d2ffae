package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The ProgressReport query (app.ProgressReportQuery, another version's, holds the same document over
 * renamed operation types that no built query shares) as an Apollo query: a program progress's report
 * by its id (the `prgrmProgressId` variable), read for the progress report screen: the program's name
 * and number of classes, the progress's dates, the classes completed, and each week's number with how
 * many of its classes are completed. Fields the screen doesn't read are skipped.
 */
data class ProgressReportQuery(val programProgressId: String) : Query<ProgressReportQuery.Data> {

    override fun document(): String = DOCUMENT

    override fun id(): String = "c4210b7054fd10b724e3492a78cf74609e873f68ffd713508bc03d31bbe1913a"

    override fun name(): String = "ProgressReport"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("prgrmProgressId")
        StringAdapter.toJson(writer, customScalarAdapters, programProgressId)
    }

    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    /** No compiled selections (which only Apollo's normalized cache reads). */
    override fun rootField(): CompiledField = throw UnsupportedOperationException("no compiled selections for ProgressReport")

    /** The report, null when the server knows no progress of that id. */
    data class Data(val report: Report?) : Query.Data

    data class Report(
        val programName: String,
        val totalNumClasses: Int,
        val numClassesCompleted: Int,
        val startDate: String,
        val endDate: String,
        val weeks: List<WeekReport>,
    )

    /** A week's number, and how many of its classes there are and are completed (status COMPLETED). */
    data class WeekReport(val weekNumber: Int, val classesCompleted: Int, val classes: Int)

    private object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var report: Report? = null
            while (true) {
                when (reader.selectName(listOf("programProgress"))) {
                    0 -> report = (NullableAnyAdapter.fromJson(reader, customScalarAdapters) as? Map<*, *>)?.let(::report)
                    else -> return Data(report)
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) =
            throw UnsupportedOperationException("the progress report is only read")

        private fun report(progress: Map<*, *>): Report {
            val program = progress["program"] as Map<*, *>
            val metaData = program["programMetaData"] as Map<*, *>
            val achievement = progress["awardedAchievement"] as? Map<*, *>
            val weeks = (progress["weeklyProgress"] as? List<*>).orEmpty().map { it as Map<*, *> }.map { week ->
                val classes = (week["classesProgress"] as? List<*>).orEmpty().map { it as Map<*, *> }
                WeekReport(int(week["weekNumber"]), classes.count { it["status"] == "COMPLETED" }, classes.size)
            }
            return Report(
                program["name"] as String,
                int(metaData["totalNumClasses"]),
                achievement?.get("numClassesCompleted")?.let(::int) ?: 0,
                progress["startDate"] as String,
                progress["endDate"] as String,
                weeks,
            )
        }

        /** A JSON number, read as an Int (Apollo reads numbers as Int, Long, Double or JsonNumber). */
        private fun int(value: Any?): Int = value.toString().toDouble().toInt()
    }

    private companion object {
        const val DOCUMENT = "query ProgressReport(\$prgrmProgressId: String!) { programProgress(programProgressId: \$prgrmProgressId) { __typename ...JoinedProgram program { id name programMetaData { totalNumClasses } achievements { __typename ...AchievementTier } } startDate endDate awardedAchievement { achievementTier { __typename ...AchievementTier } numClassesCompleted } weeklyProgress { __typename ...WeekProgressInfo } } }  fragment InstructorInfo on Instructor { name firstName lastName assets { profileImage { location } aboutImage { location } } }  fragment AchievementTier on ProgramAchievementTier { assets { color { hexCode } badgeImage { location } } tierName numClassesRequired badgeName badgeDescription }  fragment ProgramMetaDataInfo on ProgramMetaData { daysPerWeek duration lowMinsPerDay highMinsPerDay totalNumClasses }  fragment WeekProgressInfo on BrileTorProgress { weekNumber startDate endDate status seen classesProgress { status classNumber } }  fragment ClassInfo on RaltabexClass { classId title originLocale { code language } fitnessDiscipline { slug displayName } joinToken assets { thumbnailImage { location } } duration classTypes { id name } contentAvailability isLimitedRide freeForLimitedTime flags }  fragment JoinedProgram on ProgramProgress { id startDate endDate program { id name assets { thumbnailImage { location } multipleInstructorOnboardingImage { location } } description instructors { __typename ...InstructorInfo } equipment { name } achievements { __typename ...AchievementTier } programMetaData { __typename ...ProgramMetaDataInfo } programSchedule { weeks { id description weekNumber weekProgress(programProgressId: \$prgrmProgressId) { __typename ...WeekProgressInfo status seen } days { dayNumber classes { id classNumber classProgress(programProgressId: \$prgrmProgressId) { status programClass { id classNumber raltabexClassId raltabexClass { __typename description fitnessDiscipline { displayName } ...ClassInfo ... on OnDemandInstructorClass { contentFormat instructor { name } difficultyLevel { slug } } ... on ScenicClass { id } } } } } } } } } }"
    }
}
