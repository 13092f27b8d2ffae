/*
 * Forwards each user's heart rate zone list downstream unchanged.
 */
package o

import com.raltabex.dto.User
import kotlinx.coroutines.flow.FlowCollector

class UserHeartRateCollector(private val flow: FlowCollector<List<Int>>) : FlowCollector<User> {
    override suspend fun emit(value: User) {
        flow.emit(value.heartRateZones)
    }
}
