/*
 * Defines the AddClassToStack GraphQL mutation, which takes one input object and asks for the
 * user's updated class stack or one of three error messages. The companion object holds the query
 * text. handle writes the variables, and getSource supplies the adapter that parses the response
 * into Wrapper. Inside Wrapper, the result is a Builder whose nullable fields hold whichever
 * branch the server returned.
 */
package app

/**
 * GraphQL mutation that adds a class to the user's stack.
 *
 * @property projectId the input passed as the `$input` variable of the mutation.
 */
public data class ActiveScanRunnable(
    public val projectId: AddClassToStackInput
) : GraphqlMutation<ActiveScanRunnable.Wrapper> {

    /**
     * Delegates to the companion so that instance and static callers get the identical query text.
     */
    public override fun query(): String {
        return QuerySource.query()
    }

    /**
     * Hands the whole mutation instance, not just projectId, to VariablesSerializer, and forwards
     * scalarAdapters for any custom scalar types in the input.
     */
    public override fun handle(
        writer: JsonWriter,
        scalarAdapters: ScalarAdapters
    ) {
        VariablesSerializer.serialize(writer, scalarAdapters, this)
    }

    /**
     * objectAdapter wraps WrapperAdapter so the response's data object is parsed into a Wrapper,
     * the type this mutation declares as its result.
     */
    public override fun getSource(): ResponseAdapter<Wrapper> {
        return objectAdapter(ActiveScanRunnableResponseAdapter.WrapperAdapter)
    }

    /**
     * This must match the operation name declared inside the query text.
     */
    public override fun name(): String {
        return "AddClassToStack"
    }

    /**
     * Returns a constant identifier that is the same for every instance, whatever projectId holds.
     */
    public override fun id(): String {
        return "77dab3db052c13cd6d66eb6229762f462f3ac1b2a786db1921de4db29f70267d"
    }

    public override fun toString(): String {
        return "finalizeActiveScanAndScheduleSuppressActiveScanRunnable(ProtoBufTypeBuilder=" + projectId + ")"
    }

    public companion object QuerySource {
        /**
         * The query declares $input as a non-null AddClassToStackInput and requests __typename so
         * the result type can be told apart. Each of the three error types returns only message.
         * The success type expands through the UserStackResponse fragment into totals and the
         * ordered stacked class list, and each class pulls in the ClassInfo and RideTimeline
         * fragments.
         */
        public fun query(): String {
            return "mutation AddClassToStack(\$input: AddClassToStackInput!) { addClassToStack(input: \$input) { __typename ...UserStackResponse ... on StackedClassAlreadyExistsError { message } ... on StackedClassLimitReachedError { message } ... on StackedClassInvalidRaltabexClassIdError { message } } }  fragment ClassInfo on RaltabexClass { classId title originLocale { code language } fitnessDiscipline { slug displayName } joinToken assets { thumbnailImage { location } } duration classTypes { id name } contentAvailability isLimitedRide freeForLimitedTime flags }  fragment TargetMetricsData on TargetMetrics { segmentType offsets { start end } metrics { name upper lower } }  fragment RideTimeline on RaltabexClass { timeline { startOffset endOffset videoEndOffset classSegments { id name startTimeOffset length icon { location } iconDetails { name slug } metricsType intensityInMets isDrill subsegments { id offset length type displayName scheduledOffset rounds movements { id name slug leonardoExerciseIds movementVariationId trackingType weightsAndArms repetitionType subsegmentMappingId targetNumber weightLevel isEncouraged orientation } } } targetMetrics { __typename ...TargetMetricsData } } }  fragment UserStackDetails on UserStack { stackedClassList { stackId raltabexClassId playOrder raltabexClass { __typename ...ClassInfo ...RideTimeline playableOnPlatform ... on OnDemandInstructorClass { title difficultyLevel { slug displayName } airTime isBookmarked totalUserWorkouts duration captions { locales } instructor { name } contentFormat difficultyLevel { slug } targetMetrics { __typename ...TargetMetricsData } } ... on ScenicClass { duration totalUserWorkouts isBookmarked guidedInstructor: instructor { name id } distanceUnit thumbnailLocation } ... on LanebreakClass { levelId } } } }  fragment UserStackResponse on StackResponseSuccess { numClasses totalTime userStack { __typename ...UserStackDetails } }"
        }
    }

    /**
     * Holds the top-level data of the response, that is, the addClassToStack field.
     */
    public data class Wrapper constructor(
        public val result: Builder
    ) : GraphqlMutation.Data {
        public override fun toString(): String {
            return "findIgnoreUnknownProperties(BuiltInFictitiousFunctionClassFactory=" + result + ")"
        }
    }

    /**
     * Each of these message holders carries only the text selected for one error branch.
     */
    public data class Tag constructor(
        public val message: String
    ) {
        public override fun toString(): String {
            return "BuiltInFictitiousFunctionClassFactory(accessgetALLcp=" + message + ")"
        }
    }

    public data class Key constructor(
        public val message: String
    ) {
        public override fun toString(): String {
            return "getPurchaseDetailsMap(accessgetALLcp=" + message + ")"
        }
    }

    public data class Label constructor(
        public val message: String
    ) {
        public override fun toString(): String {
            return "setIconSize(accessgetALLcp=" + message + ")"
        }
    }

    /**
     * typename names the concrete type of the result. The four nullable fields line up with the
     * success fragment and the three error branches, so readers must null-check each one before
     * use.
     */
    public data class Builder constructor(
        public val typename: String,
        public val label: Label?,
        public val key: Key?,
        public val tag: Tag?,
        public val stackResponse: UserStackResponse?
    ) {
        public override fun toString(): String {
            return "ProtoBufTypeBuilder(BuiltInFictitiousFunctionClassFactory=" + typename +
                ", accessgetALLcp=" + label +
                ", ProtoBufTypeBuilder=" + key +
                ", setIconSize=" + tag +
                ", findIgnoreUnknownProperties=" + stackResponse + ")"
        }
    }
}
