/*
 * Launches background coroutines in this component's scope that refresh and then reset the
 * coordinator, with refreshAndFinish also finishing it afterwards.
 */
package app

import kotlinx.coroutines.launch

class RefreshComponent @InjectConstructor constructor(
    private val coordinator: Coordinator,
    private val refresher: Refresher,
    private val dispatchers: DispatcherProvider
) : ScopedComponent() {

    fun refreshAndFinish() {
        ComponentScopes.scopeOf(this).launch(dispatchers.background()) {
            refresher.refresh()
            // Reset runs only after refresh returns, within the same coroutine.
            coordinator.reset()
            coordinator.finish()
        }
    }

    fun refreshAndReset() {
        ComponentScopes.scopeOf(this).launch(dispatchers.background()) {
            refresher.refresh()
            coordinator.reset()
        }
    }
}
