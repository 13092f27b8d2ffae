/*
 * Holds Snapshot states in a shared flow that replays the latest one to collectors. Each method
 * emits into that flow: registerListOptionListener emits a loading state, update emits a copy with
 * one extra slot, and collectFor emits a sequence built from text updates.
 */
package app

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class SnapshotStore @Injectable constructor() {
    /**
     * A replay of 1 hands each new subscriber the latest snapshot.
     */
    private val stateFlow = MutableSharedFlow<Snapshot>(1)

    private fun slotsOf(completed: Boolean): List<Snapshot.Slot.Item> =
        listOf(Snapshot.Slot.Item(completed = completed))

    val sharedFlow: SharedFlow<Snapshot> = stateFlow.asSharedFlow()

    suspend fun registerListOptionListener() {
        stateFlow.emit(
            Snapshot(
                entry = null,
                slots = slotsOf(false),
                isLoading = true
            )
        )
    }

    /**
     * Appends one slot instead of replacing the list, so a snapshot with two slots is emitted with
     * three.
     */
    suspend fun update(current: Snapshot, flag: Boolean) {
        stateFlow.emit(current.copy(slots = current.slots + slotsOf(flag)))
    }

    /**
     * Suspends until textUpdates completes, because collect forwards every emission into
     * stateFlow.
     */
    suspend fun collectFor(exerciseId: String) {
        flow<Snapshot> {
            val builder = Snapshot.Entry.Builder(LabelProvider.label(), exerciseId)
            emit(Snapshot(builder.copy(text = ""), slotsOf(false)))

            // Every text update is emitted with the entry's text replaced; slots stay incomplete until the end.
            emitAll(
                textUpdates(exerciseId)
                    .map { text -> Snapshot(builder.copy(text = text), slotsOf(false)) }
            )

            // The final state uses the unmodified builder and marks its slot completed.
            emit(Snapshot(builder, slotsOf(true)))
        }.collect(stateFlow)
    }
}
