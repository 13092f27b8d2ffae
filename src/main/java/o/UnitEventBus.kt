/*
 * Broadcasts unit signals to collectors, replaying the latest signal to each new collector until
 * the replay cache is reset.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class UnitEventBus @InjectConstructor constructor() {

    private val sharedFlow = MutableSharedFlow<Unit>(replay = 1)

    val events: Flow<Unit> = sharedFlow

    fun emit(): Boolean = sharedFlow.tryEmit(Unit)

    fun resetReplayCache() {
        sharedFlow.resetReplayCache()
    }
}
