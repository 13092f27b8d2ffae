package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun <T> callbackFlowOf(source: Flow<T>, volume: HostLifecycle, stage: HostLifecycle.Stage): Flow<T> = callbackFlow {
  repeatWhileAtLeast(volume, stage) {
    source.collect { send(it) }
  }
  // The channel closes only after repeatWhileAtLeast returns, which ends the flow.
  close()
}
