/*
 * Fills a workout-count card with a formatted total and up to twelve per-workout rows, each row
 * going into a fixed container in order. bind() must run before bindCounts(), because bind() fills
 * the container list that bindCounts() indexes. A feature flag picks one of two interaction modes:
 * impressions logged on view events, or a visible chevron and header click logging. Focus ids from
 * the event scope are collected only after bind() starts the job.
 */
package o

import app.ResourceProvider as StringProvider
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltabex.dto.OverviewWorkoutCounts

class WorkoutCountsCardViewHolder @Injectable constructor(
    private val tracker: WorkoutCountsTracker,
    private val eventScope: WorkoutEventScope,
    private val countFormatter: CountFormatter,
    private val featureFlags: FeatureFlags,
    private val stringProvider: StringProvider,
    private val rowActions: WorkoutRowActions
) : CardViewHolder() {

    private val totalWorkoutCount: TextView by viewBinder.bind(
        R.id.overview_total_workout_counts, TextView::class
    )

    private val totalWorkoutCountLabel: TextView by viewBinder.bind(
        R.id.overview_total_workout_counts_label, TextView::class
    )

    private val header: ConstraintLayout by viewBinder.bind(
        R.id.header, ConstraintLayout::class
    )

    private val workoutsChevron: ImageView by viewBinder.bind(
        R.id.workouts_chevron, ImageView::class
    )

    /**
     * Bound as optional, so layouts without this divider still work; every use goes through a safe
     * call.
     */
    private val workoutCountsRowDivider3: View? by viewBinder.bindOptional(
        R.id.divider3, View::class
    )

    /**
     * Holds containers 1 to 12 in order, so workout i goes into container i + 1; reading it before
     * bind() throws.
     */
    private lateinit var workoutIndex: List<LinearLayout>

    /**
     * Used for rows with a zero count; other rows are reset to 1f so a reused row does not stay
     * dimmed.
     */
    @JvmField
    val dimmedAlpha = 0.3f

    // Applies each id emitted by the event scope as the card's left focus target.
    private val collectionJob = eventScope.launchScoped {
        withViewScope {
            observe(eventScope.nextFocusLeftIds()).subscribe(::setNextFocusLeft)
        }
    }

    override fun bind(views: ViewLookup) {
        workoutIndex = listOf(
            views.findView(R.id.overview_workout_counts_container_1, LinearLayout::class),
            views.findView(R.id.overview_workout_counts_container_2, LinearLayout::class),
            views.findView(R.id.overview_workout_counts_container_3, LinearLayout::class),
            views.findView(R.id.overview_workout_counts_container_4, LinearLayout::class),
            views.findView(R.id.overview_workout_counts_container_5, LinearLayout::class),
            views.findView(R.id.overview_workout_counts_container_6, LinearLayout::class),
            views.findView(R.id.overview_workout_counts_container_7, LinearLayout::class),
            views.findView(R.id.overview_workout_counts_container_8, LinearLayout::class),
            views.findView(R.id.overview_workout_counts_container_9, LinearLayout::class),
            views.findView(R.id.overview_workout_counts_container_10, LinearLayout::class),
            views.findView(R.id.overview_workout_counts_container_11, LinearLayout::class),
            views.findView(R.id.overview_workout_counts_container_12, LinearLayout::class)
        )

        if (featureFlags.isEnabled(containerView.context)) {
            // One impression is logged at bind time with the container's id, then another for each
            // view event with that view's id.
            eventScope.log(tracker.impressionEvent(), containerView.id)
            containerView.addViewListener { listener ->
                listener.onViewEvent { view ->
                    rowActions.onViewSelected(view.id)
                    eventScope.log(tracker.impressionEvent(), view.id)
                }
            }
        } else {
            // With the flag off, the chevron is shown and header taps log a click event for the
            // WORKOUTS section.
            workoutsChevron.makeVisible()
            header.setOnClickListener { eventScope.log(tracker.clickEvent(), ProfileSection.WORKOUTS) }
        }

        // Started last, after the listeners above are set, so incoming focus ids find the card
        // already wired.
        collectionJob.start()
    }

    fun bindCounts(counts: OverviewWorkoutCounts) {
        totalWorkoutCount.text = countFormatter.format(counts.totalWorkouts)
        // The label gets the raw total as its string argument, while the number view gets the
        // formatted total.
        totalWorkoutCountLabel.text =
            stringProvider.getString(R.string.profile_total_workouts, (counts.totalWorkouts))

        // Caps at twelve to match the containers; a null list returns after the totals are set.
        // For example, 15 workouts bind the first 12, and the divider appears at index 9.
        val workouts = counts.workouts?.take(12) ?: return
        workouts.forEachIndexed { i, workout ->
            // The divider is shown once the tenth entry is bound.
            if (i == 9) workoutCountsRowDivider3?.makeVisible()
            bindWorkoutRow(workoutIndex[i], workout)
        }
    }

    private fun bindWorkoutRow(view: LinearLayout, workout: OverviewWorkoutCounts.Workout) {
        // Each container must hold both child ids, since they are looked up inside the given row.
        val countText = view.findViewById<TextView>(R.id.overview_workout_counts_count)
        val labelText = view.findViewById<TextView>(R.id.overview_workout_counts_label)
        countText.text = countFormatter.format(workout.count)
        labelText.text = workout.name

        // Rows without any workouts are dimmed.
        if (workout.count == 0) {
            countText.alpha = dimmedAlpha
            labelText.alpha = dimmedAlpha
        } else {
            countText.alpha = 1f
            labelText.alpha = 1f
        }

        view.makeVisible()
    }

    private fun setNextFocusLeft(id: Int) {
        // Makes left-focus navigation from the card go to the emitted view id.
        containerView.nextFocusLeftId = id
    }
}
