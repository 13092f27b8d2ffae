package o

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Emits the participant counts paired with the given total.
 */
class Notifier(private val util: AnimatedDrawableUtil) {
  suspend fun collectFor(collector: FlowCollector<Any?>, value: Any?) {
    // A non-Number value throws ClassCastException; toInt truncates, so 3.7 gives 3.
    collector.emitAll(util.participantsFlow().run {
      FlowOps.wrap(FlowOps.map(this,
          SizePairMapper((value as Number).toInt())))
    })
  }
}
