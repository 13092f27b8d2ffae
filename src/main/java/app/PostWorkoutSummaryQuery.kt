/*
 * Defines a GraphQL query that takes two variables and returns post-workout details. The caller
 * writes the variables through serializeVariables, sends the query text from document() or the
 * fixed string from operationId(), and then parses the reply with the adapter from
 * responseFieldMapper(). Parsing starts at Data and fills the nested classes below it. Every class
 * is an immutable data class, so equality and hashing come from its constructor properties.
 */
package app

import java.io.IOException

/**
 * Two instances with the same flag and id are equal, because both values are constructor
 * properties of a data class.
 */
public data class PostWorkoutSummaryQuery(
  public val isWorkoutFromStack: Boolean,
  public val workoutId: String,
) : QueryDefinition<PostWorkoutSummaryQuery.Data> {
  /**
   * Returns the same fixed string on every call, whatever the variable values are, so all
   * instances share one operation id.
   */
  override fun operationId(): String = "d04102386b1bf8f851c9c44622a5c665734fecf40704948f50ad10d2efbb4d4b"

  // Qualified so the companion's document is used rather than this override
  override fun document(): String = Companion.document()

  override fun name(): String = "PostWorkoutSummary"

  /**
   * Any IOException raised while writing is passed on to the caller and is not caught here.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: VariablesWriter, adapters: ScalarAdapters) {
    // Passes this instance to the adapter so it can read both variable properties.
    PostWorkoutSummaryQueryVariablesAdapter.serializeVariables(writer, adapters, this)
  }

  /**
   * A fresh call is made on each request, and the parsed object tree always has Data at its root.
   */
  override fun responseFieldMapper(): DataAdapter<Data> = PostWorkoutSummaryQueryResponseAdapter.Data.objectAdapter()

  override fun toString(): String = "accessgetContentFrameLayoutp(setIconSize=$isWorkoutFromStack, BuiltInFictitiousFunctionClassFactory=$workoutId)"

  /**
   * Its single field is non-null, so a reply without it cannot be represented by this class.
   */
  public data class Data(
    public val workoutPostClassDetails: WorkoutPostClassDetails,
  ) : QueryDefinition.Data {
    override fun toString(): String = "findIgnoreUnknownProperties(accessgetALLcp=$workoutPostClassDetails)"
  }

  /**
   * Merged, wrapper and entries may be absent, while doubles and blocking must always be present.
   */
  public data class WorkoutPostClassDetails(
    public val merged: Merged?,
    public val wrapper: Wrapper?,
    public val doubles: Doubles,
    public val blocking: WorkoutMetricsType,
    public val entries: Entries?,
  ) {
    override fun toString(): String = "getPurchaseDetailsMap(ProtoBufTypeBuilder=$merged, findIgnoreUnknownProperties=$wrapper, BuiltInFictitiousFunctionClassFactory=$doubles, setIconSize=$blocking, accessgetALLcp=$entries)"
  }

  /**
   * The three Int fields are non-null, so each entry needs all three numbers.
   */
  public data class Entry(
    public val key: GoalProgressType,
    public val value: GoalFrequency,
    public val first: Int,
    public val second: Int,
    public val third: Int,
  ) {
    override fun toString(): String = "ProtoBufTypeBuilder(findIgnoreUnknownProperties=$key, BuiltInFictitiousFunctionClassFactory=$value, setIconSize=$first, ProtoBufTypeBuilder=$second, accessgetALLcp=$third)"
  }

  public data class Entries(
    public val items: List<Entry>,
  ) {
    override fun toString(): String = "setIconSize(findIgnoreUnknownProperties=$items)"
  }

  /**
   * Image and Pinned have the same shape: a name and a PostWorkoutClassFragment.
   */
  public data class Image(
    public val name: String,
    public val style: PostWorkoutClassFragment,
  ) {
    override fun toString(): String = "BuiltInFictitiousFunctionClassFactory(BuiltInFictitiousFunctionClassFactory=$name, setIconSize=$style)"
  }

  public data class Pinned(
    public val name: String,
    public val image: PostWorkoutClassFragment,
  ) {
    override fun toString(): String = "getCertificatePinner(BuiltInFictitiousFunctionClassFactory=$name, findIgnoreUnknownProperties=$image)"
  }

  public data class Wrapper(
    public val name: String,
    public val pinned: Pinned,
  ) {
    override fun toString(): String = "buildTransitiondefault(ProtoBufTypeBuilder=$name, findIgnoreUnknownProperties=$pinned)"
  }

  public data class Merged(
    public val name: String,
    public val image: Image,
  ) {
    override fun toString(): String = "OverwritingInputMerger(accessgetALLcp=$name, findIgnoreUnknownProperties=$image)"
  }

  /**
   * Each of the twelve values is nullable on its own, so a reader must handle a missing number in
   * any slot.
   */
  public data class Doubles(
    public val value1: Double?,
    public val value2: Double?,
    public val value3: Double?,
    public val value4: Double?,
    public val value5: Double?,
    public val value6: Double?,
    public val value7: Double?,
    public val value8: Double?,
    public val value9: Double?,
    public val value10: Double?,
    public val value11: Double?,
    public val value12: Double?,
  ) {
    override fun toString(): String = "ChannelKtcollect1(accessgetALLcp=$value1, BuiltInFictitiousFunctionClassFactory=$value2, ProtoBufTypeBuilder=$value3, setIconSize=$value4, findIgnoreUnknownProperties=$value5, OverwritingInputMerger=$value6, ChannelKtcollect1=$value7, getPurchaseDetailsMap=$value8, getCertificatePinner=$value9, buildTransitiondefault=$value10, ViewportPluginDefaultImpls=$value11, accessconstructMessage=$value12)"
  }

  public companion object {
    /**
     * The query text is a single string that also holds two fragments. Each variable reference is
     * written as \$ so that Kotlin keeps the dollar sign instead of treating it as string
     * interpolation.
     */
    public fun document(): String = "query PostWorkoutSummary(\$isWorkoutFromStack: Boolean!, \$workoutId: ID!) { workoutPostClassDetails(isWorkoutFromStack: \$isWorkoutFromStack, workoutId: \$workoutId) { stackedClass { raltabexClassId raltabexClass { __typename ...RaltabexClassForPostWorkout } } programClass { raltabexClassId raltabexClass { __typename ...RaltabexClassForPostWorkout } } workoutDetails { avgHeartRate avgPace avgSpeed calories distance output striveScore zone1Score zone2Score zone3Score zone4Score zone5Score } workoutMetricsType goalProgressDetails { goalProgress { type frequency target oldProgress newProgress } } } }  fragment InstructorInfo on Instructor { name firstName lastName assets { profileImage { location } aboutImage { location } } }  fragment RaltabexClassForPostWorkout on RaltabexClass { __typename id classId title joinToken assets { thumbnailImage { location } } playableOnPlatform description freeForLimitedTime contentAvailability ... on OnDemandInstructorClass { description instructor { __typename ...InstructorInfo } } }"
  }
}
