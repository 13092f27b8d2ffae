package o

import core.PermissionStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Implementation of FlowCollector that filters event streams to emit only Granted statuses.
 */
class GrantedFilterCollector(
    private val downstream: FlowCollector<PermissionStatus>,
) : FlowCollector<PermissionStatus> {
    override suspend fun emit(value: PermissionStatus) {
        // Non-Granted values are skipped. Downstream receives only Granted values, in upstream
        // order.
        if (value.isGranted()) {
            downstream.emit(value)
        }
    }
}
