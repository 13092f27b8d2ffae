/*
 * Handles a failed filter-list flow by calling onError, ignoring both the collector and the thrown
 * error.
 */
package o

import com.raltabex.dto.Filter
import kotlinx.coroutines.flow.FlowCollector

class ErrorCollector(
        private val onError: () -> Unit
): suspend (FlowCollector<List<Filter>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<Filter>>, e: Throwable) {
        onError()
    }
}
