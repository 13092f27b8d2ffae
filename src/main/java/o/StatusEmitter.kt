package o

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Emits everything from the controller's flow for the given value.
 */
internal class StatusEmitter(private val chunk: ScheduledClassController) {

    /**
     * Needs a collector receiver, as inside flow { }, and returns only once the controller's flow
     * completes.
     */
    suspend fun FlowCollector<Any?>.emit(status: String) = emitAll(
        chunk.statusFlow(status)
    )
}
