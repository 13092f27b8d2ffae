/*
 * Binds one feed entry to a FeedItemView. bind first wires the optional click listeners, then
 * fills the header, workout stats, high-five, bookmark and stack state from the item. Workout
 * stats appear only for finalized-workout payloads that carry both a metrics type and a workout,
 * and every other case hides them. Unbind hides the stats row and resets the view.
 */
package o

import android.view.View
import com.calmevan.useractivityfeed.common.dto.FeedItem
import com.calmevan.useractivityfeed.common.dto.FeedItemPayload
import com.calmevan.useractivityfeed.core.epoxy.FeedItemView
import com.raltabex.common.international.Units
import org.joda.time.DateTime

class FeedItemCard(
    private val item: FeedItem,
    private val currentUserId: String,
    private val time: DateTime,
    private val units: Units,
    private val statsFormatter: WorkoutStatsFormatter,
    private val onHighFiveDetailClick: View.OnClickListener? = null,
    private val onUserInfoClick: View.OnClickListener? = null,
    private val onHighFiveClick: View.OnClickListener? = null,
    private val onStatsRowClick: View.OnClickListener? = null,
    private val onClassClick: ((FeedClassData) -> Unit)? = null,
    private val onBookmarkClick: View.OnClickListener? = null,
    private val onStackClick: View.OnClickListener? = null,
    private val showIdentityHash: Boolean = false
) : LayoutItemModel<FeedItemView>(item.id) {

    override fun getLayoutId(): Int = R.layout.view_feed_item

    override fun getArgs(): Array<out Any> = args

    /**
     * Built once at construction from only the item and the time, so the listeners, units,
     * formatter and flag are not part of it.
     */
    private val args: Array<out Any> = arrayOf(
        item,
        time
    )

    override fun bind(view: FeedItemView) {
        bindActions(view)
        bindFeedItem(view)
    }

    override fun unbind(view: FeedItemView) {
        view.hideStatsRow()
        view.resetViews()
    }

    private fun bindActions(view: FeedItemView) {
        // Null listeners are passed through unchanged, so any handler the caller omitted reaches
        // the view as null.
        view.setOnUserInfoClickListener(onUserInfoClick)
        view.setOnHighFiveDetailClickListener(onHighFiveDetailClick)
        view.setOnHighFiveClickListener(onHighFiveClick)
        view.setOnStatsRowClickListener(onStatsRowClick)
        view.setOnClassClickListener(onClassClick)
        view.setOnBookmarkClickListener(onBookmarkClick)
        view.setOnStackClickListener(onStackClick)
    }

    private fun bindFeedItem(view: FeedItemView) {
        // A safe cast, so any other payload type yields null and falls through to the outer hide
        // branch.
        val workoutFinalizedEventPayload =
            item.payload as? FeedItemPayload.WorkoutFinalizedEventPayload

        view.setHeaderData(
            item.user,
            item.createdAt,
            time,
            currentUserId
        )

        workoutFinalizedEventPayload?.workoutMetricsType?.let { workoutMetricsType ->
            item.payload.workout?.let { workout ->
                view.setStatsRowData(
                    statsFormatter.formatStatsRow(
                        metricsType = workoutMetricsType,
                        commonWorkoutData = workout.commonWorkoutData,
                        workoutUnits = units
                    )
                )
                // The flag is true only when the item's user id equals currentUserId.
                view.setWorkoutData(item, item.user.id == currentUserId)
            } ?: run {
                // Reached when a metrics type exists but the payload has no workout.
                view.hideStatsRow()
                view.hideWorkoutData()
            }
        } ?: run {
            view.hideStatsRow()
            view.hideWorkoutData()
        }

        // Runs only when showIdentityHash is set; otherwise the view is left untouched here.
        if (showIdentityHash) {
            // Hands the view its own identity hash.
            FeedItemView.applyIdentityHash(
                arrayOf<Any>(view),
                2051855914,
                -2051855914,
                System.identityHashCode(view)
            )
        }

        view.setHighFiveData(item)
        view.setBookmarkState(item)
        view.setStackButtonState(item)
    }
}
