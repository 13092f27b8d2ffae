/*
 * Wraps a flow collector and forwards only permission states whose isGranted() is true; every
 * other state is dropped.
 */
package o

import core.PermissionStatus as PermissionState
import kotlinx.coroutines.flow.FlowCollector

internal class PermissionFlowCollector(
    private val collector: FlowCollector<PermissionState>,
) : FlowCollector<PermissionState> {
    override suspend fun emit(value: PermissionState) {
        if (value.isGranted()) {
            collector.emit(value)
        }
    }
}
