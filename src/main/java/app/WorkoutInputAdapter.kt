/*
 * Serializes a WorkoutInput as three name/value pairs: two booleans and an ID. toJson hands the
 * work to writeInput. fromJson hands off to readInput, which always throws IllegalStateException.
 */
package app

object WorkoutInputAdapter : ValueAdapter<WorkoutInput> {
    override fun toJson(writer: JsonOutputWriter, customScalars: CustomScalarRegistry, value: WorkoutInput) {
        writeInput(writer, customScalars, value)
    }

    override fun fromJson(reader: JsonInputReader, customScalars: CustomScalarRegistry): WorkoutInput {
        return readInput(reader, customScalars)
    }

    // Input types are only written out, never read back
    fun readInput(reader: JsonInputReader, customScalars: CustomScalarRegistry): WorkoutInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Emits the fields in the fixed order isWorkoutFromStack, workoutId, includeGoalData. It never
     * opens or closes an object, so the caller owns the surrounding braces.
     */
    fun writeInput(writer: JsonOutputWriter, customScalars: CustomScalarRegistry, value: WorkoutInput) {
        writer.name("isWorkoutFromStack")
        BuiltInAdapters.BooleanAdapter.toJson(writer, customScalars, value.isWorkoutFromStack)
        writer.name("workoutId")
        BuiltInAdapters.IdAdapter.toJson(writer, customScalars, value.workoutId)
        writer.name("includeGoalData")
        BuiltInAdapters.BooleanAdapter.toJson(writer, customScalars, value.includeGoalData)
    }
}
