/*
 * Asks the repository's retry handler whether an error should be retried, and logs every error it
 * is given.
 */
package o

import timber.log.Timber

internal class CodeStateRetry(
    private val repository: LoginRepository,
) : Function1<Throwable, Boolean> {
    override fun invoke(p1: Throwable): Boolean = shouldRetryCodeState(p1)
    fun shouldRetryCodeState(e: Throwable): Boolean {
        val result = repository.retryHandler.shouldRetry(e)
        // Logged whether or not a retry follows.
        Timber.e(e, "retry code state")
        return result
    }
}
