/*
 * Describes the RemoveHighFive GraphQL mutation. Its three constructor values are written out as
 * variables by RemoveHighFiveVariablesAdapter. The response is read by
 * RemoveHighFiveResponseAdapter into a Tuple holding one Record. document() returns the full query
 * text from the companion query(), which carries the mutation and every fragment it spreads.
 * operationName() matches the name used in that text.
 */
package app

import org.joda.time.DateTime

data class RemoveHighFiveMutation(
  val label: String,
  val timestamp: DateTime,
  val tag: String,
) : GraphqlMutation<RemoveHighFiveMutation.Tuple> {
  /**
   * Wraps the data adapter as an object adapter, so parsing yields a Tuple.
   */
  override fun responseAdapter(): ResponseAdapter<Tuple> =
    RemoveHighFiveResponseAdapter.DataAdapter.toObjectAdapter()

  override fun operationId(): String =
      "33599c09f8dbf50640b4e4c99b17ca51c1d63bc28c75862903fafbf7b92a04dc"

  override fun operationName(): String =
      "RemoveHighFive"

  override fun document(): String =
      query()

  /**
   * Delegates variable writing to RemoveHighFiveVariablesAdapter, passing this instance so the
   * adapter can read label, timestamp and tag.
   */
  override fun serializeVariables(
    writer: GraphqlJsonWriter,
    customScalarAdapters: ScalarAdapters,
  ) {
    RemoveHighFiveVariablesAdapter.serializeVariables(writer, customScalarAdapters, this)
  }

  /**
   * Top-level response data, where result holds the single removeHighFive selection.
   */
  data class Tuple(
    val result: Record,
  ) : GraphqlMutation.Data

  data class Key(
    val message: String,
  )

  /**
   * title is non-null while key and extra are nullable; how the response fills each one is left to
   * RemoveHighFiveResponseAdapter.
   */
  data class Record(
    val title: String,
    val key: Key?,
    val extra: ActivityFeedEventInfo?,
  )

  companion object {
    /**
     * Kept in the companion so the text can be read without an instance. The fragments are defined
     * after the mutation and referenced by spreads such as ...ActivityFeedEventInfo, so removing
     * any one of them leaves the document incomplete.
     */
    fun query(): String =
        "mutation RemoveHighFive(\$userIDForEvent: ID!, \$createdAtForEvent: DateTime!, \$userIDForHighFive: ID!) { removeHighFive(userIdForEvent: \$userIDForEvent, createdAtForEvent: \$createdAtForEvent, userIdForHighFive: \$userIDForHighFive) { __typename ...ActivityFeedEventInfo ... on ActivityFeedErrorResponse { message } } }  fragment InstructorInfo on Instructor { name firstName lastName assets { profileImage { location } aboutImage { location } } }  fragment RaltabexClassInfo on RaltabexClass { __typename id title classId fitnessDiscipline { slug displayName } joinToken assets { thumbnailImage { location } } ... on LiveClass { description isBookmarked instructor { __typename ...InstructorInfo } } ... on OnDemandInstructorClass { description isBookmarked instructor { __typename ...InstructorInfo } } ... on ScenicClass { description isBookmarked scenicInstructor: instructor { __typename ...InstructorInfo } } }  fragment FeedWorkoutInfo on FeedWorkout { __typename avgHeartRate avgPace avgSpeed avgSplitPace avgStrokeRate calories completedAt distance duration output raltabexWorkoutID striveScore zone1Score zone2Score zone3Score zone4Score zone5Score ... on RaltabexClassFeedWorkout { raltabexClassId raltabexClass { __typename ...RaltabexClassInfo } platform isOutdoor } ... on FreestyleFeedWorkout { freestyleActivityTitle freestyleImageUrl fitnessDiscipline isOutdoor } ... on OdysseyFeedWorkout { odysseySubtitle odysseyWorkoutTitle odysseyImageUrl } }  fragment BasicUserInfo on User { id username location assets { image { location } } userTags { primary { name } } isProfilePrivate }  fragment ActivityFeedEventInfo on ActivityFeedEvent { createdAt eventType highFives highFivedUsers { id assets { image { location } } } id isHighFived payload { __typename ... on AchievementAwardedEventPayload { feedPrivacy feedWorkout { __typename ...FeedWorkoutInfo } raltabexClassId } ... on StreakAwardedEventPayload { feedPrivacy feedWorkout { __typename ...FeedWorkoutInfo } raltabexClassId streakNumber } ... on WorkoutFinalizedEventPayload { feedPrivacy feedWorkout { __typename ...FeedWorkoutInfo } raltabexClassId isClassInUserStack workoutMetricsType } } user { __typename ...BasicUserInfo } }"
  }
}
