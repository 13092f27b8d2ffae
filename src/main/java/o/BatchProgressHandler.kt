/*
 * Serializes a BatchProgress as GraphQL input JSON. toJson casts the value and passes it to
 * writeInput, which writes each field name and then its value through the shared adapters, in a
 * fixed order. fromJson always ends in an exception.
 */
package o

/** Writes [BatchProgress] as a GraphQL input object; reading it is not supported. */
object BatchProgressHandler : GraphQlAdapter {
    override fun toJson(
        xo: GraphQlJsonWriter,
        context: ScalarAdapters,
        user: Any?
    ) {
        // The cast fails at runtime for null or for any value that is not a BatchProgress.
        writeInput(xo, context, user as BatchProgress)
    }

    override fun fromJson(sel: GraphQlJsonReader, xo: ScalarAdapters): Any? {
        return readInput(sel, xo)
    }

    fun readInput(sel: GraphQlJsonReader, xo: ScalarAdapters): BatchProgress {
        throw IllegalStateException("Input type used in output position")
    }

    fun writeInput(xo: GraphQlJsonWriter, context: ScalarAdapters, obj: BatchProgress) {
        xo.name("fitnessDiscipline")
        GraphQlAdapters.stringAdapter.toJson(xo, context, obj.fitnessDiscipline)
        xo.name("host")
        GraphQlAdapters.objectAdapter(UserInputAdapter).toJson(xo, context, obj.host)
        xo.name("invitedUsers")
        // Each invited user goes through the same user adapter as host, wrapped as a JSON array.
        GraphQlAdapters.listAdapter(GraphQlAdapters.objectAdapter(UserInputAdapter)).toJson(xo, context, obj.invitedUsers)
        xo.name("joinToken")
        GraphQlAdapters.stringAdapter.toJson(xo, context, obj.joinToken)
        // The occasion slug is only written when a value was set
        if (obj.occasionSlug is OptionalInput.Present) {
            xo.name("occasionSlug")
            // A Present value holding null is still written as an explicit JSON null, while an
            // Absent value leaves the key out.
            GraphQlAdapters.presentAdapter(GraphQlAdapters.nullableStringAdapter)
                .writePresent(xo, context, obj.occasionSlug)
        }
    }
}
