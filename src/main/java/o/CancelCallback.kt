/*
 * Function object that asks the SettingsPage view model to dismiss when it is invoked.
 */
package o

internal class CancelCallback(
    private val page: SettingsPage
) : () -> Unit {
    override fun invoke() {
        page.viewModel.dismiss()
    }
}
