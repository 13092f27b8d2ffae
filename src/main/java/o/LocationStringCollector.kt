/*
 * Turns each upstream ScanResult into a ScanValueUpdate carrying the text form of its scan value,
 * then forwards it downstream.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class LocationStringCollector<T>(
    private val collector: FlowCollector<IndicatorPositionChanged.ScanValueUpdate>
) : kotlinx.coroutines.flow.FlowCollector<T> {

    override suspend fun emit(value: T) {

        // Any value that is not a ScanResult makes this cast throw.
        val locationValue = (value as AsyncScanControllerScanResultHandler.ScanResult).scanValue().toString() ?: "-"

        collector.emit(IndicatorPositionChanged.ScanValueUpdate(locationValue))
    }
}
