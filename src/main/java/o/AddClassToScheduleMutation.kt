package o

class AddClassToScheduleMutation(val variables: ScheduledClassInput) : GraphQlMutation<AddClassToScheduleMutation.Data> {


    override fun document(): String {
        return queryDocument()
    }


    /**
     * The adapter is handed the whole mutation and reads its variables from it.
     */
    override fun execute(writer: VariablesWriter, scalarAdapters: ScalarAdapterRegistry) {
        AddClassToScheduleVariablesAdapter.write(writer, scalarAdapters, this)
    }


    /**
     * The response body is read as a single object through DataAdapter.
     */
    override fun createFinder(): GraphQlAdapter<Data> {
        return GraphQlAdapters
            .objectAdapter(AddClassToScheduleResponseAdapter.DataAdapter)
    }

    override fun toString(): String {
        return "FlowKt__TransformKtfilterNotinlinedunsafeTransform12(accessgetALLcp="+ variables+")"
    }

    /**
     * This must equal the name in the document's mutation header.
     */
    override fun operationName(): String {
        return "AddClassToSchedule"
    }

    override fun sha(): String {
        return "f62ba106293906866d6eaf885958fafdbdef528fb4b0d84c9cd44693b358df0b"
    }


    /**
     * This hash and equals below rely only on variables, so mutations with equal input compare and
     * hash alike.
     */
    override fun hashCode(): Int {
        return variables.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other !is AddClassToScheduleMutation)
            return false

        if (this.variables != other.variables)
            return false

        return true


    }

    class Data(val variables: Variables) : GraphQlMutation.ResponseData {


        override fun toString(): String {
            return "findIgnoreUnknownProperties(BuiltInFictitiousFunctionClassFactory=" + variables + ")"
        }


        override fun hashCode(): Int
        {
            return variables.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true

            if (other !is Data)
                return false

            if (this.variables != other.variables)
                return false
            return true

        }


    }


    class Variables(val name: String, val extra: ScheduledClassResponseFragment?) {


        override fun toString(): String {
            return "setIconSize(BuiltInFictitiousFunctionClassFactory=" + name + ", setIconSize=" + extra + ")"
        }


        /**
         * A null extra adds 0, so the hash becomes 31 * name.hashCode().
         */
        override fun hashCode(): Int
        {
            var result: Int = name.hashCode()
            val resultsExtra = extra?.hashCode()
            result = 31 * result + (resultsExtra ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true

            if (other !is Variables)
                return false

            if (this.name != other.name)
                return false

            // Two null extras count as equal here.
            if (this.extra != other.extra)
                return false
            return true

        }
    }

    companion object {


        fun queryDocument(): String {
            // The $ signs are escaped so Kotlin does not treat $input as a template. The text has
            // to declare every fragment it spreads, and ScheduledClassResponse spreads
            // TargetMetricsData, so both fragments stay in it.
            return "mutation AddClassToSchedule(\$input: ScheduledClassInput!) { addClassToSchedule(scheduledClassInput: \$input) { __typename ...ScheduledClassResponse } }  fragment TargetMetricsData on TargetMetrics { segmentType offsets { start end } metrics { name upper lower } }  fragment ScheduledClassResponse on ScheduledClass { id scheduledStartTime scheduledEndTime totalWorkouts joinToken onDemandJoinToken scheduleSource raltabexId isScheduled raltabexClass { __typename id classId title duration assets { thumbnailImage { location } } playableOnPlatform fitnessDiscipline { displayName slug } contentAvailability isLimitedRide freeForLimitedTime ... on LiveClass { liveClassCategory joinToken airTime explicitRating raltabex { __typename ... on Raltabex { raltabexId } } difficultyLevel { displayName slug } instructor { id name assets { profileImage { location } } } targetMetrics { __typename ...TargetMetricsData } } ... on OnDemandInstructorClass { airTime joinToken explicitRating difficultyLevel { displayName slug } instructor { id name assets { profileImage { location } } } targetMetrics { __typename ...TargetMetricsData } } } }"
        }


    }
}
