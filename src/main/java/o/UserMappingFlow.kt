/*
 * Each collect feeds the User source into a MaxHeartRateCollector, built from the downstream Int
 * collector and the focuses updater.
 */
package o

import com.raltabex.dto.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserMappingFlow(
    private val source: Flow<User>,
    private val focuses: WatchAppWorkoutUpdater,
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(MaxHeartRateCollector(collector, focuses))
    }
}
