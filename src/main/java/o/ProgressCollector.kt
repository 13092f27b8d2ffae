package o

import com.calmevan.challenges.platform.digital.ChallengesViewModelParameter
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps each emitted label together with the current view model parameter values.
 */
class ProgressCollector<T>(
  private val collector: FlowCollector<Labelled>,
  private val util: AnimatedDrawableUtil
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // Throws ClassCastException unless the value is a Label and the parameter is a
    // ChallengesViewModelParameter.
    collector.emit((value as Label).let {
      Labelled(it, (util.parameter() as ChallengesViewModelParameter).values())
    })
  }
}
