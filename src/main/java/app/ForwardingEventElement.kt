/*
 * Passes each event payload unchanged to the wrapped receiver.
 */
package app

internal class ForwardingEventElement(
    private val receiver: EventReceiver
) : EventElement {

    override fun onEvent(value: EventPayload) {
        receiver.receive(value)
    }
}
