/*
 * Logs the given Throwable at error level through Timber.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

public class CancelErrorLogger {
    public suspend fun cancelAll(collector: FlowCollector<String>, values: Throwable) {
        Timber.e(values)
    }
}
