package o

import android.os.Build
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Delegate that sets up the views of the heart rate monitor connection dialog.
 *
 * Expects the dialog layout to contain views with the IDs bound below.
 */
internal abstract class ScanConnectionDialogDelegate(private val viewStateProvider: ThrottlingViewStateProvider<ConnectionViewState>) :
    BaseDialogDelegate() {

    /**
     * The view state is fetched once and shared by all click listeners and device items.
     */
    val viewState = viewStateProvider.get()

    protected val bluetoothPermissionsFrame: LinearLayout by viewFinder().findView(R.id.dialog_bluetooth_permissions_frame, LinearLayout::class)
    protected val bluetoothOffFrame: LinearLayout by viewFinder().findView(R.id.dialog_bluetooth_off_frame, LinearLayout::class)
    protected val searchingFrame: LinearLayout by viewFinder().findView(R.id.dialog_searching_frame, LinearLayout::class)
    protected val noDevicesFrame: LinearLayout by viewFinder().findView(R.id.dialog_no_devices_frame, LinearLayout::class)
    protected val locationPermissionsFrame: View by viewFinder().findView(R.id.dialog_location_permissions_frame, View::class)
    protected val foundDevicesFrame: View by viewFinder().findView(R.id.dialog_found_devices_frame, View::class)
    protected val recycler: RecyclerView by viewFinder().findView(R.id.heart_rate_recyclerview, RecyclerView::class)
    protected val tryAgainButton: Button by viewFinder().findView(R.id.try_again_button, Button::class)
    protected val bluetoothPermissionsButton: Button by viewFinder().findView(R.id.connection_dialog_bluetooth_permissions_button, Button::class)
    protected val openBluetoothSettingsButton: Button by viewFinder().findView(R.id.heart_rate_connection_dialog_bluetooth_off_open_settings_button, Button::class)
    protected val locationPermissionsButton: Button by viewFinder().findView(R.id.connection_dialog_location_permissions_button, Button::class)

    /**
     * Models are rebuilt from the whole list on each setData call. Each device item's click
     * selects that device in the view state.
     */
    private val epoxyController = object : TypedEpoxyController<ScanUpdate.Devices.DeviceList>() {
        override fun buildModels(data: ScanUpdate.Devices.DeviceList) {
            data.devices().forEach { device ->
                addDeviceItem(this, device) { viewState.selected(device) }
            }
        }
    }

    override fun onViewCreated(view: DialogHost, lifecycleOwner: DialogLifecycleOwner) {
        // The adapter must be attached before scan collection starts so that showDevices has a
        // list to fill.
        recycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = epoxyController.adapter
        }
        tryAgainButton.setOnClickListener { viewState.tryAgain() }
        // Bluetooth runtime permissions only exist from Android 12 (S) on, so this button gets a
        // click listener only there; on older versions tapping it does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            bluetoothPermissionsButton.setOnClickListener { viewState.onRequestBluetoothPermissions() }
        }
        openBluetoothSettingsButton.setOnClickListener { viewState.onOpenSettings() }
        locationPermissionsButton.setOnClickListener { viewState.onRequestLocationPermissions() }

            // Scan updates are collected in the dialog's lifecycle scope, so collection stops when
            // that scope ends. Each update goes to showScan.
            viewState.scanState()
                .onEach { stateChange -> showScan(stateChange) }
                .launchIn(DialogLifecycleScopes.scopeOf(lifecycleOwner))
    }

    /**
     * Sets the visibility of each part of the dialog; every part not passed is hidden.
     */
    abstract fun updateViewVisibilities(
        bluetoothPermissionsFrameVisibility: Int = View.GONE,
        bluetoothOffFrameVisibility: Int = View.GONE,
        searchingFrameVisibility: Int = View.GONE,
        noDevicesFrameVisibility: Int = View.GONE,
        locationPermissionsFrameVisibility: Int = View.GONE,
        foundDevicesFrameVisibility: Int = View.GONE,
        recyclerVisibility: Int = View.GONE,
        tryAgainButtonVisibility: Int = View.GONE)

    /**
     * Called for every scan update emitted by the view state.
     */
    abstract fun showScan(state: ScanUpdate)

    protected fun showDevices(devices: ScanUpdate.Devices.DeviceList) {
        // Only the recycler is shown. Every other part, including the found-devices frame and the
        // try-again button, falls back to the GONE default.
        updateViewVisibilities(recyclerVisibility = View.VISIBLE)

        epoxyController.setData(devices)
    }

    private fun addDeviceItem(controller: ModelHost, device: DeviceItem, onClick: () -> Unit) {
        DeviceItemModelBuilder(
            device,
            onClick
        ).addTo(controller)
    }
}
