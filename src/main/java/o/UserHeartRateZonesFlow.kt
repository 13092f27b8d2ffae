/*
 * Exposes a user flow as a flow of heart rate zone lists by collecting the source through
 * UserHeartRateCollector.
 */
package o

import com.raltabex.dto.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserHeartRateZonesFlow(private val flow: Flow<User>) : Flow<List<Int>> {
    override suspend fun collect(collector: FlowCollector<List<Int>>) {
        flow.collect(UserHeartRateCollector(collector))
    }
}
