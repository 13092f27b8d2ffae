/*
 * Wraps the throwable in LoadResult.Failure and passes it to reportFailure with the message.
 */
package o

internal fun UserErrorMessageHandler.reportError(
    errorMessage: String?,
    throwable: Throwable
) {
    reportFailure(errorMessage, LoadResult.Failure(throwable))
}
