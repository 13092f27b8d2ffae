/*
 * Binds one feed item to a FeedItemView and clears it again on unbind. Binding first attaches the
 * click listeners, then fills the header. The header step checks the payload type to decide
 * whether to show or hide the stats row and workout section. The model holds no mutable state, so
 * each bind derives the view from its constructor values alone.
 */
package app

import android.view.View
import com.calmevan.useractivityfeed.common.dto.FeedItem
import com.calmevan.useractivityfeed.common.dto.FeedItemPayload
import com.calmevan.useractivityfeed.core.epoxy.FeedItemView
import com.raltabex.common.international.Units
import org.joda.time.DateTime

/**
 * item.id is given to BaseEpoxyModel. Each listener defaults to null and is passed to the view
 * unchanged, so a listener that is not set is bound as null.
 */
class FeedItemEpoxyModel(
    private val item: FeedItem,
    private val userId: String,
    private val time: DateTime,
    private val units: Units,
    private val onHighFiveDetailClick: View.OnClickListener? = null,
    private val onUserInfoClick: View.OnClickListener? = null,
    private val onHighFiveClick: View.OnClickListener? = null,
    private val onStatsRowClick: View.OnClickListener? = null,
    private val onClassClick: ((ClassClickEvent) -> Unit)? = null,
    private val onBookmarkClick: View.OnClickListener? = null,
    private val onStackClick: View.OnClickListener? = null,
    private val isHighlighted: Boolean = false
) : BaseEpoxyModel<FeedItemView>(item.id) {

    override fun layoutRes(): Int = R.layout.view_feed_item

    /**
     * Only item and time go in here; userId, units, the listeners and isHighlighted are not
     * included.
     */
    override val arguments: Array<Any> = arrayOf(item, time)

    override fun bind(view: FeedItemView) {
        bindView(view)
    }

    override fun unbind(view: FeedItemView) {
        unbindView(view)
    }

    fun bindView(view: FeedItemView) {
        bindListeners(view)
        bindHeader(view)
    }

    fun unbindView(view: FeedItemView) {
        view.hideStatsRow()
        view.reset()
    }

    private fun bindListeners(view: FeedItemView) {
        view.setOnUserInfoClickListener(onUserInfoClick)
        view.setOnHighFiveDetailClickListener(onHighFiveDetailClick)
        view.setOnHighFiveClickListener(onHighFiveClick)
        view.setOnStatsRowClickListener(onStatsRowClick)
        view.setOnClassClickListener(onClassClick)
        view.setOnBookmarkClickListener(onBookmarkClick)
        view.setOnStackClickListener(onStackClick)
    }

    private fun bindHeader(view: FeedItemView) {

        // This is non-null only when the payload is a WorkoutFinalizedEventPayload whose
        // workoutMetricsType is set; any other payload type gives null.
        val metricsType = (item.payload as? FeedItemPayload.WorkoutFinalizedEventPayload)?.workoutMetricsType

        view.setHeaderData(item.user, item.createdAt, time, userId)

        // Stats and workout data are only shown for finalized workouts that carry workout data
        val workoutData = if (metricsType != null) item.payload.workout else null
        // For example, a finalized payload with a null workout takes the else branch. The second
        // argument to setWorkoutData is true only when the item's user id equals userId.
        if (metricsType != null && workoutData != null) {
            view.setStatsRowData(metricsType, workoutData, units)
            view.setWorkoutData(item, item.user.id == userId)
        } else {
            view.hideStatsRow()
            view.hideWorkoutData()
        }

        // No branch here hides the highlight when isHighlighted is false.
        if (isHighlighted) {
            view.showHighlight()
        }
        // These three setters run for every item, whatever its payload type.
        view.setHighFiveData(item)
        view.setBookmarkState(item)
        view.setStackButtonState(item)
    }
}
