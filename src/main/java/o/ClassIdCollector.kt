/*
 * Converts each received list of class details into ride items, first dispatching the rides' ids,
 * then emitting one hidden ride item per class in the same order.
 */
package o

import com.raltabex.dto.ClassDetails
import kotlinx.coroutines.flow.FlowCollector

class ClassIdCollector(
    private val collector: FlowCollector<List<RideItem>>,
    private val item: UserAvatarNavigationItem,
) : FlowCollector<List<@JvmSuppressWildcards ClassDetails>> {
    /**
     * A null ride id throws before the dispatch, so nothing is forwarded.
     */
    override suspend fun emit(value: List<ClassDetails>) {
        // Hands the item and the ride ids of the received classes to the item.
        UserAvatarNavigationItem.dispatchIds(
            arrayOf<Any?>(item, value.map { it.ride.id!! }),
            1320838183,
            -1320838181,
            System.currentTimeMillis().toInt()
        )
        collector.emit(
            value.map {
                RideItem(
                    it.ride,
                    MapBaseEvent.Hidden
                )
            }
        )
    }
}
