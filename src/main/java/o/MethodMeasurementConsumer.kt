/*
 * Abstract base whose load simply forwards to the subclass's fetch and whose dispatch forwards to
 * an injected Dispatcher. The other open hooks do nothing by default, except onError, which looks
 * the request up in the registry.
 */
package o

import android.app.PendingIntent

abstract class MethodMeasurementConsumer(
    protected val holder: ResultHolder,
    private val registry: Registry
) {
    /**
     * Must be assigned through setDispatcher before dispatch runs, because reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var dispatcher: Dispatcher

    suspend fun load(tag: String): Result<Unit> {
        return fetch(tag)
    }

    fun dispatch(tag: String, request: Request) {
        dispatcher.dispatch(tag, request)
    }

    open fun onError(request: Request, error: Exception?): Expression = registry.find(request)

    open fun onRequest(request: Request) {}
    open fun onRequests(requests: List<Request>) {}
    open fun onTag(tag: String) {}
    open fun onPause() {}
    open fun onResume() {}
    open fun onRequestError(request: Request, error: Exception?) {}
    open fun onReset() {}

    abstract fun createPendingIntent(request: Request): PendingIntent?

    fun setDispatcher(dispatcher: Dispatcher) {
        this.dispatcher = dispatcher
    }

    protected abstract suspend fun fetch(tag: String): Result<Unit>

    interface Dispatcher {
        fun dispatch(tag: String, request: Request)
    }
}
