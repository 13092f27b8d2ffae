package o

import app.Outcome
import com.calmevan.oauth.network.dto.RemoteLoginCodeStateResponse

import kotlinx.coroutines.flow.FlowCollector

// Drops successful responses whose code state the poller does not accept; everything else is passed on.
internal class CodeStateFilterCollector(
  private val collector: FlowCollector<Outcome<RemoteLoginCodeStateResponse>>,
  private val expression: LoginCodePoller,
) : FlowCollector<Outcome<RemoteLoginCodeStateResponse>> {

  override suspend fun emit(value: Outcome<RemoteLoginCodeStateResponse>) {
    when (value) {
      is Outcome.Success ->
        if (expression.shouldEmitState(value.value().userCodeState))
          // A rejected success is dropped silently, so downstream never sees that poll; failures
          // always pass through unfiltered.
          collector.emit(value)
      else -> collector.emit(value)
    }
  }
}
