/*
 * Serializes a WorkoutIdsInput as three ID fields for an Apollo GraphQL request. Reading throws,
 * because the type is only used as input.
 */
package o

import o.BuiltInAdapters as FieldAdapters
import com.apollographql.apollo3.api.CustomScalarAdapters

object WorkoutIdsSender : ValueAdapter<WorkoutIdsInput> {
    override fun read(messages: ValueReader, state: CustomScalarAdapters): WorkoutIdsInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun write(message: ValueWriter, state: CustomScalarAdapters, value: WorkoutIdsInput) {
        // Each name call must come directly before the write of its value, so the three pairs keep
        // this name-then-value order.
        message.name("prgClassId")
        FieldAdapters.idAdapter.write(message, state, value.programClassId)
        message.name("prgProgId")
        FieldAdapters.idAdapter.write(message, state, value.programId)
        message.name("wrkoutId")
        FieldAdapters.idAdapter.write(message, state, value.workoutId)
    }
}
