/*
 * Serializes a workout-stack input as two named JSON fields, handing each value to its built-in
 * adapter; it supports writing only.
 */
package o

import java.io.IOException

public object WorkoutStackInputAdapter : ValueAdapter<WorkoutStackInput> {
    @Throws(IOException::class)
    override fun toJson(writer: JsonValueWriter, context: ScalarAdapterRegistry, value: WorkoutStackInput) {
        // There is no beginObject here, so the fields go into whatever object the writer currently
        // has open.
        writer.name("isWorkoutFromStack")
        BuiltInAdapters.isWorkoutFromStackAdapter.toJson(writer, context, value.isWorkoutFromStack())

        writer.name("workoutId")
        BuiltInAdapters.workoutIdAdapter.toJson(writer, context, value.workoutId())
    }

    // Input types are only ever written, never read
    override fun fromJson(reader: JsonValueReader, context: ScalarAdapterRegistry): WorkoutStackInput {
        throw IllegalStateException("Input type used in output position")
    }
}
