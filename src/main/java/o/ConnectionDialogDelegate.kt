/*
 * Drives a connection dialog that moves between Bluetooth-off, permission, connecting, searching,
 * no-devices, disconnection and device-list panels. onBind wires the cancel buttons to listener
 * callbacks and sets up the device list before the base binding runs. Each render call maps one
 * state to a visible panel through setPanelVisibility, which sets frame visibilities and then
 * calls focusVisiblePanel so the shown panel's main control takes focus. The disconnect button's
 * click handler is rebuilt on every render, so it only acts while a Disconnect state is current.
 */
package o

import android.view.View
import android.widget.LinearLayout
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.textbutton.TextButton

class ConnectionDialogDelegate @Injected constructor(
    private val model: ConnectionDialogModel<ConnectionDialogListener>,
    private val featureFlags: FeatureFlags
) : ConnectionDialogDelegateBase(model) {

    private val searchingDevicesCancelButton: Button by viewBinder()
        .bind(AppResources.id.searching_cancel_button, Button::class)
    private val noDevicesCancelButton: TextButton by viewBinder()
        .bind(AppResources.id.no_devices_cancel_button, TextButton::class)
    private val disconnectionFrame: LinearLayout by viewBinder()
        .bind(AppResources.id.dialog_disconnection_frame, LinearLayout::class)
    private val disconnectButton: Button by viewBinder()
        .bind(AppResources.id.dialog_disconnection_disconnect_button, Button::class)
    private val disconnectionCancelButton: TextButton by viewBinder()
        .bind(AppResources.id.dialog_disconnection_cancel_button, TextButton::class)

    override fun onBind(container: DialogContainer, host: DialogHost) {
        // Row spacing comes from the small spacing value that featureFlags returns.
        currentDeviceGroup.addItemDecoration(
            HeartRateMonitorDecorationTv(featureFlags.spacing(Dimens.Spacing.small))
        )
        // With no item animator, list updates between renders are applied without animation.
        currentDeviceGroup.itemAnimator = null
        // Each cancel button forwards to its own listener callback, and listener() is looked up at
        // click time rather than at bind time.
        searchingDevicesCancelButton.setOnClickListener {
            listener().onSearchCancelled()
        }
        noDevicesCancelButton.setOnClickListener {
            listener().onNoDevicesCancelled()
        }
        disconnectionCancelButton.setOnClickListener {
            listener().onDisconnectCancelled()
        }
        // The base binding runs only after these listeners and the list setup are in place.
        super.onBind(container, host)
    }

    override fun render(state: ConnectionDialogState) {
        // Fixed statuses are compared with ==, while Searching, NoDevices, Disconnect and Results
        // are matched with is, so any instance of those types takes its branch.
        if (state == ConnectionDialogState.Status.BluetoothDisabled) {
            setPanelVisibility(bluetoothDisabled = View.VISIBLE)
        } else if (state == ConnectionDialogState.Status.PermissionRequired) {
            setPanelVisibility(permissionRequired = View.VISIBLE)
        } else if (state == ConnectionDialogState.Scan.Connecting) {
            setPanelVisibility(connecting = View.VISIBLE)
        } else if (state is ConnectionDialogState.Scan.Searching) {
            setPanelVisibility(searching = View.VISIBLE)
        } else if (state is ConnectionDialogState.Status.NoDevices) {
            setPanelVisibility(noDevices = View.VISIBLE)
        } else if (state == ConnectionDialogState.Status.Idle) {
            // no panel change for this state
        } else if (state is ConnectionDialogState.Disconnect) {
            setPanelVisibility(disconnection = View.VISIBLE)
        } else if (state is ConnectionDialogState.Scan.Results) {
            // This branch skips setPanelVisibility and leaves the panel changes to showResults.
            showResults(state)
        }
        // The handler captures this state, so a click disconnects the device from the latest
        // Disconnect render, and any other state clears it, so a click after leaving that state
        // does nothing.
        if (state is ConnectionDialogState.Disconnect) {
            disconnectButton.setOnClickListener {
                listener().onDisconnect(state.device())
            }
        } else {
            disconnectButton.setOnClickListener(null)
        }
    }

    override fun setPanelVisibility(
        bluetoothDisabled: Int,
        permissionRequired: Int,
        connecting: Int,
        searching: Int,
        noDevices: Int,
        ignored: Int,
        deviceList: Int,
        disconnection: Int
    ) {
        // The disconnection value is applied in focusVisiblePanel rather than here.
        bluetoothDisabledFrame().visibility = bluetoothDisabled
        permissionRequiredFrame().visibility = permissionRequired
        connectingFrame().visibility = connecting
        searchingFrame().visibility = searching
        noDevicesFrame().visibility = noDevices
        // A single deviceList value controls both the list and its frame.
        currentDeviceGroup.visibility = deviceList
        deviceListFrame().visibility = deviceList
        focusVisiblePanel(
            bluetoothDisabled,
            permissionRequired,
            connecting,
            searching,
            noDevices,
            deviceList,
            disconnection
        )
    }

    /**
     * Shows the disconnection frame as requested and moves focus into the visible panels.
     */
    fun focusVisiblePanel(
        bluetoothDisabled: Int,
        permissionRequired: Int,
        connecting: Int,
        searching: Int,
        noDevices: Int,
        deviceList: Int,
        disconnection: Int
    ) {
        // Focus requests run in this fixed order, so when several panels are visible at once, each
        // later request runs after the earlier ones, and the device list is asked last.
        disconnectionFrame.visibility = disconnection
        if (disconnection == View.VISIBLE) {
            disconnectButton.requestFocus()
        }
        if (bluetoothDisabled == View.VISIBLE) {
            bluetoothDisabledButton().requestFocus()
        }
        if (permissionRequired == View.VISIBLE) {
            permissionRequiredButton().requestFocus()
        }
        if (connecting == View.VISIBLE) {
            connectingButton().requestFocus()
        }
        if (searching == View.VISIBLE) {
            searchingDevicesCancelButton.requestFocus()
        }
        if (noDevices == View.VISIBLE) {
            noDevicesButton().requestFocus()
        }
        // Skipping the request when the list already holds focus keeps focus where it is inside
        // the list across repeated renders.
        if (deviceList == View.VISIBLE && !currentDeviceGroup.hasFocus()) {
            currentDeviceGroup.requestFocus()
        }
    }
}
