/*
 * Sends each event passed to onEvent to a sink made at construction.
 */
package o

class EventForwarder(
    @JvmField val host: EventHost,
) {

    private val sink = EventSinks.create(null)

    private fun dispatch(event: UiEvent) {
        sink.send(event)
    }

    fun onEvent(event: UiEvent) {
        dispatch(event)
    }

    private companion object
}
