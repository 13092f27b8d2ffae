/*
 * Casts each upstream value to User and emits the zone that the source's target computes for it;
 * null or non-User values throw.
 */
package o

import com.raltabex.dto.User
import kotlinx.coroutines.flow.FlowCollector

class ZoneIndexCollector(
    private val collector: FlowCollector<Int>,
    private val source: HeartRateZoneSource
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        (value as User).apply {
            collector.emit(source.target.zoneOf(this))
        }
    }
}
