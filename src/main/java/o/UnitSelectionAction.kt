/*
 * Passes the chosen SettingOption straight to the view model's onOptionSelected.
 */
package o

class UnitSelectionAction(private val adapter: HestiaSettingsFragmentDelegate) : (SettingOption) -> Unit {
  override fun invoke(id: SettingOption) {
    adapter.viewModel.onOptionSelected(id)
  }
}
