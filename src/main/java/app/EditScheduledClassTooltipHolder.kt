/*
 * Abstract tooltip holder that pushes a TooltipState into its presenter and wires the reschedule
 * button. bind must run first, because the button's visibility is computed from that state.
 */
package app

import android.view.View

/**
 * ViewHolder base for edit scheduled class tooltip.
 */
abstract class EditScheduledClassTooltipHolder(private val presenter: EditScheduledClassTooltipPresenter) :
    BaseTooltipHolder() {
    protected val removeButton by viewBinder().bind(R.id.edit_scheduled_class_remove_button, View::class)
    private val rescheduleButton by viewBinder().bind(R.id.edit_scheduled_class_reschedule_button, View::class)

    /**
     * Dismisses with CloseReason.OutOfModal, then calls reset so animated is true again for the
     * next show.
     */
    fun dismiss() {
        presenter.dismiss(CloseReason.OutOfModal)
        presenter.reset()
    }

    open fun bind(state: TooltipState) {
        presenter.animated = true
        presenter.state = state
        // Shown only when the presenter resolves a schedule item and canEdit accepts it.
        updateVisibility(rescheduleButton, presenter.isEditable())
    }

    fun setOnRescheduleClick(onClick: () -> Unit) {
        rescheduleButton.setOnClickListener {
            onClick()
            // The caller's handler runs before release.
            presenter.release()
        }
    }
}
