/*
 * Drives a scheduled-class edit view: bind activates the view model, hands it the state and shows
 * the reschedule button only when the view model allows rescheduling.
 */
package o

import android.view.View

abstract class EditScheduledClassHolder(private val viewModel: EditScheduledClassViewModel) : DelegatedViewContainer() {
    protected val removeButton: View by getDelegatedViewFinder().bindView(ScheduleR.id.edit_scheduled_class_remove_button, View::class)
    private val rescheduleButton: View by getDelegatedViewFinder().bindView(ScheduleR.id.edit_scheduled_class_reschedule_button, View::class)

    open fun bind(viewState: EditScheduledClassViewState) {
        viewModel.setActive(true)
        viewModel.setViewState(viewState)
        ViewVisibility.setShown(rescheduleButton, viewModel.canReschedule())
    }

    /**
     * Also wires the reschedule button, which calls the view model rather than the given action.
     */
    fun setOnRemoveClick(onRemoveAction: () -> Unit) {
        removeButton.setOnClickListener {
            onRemoveAction()
        }
        rescheduleButton.setOnClickListener {
            viewModel.onRescheduleClicked()
        }
    }

    // Reports the modal as closed from outside, then closes it.
    fun viewModelAction() {
        (viewModel as CloseTracker).trackClose(CloseSource.OutOfModal)
        viewModel.close()
    }
}
