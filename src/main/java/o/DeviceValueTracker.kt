/*
 * Exposes the manager's state as a flow of doubles and, once observe runs, caches the newest value
 * in latestValue.
 */
package o

import com.calmevan.evvotra.core.EvvoTraManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DeviceValueTracker @InjectConstructor constructor(private val manager: EvvoTraManager) {
    private val statusFlow = manager.stateFlow()

    // Only results carrying a value pass, and null values are dropped.
    @JvmField
    val valueFlow: Flow<Double> = ValueFlow(
        StatusFlow(statusFlow)
    )

    /**
     * Stays null until a collection started by observe receives its first value.
     */
    var latestValue: Double? = null
        private set

    fun observe(scope: CoroutineScope) {
        valueFlow.onEach {
            latestValue = it
        }.launchIn(scope)
    }
}
