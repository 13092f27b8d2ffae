/*
 * Handles a state update for one key by marking it false, requesting it from the client and
 * refreshing, then reporting its activity on the event channel.
 */
package app

internal suspend fun handleWorkoutViewModelEvent(view: WorkoutViewModel, state: StateUpdate.Item, key: String) {
  WorkoutViewModel.stateHolder(view).update(key, false)
  WorkoutViewModel.client(view).request(key)
  WorkoutViewModel.refresh(view)
  val channel = WorkoutViewModel.eventChannel(view)

  // Active events carry the key, while inactive ones do not.
  if (state.isActive()) {
    channel.send(WorkoutEvents.Event.Active(key))
  } else {
    channel.send(WorkoutEvents.Event.Inactive)
  }
}
