/*
 * Casts each upstream value to SessionState and emits whether its settings are disabled.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class ClearIsEncoreCollector<T>(private val collector: FlowCollector<Boolean>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Throws ClassCastException if an emitted value is not a SessionState.
        collector.emit(!(value as SessionState).settings().isEnabled())
    }
}
