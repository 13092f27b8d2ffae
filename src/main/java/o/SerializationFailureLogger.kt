/*
 * Reports each failed serialization twice: to the local log through Timber and to New Relic as a
 * handled exception.
 */
package o

import com.newrelic.agent.android.NewRelic
import com.calmevan.network.http.serialization.FailedSerializationLogger

import timber.log.Timber

class SerializationFailureLogger @InjectConstructor constructor() : FailedSerializationLogger {

    override fun onFailed(
        throwable: Exception
    ) {
        Timber.e(throwable)
        // The attribute map tags these reports so they can be told apart from other handled
        // exceptions.
        NewRelic.recordHandledException(
            throwable,
            mapOf("exception_type" to "moshi_serialization")
        )
    }

    companion object
}
