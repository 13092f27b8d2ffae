/*
 * Wires a request-permission button that asks the coordinator for location permission and then
 * runs a caller-supplied callback.
 */
package o

import com.calmevan.permissions.PermissionsCoordinator
import com.calmevan.ui.digital.button.Button

internal class LocationPermissionPromptDialogDelegate(
  private val permissionsCoordinator: PermissionsCoordinator,
) : BaseViewDelegate() {

  private val requestPermissionButton by viewBinder().bind(R.id.request_permission_button, Button::class)
  /**
   * Defaults to a no-op so clicks before setOnClick is called do nothing extra.
   */
  private var onClick = {}

  override fun onViewCreated(bundle: ViewBundle, savedViewState: SavedViewState) {
    super.onViewCreated(bundle, savedViewState)
    requestPermissionButton.setOnClickListener {
      permissionsCoordinator.requestPermission(PermissionType.LOCATION, PermissionOption.NONE)
      // The field is read at click time, so a callback set after view creation still takes effect.
      onClick()
    }
  }

  fun setOnClick(onClick: () -> Unit) {
    this.onClick = onClick
  }
}
