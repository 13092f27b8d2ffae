/*
 * Models the AddHighFive GraphQL mutation: an instance holds three constructor values, and its
 * overrides return the fixed query text, operation id and name from the companion object. marshal
 * passes the whole instance to AddHighFiveVariablesAdapter to write those values out. variables
 * returns the object adapter built from AddHighFiveMutationResponseAdapter.DataAdapter. The nested
 * Input, Variables and IdValue classes are value holders whose equality compares their fields one
 * by one.
 */
package o

import org.joda.time.DateTime

/**
 * Equality and hashing use all three constructor values, so two instances built from the same
 * arguments compare equal and hash alike.
 */
class AddHighFiveMutation(
  val userIdForEvent: String, 
  val createdAtForEvent: DateTime, 
  val userIdForHighFive: String
) : Mutation<Variables> {
  override fun queryDocument(): String = document()

  override fun operationId(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun variables(): ResponseAdapter<Variables> =
      AddHighFiveMutationResponseAdapter.DataAdapter.asObjectAdapter()

  /**
   * Passes this whole instance to the adapter, so all three properties must be set when it is
   * built; none is nullable.
   */
  override fun marshal(writer: OutputWriter, scalarAdapters: ScalarAdapters): Unit =
      AddHighFiveVariablesAdapter.write(writer, scalarAdapters, this)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    // Comparing exact classes means an instance of a subclass is never equal to a plain
    // AddHighFiveMutation, even with matching fields.
    if (other == null || this::class != other::class) return false

    return (other as AddHighFiveMutation).userIdForEvent == userIdForEvent && 
        other.createdAtForEvent == createdAtForEvent && 
        other.userIdForHighFive == userIdForHighFive
  }

  /**
   * Folds the three hashes with multiplier 31, giving 961a + 31b + c with silent Int overflow; for
   * hashes 1, 2 and 3 that is 31 × 1 + 2 = 33, then 31 × 33 + 3 = 1026.
   */
  override fun hashCode(): Int {
    var result = userIdForEvent.hashCode()
    result = 31 * result + createdAtForEvent.hashCode()
    result = 31 * result + userIdForHighFive.hashCode()
    return result
  }

  override fun toString(): String =
      "component2(INotificationSideChannel=$userIdForEvent, " +
      "valueOf=$createdAtForEvent, " +
      "values=$userIdForHighFive)"

  /**
   * The explicit equals, hashCode and toString replace the ones a data class would otherwise
   * generate, and toString uses its own field labels.
   */
  data class Input(
    val typename: String, 
    val idValue: IdValue?, 
    val responseData: ResponseData?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other == null || this::class != other::class) return false

      return (other as Input).typename == typename && other.idValue == idValue && other.responseData == responseData
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      // A null idValue or responseData adds 0, so a null field and a field whose hash is 0 give
      // the same result, while equals still tells them apart.
      result = 31 * result + (idValue?.hashCode() ?: 0)
      result = 31 * result + (responseData?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "INotificationSideChannel(valueOf=$typename, " +
        "values=$idValue, " +
        "cancelAll=$responseData)"
  }

  /**
   * Has a single field, so it hashes exactly like the Input it wraps.
   */
  data class Variables(val input: Input) : Mutation.Variables {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other == null || this::class != other::class) return false

      return (other as Variables).input == input
    }

    override fun hashCode(): Int {
      return input.hashCode()
    }

    override fun toString(): String = "values(valueOf=$input)"
  }

  /**
   * Wraps one String; its hash equals that string's hash.
   */
  data class IdValue(val value: String) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other == null || this::class != other::class) return false

      return (other as IdValue).value == value
    }

    override fun hashCode(): Int {
      return value.hashCode()
    }

    override fun toString(): String = "cancel(cancelAll=$value)"
  }

  companion object {
    /**
     * Returned unchanged by operationId().
     */
    val OPERATION_ID: String =
        "092949592f88749343b556a42265a550df76097882b6118b86950eef2e9510cb"

    // Full GraphQL document sent for this mutation, including the fragments it spreads
    fun document(): String = "mutation AddHighFive(\$userIDForEvent: ID!, \$createdAtForEvent: DateTime!, \$userIDForHighFive: ID!) { addHighFive(userIdForEvent: \$userIDForEvent, createdAtForEvent: \$createdAtForEvent, userIdForHighFive: \$userIDForHighFive) { __typename ...ActivityFeedEventInfo ... on ActivityFeedErrorResponse { message } } }  fragment InstructorInfo on Instructor { name firstName lastName assets { profileImage { location } aboutImage { location } } }  fragment RaltabexClassInfo on RaltabexClass { __typename id title classId fitnessDiscipline { slug displayName } joinToken assets { thumbnailImage { location } } ... on LiveClass { description isBookmarked instructor { __typename ...InstructorInfo } } ... on OnDemandInstructorClass { description isBookmarked instructor { __typename ...InstructorInfo } } ... on ScenicClass { description isBookmarked scenicInstructor: instructor { __typename ...InstructorInfo } } }  fragment FeedWorkoutInfo on FeedWorkout { __typename avgHeartRate avgPace avgSpeed avgSplitPace avgStrokeRate calories completedAt distance duration output raltabexWorkoutID striveScore zone1Score zone2Score zone3Score zone4Score zone5Score ... on RaltabexClassFeedWorkout { raltabexClassId raltabexClass { __typename ...RaltabexClassInfo } platform isOutdoor } ... on FreestyleFeedWorkout { freestyleActivityTitle freestyleImageUrl fitnessDiscipline isOutdoor } ... on OdysseyFeedWorkout { odysseySubtitle odysseyWorkoutTitle odysseyImageUrl } }  fragment BasicUserInfo on User { id username location assets { image { location } } userTags { primary { name } } isProfilePrivate }  fragment ActivityFeedEventInfo on ActivityFeedEvent { createdAt eventType highFives highFivedUsers { id assets { image { location } } } id isHighFived payload { __typename ... on AchievementAwardedEventPayload { feedPrivacy feedWorkout { __typename ...FeedWorkoutInfo } raltabexClassId } ... on StreakAwardedEventPayload { feedPrivacy feedWorkout { __typename ...FeedWorkoutInfo } raltabexClassId streakNumber } ... on WorkoutFinalizedEventPayload { feedPrivacy feedWorkout { __typename ...FeedWorkoutInfo } raltabexClassId isClassInUserStack workoutMetricsType } } user { __typename ...BasicUserInfo } }"

    /**
     * Matches the operation name written after the mutation keyword in document().
     */
    val OPERATION_NAME: String = "AddHighFive"
  }
}
