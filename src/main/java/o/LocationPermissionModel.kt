/*
 * Supplies a landing-screen item that creates a HestiaLandingLocationPermission view and, on bind,
 * runs the base binding, then sets the enable-button callback and prompt visibility.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.companion.devices.digital.hestia.settings.landing.epoxy.locationpermission.HestiaLandingLocationPermission

/**
 * The base key joins both hash codes, e.g. lambda hash 12 with true (hash 1231) gives "121231".
 */
class LocationPermissionModel(
    val onEnableButtonClick: () -> Unit,
    val showPermissionPrompt: Boolean,
    private val id: Int
  ) : BaseLandingModel(
    "${onEnableButtonClick.hashCode()}${showPermissionPrompt.hashCode()}"
  ) {
  override fun buildView(context: Context): View = createPermission(context)

  override fun bind(view: Any) {
    // Throws ClassCastException for any other view type.
    view as HestiaLandingLocationPermission
    bindPermission(view)
  }

  override fun modelId(): Int = id

  fun createPermission(context: Context) =
    HestiaLandingLocationPermission(context)

  fun bindPermission(view: HestiaLandingLocationPermission) {
    super.bind(view)
    view.setOnEnableButtonClickListener(onEnableButtonClick)
    view.setLocationPermissionPrompt(showPermissionPrompt)
  }
}
