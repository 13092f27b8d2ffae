/*
 * Binds two workout card views: on bind it looks them up, routes clicks to slot selection and the
 * view model's card event, and collects the workout flow into the root's focus-left id.
 * setWorkouts fills the cards in order.
 */
package o

import com.calmevan.profile.screen.overview.recentworkouts.WorkoutView
import com.raltabex.dto.Workout

class RecentWorkoutsBinder @Injected constructor(
    private val viewModel: WorkoutViewModel,
    private val scope: ViewScope,
    private val slots: SlotStore,
    private val analytics: Analytics
) : BaseBinder() {
    /**
     * Set in onViewsBound; calling setWorkouts before then throws.
     */
    private lateinit var cardViews: List<WorkoutView>

    override fun onViewsBound(finder: ViewFinder) {
        cardViews = WorkoutSlotIds.ids.run {
            listOf(
                overview_recent_workout_slot_1,
                overview_recent_workout_slot_2
            )
        }.map { id -> finder.findView(id, WorkoutView::class) }

        root.bindClicks {
            listener { view ->
                slots.select(view.id)
                // The slot is selected before the event opens, both keyed by the clicked view's
                // id.
                scope.open(viewModel.cardEvent(), view.id)
            }
        }
        observeWorkouts()
    }

    fun setWorkouts(workouts: List<Workout>) {
        // Extra workouts are dropped, and unfilled cards keep their old data; for example, three
        // workouts fill only two cards.
        workouts.take(cardViews.size).forEachIndexed { index, workout ->
            val cardData = WorkoutCardMapper.map(workout, WorkoutCardOptions.from(analytics))
            cardViews[index].setWorkoutCardData(cardData)
        }
    }

    private fun observeWorkouts() {
        scope.launchBlock {
            withBindings(this) {
                collectWith(bind(viewModel.workoutFlow()), this@RecentWorkoutsBinder::setNextFocusLeftId)
            }
        }
    }

    // Receives each value collected in observeWorkouts.
    private fun setNextFocusLeftId(id: Int) {
        root.setNextFocusLeftId(id)
    }
}
