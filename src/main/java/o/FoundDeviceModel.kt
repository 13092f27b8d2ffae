/*
 * Binds one DeviceEntry to a FoundDeviceView. bind sets the name and status and attaches the
 * connect click callback, and unbind clears the view.
 */
package o

import android.content.Context
import com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.found.FoundDeviceView

/**
 * The base id is the entry's hashCode, and devices holds just this one entry.
 */
class FoundDeviceModel(
    private val device: DeviceEntry,
    private val onConnectClick: () -> Unit
) : BaseDeviceModel<FoundDeviceView>(device.hashCode()) {
    override val devices: Array<DeviceEntry> = arrayOf(device)

    override fun buildView(context: Context): FoundDeviceView = FoundDeviceView(context)

    override fun bind(view: FoundDeviceView) {
        view.setNameText(device)
        view.setDeviceStatus(device)
        view.setConnectOrDisconnectClickListener(onConnectClick)
    }

    override fun unbind(view: FoundDeviceView) {
        view.clear()
    }

}
