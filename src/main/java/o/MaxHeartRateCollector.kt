package o

import com.raltabex.dto.User
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each User into its max heart rate using the updater's zoneMapper.
 */
class MaxHeartRateCollector(
    private val collector: FlowCollector<Int>,
    private val focuses: WatchAppWorkoutUpdater,
) : FlowCollector<User> {

    override suspend fun emit(value: User) {
        val result = focuses.zoneMapper.maxHeartRate(value)
        collector.emit(result)
    }
}
