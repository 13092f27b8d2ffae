package o

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PartialCacheKeyCoordinator @InjectConstructor constructor(
    private val producer: PartialDiskCacheProducer,
    private val intermediateResults: IneligibleHandler,
    private val scope: SettableProducerContext,
    private val dispatchers: DispatcherProvider
) {

    /**
     * Fetches a result in the background; runs [action] on [dispatcher] if the result is eligible,
     * otherwise notifies the ineligible handler.
     */
    fun runIfEligible(
        dispatcher: CoroutineDispatcher,
        action: () -> Unit
    ) {
        // Fetch runs on the background dispatcher, so this returns before eligibility is known;
        // failures follow the scope's handling.
        scope.launch(dispatchers.background()) {
            val result = producer.fetch()
            if (isEligible(result)) {
                // Only the eligible branch switches to the caller's dispatcher.
                withContext(dispatcher) { action() }
            } else {
                // Runs on the background dispatcher, not on dispatcher.
                intermediateResults.handle()
            }
        }
    }
}
