/*
 * Turns a one-slot signal into a navigation. UnitSignal keeps a nullable state: emit sets it, and
 * events passes on only non-null values, so a collector that starts after emit still sees it.
 * SignalObserver collects those events in the activity's scope, navigates, then resets the signal.
 */
package app

import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

object NavigationSignals {
    /**
     * Signal that stays set until [reset] is called.
     */
    class UnitSignal @Injectable constructor() {
        private val state = MutableStateFlow<Unit?>(null)

        private val eventFlow: Flow<Unit> = state.filterNotNull()

        val events: Flow<Unit>
            get() = eventFlow

        fun emit() {
            // StateFlow drops equal values, so a second emit before reset gives no new event.
            state.value = Unit
        }

        fun reset() {
            state.value = null
        }
    }

    /**
     * Navigates with [NavigationSource.None] and resets the signal whenever it is emitted.
     */
    class SignalObserver @Injectable constructor(activity: FragmentActivity, navigator: NavigationHandler, signal: UnitSignal) {
        init {
            signal.events
                .onEach {
                    navigator.navigate(NavigationSource.None)
                    // Clearing the state stops the same signal from being replayed to later
                    // collectors.
                    signal.reset()
                }
                .launchIn(
                    ScopeOwners.scopeOf(activity as ScopeOwner) as CoroutineScope,
                )
        }
    }
}
