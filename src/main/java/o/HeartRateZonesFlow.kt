/*
 * Each collect runs the User source through a HeartRateZonesCollector, so the caller receives one
 * heart rate zone list, or null, per user.
 */
package o

import com.raltabex.dto.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HeartRateZonesFlow(
    private val source: Flow<User>,
) : Flow<List<Int>?> {

    override suspend fun collect(collector: FlowCollector<List<Int>?>) {
        source.collect(HeartRateZonesCollector(collector))
    }
}
