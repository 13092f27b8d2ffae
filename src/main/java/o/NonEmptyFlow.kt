package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow which emits `false` if the given [List] is empty.
 */
internal class NonEmptyFlow(
    private val flow: Flow<List<*>>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The list element type is never read, so any list flow fits.
        flow.collect(NonEmptyCollector(collector))
    }
}
