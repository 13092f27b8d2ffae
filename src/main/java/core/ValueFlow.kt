package core

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

// A state flow whose current value can also be set.
interface ValueFlow<T> : StateFlow<T>, MutableSharedFlow<T> {
    /**
     * A writable value that joins StateFlow reads with MutableSharedFlow emits.
     */
    override var value: T
}
