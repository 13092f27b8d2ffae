/*
 * Mirrors each received ItemState into the owner's queue state and its per-item state map, keyed
 * by the state's target id.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that updates the queue state and the item states when an [ItemState] is received.
 */
internal class EglErrorCollector(private val owner: SearchStateHolder) :
    FlowCollector<ItemState> {
    public override suspend fun emit(value: ItemState) {
        collectEglState(value)
    }

    suspend fun collectEglState(eglState: ItemState) {
        SearchStateHolder.accessQueueState(owner).value = eglState

        // Only an Active state keeps a queue target; any other state clears it to null.
        if (eglState is ItemState.Active) {
            SearchStateHolder.accessQueueTarget(owner).value = eglState.target
        } else {
            SearchStateHolder.accessQueueTarget(owner).value = null
        }

        if (eglState is ItemState.Completed) {
            SearchStateHolder.accessQueueInfo(owner).value = null
        }

        // Copies the map and then reassigns it, so a later state for the same id replaces the
        // earlier one.
        val map = SearchStateHolder.accessItemStates(owner).value.toMutableMap()

        map[eglState.target.id] = eglState

        SearchStateHolder.accessItemStates(owner).value = map
    }
}
