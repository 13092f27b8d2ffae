package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * A value that can be read and written: writes are emitted to it (SharedStateFlow sets it and
 * emits only changed values; DelegatingValue hands both to its delegate).
 */
interface MutableValue<T> : FlowCollector<T> {
    val value: T
}
