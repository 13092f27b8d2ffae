/*
 * Callable wrapper that suspends while emitting each integer into the shared flow.
 */
package o

import kotlinx.coroutines.flow.MutableSharedFlow

class SharedFlowEmitRef(private val receiver: MutableSharedFlow<Int>) {
    suspend operator fun invoke(value: Int) {
        receiver.emit(value)
    }
}
