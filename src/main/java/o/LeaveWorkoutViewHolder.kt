package o

import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Base class for the leave workout views.
 */
abstract class LeaveWorkoutViewHolder(
    viewModelProvider: InstanceProvider<LeaveWorkoutViewModel>,
    protected val rootHolder: StringResolver
) :
    BaseViewHolder() {
    /**
     * The view model is taken from the provider once, when the holder is constructed.
     */
    @JvmField
    protected val viewModel: LeaveWorkoutViewModel = viewModelProvider.get()

    /**
     * Title that we display. It shows either the workout complete text
     * or the end workout early text.
     */
    private val title: TextView by binder().bindView(R.id.leave_class_title, TextView::class)

    /**
     * Main avatar image view holder
     */
    private val avatar: SimpleDraweeView by binder().bindView(R.id.leave_class_card_avatar, SimpleDraweeView::class)

    /**
     * Main title where we display the class title
     */
    private val classTitle: TextView by binder().bindView(R.id.leave_class_card_title, TextView::class)

    /**
     * Sub title where we display the class subtitle
     */
    private val classSubtitle: TextView by binder().bindView(R.id.leave_class_card_subtitle, TextView::class)

    /**
     * Pip group is a group of views that is hidden while we are in pip mode
     */
    private val pipGroup: View by binder().bindView(R.id.leave_class_pip_group, View::class)

    protected val resumeWorkoutButton: Button by binder().bindView(R.id.leave_class_resume_button, Button::class)

    protected val endOrViewWorkoutsButton: Button by binder().bindView(R.id.leave_class_exit_button, Button::class)

    /**
     * Subscribes to the view model's flows and wires up the buttons.
     */
    override fun bind(
        delegate: ViewDelegate,
        lifecycleOwner: ScopeOwner
    ) {
        // The state flow emits a triple of (state, completed, canEnd), unpacked in that order; the
        // collection runs in the scope obtained from lifecycleOwner.
        viewModel.stateFlow.onEach { bindState(it.first, it.second, it.third) }
            .launchIn(ScopeOwners.scopeOf(lifecycleOwner))
        viewModel.sharedFlow
            .onEach(this::showOrHideUIForPictureInPictureMode)
            .launchIn(ScopeOwners.scopeOf(lifecycleOwner))
        resumeWorkoutButton.setOnClickListener { viewModel.onResume() }
        endOrViewWorkoutsButton.setOnClickListener { viewModel.onEnd() }
    }

    /**
     * Called from the view model via a flow. Hides the pip group while in pip mode.
     */
    private fun showOrHideUIForPictureInPictureMode(isInPipMode: Boolean) {
        // The flag is inverted, so true (in pip mode) hides the group and false shows it.
        ViewUtils.setVisible(pipGroup, !isInPipMode)
    }

    /**
     * This will actually render our view. It is called for each state of the view model.
     *
     * @see LeaveWorkoutViewModel.stateFlow
     */
    open fun bindState(state: LeaveWorkoutState, completed: Boolean, canEnd: Boolean) {
        setTitle(completed)
        avatar.setImageURI(state.info.imageUri)
        classTitle.text = state.info.classTitle
        classSubtitle.text = state.info.classSubtitle
        setButtons(completed)
        // Runs on every state emission and replaces the listener set in bind with one that opens
        // the workouts when completed and calls onEnd otherwise.
        endOrViewWorkoutsButton.setOnClickListener {
            if (completed) onViewWorkoutsClicked() else viewModel.onEnd()
        }
        // The resume button shows only while the workout is unfinished and canEnd is false:
        // completed=false, canEnd=false shows it, and either flag being true hides it.
        ViewUtils.setVisible(resumeWorkoutButton, !completed && !canEnd)
        // Whenever canEnd is true, this button is hidden whatever completed is, so both buttons
        // are hidden together.
        ViewUtils.setVisible(endOrViewWorkoutsButton, !canEnd)
    }

    /**
     * Set the title to the workout complete text or the end workout early text.
     */
    private fun setTitle(completed: Boolean) {
        title.text = if (completed)
            rootHolder.getString(R.string.inclass_workout_complate_title)
        else
            rootHolder.getString(SharedR.string.inclass_end_workout_early_title)
    }

    /**
     * Set the text for the end or view workouts button on the bottom of the dialog.
     *
     * Note: when the workout is not completed, the text comes from the subclass.
     */
    private fun setButtons(completed: Boolean) {
        // A completed workout always shows the view-workouts text; otherwise the subclass supplies
        // the text, which may be null.
        val endOrViewWorkoutText =
            if (completed) rootHolder.getString(R.string.inclass_workout_complete_view_workouts)
            else getResumeButtonText()
        endOrViewWorkoutsButton.text = endOrViewWorkoutText
    }

    abstract fun getResumeButtonText(): String?

    fun onViewWorkoutsClicked() {
        viewModel.onViewWorkouts()
    }
}
