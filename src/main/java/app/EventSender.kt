package app

/**
 * Sends one analytics event: its group, its name and its attributes.
 */
interface EventSender {
    fun sendEvent(group: String, name: String, attributes: Map<String, Any>)
}
