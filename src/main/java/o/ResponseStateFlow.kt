/*
 * Turns an outcome flow into a flow of bare responses by routing each collection through
 * StateResponseCollector.
 */
package o

import app.Outcome
import com.calmevan.oauth.network.dto.RemoteLoginCodeStateResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ResponseStateFlow(
  private val flow: Flow<Outcome<RemoteLoginCodeStateResponse>>,
  private val expression: LoginCodePoller,
) : Flow<RemoteLoginCodeStateResponse> {

  override suspend fun collect(collector: FlowCollector<RemoteLoginCodeStateResponse>) {
    // A failure thrown by that collector ends this collection with the same error.
    flow.collect(StateResponseCollector(collector, expression))
  }
}
