/*
 * A list item model that builds a Bluetooth-permission landing view in code and, on each bind,
 * attaches the given click callback to its enable button; its model id comes from the constructor.
 */
package app

import android.content.Context
import com.calmevan.companion.devices.digital.hestia.settings.landing.epoxy.bluetoothpermission.HestiaLandingBluetoothPermission

class NoBluetoothPermissionModel(
    val onEnableClick: () -> Unit,
    private val modelId: Int,
) : ViewItemModel<HestiaLandingBluetoothPermission>("noBluetoothPermission") {

    override fun createView(context: Context): HestiaLandingBluetoothPermission {
        return HestiaLandingBluetoothPermission(context)
    }

    override fun bind(permission: HestiaLandingBluetoothPermission) {
        super.bind(permission)
        permission.setOnEnableButtonClickListener(onEnableClick)
    }

    override fun modelId(): Int = modelId

}
