/*
 * Holds back posted items until the readiness flow reports true, then passes along the latest one.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.filterNotNull

class ReadyGate(private val source: ReadinessProvider) {
    private val pending = MutableStateFlow<PendingItem?>(null)

    // Emits the latest posted item each time the source reports readiness
    val incoming: Flow<PendingItem> = combineTransform(
        source.readiness(),
        pending.filterNotNull()
    ) { ready, next ->
        if (ready) emit(next)
    }

    /**
     * MutableStateFlow ignores a value equal to the current one, so posting an equal item twice
     * triggers no new emission.
     */
    fun post(writer: PendingItem) {
        pending.value = writer
    }

}
