package o

import com.calmevan.common.dto.CompanionDevice
import kotlinx.coroutines.flow.FlowCollector

// Collects maps from upstream and emits the first of their values that passes the companion device check, or null.
class DeviceFilterCollector<T>(
    @PublishedApi
    internal val collector: FlowCollector<T>,
) : FlowCollector<Map<*, *>> {

    override suspend fun emit(value: Map<*, *>) {
        // Values are cast before the check, so a non-CompanionDevice value reached before any
        // match throws.
        val credentialApi =
            value.values.firstOrNull { CompanionDeviceChecks.matches(it as CompanionDevice) }
        collector.emit(credentialApi as T)
    }
}
