/*
 * Forwards a refresh request to the delegate's view model when invoked.
 */
package o

class RefreshAction(private val adapter: HestiaSettingsFragmentDelegate) : () -> Unit {
  override fun invoke() {
    adapter.viewModel.onRefresh()
  }
}
