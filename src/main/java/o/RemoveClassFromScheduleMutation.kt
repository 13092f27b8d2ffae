/*
 * Defines a GraphQL mutation that removes one scheduled class, identified by the string passed to
 * the constructor. The operation supplies a fixed identifier, the mutation text, a response
 * adapter and variable serialization. Writing the variables and parsing the response are both
 * handed off to adapter objects. The parsed result is a Data holding one RemoveClassFromSchedule,
 * which carries a __typename and optional fragments.
 */
package o

public data class RemoveClassFromScheduleMutation(
    private val scheduledClassId: String
) : Operation<RemoveClassFromScheduleMutation.Data> {
    public fun scheduledClassId(): String = scheduledClassId

    /**
     * The identifier is a constant, so it is the same for every scheduledClassId value.
     */
    public override fun id(): String = "a4e1039968e03dfc98645aa3fd4348d2d77fbfb2dd79f5771963028a580d4b4b"

    /**
     * Returns the same text as the companion's operationDocument, so the instance and static forms
     * of the document cannot differ.
     */
    public override fun queryText(): String = operationDocument()

    public override fun adapter(): ResponseAdapter<Data> = RemoveClassFromScheduleResponseAdapter.DataResponseAdapter.adapterFor()

    /**
     * Serialization is handed to OperationAdapter along with this instance and the given scalar
     * adapters.
     */
    public override fun serializeVariables(writer: RequestWriter, adapters: ScalarAdapters):
            Unit = OperationAdapter.serialize(writer, adapters, this)

    public override fun name(): String = "RemoveClassFromSchedule"

    public companion object {
        /**
         * The variable is declared String!, matching the non-null constructor field. Both the
         * LiveClass and OnDemandInstructorClass branches pull target metrics through the shared
         * TargetMetricsData fragment.
         */
        public fun operationDocument(): String = "mutation RemoveClassFromSchedule(\$scheduledClassId: String!) { removeClassFromSchedule(scheduledClassId: \$scheduledClassId) { __typename ...ScheduledClassResponse } }  fragment TargetMetricsData on TargetMetrics { segmentType offsets { start end } metrics { name upper lower } }  fragment ScheduledClassResponse on ScheduledClass { id scheduledStartTime scheduledEndTime totalWorkouts joinToken onDemandJoinToken scheduleSource raltabexId isScheduled raltabexClass { __typename id classId title duration assets { thumbnailImage { location } } playableOnPlatform fitnessDiscipline { displayName slug } contentAvailability isLimitedRide freeForLimitedTime ... on LiveClass { liveClassCategory joinToken airTime explicitRating raltabex { __typename ... on Raltabex { raltabexId } } difficultyLevel { displayName slug } instructor { id name assets { profileImage { location } } } targetMetrics { __typename ...TargetMetricsData } } ... on OnDemandInstructorClass { airTime joinToken explicitRating difficultyLevel { displayName slug } instructor { id name assets { profileImage { location } } } targetMetrics { __typename ...TargetMetricsData } } } }"
    }

    public data class Data(
        private val removeClassFromSchedule: RemoveClassFromSchedule
    ) : Operation.Data {
        public fun removeClassFromSchedule(): RemoveClassFromSchedule = removeClassFromSchedule

        public data class RemoveClassFromSchedule(
            private val __typename: String,
            private val fragments: Fragments?
        ) {
            public fun __typename(): String = __typename

            /**
             * Nullable, so callers must handle a response that arrives without fragment data.
             */
            public fun fragments(): Fragments? = fragments
        }
    }
}
