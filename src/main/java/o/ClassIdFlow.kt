/*
 * Exposes class-detail lists as ride-item lists, converting each upstream list through a
 * ClassIdCollector.
 */
package o

import com.raltabex.dto.ClassDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClassIdFlow(
    private val flow: Flow<List<ClassDetails>>,
    private val item: UserAvatarNavigationItem,
) : Flow<List<RideItem>> {
    override suspend fun collect(
        collector: FlowCollector<List<RideItem>>,
    ) {
        // Every collect starts a new collection of the source flow.
        flow.collect(ClassIdCollector(collector, item))
    }
}
