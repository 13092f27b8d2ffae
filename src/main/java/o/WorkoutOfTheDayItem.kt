/*
 * Adapts one WorkoutOfTheDay to a list row drawn by a WorkoutOfTheDayBanner and keyed by its
 * rideId. bind pushes the workout, optional class info and four click listeners into the banner,
 * and unbind clears those listeners and calls cancel. The view type is 1 if completed, else 2,
 * plus position, plus ten times viewTypeIndex(): an uncompleted workout at position 3 with index 1
 * gives 2+3+10=15.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.featured.digital.view.WorkoutOfTheDayBanner
import com.calmevan.workoutoftheday.core.dto.WorkoutOfTheDay

class WorkoutOfTheDayItem(
    private val workoutOfTheDay: WorkoutOfTheDay,
    private val onClassDetailsClick: View.OnClickListener?,
    private val onStartClassClick: View.OnClickListener?,
    private val onFacepileClick: View.OnClickListener?,
    private val onShareClick: View.OnClickListener?,
    private val ratingProvider: RatingProvider,
    private val position: Int
) : BaseItem<WorkoutOfTheDay>(workoutOfTheDay.rideId) {

    // Completed workouts (1) and not yet completed ones (2) use distinct view types
    override fun getViewType() =
        ((if (workoutOfTheDay.completedStats != null) 1 else 2) + position) + 10 * ratingProvider.viewTypeIndex()

    override fun createView(context: Context) = createBanner(context)

    /**
     * The cast requires a view produced by createView; any other view type throws
     * ClassCastException.
     */
    override fun bind(view: View) {
        bindBanner(view as WorkoutOfTheDayBanner)
    }

    override fun unbind(view: View) {
        unbindBanner(view as WorkoutOfTheDayBanner)
    }

    override fun getItems(): Array<WorkoutOfTheDay> = itemArray

    fun createBanner(context: Context) = WorkoutOfTheDayBanner(context)

    fun bindBanner(view: WorkoutOfTheDayBanner) {
        view.workoutOfTheDay = workoutOfTheDay
        // When classInfo is null, classDetails is left untouched, so a reused banner keeps its
        // previous value.
        workoutOfTheDay.classInfo?.let { view.classDetails = it }
        view.onClassDetailsClickListener = onClassDetailsClick
        view.onStartClassButtonClickListener = onStartClassClick
        view.onFacepileClickListener = onFacepileClick
        view.onShareWorkoutButtonClickListener = onShareClick
    }

    fun unbindBanner(view: WorkoutOfTheDayBanner) {
        view.onFacepileClickListener = null
        view.onClassDetailsClickListener = null
        view.onStartClassButtonClickListener = null
        view.onShareWorkoutButtonClickListener = null
        view.cancel()
    }

    /**
     * A single-element array built once per item and returned by getItems.
     */
    private val itemArray = arrayOf(workoutOfTheDay)
}
