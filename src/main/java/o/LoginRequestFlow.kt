/*
 * Turns an untyped flow into primary metrics items by collecting it through a
 * LoginRequestCollector wrapping the downstream collector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class LoginRequestFlow(private val values: Flow<Any?>) : Flow<MetricsItem.Primary> {
    override suspend fun collect(collector: FlowCollector<MetricsItem.Primary>) {
        values.collect(LoginRequestCollector<Any?>(collector))
    }
}
