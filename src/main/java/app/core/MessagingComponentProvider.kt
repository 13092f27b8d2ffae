/*
 * Exposes the messaging components as read-only properties: caches, session and time sources,
 * dispatcher, publishers, storage, trigger manager and the event router. A single initialize()
 * call is provided for setup.
 */
package app.core

import o.Dispatcher

interface MessagingComponentProvider {
    val inAppMessageCache: InAppMessageCache
    val triggerCache: TriggerCache
    val sessionManager: SessionManager2
    val timeProvider: TimeProvider
    val dispatcher: Dispatcher
    val errorReporter: ErrorReporter
    val userResolver: UserResolver
    val eventPublisher3: EventPublisher3
    val eventSubscriber: UserDataSubscriber
    val eventPublisher: EventPublisher
    val sdkStorage: SdkStorage
    val triggerManager: TriggerManager
    val messageSyncer: LogBuffer
    val inAppMessageEventRouter: InAppMessageEventRouter
    fun initialize()
}
