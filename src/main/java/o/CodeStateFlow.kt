/*
 * Wraps an upstream outcome flow so every collection runs it through CodeStateFilterCollector,
 * which drops successes whose code state the poller rejects.
 */
package o

import app.Outcome
import com.calmevan.oauth.network.dto.RemoteLoginCodeStateResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CodeStateFlow(
  private val flow: Flow<Outcome<RemoteLoginCodeStateResponse>>,
  private val expression: LoginCodePoller,
) : Flow<Outcome<RemoteLoginCodeStateResponse>> {

  override suspend fun collect(
    collector: FlowCollector<Outcome<RemoteLoginCodeStateResponse>>,
  ) {
    // Each collect call collects upstream again, with a fresh filter and no shared state.
    flow.collect(CodeStateFilterCollector(collector, expression))
  }
}
