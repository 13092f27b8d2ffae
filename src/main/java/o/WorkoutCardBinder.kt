/*
 * Binds one workout card's data to a WorkoutCardView. The base binder is keyed by the data id, and
 * the data is held in a one-element array that contentItems returns. bind pushes the current-user
 * flag, the last-item flag and the data onto the view, while refresh only updates the view's head.
 */
package o

import com.calmevan.profile.screen.workouts.WorkoutCardView

class WorkoutCardBinder(private val data: WorkoutCardData, private val isCurrentUser: Boolean, private val isLastItem: Boolean) : ItemBinder<WorkoutCardView>(data.id) {
    private val cards: Array<WorkoutCardData>
    protected val cardDataArray: Array<WorkoutCardData>
        get() = cards

    override fun layoutRes(): Int {
        return R.layout.view_workout_card
    }
    init {
        this.cards = arrayOf(data)
    }

    override fun contentItems(): Array<out Any> {
        return cardDataArray
    }

    /**
     * Sets the view properties from the [data] onto the [WorkoutCardView].
     */
    override fun bind(view: WorkoutCardView) {
        view.setIsCurrentUser(isCurrentUser)
        view.setIsLastItem(isLastItem)
        view.setWorkoutCardData(data)
    }

    /**
     * Unlike bind, this leaves the flags and data already on the view untouched.
     */
    override fun refresh(view: WorkoutCardView) {
        view.updateHead()
    }

    /**
     * The WorkoutCardData model which populates the view.
     */
    fun getWorkoutCardData(): WorkoutCardData {
        return data
    }
}
