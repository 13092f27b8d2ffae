/*
 * Models the ModifyStack GraphQL mutation around a single ModifyStackInput. The operation returns
 * the mutation document text and a fixed id, passes variable writing to
 * ModifyStackVariablesAdapter, and returns a response adapter that builds StackVariables. The
 * nested StackVariables, StackInput and StackId classes are value holders that compare and hash
 * field by field. Operation equality depends only on the wrapped input.
 */
package o

class ModifyStackOperation(val input: ModifyStackInput) : Operation<ModifyStackOperation.StackVariables> {
    override fun query(): String {
        // Delegates to the companion so the same document text can be read without building an
        // operation.
        return queryText()
    }

    override fun serializeVariables(writer: GraphQlJsonWriter, scalarTypeAdapters: ScalarTypeAdapters) {
        // Passes this operation to the adapter, which writes the input into the writer;
        // scalarTypeAdapters is forwarded for any custom scalar fields.
        ModifyStackVariablesAdapter.serializeVariables(writer, scalarTypeAdapters, this)
    }

    override fun variables(): ResponseAdapter<StackVariables> {
        // The returned adapter parses a response object into StackVariables.
        return ModifyStackResponseAdapter.StackVariablesAdapter.asObjectAdapter(false)
    }

    override fun toString(): String {
        return "getDeferredDeliveryServiceOptions(ProtoBufTypeBuilder=$input)"
    }

    override fun name(): String = "ModifyStack"

    /**
     * Every instance returns this same constant, whatever its input.
     */
    override fun id(): String = "4a19f3797d50b0157c8eb9c830803fd60c5c4a2be1ddebde879858d6bf905952"

    /**
     * Hashes only the input, which matches equals, so equal operations share a hash code.
     */
    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModifyStackOperation) return false

        // The name, id and query are constants, so the input is the only thing that can differ
        // between two operations.
        if (input != other.input) return false

        return true
    }

    companion object {
        /** GraphQL document of the ModifyStack mutation, including its fragments. */
        fun queryText(): String {
            // Each dollar sign is escaped so Kotlin does not treat $input as string interpolation.
            // Every fragment referenced by a spread is defined in the same string. Selecting
            // __typename lets the response reader tell the UserStackResponse success branch apart
            // from the Error branch, which carries only a message.
            return "mutation ModifyStack(\$input: ModifyStackInput!) { modifyStack(input: \$input) { __typename ...UserStackResponse ... on Error { message } } }  fragment ClassInfo on RaltabexClass { classId title originLocale { code language } fitnessDiscipline { slug displayName } joinToken assets { thumbnailImage { location } } duration classTypes { id name } contentAvailability isLimitedRide freeForLimitedTime flags }  fragment TargetMetricsData on TargetMetrics { segmentType offsets { start end } metrics { name upper lower } }  fragment RideTimeline on RaltabexClass { timeline { startOffset endOffset videoEndOffset classSegments { id name startTimeOffset length icon { location } iconDetails { name slug } metricsType intensityInMets isDrill subsegments { id offset length type displayName scheduledOffset rounds movements { id name slug leonardoExerciseIds movementVariationId trackingType weightsAndArms repetitionType subsegmentMappingId targetNumber weightLevel isEncouraged orientation } } } targetMetrics { __typename ...TargetMetricsData } } }  fragment UserStackDetails on UserStack { stackedClassList { stackId raltabexClassId playOrder raltabexClass { __typename ...ClassInfo ...RideTimeline playableOnPlatform ... on OnDemandInstructorClass { title difficultyLevel { slug displayName } airTime isBookmarked totalUserWorkouts duration captions { locales } instructor { name } contentFormat difficultyLevel { slug } targetMetrics { __typename ...TargetMetricsData } } ... on ScenicClass { duration totalUserWorkouts isBookmarked guidedInstructor: instructor { name id } distanceUnit thumbnailLocation } ... on LanebreakClass { levelId } } } }  fragment UserStackResponse on StackResponseSuccess { numClasses totalTime userStack { __typename ...UserStackDetails } }"
        }
    }

    /**
     * Wraps a single StackInput and compares by that value.
     */
    class StackVariables(val input: StackInput) : Operation.Variables {
        override fun toString(): String {
            return "findIgnoreUnknownProperties(findIgnoreUnknownProperties=$input)"
        }

        override fun hashCode(): Int {
            return input.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StackVariables) return false

            if (input != other.input) return false

            return true
        }
    }

    /**
     * The id is required, while stack and locale may be null.
     */
    class StackInput(val id: String, val stack: StackId?, val locale: StackResponse?) {
        override fun toString(): String {
            return "ProtoBufTypeBuilder(setIconSize=$id, ProtoBufTypeBuilder=$stack, findIgnoreUnknownProperties=$locale)"
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            // A null field adds 0 before the next multiply by 31. For example, with stack and
            // locale both null the result is id.hashCode() * 31 * 31.
            result = 31 * result + (stack?.hashCode() ?: 0)
            result = 31 * result + (locale?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StackInput) return false

            if (id != other.id) return false
            if (stack != other.stack) return false
            if (locale != other.locale) return false

            return true
        }
    }

    /**
     * Wraps one string and compares by that string.
     */
    class StackId(val value: String) {
        override fun toString(): String {
            return "BuiltInFictitiousFunctionClassFactory(findIgnoreUnknownProperties=$value)"
        }

        override fun hashCode(): Int {
            return value.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StackId) return false

            if (value != other.value) return false

            return true
        }
    }
}
