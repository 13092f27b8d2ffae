/*
 * Carries navigation requests and back-stack-cleared signals as shared flows. Emissions are
 * launched in the given scope. The constructor hands the activity's fragment manager a
 * FragmentCallbacks built on this bus.
 */
package o

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class NavigationEventBus @Injectable constructor(
    private val activity: FragmentActivity,
    private val scope: AppScope
) {

    /**
     * With no replay or buffer, an event emitted while nobody collects is dropped, and emit waits
     * for each current collector.
     */
    private val events = MutableSharedFlow<NavigationEvent>()
    private val eventFlow: Flow<NavigationEvent> = events

    private val cancelSignals = MutableSharedFlow<Unit>()

    init {
        activity.supportFragmentManager.cancelAll(FragmentCallbacks(this))
    }

    fun requestBrowse() {
        // A coroutine is needed because emit can suspend and this method does not.
        scope.launch {
            events.emit(NavigationEvent.BROWSE)
        }
    }

    val navigationEvents: Flow<NavigationEvent>
        get() = eventFlow

    val backStackCleared: MutableSharedFlow<Unit>
        get() = cancelSignals

    companion object {

        @JvmStatic
        fun dispatchCancel(reference: NavigationEventBus) {
            emitIfBackStackEmpty(reference)
        }

        // Signals only once the fragment manager reports nothing left.
        private fun emitIfBackStackEmpty(reference: NavigationEventBus) {
            // Any nonzero result from read(), for example 1, returns without a signal.
            if (reference.activity.supportFragmentManager.read() != 0) {
                return
            }

            reference.scope.launch {
                reference.cancelSignals.emit(Unit)
            }
        }
    }

}
