/*
 * Defines one GraphQL mutation that creates a scheduled on-demand invite, with its input held as
 * source. The operation name, document text and hash identify the request. handle passes this
 * instance to the variables adapter, and wrapper supplies the adapter that decodes the reply into
 * a Wrapper holding Details.
 */
package app

data class CreateScheduledOnDemandInviteMutation(
    val source: Source
) : Operation<CreateScheduledOnDemandInviteMutation.Wrapper> {
    override fun operationName() = "CreateScheduledOnDemandInvite"

    /**
     * buildQuery returns the same literal on every call, so the document text is identical for
     * every instance.
     */
    override fun query() = buildQuery()

    // Hash that identifies the operation document
    override fun sha256() = "e88049172b5614d9cb06b3ea9bccd3bf85bdcd5f4fb5f5f9f02c4c9148422046"

    override fun wrapper(): Adapter<Wrapper> = CreateScheduledOnDemandInviteResponseAdapter.WrapperAdapter.asObjectAdapter()

    /**
     * The document declares a single variable, \$input, of type CreateScheduledOnDemandInviteInput
     * marked non-null, so whatever the variables adapter writes for it must be present.
     */
    override fun handle(handler: FilterAdapter, caller: Callback) = CreateScheduledOnDemandInviteVariablesAdapter.write(handler, caller, this)

    data class Wrapper(
        val details: Details
    ) : Operation.DetailsHolder

    /**
     * label is non-null while info, score and tag are nullable, so code reading a decoded reply
     * must handle any of those three being absent.
     */
    data class Details(
        val label: String,
        val info: Info?,
        val score: Score?,
        val tag: Tag?
    )

    data class Info(
        val title: String,
        val extra: Attachment
    )

    data class Tag(
        val value: String?
    )

    data class Score(
        val value: Double
    )

    companion object {
        /**
         * The selection reads __typename and branches on three result types: InviteDetails,
         * expanded through nested fragments; a size-limit result giving invitedUserSizeLimit; and
         * an error giving message. Accepted and following invitees are requested with limit 10.
         * The \$ escapes keep Kotlin from reading \$input as a string template.
         */
        fun buildQuery(): String = "mutation CreateScheduledOnDemandInvite(\$input: CreateScheduledOnDemandInviteInput!) { createScheduledOnDemandInvite(createScheduledOnDemandInviteInput: \$input) { __typename ... on InviteDetails { __typename ...InviteDetailsResponse } ... on InviteFriendsInvitedUserSizeLimitExceeded { invitedUserSizeLimit } ... on InviteFriendsError { message } } }  fragment OccasionResponse on Occasion { fitnessDiscipline assets { largeImage { location } smallImage { location } } occasionSlug rank translatedOccasionName }  fragment TargetMetricsData on TargetMetrics { segmentType offsets { start end } metrics { name upper lower } }  fragment ScheduledClassResponse on ScheduledClass { id scheduledStartTime scheduledEndTime totalWorkouts joinToken onDemandJoinToken scheduleSource raltabexId isScheduled raltabexClass { __typename id classId title duration assets { thumbnailImage { location } } playableOnPlatform fitnessDiscipline { displayName slug } contentAvailability isLimitedRide freeForLimitedTime ... on LiveClass { liveClassCategory joinToken airTime explicitRating raltabex { __typename ... on Raltabex { raltabexId } } difficultyLevel { displayName slug } instructor { id name assets { profileImage { location } } } targetMetrics { __typename ...TargetMetricsData } } ... on OnDemandInstructorClass { airTime joinToken explicitRating difficultyLevel { displayName slug } instructor { id name assets { profileImage { location } } } targetMetrics { __typename ...TargetMetricsData } } } }  fragment InviteDetailsResponse on InviteDetails { hostUser { id username assets { image { location } } } inviteStatus getInvitedAcceptedFollowing(limit: 10) { __typename ... on InviteFriendsError { message } ... on InvitedUsersPaginatedList { totalCount pageInfo { endCursor } edges { inviteUserItem { invitedUserStatus invitedUser { id username assets { image { location } } } } } } } authedInvitedUser { invitedUserStatus invitedUser { id username assets { image { location } } } invitorUser { id username assets { image { location } } } } inviteId inviteStatus visibility scheduledClassId occasion { __typename ...OccasionResponse } scheduledClass { __typename ...ScheduledClassResponse } }"

    }
}
