/*
 * Publishes a one-way signal: each emit pushes true, and the latest value is replayed to new
 * collectors.
 */
package o

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SignalHolder @Injectable constructor() {

    /**
     * With replay 1 and DROP_OLDEST, tryEmit always succeeds without suspending.
     */
    private val mutableFlow = MutableSharedFlow<Boolean>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val sharedFlow = mutableFlow.asSharedFlow()

    @get:JvmName("signal")
    val signal: SharedFlow<Boolean>
        get() {
            return sharedFlow
        }

    fun emit() {
        mutableFlow.tryEmit(true)
    }
}
