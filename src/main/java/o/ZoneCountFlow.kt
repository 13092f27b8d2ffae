package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream user to the zone computed by [HeartRateZoneSource.target].
 */
class ZoneCountFlow(
    private val upstream: Flow<Any?>,
    private val source: HeartRateZoneSource
) : Flow<Int> {

    /**
     * Every collect starts upstream anew, resolving zones through the given source's target.
     */
    override suspend fun collect(collector: FlowCollector<Int>) =
        upstream.collect(ZoneIndexCollector(collector, source))
}
