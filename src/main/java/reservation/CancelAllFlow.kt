/*
 * Wraps an upstream flow so each collect routes its values through CollectorWrapper, which drops
 * those mapped to Updating status.
 */
package reservation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CancelAllFlow(
    private val values: Flow<UntypedSerializer>
) : Flow<UntypedSerializer> {
    override suspend fun collect(collector: FlowCollector<UntypedSerializer>) {
        values.collect(CollectorWrapper(collector))
    }
}
