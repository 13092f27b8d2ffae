package o

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Flow collector that updates the task state and the item states when an [ItemState] is received.
 */
internal class EglStateCollector(private val owner: SearchStateHolder) :
    FlowCollector<ItemState> {
    public override suspend fun emit(value: ItemState) {
        collectEglState(value)
    }

    /**
     * Each dispatch result is cast to MutableStateFlow, and any other result type throws
     * ClassCastException.
     */
    suspend fun collectEglState(eglState: ItemState) {
        // The task state and task target flows are looked up through the owner's dispatch method.
        (SearchStateHolder.dispatch(arrayOf<Any>(owner), 472986687, -472986679,
            System.currentTimeMillis().toInt()) as MutableStateFlow<Any?>).value = eglState

        // A non-Active state clears the task target. The current time is passed to dispatch as the
        // last argument.
        if (eglState is ItemState.Active) {
            (SearchStateHolder.dispatch(arrayOf<Any>(owner), 1246385851, -1246385848,
                System.currentTimeMillis().toInt()) as MutableStateFlow<Any?>).value = eglState.target
        } else {
            (SearchStateHolder.dispatch(arrayOf<Any>(owner), 1246385851, -1246385848,
                System.currentTimeMillis().toInt()) as MutableStateFlow<Any?>).value = null
        }

        // Task info is cleared only on Completed.
        if (eglState is ItemState.Completed) {
            SearchStateHolder.accessTaskInfo(owner).value = null
        }

        val map = SearchStateHolder.accessItemStates(owner).value.toMutableMap()

        // A later state for the same target id overwrites the earlier one.
        map[eglState.target.id] = eglState

        SearchStateHolder.accessItemStates(owner).value = map
    }
}
