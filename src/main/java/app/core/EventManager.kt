/*
 * Routes dispatch events from a publisher into a request dispatcher, and runs a background
 * coroutine that keeps taking requests from that dispatcher and executing them. Construction
 * subscribes to the publisher, and start launches the loop once. changeUser cancels the loop,
 * queues a sync request if none is pending, and runs one polled request at once before clearing
 * the publisher. Every execution path picks requestStorage or localQueue from the request's
 * isEnabled flag and localOnly.
 */
package app.core

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import shared.ConfigurationProvider
import shared.Logger
import shared.SdkCoroutineScope

class EventManager(
    private val configuration: ConfigurationProvider,
    eventPublisher: EventPublisher2,
    private val requestStorage: RequestHandler,
    private val requestDispatcher: RequestDispatcher2,
    private val localOnly: Boolean
) : EventSink {
    /**
     * Holds the running loop. It is null before start and after changeUser. It is volatile so
     * reads outside the lock see the latest value.
     */
    @Volatile
    private var job: Job? = null

    /**
     * Only start sets this, under the lock, and nothing in this class resets it to false.
     */
    @Volatile
    private var started = false
    private val lock = ReentrantLock()
    /**
     * Built from the same publisher and localOnly flag that the rest of the manager uses.
     */
    private val localQueue = LocalRequestQueue(eventPublisher, localOnly)

    init {
        // Subscribing in init means any DispatchEvent published after construction reaches this
        // manager, even before start is called.
        eventPublisher.subscribe(
            { event: DispatchEvent -> handleInternalEvent(this, eventPublisher, event) },
            DispatchEvent::class.java
        )
    }

    companion object {
        private val TAG = Logger.getTag(EventManager::class.java)

        private fun handleInternalEvent(manager: EventManager, publisher: EventPublisher2, dispatchEvent: DispatchEvent) {
            val type = dispatchEvent.getType()
            val event = dispatchEvent.getEvent()
            val batch = dispatchEvent.getBatch()
            val request = dispatchEvent.getRequest()
            // Each case acts only when its matching payload is non-null, so an event with a
            // missing payload is ignored, as is any other type.
            when (type) {
                DispatchEvent.DispatchEventType.ADD_PENDING_BRAZE_EVENT -> if (event != null) {
                    manager.addPendingEvent(event)
                }

                DispatchEvent.DispatchEventType.ADD_BRAZE_EVENT -> if (event != null) {
                    manager.addEvent(event)
                }

                DispatchEvent.DispatchEventType.FLUSH_PENDING_BRAZE_EVENTS -> if (batch != null) {
                    manager.flushPendingEvents(batch)
                }

                DispatchEvent.DispatchEventType.ADD_REQUEST -> if (request != null) {
                    manager.executeRequest(publisher, request)
                }

                else -> return
            }
        }

        private fun handleRequest(manager: EventManager, w: UserStateStore) {
            manager.retryRequest(w)
        }

        private fun getDispatcher(manager: EventManager): RequestDispatcher2 {
            return manager.requestDispatcher
        }
    }

    private fun buildRequestTarget(): RequestEndpoint {
        return RequestEndpoint(configuration.getBaseUrlForRequests())
    }

    private fun launchRequestLoop(): Job {
        return SdkCoroutineScope.launch {
            // Runs until the job is cancelled. An exception from takeRequest or handleRequest is
            // logged at verbose level, and the loop then checks isActive again.
            while (isActive) {
                try {
                    val w = getDispatcher(this@EventManager).takeRequest()
                    handleRequest(this@EventManager, w)
                } catch (e: Exception) {
                    Logger.logWithTag(TAG, Logger.Priority.V, e) {
                        "Automatic thread interrupted! This is usually the result of calling changeUser(). [$e]"
                    }
                }
            }
        }
    }

    fun start() {
        // The lock makes the check and the launch atomic, so concurrent start calls launch at most
        // one loop.
        lock.withLock {
            if (started) {
                Logger.logWithTag(TAG) {
                    "Automatic request execution start was previously requested, continuing without action."
                }
            } else {
                job = launchRequestLoop()
                started = true
            }
        }
    }

    fun addPendingEvent(event: TrackedEvent) {
        requestDispatcher.addPendingEvent(event)
    }

    override fun addEvent(event: TrackedEvent) {
        requestDispatcher.addEvent(event)
    }

    fun executeRequest(eventPublisher: EventPublisher2, apiRequest: UserStateStore) {
        requestDispatcher.addRequest(eventPublisher, apiRequest)
    }

    fun flushPendingEvents(eventBatch: EventBatch) {
        requestDispatcher.flushPendingEvents(eventBatch)
    }

    fun changeUser(eventPublisher: EventPublisher2) {
        // Cancelling under the same lock as start keeps job consistent with a concurrent start.
        lock.withLock {
            job?.cancel()
            job = null
        }

        // A new sync request is added only when none is pending, so repeated user changes do not
        // queue duplicates.
        if (!requestDispatcher.hasPendingSync()) {
            val requestEndpoint = buildRequestTarget()
            requestDispatcher.addRequest(eventPublisher, requestEndpoint)
        }

        // The loop was just cancelled, so one request is polled and run immediately with
        // executeNow instead of waiting.
        val w = requestDispatcher.pollRequest()
        if (w != null) {
            submitRequest(w)
        }
        eventPublisher.clear()
    }

    private fun retryRequest(apiRequest: UserStateStore) {
        // A request goes to requestStorage only if it is not enabled and localOnly is false. For
        // example, with localOnly true, every request goes to localQueue.
        if (!apiRequest.isEnabled() && !localOnly) {
            requestStorage.execute(apiRequest)
        } else {
            localQueue.execute(apiRequest)
        }
    }

    private fun submitRequest(apiRequest: UserStateStore) {
        if (!apiRequest.isEnabled() && !localOnly) {
            requestStorage.executeNow(apiRequest)
        } else {
            localQueue.executeNow(apiRequest)
        }
    }
}
