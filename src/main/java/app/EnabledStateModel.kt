/*
 * Exposes an enabled flag as a StateFlow read once from the delegate, sends writes to the delegate
 * and sends refresh requests to the source.
 */
package app

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class EnabledStateModel @Injectable constructor(
    private val source: StateSource,
    private val delegate: EnabledStateDelegate
) : ScopedModel(),
    Releasable {
    private val stateFlow: StateFlow<Boolean> = delegate.enabledState()

    override fun release() {
        // Nothing to release.
    }

    fun refresh() {
        source.refresh()
    }

    fun applyEnabled(enabled: Boolean) {
        // launch returns at once, so applyEnabled returns before setEnabled finishes.
        ScopedModels.scopeOf(this).launch {
            delegate.setEnabled(enabled)
        }
    }

    val flow: StateFlow<Boolean>
        get() = stateFlow
}
