package app.core

import kotlinx.coroutines.launch
import common.SdkCoroutineScope
import common.SdkLogger

class RequestDispatcher
    (
    private val configProvider: RequestExecutor, // Config Provider
    private val requestQueue: EventPublisher2, // Request Queue
    private val retryQueue: EventPublisher2, // Retry Queue
    private val eventPublisher: EventPublisher,
    private val timeProvider: TimeProvider, // Time Provider
    private val sessionManager: SessionManager2, // Manage Session
    private val responseHandler: EventPublisher3 // Response Handler
) : RequestHandler {
    /**
     * Executes the given request asynchronously.
     *
     * @param request The request to execute.
     */
    override fun executeAsync(request: BaseRequest) {
        // Requests that are not a UserStateStore are dropped with a warning, and nothing is
        // thrown.
        if (request !is UserStateStore) {
            // Handle the case where the provided request is not a valid UserStateStore
            SdkLogger.log(
                this, SdkLogger.Priority.W, null, false
            ) { "Request is null. Cannot execute request." }
            return
        }

        // Returns at once, and the request runs later on the shared SDK scope, so failures are
        // never thrown back to this caller.
        SdkCoroutineScope.launch {
            runRequest(request)
        }
    }

    /**
     * Executes the given request.
     *
     * @param request The request to execute.
     */
    override fun execute(request: BaseRequest) {
        if (request !is UserStateStore) {
            // Handle the case where the provided request is not a valid UserStateStore
            SdkLogger.log(
                this, SdkLogger.Priority.W, null, false
            ) { "Request is null. Cannot execute request." }
            return
        }

        // Runs on the caller's thread, unlike executeAsync.
        runRequest(request)
    }

    private fun runRequest(request: UserStateStore) {
        // Each call builds a new task, so no task instance is shared between requests.
        val requestTask = RequestTask(
            request,
            configProvider,
            requestQueue,
            retryQueue,
            eventPublisher,
            responseHandler,
            timeProvider,
            sessionManager
        )

        requestTask.run()
    }
}
