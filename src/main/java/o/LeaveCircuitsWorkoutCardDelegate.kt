/*
 * Renders a card that lets the user end or resume a circuits workout, driven by a view model's
 * state flow. Button clicks are forwarded to the view model. Each state emission toggles the
 * loading indicator, binds a title and progress subtitle once loaded, and asks the repository to
 * cancel the workout when cancelled. Collection starts in onViewCreated within the owner's view
 * scope, so the bound views are used only after the view exists.
 */
package o

import android.view.View
import android.widget.TextView
import com.calmevan.ui.digital.activityindicator.ActivityIndicatorView
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LeaveCircuitsWorkoutCardDelegate @Injected constructor(
    viewModelProvider: InstanceProvider<LeaveWorkoutViewModel>,
    private val resources: ResourceProvider,
    private val repository: WorkoutRepository,
    private val durationFormatter: DurationFormatter
) : BaseFragment() {
    /**
     * Fetched once at construction, so every card callback talks to the same view model instance.
     */
    private val viewModel: LeaveWorkoutViewModel = viewModelProvider.get()

    private val cardTitle by viewBinder().bindView(
        R.id.leave_non_instructed_workout_card_title,
        TextView::class
    )
    private val cardSubtitle by viewBinder().bindView(
        R.id.leave_non_instructed_workout_card_subtitle,
        TextView::class
    )
    private val endButton by viewBinder().bindView(
        R.id.leave_non_instructed_workout_exit_button,
        Button::class
    )
    private val resumeButton by viewBinder().bindView(
        R.id.leave_non_instructed_workout_resume_button,
        Button::class
    )
    private val activityLoadingIndicator by viewBinder().bindView(
        R.id.leave_non_instructed_activity_indicator,
        ActivityIndicatorView::class
    )

    override fun onViewCreated(view: ViewRoot, owner: ViewOwner) {
        super.onViewCreated(view, owner)

        // Method references fit the click-listener signature; the clicked view argument is ignored
        // by both handlers.
        endButton.setOnClickListener(::endWorkout)
        resumeButton.setOnClickListener(::resumeWorkout)

        viewModel.state.onEach {
            // Set before the branch, so the indicator shows only for Loading and hides for every
            // other state, including Cancelled.
            activityLoadingIndicator.isVisible = it is ViewState.Loading

            when (it) {
                ViewState.Hidden -> {
                    // nothing to do while hidden
                }
                is ViewState.Cancelled -> {
                    // Cancellation goes straight to the repository rather than the view model, and
                    // repeats for each Cancelled emission received.
                    cancelWorkout(it.workoutId)
                }
                ViewState.Loading -> {
                    // nothing to do while loading
                }
                is ViewState.Loaded -> {
                    bindSummary(it.summary)
                }
            }
        }.launchIn(owner.viewScope)
    }

    /**
     * Asks the view model to refresh its state.
     */
    fun refresh() {
        // The outcome arrives through the state flow collected in onViewCreated, not as a return
        // value.
        viewModel.refresh()
    }

    private fun bindSummary(summary: WorkoutSummary) {
        cardTitle.text = summary.title
        val duration = durationFormatter.format(summary.duration)
        // The progress string takes completed count, total count and formatted duration in that
        // order.
        cardSubtitle.text = resources.getString(
            CircuitsR.string.leave_circuits_workout_progress_card,
            summary.completed,
            summary.total,
            duration
        )
    }

    private fun cancelWorkout(workoutId: Int) {
        repository.cancelWorkout(workoutId)
    }

    private fun endWorkout(view: View) {
        viewModel.onEndClicked()
    }

    private fun resumeWorkout(view: View) {
        viewModel.onResumeClicked()
    }
}
