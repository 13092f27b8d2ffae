/*
 * Function object that converts a Number to Float and pushes it into a shared flow without
 * suspending.
 */
package playback

import kotlinx.coroutines.flow.MutableSharedFlow

internal class FloatEmitter(
    private val receiver: MutableSharedFlow<Any?>,
) : (Any?) -> Unit {
    fun emitValue(f: Float) {
        // tryEmit drops the value when it cannot emit without suspending.
        receiver.tryEmit(f)
    }

    override fun invoke(o: Any?) {
        emitValue((o as Number).toFloat())
    }
}
