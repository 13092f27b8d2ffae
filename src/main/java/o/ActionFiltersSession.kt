/*
 * Exposes a controller's StateFlow of start events, attaching the controller and tracker to this
 * session's scope at construction. Cancel events are forwarded to the controller on coroutines
 * launched in that same scope.
 */
package o

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class ActionFiltersSession @InjectedConstructor constructor(
    private val dispatcher: Dispatcher,
    private val repository: Repository,
    private val controller: Controller,
    tracker: Tracker,
    cache: Cache
) : BaseSession() {
    private val startFlow: StateFlow<StartEvent> = controller.flow()
    private val enabled: Boolean

    init {
        // Resolved once here; isEnabled never reads the cache again.
        enabled = cache.resolve(ErrorHandler.onError())
        controller.attach(scopeOf(this))
        tracker.attach(scopeOf(this))
    }

    fun onErrorCardClicked() {
        Timber.tag("papaya").d("metricsTab:refreshTilesAfterUserClickedErrorCard")
    }

    fun flow(): StateFlow<StartEvent> {
        return startFlow
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    fun reload() {
        onEvent(CancelEvent.Reload)
    }

    fun onRelease() {
        // Cancels the repository work tied to this session's scope.
        repository.cancel(scopeOf(this))
    }

    fun onEvent(event: CancelEvent) {
        scopeOf(this).launch {
            controller.handle(event)
        }
    }
}
