/*
 * Defines a GraphQL mutation that creates an on-demand invite from one
 * CreateNewOnDemandInviteInput, and models its result as nested data classes. document() holds the
 * full query text with its three fragments, and cancelAll() returns that same text. valueOf()
 * passes the JSON writer and custom scalar adapters to CreateNewOnDemandInviteVariablesAdapter,
 * which writes the request as the $input variable. INotificationSideChannel() supplies the adapter
 * that turns the server reply into Data.
 */
package o

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

data class CreateNewOnDemandInviteMutation(val request: CreateNewOnDemandInviteInput) : getVerticalSnapPreference<CreateNewOnDemandInviteMutation.Data> {

    companion object {
        fun document(): String {
            // The result is a union of InviteDetails, a type that reports the invited-user size
            // limit, and an error that carries a message. __typename is requested at each
            // polymorphic level so the parser can tell which branch arrived.
            // getInvitedAcceptedFollowing is asked for at most 10 users.
            return "mutation CreateNewOnDemandInvite(\$input: CreateNewOnDemandInviteInput!) { createNewOnDemandInvite(createNewOnDemandInviteInput: \$input) { __typename ... on InviteDetails { __typename ...InviteDetailsResponse } ... on InviteFriendsInvitedUserSizeLimitExceeded { invitedUserSizeLimit } ... on InviteFriendsError { message } } }  fragment OccasionResponse on Occasion { fitnessDiscipline assets { largeImage { location } smallImage { location } } occasionSlug rank translatedOccasionName }  fragment ScheduledClassResponse on ScheduledClass { id scheduledStartTime scheduledEndTime totalWorkouts joinToken onDemandJoinToken scheduleSource raltabexId isScheduled raltabexClass { __typename id classId title duration assets { thumbnailImage { location } } playableOnPlatform fitnessDiscipline { displayName slug } contentAvailability isLimitedRide freeForLimitedTime ... on LiveClass { liveClassCategory joinToken airTime explicitRating raltabex { __typename ... on Raltabex { raltabexId } } difficultyLevel { displayName slug } instructor { id name assets { profileImage { location } } } } ... on OnDemandInstructorClass { airTime joinToken explicitRating difficultyLevel { displayName slug } instructor { id name assets { profileImage { location } } } } } }  fragment InviteDetailsResponse on InviteDetails { hostUser { id username assets { image { location } } } inviteStatus getInvitedAcceptedFollowing(limit: 10) { __typename ... on InviteFriendsError { message } ... on InvitedUsersPaginatedList { totalCount pageInfo { endCursor } edges { inviteUserItem { invitedUserStatus invitedUser { id username assets { image { location } } } } } } } authedInvitedUser { invitedUserStatus invitedUser { id username assets { image { location } } } invitorUser { id username assets { image { location } } } } inviteId inviteStatus visibility scheduledClassId occasion { __typename ...OccasionResponse } scheduledClass { __typename ...ScheduledClassResponse } }"
        }
    }

    override fun cancelAll(): String {
        return document()
    }

    override fun valueOf(message: JsonWriter, state: CustomScalarAdapters) {
        // Passes this whole instance along with the writer, so the adapter reads the request from
        // here and the writer needs no field setup by the caller.
        CreateNewOnDemandInviteVariablesAdapter.values(message, state, this)
    }

    override fun INotificationSideChannel(): smoothScrollToPosition<Data> {
        // Reply parsing is delegated entirely to CreateNewOnDemandInviteResponseAdapter.Data, and
        // this class holds no parsing logic of its own.
        return CreateNewOnDemandInviteResponseAdapter.Data.valueOf(false)
    }

    // Operation id of the mutation document
    override fun cancel(): String {
        return "1987c49aa0a7e3587b30a6d883690157fa892a9681b4b400d68b2e5f773587cf"
    }

    override fun values(): String {
        // This name matches the one declared after the mutation keyword in document().
        return "CreateNewOnDemandInvite"
    }

    override fun toString(): String {
        // Only request is printed, under the label cancel, so log output does not show the
        // property name.
        return "sendResult(cancel=$request)"
    }

    data class Data(val variables: Variables) : getVerticalSnapPreference.valueOf {
        override fun toString(): String {
            return "cancel(INotificationSideChannel=$variables)"
        }
    }

    /**
     * Only id is required, and options, amount and token are each null when absent.
     */
    data class Variables(val id: String, val options: Payload?, val amount: Amount?, val token: Token?) {
        override fun toString(): String {
            return "INotificationSideChannel(INotificationSideChannel=$id, cancel=$options, values=$amount, cancelAll=$token)"
        }
    }

    data class Payload(val text: String, val request: InviteDetailsResponse) {
        override fun toString(): String {
            return "values(values=$text, valueOf=$request)"
        }
    }

    /**
     * A Token can exist while still holding a null value, so callers must check both the Token and
     * its value.
     */
    data class Token(val value: String?) {
        override fun toString(): String {
            return "cancelAll(valueOf=$value)"
        }
    }

    /**
     * Unlike Token, Amount always wraps a non-null Double.
     */
    data class Amount(val value: Double) {
        override fun toString(): String {
            return "asBinder(cancel=$value)"
        }
    }
}
