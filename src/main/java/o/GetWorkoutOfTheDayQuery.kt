/*
 * Describes a GraphQL query with no variables that fetches the workout of the day, and the typed
 * result it is parsed into. The query text comes from the companion object. Parsing goes to
 * WorkoutOfTheDayMappers.DataMapper through ResponseFieldMappers.wrap, which fills Data and then
 * WorkoutOfTheDay, with its participants, statistics and class info nested down to ZoneScore.
 * Since there are no variables, every instance is interchangeable.
 */
package o

class GetWorkoutOfTheDayQuery : GraphQLQuery<GetWorkoutOfTheDayQuery.Data> {

  override fun queryDocument(): String = QueryDocument.document()
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMappers.wrap(WorkoutOfTheDayMappers.DataMapper)

  /**
   * Returns the same constant for every instance, just as the query document is fixed.
   */
  override fun operationId(): String = "b5f13542279420445102a40f3c0b944101b8da7b81546a67f714544fcbe713e1"

  /**
   * Nothing is written to the marshaller, so requests carry an empty set of variables.
   */
  override fun serializeVariables(writer: InputFieldMarshaller, scalarTypeAdapters: ScalarTypeAdapters) {
    // The query takes no variables.
  }
  override fun name(): String = "GetWorkoutOfTheDay"

  /**
   * Only runtime classes are compared, so two instances of exactly this class are equal but
   * subclasses are not; hashCode stays consistent by hashing the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  override fun hashCode(): Int = this::class.hashCode()

  companion object QueryDocument {

    // The response key classInfo is an alias for the class field; user and class details come
    // through the fragments declared after the operation, while followStatus is selected beside
    // the user fragment.
    fun document(): String = "query GetWorkoutOfTheDay { getWorkoutOfTheDay { rideId totalCompletedByUser totalCompletedByCommunityToday expiresAt completedParticipants { __typename ...WODUserInfo followStatus } completedStats { avgHeartRate calories striveScore workoutId zoneScore { zone1 zone2 zone3 zone4 zone5 } } classInfo: class { __typename ...WorkoutOfTheDayClassDetails } } }  fragment WODUserInfo on User { id username location assets { image { location } } isProfilePrivate }  fragment InstructorInfo on Instructor { name firstName lastName assets { profileImage { location } aboutImage { location } } }  fragment WorkoutOfTheDayClassDetails on OnDemandInstructorClass { __typename id classId title joinToken assets { thumbnailImage { location } } playableOnPlatform freeForLimitedTime contentAvailability ... on OnDemandInstructorClass { instructor { __typename ...InstructorInfo } difficultyLevel { slug } } fitnessDiscipline { displayName slug } originLocale { code } }" // Minified
  }

  data class Data(val workoutOfTheDay: WorkoutOfTheDay?) : GraphQLQuery.GraphQLData {
    /**
     * The printed labels are not the property names; values appear in declaration order.
     */
    override fun toString(): String = "cancelAll(INotificationSideChannel=$workoutOfTheDay)"
  }

  /**
   * The counts and expiresAt are non-null, while participants, statistics and class info may be
   * absent.
   */
  data class WorkoutOfTheDay(val rideId: String, val totalCompletedByUser: Int, val totalCompletedByCommunityToday: Int, val expiresAt: Int, val completedParticipants: List<Participant>?, val completedStats: Statistics?, val classInfo: ClassInfo?) {
    override fun toString(): String = "Default(values=$rideId, INotificationSideChannel\$Stub=$totalCompletedByUser, INotificationSideChannel\$Default=$totalCompletedByCommunityToday, valueOf=$expiresAt, cancelAll=$completedParticipants, INotificationSideChannel=$completedStats, cancel=$classInfo)"
  }

  data class Participant(val __typename: String, val followStatus: FollowStatus, val fragments: ParticipantFragments) {
    override fun toString(): String = "values(cancel=${__typename}, INotificationSideChannel=$followStatus, valueOf=$fragments)"
  }

  data class ClassInfo(val __typename: String, val fragments: Fragments) {
    override fun toString(): String = "INotificationSideChannel(INotificationSideChannel=${__typename}, cancel=$fragments)"
  }

  /**
   * workoutId and zoneScore are required even though each score may be null.
   */
  data class Statistics(val avgHeartRate: Double?, val calories: Double?, val striveScore: Double?, val workoutId: String, val zoneScore: ZoneScore) {
    override fun toString(): String = "cancel(INotificationSideChannel=$avgHeartRate, cancel=$calories, values=$striveScore, cancelAll=$workoutId, valueOf=$zoneScore)"
  }

  data class ZoneScore(val zone1: Double?, val zone2: Double?, val zone3: Double?, val zone4: Double?, val zone5: Double?) {
    override fun toString(): String = "Stub(cancelAll=$zone1, valueOf=$zone2, INotificationSideChannel=$zone3, values=$zone4, cancel=$zone5)"
  }
}
