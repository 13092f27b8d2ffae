/*
 * Describes the RescheduleClass GraphQL mutation as an operation object wrapping a
 * RescheduleRequest. query() returns the document text kept in the companion Query, and
 * queryHash() and operationName() return constant values. write() hands serialization of the
 * variables to RescheduleClassVariablesSerializer, and variablesAdapter() supplies the matching
 * adapter for RescheduleVariables. The nested RescheduleVariables and RescheduleInput types carry
 * the input value. All three classes base equality and hashing only on their own fields.
 */
package app

class RescheduleClassMutation(
    private val request: RescheduleRequest
) : GraphQlOperation<RescheduleClassMutation.RescheduleVariables> {

    override fun query(): String {
        return text()
    }

    /**
     * The writer, the options and this operation all go to the serializer, which decides how the
     * variables are written.
     */
    override fun write(writer: GraphQlJsonWriter, dto: Options) {
        RescheduleClassVariablesSerializer.serializeVariables(writer, dto, this)
    }

    /**
     * The adapter returned is RescheduleVariablesAdapter passed through objectAdapter, so it is
     * typed for the RescheduleVariables defined below.
     */
    override fun variablesAdapter(): ResponseAdapter<RescheduleVariables> {
        return objectAdapter(RescheduleClassResponseAdapter.RescheduleVariablesAdapter)
    }

    // Fixed hash of the operation document
    override fun queryHash(): String {
        return "28e1211266772e3954eb1ba977fe05e345d3fa98d9309ec1bb99a877aca4b9ce"
    }

    /**
     * Matches the operation name declared at the start of the document text in text().
     */
    override fun operationName(): String {
        return "RescheduleClass"
    }

    override fun toString(): String {
        return "InviteFriendsModuleDigital_ContributeOccasionViewDigital(ProtoBufTypeBuilder=$request)"
    }

    /**
     * Wraps the single input object, which fills the $input variable. Equality and the hash depend
     * on input alone.
     */
    class RescheduleVariables(
        val input: RescheduleInput
    ) : GraphQlOperation.Variables {
        override fun toString(): String {
            return "accessgetALLcp(accessgetALLcp=$input)"
        }

        override fun hashCode(): Int {
            return input.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is RescheduleVariables) {
                return false
            }
            if (input != other.input) {
                return false
            }
            return true
        }
    }

    /**
     * A null metadata contributes 0 to the hash, so two inputs with id "a" and null metadata both
     * hash to "a".hashCode() * 31.
     */
    class RescheduleInput(
        private val id: String,
        private val metadata: Metadata?
    ) {
        override fun toString(): String {
            return "findIgnoreUnknownProperties(findIgnoreUnknownProperties=$id, accessgetALLcp=$metadata)"
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = result * 31 + (metadata?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is RescheduleInput) {
                return false
            }
            if (id != other.id) {
                return false
            }
            if (metadata != other.metadata) {
                return false
            }
            return true
        }

        fun getId(): String {
            return id
        }

        fun getMetadata(): Metadata? {
            return metadata
        }
    }

    /**
     * An operation's identity rests solely on the wrapped request, so two mutations built from
     * equal requests are equal and hash the same.
     */
    override fun hashCode(): Int {
        return request.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RescheduleClassMutation) {
            return false
        }
        if (request != other.request) {
            return false
        }
        return true
    }

    fun getRequest(): RescheduleRequest {
        return request
    }

    /**
     * The companion is named Query and holds the document string that query() returns.
     */
    companion object Query {
        /**
         * The mutation selects the ScheduledClassResponse fragment, which spreads
         * TargetMetricsData for both live and on-demand classes. Both fragment definitions must
         * therefore stay inside this one string for the document to be complete.
         */
        fun text(): String {
            return "mutation RescheduleClass(\$input: RescheduleClassInput!) { rescheduleClass(rescheduleClassInput: \$input) { __typename ...ScheduledClassResponse } }  fragment TargetMetricsData on TargetMetrics { segmentType offsets { start end } metrics { name upper lower } }  fragment ScheduledClassResponse on ScheduledClass { id scheduledStartTime scheduledEndTime totalWorkouts joinToken onDemandJoinToken scheduleSource raltabexId isScheduled raltabexClass { __typename id classId title duration assets { thumbnailImage { location } } playableOnPlatform fitnessDiscipline { displayName slug } contentAvailability isLimitedRide freeForLimitedTime ... on LiveClass { liveClassCategory joinToken airTime explicitRating raltabex { __typename ... on Raltabex { raltabexId } } difficultyLevel { displayName slug } instructor { id name assets { profileImage { location } } } targetMetrics { __typename ...TargetMetricsData } } ... on OnDemandInstructorClass { airTime joinToken explicitRating difficultyLevel { displayName slug } instructor { id name assets { profileImage { location } } } targetMetrics { __typename ...TargetMetricsData } } } }"
        }
    }
}
