/*
 * Describes the GraphQL query GetEventDetails, which takes one activity feed event ID, and the
 * typed shapes its result is decoded into. The operation name, a fixed hash and the document text
 * come from separate overrides. bind hands variable writing to ModuleBinder, and fragmentFinder
 * supplies the adapter that builds a Wrapper from a response. The result nests as Wrapper, then
 * Request, whose nullable Channel matches the EventDetails inline fragment and whose nullable
 * PurchaseDetails matches the ActivityFeedErrorResponse fragment.
 */
package app

import com.calmevan.workoutoftheday.core.dto.BasicUserInfo

data class GetEventDetailsQuery(val activityFeedEventId: String):
  QueryDefinition<GetEventDetailsQuery.Wrapper> {
  override fun operationName(): String {
    return "GetEventDetails"
  }
  /**
   * Returned as a fixed constant; nothing here derives it from document(), so changing one leaves
   * the other as it was.
   */
  override fun queryHash(): String {
    return "ba8964d67079a7c45c52aaabfe2e32f7f81d00cfc449e0a8fce6c70558ba5394"
  }
  /**
   * Delegating to the companion query() keeps the document text in one place, and callers without
   * an instance can read it too.
   */
  override fun document(): String {
    return query()
  }
  /**
   * ModuleBinder writes the single activityFeedEventId variable; this class holds no variable
   * serialization of its own.
   */
  override fun bind(writer: VariablesWriter, context: WriterContext) {
    ModuleBinder.bind(writer, context, this)
  }
  /**
   * The unchecked cast narrows the wrapped adapter to DataAdapter<Wrapper>, so it relies on
   * AdapterSupport.wrap returning an adapter that produces Wrapper values.
   */
  override fun fragmentFinder(): DataAdapter<Wrapper> {
    return AdapterSupport.wrap(GetEventDetailsAdapters.WrapperAdapter) as
        DataAdapter<Wrapper>
  }
  override fun toString(): String =
    "ManageAccountFragmentModule_ContributesTierSelectionFragmentmanage_account_digital_release(setIconSize=$activityFeedEventId)"
  data class Wrapper(val request: Request): QueryDefinition.Holder {
    override fun toString(): String =
      "BuiltInFictitiousFunctionClassFactory(BuiltInFictitiousFunctionClassFactory=$request)"
  }
  /**
   * typename holds the __typename of getEventDetails, which shows which inline fragment matched.
   * channel and purchaseDetails are nullable because each one belongs to only one of the two
   * branches.
   */
  data class Request(
    val typename: String,
    val channel: Channel?,
    val purchaseDetails: PurchaseDetails?
  ) {
    override fun toString(): String =
      "ProtoBufTypeBuilder(findIgnoreUnknownProperties=$typename, accessgetALLcp=$channel, BuiltInFictitiousFunctionClassFactory=$purchaseDetails)"
  }
  /**
   * bundle carries the activityFeedEvent selection, and mergers carries the users under
   * highFiveDetails, following the EventDetails branch of the document.
   */
  data class Channel(val bundle: Bundle, val mergers: MergerList) {
    override fun toString(): String =
      "ChannelKtcollect1(findIgnoreUnknownProperties=$bundle, BuiltInFictitiousFunctionClassFactory=$mergers)"
  }
  /**
   * eventInfo holds the ActivityFeedEventInfo fragment fields, and typename holds the __typename
   * selected beside that spread.
   */
  data class Bundle(val typename: String, val eventInfo: ActivityFeedEventInfo) {
    override fun toString(): String =
      "accessgetALLcp(findIgnoreUnknownProperties=$typename, BuiltInFictitiousFunctionClassFactory=$eventInfo)"
  }
  /**
   * Each entry of highFiveDetails.users holds the BasicUserInfo fragment fields, plus
   * followStatus, which the query selects next to the spread and outside the fragment.
   */
  data class UserEntry(
    val typename: String,
    val followStatus: FollowStatus,
    val userInfo: BasicUserInfo
  ) {
    override fun toString(): String =
      "OverwritingInputMerger(ProtoBufTypeBuilder=$typename, setIconSize=$followStatus, findIgnoreUnknownProperties=$userInfo)"
  }
  data class MergerList(val users: List<UserEntry>) {
    override fun toString(): String =
      "setIconSize(setIconSize=$users)"
  }
  /**
   * Holds the message and type fields of ActivityFeedErrorResponse, with type decoded as an
   * ActivityFeedErrorType.
   */
  data class PurchaseDetails(val message: String, val errorType: ActivityFeedErrorType) {
    override fun toString(): String =
      "getPurchaseDetailsMap(setIconSize=$message, BuiltInFictitiousFunctionClassFactory=$errorType)"
  }
  /**
   * Every fragment spread here, including nested ones such as InstructorInfo inside
   * RaltabexClassInfo, must be defined in this same string. GraphQL rejects a document with an
   * undefined or unused fragment, so add or drop fragment definitions together with their spreads.
   */
  companion object {
    // GraphQL document of the GetEventDetails operation.
    fun query(): String = "query GetEventDetails(\$activityFeedEventId: ID!) { getEventDetails(activityFeedEventId: \$activityFeedEventId)" +
        " { __typename ... on EventDetails { activityFeedEvent { __typename ...ActivityFeedEventInfo } highFiveDetails { users {" +
        " __typename ...BasicUserInfo followStatus } } } ... on ActivityFeedErrorResponse { message type } } }  fragment" +
        " InstructorInfo on Instructor { name firstName lastName assets { profileImage { location } aboutImage { location } } }" +
        "  fragment RaltabexClassInfo on RaltabexClass { __typename id title classId fitnessDiscipline { slug displayName } joinToken" +
        " assets { thumbnailImage { location } } ... on LiveClass { description isBookmarked instructor { __typename ...InstructorInfo } }" +
        " ... on OnDemandInstructorClass { description isBookmarked instructor { __typename ...InstructorInfo } } ... on ScenicClass {" +
        " description isBookmarked scenicInstructor: instructor { __typename ...InstructorInfo } } }  fragment FeedWorkoutInfo on" +
        " FeedWorkout { __typename avgHeartRate avgPace avgSpeed avgSplitPace avgStrokeRate calories completedAt distance duration" +
        " output raltabexWorkoutID striveScore zone1Score zone2Score zone3Score zone4Score zone5Score ... on RaltabexClassFeedWorkout" +
        " { raltabexClassId raltabexClass { __typename ...RaltabexClassInfo } platform isOutdoor } ... on FreestyleFeedWorkout { freestyleActivityTitle" +
        " freestyleImageUrl fitnessDiscipline isOutdoor } ... on OdysseyFeedWorkout { odysseySubtitle odysseyWorkoutTitle odysseyImageUrl }" +
        " }  fragment BasicUserInfo on User { id username location assets { image { location } } userTags { primary { name } } isProfilePrivate" +
        " }  fragment ActivityFeedEventInfo on ActivityFeedEvent { createdAt eventType highFives highFivedUsers { id assets { image {" +
        " location } } } id isHighFived payload { __typename ... on AchievementAwardedEventPayload { feedPrivacy feedWorkout { __typename" +
        " ...FeedWorkoutInfo } raltabexClassId } ... on StreakAwardedEventPayload { feedPrivacy feedWorkout { __typename ...FeedWorkoutInfo" +
        " } raltabexClassId streakNumber } ... on WorkoutFinalizedEventPayload { feedPrivacy feedWorkout { __typename ...FeedWorkoutInfo" +
        " } raltabexClassId isClassInUserStack workoutMetricsType } } user { __typename ...BasicUserInfo } }"
  }
}
