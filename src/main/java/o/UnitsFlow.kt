/*
 * Maps a Settings flow to its distance units.
 */
package o

import com.raltabex.common.international.Units
import com.raltabex.dto.Settings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class UnitsFlow(private val source: Flow<Settings>) : Flow<Units> {
    override suspend fun collect(collector: FlowCollector<Units>) {
        // Every collect call collects source again; nothing is cached or shared.
        source.collect(UnitSettingsCollector<Units>(collector))
    }
}
