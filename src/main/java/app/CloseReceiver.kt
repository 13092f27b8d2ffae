/*
 * Wraps one input value as a GraphQL mutation that creates a scheduled on-demand invite.
 * document() supplies the mutation text, serializeVariables writes the input as its variable
 * through an adapter, and adapter() supplies the decoder that turns the response into Data. The
 * response field is a union, modelled by CreateScheduledOnDemandInvite as a __typename plus one
 * nullable holder per inline fragment of the document.
 */
package app

/**
 * The receiver is the only variable of the operation and is bound to the non-null $input declared
 * in the document.
 */
data class CloseReceiver(val receiver: CreateScheduledOnDemandInviteInput) :
    GraphQlMutation<CloseReceiver.Data> {
        companion object {
            // GraphQL document of this mutation, including its fragments.
            fun operationDocument(): String =
                "mutation CreateScheduledOnDemandInvite(\$input: CreateScheduledOnDemandInviteInput!) { createScheduledOnDemandInvite(createScheduledOnDemandInviteInput: \$input) { __typename ... on InviteDetails { __typename ...InviteDetailsResponse } ... on InviteFriendsInvitedUserSizeLimitExceeded { invitedUserSizeLimit } ... on InviteFriendsError { message } } }  fragment OccasionResponse on Occasion { fitnessDiscipline assets { largeImage { location } smallImage { location } } occasionSlug rank translatedOccasionName }  fragment ScheduledClassResponse on ScheduledClass { id scheduledStartTime scheduledEndTime totalWorkouts joinToken onDemandJoinToken scheduleSource raltabexId isScheduled raltabexClass { __typename id classId title duration assets { thumbnailImage { location } } playableOnPlatform fitnessDiscipline { displayName slug } contentAvailability isLimitedRide freeForLimitedTime ... on LiveClass { liveClassCategory joinToken airTime explicitRating raltabex { __typename ... on Raltabex { raltabexId } } difficultyLevel { displayName slug } instructor { id name assets { profileImage { location } } } } ... on OnDemandInstructorClass { airTime joinToken explicitRating difficultyLevel { displayName slug } instructor { id name assets { profileImage { location } } } } } }  fragment InviteDetailsResponse on InviteDetails { hostUser { id username assets { image { location } } } inviteStatus getInvitedAcceptedFollowing(limit: 10) { __typename ... on InviteFriendsError { message } ... on InvitedUsersPaginatedList { totalCount pageInfo { endCursor } edges { inviteUserItem { invitedUserStatus invitedUser { id username assets { image { location } } } } } } } authedInvitedUser { invitedUserStatus invitedUser { id username assets { image { location } } } invitorUser { id username assets { image { location } } } } inviteId inviteStatus visibility scheduledClassId occasion { __typename ...OccasionResponse } scheduledClass { __typename ...ScheduledClassResponse } }"
        }

        /**
         * Delegates to the companion so the same text is also reachable without an instance.
         */
        override fun document(): String = operationDocument()

        override fun serializeVariables(writer: JsonOutputWriter, customScalarAdapters: CustomScalarRegistry) {
            // Passing this lets the variables adapter read receiver and write it under the input
            // variable name.
            CreateScheduledOnDemandInviteVariablesAdapter.serializeVariables(writer, customScalarAdapters, this)
        }

    /**
     * The returned adapter decodes the top-level response object into Data.
     */
    override fun adapter(): ResponseTypeAdapter<Data> =
        CreateScheduledOnDemandInviteResponseAdapter.DataAdapter.toObjectAdapter()

    /**
     * Returns a fixed identifier string, distinct from the operation name.
     */
    override fun id(): String = "33c4fef5f36d23af9f48e517435181ce4d1cb1dbe9b80135ffae80f586695760"

    override fun name(): String = "CreateScheduledOnDemandInvite"

    override fun toString(): String = "1(cancelAll=" + receiver + ")"

    data class Data(
        val createScheduledOnDemandInvite: CreateScheduledOnDemandInvite
    ) : GraphQlMutation.ResultData {
        override fun toString(): String = "values(values=" + createScheduledOnDemandInvite + ")"
    }

    /**
     * Carries __typename and three nullable holders, one for each inline fragment on the union
     * field.
     */
    data class CreateScheduledOnDemandInvite(
        val __typename: String,
        val onInviteDetails: OnInviteDetails?,
        val onInviteFriendsInvitedUserSizeLimitExceeded: OnInviteFriendsInvitedUserSizeLimitExceeded?,
        val onInviteFriendsError: OnInviteFriendsError?
    ) {
        override fun toString(): String =
            "cancel(values=" + __typename + ", cancel=" + onInviteDetails + ", cancelAll=" +
                onInviteFriendsInvitedUserSizeLimitExceeded + ", INotificationSideChannel=" + onInviteFriendsError + ")"
    }

    data class OnInviteFriendsError(
        val message: String?
    ) {
        override fun toString(): String = "valueOf(cancel=" + message + ")"
    }

    /**
     * The limit value is decoded as a Double.
     */
    data class OnInviteFriendsInvitedUserSizeLimitExceeded(
        val invitedUserSizeLimit: Double
    ) {
        override fun toString(): String = "Stub(INotificationSideChannel=" + invitedUserSizeLimit + ")"
    }

    /**
     * Its fields are grouped under inviteDetailsResponse, the holder for the InviteDetailsResponse
     * fragment spread.
     */
    data class OnInviteDetails(
        val __typename: String,
        val inviteDetailsResponse: InviteDetailsResponse
    ) {
        override fun toString(): String =
            "INotificationSideChannel(values=" + __typename + ", valueOf=" + inviteDetailsResponse + ")"
    }
}
