/*
 * Wraps a StateFlow and exposes its current value as ReadableState.
 */
package app

import kotlinx.coroutines.flow.StateFlow

internal class StateFlowView<T>(private val delegate: StateFlow<T>) : StateFlow<T> by delegate,
    ReadableState<T> {
    override val value: T
        get() = delegate.value
}
