/*
 * Describes the PlayClassFromStack GraphQL mutation. The instance holds the input, and the
 * companion holds the full operation text. name(), id() and queryDocument() identify the
 * operation. serialize() writes the input as variables through PlayClassFromStackVariablesAdapter,
 * and adapter() supplies the parser that turns a response into Variables.
 */
package o

data class PlayClassFromStackMutation(val input: PlayClassFromStackInput) : GraphQlMutation<PlayClassFromStackMutation.Variables> {
    companion object {
        /**
         * The text asks for __typename so that the response can be split by type.
         * StackResponseSuccess results come through the UserStackResponse fragment, and Error
         * results return only their message. Every fragment used by a spread is defined in this
         * same string. $input is marked non-null, so it must always be sent.
         */
        fun operationDocument(): String = "mutation PlayClassFromStack(\$input: PlayClassFromStackInput!) { playClassFromStack(input: \$input) { __typename ...UserStackResponse ... on Error { message } } }  fragment ClassInfo on RaltabexClass { classId title originLocale { code language } fitnessDiscipline { slug displayName } joinToken assets { thumbnailImage { location } } duration classTypes { id name } contentAvailability isLimitedRide freeForLimitedTime flags }  fragment TargetMetricsData on TargetMetrics { segmentType offsets { start end } metrics { name upper lower } }  fragment RideTimeline on RaltabexClass { timeline { startOffset endOffset videoEndOffset classSegments { id name startTimeOffset length icon { location } iconDetails { name slug } metricsType intensityInMets isDrill subsegments { id offset length type displayName scheduledOffset rounds movements { id name slug leonardoExerciseIds movementVariationId trackingType weightsAndArms repetitionType subsegmentMappingId targetNumber weightLevel isEncouraged orientation } } } targetMetrics { __typename ...TargetMetricsData } } }  fragment UserStackDetails on UserStack { stackedClassList { stackId raltabexClassId playOrder raltabexClass { __typename ...ClassInfo ...RideTimeline playableOnPlatform ... on OnDemandInstructorClass { title difficultyLevel { slug displayName } airTime isBookmarked totalUserWorkouts duration captions { locales } instructor { name } contentFormat difficultyLevel { slug } targetMetrics { __typename ...TargetMetricsData } } ... on ScenicClass { duration totalUserWorkouts isBookmarked guidedInstructor: instructor { name id } distanceUnit thumbnailLocation } ... on LanebreakClass { levelId } } } }  fragment UserStackResponse on StackResponseSuccess { numClasses totalTime userStack { __typename ...UserStackDetails } }"
    }

    /**
     * This is the type that adapter() parses response data into. It wraps a single Element.
     */
    data class Variables(val input: Element) : GraphQlMutation.Data {
        override fun toString() = "BuiltInFictitiousFunctionClassFactory(ProtoBufTypeBuilder=$input)"
    }

    /**
     * value and locale may be null, and only name is required.
     */
    data class Element(val name: String,val value: StringValue?,val locale: StackResponseFragment?) {
        override fun toString() = "findIgnoreUnknownProperties(findIgnoreUnknownProperties=$name, setIconSize=$value, accessgetALLcp=$locale)"
    }

    data class StringValue(val value: String) {
        override fun toString() = "setIconSize(accessgetALLcp=$value)"
    }

    override fun name() = "PlayClassFromStack"

    /**
     * This fixed identifier string is returned unchanged whatever the input holds.
     */
    override fun id() = "7371fc239942338b35f757d4950f7a758c0572e28961e0fa9b93279f98908aff"

    /**
     * This delegates to the companion, so the same text can also be read without an instance.
     */
    override fun queryDocument() = operationDocument()

    override fun adapter(): GraphQlAdapter<Variables>  = PlayClassFromStackResponseAdapter.Variables.asObjectAdapter()

    /**
     * The given scalar adapters and this instance are both passed through, so the variables
     * adapter reads the input from this object.
     */
    override fun serialize(writer: GraphQlJsonWriter, value: ScalarAdapters) = PlayClassFromStackVariablesAdapter.serializeVariables(writer, value, this)

    override fun toString() = "replaceAccessibilityAction(ProtoBufTypeBuilder=$input)"
}
