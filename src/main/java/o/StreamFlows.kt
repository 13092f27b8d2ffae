/*
 * Collects source only while the lifecycle is at least at stage, forwarding each item. The flow
 * closes after repeatOnLifecycle returns.
 */
package o

import androidx.lifecycle.Lifecycle as HostLifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun <T> callbackFlowOf(source: Flow<T>, volume: HostLifecycle, stage: HostLifecycle.State): Flow<T> = callbackFlow {
  volume.repeatOnLifecycle(stage) {
    source.collect { send(it) }
  }
  close()
}
