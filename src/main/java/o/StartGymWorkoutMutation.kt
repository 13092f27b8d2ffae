/*
 * Defines a GraphQL mutation that starts a gym workout. The mutation object carries a
 * StartGymWorkoutInput and returns a fixed operation id, name and query text. It hands variable
 * writing to StartGymWorkoutMutationVariablesAdapter and response reading to an object adapter
 * built on StartGymWorkoutMutationResponseAdapter.Data. The nested classes mirror the query's
 * selection set: Data, then StartGymWorkoutResult with its two fragment branches, then
 * PreviousWorkout, MovementGroup, Movement, Round and GymWeightData. Every class has value
 * equality and a hash combined field by field with the multiplier 31, so equal inputs and equal
 * responses compare and hash alike.
 */
package o

import org.joda.time.DateTime

/**
 * The operation id, name and document are constants, so input is the only state an instance holds
 * and the only thing equality depends on.
 */
class StartGymWorkoutMutation(
    val input: StartGymWorkoutInput
) : GraphQlMutation<StartGymWorkoutMutation.Data> {

    /**
     * Returns the same constant on every call; nothing here derives it from the document text.
     */
    override fun operationId(): String {
        return "ad7c6a9530f821dbc7ac5f6b0986351dc947cd9ee2ad7b5e9838811ea89898ac"
    }

    override fun operationName(): String {
        return "startGymWorkout"
    }

    /**
     * Delegates to the companion function, so code without an instance reads the same query text
     * that instances return.
     */
    override fun document(): String {
        return operationDocument()
    }

    /**
     * Passes the whole mutation to the variables adapter, together with the scalar registry
     * unchanged, instead of writing fields here.
     */
    override fun serialize(writer: GraphQlJsonWriter, customScalarAdapters: CustomScalarRegistry) {
        StartGymWorkoutMutationVariablesAdapter.serialize(writer, customScalarAdapters, this)
    }

    override fun adapter(): GraphQlAdapter<Data> {
        // Relies on the default value of the adapter's optional parameter
        return GraphQlAdapters.toObjectAdapter(StartGymWorkoutMutationResponseAdapter.Data)
    }

    /**
     * Hashes input alone to stay consistent with equals below, so two mutations with equal inputs
     * also land in the same hash bucket.
     */
    override fun hashCode(): Int {
        return this.input.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StartGymWorkoutMutation) {
            return false
        }
        if (this.input != other.input) {
            return false
        }
        return true
    }

    override fun toString(): String {
        return "createPrimordial(ProtoBufTypeBuilder=" + input + ")"
    }

    companion object {
        // GraphQL document of this mutation
        fun operationDocument(): String {
            // The result selects __typename plus two inline fragments, and a fragment's fields are
            // returned only when the result has that type. This is why StartGymWorkoutResult keeps
            // each branch as a nullable field and previousWorkout is nullable as well.
            return "mutation startGymWorkout(\$input: StartGymWorkoutInput!) { startGymWorkout(input: \$input) { __typename ... on GymErrorResponse { message type } ... on StartGymWorkoutResponseSuccess { workout { id } startTime previousWorkout { createdAt movementGroups { gymMovementGroupId movements { movementId rounds { roundNumber reps gymWeightData { displayUnit metricWeightValue } } } } } } } }"
        }
    }

    /**
     * Root of the parsed response, holding the single startGymWorkout field; equality and hash
     * rest on that field alone.
     */
    class Data(val startGymWorkout: StartGymWorkoutResult) : GraphQlMutation.Data {

        override fun toString(): String {
            return "setIconSize(accessgetALLcp=" + startGymWorkout + ")"
        }

        override fun hashCode(): Int {
            return this.startGymWorkout.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            return this.startGymWorkout == other.startGymWorkout
        }
    }

    /**
     * One group from a previous workout. List equality compares element by element, so the same
     * movements in a different order make two groups unequal.
     */
    class MovementGroup(val gymMovementGroupId: String, val movements: List<Movement>) {

        override fun toString(): String {
            return "ProtoBufTypeBuilder(BuiltInFictitiousFunctionClassFactory=" + gymMovementGroupId + ", setIconSize=" + movements + ")"
        }

        override fun hashCode(): Int {
            // For example, an id hash of 2 and a list hash of 5 give 2 * 31 + 5 = 67.
            return (this.gymMovementGroupId.hashCode() * 31) + this.movements.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is MovementGroup) {
                return false
            }
            if (this.gymMovementGroupId != other.gymMovementGroupId) {
                return false
            }
            return this.movements == other.movements
        }
    }

    /**
     * Filled when the server answers with the GymErrorResponse branch, holding the message and an
     * error type.
     */
    class ErrorResponse(val message: String, val type: GymErrorType) {

        override fun toString(): String {
            return "ChannelKtcollect1(findIgnoreUnknownProperties=" + message + ", accessgetALLcp=" + type + ")"
        }

        override fun hashCode(): Int {
            return (this.message.hashCode() * 31) + this.type.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ErrorResponse) {
                return false
            }
            if (this.message != other.message) {
                return false
            }
            // type is compared by reference rather than with equals, so two responses match only
            // if they hold the very same GymErrorType instance.
            return this.type === other.type
        }
    }

    /**
     * Joda-Time DateTime equality also compares chronology and time zone, so the same instant read
     * in two zones makes two otherwise equal workouts unequal.
     */
    class PreviousWorkout(val createdAt: DateTime, val movementGroups: List<MovementGroup>) {

        override fun toString(): String {
            return "OverwritingInputMerger(BuiltInFictitiousFunctionClassFactory=" + createdAt + ", ProtoBufTypeBuilder=" + movementGroups + ")"
        }

        override fun hashCode(): Int {
            return (this.createdAt.hashCode() * 31) + this.movementGroups.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is PreviousWorkout) {
                return false
            }
            if (this.createdAt != other.createdAt) {
                return false
            }
            return this.movementGroups == other.movementGroups
        }
    }

    /**
     * Filled for the StartGymWorkoutResponseSuccess branch. previousWorkout may be null, in which
     * case it adds 0 to the hash and two nulls count as equal.
     */
    class StartWorkoutSuccess(val workout: Id, val startTime: DateTime, val previousWorkout: PreviousWorkout?) {

        override fun toString(): String {
            return "getPurchaseDetailsMap(ProtoBufTypeBuilder=" + workout + ", accessgetALLcp=" + startTime + ", setIconSize=" + previousWorkout + ")"
        }

        override fun hashCode(): Int {
            val hashCode = this.workout.hashCode()
            val hashCode2 = this.startTime.hashCode()
            val previousWorkout = this.previousWorkout
            // For example, a workout hash of 1, a startTime hash of 2 and a null previousWorkout
            // give ((1 * 31) + 2) * 31 + 0 = 1023.
            return (((hashCode * 31) + hashCode2) * 31) + (previousWorkout?.hashCode() ?: 0)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is StartWorkoutSuccess) {
                return false
            }
            if (this.workout != other.workout) {
                return false
            }
            if (this.startTime != other.startTime) {
                return false
            }
            return this.previousWorkout == other.previousWorkout
        }
    }

    class Movement(val movementId: String, val rounds: List<Round>) {

        override fun toString(): String {
            return "accessgetALLcp(accessgetALLcp=" + movementId + ", ProtoBufTypeBuilder=" + rounds + ")"
        }

        override fun hashCode(): Int {
            return (this.movementId.hashCode() * 31) + this.rounds.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Movement) {
                return false
            }
            if (this.movementId != other.movementId) {
                return false
            }
            return this.rounds == other.rounds
        }
    }

    /**
     * Only reps may be null here; roundNumber and gymWeightData are always present in a parsed
     * round.
     */
    class Round(val roundNumber: Int, val reps: Int?, val gymWeightData: GymWeightData) {

        override fun toString(): String {
            return "getCertificatePinner(BuiltInFictitiousFunctionClassFactory=" + roundNumber + ", accessgetALLcp=" + reps + ", findIgnoreUnknownProperties=" + gymWeightData + ")"
        }

        override fun hashCode(): Int {
            val i = this.roundNumber * 31
            val num = this.reps
            // For example, roundNumber 3, null reps and a weight hash of 4 give (3 * 31 + 0) * 31
            // + 4 = 2887.
            return ((i + (num?.hashCode() ?: 0)) * 31) + this.gymWeightData.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Round) {
                return false
            }
            if (this.roundNumber != other.roundNumber) {
                return false
            }
            if (this.reps != other.reps) {
                return false
            }
            return this.gymWeightData == other.gymWeightData
        }
    }

    /**
     * Both the unit and the metric value may be null, and each null adds 0 to the hash.
     */
    class GymWeightData(val displayUnit: String?, val metricWeightValue: Double?) {

        override fun toString(): String {
            return "findIgnoreUnknownProperties(setIconSize=" + displayUnit + ", ProtoBufTypeBuilder=" + metricWeightValue + ")"
        }

        override fun hashCode(): Int {
            val unitHash = displayUnit?.hashCode() ?: 0
            val weightHash = metricWeightValue?.hashCode() ?: 0
            // Two null fields give 0 * 31 + 0 = 0, the same hash as any other all-null weight.
            return unitHash * 31 + weightHash
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is GymWeightData) {
                return false
            }
            if (this.displayUnit != other.displayUnit) {
                return false
            }
            return this.metricWeightValue == other.metricWeightValue
        }
    }

    /**
     * Callers tell the outcome by which branch field is non-null. __typename is kept too and takes
     * part in both equality and hashing.
     */
    class StartGymWorkoutResult(
        val __typename: String,
        val onGymErrorResponse: ErrorResponse?,
        val onStartWorkoutSuccess: StartWorkoutSuccess?
    ) {

        override fun toString(): String {
            return "buildTransitiondefault(setIconSize=" + __typename + ", findIgnoreUnknownProperties=" + onGymErrorResponse + ", accessgetALLcp=" + onStartWorkoutSuccess + ")"
        }

        override fun hashCode(): Int {
            val hashCode = this.__typename.hashCode()
            val errorResponse = this.onGymErrorResponse
            val hashCode2 = errorResponse?.hashCode() ?: 0
            val startWorkoutSuccess = this.onStartWorkoutSuccess
            // Each null branch adds 0, so with __typename hash h and only the error branch set to
            // hash e, the result is (h * 31 + e) * 31.
            return (((hashCode * 31) + hashCode2) * 31) + (startWorkoutSuccess?.hashCode() ?: 0)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is StartGymWorkoutResult) {
                return false
            }
            if (this.__typename != other.__typename) {
                return false
            }
            if (this.onGymErrorResponse != other.onGymErrorResponse) {
                return false
            }
            return this.onStartWorkoutSuccess == other.onStartWorkoutSuccess
        }
    }

    /**
     * Wraps the id selected under workout; equality and hash rest on the string alone.
     */
    class Id(val id: String) {

        override fun toString(): String {
            return "ViewportPluginDefaultImpls(setIconSize=" + id + ")"
        }

        override fun hashCode(): Int {
            return this.id.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Id) {
                return false
            }
            return this.id == other.id
        }
    }
}
