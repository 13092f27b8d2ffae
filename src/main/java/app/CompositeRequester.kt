/*
 * Forwards each request to every handler in the buffer, in buffer order; callers register handlers
 * through the store returned by handlers().
 */
package app

internal class CompositeRequester : Requester {

    private val handlers = BufferStore<RequestHandler>(arrayOfNulls(16), 0)
    fun handlers(): BufferStore<RequestHandler> {
        return handlers
    }

    override suspend fun request(scope: RequestTarget) {
        val dependencies = handlers
        val size = dependencies.size()
        // An empty store returns before its content is read.
        if (size <= 0) return
        val items = dependencies.content()
        // Only the first size slots are read, since slots past size may be null.
        for (i in 0 until size) {
            with(items[i] as RequestHandler) {
                request(scope)
            }
        }
    }
}
