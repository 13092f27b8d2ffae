package o

import android.view.ViewGroup

import com.calmevan.ui.common.DebouncingClickListener
import com.calmevan.useractivityfeed.common.dto.FeedEventType
import com.calmevan.useractivityfeed.common.dto.FeedItem
import com.calmevan.useractivityfeed.common.dto.FeedWorkoutData
import com.calmevan.useractivityfeed.core.epoxy.workoutinfo.FeedItemWorkoutClassView
import com.calmevan.useractivityfeed.core.epoxy.workoutinfo.FeedItemWorkoutMediumView

/**
 * Handles binding (adding epoxy views) based on a given [FeedItem] and the view type.
 */
internal class FeedItemWorkoutBinder @BinderConstructor constructor() : EpoxyViewBinderImpl() {
    private var onWorkoutClick: ((WorkoutExtras) -> Unit)? = null

    /**
     * Views built by later binds pick this up; already-bound class views keep the listener they
     * were given.
     */
    fun setOnWorkoutClickListener(listener: ((WorkoutExtras) -> Unit)?) {
        onWorkoutClick = listener
    }

    /**
     * Binds a workout view (medium or class view) to the epoxy view with [FeedItem].
     */
    fun bind(
        feedItem: FeedItem,
        isRenewedItem: Boolean,
    ) {
        // Throws ClassCastException if the root is not a ViewGroup.
        with(getRoot() as ViewGroup) {
            // First remove all views for a clean state, then create new views on top.
            removeAllViews()

            // Add the item specific workout view.
            val postInstructorItemView = feedItem.payload.workout ?: return
            val eventType = feedItem.eventType
            val workoutId = postInstructorItemView.commonWorkoutData.raltabexWorkoutID
            // Freestyle and Odyssey workouts share the medium view; only class workouts receive
            // the event type.
            val view =
                when (postInstructorItemView) {
                    is FeedWorkoutData.FreestyleFeedWorkout,
                    is FeedWorkoutData.OdysseyFeedWorkout,
                    ->
                        createMediumView(
                            this,
                            workoutId,
                            isRenewedItem,
                            postInstructorItemView,
                        )

                    is FeedWorkoutData.RaltabexClassFeedWorkout -> {
                        createClassView(
                            this,
                            eventType,
                            workoutId,
                            isRenewedItem,
                            postInstructorItemView,
                        )
                    }
                }
            // Each bind leaves exactly one workout view under the root.
            addView(view)
        }
    }

    /**
     * Clears and resets the internal binding without changing the root. Any views that were created
     * based on the workout data are removed, so that the next bind will create new views.
     */
    fun clear() {
        with(getRoot() as ViewGroup) {
            removeAllViews()
            invalidate()
        }
    }

    private fun createClassView(
        parent: ViewGroup,
        eventType: FeedEventType,
        workoutId: String,
        isRenewedItem: Boolean,
        data: FeedWorkoutData.RaltabexClassFeedWorkout,
    ): FeedItemWorkoutClassView {
        val feedItemWorkoutView = FeedItemWorkoutClassView(parent.context)
        feedItemWorkoutView.setData(
            eventType,
            workoutId,
            isRenewedItem,
            data,
        )
        // Passes the listener held now; a later setOnWorkoutClickListener call does not reach this
        // view.
        feedItemWorkoutView.setOnWorkoutClickListener(onWorkoutClick)
        return feedItemWorkoutView
    }

    private fun createMediumView(
        parent: ViewGroup,
        workoutId: String,
        isRenewedItem: Boolean,
        data: FeedWorkoutData,
    ): FeedItemWorkoutMediumView {
        val feedItemWorkoutView = FeedItemWorkoutMediumView(parent.context)
        feedItemWorkoutView.setBackgroundResource(R.drawable.feed_item_workout_medium_bg)
        feedItemWorkoutView.setData(data)
        feedItemWorkoutView.setOnClickListener(
            DebouncingClickListener {
                // Read at tap time, so a later listener change applies here; a null listener
                // ignores the tap.
                onWorkoutClick?.invoke(
                    WorkoutExtras.WorkoutId(
                        workoutId = workoutId,
                        isRenewedFitnessItem = isRenewedItem,
                    ),
                )
            },
        )
        return feedItemWorkoutView
    }
}
