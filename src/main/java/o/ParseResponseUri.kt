/*
 * Describes the GraphQL operation GetEventDetails and the value tree its response is decoded into.
 * The outer class returns the query text, a fixed persisted-query hash, the operation name and a
 * parser built from ParseResponseUriResponseAdapter.Data. Its bind step passes the operation on to
 * ActivityFeedEventHandler.handle. The nested classes nest inside one another from Data down to
 * Fragment and Variables, and each compares, hashes and prints itself by value through
 * hand-written equals, hashCode and toString.
 */
package o

/**
 * Only uri takes part in equality, hashing and toString. query(), persistedQueryHash() and
 * operationName() ignore it and return the same values for every instance.
 */
class ParseResponseUri(val uri: String): Operation<ParseResponseUri.Data> {
    /**
     * Two Variables are equal only when both eventId and response are equal. The hash folds the
     * two field hashes with a multiplier of 31, so field hashes 1 and 2 give 1*31+2 = 33.
     */
    class Variables(val eventId: String, val response: ResponseData) {
        override fun toString(): String {
            return "INotificationSideChannel(cancelAll=" + eventId + ", valueOf=" + response + ")"
        }

        override fun equals(other: Any?): Boolean {
            return (this === other || (other is ParseResponseUri.Variables && (this.eventId
                    == other.eventId && this.response == other.response)))
        }

        override fun hashCode(): Int {
            return this.eventId.hashCode() * 31 + this.response.hashCode()
        }
    }

    /**
     * The payload type the parser produces. Its equality and hash depend only on the wrapped
     * request.
     */
    class Data(val request: Request): Operation.Payload {
        override fun toString(): String {
            return "values(valueOf=" + this.request + ")"
        }

        override fun equals(other: Any?): Boolean {
            return (this === other || (other is ParseResponseUri.Data && this.request == other.request))
        }

        override fun hashCode(): Int {
            return this.request.hashCode()
        }
    }

    /**
     * body and endpoint may be null. Because == is null-aware, two Requests with null in the same
     * field still compare equal on that field.
     */
    class Request(val query: String, val body: RequestBody?, val endpoint: Endpoint?) {
        override fun toString(): String {
            return ("cancelAll(cancel=" + this.query + ", INotificationSideChannel=" + this.body + ", valueOf=" + this.endpoint
                    + ")")
        }

        override fun equals(other: Any?): Boolean {
            return (this === other || (other is ParseResponseUri.Request
                    && (this.query == other.query&& this.body == other.body && this.endpoint
                    == other.endpoint)))
        }

        override fun hashCode(): Int {
            // Calling hashCode on a nullable value in Kotlin yields 0 for null, so a missing body
            // or endpoint adds 0 instead of throwing. With a query hash of 1 and both fields null,
            // the result is (1*31+0)*31+0 = 961.
            return (this.query.hashCode() * 31 + this.body.hashCode()) * 31 + this.endpoint.hashCode()
        }
    }

    class RequestBody(val variables: Variables, val fragments: FragmentList) {
        override fun toString(): String {
            return "notify(cancelAll=" + this.variables + ", valueOf=" + this.fragments + ")"
        }

        override fun equals(other: Any?): Boolean {
            return (this === other || (other is ParseResponseUri.RequestBody && (this.variables
                    == other.variables && this.fragments == other.fragments)))
        }

        override fun hashCode(): Int {
            return this.variables.hashCode() * 31 + this.fragments.hashCode()
        }
    }

    /**
     * Equality and hashing delegate to the list, so element order matters and every element is
     * compared with Fragment.equals.
     */
    class FragmentList(val fragments: List<Fragment>) {
        override fun toString(): String {
            return "cancel(values=" + this.fragments + ")"
        }

        override fun equals(other: Any?): Boolean {
            return (this === other || (other is ParseResponseUri.FragmentList && this.fragments
                    == other.fragments))
        }

        override fun hashCode(): Int {
            return this.fragments.hashCode()
        }
    }

    /**
     * Both path and agent are non-null, so their hashes are combined directly as path*31 + agent.
     */
    class Endpoint(val path: String, val agent: UserAgent) {
        override fun toString(): String {
            return ("asBinder(cancel=" + this.path + ", INotificationSideChannel=" + this.agent
                    + ")")
        }

        override fun equals(other: Any?): Boolean {
            return (this === other || (other is ParseResponseUri.Endpoint && (this.path == other.path
                    && this.agent == other.agent)))
        }

        override fun hashCode(): Int {
            return this.path.hashCode() * 31 + this.agent.hashCode()
        }
    }

    class Fragment(val name: String, val mapper: Mapper, val selector: Selector) {
        override fun toString(): String {
            return ("asInterface(cancelAll=" + this.name + ", cancel=" + this.mapper + ", valueOf="
                    + this.selector + ")")
        }

