/*
 * Adapts a downstream collector so that each incoming ProducerContext is passed to the wrapped
 * producer's cancel call, and whatever filter of OutputData that call returns is emitted
 * downstream.
 */
package o

import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.invites.InviteId

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectorWrapper(
    private val collector: FlowCollector<BeanPropertyFilter<OutputData, DataStatus>>,
    private val wrapper: ProducerWrapper,
    private val scope: CoroutineScope,
    private val function: (String, InviteId) -> Unit,
    private val strategy: PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy,
    private val tracker: NavigationTracker
) : FlowCollector<ProducerContext> {

    /**
     * The downstream emit suspends this call, so the upstream cannot send its next context until
     * the downstream has handled the current result.
     */
    override suspend fun emit(value: ProducerContext) =
        collector.emit(wrapper.producer.cancel(scope, value, function, strategy, tracker))

}
