/*
 * No-argument callback that passes its controller and presenter to
 * ScheduleController.dismissDialog when invoked.
 */
package o

internal class DialogDismissAction(private val controller: ScheduleController, private val presenter: DialogPresenter) : () -> Unit {
    override fun invoke() {
        dismiss()
    }

    fun dismiss() {
        ScheduleController.dismissDialog(controller, presenter)
    }
}
