/*
 * Defines a GraphQL query operation that takes no variables and requests the viewUserStack field.
 * The caller gets the document text, a constant query id and the operation name, then parses the
 * response with the adapter from getFinder into a Key. The Key wraps a CaptionLocaleKey that holds
 * a name and an optional UserStackResponseFragment. Equality for all three classes is written by
 * hand, so operations and results can be compared and hashed.
 */
package o

class UserStackQueryOperation : GraphQlQuery<UserStackQueryOperation.Key> {
    // Holds the GraphQL document sent for this operation.
    companion object QueryText {
        fun text(): String {
            // The fragments nest as UserStackResponse, UserStackDetails, ClassInfo, RideTimeline
            // and TargetMetricsData. UserStackResponse applies only on StackResponseSuccess, so
            // any other result type returns just __typename.
            val queryText =
                "query UserStackQuery { viewUserStack { __typename ...UserStackResponse } }  fragment ClassInfo on RaltabexClass { classId title originLocale { code language } fitnessDiscipline { slug displayName } joinToken assets { thumbnailImage { location } } duration classTypes { id name } contentAvailability isLimitedRide freeForLimitedTime flags }  fragment TargetMetricsData on TargetMetrics { segmentType offsets { start end } metrics { name upper lower } }  fragment RideTimeline on RaltabexClass { timeline { startOffset endOffset videoEndOffset classSegments { id name startTimeOffset length icon { location } iconDetails { name slug } metricsType intensityInMets isDrill subsegments { id offset length type displayName scheduledOffset rounds movements { id name slug leonardoExerciseIds movementVariationId trackingType weightsAndArms repetitionType subsegmentMappingId targetNumber weightLevel isEncouraged orientation } } } targetMetrics { __typename ...TargetMetricsData } } }  fragment UserStackDetails on UserStack { stackedClassList { stackId raltabexClassId playOrder raltabexClass { __typename ...ClassInfo ...RideTimeline playableOnPlatform ... on OnDemandInstructorClass { title difficultyLevel { slug displayName } airTime isBookmarked totalUserWorkouts duration captions { locales } instructor { name } contentFormat difficultyLevel { slug } targetMetrics { __typename ...TargetMetricsData } } ... on ScenicClass { duration totalUserWorkouts isBookmarked guidedInstructor: instructor { name id } distanceUnit thumbnailLocation } ... on LanebreakClass { levelId } } } }  fragment UserStackResponse on StackResponseSuccess { numClasses totalTime userStack { __typename ...UserStackDetails } }"
            return queryText
        }
    }

    /**
     * Holds the parsed result data. Its hash and equality both come from the wrapped entry, so two
     * results are equal exactly when their entries are.
     */
    class Key(private val entry: CaptionLocaleKey) :
        GraphQlQuery.ResultData {
        fun currentEntry() = entry
        override fun hashCode() = entry.hashCode()
        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else {
                ((other is Key) && !(entry != other.entry))
            }
        }

        override fun toString(): String {
            return "accessgetALLcp(findIgnoreUnknownProperties=$entry)"
        }
    }

    class CaptionLocaleKey(val name: String, val locale: UserStackResponseFragment?) {
        override fun toString(): String {
            return "findIgnoreUnknownProperties(BuiltInFictitiousFunctionClassFactory=$name, findIgnoreUnknownProperties=$locale)"
        }

        override fun hashCode(): Int {
            // A null locale adds 0. For example, a name whose hash is h with a null locale gives h
            // * 31.
            return name.hashCode() * 31 + (locale?.hashCode() ?: 0)
        }

        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else {
                if (other is CaptionLocaleKey) {
                    // Both name and locale must match. Kotlin's == treats two null locales as
                    // equal.
                    !(!(name == other.name)) && (locale == other.locale)
                } else {
                    false
                }
            }
        }
    }

    override fun getQuery(): String {
        val query = QueryText.text()
        return query
    }

    override fun getFinder(): ResponseAdapter<Key> {
        // Response JSON is read by UserStackQueryAdapter.DataAdapter, wrapped as an object
        // adapter, which yields a Key.
        val instance = ResponseAdapters.objectAdapter(UserStackQueryAdapter.DataAdapter)

        return instance
    }

    override fun getQueryId(): String {
        // The id is a constant and is not computed from the query text here, so editing the
        // document does not change it.
        return "fc774c7bb9c1580a064f4dbd15fcf59a4abab6cdc52fd9bf2fd827baf15acd64"
    }

    override fun getOperationName(): String {
        return "UserStackQuery"
    }

    // The query takes no variables, so nothing is written.
    override fun bind(group: JsonOutput, flag: ScalarAdapters) {
    }

    // All instances of the same class are equal, since the query has no variables.
    override fun equals(other: Any?): Boolean {
        // The check compares exact runtime classes, so a subclass instance never equals a base
        // instance, and null gives false.
        return other != null && other::class == this::class
    }

    override fun hashCode(): Int {
        // Hashing the class keeps hashCode consistent with the class-based equals.
        return this::class.hashCode()
    }
}
