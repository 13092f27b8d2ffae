package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionStateFlow(
    private val flow: Flow<StateEvent>,
    private val hashtag: SubscriptionSource
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Emits exactly one Boolean per upstream event; nothing is dropped.
        flow.collect(SubscriptionStateCollector(collector, hashtag))
    }
}
