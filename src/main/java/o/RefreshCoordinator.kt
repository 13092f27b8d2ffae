/*
 * Groups the refresh collaborators with an event stream that callers can only read, because only
 * the flow view of the mutable stream is public.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class RefreshCoordinator(
    private val source: RefreshSource,
    private val timer: RefreshTimer,
    private val streamer: StreamCapability,
    private val expiry: ExpiryChecker,
    private val scope: CoroutineScope,
    private val storage: TokenStorage,
) {
    /**
     * With no replay or buffer, collectors see only events emitted after they start collecting.
     */
    private val events = MutableSharedFlow<RefreshEvent>()
    val flow: Flow<RefreshEvent> = events
}
