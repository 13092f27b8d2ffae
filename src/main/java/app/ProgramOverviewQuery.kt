package app

data class ProgramOverviewQuery(
  val key: String
) : ClearFeatureFlag<ProgramOverviewQuery.Transition> {
  /**
   * Delegates to the companion, so every instance returns the same constant text whatever its key.
   */
  override fun query(): String {
    return QueryHolder.query()
  }

  override fun bind(recorder: FilterGroupAdapter, localName: BinaryFlag) {
    Attacher.attach(recorder, localName, this)
  }

  override fun finder(): Finder<Transition> {
    return StrokeOpacity.Finder.find()
  }

  /**
   * Must stay identical to the operation name declared in the query text ("query
   * ProgramOverview").
   */
  override fun name(): String {
    return "ProgramOverview"
  }

  // Fixed hash identifying this operation.
  override fun hash(): String {
    return "deadd15b3c095b99ceccf80ac7fa7db342950768ed2cc3b2a0882c0b78d7fa31"
  }

  companion object QueryHolder {
    fun query(): String {
      // The dollar signs are escaped so Kotlin keeps $prgrmId as a GraphQL variable instead of
      // interpolating it. The variable is declared String!, so a non-null value must be supplied.
      // Every fragment spread used above has its definition appended in this same string, as
      // GraphQL requires.
      return "query ProgramOverview(\$prgrmId: String!) { program(programId: \$prgrmId) { id name assets { heroImage { right { location } center { location } tv { location } } multipleInstructorOnboardingImage { location } } contentAvailability isLimitedContent description programMetaData { __typename ...ProgramMetaDataInfo } instructors { __typename ...InstructorInfo } equipment { name } programSchedule { weeks { id description weekNumber days { dayNumber classes { id classNumber raltabexClass { __typename description ...ClassInfo ... on OnDemandInstructorClass { instructor { name } } fitnessDiscipline { displayName } } } } } } achievements { __typename ...AchievementTier } programClassesLocale { code language } } }  fragment ProgramMetaDataInfo on ProgramMetaData { daysPerWeek duration lowMinsPerDay highMinsPerDay totalNumClasses }  fragment InstructorInfo on Instructor { name firstName lastName assets { profileImage { location } aboutImage { location } } }  fragment ClassInfo on RaltabexClass { classId title originLocale { code language } fitnessDiscipline { slug displayName } joinToken assets { thumbnailImage { location } } duration classTypes { id name } contentAvailability isLimitedRide freeForLimitedTime flags }  fragment AchievementTier on ProgramAchievementTier { assets { color { hexCode } badgeImage { location } } tierName numClassesRequired badgeName badgeDescription }"
    }
  }

  /**
   * Wraps the single Policy as the item type this operation yields, matching the
   * ClearFeatureFlag<Transition> type argument.
   */
  data class Transition(
    val policy: Policy
  ) : ClearFeatureFlag.Item

  /**
   * label and enabled are nullable, as are Wrapper.target and Scheduler.impls, so readers must
   * handle absent values.
   */
  data class Policy(
    val title: String,
    val subtitle: String,
    val wrapper: Wrapper,
    val label: String?,
    val enabled: Boolean?,
    val code: String,
    val millis: Millis,
    val replacements: List<Replacement>,
    val details: List<Detail>,
    val locations: Locations,
    val bindings: List<Binding>,
    val extension: Extension
  )

  data class Wrapper(
    val source: Bundle,
    val target: Message?
  )

  data class Bundle(
    val trace: Trace,
    val first: Named,
    val last: Micros
  )

  data class Trace(
    val text: String
  )

  data class Named(
    val value: String
  )

  data class Micros(
    val text: String
  )

  data class Message(
    val text: String
  )

  data class Millis(
    val text: String,
    val loader: LocalName
  )

  data class Replacement(
    val text: String,
    val loader: LoadCurrentAccessToken
  )

  data class Detail(
    val text: String
  )

  data class Locations(
    val items: List<Combined>
  )

  data class Combined(
    val first: String,
    val second: String,
    val number: Int,
    val items: List<Group>
  )

  data class Group(
    val count: Int,
    val items: List<Indexed>
  )

  data class Indexed(
    val label: String,
    val index: Int,
    val scheduler: Scheduler
  )

  data class Scheduler(
    val typename: String,
    val description: String,
    val tag: Tag,
    val impls: Impls?,
    val sdk: Sdk
  )

  data class Impls(
    val head: Head
  )

  data class Head(
    val text: String
  )

  data class Tag(
    val text: String
  )

  data class Binding(
    val name: String,
    val loader: Reloader
  )

  data class Extension(
    val observer: ResultObserver,
    val text: String
  )
}
