/*
 * Binds the views of a found-device row and renders a FoundDeviceItem onto them. showState sets
 * the device name and picks its text color from the connection state. showDisplayedState switches
 * the status ViewFlipper to the child for that state: a blank view, a spinner or a check. Callers
 * attach a click action to the row's root view and can remove it again.
 */
package o

import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper

class FoundDeviceViewDelegate @Injectable constructor(private val proxy: ResourceProvider) : ViewDelegate() {
    private val rootView by viewBinder().bind(AppResources.id.available_devices_found_root_view, View::class)
    private val deviceNameText by viewBinder().bind(AppResources.id.available_devices_found_device_name, TextView::class)
    private val statusFlipper by viewBinder().bind(AppResources.id.available_devices_found_device_status_flipper, ViewFlipper::class)
    private val idleView by viewBinder().bind(AppResources.id.available_devices_found_device_idle_blank, View::class)
    private val connectingView by viewBinder().bind(AppResources.id.available_devices_found_device_connecting_spinner, View::class)
    private val connectedView by viewBinder().bind(AppResources.id.available_devices_found_device_connected_check, View::class)

    fun showState(state: FoundDeviceItem) {
        deviceNameText.text = state.device().name
        // CONNECTED gets white text; IDLE and CONNECTING both get gray.
        val color = if (state.connectionState() == DeviceConnectionState.CONNECTED) whiteColor else grayColor
        // The companion fields hold color resource ids, so the provider resolves the id to an
        // actual color value.
        deviceNameText.setTextColor(proxy.getColor(color))
    }

    fun showDisplayedState(state: FoundDeviceItem) {
        // The when is exhaustive over the three states, so each state maps to exactly one status
        // view.
        val viewToShow = when (state.connectionState()) {
            DeviceConnectionState.IDLE -> idleView
            DeviceConnectionState.CONNECTING -> connectingView
            DeviceConnectionState.CONNECTED -> connectedView
        }
        val index = statusFlipper.indexOfChild(viewToShow)
        // The flipper is changed only when the index differs, so rendering the same state twice
        // leaves it as it is.
        if (index != statusFlipper.displayedChild) {
            statusFlipper.displayedChild = index
        }
    }

    fun setOnRootClickListener(clickListener: () -> Unit) {
        rootView.setOnClickListener { clickListener() }
    }

    fun clearOnRootClickListener() {
        rootView.setOnClickListener(null)
    }

    companion object {
        // Device name text colors for the not connected and connected states.
        private val grayColor = CommonResources.color.gray_4
        private val whiteColor = CommonResources.color.white
    }
}
