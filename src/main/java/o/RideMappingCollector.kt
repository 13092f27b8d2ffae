/*
 * Maps each ClassDetails list to hidden RideLeak entries after removing those rides from the
 * owner.
 */
package o

import com.raltabex.dto.ClassDetails
import kotlinx.coroutines.flow.FlowCollector

class RideMappingCollector(private val collector: FlowCollector<List<RideLeak>>,
                           private val owner: RideListModel) : FlowCollector<List<ClassDetails>> {
    override suspend fun emit(value: List<ClassDetails>) {
        // A null ride id throws before removeRides runs.
        owner.removeRides(value.map { it.ride.id!! })
        collector.emit(value.map { RideLeak(it.ride, Visibility.Hidden) })
    }
}
