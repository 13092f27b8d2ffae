/*
 * Describes a GraphQL mutation that removes a gym bookmark. The query text comes from the
 * companion, VariablesSerializer writes the variables, and the mapper from
 * RemoveGymBookmarkResponseAdapter.Data parses responses into the nested Data classes. The class
 * methods also update the shared companion counters as they run.
 */
package o

data class RemoveGymBookmarkMutation( val variables: Variables) : Operation<RemoveGymBookmarkMutation.Data> {
    override fun queryDocument(): String {
        val i = 2 % 2
        val i1 = outerCounterA + 17
        // Counters start non-negative and only have positive constants added, so the % 128 keeps
        // them within 0..127.
        outerCounterB = i1 % 128
        val i2 = i1 % 2
        val str: String = Companion.queryDocument()
        val i3 = outerCounterB + 121
        outerCounterA = i3 % 128
        if (!(i3 % 2 == 0)) {
            return str
        }
        throw NullPointerException()
    }

    override fun serializeVariables( writer: ResponseWriter, scalarTypeAdapters: ScalarTypeAdapters) {
        val i = 2 % 2
        val i1 = outerCounterB + 3
        outerCounterA = i1 % 128
        val i2 = i1 % 2
        // VariablesSerializer receives this whole operation rather than only its variables.
        VariablesSerializer.serialize( writer, scalarTypeAdapters, this)
        val i3 = outerCounterA + 41
        outerCounterB = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        val i = 2 % 2
        val i1 = outerCounterB + 55
        outerCounterA = i1 % 128
        val i2 = i1 % 2
        // The mapper turns the response into Data through the response adapter's object adapter.
        val mapper = RemoveGymBookmarkResponseAdapter.Data.asObjectAdapter()
        val i3 = outerCounterA + 17
        outerCounterB = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return mapper
    }

    override fun name(): String {
        val i: Int = 2 % 2
        val i1: Int = outerCounterA + 81
        var i2: Int = i1 % 128
        outerCounterB = i2
        if (i1 % 2 != 0) {
            (null as Any).hashCode()
            throw NullPointerException()
        }
        val str = "RemoveGymBookmark"
        i2 += 21
        outerCounterA = i2 % 128
        if (!(i2 % 2 == 0)) {
            return str
        }
        throw NullPointerException()
    }

    override fun operationId(): String {
        val i = 2 % 2
        val i1 = outerCounterB
        val i2 = i1 + 123
        outerCounterA = i2 % 128
        val i3 = i2 % 2
        val str = "f10e3519466d8918f6df33044db4d3a0d8cc575d607c710a4b7322d1471b3ff9"
        // Both writes to outerCounterA start from the same i1, so this one replaces the first;
        // with outerCounterB = 0 the counter becomes 123 and then 113.
        val i4 = i1 + 113
        outerCounterA = i4 % 128
        val i5 = i4 % 2
        return str
    }

    data class Data( val removeGymBookmark: RemoveGymBookmark) : Operation.Data

    /**
     * Both variant fields are nullable and match the query's inline fragments on
     * GymSuccessfulResponse and GymErrorResponse, while __typename carries the concrete type name.
     */
    data class RemoveGymBookmark( val __typename: String, val asGymSuccessfulResponse: GymSuccessfulResponse?, val asGymErrorResponse: GymErrorResponse?)

    data class GymSuccessfulResponse( val message: String)

    data class GymErrorResponse( val type: GymErrorType, val message: String)

    companion object {
        // Counters only feed the obfuscator's opaque branch conditions.
        private var outerCounterA = 1
        private var outerCounterB = 0
        private var docCounterA = 1
        private var docCounterB = 0

        /**
         * Runs once when the class loads and sets outerCounterB from outerCounterA's starting
         * value of 1: (1 + 71) % 128 = 72.
         */
        init {
            val i: Int = outerCounterA + 71
            outerCounterB = i % 128
            val i2: Int = i % 2
        }

        fun queryDocument(): String {
            val i: Int = 2 % 2
            val i2: Int = docCounterB + 81
            docCounterA = i2 % 128
            if (!(i2 % 2 == 0)) {
                // Selects message on success, and type and message on error, matching the fields
                // of GymSuccessfulResponse and GymErrorResponse.
                return "mutation RemoveGymBookmark(\$input: GymBookmarkInput!) { removeGymBookmark(input: \$input) { " + "__typename ... on GymSuccessfulResponse { message } ... on GymErrorResponse { type message } } }"
            }
            throw NullPointerException()
        }
    }
}
