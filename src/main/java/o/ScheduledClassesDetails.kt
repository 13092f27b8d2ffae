/*
 * Implements Operation for one fixed GraphQL query. The document text comes from the companion's
 * queryString, and serialize hands the whole instance to OperationSerializer. Identity, equality
 * and hashing rest on the token alone. QueryHolder wraps an OperationPayload, which pairs a name
 * with optional variables, and variables() supplies the adapter for that holder type. Both nested
 * classes compare by their wrapped values.
 */
package o

/**
 * GraphQL query operation that loads the details of a single scheduled class.
 */
class ScheduledClassesDetails(
  private val token: String
) : Operation<ScheduledClassesDetails.QueryHolder> {

  /**
   * Returns the same constant on every call, independent of the token.
   */
  override fun operationId(): String {
    return "600c3a604b7343c564069ff16260f301c73b19fbe690afe0472821f93bb65aa1"
  }

  override fun queryDocument(): String {
    return queryString()
  }

  override fun operationName(): String {
    return "ScheduledClassesDetails"
  }

  fun currentToken(): String {
    return token
  }


  override fun serialize(writer: QueryWriter, reader: ResponseReader) {
    // Writing is fully delegated, and this instance is passed as the operation being written.
    OperationSerializer.write(writer, reader, this@ScheduledClassesDetails)
  }


  override fun variables(): OperationResult<QueryHolder> {
    // Despite the method name, this returns the QueryHolder adapter from toObjectAdapter rather
    // than any value built from the token.
    return ScheduledClassesDetailsAdapters.QueryHolderAdapter.toObjectAdapter()
  }

  override fun toString(): String {
    // The raw token value is embedded in the returned text.
    return "shouldCheckLegacyToken(ProtoBufTypeBuilder=$token)"
  }

  /**
   * Matches equals: two instances with the same token compare equal and hash alike.
   */
  override fun hashCode(): Int {
    return token.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ScheduledClassesDetails) {
      return false
    }
    if (token != other.token) {
      return false
    }
    return true
  }

  companion object {
    /**
     * The query takes one required scheduledClassId variable and selects the class through
     * ScheduledClassResponse. That fragment reuses TargetMetricsData in both the LiveClass and
     * OnDemandInstructorClass branches, so both fragment definitions must stay in this one
     * document.
     */
    fun queryString() : String = "query ScheduledClassesDetails(\$scheduledClassId: String!) { scheduledClass(scheduledClassId: \$scheduledClassId) { __typename ...ScheduledClassResponse } }  fragment TargetMetricsData on TargetMetrics { segmentType offsets { start end } metrics { name upper lower } }  fragment ScheduledClassResponse on ScheduledClass { id scheduledStartTime scheduledEndTime totalWorkouts joinToken onDemandJoinToken scheduleSource raltabexId isScheduled raltabexClass { __typename id classId title duration assets { thumbnailImage { location } } playableOnPlatform fitnessDiscipline { displayName slug } contentAvailability isLimitedRide freeForLimitedTime ... on LiveClass { liveClassCategory joinToken airTime explicitRating raltabex { __typename ... on Raltabex { raltabexId } } difficultyLevel { displayName slug } instructor { id name assets { profileImage { location } } } targetMetrics { __typename ...TargetMetricsData } } ... on OnDemandInstructorClass { airTime joinToken explicitRating difficultyLevel { displayName slug } instructor { id name assets { profileImage { location } } } targetMetrics { __typename ...TargetMetricsData } } } }"
  }

  /**
   * Immutable pair of an operation name and nullable variables, exposed through read-only getters.
   */
  class OperationPayload(private val nameValue: String, private val variablesValue: OperationVariables?) {
    val name: String get() = nameValue
    val variables: OperationVariables? get() = variablesValue
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ScheduledClassesDetails.OperationPayload) {
        return false
      }
      val properties: ScheduledClassesDetails.OperationPayload = other as ScheduledClassesDetails.OperationPayload
      if (nameValue != properties.nameValue) {
        return false
      }
      // A null variables value equals only another null.
      if (variablesValue != properties.variablesValue) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      // Standard 31-based combination. With null variables the result is 31 times the name's hash,
      // consistent with equals.
      return 31 * nameValue.hashCode() + (variablesValue?.hashCode() ?: 0)
    }

    override fun toString(): String {
      return "findIgnoreUnknownProperties(setIconSize=$nameValue, findIgnoreUnknownProperties=$variablesValue)"
    }

  }

  /**
   * Holds exactly one payload, and its equality and hash delegate to that payload.
   */
  class QueryHolder(private val payloadValue: OperationPayload) : Operation.Holder {
    val payload: OperationPayload get() = payloadValue
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ScheduledClassesDetails.QueryHolder) {
        return false
      }
      val factory: ScheduledClassesDetails.QueryHolder = other as ScheduledClassesDetails.QueryHolder
      if (payloadValue != factory.payloadValue) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      return payloadValue.hashCode()
    }

    override fun toString(): String {
      return "BuiltInFictitiousFunctionClassFactory(ProtoBufTypeBuilder=$payloadValue)"
    }

  }
}
