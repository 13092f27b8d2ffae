/*
 * Forwards each user downstream as the single maximum heart rate that the calculator computes for
 * that user.
 */
package o

import com.raltabex.dto.User
import kotlinx.coroutines.flow.FlowCollector

class HeartRateMapCollector(
    private val collector: FlowCollector<Int>,
    private val heartRateBin: HeartRateCalculator,
) : FlowCollector<User> {
    override suspend fun emit(value: User) {
        collector.emit(heartRateBin.heartRateMax(value))
    }
}
