/*
 * Reports the inverse of the FlagStore flag under SerializerHolder.FLAG_KEY, once or as a flow,
 * and updates that key from a coroutine.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class DelayedPayload(
    private val strategy: FlagStore,
    private val scope: ApplicationScope,
    private val contextProvider: DispatcherProvider,
) : StateSource {

    override suspend fun fetchState(): Boolean = !strategy.read(SerializerHolder.FLAG_KEY)

    /**
     * DelayedFlow negates each emitted value, so this matches fetchState.
     */
    override fun observeState(): Flow<Boolean> = DelayedFlow(strategy.observe(SerializerHolder.FLAG_KEY))

    override fun launchCancel() {

        // Returns at once, and the update runs later on the provided dispatcher.
        scope.launch(contextProvider.dispatcher()) {
            strategy.update(SerializerHolder.FLAG_KEY)
        }
    }
}
