/*
 * Models one GraphQL mutation that invites users to an invite, carrying only its input. The caller
 * gets the operation name, the document text, a fixed identifier and a response adapter from it.
 * Writing goes through InviteUsersToInviteQuerySerializer, which receives this object. Reading
 * goes through InviteUsersToInviteQueryAdapter into Response, then Payload and its nested Host,
 * Score and Title.
 */
package o

data class InviteUsersToInviteQuery(
  val input: InviteInput
) : GraphQLQuery<InviteUsersToInviteQuery.Response> {

  /**
   * This name must match the operation declared in QUERY_DOCUMENT, "mutation InviteUsersToInvite".
   */
  override fun operationName() = "InviteUsersToInvite"

  override fun query(): String {
    // Returns the companion constant, so the document text is kept in one place.
    return QUERY_DOCUMENT
  }

  /**
   * Returns a constant identifier string that is the same for every instance, whatever the input.
   */
  override fun queryId() = "55e416cb28455eecc8adc2c17c04d8270ba8b625a1c0a75ff7f34b76ba9114b2"

  override fun responseAdapter(): Adapter<Response> {
    // Parsing is handed to the ResponseAdapter object, which toObjectAdapter turns into an
    // Adapter<Response>.
    return InviteUsersToInviteQueryAdapter.ResponseAdapter.toObjectAdapter()
  }

  override fun serialize(adapter: SerializationContext,
      writer: JsonWriter) {
    // Passes this object itself, so the serializer can read input when it writes the variables.
    InviteUsersToInviteQuerySerializer.serialize(adapter, writer, this)
  }

  /**
   * Only input is printed, under a label that differs from the property name.
   */
  override fun toString(): String = "isCutOnSurrogate(findIgnoreUnknownProperties=$input)"

  /**
   * Implements GraphQLQuery.Data so that the typed result fits the GraphQLQuery<Response>
   * contract.
   */
  data class Response(
    val payload: Payload
  ) : GraphQLQuery.Data {
    override fun toString(): String = "findIgnoreUnknownProperties(ProtoBufTypeBuilder=$payload)"
  }

  /**
   * typename is required, while host, score and title are nullable, so a reply may leave any of
   * them empty.
   */
  data class Payload(
    val typename: String,
    val host: Host?,
    val score: Score?,
    val title: Title?
  ) {
    override fun toString(): String =
      "setIconSize(ProtoBufTypeBuilder=$typename, accessgetALLcp=$host, findIgnoreUnknownProperties=$score, setIconSize=$title)"
  }

  data class Host(
    val username: String,
    val assets: Assets
  ) {
    override fun toString(): String = "accessgetALLcp(accessgetALLcp=$username, setIconSize=$assets)"
  }

  data class Title(
    val text: String?
  ) {
    override fun toString(): String = "BuiltInFictitiousFunctionClassFactory(setIconSize=$text)"
  }

  data class Score(
    val value: Double
  ) {
    override fun toString(): String = "OverwritingInputMerger(findIgnoreUnknownProperties=$value)"
  }

  companion object {
    /**
     * The getter builds no new text and returns the same literal each call. Each \$ stops Kotlin
     * string templating, so $input reaches the server as the GraphQL variable. The fragments after
     * the operation are the ones its spreads refer to, and getInvitedAcceptedFollowing is sent
     * with limit: 10.
     */
    val QUERY_DOCUMENT: String
      get() = "mutation InviteUsersToInvite(\$input: InviteUsersToInviteInput!) { inviteUsersToInvite(inviteUsersToInviteInput: \$input) { __typename ... on InviteDetails { __typename ...InviteDetailsResponse } ... on InviteFriendsInvitedUserSizeLimitExceeded { invitedUserSizeLimit } ... on InviteFriendsError { message } } }  fragment OccasionResponse on Occasion { fitnessDiscipline assets { largeImage { location } smallImage { location } } occasionSlug rank translatedOccasionName }  fragment TargetMetricsData on TargetMetrics { segmentType offsets { start end } metrics { name upper lower } }  fragment ScheduledClassResponse on ScheduledClass { id scheduledStartTime scheduledEndTime totalWorkouts joinToken onDemandJoinToken scheduleSource raltabexId isScheduled raltabexClass { __typename id classId title duration assets { thumbnailImage { location } } playableOnPlatform fitnessDiscipline { displayName slug } contentAvailability isLimitedRide freeForLimitedTime ... on LiveClass { liveClassCategory joinToken airTime explicitRating raltabex { __typename ... on Raltabex { raltabexId } } difficultyLevel { displayName slug } instructor { id name assets { profileImage { location } } } targetMetrics { __typename ...TargetMetricsData } } ... on OnDemandInstructorClass { airTime joinToken explicitRating difficultyLevel { displayName slug } instructor { id name assets { profileImage { location } } } targetMetrics { __typename ...TargetMetricsData } } } }  fragment InviteDetailsResponse on InviteDetails { hostUser { id username assets { image { location } } } inviteStatus getInvitedAcceptedFollowing(limit: 10) { __typename ... on InviteFriendsError { message } ... on InvitedUsersPaginatedList { totalCount pageInfo { endCursor } edges { inviteUserItem { invitedUserStatus invitedUser { id username assets { image { location } } } } } } } authedInvitedUser { invitedUserStatus invitedUser { id username assets { image { location } } } invitorUser { id username assets { image { location } } } } inviteId inviteStatus visibility scheduledClassId occasion { __typename ...OccasionResponse } scheduledClass { __typename ...ScheduledClassResponse } }"
  }
}
