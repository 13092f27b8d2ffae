/*
 * Wraps a flow so that each collector receives only the values that are Forwarded events, with the
 * filtering done by ForwardedEventCollector.
 */
package discovery

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ForwardedEventFlow(private val values: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        values.collect(ForwardedEventCollector(collector))
    }
}
