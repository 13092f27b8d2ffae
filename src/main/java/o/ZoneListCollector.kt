/*
 * Casts each upstream value to User and emits that user's heartRateZones list; null or non-User
 * values throw.
 */
package o

import com.raltabex.dto.User
import kotlinx.coroutines.flow.FlowCollector

class ZoneListCollector(
    private val collector: FlowCollector<List<Int>>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        (value as User).apply {
            collector.emit(heartRateZones)
        }
    }
}
