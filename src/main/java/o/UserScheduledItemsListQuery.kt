/*
 * Defines a GraphQL query that sends an end and a start DateTime and describes the typed response
 * tree it returns. Variable writing is handed to UserScheduledItemsListQueryVariablesAdapter, and
 * response parsing goes through an object adapter built from
 * UserScheduledItemsListQueryResponseAdapter.Data. The parsed root is Data, which holds
 * UserScheduledItemsList, then an optional Result, then Metadata plus a list of ScheduleItem. The
 * nested classes carry InviteDetailsResponse or ScheduledClassResponse values, and many links in
 * the tree are nullable.
 */
package o

import org.joda.time.DateTime

/**
 * The constructor takes endTime before startTime, so positional calls must pass the end first.
 * Both are non-null to match the DateTime! variables the document declares.
 */
data class UserScheduledItemsListQuery(val endTime:DateTime,val startTime:DateTime):
    GraphQLQuery<UserScheduledItemsListQuery.Data> {
    /**
     * Passes this query to the variables adapter so it can read endTime and startTime, and hands
     * customScalarAdapters through unchanged.
     */
    override fun serializeVariables(writer: GraphQLJsonWriter, customScalarAdapters: GraphQLScalarAdapters) {
        UserScheduledItemsListQueryVariablesAdapter.serializeVariables(writer, customScalarAdapters, this)
    }

    /**
     * The object adapter built here is what turns a response into a Data instance.
     */
    override fun adapter(): GraphQLAdapter<Data> = GraphQLAdapters.toObjectAdapter(UserScheduledItemsListQueryResponseAdapter.Data)

    /**
     * This is a fixed constant that does not depend on the variables, so every instance reports
     * the same value.
     */
    override fun operationId(): String = "c52f20988af6ebf82a190228c01469ed04f75e15d367f7562e6b79ef9d821571"

    /**
     * This matches the operation name written in OPERATION_DOCUMENT.
     */
    override fun operationName(): String = "UserScheduledItemsList"

    override fun query(): String = OPERATION_DOCUMENT

    override fun toString(): String = "setStartIconVisible(ProtoBufTypeBuilder=$endTime, setIconSize=$startTime)"

    /**
     * label is required, but section and entry can each be null independently, so callers must
     * check both before reading an invite or a scheduled class.
     */
    data class ScheduleItem(
        val label: String,
        val section: Section?,
        val entry: Entry?
    ) {
        override fun toString(): String =
            "scheduleImpl(accessgetALLcp=$label, findIgnoreUnknownProperties=$section, ProtoBufTypeBuilder=$entry)"
    }
    /**
     * result can be absent while typename is always present, so the typename may be the only data
     * received.
     */
    data class UserScheduledItemsList(
        val typename: String,
        val result: Result?
    ) {
        override fun toString(): String =
            "ViewportPluginDefaultImpls(setIconSize=$typename, findIgnoreUnknownProperties=$result)"
    }
    /**
     * Unlike Section and Entry, a Link always carries a Payload.
     */
    data class Link(
        val name: String,
        val payload: Payload
    ) {
        override fun toString(): String =
            "buildTransitiondefault(BuiltInFictitiousFunctionClassFactory=$name, accessgetALLcp=$payload)"
    }
    /**
     * Only name is guaranteed, and items and label may both be missing.
     */
    data class Metadata(
        val name: String,
        val items: Items?,
        val label: Label?
    ) {
        override fun toString(): String =
            "OverwritingInputMerger(BuiltInFictitiousFunctionClassFactory=$name, ProtoBufTypeBuilder=$items, setIconSize=$label)"
    }
    /**
     * metadata is non-null and scheduleItems is a non-null list, though the list may still be
     * empty.
     */
    data class Result(
        val metadata: Metadata,
        val scheduleItems: List<ScheduleItem>
    ) {
        override fun toString(): String = "getPurchaseDetailsMap(setIconSize=$metadata, accessgetALLcp=$scheduleItems)"
    }
    data class Entry(
        val name: String,
        val value: ScheduledClassResponse
    ) {
        override fun toString(): String = "ChannelKtcollect1(accessgetALLcp=$name, setIconSize=$value)"
    }
    /**
     * Items holds only the list of Link entries.
     */
    data class Items(
        val items: List<Link>
    ) {
        override fun toString(): String = "getCertificatePinner(accessgetALLcp=$items)"
    }
    /**
     * A Label can exist with null text.
     */
    data class Label(
        val text: String?
    ) {
        override fun toString(): String = "setIconSize(setIconSize=$text)"
    }
    data class Section(
        val name: String,
        val value: InviteDetailsResponse
    ) {
        override fun toString(): String =
            "findIgnoreUnknownProperties(accessgetALLcp=$name, BuiltInFictitiousFunctionClassFactory=$value)"
    }
    /**
     * Payload carries the same InviteDetailsResponse type as Section but adds a typename.
     */
    data class Payload(
        val typename: String,
        val value: InviteDetailsResponse
    ) {
        override fun toString(): String = "ProtoBufTypeBuilder(accessgetALLcp=$typename, findIgnoreUnknownProperties=$value)"
    }
    /**
     * Data is the root type produced by adapter() and satisfies GraphQLQuery.Data.
     */
    data class Data(
        val userScheduledItemsList: UserScheduledItemsList
    ) : GraphQLQuery.Data {
        override fun toString(): String = "accessgetALLcp(ProtoBufTypeBuilder=$userScheduledItemsList)"
    }

    companion object {
        // GraphQL document sent for this operation
        val OPERATION_DOCUMENT: String
            get() = "query UserScheduledItemsList(\$endTime: DateTime!, \$startTime: DateTime!) { userScheduledItemsList(endTime: \$endTime, startTime: \$startTime) { __typename ... on YourScheduleItemList { pendingInvites { __typename ... on PendingInvites { pendingInvitesList { __typename ... on InviteDetails { __typename ...InviteDetailsResponse } } } ... on InviteFriendsError { message } } yourScheduleItems { __typename ... on InviteDetails { __typename ...InviteDetailsResponse } ... on ScheduledClass { __typename ...ScheduledClassResponse } } } } }  fragment OccasionResponse on Occasion { fitnessDiscipline assets { largeImage { location } smallImage { location } } occasionSlug rank translatedOccasionName }  fragment TargetMetricsData on TargetMetrics { segmentType offsets { start end } metrics { name upper lower } }  fragment ScheduledClassResponse on ScheduledClass { id scheduledStartTime scheduledEndTime totalWorkouts joinToken onDemandJoinToken scheduleSource raltabexId isScheduled raltabexClass { __typename id classId title duration assets { thumbnailImage { location } } playableOnPlatform fitnessDiscipline { displayName slug } contentAvailability isLimitedRide freeForLimitedTime ... on LiveClass { liveClassCategory joinToken airTime explicitRating raltabex { __typename ... on Raltabex { raltabexId } } difficultyLevel { displayName slug } instructor { id name assets { profileImage { location } } } targetMetrics { __typename ...TargetMetricsData } } ... on OnDemandInstructorClass { airTime joinToken explicitRating difficultyLevel { displayName slug } instructor { id name assets { profileImage { location } } } targetMetrics { __typename ...TargetMetricsData } } } }  fragment InviteDetailsResponse on InviteDetails { hostUser { id username assets { image { location } } } inviteStatus getInvitedAcceptedFollowing(limit: 10) { __typename ... on InviteFriendsError { message } ... on InvitedUsersPaginatedList { totalCount pageInfo { endCursor } edges { inviteUserItem { invitedUserStatus invitedUser { id username assets { image { location } } } } } } } authedInvitedUser { invitedUserStatus invitedUser { id username assets { image { location } } } invitorUser { id username assets { image { location } } } } inviteId inviteStatus visibility scheduledClassId occasion { __typename ...OccasionResponse } scheduledClass { __typename ...ScheduledClassResponse } }"
    }
}
