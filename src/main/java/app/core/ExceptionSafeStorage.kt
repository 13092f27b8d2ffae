/*
 * Wraps a SessionStorage and passes each of its three operations straight to it, catching any
 * Exception the call throws. A caught exception is logged and published as a StorageException
 * through the given EventPublisher2. getActiveSession then returns null, and the other two
 * operations just return. publishError also catches failures of the publish itself, so an
 * Exception never escapes this wrapper.
 */
package app.core

import support.Logger

/**
 * An exception-safe wrapper around the SessionStorage interface.
 * Exceptions thrown during storage operations are caught, logged
 * and published as a StorageException.
 */
class ExceptionSafeStorage(
    private val sessionStorage: SessionStorage,
    private val errorPublisher: EventPublisher2
) : SessionStorage {

    override fun getActiveSession(): Session2? {
        return try {
            sessionStorage.getActiveSession()
        } catch (e: Exception) {
            Logger.log(this, Logger.Priority.E, e, false) { "Failed to get the active session from the storage." }
            publishError(errorPublisher, e)
            // Returning null on failure means callers cannot tell a storage error apart from there
            // being no active session.
            null
        }
    }

    override fun upsertSession(session: Session2) {
        try {
            sessionStorage.upsertSession(session)
        } catch (e: Exception) {
            Logger.log(this, Logger.Priority.E, e, false) { "Failed to upsert active session in the storage." }
            publishError(errorPublisher, e)
        }
    }

    override fun deleteSession(sessionId: String) {
        try {
            sessionStorage.deleteSession(sessionId)
        } catch (e: Exception) {
            Logger.log(this, Logger.Priority.E, e, false) { "Failed to delete the sealed session from the storage." }
            publishError(errorPublisher, e)
        }
    }

    /**
     * The original throwable becomes the cause of the published StorageException. If publishing
     * throws, that Exception is only logged, so a broken publisher cannot break storage callers.
     */
    fun publishError(publisher: EventPublisher2, throwable: Throwable) {
        try {
            publisher.publish(
                StorageException("A storage exception has occurred. Please view the stack trace for more details.", throwable),
                StorageException::class.java
            )
        } catch (e: Exception) {
            Logger.log(this, Logger.Priority.E, e, false) { "Error occured while publishing exception." }
        }
    }
}
