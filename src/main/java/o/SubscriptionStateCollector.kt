package o

import kotlinx.coroutines.flow.FlowCollector

class SubscriptionStateCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val hashtag: SubscriptionSource
) : FlowCollector<T> {

    /**
     * Every value must be a StateEvent, otherwise the cast throws.
     */
    override suspend fun emit(value: T) =
        collector.emit(SubscriptionSource.matchesState(hashtag, value as StateEvent))
}
