/*
 * Sends each dispatched event to the stored handlers in index order, suspending on each handler
 * before the next.
 */
package o

internal class TokenAuthHolder : EventDispatcher {
    val responses: GrowableVector<EventHandler> = GrowableVector(arrayOfNulls<EventHandler>(16), 0)

    override suspend fun dispatch(event: HandlerEvent) {
        // The size is read once, so only handlers stored when dispatch starts receive the event.
        responses.size.let { size ->
            if (size > 0) {
                responses.content.let { array ->
                    for (i in 0..<size) {
                        (array[i] as EventHandler).handle(event)
                    }
                }
            }
        }
    }
}
