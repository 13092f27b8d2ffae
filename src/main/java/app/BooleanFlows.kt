package app

import kotlinx.coroutines.flow.MutableStateFlow

/** Helpers on flows of booleans. */
object BooleanFlows {
    /** Flips the flow's value. */
    fun toggle(flow: MutableStateFlow<Boolean>) {
        flow.value = !flow.value
    }
}
