package o

/**
 * Adapts [ClassControlsHandler.handlePlayerStateForControlsChange] to a suspend function.
 */
internal class HandlePlayerStateProxy(private val receiver: ClassControlsHandler) {
    /**
     * Passes the flag straight through; any value change happens in the handler.
     */
    suspend operator fun invoke(value: Boolean) = receiver.handlePlayerStateForControlsChange(value)
}
