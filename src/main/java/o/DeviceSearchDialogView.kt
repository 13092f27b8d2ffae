/*
 * Drives a device search and disconnection dialog by switching which frame is visible for each
 * DeviceState and moving focus to that frame's main control. onViewsBound sets up the list and the
 * cancel listeners once. Then each showState call passes through setVisibilities, which hands the
 * focus work to requestFocusFor. The disconnect button's listener is rebound on every state
 * change, so it only acts on the device of the current Disconnected state.
 */
package o

import android.view.View
import android.widget.LinearLayout
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.textbutton.TextButton

class DeviceSearchDialogView @Injectable constructor(
    host: DeviceHost<DeviceDialogScreen>,
    private val dimens: DimensProvider,
) : Device(host) {

    private val searchingDevicesCancelButton: Button by views().bind(DeviceDialogR.id.searching_cancel_button, Button::class)

    private val noDevicesCancelButton: TextButton by views().bind(DeviceDialogR.id.no_devices_cancel_button, TextButton::class)

    private val disconnectionFrame: LinearLayout by views().bind(DeviceDialogR.id.dialog_disconnection_frame, LinearLayout::class)

    private val disconnectButton: Button by views().bind(DeviceDialogR.id.dialog_disconnection_disconnect_button, Button::class)
    private val disconnectionCancelButton: TextButton by views().bind(DeviceDialogR.id.dialog_disconnection_cancel_button, TextButton::class)

    /**
     * Listeners are attached before the superclass binding runs; every click goes through
     * dialogActions() at click time rather than a captured reference.
     */
    override fun onViewsBound(viewModel: DeviceDialogViewModel, viewlifecycleowner: DialogLifecycleOwner) {
        recyclerView.addItemDecoration(
            SpacingItemDecoration(
                dimens.getDimensionPixelSize(DimenR.dimen.small_12dp)
            )
        )
        // With no item animator, list updates are drawn at once without change animations.
        recyclerView.itemAnimator = null
        searchingDevicesCancelButton.setOnClickListener { dialogActions().onSearchingCancelClicked() }
        noDevicesCancelButton.setOnClickListener { dialogActions().onNoDevicesCancelClicked() }
        disconnectionCancelButton.setOnClickListener { dialogActions().onDisconnectionCancelClicked() }
        super.onViewsBound(viewModel, viewlifecycleowner)
    }

    override fun showState(state: DeviceState) {
        // Each state shows only its own frame; the other visibilities keep their defaults.
        when (state) {
            DeviceState.Prerequisite.PermissionsMissing -> setVisibilities(permissionsVisibility = View.VISIBLE)
            DeviceState.Prerequisite.BluetoothOff -> setVisibilities(bluetoothOffVisibility = View.VISIBLE)
            DeviceState.Scan.NoDevices -> setVisibilities(noDevicesVisibility = View.VISIBLE)
            is DeviceState.Scan.Searching -> setVisibilities(searchingDevicesVisibility = View.VISIBLE)
            is DeviceState.Prerequisite.LocationPermission -> setVisibilities(locationPermissionVisibility = View.VISIBLE)
            // Ready changes no visibility, so whatever frames were last shown stay as they are.
            DeviceState.Prerequisite.Ready -> Unit
            is DeviceState.Disconnected -> setVisibilities(disconnectedVisibility = View.VISIBLE)
            is DeviceState.Scan.Found -> showDevicesFound(state)
        }
        // The listener captures state.device. Clearing it in every other state means a press can't
        // disconnect a device from an earlier Disconnected state.
        if (state is DeviceState.Disconnected) {
            disconnectButton.setOnClickListener { dialogActions().onDisconnectClicked(state.device) }
        } else {
            disconnectButton.setOnClickListener(null)
        }
    }

    /**
     * The disconnection frame's visibility is set inside requestFocusFor, not here.
     * foundVisibility drives both the list and its surrounding frame.
     */
    override fun setVisibilities(
        permissionsVisibility: Int,
        bluetoothOffVisibility: Int,
        noDevicesVisibility: Int,
        searchingDevicesVisibility: Int,
        locationPermissionVisibility: Int,
        disconnectingVisibility: Int,
        foundVisibility: Int,
        disconnectedVisibility: Int,
    ) {
        permissionsLayout.visibility = permissionsVisibility
        bluetoothOffFrame.visibility = bluetoothOffVisibility
        noDevicesFrame.visibility = noDevicesVisibility
        searchingFrame.visibility = searchingDevicesVisibility
        locationPermissionsFrame.visibility = locationPermissionVisibility
        recyclerView.visibility = foundVisibility
        foundDevicesFrame.visibility = foundVisibility
        requestFocusFor(
            permissionsVisibility,
            bluetoothOffVisibility,
            noDevicesVisibility,
            searchingDevicesVisibility,
            locationPermissionVisibility,
            foundVisibility,
            disconnectedVisibility
        )
    }

    /**
     * Each matching requestFocus call moves focus again, so if several visibilities are VISIBLE,
     * the last control checked in this order ends up focused.
     */
    fun requestFocusFor(
        permissionsVisibility: Int,
        bluetoothOffVisibility: Int,
        noDevicesVisibility: Int,
        searchingDevicesVisibility: Int,
        locationPermissionVisibility: Int,
        foundVisibility: Int,
        disconnectedVisibility: Int,
    ) {
        disconnectionFrame.visibility = disconnectedVisibility
        if (disconnectedVisibility == View.VISIBLE) {
            disconnectButton.requestFocus()
        }
        if (permissionsVisibility == View.VISIBLE) permissionsButton.requestFocus()
        if (bluetoothOffVisibility == View.VISIBLE) bluetoothButton.requestFocus()
        if (noDevicesVisibility == View.VISIBLE) noDevicesButton.requestFocus()
        if (searchingDevicesVisibility == View.VISIBLE) searchingDevicesCancelButton.requestFocus()
        if (locationPermissionVisibility == View.VISIBLE) locationPermissionButton.requestFocus()
        // hasFocus is also true when a child row holds focus, so a focused device entry is not
        // pulled back to the list itself on each refresh.
        if (foundVisibility == View.VISIBLE && !recyclerView.hasFocus()) recyclerView.requestFocus()
    }
}
