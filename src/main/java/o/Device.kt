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
 * View for companion device connection use cases.
 *
 * It renders a connection dialog with a frame for each connection state.
 */
abstract class Device(provider: InstanceProvider<PointInterpolator>) : ViewDelegate() {

    private val pointProvider = provider
    /**
     * Fetched once at construction, so every click and every rendered state goes through this same
     * instance.
     */
    private val pointInterpolator = provider.get()

    protected val bluetoothPermissionsFrame: LinearLayout by viewBinder().bind(R.id.dialog_bluetooth_permissions_frame, LinearLayout::class)
    protected val bluetoothOffFrame: LinearLayout by viewBinder().bind(R.id.dialog_bluetooth_off_frame, LinearLayout::class)
    protected val searchingFrame: LinearLayout by viewBinder().bind(R.id.dialog_searching_frame, LinearLayout::class)
    protected val noDevicesFrame: LinearLayout by viewBinder().bind(R.id.dialog_no_devices_frame, LinearLayout::class)
    protected val locationPermissionsFrame: View by viewBinder().bind(R.id.dialog_location_permissions_frame, View::class)
    protected val foundDevicesFrame: View by viewBinder().bind(R.id.dialog_found_devices_frame, View::class)
    protected val recycler: RecyclerView by viewBinder().bind(R.id.heart_rate_recyclerview, RecyclerView::class)
    protected val tryAgainButton: Button by viewBinder().bind(R.id.try_again_button, Button::class)
    protected val bluetoothPermissionsButton: Button by viewBinder().bind(R.id.connection_dialog_bluetooth_permissions_button, Button::class)
    protected val openBluetoothSettingsButton: Button by viewBinder().bind(R.id.heart_rate_connection_dialog_bluetooth_off_open_settings_button, Button::class)
    protected val locationPermissionsButton: Button by viewBinder().bind(R.id.connection_dialog_location_permissions_button, Button::class)

    /**
     * Builds one row for each device of the given results; clicking a row hands its device to [pointInterpolator].
     */
    private val adapter = object : TypedEpoxyController<ConnectionState.Scan.Results>() {
        override fun buildModels(data: ConnectionState.Scan.Results) {
            // An empty device list builds no rows.
            data.devices.forEach { item ->
                addDeviceRow(item) { pointInterpolator.onDeviceClicked(item) }
            }
        }
    }

    /**
     * Render the view with the given [state].
     */
    abstract fun render(state: ConnectionState)

    /**
     * Render the list of found devices.
     */
    protected fun renderDevices(data: ConnectionState.Scan.Results) {
        // Passing only this argument leaves every other part of the dialog at its View.GONE
        // default, so the found-devices list is the only part shown.
        updateViewVisibilities(foundDevicesVisibility = View.VISIBLE)
        // Setting new results makes the controller rebuild its rows from them.
        adapter.setData(data)
    }

    /**
     * Sets up the device list and the buttons, then renders every state that [pointInterpolator] emits.
     */
    protected override fun onViewsBound(boundViews: BoundViews, lifecycleSource: LifecycleSource) {
        recycler.apply {
            layoutManager = LinearLayoutManager(context)
            // Qualified because inside apply a bare adapter would be the RecyclerView's own
            // property; this takes the RecyclerView adapter of the Epoxy controller above.
            adapter = this@Device.adapter.adapter
        }

        tryAgainButton.setOnClickListener {
            pointInterpolator.onTryAgainClicked()
        }

        // Bluetooth runtime permissions exist only from API 31 (Android 12), so on older versions
        // this button gets no click listener.
        if (Build.VERSION.SDK_INT >= 31) {
            bluetoothPermissionsButton.setOnClickListener {
                pointInterpolator.onBluetoothPermissionsClicked()
            }
        }

        openBluetoothSettingsButton.setOnClickListener {
            pointInterpolator.onOpenBluetoothSettingsClicked()
        }

        locationPermissionsButton.setOnClickListener {
            pointInterpolator.onLocationPermissionsClicked()
        }

        // Every state emitted by viewStates is passed to render, with collection launched in the
        // scope that LifecycleScopes gives for lifecycleSource.
        pointInterpolator.viewStates().onEach(::render).launchIn(LifecycleScopes.scopeOf(lifecycleSource))
    }

    /**
     * Adds a row for the given device.
     */
    private fun RowCollector.addDeviceRow(
        item: DeviceItem,
        onClick: () -> Unit
    ) {
        DeviceRowModel(item, onClick).addTo(this)
    }

    /**
     * Sets the visibility of the parts of the dialog; each one not given is [View.GONE].
     */
    abstract fun updateViewVisibilities(
        bluetoothPermissionsVisibility: Int = View.GONE,
        bluetoothOffVisibility: Int = View.GONE,
        searchingVisibility: Int = View.GONE,
        noDevicesVisibility: Int = View.GONE,
        locationPermissionsVisibility: Int = View.GONE,
        tryAgainVisibility: Int = View.GONE,
        foundDevicesVisibility: Int = View.GONE,
        bluetoothPermissionsButtonVisibility: Int = View.GONE
    )
}
