/*
 * Broadcasts payload-free signals to collectors of signals() through one shared flow.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class SignalEmitter @Injectable constructor() {
    /**
     * A replay of one lets new collectors receive the latest signal.
     */
    private val mutableSignals: MutableSharedFlow<Unit> = MutableSharedFlow<Unit>(1)
    private val signalFlow: Flow<Unit> = mutableSignals

    fun emitSignal(): Boolean = mutableSignals.tryEmit(Unit)

    fun signals(): Flow<Unit> = signalFlow
}
