package o

import com.raltabex.common.international.Units
import com.raltabex.dto.Settings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the generic distance units of each settings value.
 */
class UnitsFlow(
    private val flow: Flow<Settings>
) : Flow<Units> {
    /**
     * Each collect starts a new collection of the source, converting every settings value in
     * order.
     */
    override suspend fun collect(collector: FlowCollector<Units>) {
        flow.collect(DistanceUnitCollector(collector))
    }
}
