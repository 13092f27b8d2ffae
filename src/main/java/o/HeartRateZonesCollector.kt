/*
 * Maps each emitted User to its heartRateZones list, which may be null, and forwards that list to
 * the wrapped collector.
 */
package o

import com.raltabex.dto.User
import kotlinx.coroutines.flow.FlowCollector

class HeartRateZonesCollector(private val collector: FlowCollector<List<Int>?>) :
    FlowCollector<User> {

    override suspend fun emit(value: User) {
        collector.emit(value.heartRateZones)
    }
}