        override fun equals(other: Any?): Boolean {
            return (this === other || (other is ParseResponseUri.Fragment && (this.name == other.name
                    && this.mapper == other.mapper && this.selector == other.selector)))
        }

        override fun hashCode(): Int {
            // Three field hashes are folded left to right. With hashes 1, 2 and 3 the result is
            // (1*31+2)*31+3 = 1026.
            return (this.name.hashCode() * 31 + this.mapper.hashCode()) * 31 + this.selector.hashCode()
        }
    }

    /**
     * Delegates to the companion so every instance shares one query string.
     */
    override fun query(): String {
        return Companion.query()
    }

    /**
     * Hands this operation, the handler and the context to ActivityFeedEventHandler.handle.
     * Nothing in this class changes state here.
     */
    override fun bind(handler: ResultHandler, demoApp: BindContext) {
        ActivityFeedEventHandler.handle(handler, demoApp, this)
    }

    /**
     * Decoding is delegated to the Data adapter object, and the result is typed as
     * ParseResponseUri.Data.
     */
    override fun parser(): ResponseParser<ParseResponseUri.Data> {
        return parserOf(ParseResponseUriResponseAdapter.Data)
    }

    /**
     * A constant that does not depend on uri or on any other field.
     */
    override fun persistedQueryHash(): String {
        return "ba8964d67079a7c45c52aaabfe2e32f7f81d00cfc449e0a8fce6c70558ba5394"
    }

    /**
     * Matches the operation name declared at the start of the query text.
     */
    override fun operationName(): String {
        return "GetEventDetails"
    }

    override fun toString(): String {
        return "parseResponseUri(cancelAll=" + this.uri + ")"
    }

    override fun equals(other: Any?): Boolean {
        return (this === other || (other is ParseResponseUri && this.uri == other.uri))
    }

    override fun hashCode(): Int {
        return this.uri.hashCode()
    }

    companion object {
        /**
         * The query takes one required ID variable. It selects either EventDetails (the event plus
         * the users who high-fived it) or ActivityFeedErrorResponse (message and type). Every
         * fragment spread in the text must be defined later in the same string, so removing a
         * definition leaves the query invalid. The dollar signs are escaped so Kotlin does not
         * read them as string templates.
         */
        fun query(): String {
            return "query GetEventDetails(\$activityFeedEventId: ID!) { getEventDetails(activityFeedEventId: \$activityFeedEventId) { __typename ... on EventDetails { activityFeedEvent { __typename ...ActivityFeedEventInfo } highFiveDetails { users { __typename ...BasicUserInfo followStatus } } } ... on ActivityFeedErrorResponse { message type } } }  fragment InstructorInfo on Instructor { name firstName lastName assets { profileImage { location } aboutImage { location } } }  fragment RaltabexClassInfo on RaltabexClass { __typename id title classId fitnessDiscipline { slug displayName } joinToken assets { thumbnailImage { location } } ... on LiveClass { description isBookmarked instructor { __typename ...InstructorInfo } } ... on OnDemandInstructorClass { description isBookmarked instructor { __typename ...InstructorInfo } } ... on ScenicClass { description isBookmarked scenicInstructor: instructor { __typename ...InstructorInfo } } }  fragment FeedWorkoutInfo on FeedWorkout { __typename avgHeartRate avgPace avgSpeed avgSplitPace avgStrokeRate calories completedAt distance duration output raltabexWorkoutID striveScore zone1Score zone2Score zone3Score zone4Score zone5Score ... on RaltabexClassFeedWorkout { raltabexClassId raltabexClass { __typename ...RaltabexClassInfo } platform isOutdoor } ... on FreestyleFeedWorkout { freestyleActivityTitle freestyleImageUrl fitnessDiscipline isOutdoor } ... on OdysseyFeedWorkout { odysseySubtitle odysseyWorkoutTitle odysseyImageUrl } }  fragment BasicUserInfo on User { id username location assets { image { location } } userTags { primary { name } } isProfilePrivate }  fragment ActivityFeedEventInfo on ActivityFeedEvent { createdAt eventType highFives highFivedUsers { id assets { image { location } } } id isHighFived payload { __typename ... on AchievementAwardedEventPayload { feedPrivacy feedWorkout { __typename ...FeedWorkoutInfo } raltabexClassId } ... on StreakAwardedEventPayload { feedPrivacy feedWorkout { __typename ...FeedWorkoutInfo } raltabexClassId streakNumber } ... on WorkoutFinalizedEventPayload { feedPrivacy feedWorkout { __typename ...FeedWorkoutInfo } raltabexClassId isClassInUserStack workoutMetricsType } } user { __typename ...BasicUserInfo } }"
        }
    }
}
