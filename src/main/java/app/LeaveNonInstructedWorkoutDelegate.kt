/*
 * Binds the leave-workout card of a non-instructed workout to a view model's state stream. Clicks
 * on the end and resume buttons go to the view model. Each emitted state toggles the loading
 * indicator, then either fills in the progress card or hands a result code to the navigator.
 * Collection starts only in bindViews and runs in the scope obtained for the frame.
 */
package app

import android.view.View
import android.widget.TextView
import com.calmevan.ui.digital.activityindicator.ActivityIndicatorView
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.ViewDelegate
import o.ViewVisibility

class LeaveNonInstructedWorkoutDelegate @InjectConstructor constructor(provider: InstanceProvider<LeaveWorkoutViewModel>, private val text: StringProvider, private val navigator: WorkoutNavigator, private val formatter: DurationFormatter) : ViewDelegate() {
    /**
     * Fetched once at construction and shared by both click handlers, dismiss and the state
     * collector.
     */
    private val listener: LeaveWorkoutViewModel = provider.get()
    private val cardTitle by viewBinder().bind(R.id.leave_non_instructed_workout_card_title, TextView::class)
    private val cardSubtitle by viewBinder().bind(R.id.leave_non_instructed_workout_card_subtitle, TextView::class)
    private val endButton by viewBinder().bind(R.id.leave_non_instructed_workout_exit_button, Button::class)
    private val resumeButton by viewBinder().bind(R.id.leave_non_instructed_workout_resume_button, Button::class)
    private val activityLoadingIndicator by viewBinder().bind(R.id.leave_non_instructed_activity_indicator, ActivityIndicatorView::class)

    override fun bindViews(host: DelegateHost, frame: DelegateOwner) {
        super.bindViews(host, frame)
        endButton.setOnClickListener(::onEndClicked)
        resumeButton.setOnClickListener(::onResumeClicked)
        listener.state.onEach {
            // Runs for every state before the when, so any non-Loading state hides the indicator
            // again.
            ViewVisibility.setVisible(activityLoadingIndicator, it is LeaveWorkoutState.Loading)

            when (it) {
                // Idle and Loading need nothing beyond the visibility toggle above.
                LeaveWorkoutState.Idle -> Unit
                is LeaveWorkoutState.Exit -> exitWorkout(it.resultCode)
                LeaveWorkoutState.Loading -> Unit
                is LeaveWorkoutState.Progress -> bindProgress(it.progress)
            }
        }.launchIn(LifecycleScopes.scopeOf(frame))
    }

    /**
     * Public, so the host can ask the view model to dismiss without going through the buttons.
     */
    fun dismiss() {
        listener.dismiss()
    }

    private fun onEndClicked(v: View) {
        listener.endWorkout()
    }

    private fun onResumeClicked(v: View) {
        // Routed through the view model's static dispatcher
        LeaveWorkoutViewModel.dispatch(arrayOf(listener), -39301755, 39301755, System.identityHashCode(listener))
    }

    /**
     * The subtitle gets current, total and the formatted duration as format arguments, in that
     * order; for example, current 2 and total 5 give the arguments (2, 5, formatted duration).
     */
    private fun bindProgress(progress: WorkoutProgress) {
        cardTitle.text = progress.title
        val state = formatter.format(progress.duration)
        val resId = CircuitsR.string.leave_circuits_workout_progress_card
        // Resolves the formatted progress text through the string provider's static dispatcher
        cardSubtitle.text = StringResolver.dispatch(arrayOf(text, resId, arrayOf(progress.current, progress.total, state)), 1461423449, -1461423443, resId) as String
    }

    /**
     * The Exit state's result code is passed unchanged to navigator.finish.
     */
    private fun exitWorkout(resultCode: Int) {
        navigator.finish(resultCode)
    }
}
