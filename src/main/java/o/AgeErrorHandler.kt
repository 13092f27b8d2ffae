/*
 * Handles a failed timestamp read: only Exceptions go to the cache's failure logger, and every
 * throwable is logged with Timber.
 */
package o

import timber.log.Timber

internal class AgeErrorHandler(
    private val key: String,
    private val cache: AgeCache
) {
    suspend fun handle(throwable: Throwable) {
        (throwable as? Exception)?.let {
            cache.failureLogger.onFailed(it)
        }
        Timber.e(throwable, "Unable to load age of $key from cache.")
    }
}
