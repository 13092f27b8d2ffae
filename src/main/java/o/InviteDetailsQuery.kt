/*
 * Describes one GraphQL query operation that fetches details for a single invite by ID, along with
 * the immutable types its response is read into. The operation supplies the query text, its name
 * and a fixed id. It hands variable writing to InviteDetailsQueryVariablesAdapter and response
 * parsing to the object adapter built from InviteDetailsQueryResponseAdapter.Data. Parsed results
 * arrive as Data, which wraps InviteDetails, which in turn holds optional HostUser, Occasion and
 * ScheduledClass parts. Every type defines value equality over all its fields, with hash codes
 * kept consistent with that equality.
 */
package o

class InviteDetailsQuery(val inviteId: String) : GraphQLOperation<InviteDetailsQuery.Data> {

  override fun query(): String {
    // The document text comes from the companion, so every instance sends the same query and only
    // the variables differ.
    return operationDocument()
  }

  override fun serialize(writer: GraphQLJsonWriter, scope: GraphQLScalarAdapters) {
    // Variable writing is delegated to the generated adapter, which receives this instance as the
    // source of inviteId.
    InviteDetailsQueryVariablesAdapter.serialize(writer, scope, this)
  }

  override fun adapter(): GraphQLAdapter<Data> {
    // Builds a new object adapter on each call; that adapter turns a response into a Data
    // instance.
    return InviteDetailsQueryResponseAdapter.Data.toObjectAdapter()
  }

  override fun toString(): String {
    return "getOutputFormat(findIgnoreUnknownProperties=" + inviteId + ")"
  }

  override fun name(): String {
    return "InviteDetails"
  }

  override fun id(): String {
    // A fixed identifier for the operation, returned unchanged whatever inviteId holds.
    return "56ed43aaf7e02e41219222a32583e4f8e34a36ae6a5ab3742db360946a821b7a"
  }

