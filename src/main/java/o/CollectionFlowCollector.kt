/*
 * Gates each upstream item on the button's current state, which is re-read for every item, so the
 * decision reflects the moment of emission rather than of subscription.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class CollectionFlowCollector<T>(private val collector: FlowCollector<T>, private val button: CollectionButtonViewModel) : FlowCollector<T> {

 override suspend fun emit(value: T) {
  val active = (CollectionButtonViewModel.dispatch(
    arrayOf(button), -1438893025, 1438893027,
    System.currentTimeMillis().toInt()
   ) as ClassStatus).isActive()
  val showing = CollectionButtonViewModel.uiState(button).isShowing()
  // Items pass unless suppression is on while the button is busy, active or showing.
  if (!((button.isBusy() || active || showing) && CollectionButtonViewModel.isSuppressionEnabled(button)))
  // Dropped items are not buffered or replayed later.
  collector.emit(value)
 }
}
