/*
 * Presents a Settings flow as a Units flow by collecting the upstream through
 * UnitsMappingCollector, converting each value as it arrives.
 */
package o

import com.raltabex.common.international.Units
import com.raltabex.dto.Settings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnitsMappingFlow(private val upstream: Flow<Settings>) : Flow<Units> {
    override suspend fun collect(collector: FlowCollector<Units>) {
        upstream.collect(UnitsMappingCollector(collector))
    }
}
