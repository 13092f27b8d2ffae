/*
 * Sits between an upstream flow and a downstream collector. While the controller's monitor reports
 * no connection, every emitted value is replaced with a failure wrapping
 * NoNetworkConnectionException.
 */
package o

import com.raltabex.common.exceptions.NoNetworkConnectionException
import kotlinx.coroutines.flow.FlowCollector

class ConnectivityCheckCollector<T>(
    private val collector: FlowCollector<Outcome<Int, Problem>>,
    private val controller: ConnectivityController
) : FlowCollector<Outcome<Int, Problem>> {

    override suspend fun emit(value: Outcome<Int, Problem>) {
        // Connectivity is checked on each emission, so a value emitted during an outage fails even
        // if collection began online.
        val connected = ConnectivityController.connectivityMonitor(controller).isConnected()
        val checkedData = if (!connected) {
            Outcome.Failure(
                OptimizelyExperiment.ThrowableError(NoNetworkConnectionException())
            )
        } else {
            value
        }
        collector.emit(checkedData)
    }
}
