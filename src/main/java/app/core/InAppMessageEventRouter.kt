/*
 * Subscribes one handler per event type to an event messenger and turns each event into calls on
 * the injected stores, publishers and managers. Handlers share three pieces of state that
 * coordinate trigger refreshes. The isRefreshingTriggers flag is set by requestTriggerUpdate and
 * consumed by requestTriggerRefresh. The pending push click is stored by one handler and replayed
 * once by refreshPendingTrigger. The enabled flag on inAppMessageManager gates whether an update
 * request goes out. Nothing runs until registerEventHandlers has subscribed the handlers.
 */
package app.core

import android.content.Context
import sdk.BrazeLogger
import sdk.EventSubscriber
import sdk.GeofenceConfig
import sdk.GeofenceRequester
import sdk.InAppMessageManagerHolder
import sdk.InAppMessagePublishedEvent
import sdk.InAppMessageStatus
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Routes events from the event messenger to the components that handle them.
 */
class InAppMessageEventRouter(
    private val context: Context,
    private val triggerManager: TriggerFlusher,
    private val triggerEventDispatcher: EventSink,
    val inAppMessageManager: EventPublisher3,
    val eventSubscriber: UserDataSubscriber,
    private val sessionStorage: DeviceCache,
    private val eventPublisher: EventDispatcher,
    private val lockedEventQueue: EventQueue,
    private val triggerCache: TriggerCache,
    private val messageSyncer: LogBuffer,
    private val messageStore: MessageStore,
    private val eventMessenger: EventPublisher2,
    private val geofenceConfig: GeofenceConfig,
    private val sessionConfig: SessionManager2,
    private val flagManager: FlagManager
) {
    /**
     * Holds at most one push click; a newer click overwrites an older one that has not been
     * replayed yet. It is only touched inside synchronized(this).
     */
    private var pendingTrigger: PendingPushClick? = null
    /**
     * Set by requestTriggerUpdate and cleared by requestTriggerRefresh, so each update request
     * yields at most one OpenEvent.
     */
    val isRefreshingTriggers = AtomicBoolean(false)
    /**
     * True while pendingTrigger holds a click that refreshPendingTrigger has not yet taken.
     */
    private val isTriggerUpdatePending = AtomicBoolean(false)

    /**
     * Saves device and user data with true, where the session-state handler passes false. It
     * disables the manager when trigger info has triggers, and the session-state handler later
     * re-enables it.
     */
    private fun UserStateChangeEvent.handle() {
        userState.sessionInfo?.let { sessionStorage.saveDevice(it, true) }
        userState.userData?.let { eventSubscriber.setUserData(it, true) }
        userState.triggerState?.let { triggerCache.cacheEvents(it.events) }
        if (userState.triggerInfo?.hasTriggers() == true) {
            inAppMessageManager.isEnabled = false
        }
        userState.flags?.let { flagManager.setFlags(it) }
    }

    /**
     * Refreshes triggers and replays any pending click before re-enabling the manager, so these
     * run while the manager is still disabled.
     */
    private fun SessionStateChangeEvent.handle() {
        if (userState.triggerInfo?.hasTriggers() == true) {
            requestTriggerRefresh()
            refreshPendingTrigger()
            inAppMessageManager.isEnabled = true
        }
        userState.sessionInfo?.let { sessionStorage.saveDevice(it, false) }
        userState.userData?.let {
            eventSubscriber.setUserData(it, false)
            // Push token registration happens only when the user data JSON carries a "push_token"
            // key.
            if (it.toJson().has("push_token")) eventSubscriber.registerPushToken()
        }
        userState.triggerState?.let { state ->
            state.events.forEach { triggerEventDispatcher.addEvent(it) }
        }
    }

    private fun SessionStartedEvent.handle() {
        BrazeLogger.brazelog(this@InAppMessageEventRouter) { NewSessionStartMessage }
        BaseEvent.fromJson(session.json)?.let {
            it.payload = session.json
            inAppMessageManager.publish(it)
        }
        triggerManager.flush()
        // Enabling here, before requestTriggerUpdate, means that call always finds the manager
        // enabled and sends its identify request.
        inAppMessageManager.isEnabled = true
        eventSubscriber.registerPushToken()
        sessionStorage.clearCache()
        requestTriggerUpdate()
        if (geofenceConfig.isAutomaticGeofenceRequestsEnabled) {
            GeofenceRequester.requestGeofences(context, false)
        } else BrazeLogger.brazelog(this@InAppMessageEventRouter) { GeofenceRefreshSkippedMessage }
        inAppMessageManager.setSession(sessionConfig.sessionId, sessionConfig.sessionStartTime)
    }

    /**
     * Same enable-then-request order as the session-start handler, so a trigger update is always
     * requested.
     */
    private fun handle(event: NewSessionEvent) {
        inAppMessageManager.isEnabled = true
        requestTriggerUpdate()
    }

    /**
     * Publishes the sealed session before clearing the holder's pending state.
     */
    private fun SessionEndedEvent.handle() {
        handleSessionSealed(this)
        InAppMessageManagerHolder.getInstance(context).clearPending()
    }

    private fun ServerConfigReceivedEvent.handle() {
        messageSyncer.applyServerConfig(serverConfig)
        messageStore.applyServerConfig(serverConfig)
    }

    private fun ChangedCardIdsEvent.handle() {
        messageSyncer.updateCards(changedCards)
    }

    /**
     * The click and its pending flag are set together under the router's lock, so
     * refreshPendingTrigger never sees the flag without the click.
     */
    private fun PendingPushClick.handle() {
        synchronized(this@InAppMessageEventRouter) {
            pendingTrigger = this
            isTriggerUpdatePending.set(true)
        }
        BrazeLogger.brazelog(this@InAppMessageEventRouter, BrazeLogger.Priority.I) { TriggerUpdateRequestMessage }
        inAppMessageManager.publish(IdentifyUserPayload.Builder().build())
    }

    /**
     * Publishes the scheduled tasks first, then consumes any outstanding refresh flag and pending
     * click.
     */
    private fun ScheduledTasksEvent.handle() {
        eventPublisher.publishEvents(tasks)
        requestTriggerRefresh()
        refreshPendingTrigger()
    }

    private fun TriggerEventMessage.handle() {
        eventPublisher.publishEvent(event)
    }

    private fun InAppMessagePublishRequest.handle() {
        val triggerEvent = event
        val triggerAction = action
        val inAppMessage = view
        val displayChoice = displayKey
        // The check and the recording of the trigger action happen under the queue's lock
        synchronized(lockedEventQueue) {
            // The message is published only when the queue already holds this trigger action;
            // otherwise only a log line is written.
            if (lockedEventQueue.contains(triggerAction)) {
                eventMessenger.publish(
                    InAppMessagePublishedEvent(triggerEvent, triggerAction, inAppMessage, displayChoice),
                    InAppMessagePublishedEvent::class.java
                )
                // Overwrites the status stored for this action inside the same lock as the check.
                lockedEventQueue.put(triggerAction, InAppMessageStatus.create())
                eventPublisher.publishEvent(InAppMessageStatus.create())
            } else {
                BrazeLogger.brazelog(this@InAppMessageEventRouter) {
                    "Could not publish in-app message with trigger action id: ${triggerAction.id}"
                }
            }
        }
    }

    private fun TriggerActionEvent.handle() {
        eventPublisher.publishEvent(event, action)
    }

    /**
     * Failures from publishing the exception are logged and not rethrown, so the messenger's
     * dispatch continues.
     */
    private fun handle(event: StorageException) {
        try {
            inAppMessageManager.publish(event)
        } catch (e: Exception) {
            BrazeLogger.brazelog(this, BrazeLogger.Priority.E, e) { StorageExceptionLogMessage }
        }
    }

    /**
     * Subscribes fourteen handlers, one per event type, to the messenger passed in. That messenger
     * can differ from the eventMessenger property that the publish-request handler publishes to.
     * The Throwable handler gets no semaphore.
     */
    fun registerEventHandlers(eventMessenger: EventPublisher2) {
        with(eventMessenger) {
            subscribe(sessionEndHandler(), SessionStateChangeEvent::class.java)
            subscribe(triggerRequestHandler(), UserStateChangeEvent::class.java)
            subscribe(triggerEventHandler(), SessionStartedEvent::class.java)
            subscribe(triggerUpdateHandler2(), SessionEndedEvent::class.java)
            subscribe(triggerUpdateHandler(), PendingPushClick::class.java)
            subscribe(inAppMessageHandler(), ServerConfigReceivedEvent::class.java)
            subscribe(createErrorHandler(null), Throwable::class.java)
            subscribe(exceptionHandler(), StorageException::class.java)
            subscribe(lifecycleHandler(), ScheduledTasksEvent::class.java)
            subscribe(sessionStartHandler(), NewSessionEvent::class.java)
            subscribe(updateHandler(), ChangedCardIdsEvent::class.java)
            subscribe(eventHandler(), TriggerEventMessage::class.java)
            subscribe(publishErrorHandler(), InAppMessagePublishRequest::class.java)
            subscribe(updateHandler2(), TriggerActionEvent::class.java)
        }
    }

    /**
     * A null throwable is skipped. The finally block releases the semaphore once per delivered
     * event, even when publishError throws.
     */
    fun createErrorHandler(semaphore: Semaphore?): EventSubscriber<Throwable> = EventSubscriber {
        // The semaphore is released whether or not there was an error to log
        try {
            if (it != null) inAppMessageManager.publishError(it)
        } catch (e: Exception) {
            BrazeLogger.brazelog(this, BrazeLogger.Priority.E, e) { LogErrorFailureMessage }
        } finally {
            semaphore?.release()
        }
    }

    /**
     * Parses session.toJson(), while the session-start handler parses session.json. Either way,
     * the payload is set from session.json, and nothing is published when fromJson returns null.
     */
    private fun handleSessionSealed(sessionSealedEvent: SessionEndedEvent) = with(sessionSealedEvent) {
        BaseEvent.fromJson(session.toJson())?.let {
            it.payload = session.json
            inAppMessageManager.publish(it)
        }
    }

    fun sessionEndHandler(): EventSubscriber<SessionStateChangeEvent> = EventSubscriber { it.handle() }

    private fun sessionStartHandler(): EventSubscriber<NewSessionEvent> = EventSubscriber { handle(it) }

    private fun inAppMessageHandler(): EventSubscriber<ServerConfigReceivedEvent> = EventSubscriber { it.handle() }

    private fun triggerUpdateHandler2(): EventSubscriber<SessionEndedEvent> = EventSubscriber { it.handle() }

    private fun exceptionHandler(): EventSubscriber<StorageException> = EventSubscriber { handle(it) }

    private fun updateHandler2(): EventSubscriber<TriggerActionEvent> = EventSubscriber { it.handle() }

    fun publishErrorHandler(): EventSubscriber<InAppMessagePublishRequest> = EventSubscriber { it.handle() }

    private fun eventHandler(): EventSubscriber<TriggerEventMessage> = EventSubscriber { it.handle() }

    fun triggerRequestHandler(): EventSubscriber<UserStateChangeEvent> = EventSubscriber { it.handle() }

    fun lifecycleHandler(): EventSubscriber<ScheduledTasksEvent> = EventSubscriber { it.handle() }

    fun triggerEventHandler(): EventSubscriber<SessionStartedEvent> = EventSubscriber { it.handle() }

    fun updateHandler(): EventSubscriber<ChangedCardIdsEvent> = EventSubscriber { it.handle() }

    fun triggerUpdateHandler(): EventSubscriber<PendingPushClick> = EventSubscriber { it.handle() }

    /**
     * compareAndSet inside the lock lets exactly one caller take the click. For example, one click
     * followed by two calls publishes one PushClickEvent, and the second call gets null.
     * Publishing happens outside the lock.
     */
    fun refreshPendingTrigger() {
        val click = synchronized(this) {
            if (isTriggerUpdatePending.compareAndSet(true, false)) {
                pendingTrigger.also { pendingTrigger = null }
            } else null
        }
        click?.let {
            eventPublisher.publishEvent(PushClickEvent(it.pushId, it.event))
        }
    }

    /**
     * Publishes an OpenEvent only if an update request is outstanding. Clearing the flag
     * atomically stops two concurrent callers from both publishing.
     */
    fun requestTriggerRefresh() {
        if (isRefreshingTriggers.compareAndSet(true, false)) {
            eventPublisher.publishEvent(OpenEvent())
        }
    }

    /**
     * Does nothing while the manager is disabled and disables it after sending. Two calls in a row
     * therefore send one identify request until something sets isEnabled back to true.
     */
    fun requestTriggerUpdate() {
        if (inAppMessageManager.isEnabled) {
            isRefreshingTriggers.set(true)
            BrazeLogger.brazelog(this) { TriggerRefreshRequestMessage }
            inAppMessageManager.publish(IdentifyUserPayload.Builder().build())
            inAppMessageManager.isEnabled = false
        }
    }

    companion object {
        private const val NewSessionStartMessage = "Session start event for new session received."
        private const val TriggerUpdateRequestMessage = "Requesting trigger update due to trigger-eligible push click event"
        private const val TriggerRefreshRequestMessage = "Requesting trigger refresh."
        private const val LogErrorFailureMessage = "Failed to log error."
        private const val StorageExceptionLogMessage = "Failed to log the storage exception."
        private const val GeofenceRefreshSkippedMessage = "Not automatically requesting Braze Geofence refresh on session created event due to configuration."
    }
}
