/*
 * Reports serialization failures by passing the exception to Timber's error log, without any
 * message or rethrow.
 */
package app

import com.calmevan.network.http.serialization.FailedSerializationLogger
import javax.inject.Inject
import timber.log.Timber

class FailedSerializationLoggerImpl @Inject constructor() : FailedSerializationLogger {
    override fun onFailed(exception: Exception) {
        Timber.e(exception)
    }
}
