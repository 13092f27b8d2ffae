/*
 * A no-argument callback that forwards to the view model's onNavigate.
 */
package o

class NavigateAction(private val adapter: HestiaSettingsFragmentDelegate) : () -> Unit {
  override fun invoke() {
    adapter.viewModel.onNavigate()
  }
}
