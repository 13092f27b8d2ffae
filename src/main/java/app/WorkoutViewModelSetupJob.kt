/*
 * Observes the view model's events and collects them through a mapped, adapted flow, which sends
 * each change to the event channel.
 */
package app

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectWorkoutViewModel(view: WorkoutViewModel) {
  val source = WorkoutViewModel.eventSource(view).observe()
  val flow = FlowOperators.adapt(MappedFlow(source))
  flow.collect(WorkoutViewModelCollector(view))
}
