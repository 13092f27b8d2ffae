/*
 * Maps a Subscriptions flow to a Boolean flow, producing one access flag for each source value.
 */
package o

import com.calmevan.subscriptions.dto.Subscriptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanMappedFlow(private val source: Flow<Subscriptions>) : Flow<Boolean> {
    /**
     * Each collect call starts a fresh collection of the source.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.collect(MappingCollector<Subscriptions>(collector))
}
