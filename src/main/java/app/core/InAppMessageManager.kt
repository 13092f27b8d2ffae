/*
 * Turns incoming SDK events into trigger, session and storage work by registering a set of
 * subscribers on an event publisher. Each subscriber pushes data from its event into the injected
 * stores, dispatchers and the trigger publisher, and can switch trigger publishing on or off.
 * Three pieces of shared state link the handlers: `refreshPending`, `triggerRefreshPending` and
 * `pendingTrigger`. `requestTriggerRefresh` and `pendingTriggerSubscriber` set these flags, and
 * `sendRefreshEvent` and `flushPendingTrigger` each consume them at most once. Nothing reacts
 * until `registerSubscribers` has been called.
 */
package app.core

import app.DataUpdater
import android.content.Context
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicBoolean
import sdk.EventSubscriber
import sdk.GeofenceRequester
import sdk.InAppMessagePublishedEvent
import sdk.SdkConfiguration
import sdk.SdkLogger
import sdk.SdkManager
import sdk.TriggerStateFactory

class InAppMessageManager(
    private val context: Context,
    private val triggerStorage: TriggerStorage,
    private val triggerEventDispatcher: RequestSink,
    val triggerPublisher: LogPublisher,
    private val eventStorage: EventStorage,
    private val sessionHandler: DeviceCache,
    private val eventDispatcher: TriggerDispatcher,
    private val triggerLock: ActionProvider,
    private val triggerEligibilityHandler: TriggerEligibilityHandler,
    private val dataUpdater: DataUpdater,
    private val serverConfigHandler: LogBuffer,
    private val eventMessenger: EventPublisher,
    private val configuration: SdkConfiguration,
    private val sessionConfig: Clock2,
    private val featureFlags: SdkMetadataStorage
) {

    /**
     * Set by `requestTriggerRefresh` and cleared by `sendRefreshEvent` through compareAndSet, so
     * any number of requests made before one send produce only one `TriggerRefreshRequestedEvent`.
     */
    val refreshPending = AtomicBoolean(false)
    /**
     * Written together with `pendingTrigger` under `synchronized(this)`, both in
     * `pendingTriggerSubscriber` and in `flushPendingTrigger`, so the flag and the stored trigger
     * never disagree.
     */
    private val triggerRefreshPending = AtomicBoolean(false)
    private var pendingTrigger: PendingTrigger? = null

    /**
     * The `eventMessenger` parameter shadows the constructor property of the same name, so the 14
     * subscriptions below go to the passed publisher. The in-app-message events published later
     * still go to the constructor's publisher.
     */
    fun registerSubscribers(eventMessenger: EventPublisher) {
        eventMessenger.subscribe(
            createSessionStartedSubscriber(),
            SessionStartState::class.java
        )
        eventMessenger.subscribe(
            createSessionStartSubscriber(),
            TriggerUpdateEvent::class.java
        )
        eventMessenger.subscribe(
            createSessionCreatedSubscriber(),
            SessionStartedEvent::class.java
        )
        eventMessenger.subscribe(
            createSessionSealedSubscriber(),
            SessionEndedEvent::class.java
        )
        eventMessenger.subscribe(
            createPendingTriggerSubscriber(),
            PendingTrigger::class.java
        )
        eventMessenger.subscribe(
            createServerConfigSubscriber(),
            ServerConfigReceivedEvent::class.java
        )
        // Registered with a null semaphore, so handling a throwable here releases nothing.
        eventMessenger.subscribe(
            createThrowableSubscriber(null),
            Throwable::class.java
        )
        eventMessenger.subscribe(
            createTriggerFailureSubscriber(),
            StorageException::class.java
        )
        eventMessenger.subscribe(
            createTriggerUpdateSubscriber(),
            TriggeredActionsUpdateEvent::class.java
        )
        eventMessenger.subscribe(
            createSessionStateSubscriber(),
            SessionStateChange::class.java
        )
        eventMessenger.subscribe(
            createTriggerEligibleSubscriber(),
            TriggerEligibleEvent::class.java
        )
        eventMessenger.subscribe(
            createTriggerSubscriber(),
            ValueProvider::class.java
        )
        eventMessenger.subscribe(
            createTriggerEventSubscriber(),
            TriggerRequest::class.java
        )
        // Despite the factory's name, this pairs `TriggeredActionRetryEvent` with the retry
        // subscriber, which re-dispatches the failed action.
        eventMessenger.subscribe(
            createInAppMessagePublishedSubscriber(),
            TriggeredActionRetryEvent::class.java
        )
    }

    /**
     * Builds the failure from the sealed session's sessionId, then passes its userId to
     * setSessionId. Nothing is published when the factory returns null.
     */
    private fun handleSessionSealed(sessionSealedEvent: SessionEndedEvent) {
        val triggerFailure = TriggerFailureFactory.create(sessionSealedEvent.sealedSession.sessionId)
        triggerFailure?.setSessionId(sessionSealedEvent.sealedSession.userId)
        if (triggerFailure != null) {
            triggerPublisher.publish(triggerFailure)
        }
    }

    /**
     * The flag check and the take-and-clear of `pendingTrigger` share one lock with
     * `pendingTriggerSubscriber`, so a trigger stored concurrently cannot be lost between them.
     * Dispatch happens after the lock is released.
     */
    fun flushPendingTrigger() {
        // compareAndSet lets exactly one caller clear the flag and take the trigger. Concurrent
        // callers see false and skip.
        val trigger = synchronized(this) {
            if (triggerRefreshPending.compareAndSet(true, false)) {
                pendingTrigger.also { pendingTrigger = null }
            } else null
        }
        trigger?.apply {
            val traceId = messageId
            val brazeEvent = brazeEvent
            eventDispatcher.dispatch(PendingTriggerEvent(traceId, brazeEvent))
        }
    }

    /**
     * Fires only if `requestTriggerRefresh` armed the flag since the last send. For example,
     * request, send, send yields one event.
     */
    fun sendRefreshEvent() {
        if (refreshPending.compareAndSet(true, false)) {
            eventDispatcher.dispatch(TriggerRefreshRequestedEvent())
        }
    }

    /**
     * Requests a trigger refresh when the trigger publisher is ready, and disables triggers meanwhile.
     */
    fun requestTriggerRefresh() {
        // When the publisher is not ready, the call does nothing: the flag stays as it was and
        // triggers stay enabled.
        if (triggerPublisher.isReady) {
            refreshPending.set(true)
            SdkLogger.log(this, message = RequestingTriggerRefreshMessage)
            triggerPublisher.publish(UserRequestPayload.Builder().build())
            // Triggers stay off until a later session payload with triggers reaches
            // `sessionStartedSubscriber`, or until a session-state change re-enables them.
            triggerPublisher.setTriggersEnabled(false)
        }
    }

    fun getStorageProvider(): EventStorage {
        return eventStorage
    }

    /**
     * Implements `() -> String` so it can be passed as the `message` argument of `SdkLogger.log`,
     * the same slot the inline lambda in `inAppMessagePublishedSubscriber` fills.
     */
    private object FailedLogErrorMessage : () -> String {
        override fun invoke() = "Failed to log error."
    }

    private object RequestingTriggerRefreshMessage : () -> String {
        override fun invoke() = "Requesting trigger refresh."
    }

    /**
     * Stores each part of the state that is present, passing true to `saveDevice` and
     * `saveSessionEvent` where `sessionStartedSubscriber` passes false. If the trigger payload has
     * triggers, it turns trigger publishing off.
     */
    private fun sessionStartSubscriber(): EventSubscriber<TriggerUpdateEvent> = EventSubscriber {
        val sessionState = it.sessionState
        sessionState.triggerConfig?.let { triggerConfig ->
            sessionHandler.saveDevice(triggerConfig, true)
        }
        sessionState.sessionEvent?.let { sessionEvent ->
            getStorageProvider().saveSessionEvent(sessionEvent, true)
        }
        sessionState.triggerEligibility?.let { triggerEligibility ->
            triggerEligibilityHandler.update(triggerEligibility.brazeEvents)
        }
        sessionState.triggerEvent?.apply {
            if (hasTriggers()) {
                triggerPublisher.setTriggersEnabled(false)
            }
        }
        sessionState.featureSet?.let { flags ->
            featureFlags.saveSdkMetadata(flags)
        }
    }

    /**
     * When the payload has triggers, the pending refresh and the pending trigger are dispatched
     * before triggers are re-enabled.
     */
    private fun sessionStartedSubscriber(): EventSubscriber<SessionStartState> = EventSubscriber {
        val sessionState = it.sessionState
        sessionState.triggerEvent?.apply {
            if (hasTriggers()) {
                sendRefreshEvent()
                flushPendingTrigger()
                triggerPublisher.setTriggersEnabled(true)
            }
        }
        sessionState.triggerConfig?.let { triggerConfig ->
            sessionHandler.saveDevice(triggerConfig, false)
        }
        sessionState.sessionEvent?.let { sessionEvent ->
            getStorageProvider().saveSessionEvent(sessionEvent, false)
            val userObject = sessionEvent.userObject
            // Storage is flushed only when the saved user object contains the "push_token" key.
            if (userObject.has("push_token")) {
                getStorageProvider().flush()
            }
        }
        sessionState.triggerEligibility?.let { triggerEligibility ->
            val events = triggerEligibility.brazeEvents
            // Each eligibility event is queued on `triggerEventDispatcher` as its own request.
            events.forEach { event ->
                triggerEventDispatcher.addRequest(request = event)
            }
        }
    }

    /**
     * Handles the start of a new session.
     */
    private fun sessionCreatedSubscriber(): EventSubscriber<SessionStartedEvent> = EventSubscriber {
        SdkLogger.log(this, message = SessionStartNewMessage)

        // Unlike `handleSessionSealed`, the userId feeds both the factory and setSessionId.
        val triggerFailure = TriggerFailureFactory.create(it.sessionState.userId)
        triggerFailure?.setSessionId(it.sessionState.userId)
        if (triggerFailure != null) {
            triggerPublisher.publish(triggerFailure)
        }

        // The order matters: triggers are cleared and enabled, then the call to
        // `requestTriggerRefresh` below disables them again if the publisher is ready.
        triggerStorage.clear()
        triggerPublisher.setTriggersEnabled(true)
        eventStorage.flush()
        sessionHandler.clearDeviceCache()
        requestTriggerRefresh()

        // Refresh Geofences
        if (configuration.isAutomaticGeofenceRequestsEnabled) {
            GeofenceRequester.requestGeofences(context, false)
        } else {
            SdkLogger.log(this, message = GeofenceRefreshSkippedMessage)
        }

        // Reports the last session start and end times taken from `sessionConfig`.
        triggerPublisher.publish(
            sessionConfig.lastSessionStart(),
            sessionConfig.lastSessionEnd()
        )
    }

    private object SessionStartNewMessage : () -> String {
        override fun invoke() = "Session start event for new session received."
    }

    private object GeofenceRefreshSkippedMessage : () -> String {
        override fun invoke() = "Not automatically requesting Braze Geofence refresh on session created event due to configuration."
    }

    private object FailedLogStorageExceptionMessage : () -> String {
        override fun invoke() = "Failed to log the storage exception."
    }

    private object TriggerUpdatePushClickMessage : () -> String {
        override fun invoke() = "Requesting trigger update due to trigger-eligible push click event"
    }

    /**
     * Enables triggers first, so that `requestTriggerRefresh` ends up turning them off again
     * whenever the publisher is ready.
     */
    private fun sessionStateSubscriber(): EventSubscriber<SessionStateChange> = EventSubscriber {
        triggerPublisher.setTriggersEnabled(true)
        requestTriggerRefresh()
    }

    private fun sessionSealed(): EventSubscriber<SessionEndedEvent> = EventSubscriber {
        handleSessionSealed(it)
        // Requests a refresh from the `SdkManager` singleton once the failure for the ended
        // session has been published.
        SdkManager.getInstance(context).requestRefresh()
    }

    /**
     * The remote config goes to `dataUpdater` before `serverConfigHandler` applies it.
     */
    private fun serverConfigSubscriber(): EventSubscriber<ServerConfigReceivedEvent> = EventSubscriber {
        val remoteConfig = it.serverConfig
        dataUpdater.update(remoteConfig)
        serverConfigHandler.applyServerConfig(remoteConfig)
    }

    private fun triggerEligibleSubscriber(): EventSubscriber<TriggerEligibleEvent> = EventSubscriber {
        dataUpdater.update(it.triggers)
    }

    /**
     * A second `PendingTrigger` arriving before a flush replaces the first, so only the latest is
     * dispatched. Unlike `requestTriggerRefresh`, this does not arm `refreshPending` or disable
     * triggers.
     */
    private fun pendingTriggerSubscriber(): EventSubscriber<PendingTrigger> = EventSubscriber { pendingTrigger ->
        synchronized(this) {
            this.pendingTrigger = pendingTrigger
            triggerRefreshPending.set(true)
        }
        SdkLogger.log(
            this,
            priority = SdkLogger.Priority.I,
            message = TriggerUpdatePushClickMessage
        )
        triggerPublisher.publish(UserRequestPayload.Builder().build())
    }

    /**
     * The incoming actions are dispatched first, then any armed refresh, then any stored pending
     * trigger.
     */
    private fun triggerUpdateSubscriber(): EventSubscriber<TriggeredActionsUpdateEvent> = EventSubscriber {
        eventDispatcher.dispatch(it.triggeredActions)
        sendRefreshEvent()
        flushPendingTrigger()
    }

    private fun triggerSubscriber(): EventSubscriber<ValueProvider> = EventSubscriber {
        eventDispatcher.dispatch(it.triggerEvent)
    }

    private fun inAppMessagePublishedSubscriber(): EventSubscriber<TriggerRequest> = EventSubscriber {
        val triggerEvent = it.triggerEvent
        val triggeredAction = it.triggeredAction
        val triggerInfo = it.info
        val traceId = it.messageId

        // Holding the lock on `triggerLock` keeps any other thread that syncs on it from running
        // between `canPublish` and `updateState`.
        synchronized(triggerLock) {
            if (triggerLock.canPublish(triggeredAction)) {
                eventMessenger.publish(
                    InAppMessagePublishedEvent(
                        triggerEvent,
                        triggeredAction,
                        triggerInfo,
                        traceId
                    ),
                    InAppMessagePublishedEvent::class.java
                )
                // The action's state is updated only after the published event has been handed to
                // the publisher.
                triggerLock.updateState(triggeredAction, TriggerStateFactory.create())
                eventDispatcher.dispatch(TriggerStateFactory.create())
            } else {
                SdkLogger.log(this) {
                    "Could not publish in-app message with trigger action id: ${triggeredAction.id}"
                }
            }
        }
    }

    /**
     * Re-dispatches the original trigger event together with the action that failed.
     */
    private fun inAppMessagePublishedRetrySubscriber(): EventSubscriber<TriggeredActionRetryEvent> = EventSubscriber {
        val triggerEvent = it.originalTriggerEvent
        val triggeredAction = it.failedTriggeredAction
        eventDispatcher.dispatch(triggerEvent, triggeredAction)
    }

    /**
     * Errors thrown while publishing the storage exception are logged at E priority and swallowed,
     * so the subscriber itself does not throw from publishing.
     */
    private fun triggerFailureSubscriber(): EventSubscriber<StorageException> = EventSubscriber { triggerFailure ->
        try {
            triggerPublisher.publish(triggerFailure)
        } catch (e: Exception) {
            SdkLogger.log(
                this,
                priority = SdkLogger.Priority.E,
                throwable = e,
                message = FailedLogStorageExceptionMessage
            )
        }
    }

    // The semaphore, if given, is always released once the throwable has been handled.
    private fun throwableSubscriber(semaphore: Semaphore?): EventSubscriber<Throwable> = EventSubscriber { throwable ->
        try {
            // The inner try swallows publishing errors, and the outer finally releases the
            // semaphore even if logging throws, so a waiter on it cannot block forever.
            try {
                if (throwable != null) {
                    triggerPublisher.publishError(throwable)
                }
            } catch (e: Exception) {
                SdkLogger.log(
                    this,
                    priority = SdkLogger.Priority.E,
                    throwable = e,
                    message = FailedLogErrorMessage
                )
            }
        } finally {
            semaphore?.release()
        }
    }

    /**
     * Each create call builds a new subscriber instance.
     */
    fun createSessionStartedSubscriber(): EventSubscriber<SessionStartState> = sessionStartedSubscriber()

    fun createSessionStartSubscriber(): EventSubscriber<TriggerUpdateEvent> = sessionStartSubscriber()

    fun createTriggerEligibleSubscriber(): EventSubscriber<TriggerEligibleEvent> = triggerEligibleSubscriber()

    /**
     * Pairs `TriggerRequest` with `inAppMessagePublishedSubscriber`, the handler that publishes
     * the in-app message.
     */
    fun createTriggerEventSubscriber(): EventSubscriber<TriggerRequest> = inAppMessagePublishedSubscriber()

    fun createSessionCreatedSubscriber(): EventSubscriber<SessionStartedEvent> = sessionCreatedSubscriber()

    fun createPendingTriggerSubscriber(): EventSubscriber<PendingTrigger> = pendingTriggerSubscriber()

    fun createTriggerUpdateSubscriber(): EventSubscriber<TriggeredActionsUpdateEvent> = triggerUpdateSubscriber()

    private fun createTriggerSubscriber(): EventSubscriber<ValueProvider> = triggerSubscriber()

    private fun createInAppMessagePublishedSubscriber(): EventSubscriber<TriggeredActionRetryEvent> = inAppMessagePublishedRetrySubscriber()

    private fun createSessionStateSubscriber(): EventSubscriber<SessionStateChange> = sessionStateSubscriber()

    private fun createServerConfigSubscriber(): EventSubscriber<ServerConfigReceivedEvent> = serverConfigSubscriber()

    private fun createSessionSealedSubscriber(): EventSubscriber<SessionEndedEvent> = sessionSealed()

    private fun createTriggerFailureSubscriber(): EventSubscriber<StorageException> = triggerFailureSubscriber()

    /**
     * A caller that passes a semaphore can acquire it to wait until this subscriber has handled a
     * throwable.
     */
    fun createThrowableSubscriber(semaphore: Semaphore?): EventSubscriber<Throwable> = throwableSubscriber(semaphore)
}
