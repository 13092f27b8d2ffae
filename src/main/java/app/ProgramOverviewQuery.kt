package app

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import o.findCenterView
import o.smoothScrollToPosition
import o.valueOf

/**
 * A program's overview by its id ([key], the `prgrmId` variable): what the unjoined program's details
 * screen shows. Its data is read by ProgramOverviewResponseAdapter, which reads the fields the screen
 * shows (the program's id, name, description and its ProgramMetaDataInfo's number of classes).
 */
data class ProgramOverviewQuery(
  val key: String
) : findCenterView<ProgramOverviewQuery.Data> {

  /**
   * Must stay identical to the operation name declared in the query text ("query
   * ProgramOverview").
   */
  override fun values(): String = "ProgramOverview"

  // Fixed hash identifying this operation.
  override fun cancel(): String = "deadd15b3c095b99ceccf80ac7fa7db342950768ed2cc3b2a0882c0b78d7fa31"

  override fun cancelAll(): String = QueryHolder.query()

  // The variable is declared String!, so the id is always written.
  override fun valueOf(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("prgrmId")
    StringAdapter.toJson(writer, customScalarAdapters, key)
  }

  override fun INotificationSideChannel(): smoothScrollToPosition<Data> = ProgramOverviewResponseAdapter.DataAdapter.valueOf()

  companion object QueryHolder {
    fun query(): String {
      // The dollar signs are escaped so Kotlin keeps $prgrmId as a GraphQL variable instead of
      // interpolating it. Every fragment spread used above has its definition appended in this same
      // string, as GraphQL requires.
      return "query ProgramOverview(\$prgrmId: String!) { program(programId: \$prgrmId) { id name assets { heroImage { right { location } center { location } tv { location } } multipleInstructorOnboardingImage { location } } contentAvailability isLimitedContent description programMetaData { __typename ...ProgramMetaDataInfo } instructors { __typename ...InstructorInfo } equipment { name } programSchedule { weeks { id description weekNumber days { dayNumber classes { id classNumber raltabexClass { __typename description ...ClassInfo ... on OnDemandInstructorClass { instructor { name } } fitnessDiscipline { displayName } } } } } } achievements { __typename ...AchievementTier } programClassesLocale { code language } } }  fragment ProgramMetaDataInfo on ProgramMetaData { daysPerWeek duration lowMinsPerDay highMinsPerDay totalNumClasses }  fragment InstructorInfo on Instructor { name firstName lastName assets { profileImage { location } aboutImage { location } } }  fragment ClassInfo on RaltabexClass { classId title originLocale { code language } fitnessDiscipline { slug displayName } joinToken assets { thumbnailImage { location } } duration classTypes { id name } contentAvailability isLimitedRide freeForLimitedTime flags }  fragment AchievementTier on ProgramAchievementTier { assets { color { hexCode } badgeImage { location } } tierName numClassesRequired badgeName badgeDescription }"    }
  }

  /** The program, null when the server knows no program of that id. */
  data class Data(val program: Program?) : findCenterView.cancel

  data class Program(
    val id: String,
    val name: String,
    val description: String?,
    val programMetaData: ProgramMetaData,
    /** assets.multipleInstructorOnboardingImage's location: the image the onboarding shows. */
    val onboardingImageUrl: String? = null,
    /** The ids of programSchedule's weeks, in order: the onboarding's start opens the first. */
    val weekIds: List<String> = emptyList(),
    /** isLimitedContent: a program the member may start only through the gating (programs v3 details). */
    val isLimitedContent: Boolean = false
  )

  data class ProgramMetaData(val __typename: String, val fragments: Fragments)

  data class Fragments(val programMetaDataInfo: ProgramMetaDataInfo)

  /** The ProgramMetaDataInfo fragment's fields the screen reads. */
  data class ProgramMetaDataInfo(val totalNumClasses: Int)
}
