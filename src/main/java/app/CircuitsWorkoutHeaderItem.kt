/*
 * Wraps one circuits workout's UI data as a details list item. The untyped bind, createView and
 * clearClickListener overrides cast the view to the header view and pass it to the typed methods.
 * populate then copies the workout's name, instructor, taken flag, difficulty, publish text and
 * counts onto that view.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.circuits.details.overview.CircuitsWorkoutDetailsHeaderView
import com.calmevan.circuits.dto.CircuitsWorkoutUiData

/**
 * List item that shows the header of a circuits workout.
 */
class CircuitsWorkoutHeaderItem(private val circuitsWorkoutUiData: CircuitsWorkoutUiData) :
    DetailsViewItem(circuitsWorkoutUiData.id) {
    /**
     * Built once from the single workout, so headItems returns the same one-element array on every
     * read.
     */
    private val uiDataArray = arrayOf(circuitsWorkoutUiData)
    override val headItems: Array<CircuitsWorkoutUiData>
    get() = uiDataItems()

    /**
     * The cast throws ClassCastException if this item is given any view other than the kind
     * createView makes.
     */
    override fun bind(view: Any) {
        populate(view as CircuitsWorkoutDetailsHeaderView)
    }

    /**
     * Calls the typed overload below rather than recursing, because the cast argument makes that
     * overload the more specific match.
     */
    override fun clearClickListener(view: Any) {
        clearClickListener(view as CircuitsWorkoutDetailsHeaderView)
    }

    override fun createView(context: Context): View {
        return createHeaderView(context)
    }

    fun createHeaderView(context: Context): CircuitsWorkoutDetailsHeaderView {
        return CircuitsWorkoutDetailsHeaderView(context)
    }

    /**
     * Fills the header view with the workout's data.
     * @param view view to populate
     */
    fun populate(view: CircuitsWorkoutDetailsHeaderView) {
        view.apply {
            setTitle(circuitsWorkoutUiData.name)
            setInstructor(circuitsWorkoutUiData.instructor)
            setHasUserTaken(circuitsWorkoutUiData.isTaken)
            setDifficulty(circuitsWorkoutUiData.difficulty)
            setPublishedAtText(circuitsWorkoutUiData.publishedAt)
            setCircuitsWorkoutSetAndMovementCounts(
                circuitsWorkoutUiData.movementGroupsCount,
                circuitsWorkoutUiData.movementsCount,
            )
        }
    }

    fun clearClickListener(view: CircuitsWorkoutDetailsHeaderView) {
        view.setOnClickListener(null)
    }

    protected fun uiDataItems(): Array<CircuitsWorkoutUiData> {
        return uiDataArray
    }
}
