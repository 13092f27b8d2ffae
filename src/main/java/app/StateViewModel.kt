/*
 * Gives observers the repository's state as a StateFlow and its boolean events as a SharedFlow.
 * Both flows are captured once, when the view model is constructed, so the getters always return
 * the same instances.
 */
package app

import androidx.lifecycle.ViewModel as BaseViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

public class StateViewModel @InjectedConstructor constructor(fetcher: StateRepository) : BaseViewModel() {
    private val stateFlow: StateFlow<StateRepository.State>
    private val sharedFlow: SharedFlow<Boolean>

    public fun stateFlow(): StateFlow<StateRepository.State> {
        return this.stateFlow
    }

    public fun sharedFlow(): SharedFlow<Boolean> {
        return this.sharedFlow
    }

    init {
        // The repository's state flow is obtained through its static accessor
        stateFlow = (StateRepository.stateFlowOf(arrayOf(fetcher), 763406395, -763406395,
            System.identityHashCode(fetcher)) as StateFlow<StateRepository.State>)
        // Events come straight from the injected repository, not through the static accessor.
        sharedFlow = fetcher.events()
    }
}
