/*
 * Binds a tooltip's two buttons. The action button closes the tooltip before running its listener,
 * while cancel runs its listener first and then has the host handle a modal cancel.
 */
package app

import android.view.View

class EditScheduledClassCancelButton @Injectable constructor(
    private val host: TooltipHost
) : BaseTooltipDelegateClass(host) {

    private val cancelButton: View by viewFinder().find(
        ScheduleR.id.edit_scheduled_class_cancel_button,
        View::class
    )

    override fun setOnActionListener(onActionListener: () -> Unit) {
        actionButton().setOnClickListener {
            host.closeTooltip()
            onActionListener()
        }
    }

    fun setOnCancelListener(onCancelListener: () -> Unit) {
        cancelButton.setOnClickListener {
            onCancelListener()
            (host as TooltipController).handleCancel(TooltipDisplayMode.InModal)
        }
    }
}
