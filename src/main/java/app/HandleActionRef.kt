package app

/**
 * Function adapter that passes a string to [ActionHandler.handle]
 * on the wrapped receiver.
 */
internal class HandleActionRef(
    private val receiver: ActionHandler
) : (String) -> Unit {
    /**
     * Forwards the argument unchanged; this adapter adds no state or checks.
     */
    override fun invoke(p1: String) {
        receiver.handle(p1)
    }
}
