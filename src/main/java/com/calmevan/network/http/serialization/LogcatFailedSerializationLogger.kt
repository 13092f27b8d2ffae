package com.calmevan.network.http.serialization

import javax.inject.Inject
import timber.log.Timber

/**
 * Logs any failed serialization or deserialization operation to Logcat
 */
class LogcatFailedSerializationLogger @Inject constructor() : FailedSerializationLogger {

    /**
     * Output appears only where a Timber tree is planted.
     */
    override fun onFailed(exception: Exception) = Timber.e(exception)
}
