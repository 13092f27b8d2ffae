/*
 * Reports a failed cached-age load for one key.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class AgeLoadErrorHandler(private val key: String, private val field: CacheAgeStore) {
    suspend fun invoke(collector: FlowCollector<Long?>, cause: Throwable) {

        // Errors and other non-Exception Throwables skip the listener but are still logged.
        val exception = cause as? Exception

        exception?.let {
            field.failureListener.onFailed(it)
        }

        Timber.e(cause, "Unable to load age of $key from cache.")
    }
}
