package o

import o.BuiltInAdapters as FieldAdapters

object WorkoutIdsSender : ValueAdapter<WorkoutIdsInput> {
    /**
     * This adapter is write-only, so using it to read a value always throws.
     */
    override fun read(messages: ValueReader, state: `LinearLayoutManager$LayoutState`): WorkoutIdsInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun write(message: ValueWriter, state: `LinearLayoutManager$LayoutState`, value: WorkoutIdsInput) {
        // The three ids are written under these short keys, in this order.
        message.name("prgClassId")
        FieldAdapters.idAdapter.write(message, state, value.programClassId)
        message.name("prgProgId")
        FieldAdapters.idAdapter.write(message, state, value.programId)
        message.name("wrkoutId")
        FieldAdapters.idAdapter.write(message, state, value.workoutId)
    }
}
