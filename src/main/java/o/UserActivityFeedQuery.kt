/*
 * Defines a paged GraphQL query for a user's activity feed, built from a cursor and a limit. It
 * hands the client its query text, operation name, identifier, response adapter and variable
 * writer. The response nests Data, then Feed, then Results, then Edge and Cursor, with PageInfo
 * describing where the page sits among neighbouring pages. A Feed carries either results or an
 * error message, depending on which response type the server returned.
 */
package o

/**
 * The query text declares $limit as Int! and $cursor as a nullable Cursor, so limit is a plain
 * required Int while cursor is wrapped in Input.
 */
data class UserActivityFeedQuery(
    val cursor: Input<String>,
    val limit: Int
) : GraphQLQuery<UserActivityFeedQuery.Data> {

    data class Data(
        val userActivityFeed: Feed
    ) : GraphQLQuery.Data

    /**
     * The query selects edges and pageInfo only on ActivityFeedEventPaginationResponse and message
     * only on ActivityFeedErrorResponse, so results and error are both nullable and __typename
     * shows which branch applies.
     */
    data class Feed(
        val `__typename`: String,
        val results: Results?,
        val error: ErrorMessage?
    )

    data class Results(
        val edges: List<Edge>,
        val pageInfo: PageInfo
    )

    data class Edge(
        val event: Cursor,
        val cursor: String
    )

    data class Cursor(
        val value: String,
        val source: ActivityFeedEventInfo
    )

    /**
     * The start and end cursors are nullable, so a page may carry no cursor values at all.
     */
    data class PageInfo(
        val endCursor: String?,
        val hasNextPage: Boolean,
        val hasPreviousPage: Boolean,
        val startCursor: String?
    )

    data class ErrorMessage(
        val message: String
    )

    companion object {
        /**
         * The text holds every fragment it spreads, such as ActivityFeedEventInfo and
         * FeedWorkoutInfo, because GraphQL resolves fragment spreads only within the same
         * document. Dropping one would make the document invalid.
         */
        fun queryText(): String = "query UserActivityFeed(\$cursor: Cursor, \$limit: Int!) { userActivityFeed(cursor: \$cursor, limit: \$limit) { __typename ... on ActivityFeedEventPaginationResponse { edges { activityFeedEvent { __typename ...ActivityFeedEventInfo } cursor } pageInfo { endCursor hasNextPage hasPreviousPage startCursor } } ... on ActivityFeedErrorResponse { message } } }  fragment InstructorInfo on Instructor { name firstName lastName assets { profileImage { location } aboutImage { location } } }  fragment RaltabexClassInfo on RaltabexClass { __typename id title classId fitnessDiscipline { slug displayName } joinToken assets { thumbnailImage { location } } ... on LiveClass { description isBookmarked instructor { __typename ...InstructorInfo } } ... on OnDemandInstructorClass { description isBookmarked instructor { __typename ...InstructorInfo } } ... on ScenicClass { description isBookmarked scenicInstructor: instructor { __typename ...InstructorInfo } } }  fragment FeedWorkoutInfo on FeedWorkout { __typename avgHeartRate avgPace avgSpeed avgSplitPace avgStrokeRate calories completedAt distance duration output raltabexWorkoutID striveScore zone1Score zone2Score zone3Score zone4Score zone5Score ... on RaltabexClassFeedWorkout { raltabexClassId raltabexClass { __typename ...RaltabexClassInfo } platform isOutdoor } ... on FreestyleFeedWorkout { freestyleActivityTitle freestyleImageUrl fitnessDiscipline isOutdoor } ... on OdysseyFeedWorkout { odysseySubtitle odysseyWorkoutTitle odysseyImageUrl } }  fragment BasicUserInfo on User { id username location assets { image { location } } userTags { primary { name } } isProfilePrivate }  fragment ActivityFeedEventInfo on ActivityFeedEvent { createdAt eventType highFives highFivedUsers { id assets { image { location } } } id isHighFived payload { __typename ... on AchievementAwardedEventPayload { feedPrivacy feedWorkout { __typename ...FeedWorkoutInfo } raltabexClassId } ... on StreakAwardedEventPayload { feedPrivacy feedWorkout { __typename ...FeedWorkoutInfo } raltabexClassId streakNumber } ... on WorkoutFinalizedEventPayload { feedPrivacy feedWorkout { __typename ...FeedWorkoutInfo } raltabexClassId isClassInUserStack workoutMetricsType } } user { __typename ...BasicUserInfo } }"
    }

    override fun operationName(): String = "UserActivityFeed"

    override fun operationId(): String = "d64fb7d84b0fe59b4d8fc5d84fb5bd048bda327fd4be654370f3e0cee6ea8c3e"

    /**
     * Delegates to the companion function, so the same text is also available without building an
     * instance.
     */
    override fun query(): String = queryText()

    /**
     * The response is turned into Data through UserActivityFeedResponseAdapter.Data.
     */
    override fun responseAdapter(): ResponseAdapter<Data> =
        UserActivityFeedResponseAdapter.Data.toObjectAdapter()

    override fun serializeVariables(
        writer: GraphQLJsonWriter,
        scalarAdapters: ScalarAdapters
    ) {
        // Writes this instance's cursor and limit through writer, passing scalarAdapters along for
        // scalar conversion.
        VariablesSerializer.serialize(writer, scalarAdapters, this)
    }

}
