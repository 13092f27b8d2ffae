/*
 * Lets callers fire refresh signals that collectors of flow() receive, with each emission launched
 * on the app scope using the IO dispatcher.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class RefreshTrigger @Inject constructor(
    private val scope: AppCoroutineScope,
    private val dispatchers: DispatcherProvider
) {

    /**
     * This flow has no replay and no buffer, so an emit with no active collector is dropped.
     */
    private val events = MutableSharedFlow<Unit>()
    private val flow: Flow<Unit> = events

    /**
     * Launches a coroutine on [scope] that emits a single refresh event.
     */
    fun start() {
        scope.launch(dispatchers.io()) {
            events.emit(Unit)
        }
    }
    fun flow(): Flow<Unit> {
        return flow
    }
}
