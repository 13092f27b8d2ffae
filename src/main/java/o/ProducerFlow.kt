/*
 * A cold flow that maps each ProducerContext from an upstream flow to an output filter. It
 * collects the upstream through a FlowCollectorWrapper that carries this flow's wrapper, scope,
 * callback, strategy and tracker.
 */
package o

import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.invites.InviteId

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProducerFlow(
    private val values: Flow<ProducerContext>,
    private val wrapper: ProducerWrapper,
    private val scope: CoroutineScope,
    private val function: (String, InviteId) -> Unit,
    private val strategy: PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy,
    private val tracker: NavigationTracker
) : Flow<BeanPropertyFilter<OutputData, DataStatus>> {

    override suspend fun collect(collector: FlowCollector<BeanPropertyFilter<OutputData, DataStatus>>) {
        // Each collect call subscribes to values again and builds a fresh FlowCollectorWrapper, so
        // separate collectors share no per-collection state here.
        values.collect(FlowCollectorWrapper(collector, wrapper, scope, function, strategy, tracker))
    }
}
