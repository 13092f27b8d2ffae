/*
 * Broadcasts a Unit refresh signal through a shared flow, emitting from a coroutine launched in
 * the application scope on the provider's context, so emitOnStart itself never suspends.
 */
package app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import common.ApplicationCoroutineScope as ApplicationScope

// Emits a signal to collectors of [flow] each time [emitOnStart] is called
class RefreshSignal @InjectedConstructor constructor(
    private val producerContext: ApplicationScope,
    private val dispatcherProvider: DispatcherProvider
) {
    /**
     * With no replay or buffer, emit waits until every current collector takes the signal, and a
     * signal sent while nothing collects is dropped.
     */
    private val mutableFlow = MutableSharedFlow<Unit>()
    val flow: Flow<Unit> = mutableFlow

    fun emitOnStart() {
        (producerContext as CoroutineScope)
            .launch(dispatcherProvider.context()) {
                mutableFlow.emit(Unit)
            }
    }
}
