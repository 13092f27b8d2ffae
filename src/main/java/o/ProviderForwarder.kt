package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Emits every value of the flow held by [providedFlow] into this [FlowCollector].
 */
private suspend fun <T> FlowCollector<T>.forwardProvider(providedFlow: Any) {
    // Suspends until the held flow completes; the element-type cast is unchecked.
    emitAll((providedFlow as WorkoutSummaryHolder).summaryFlow() as Flow<T>)
}
