/*
 * Accepts requests, keeps only those that are SessionStorage, and runs each one through a newly
 * built RequestTask. handleRequestAsync launches that work on BackgroundScope and returns at once,
 * while handleRequest runs it on the calling thread. Both paths share the private executeRequest
 * step.
 */
package app.core

import kotlinx.coroutines.launch
import shared.BackgroundScope
import shared.Logger
import shared.Logger.log

class RequestExecutor(
    private val requestQueue: RequestQueue,
    private val retryPolicy: EventPublisher,
    private val backoffPolicy: EventPublisher,
    private val transport: Transport,
    private val settings: Settings,
    private val clock: Clock,
    private val logger: LogPublisher
) : RequestHandler {

    override fun handleRequestAsync(request: RequestBase) {
        // Any request that is not a SessionStorage is logged as a warning and dropped without
        // running, despite the message saying null.
        val sessionStorage = request as? SessionStorage ?: run {
            log(Logger.Priority.W) { "Request is null. Cannot execute request." }
            return
        }
        // Fire-and-forget: the caller gets no result and no exception from the launched work.
        BackgroundScope.launch {
            executeRequest(sessionStorage)
        }
    }

    override fun handleRequest(request: RequestBase) {
        val sessionStorage = request as? SessionStorage ?: run {
            log(Logger.Priority.W) { "Request is null. Cannot execute request." }
            return
        }
        executeRequest(sessionStorage)
    }

    private fun executeRequest(request: SessionStorage) {
        // A fresh RequestTask per call, handed the same injected queue, publishers, transport,
        // settings and clock.
        val entry = RequestTask(request, requestQueue, retryPolicy, backoffPolicy, transport, logger, settings, clock)
        entry.execute()
    }
}
