/*
 * Combines fetcher, filter and extra-state flows into ProducerContext values. It hands those
 * contexts to ProducerFlow, which maps each one through the injected
 * QualifiedResourceFetchProducer.
 */
package o

import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.invites.InviteId

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ProducerWrapper @Injectable constructor(val producer: QualifiedResourceFetchProducer) {

    // Combines the three inputs into a context and maps each one to the producer's filter.
    fun filterFlow(
        scope: CoroutineScope,
        fetchers: Flow<PriorityNetworkFetcher>,
        filters: Flow<BeanPropertyFilter<InputData, DataStatus>>,
        extras: Flow<ExtraState>,
        function: (String, InviteId) -> Unit,
        strategy: PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy,
        tracker: NavigationTracker,
    ): Flow<BeanPropertyFilter<OutputData, DataStatus>> {
        // combine emits nothing until all three flows have emitted at least once; after that, a
        // new value from any one flow is paired with the latest value of the other two. Passing
        // this lets ProducerFlow reach the producer through wrapper.producer.
        return ProducerFlow(
            combine(fetchers, filters, extras) { fetcher, filter, extra ->
                ProducerContext(fetcher, filter, extra)
            },
            this,
            scope,
            function,
            strategy,
            tracker,
        )
    }
}
