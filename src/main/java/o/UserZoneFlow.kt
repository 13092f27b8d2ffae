package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream user to their heart rate zone list.
 */
class UserZoneFlow(private val upstream: Flow<Any?>) : Flow<List<Int>> {

    /**
     * Each collect starts a new upstream collection; nothing is cached or shared.
     */
    override suspend fun collect(collector: FlowCollector<List<Int>>) =
        upstream.collect(ZoneListCollector(collector))
}
