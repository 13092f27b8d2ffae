/*
 * Collects the messages that subclasses build through the protected factories in one list, kept in
 * creation order, so that dispatchAll can later send them all together and empty the list.
 */
package app

@Deprecated("Miko is deprecated. Please see the demo-mvvm module for examples of current usage.")
open class RepeatableContainer {
    private val pending: MutableList<PendingMessage<*>> = mutableListOf()

    // Sends every pending message in order, then empties the queue.
    suspend fun dispatchAll() {
        // If a send throws, the clear below is never reached, and every queued message stays in
        // the list, including those already sent.
        pending.forEach { it.send() }
        pending.clear()
    }

    /**
     * The message is queued before it is returned, so the caller's handle is the same object that
     * dispatchAll will send.
     */
    protected fun <TValue> valueMessage(name: String, value: TValue): ValueMessage<TValue> {
        val message = ValueMessage(name, value)
        pending.add(message)
        return message
    }

    protected fun <TPayload> cancelable(name: String): PayloadMessage<TPayload> {
        val message = PayloadMessage<TPayload>(name)
        pending.add(message)
        return message
    }
}
