/*
 * Invoking it calls handle() on whatever accessHandler returns for this view model.
 */
package o

internal class DismissCallback(private val viewModel: StepFlowViewModel) : () -> Unit {

    fun dismiss() {
        StepFlowViewModel.accessHandler(viewModel).handle()
    }

    override fun invoke() {
        dismiss()
    }
}
