package o

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Flow collector that updates the session state and the item states when an [ItemState] is received.
 */
internal class EglNotifyCollector(private val owner: SearchStateHolder) :
    FlowCollector<ItemState> {
    public override suspend fun emit(value: ItemState) {
        collectEglNotify(value)
    }

    suspend fun collectEglNotify(eglState: ItemState) {
        // Each dispatch result below is cast to MutableStateFlow, and any other result type throws
        // ClassCastException. The current time is passed as the last argument.
        SearchStateHolder.accessSessionState(owner).value = eglState

        // The session target flow is looked up through the owner's dispatch method.
        if (eglState is ItemState.Active) {
            (SearchStateHolder.dispatch(arrayOf<Any>(owner), 1768722941, -1768722936,
                System.currentTimeMillis().toInt()) as MutableStateFlow<Any?>).value = eglState.target
        } else {
            (SearchStateHolder.dispatch(arrayOf<Any>(owner), 1768722941, -1768722936,
                System.currentTimeMillis().toInt()) as MutableStateFlow<Any?>).value = null
        }

        // Session info is cleared only on Completed. Other non-Active states keep it.
        if (eglState is ItemState.Completed) {
            SearchStateHolder.accessSessionInfo(owner).value = null
        }

        val map = SearchStateHolder.accessItemStates(owner).value.toMutableMap()

        // A later state for the same target id overwrites the earlier one.
        map[eglState.target.id] = eglState

        SearchStateHolder.accessItemStates(owner).value = map
    }
}
