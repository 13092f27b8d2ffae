/*
 * Renders a workout summary card with a formatted total, a pluralized label and up to twelve
 * per-workout rows. onViewsBound collects the twelve row containers, wires navigation according to
 * the feature gate, and starts a job launched through navigator. That job keeps the root's
 * next-focus-left id in step with screenProvider.workoutCounts(). bindCounts must run after
 * onViewsBound, because it indexes the lateinit workoutRows.
 */
package o

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.raltabex.dto.OverviewWorkoutCounts

class WorkoutCountsCard @ConstructorInject constructor(
    private val screenProvider: ScreenProvider,
    private val navigator: Navigator,
    private val numberFormatter: NumberFormatter,
    private val featureGate: FeatureGate,
    private val labelFormatter: WorkoutLabelFormatter,
    private val viewBinder: ViewBinder
) : ViewDelegate() {
    /**
     * Set in onViewsBound, where index i holds container i+1. bindCounts expects all twelve
     * entries to be present.
     */
    private lateinit var workoutRows: List<LinearLayout>

    private val totalWorkoutCount: TextView by delegatedViewFinder.findView(R.id.overview_total_workout_counts, TextView::class)

    private val totalWorkoutCountLabel: TextView by delegatedViewFinder.findView(R.id.overview_total_workout_counts_label, TextView::class)

    private val workoutsChevron: ImageView by delegatedViewFinder.findView(R.id.workouts_chevron, ImageView::class)

    /**
     * Nullable, and every use goes through ?., so a layout without divider3 just shows no extra
     * divider.
     */
    private val workoutCountsRowDivider3: View? by delegatedViewFinder.findViewOrNull(R.id.divider3, View::class)

    @JvmField
    val dividerAlpha = 0.3f

    // Every id emitted by the flow becomes the card's next-focus-left target
    private val workoutCountsJob = navigator.launch {
        collect(this) {
            bind(screenProvider.workoutCounts()).listen(this@WorkoutCountsCard::setNextFocusLeft)
        }
    }

    override fun onViewsBound(param: BoundViews) {
        workoutRows = listOf(
            param.findView(R.id.overview_workout_counts_container_1, LinearLayout::class),
            param.findView(R.id.overview_workout_counts_container_2, LinearLayout::class),
            param.findView(R.id.overview_workout_counts_container_3, LinearLayout::class),
            param.findView(R.id.overview_workout_counts_container_4, LinearLayout::class),
            param.findView(R.id.overview_workout_counts_container_5, LinearLayout::class),
            param.findView(R.id.overview_workout_counts_container_6, LinearLayout::class),
            param.findView(R.id.overview_workout_counts_container_7, LinearLayout::class),
            param.findView(R.id.overview_workout_counts_container_8, LinearLayout::class),
            param.findView(R.id.overview_workout_counts_container_9, LinearLayout::class),
            param.findView(R.id.overview_workout_counts_container_10, LinearLayout::class),
            param.findView(R.id.overview_workout_counts_container_11, LinearLayout::class),
            param.findView(R.id.overview_workout_counts_container_12, LinearLayout::class)
        )

        // When the gate is on, the card navigates once with the root id. It navigates again for
        // each discipline item, recording that item's id in viewBinder first. When the gate is
        // off, the chevron is shown and a tap anywhere on the card opens the workouts tab.
        if (featureGate.isEnabled(root.context)) {
            navigator.navigate(screenProvider.destination(), root.id)
            root.observeDiscipline { discipline ->
                discipline.observe { itemView ->
                    viewBinder.setSelectedId(itemView.id)
                    navigator.navigate(screenProvider.destination(), itemView.id)
                }
            }
        } else {
            workoutsChevron.showView()

            root.setOnClickListener {
                navigator.navigate(screenProvider.workoutsDestination(), ProfileTab.WORKOUTS)
            }
        }
        // Started only after the rows and listeners are set up, so each emitted id lands on a
        // bound root.
        workoutCountsJob.start()
    }

    fun bindCounts(workoutCounts: OverviewWorkoutCounts) {
        totalWorkoutCount.text = numberFormatter.format(workoutCounts.totalWorkouts)
        totalWorkoutCountLabel.text =
            labelFormatter.format(R.plurals.profile_total_workouts, workoutCounts.totalWorkouts)

        // take(12) matches the row count, which keeps workoutRows[index] in range. A null list
        // binds no rows. Rows past the list's size keep whatever visibility they had. For example,
        // 10 workouts bind rows 1 to 10, and index 9 reveals divider3.
        workoutCounts.workouts?.take(12)?.forEachIndexed { index, workout: OverviewWorkoutCounts.Workout ->
            if (index == 9) {
                workoutCountsRowDivider3?.showView()
            }
            bindWorkoutRow(workoutRows[index], workout)
        }
    }

    private fun bindWorkoutRow(rowContainer: LinearLayout, workout: OverviewWorkoutCounts.Workout) {
        val label: TextView = rowContainer.findViewById(R.id.overview_workout_counts_label)
        val count: TextView = rowContainer.findViewById(R.id.overview_workout_counts_count)

        // The count goes through the same numberFormatter as the total, so both use one number
        // format.
        count.text = numberFormatter.format(workout.count)
        label.text = workout.name
        // Rows without any workouts are dimmed
        if (workout.count == 0) {
            count.alpha = dividerAlpha
            label.alpha = dividerAlpha
        } else {
            count.alpha = 1f
            label.alpha = 1f
        }
        // Shown only once filled, so a row is never visible with empty texts.
        rowContainer.showView()
    }

    private fun setNextFocusLeft(id: Int) {
        root.nextFocusLeftId = id
    }

    companion object {
        const val iconSize = 8
    }
}
