/*
 * Builds a GraphQL mutation that creates a live invite from one CreateLiveInviteInput and reads
 * its result into nested value classes. The companion supplies the document text, which query()
 * returns, while execute hands variable writing to CreateLiveInviteVariablesAdapter and
 * variablesType hands response parsing to CreateLiveInviteResponseAdapter.Data. Parsed data
 * arrives as RequestWrapper holding a Request, which in turn holds an optional SdkConfig, Weight
 * and Tag. Every class here uses value equality over its fields, with a hashCode that matches its
 * equals.
 */
package app

class CreateLiveInviteMutation(private val deferredValue: CreateLiveInviteInput) : MutationOperation<CreateLiveInviteMutation.RequestWrapper> {
  /**
   * Inside the text, ${'$'} yields a literal dollar sign, so the GraphQL variable reaches the
   * server as $input instead of being treated as a Kotlin template.
   */
  companion object {
    // GraphQL document sent for this mutation, including the fragments it spreads.
    public fun text(): String = "mutation CreateLiveInvite(${'$'}input: CreateLiveInviteInput!) { createLiveInvite(createLiveInviteInput: ${'$'}input) { __typename ... on InviteDetails { __typename ...InviteDetailsResponse } ... on InviteFriendsInvitedUserSizeLimitExceeded { invitedUserSizeLimit } ... on InviteFriendsError { message } } }  fragment OccasionResponse on Occasion { fitnessDiscipline assets { largeImage { location } smallImage { location } } occasionSlug rank translatedOccasionName }  fragment TargetMetricsData on TargetMetrics { segmentType offsets { start end } metrics { name upper lower } }  fragment ScheduledClassResponse on ScheduledClass { id scheduledStartTime scheduledEndTime totalWorkouts joinToken onDemandJoinToken scheduleSource raltabexId isScheduled raltabexClass { __typename id classId title duration assets { thumbnailImage { location } } playableOnPlatform fitnessDiscipline { displayName slug } contentAvailability isLimitedRide freeForLimitedTime ... on LiveClass { liveClassCategory joinToken airTime explicitRating raltabex { __typename ... on Raltabex { raltabexId } } difficultyLevel { displayName slug } instructor { id name assets { profileImage { location } } } targetMetrics { __typename ...TargetMetricsData } } ... on OnDemandInstructorClass { airTime joinToken explicitRating difficultyLevel { displayName slug } instructor { id name assets { profileImage { location } } } targetMetrics { __typename ...TargetMetricsData } } } }  fragment InviteDetailsResponse on InviteDetails { hostUser { id username assets { image { location } } } inviteStatus getInvitedAcceptedFollowing(limit: 10) { __typename ... on InviteFriendsError { message } ... on InvitedUsersPaginatedList { totalCount pageInfo { endCursor } edges { inviteUserItem { invitedUserStatus invitedUser { id username assets { image { location } } } } } } } authedInvitedUser { invitedUserStatus invitedUser { id username assets { image { location } } } invitorUser { id username assets { image { location } } } } inviteId inviteStatus visibility scheduledClassId occasion { __typename ...OccasionResponse } scheduledClass { __typename ...ScheduledClassResponse } }"
  }

  /**
   * Returns the same input the mutation was built with; equals, hashCode and toString depend only
   * on this value.
   */
  public fun getDeferred(): CreateLiveInviteInput = deferredValue

  public override fun query(): String = text()

  /**
   * Passes the writer, the scalar adapters and this mutation itself to the variables adapter,
   * which reads the input back through the mutation.
   */
  public override fun execute(filter: JsonOutputWriter, binary: ScalarAdapters) = CreateLiveInviteVariablesAdapter.serializeVariables(filter, binary, this)

  /**
   * Wraps the generated Data adapter with objectAdapter so that parsing yields a RequestWrapper,
   * matching the operation's type parameter.
   */
  public override fun variablesType(): ResponseAdapter<RequestWrapper> = objectAdapter(CreateLiveInviteResponseAdapter.Data)

  public override fun operationName(): String = "CreateLiveInvite"

  /**
   * Fixed string returned for every instance, whatever the input holds.
   */
  public override fun operationId(): String = "e8113c2edc1682d537b25fc13ec234cfee6d8bce9136e8df06c866614ccd9179"

