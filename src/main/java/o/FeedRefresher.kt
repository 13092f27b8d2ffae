package o

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fetches a value and, if it passes the check, runs the callback on the given dispatcher;
 * otherwise resets the progress tracker.
 */
class FeedRefresher @Injectable constructor(
    private val valueProvider: ValueProvider,
    private val progressTracker: ProgressTracker,
    private val scope: ManagedCoroutineScope,
    private val contextProvider: CoroutineContextProvider,
) {
    fun refresh(dispatcher: CoroutineDispatcher, onDone: () -> Unit) {
        // Returns at once; the fetch runs on the provider's context, and only onDone moves to the
        // caller's dispatcher. Reset stays on the provider's context.
        scope.launch(contextProvider.coroutineContext()) {
            if(FetchResults.isSuccess(valueProvider.fetch())) {
                withContext(dispatcher) { onDone() }
            } else {
                progressTracker.reset()
            }
        }
    }
}
