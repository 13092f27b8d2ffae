/*
 * Function object that asks the SettingsPage view model to retry when it is invoked.
 */
package o

internal class RetryCallback(
    private val page: SettingsPage
) : () -> Unit {
    override fun invoke() {
        page.viewModel.retry()
    }
}