  /**
   * Consistent with equals: two mutations built from equal inputs have the same hash.
   */
  public override fun hashCode(): Int {
    return deferredValue.hashCode()
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is CreateLiveInviteMutation) {
      return false
    }
    if (deferredValue != other.deferredValue) {
      return false
    }
    return true
  }

  /**
   * Shows only the input, under the label text written here.
   */
  public override fun toString(): String = "enableCaptionForLocale(setIconSize=${deferredValue})"

  /**
   * Holds one Double from the response; equality and hashing follow the raw value, including its
   * sign and NaN.
   */
  public class Weight(
    private val valueValue: Double
  ) {
    public override fun toString(): String = "ChannelKtcollect1(ProtoBufTypeBuilder=${valueValue})"

    public override fun hashCode(): Int {
      return valueValue.hashCode()
    }

    public fun getValue(): Double = valueValue

    /**
     * By the compareTo check, two NaN weights are equal, but 0.0 and -0.0 are not; Double.hashCode
     * also separates those zeros, so hashing stays consistent.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Weight) {
        return false
      }
      // Total-order comparison, as Double.compare
      if (valueValue.compareTo(other.valueValue) != 0) {
        return false
      }
      return true
    }
  }

  /**
   * Top-level parsed result; equality is delegated to the single wrapped Request.
   */
  public class RequestWrapper(
    private val requestValue: Request
  ) : MutationOperation.Data {
    public override fun toString(): String = "BuiltInFictitiousFunctionClassFactory(BuiltInFictitiousFunctionClassFactory=${requestValue})"

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is RequestWrapper) {
        return false
      }
      if (requestValue != other.requestValue) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      return requestValue.hashCode()
    }

    public fun getRequest(): Request = requestValue
  }

  /**
   * Only name is required; config, weight and tag may each be null when the response omits them.
   */
  public class Request(
    private val nameValue: String,
    private val configValue: SdkConfig?,
    private val weightValue: Weight?,
    private val tagValue: Tag?
  ) {
    public fun getName(): String = nameValue

    public fun getWeight(): Weight? = weightValue

    public fun getTag(): Tag? = tagValue

    public fun getConfig(): SdkConfig? = configValue

    public override fun toString(): String = "findIgnoreUnknownProperties(findIgnoreUnknownProperties=${nameValue}, setIconSize=${configValue}, BuiltInFictitiousFunctionClassFactory=${weightValue}, ProtoBufTypeBuilder=${tagValue})"

    /**
     * Each field is folded in with the multiplier 31, and a null field adds 0. With all three
     * optional fields null, the fold gives 31 × 31 × 31, that is 29791 × name.hashCode(), wrapping
     * on Int overflow.
     */
    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + nameValue.hashCode()
      result = 31 * result + (if (configValue == null) 0 else configValue.hashCode())
      result = 31 * result + (if (weightValue == null) 0 else weightValue.hashCode())
      result = 31 * result + (if (tagValue == null) 0 else tagValue.hashCode())
      return result
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false; null fields
     * are equal only to null.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Request) {
        return false
      }
      if (nameValue != other.nameValue) {
        return false
      }
      if (configValue != other.configValue) {
        return false
      }
      if (weightValue != other.weightValue) {
        return false
      }
      if (tagValue != other.tagValue) {
        return false
      }
      return true
    }
  }

  /**
   * A null label is allowed: it hashes to 0, and two tags with null labels are equal.
   */
  public class Tag(
    private val labelValue: String?
  ) {
    public override fun toString(): String = "setIconSize(BuiltInFictitiousFunctionClassFactory=${labelValue})"

    public override fun hashCode(): Int {
      return labelValue?.hashCode() ?: 0
    }

    public fun getLabel(): String? = labelValue

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Tag) {
        return false
      }
      if (labelValue != other.labelValue) {
        return false
      }
      return true
    }
  }

  /**
   * Pairs a name with an InviteDetailsResponse, which matches the InviteDetailsResponse fragment
   * spread in the document text. Both fields are non-null.
   */
  public class SdkConfig(
    private val nameValue: String,
    private val sdkValue: InviteDetailsResponse
  ) {
    public override fun toString(): String = "accessgetALLcp(findIgnoreUnknownProperties=${nameValue}, setIconSize=${sdkValue})"

    public override fun hashCode(): Int {
      // Same 31-multiplier scheme as Request, done in one step: name first, then the details
      // object.
      var result = 31 * nameValue.hashCode() + sdkValue.hashCode()
      return result
    }

    public fun getName(): String = nameValue

    public fun getSdk(): InviteDetailsResponse = sdkValue

    /**
     * Equal only when both the name and the details object are equal, so the details type's own
     * equals decides the second check.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is SdkConfig) {
        return false
      }
      if (nameValue != other.nameValue) {
        return false
      }
      if (sdkValue != other.sdkValue) {
        return false
      }
      return true
    }
  }
}
