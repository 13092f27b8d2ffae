package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Starts an input session while the emitted flag is set and [type] allows it, and ends the session otherwise.
 */
internal class ConnectivityFlowCollector<T>(
    private val type: InputState,
    private val sequence: InputService,
    private val fragment: InputFieldManager,
    private val options: ImeOptions,
    private val title: ValueMapping
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The session starts only when both the flag and the type allow it; a true value with an
        // inactive type still ends the session.
        if (value && type.isActive()) {
            InputSessions.startSession(
                sequence,
                type,
                fragment.currentValue(),
                options,
                title
            )
        } else {
            InputSessions.endSession(type)
        }
    }
}
