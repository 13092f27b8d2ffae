package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import o.SourceEvent.LocationSample

class ChangeFilterFlow(
    private val flow: Flow<Any>
) : Flow<LocationSample> {

    /**
     * Narrows an untyped flow to LocationSample events, dropping everything else.
     */
    override suspend fun collect(collector: FlowCollector<LocationSample>) {
        flow.collect(FilterCollector(collector))
    }
}
