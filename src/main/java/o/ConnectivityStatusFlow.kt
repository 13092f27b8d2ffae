/*
 * Wraps a flow so that each collection routes values through ConnectivityFlowCollector. Nothing is
 * checked until collect is called, and every call checks again.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConnectivityStatusFlow(
    private val flow: Flow<Outcome<Int, Problem>>,
    private val controller: ConnectivityController
) : Flow<Outcome<Int, Problem>> {

    override suspend fun collect(collector: FlowCollector<Outcome<Int, Problem>>) {
        flow.collect(ConnectivityCheckCollector<Any?>(
            collector,
            controller
        ))
    }
}
