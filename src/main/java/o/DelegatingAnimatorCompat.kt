package o

/**
 * [ActionHandler] that forwards every action to an [ActionDispatcher].
 */
class DelegatingAnimatorCompat @InjectConstructor constructor(
    private val delegate: ActionDispatcher
) : ActionHandler() {

    /**
     * Arguments pass through unchanged. Invoking the callback is left to the dispatcher.
     */
    override fun handle(action: String, target: String, callback: ActionCallback) {
        this.delegate.dispatch(action, target, callback)
    }
}
