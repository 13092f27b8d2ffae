/*
 * Binds one device row: the name text and its color, a click handler on the root view, and a
 * ViewFlipper that shows a blank, spinner or check child. bindReflect first reports the row's
 * device and status to deviceFinder, then switches the flipper. bindName colors the name white
 * only when connected. setOnClick and clearOnClick attach or remove the root view's handler.
 */
package o

import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper

class HeartRateState @Injectable constructor(
    private val messageHeader: MessageHeader,
    private val deviceFinder: DeviceFinder
) : BaseViewDelegate() {

    private val rootView: View by getDelegatedViewFinder().bindView(DevicesR.id.available_devices_found_root_view, View::class)
    private val deviceNameText: TextView by getDelegatedViewFinder().bindView(DevicesR.id.available_devices_found_device_name, TextView::class)
    private val statusFlipper: ViewFlipper by getDelegatedViewFinder().bindView(DevicesR.id.available_devices_found_device_status_flipper, ViewFlipper::class)
    private val idleView: View by getDelegatedViewFinder().bindView(DevicesR.id.available_devices_found_device_idle_blank, View::class)
    private val connectingView: View by getDelegatedViewFinder().bindView(DevicesR.id.available_devices_found_device_connecting_spinner, View::class)
    private val connectedView: View by getDelegatedViewFinder().bindView(DevicesR.id.available_devices_found_device_connected_check, View::class)

    fun setOnClick(onClick: () -> Unit) {
        rootView.setOnClickListener { onClick() }
    }

    fun clearOnClick() {
        // Passing null drops the earlier lambda, so clicks on the row stop calling it.
        rootView.setOnClickListener(null)
    }

    fun bindReflect(heartRateAdapterDelegate: StatsRow) {
        deviceFinder.updateDevice(device = heartRateAdapterDelegate.device, status = heartRateAdapterDelegate.status)
        val connectionState = heartRateAdapterDelegate.status
        // Used as an expression with no else branch, this when must cover every
        // DeviceConnectionState value to compile.
        val view = when (connectionState) {
            DeviceConnectionState.IDLE -> idleView
            DeviceConnectionState.CONNECTING -> connectingView
            DeviceConnectionState.CONNECTED -> connectedView
        }
        val viewIndex = statusFlipper.indexOfChild(view)
        // Assigning only on change avoids resetting the flipper when a row is rebound with the
        // same status.
        if (viewIndex != statusFlipper.displayedChild) {
            statusFlipper.displayedChild = viewIndex
        }
    }

    fun bindName(heartRateAdapterDelegate: StatsRow) {
        deviceNameText.text = heartRateAdapterDelegate.device.name
        // For example, CONNECTED passes the white resource id to messageHeader.fragment; IDLE and
        // CONNECTING pass gray_4.
        deviceNameText.setTextColor(messageHeader.fragment(if (heartRateAdapterDelegate.status == DeviceConnectionState.CONNECTED) whiteColor else grayColor))
    }

    companion object {
        private val grayColor: Int = CommonR.color.gray_4
        private val whiteColor: Int = CommonR.color.white
    }
}
