package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow which emits the second item of the given [Pair].
 */
internal class SecondFlow(
    private val flow: Flow<Pair<*, PreloadEvent.Entry>>
) : Flow<PreloadEvent.Entry> {

    override suspend fun collect(collector: FlowCollector<PreloadEvent.Entry>) {
        // Each collection wraps the downstream collector anew, adding no buffering or shared
        // state.
        flow.collect(PairSecondCollector(collector))
    }
}
