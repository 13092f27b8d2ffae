/*
 * Forwards each session call to the wrapped SessionStorage. Any Exception from it becomes an error
 * log plus a StorageException published on eventPublisher, so the exception never reaches the
 * caller. A failed getActiveSession returns null, the same result as having no active session. A
 * failed upsert or delete simply returns. publishException also catches failures of publishing
 * itself, leaving only a log line, so no call on this wrapper throws an Exception.
 */
package app.core

import o.UNumbersKt.LogLevel.E
import o.UNumbersKt.brazelog

/**
 * Wrapper to encapsulate responsibilities of catching the underlying storage provider's
 * exceptions and publishing them on the event bus.
 */
internal class SessionStorageWrapper(
    private val sessionStorage: SessionStorage,
    private val eventPublisher: EventPublisher
) : SessionStorage {

    override fun getActiveSession(): SealedSession? {
        return try {
            sessionStorage.getActiveSession()
        } catch (e: Exception) {
            brazelog(E, e) { GetActiveSessionFailureMessage() }
            publishException(eventPublisher, e)
            // Callers cannot tell a storage failure from an absent session by this value alone.
            null
        }
    }

    override fun upsertSession(session: SealedSession) {
        try {
            sessionStorage.upsertSession(session)
        } catch (e: Exception) {
            brazelog(E, e) { UpsertSessionFailureMessage() }
            publishException(eventPublisher, e)
        }
    }

    override fun deleteSession(key: String) {
        try {
            sessionStorage.deleteSession(key)
        } catch (e: Exception) {
            brazelog(E, e) { DeleteSessionFailureMessage() }
            publishException(eventPublisher, e)
        }
    }

    /**
     * The original throwable is kept as the cause of the published StorageException so subscribers
     * can inspect it.
     */
    fun publishException(eventPublisher: EventPublisher, throwable: Throwable) {
        try {
            val exception = StorageException(
                "A storage exception has occurred. Please view the stack trace for more details.",
                throwable
            )
            // Publishing is keyed by StorageException's class.
            eventPublisher.publish(exception, StorageException::class.java)
        } catch (e: Exception) {
            brazelog(E, e) { PublishExceptionFailureMessage() }
        }
    }

    /**
     * Each message is a Function0 object, passed to brazelog as the message supplier.
     */
    private object GetActiveSessionFailureMessage : Function0<String> {
        override fun invoke(): String {
            return "Failed to get the active session from the storage."
        }
    }

    private object UpsertSessionFailureMessage : Function0<String> {
        override fun invoke(): String {
            return "Failed to upsert active session in the storage."
        }
    }

    private object DeleteSessionFailureMessage : Function0<String> {
        override fun invoke(): String {
            return "Failed to delete the sealed session from the storage."
        }
    }

    private object PublishExceptionFailureMessage : Function0<String> {
        override fun invoke(): String {
            return "Error occured while publishing exception."
        }
    }
}
