package o

import com.calmevan.common.dto.CompanionDevice
import kotlinx.coroutines.flow.FlowCollector

/**
 * Map iteration order decides which eligible device wins when several pass.
 */
class AsBinderCollector(
    private val collector: FlowCollector<CompanionDevice?>
) : FlowCollector<Map<*, CompanionDevice>> {

    // Emits the first device that passes the check, or null when none does
    override suspend fun emit(value: Map<*, CompanionDevice>) {
        collector.emit(value.values.firstOrNull { it.isEligible() })
    }
}
