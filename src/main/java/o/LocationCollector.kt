package o

import kotlinx.coroutines.flow.FlowCollector

class LocationCollector(
    private val collector: FlowCollector<SourceEvent>,
    private val listener: LocationSensorListener,
) :
    FlowCollector<SourceEvent> {

    override suspend fun emit(value: SourceEvent) {
        // Checked per event, but filterEnabled is fixed when the listener is built.
        if (listener.filterEnabled) {
            collector.emit(value)
        }
    }

}
