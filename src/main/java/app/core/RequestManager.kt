/*
 * Routes requests and events between an event bus, an executor and two queues. The constructor
 * subscribes a handler that turns each EventMessage into a call on the executor.
 * startAutomaticRequests launches a loop that keeps taking the executor's next request and sends
 * it either to storage or to the local queue. shutdown cancels that loop, routes one final request
 * the same way and then stops the event manager. The lock guards only the started flag and the job
 * reference.
 */
package app.core

import common.AppCoroutineScope
import common.AppLogger
import common.PreferenceBackedConfig
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class RequestManager : RequestSink {
  /**
   * Set once the loop is launched and checked under the lock, so repeated start calls launch only
   * one loop.
   */
  @Volatile private var started: Boolean = false
  @Volatile private var job: Job? = null

  private val config: PreferenceBackedConfig
  private val storage: RequestHandler
  private val executor: RequestExecutor2
  private val offlineMode: Boolean
  private val lock: ReentrantLock
  private val localQueue: LocalRequestQueue

  constructor(
    config: PreferenceBackedConfig,
    eventManager: EventManager,
    storage: RequestHandler,
    executor: RequestExecutor2,
    offlineMode: Boolean,
  ) {
    this.config = config
    this.storage = storage
    this.executor = executor
    this.offlineMode = offlineMode
    lock = ReentrantLock()
    localQueue = LocalRequestQueue(eventManager, offlineMode)
    eventManager.subscribe(
      { message -> RequestManager.handleEvent(this, eventManager, message) },
      EventMessage::class.java,
    )
  }

  // Keeps executing requests until the job is cancelled
  private fun launchRequestLoop(): Job =
    AppCoroutineScope.launch {
      while (true) {
        // Checked at the top of each pass. An exception from executeNext or routing is logged at
        // verbose level and the loop goes on, so only cancellation ends it.
        if (!isActive) {
          break
        }
        try {
          val stored = executor.executeNext()
          routeStoredRequest(stored)
        } catch (e: Exception) {
          AppLogger.log(TAG, AppLogger.Level.V, e) {
            "Error occurred while executing request: ${e.message}"
          }
        }
      }
    }

  public fun startAutomaticRequests() {
    val lock = this.lock
    lock.lock()
    try {
      if (started) {
        AppLogger.log(TAG) {
          "Automatic request execution start was previously requested, continuing without action."
        }
        return
      }
      job = launchRequestLoop()
      started = true
    } finally {
      lock.unlock()
    }
  }

  private fun createBaseRequest(): BaseRequest {
    return BaseRequest(config.getBaseUrlForRequests())
  }

  override fun addPendingEvent(brazeEvent: BrazeEvent) {
    executor.addPendingEvent(brazeEvent)
  }

  override fun addEvent(brazeEvent: BrazeEvent) {
    executor.addEvent(brazeEvent)
  }

  override fun addRequest(eventManager: EventManager, request: SessionStorage3) {
    executor.addRequest(eventManager, request)
  }

  override fun flushEvents(flushEvent: FlushEvent) {
    executor.flushEvents(flushEvent)
  }

  private fun routeRequest(request: SessionStorage3) {
    // A request goes to storage only when it is not ready and offline mode is off. Ready requests,
    // and every request in offline mode, go to the local queue.
    if (!request.isReady() && !offlineMode) {
      storage.enqueue(request)
    } else {
      localQueue.enqueue(request)
    }
  }

  private fun routeStoredRequest(request: SessionStorage3) {
    // Same rule as routeRequest, using the stored-request variants of both queues.
    if (!request.isReady() && !offlineMode) {
      storage.enqueueStored(request)
    } else {
      localQueue.enqueueStored(request)
    }
  }

  public fun shutdown(eventManager: EventManager) {
    val lock = this.lock
    lock.lock()
    try {
      // The job is cancelled and cleared under the lock, so this cannot interleave with
      // startAutomaticRequests.
      job?.cancel()
      job = null
    } finally {
      lock.unlock()
    }

    // When the executor is not empty, a base request for the configured base URL is added before
    // the single final poll.
    if (!executor.isEmpty) {
      executor.addRequest(eventManager, createBaseRequest())
    }

    val lastRequest = executor.pollRequest()

    if (lastRequest != null) {
      routeRequest(lastRequest)
    }
    eventManager.stop()
  }

  companion object {
    private val TAG: String

    init {
      TAG = AppLogger.tag(RequestManager::class.java)
    }

    private fun handleEvent(
      manager: RequestManager,
      eventManager: EventManager,
      message: EventMessage,
    ) {
      val eventType = message.getType()
      val brazeEvent = message.getBrazeEvent()
      val flushEvent = message.getFlushEvent()
      val request = message.getRequest()

      // Each branch ignores a message whose payload for that type is null; unrecognised types are
      // dropped.
      when (eventType) {
        EventMessage.EventType.ADD_PENDING_BRAZE_EVENT -> {
          val ev = brazeEvent
          if (ev != null) {
            manager.addPendingEvent(ev)
          }
          return
        }
        EventMessage.EventType.ADD_BRAZE_EVENT -> {
          val ev = brazeEvent
          if (ev != null) {
            manager.addEvent(ev)
          }
          return
        }
        EventMessage.EventType.FLUSH_PENDING_BRAZE_EVENTS -> {
          val fe = flushEvent
          if (fe != null) {
            manager.flushEvents(fe)
          }
          return
        }
        EventMessage.EventType.ADD_REQUEST -> {
          val req = request
          if (req != null) {
            manager.addRequest(eventManager, req)
          }
          return
        }
        else -> {
          return
        }
      }
    }
  }
}
