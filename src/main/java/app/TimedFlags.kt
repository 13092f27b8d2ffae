package app

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class TimedFlags @Injected constructor(private val provider: DispatcherProvider) {

    companion object;

    private val firstMutable = MutableStateFlow(false)

    /**
     * True for 2.5 seconds after [setFlag] is called with true
     */
    val firstState: StateFlow<Boolean> = firstMutable
    private val secondMutable = MutableStateFlow(false)

    /**
     * True for 2.5 seconds after [setFlag] is called with false
     */
    val secondState: StateFlow<Boolean> = secondMutable

    suspend fun setFlag(value: Boolean) {
        // A true value drives firstState and a false value drives secondState.
        val target = if (value) firstMutable else secondMutable
        // The caller stays suspended for the full 2.5 seconds.
        withContext(provider.default()) {
            target.update { true }
            delay(2_500)
            // Each call clears its flag when its own delay ends, even if a later call set the flag
            // again.
            target.update { false }
        }
    }
}
