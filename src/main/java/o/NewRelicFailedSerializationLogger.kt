/*
 * Reports each failed serialization exception twice: it logs it as an error through Timber, then
 * records it in New Relic as a handled exception tagged with a type attribute.
 */
package o

import com.newrelic.agent.android.NewRelic
import com.calmevan.network.http.serialization.FailedSerializationLogger
import timber.log.Timber

class NewRelicFailedSerializationLogger @InjectConstructor constructor() : FailedSerializationLogger {

    override fun onFailed(e: Exception) {
        Timber.Forest.e(e)
        NewRelic.recordHandledException(e, mapOf("exception_type" to "moshi_serialization"))
    }

    companion object
}