  override fun hashCode(): Int {
    // Hashing uses inviteId alone, matching equals below, so two queries for the same invite act
    // as the same key in hash-based collections.
    return inviteId.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other is InviteDetailsQuery) {
      return inviteId == other.inviteId
    }
    return false
  }

  companion object {
    // GraphQL document sent for this operation
    fun operationDocument(): String {
      // The top-level field is polymorphic: the response may be an InviteDetails, an
      // InviteFriendsError carrying only a message, or a ScheduledClass, and __typename tells them
      // apart. Fragments are declared once after the query and reused by name, and the
      // accepted-following list is capped at 10 entries per request.
      return "query InviteDetails(\$input: ID!) { inviteDetails(inviteId: \$input) { __typename ... on InviteDetails { __typename ...InviteDetailsResponse } ... on InviteFriendsError { message } ... on ScheduledClass { __typename ...ScheduledClassResponse } } }  fragment OccasionResponse on Occasion { fitnessDiscipline assets { largeImage { location } smallImage { location } } occasionSlug rank translatedOccasionName }  fragment TargetMetricsData on TargetMetrics { segmentType offsets { start end } metrics { name upper lower } }  fragment ScheduledClassResponse on ScheduledClass { id scheduledStartTime scheduledEndTime totalWorkouts joinToken onDemandJoinToken scheduleSource raltabexId isScheduled raltabexClass { __typename id classId title duration assets { thumbnailImage { location } } playableOnPlatform fitnessDiscipline { displayName slug } contentAvailability isLimitedRide freeForLimitedTime ... on LiveClass { liveClassCategory joinToken airTime explicitRating raltabex { __typename ... on Raltabex { raltabexId } } difficultyLevel { displayName slug } instructor { id name assets { profileImage { location } } } targetMetrics { __typename ...TargetMetricsData } } ... on OnDemandInstructorClass { airTime joinToken explicitRating difficultyLevel { displayName slug } instructor { id name assets { profileImage { location } } } targetMetrics { __typename ...TargetMetricsData } } } }  fragment InviteDetailsResponse on InviteDetails { hostUser { id username assets { image { location } } } inviteStatus getInvitedAcceptedFollowing(limit: 10) { __typename ... on InviteFriendsError { message } ... on InvitedUsersPaginatedList { totalCount pageInfo { endCursor } edges { inviteUserItem { invitedUserStatus invitedUser { id username assets { image { location } } } } } } } authedInvitedUser { invitedUserStatus invitedUser { id username assets { image { location } } } invitorUser { id username assets { image { location } } } } inviteId inviteStatus visibility scheduledClassId occasion { __typename ...OccasionResponse } scheduledClass { __typename ...ScheduledClassResponse } }"
    }
  }

  /**
   * Root of the parsed response; it holds only the non-null inviteDetails field, so equality and
   * hashing defer wholly to it.
   */
  class Data(val inviteDetails: InviteDetails) : GraphQLOperation.Data {

    override fun toString(): String {
      return "ProtoBufTypeBuilder(findIgnoreUnknownProperties=" + inviteDetails + ")"
    }

    override fun hashCode(): Int {
      return inviteDetails.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Data) {
        return false
      }
      return inviteDetails == other.inviteDetails
    }
  }

  class InviteDetails(
    val __typename: String,
    val hostUser: HostUser?,
    val occasion: Occasion?,
    val scheduledClass: ScheduledClass?
  ) {
    override fun toString(): String {
      return "BuiltInFictitiousFunctionClassFactory(findIgnoreUnknownProperties=" + __typename + ", ProtoBufTypeBuilder=" + hostUser + ", setIconSize=" + occasion + ", accessgetALLcp=" + scheduledClass + ")"
    }

    override fun hashCode(): Int {
      val typenameHash = __typename.hashCode()
      val hostUserHash = hostUser?.hashCode() ?: 0
      val occasionHash = occasion?.hashCode() ?: 0
      // Combines field hashes with the usual 31 multiplier and counts a null part as 0. With only
      // __typename present and its hash h, the result is ((h*31+0)*31+0)*31+0 = h*29791, and
      // overflow wraps silently as Int arithmetic.
      return ((typenameHash * 31 + hostUserHash) * 31 + occasionHash) * 31 + (scheduledClass?.hashCode() ?: 0)
    }

    /**
     * Compares fields in declaration order and stops at the first mismatch; a null part equals
     * only another null part.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is InviteDetails) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (hostUser != other.hostUser) {
        return false
      }
      if (occasion != other.occasion) {
        return false
      }
      if (scheduledClass != other.scheduledClass) {
        return false
      }
      return true
    }
  }

  class HostUser(val __typename: String, val inviteDetailsResponse: InviteDetailsResponse) {
    override fun toString(): String {
      return "accessgetALLcp(BuiltInFictitiousFunctionClassFactory=" + __typename + ", setIconSize=" + inviteDetailsResponse + ")"
    }

    override fun hashCode(): Int {
      // Both fields are non-null, so the 31-based combination needs no null handling.
      return __typename.hashCode() * 31 + inviteDetailsResponse.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is HostUser) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      return inviteDetailsResponse == other.inviteDetailsResponse
    }
  }

  class Occasion(val __typename: String?) {
    override fun toString(): String {
      return "findIgnoreUnknownProperties(findIgnoreUnknownProperties=" + __typename + ")"
    }

    override fun hashCode(): Int {
      // A null __typename hashes to 0, and two Occasions whose __typename are both null compare
      // equal, which keeps equals and hashCode consistent.
      return __typename?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other is Occasion) {
        return __typename == other.__typename
      }
      return false
    }
  }

  class ScheduledClass(
    val __typename: String,
    val classInfo: ClassInfo
  ) {
    override fun toString(): String {
      return "buildTransitiondefault(ProtoBufTypeBuilder=" + __typename + ", BuiltInFictitiousFunctionClassFactory=" + classInfo + ")"
    }

    override fun hashCode(): Int {
      // Same 31-based combination as HostUser, over the type name and classInfo, both non-null
      // here.
      return __typename.hashCode() * 31 + classInfo.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ScheduledClass) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      return classInfo == other.classInfo
    }
  }
}
