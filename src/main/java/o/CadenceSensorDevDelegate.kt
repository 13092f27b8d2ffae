/*
 * Drives a developer screen for cadence sensors and heart rate monitors, showing state from a
 * CadenceSensorStore and sending button presses back to it. When the view is created, it asks for
 * scan permissions and attaches the discovered-devices adapter to the recycler. It then collects
 * seven store flows in the view scope, and each flow feeds one show or update method that writes a
 * TextView or the device list. Buttons call store actions, and a tap on a list row calls
 * selectDevice. onDestroyView clears the click listeners that onViewCreated sets, so the two must
 * stay in step.
 */
package o

import android.os.Build
import com.calmevan.callisto.R
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.calmevan.common.dto.CompanionDevice
import o.PermissionController as PermissionsCoordinator
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CadenceSensorDevDelegate @DependencyInjected constructor(
    accessCounterProvider: InstanceProvider<CadenceSensorStore>,
    private val discoveredDevices: DiscoveredDevices<Pair<List<CompanionDevice>, (CompanionDevice) -> Unit>>,
    private val permissionChecker: PermissionsCoordinator,
    private val appContext: PermissionsCoordinator
) : DevDelegateBase() {

    /**
     * The store is fetched once, when the delegate is built, and every flow collector and button
     * handler below shares it.
     */
    private val accessCounter = accessCounterProvider.get()

    private val scanStatus by viewBinder().bind(R.id.dev_cadence_sensor_discovery_scan_status_value, TextView::class)
    private val startButton by viewBinder().bind(R.id.dev_cadence_sensor_discovery_start_button, Button::class)
    private val stopButton by viewBinder().bind(R.id.dev_cadence_sensor_discovery_stop_button, Button::class)
    private val recycler by viewBinder().bind(R.id.dev_cadence_sensor_discovery_recyclerview, EpoxyRecyclerView::class)
    private val connectionStatus by viewBinder().bind(R.id.dev_cadence_sensor_connection_status_value, TextView::class)
    private val connectedCadenceSensorName by viewBinder().bind(
        R.id.dev_cadence_sensor_connected_cadence_sensor_name_value,
        TextView::class
    )
    private val connectedCadenceSensorReading by viewBinder().bind(
        R.id.dev_cadence_sensor_connected_cadence_sensor_reading_value,
        TextView::class
    )
    private val disconnectCadenceSensorButton by viewBinder().bind(
        R.id.dev_cadence_sensor_disconnect_button,
        Button::class
    )
    private val connectedHrmName by viewBinder().bind(R.id.dev_cadence_sensor_connected_hrm_name_value, TextView::class)
    private val connectedHrmValue by viewBinder().bind(R.id.dev_cadence_sensor_connected_hr_value, TextView::class)
    private val connectHrmButton by viewBinder().bind(R.id.dev_cadence_sensor_hrm_connect_button, Button::class)
    private val disconnectHrmButton by viewBinder().bind(R.id.dev_cadence_sensor_hrm_disconnect_button, Button::class)

    override fun onViewCreated(
        view: DelegateView,
        scope: ScopeOwner
    ) {
        // Permissions are requested first, but nothing here waits for the answer; the flows below
        // are collected whether or not they are granted.
        requestScanPermissions()

        recycler.apply {
            layoutManager = LinearLayoutManager(context)
            // The adapter belongs to discoveredDevices, whose data is replaced in
            // updateDiscoveredSensors on each emission of discoveredSensors.
            adapter = discoveredDevices.adapter
        }

        // Each flow is launched in the view scope, so its collection ends with that scope;
        // onDestroyView does not cancel it.
        accessCounter.discoveryStatus()
            .onEach { showScanStatus(it) }
            .launchIn(scope.viewScope())

        accessCounter.discoveredSensors()
            .onEach { updateDiscoveredSensors(it) }
            .launchIn(scope.viewScope())

        accessCounter.connectionStatus()
            .onEach { showConnectionStatus(it) }
            .launchIn(scope.viewScope())

        accessCounter.connectedDevice()
            .onEach { showCadenceSensorName(it) }
            .launchIn(scope.viewScope())

        accessCounter.sensorReading()
            .onEach { showCadenceSensorReading(it) }
            .launchIn(scope.viewScope())

        accessCounter.hrmDevice()
            .onEach { showHrmName(it) }
            .launchIn(scope.viewScope())

        accessCounter.hrmReadings()
            .onEach { showHrmValue(it) }
            .launchIn(scope.viewScope())

        startButton.setOnClickListener {
            accessCounter.startScan()
        }
        stopButton.setOnClickListener {
            accessCounter.stopScan()
        }
        disconnectCadenceSensorButton.setOnClickListener {
            accessCounter.disconnectCadenceSensor()
        }
        connectHrmButton.setOnClickListener {
            accessCounter.connectHrm()
        }
        disconnectHrmButton.setOnClickListener {
            accessCounter.disconnectHrm()
        }
    }

    /**
     * Only click listeners are cleared here, so any button given a listener in onViewCreated needs
     * a matching null reset.
     */
    override fun onDestroyView() {
        startButton.setOnClickListener(null)
        stopButton.setOnClickListener(null)
        disconnectCadenceSensorButton.setOnClickListener(null)
        connectHrmButton.setOnClickListener(null)
        disconnectHrmButton.setOnClickListener(null)
    }

    /**
     * LOCATION is checked on every API level, while BLUETOOTH is checked only on Android 12 (S)
     * and newer. Each missing permission is requested on its own, and both requests carry the
     * cadence sensor pairing source.
     */
    private fun requestScanPermissions() {
        if (!permissionChecker.hasPermission(PermissionType.LOCATION)) {
            appContext.requestPermission(PermissionType.LOCATION, PermissionRequestSource.CADENCE_SENSOR_PAIRING)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            !permissionChecker.hasPermission(PermissionType.BLUETOOTH)
        ) {
            appContext.requestPermission(PermissionType.BLUETOOTH, PermissionRequestSource.CADENCE_SENSOR_PAIRING)
        }
    }

    private fun showScanStatus(status: DiscoveryStatus) {
        scanStatus.text = status.toString()
    }

    /**
     * The map keys are dropped and the list keeps the map's iteration order. Each update pairs the
     * list with a lambda that routes a row tap to selectDevice.
     */
    private fun updateDiscoveredSensors(discoveredDevices: Map<String, CompanionDevice>) {
        val devices = discoveredDevices.entries.toList().map { it.value }
        this@CadenceSensorDevDelegate.discoveredDevices.setData(
            devices to { device ->
                accessCounter.selectDevice(device)
            }
        )
    }

    private fun showConnectionStatus(event: ConnectionStateEvent?) {
        // Shows only the event's class name, not its fields; for example, an event of a class
        // named Connected shows "Connected". A null event shows "N/A".
        connectionStatus.text = event?.let { it::class.simpleName } ?: "N/A"
    }

    private fun showCadenceSensorName(device: CompanionDevice?) {
        connectedCadenceSensorName.text = device?.name ?: "None"
    }

    private fun showCadenceSensorReading(reading: Double?) {
        // A null reading shows "N/A"; otherwise the text is Double.toString, so a reading of 85
        // shows "85.0".
        connectedCadenceSensorReading.text = reading?.toString() ?: "N/A"
    }

    private fun showHrmName(device: CompanionDevice?) {
        connectedHrmName.text = device?.name ?: "None"
    }

    /**
     * Unlike the other show methods, this one takes a non-null Double, so it has no fallback text.
     */
    private fun showHrmValue(value: Double) {
        connectedHrmValue.text = "$value"
    }
}
