/*
 * Bridges outcomes to a collector of plain responses, reporting every value to the poller's
 * tracker before unwrapping it.
 */
package o

import app.Outcome
import com.calmevan.oauth.network.dto.RemoteLoginCodeStateResponse

import kotlinx.coroutines.flow.FlowCollector

// Unwraps successful responses; failures are rethrown.
internal class StateResponseCollector(
  private val collector: FlowCollector<RemoteLoginCodeStateResponse>,
  private val expression: LoginCodePoller,
) : FlowCollector<Outcome<RemoteLoginCodeStateResponse>> {

  override suspend fun emit(value: Outcome<RemoteLoginCodeStateResponse>) {
    // Called before the branch, so a failure is reported too before its throw stops collection.
    expression.pollingTracker.onResponse()
    when (value) {
      is Outcome.Success -> {
        // The downstream collector never sees the Outcome wrapper.
        collector.emit(value.value())
      }
      is Outcome.Failure -> throw value.error()
    }
  }
}
