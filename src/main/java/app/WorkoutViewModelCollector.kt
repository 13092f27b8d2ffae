package app

import kotlinx.coroutines.flow.FlowCollector

internal class WorkoutViewModelCollector(private val view: WorkoutViewModel) : FlowCollector<StreamEvent.Changed> {
  override suspend fun emit(value: StreamEvent.Changed) {
    handleEvent(value)
  }

  // Every change on the stream is passed on to the view model's event channel.
  suspend fun handleEvent(event: StreamEvent.Changed) {
    // Only the event kind is sent; the changed value's contents are dropped.
    WorkoutViewModel.eventChannel(view).send(WorkoutEvents.Event.StreamChanged)
  }
}
