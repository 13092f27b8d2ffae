/*
 * Writes a GymPlanId input object as one "gymPlanId" field, using the default ID adapter for the
 * value. Reading is not supported and always throws.
 */
package common

import com.apollographql.apollo3.api.CustomScalarAdapters as ScalarAdapters

object GymPlanIdAdapter : JsonValueAdapter {
    override fun fromJson(reader: JsonInput, options: ScalarAdapters): Any = readInput(reader, options)

    /**
     * Any value that is not a GymPlanIdInput, including null, makes the cast throw.
     */
    override fun toJson(writer: JsonOutput, options: ScalarAdapters, value: Any?) = writeValue(writer, options, value as GymPlanIdInput)

    fun readInput(reader: JsonInput, options: ScalarAdapters): GymPlanIdInput {
        throw IllegalStateException("Input type used in output position")
    }

    fun writeValue(writer: JsonOutput, options: ScalarAdapters, value: GymPlanIdInput) {
        // Only the name and value pair is written here, with no opening or closing of an enclosing
        // object.
        writer.name("gymPlanId")
        DefaultAdapters.idAdapter.toJson(writer, options, value.gymPlanId)
    }
}
