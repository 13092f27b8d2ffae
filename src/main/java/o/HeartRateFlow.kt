/*
 * Wraps a Boolean flow so each collected upstream value first passes through ValidityCollector,
 * which maps it using the client's connection state.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HeartRateFlow(
    private val source: Flow<Boolean>,
    private val client: GetTokenClient
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            ValidityCollector<Boolean>(
                collector = collector,
                client = client
            )
        )
    }
}
