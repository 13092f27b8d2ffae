/*
 * Binds one workout card's data and two display flags onto a WorkoutCardView, and resets that view
 * on unbind.
 */
package o

import com.calmevan.profile.screen.workouts.WorkoutCardView

class WorkoutCardWriter(
    val workoutCardData: WorkoutCardData,
    private val isCurrentUser: Boolean,
    private val isLastItem: Boolean
) : BindableModel<WorkoutCardView>(workoutCardData.id) {

    /**
     * Wraps the single card data in a one-element array so getWriters can return it.
     */
    protected val cardData: Array<WorkoutCardData> = arrayOf(workoutCardData)

    override fun getWriters(): Array<out Any> = cardData

    override fun bind(view: WorkoutCardView) {
        view.setIsCurrentUser(isCurrentUser)
        view.setIsLastItem(isLastItem)
        view.setWorkoutCardData(workoutCardData)
    }

    override fun unbind(view: WorkoutCardView) {
        view.reset()
    }

    override fun layoutRes(): Int = R.layout.view_workout_card
}
