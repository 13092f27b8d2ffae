package shared

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Parcelable
import android.provider.Settings
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.calmevan.callisto.R as AppR
import com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.AvailableDevicesModalParameter
import com.calmevan.ui.common.modal.ModalFragment
import com.calmevan.ui.digital.button.Button
import common.BaseViewModel
import evvotra.CompanionDeviceStates
import javax.inject.Inject

/**
 * The available-devices modal's view logic (AvailableDevicesModal): the search for a device of the
 * type the modal was opened for. What the search needs comes first, each with its own page and
 * button: the app's location permission, the device's location, the app's Bluetooth permission
 * (Android 12 and up) and the device's Bluetooth; then the search, and "none found" with try again
 * when it finds nothing. The page is worked out again whenever the modal resumes and after a
 * permission answer.
 */
class AvailableDevicesDelegate @Inject constructor(
    private val devices: CompanionDeviceStates,
) {
    enum class SearchState { APP_LOCATION, DEVICE_LOCATION, APP_BLUETOOTH, DEVICE_BLUETOOTH, SEARCHING, NONE_FOUND }

    var state: SearchState? = null
        private set

    private lateinit var flipper: ViewFlipper
    private lateinit var modal: ModalFragment
    private lateinit var deviceType: DeviceType

    fun bind(views: AvailableDevicesViews, modal: ModalFragment) {
        this.modal = modal
        deviceType = (modal.requireArguments().getParcelable<Parcelable>(BaseViewModel.PARAMETER_KEY)
            as AvailableDevicesModalParameter).type
        flipper = views.requireView(o.R.id.available_devices_modal_view_flipper, ViewFlipper::class)
        flipper.measureAllChildren = false
        val permissions = modal.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { update() }

        page(views, o.R.id.available_devices_app_location_cta, AppR.string.inclass_available_devices_app_location_button) {
            permissions.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
        }
        page(views, o.R.id.available_devices_device_location_cta, AppR.string.inclass_available_devices_device_location_button) {
            modal.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
        page(views, o.R.id.available_devices_app_bluetooth_cta, AppR.string.inclass_available_devices_app_bluetooth_button) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissions.launch(arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT))
            }
        }
        page(views, o.R.id.available_devices_device_bluetooth_cta, AppR.string.inclass_available_devices_device_bluetooth_button) {
            modal.startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        }
        page(views, o.R.id.available_devices_none_cta, AppR.string.inclass_available_devices_none_found_button) { update() }
        views.requireView(o.R.id.available_devices_searching_subtitle, TextView::class).setText(
            when (deviceType) {
                DeviceType.HEART_RATE_MONITOR -> AppR.string.inclass_connect_devices_heart_rate_monitor_searching_subtitle
                DeviceType.CADENCE_SENSOR -> AppR.string.inclass_connect_devices_cadence_sensor_searching_subtitle
            }
        )

        modal.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) = update()
        })
    }

    private fun page(views: AvailableDevicesViews, ctaId: Int, text: Int, onClick: () -> Unit) {
        val cta = views.requireView(ctaId, Button::class)
        cta.setText(text)
        cta.setOnClickListener { onClick() }
    }

    /** Shows the first thing the search still needs, or searches. */
    fun update() {
        val context = modal.requireContext()
        val next = when {
            !granted(context, Manifest.permission.ACCESS_FINE_LOCATION) -> SearchState.APP_LOCATION
            !locationEnabled(context) -> SearchState.DEVICE_LOCATION
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                !(granted(context, Manifest.permission.BLUETOOTH_SCAN) && granted(context, Manifest.permission.BLUETOOTH_CONNECT)) ->
                SearchState.APP_BLUETOOTH
            !bluetoothEnabled(context) -> SearchState.DEVICE_BLUETOOTH
            else -> SearchState.SEARCHING
        }
        show(next)
        if (next == SearchState.SEARCHING && devices.search(deviceType).isEmpty()) {
            show(SearchState.NONE_FOUND)
        }
    }

    private fun show(next: SearchState) {
        state = next
        val childId = when (next) {
            SearchState.APP_LOCATION -> o.R.id.available_devices_modal_app_location
            SearchState.DEVICE_LOCATION -> o.R.id.available_devices_modal_device_location
            SearchState.APP_BLUETOOTH -> o.R.id.available_devices_modal_app_bluetooth
            SearchState.DEVICE_BLUETOOTH -> o.R.id.available_devices_modal_device_bluetooth
            SearchState.SEARCHING -> o.R.id.available_devices_modal_searching
            SearchState.NONE_FOUND -> o.R.id.available_devices_modal_none
        }
        val child: View = flipper.findViewById(childId)
        flipper.displayedChild = flipper.indexOfChild(child)
    }

    private fun granted(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    private fun locationEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            manager.isLocationEnabled
        } else {
            manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
    }

    private fun bluetoothEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        return manager?.adapter?.isEnabled == true
    }
}
