/*
 * Holds the state for a modal that connects heart-rate monitors and cadence sensors on mobile
 * devices, and routes taps to navigator screens. The sensor status flows come straight from
 * CompanionDeviceStates. A connection flag and the cadence availability flow combine into the UI
 * state. The flag starts false and stays false until initialize() runs. The selection is a
 * nullable sensor type that the click handlers set and clearSelected resets.
 */
package evvotra

import androidx.lifecycle.ViewModel as BaseViewModel
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import javax.inject.Inject
import common.Initializable
import com.calmevan.callisto.R as AppResources

class ConnectDevicesModalViewModel @Inject constructor(
    deviceStateProviderHeartRate: CompanionDeviceStates,
    private val retry: EvvoTraNavigator,
    private val deviceFormFactor: Provider<DeviceFormFactor>,
    private val errors: ConnectionChecker
) : BaseViewModel(), Initializable {
    val heartRateMonitorStatus = deviceStateProviderHeartRate.heartRateMonitorStatus()
    val cadenceSensorStatus = deviceStateProviderHeartRate.cadenceSensorStatus()
    val cadenceSensorAvailable = deviceStateProviderHeartRate.cadenceSensorAvailable()
    /**
     * Set only in initialize(), so until then the title reads unavailable and enabling stays
     * false.
     */
    private val connected = MutableStateFlow(false)
    private val selectedState = MutableStateFlow<SensorType?>(null)
    val selected = selectedState.asStateFlow()
    /**
     * Title follows the connection flag, and enabling also needs a connection; e.g. connected
     * with a cadence sensor gives both canConnectDevices and enableConnectDevices true.
     */
    val accessTokens = combine(connected, cadenceSensorAvailable) { isConnected, hasCadenceSensor ->
        ConnectDevicesUiState(
            title = if (isConnected)
                AppResources.string.inclass_connect_to_a_device else
                AppResources.string.inclass_connect_unavailable,
            canConnectDevices = hasCadenceSensor,
            enableConnectDevices = isConnected && hasCadenceSensor
        )
    }

    override fun initialize() {
        // check throws IllegalStateException when the form factor is not mobile, and does so
        // before the connection flag is read.
        check(deviceFormFactor.get().isMobile()) {
            "ConnectDevicesModal should only be displayed on mobile (handset or tablet)"
        }
        connected.value = errors.isConnected()
    }

    fun openHeartRateMonitorInfo() {
        retry.openSensorInfo(SensorType.HEART_RATE_MONITOR)
    }

    /**
     * Despite the name, this opens the cadence sensor info screen and cancels nothing.
     */
    fun cancelCadenceSensor() {
        retry.openSensorInfo(SensorType.CADENCE_SENSOR)
    }

    fun openHeartRateMonitorSetup() {
        retry.openSensorSetup(SensorType.HEART_RATE_MONITOR)
    }

    /**
     * A connection wins first and opens cadence setup. Without one, a handset with isUnknown true
     * opens cadence info. Every other case, such as a tablet or a handset with isUnknown false,
     * selects the cadence sensor.
     */
    fun onCadenceSensorClick(isUnknown: Boolean, device: DeviceFormFactor) {
        when {
            connected.value -> showCadenceSensor()
            device == DeviceFormFactor.Handset && isUnknown ->
                cancelCadenceSensor()
            else ->
                selectedState.value = SensorType.CADENCE_SENSOR
        }
    }

    /**
     * Only tablets record the selection, so on a handset this call does nothing.
     */
    fun onSensorSelected(workoutId: SensorType, device: DeviceFormFactor) {
        when {
            device == DeviceFormFactor.Tablet ->
                selectedState.value = workoutId
        }
    }

    fun clearSelected() {
        selectedState.value = null
    }

    private fun showCadenceSensor() {
        retry.openSensorSetup(SensorType.CADENCE_SENSOR)
    }
}
