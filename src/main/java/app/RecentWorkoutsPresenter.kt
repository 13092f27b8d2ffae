/*
 * Fills two workout slot views with card data and sends clicks to a slot handler and the
 * coordinator. onViewBound finds the slots, wires clicks and starts watching focus targets.
 * Calling showWorkouts before onViewBound throws, because workoutViews is lateinit.
 */
package app

import com.calmevan.profile.screen.overview.recentworkouts.WorkoutView
import com.raltabex.dto.Workout
import o.ViewFinder

public class RecentWorkoutsPresenter @Inject constructor(
  private val model: RecentWorkoutsModel,
  private val coordinator: RecentWorkoutsCoordinator,
  private val slotClickHandler: WorkoutSlotClickHandler,
  private val cardResources: WorkoutCardResources,
) : ViewPresenter() {
  private lateinit var workoutViews: List<WorkoutView>

  override fun onViewBound(views: ViewFinder): Unit {
    val workoutSlotIds = listOf(
      R.id.overview_recent_workout_slot_1,
      R.id.overview_recent_workout_slot_2,
    )

    workoutViews = workoutSlotIds.map { slotId ->
      views.findView(slotId, WorkoutView::class)
    }

    rootView().setupClicks { clicks ->
      clicks.onClick { view ->
        slotClickHandler.onSlotClicked(view.id)
        // The model's state is read when the click happens, after the handler has seen the view
        // id.
        coordinator.onWorkoutSelected(model.currentState(), view.id)
      }
    }
    observeFocusTargets()
  }

  public fun showWorkouts(workouts: List<Workout>): Unit {
    // take caps the list at the slot count. Five workouts fill both slots and drop the rest, while
    // one workout updates only the first slot and leaves the second as it was.
    workouts.take(workoutViews.size).forEachIndexed { index, workout ->
      val cardData = toWorkoutCardData(workout, workoutCardStyle(cardResources))
      workoutViews[index].setWorkoutCardData(cardData)
    }
  }

  // Keeps the root view's left focus target in sync with the model.
  private fun observeFocusTargets() {
    coordinator.launch {
      runInViewScope(this) {
        observe(bind(model.focusTargets()), ::setNextFocusLeft)
      }
    }
  }

  private fun setNextFocusLeft(id: Int) {
    rootView().nextFocusLeftId = id
  }
}
