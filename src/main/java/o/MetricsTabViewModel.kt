package o

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.DeviceManager
import com.calmevan.common.dto.Type
import com.calmevan.device.settings.LocationState
import com.calmevan.device.settings.LocationToggleStateManager
import com.calmevan.inclass.common.evvotra.connectdevices.ConnectDevicesModal
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan
import kotlin.math.roundToInt

/**
 * The in-class metrics tab's view model (MetricsTabDelegate shows it; MetricsTabFragmentModule keeps it):
 * the heart rate tile while a heart rate monitor is connected to the companion-device hub (its readings
 * and the highest so far), and the location prompt while location is off or precise location is not
 * allowed, until the member dismisses it. No built source gives the class's targets or the other value
 * tiles, so they stay hidden and target metrics are off.
 */
class MetricsTabViewModel @Inject constructor(
    private val activity: FragmentActivity,
    private val deviceManager: DeviceManager,
    private val locationToggle: LocationToggleStateManager,
) : KPropertyImplAccessor() {

    private val promptDismissed = MutableStateFlow(false)
    private val reloads = MutableStateFlow(0)

    fun stateFlow(): Flow<MetricsTabState> =
        combine(heartRateTile(), locationPromptTile(), reloads) { heartRate, prompt, _ ->
            MetricsTabState(heartRate = heartRate, locationPrompt = prompt)
        }

    private fun heartRateTile(): Flow<MetricTiles.HeartRate> {
        val readings = deviceManager.readings(Type.HEARTRATEMONITOR)
            .scan(null as Pair<Int, Int>?) { last, reading ->
                val bpm = reading.roundToInt()
                bpm to maxOf(bpm, last?.second ?: bpm)
            }
            .onStart { emit(null) }
        val monitor = deviceManager.connectedDevices()
            .map { devices -> devices.any { it.type in HRM_TYPES } }
            .distinctUntilChanged()
        return combine(monitor, readings) { connected, reading ->
            if (!connected) {
                MetricTiles.HeartRate.Hidden
            } else {
                MetricTiles.HeartRate(
                    true,
                    reading?.first?.toString() ?: MetricTiles.NO_VALUE,
                    reading?.second?.toString() ?: MetricTiles.NO_VALUE,
                    null,
                    HeartRateDisplayMode.HEART_RATE_ONLY,
                )
            }
        }
    }

    private fun locationPromptTile(): Flow<MetricTiles.LocationPrompt> =
        combine(locationToggle.state, promptDismissed) { location, dismissed ->
            val off = location == LocationState.LOCATION_OFF
            val asks = location != LocationState.UNKNOWN && (off || !hasPreciseLocation())
            if (asks && !dismissed) MetricTiles.LocationPrompt(true, off) else MetricTiles.LocationPrompt.Hidden
        }

    /** Targets show only for a class with target metrics, which no built source gives the tab. */
    fun isTargetMetricsEnabled(): Boolean = false

    /** The heart rate tile's tap (in heart-rate-only mode) opens the in-class devices modal. */
    fun onEvent(event: MetricsTabEvent) {
        when (event) {
            MetricsTabEvent.HeartRateTileClicked ->
                ConnectDevicesModal.newInstance().show(activity.supportFragmentManager, CONNECT_DEVICES_TAG)
            else -> Unit
        }
    }

    /** Opens the location settings when location is off, else the app's settings, where it is allowed. */
    fun onLocationPromptAllowClicked() {
        if (locationToggle.state.value == LocationState.LOCATION_OFF) {
            locationToggle.openLocationSettings()
        } else {
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
        }
    }

    fun onLocationPromptDismissClicked() {
        promptDismissed.value = true
    }

    fun retry() {
        reloads.value++
    }

    private fun hasPreciseLocation() = ContextCompat.checkSelfPermission(
        activity, Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    private companion object {
        const val CONNECT_DEVICES_TAG = "ConnectDevicesModal"
        val HRM_TYPES = setOf(Type.HEARTRATEMONITOR, Type.HEARTRATEMONITOR_BLE, Type.HEARTRATEMONITOR_ANT)
    }
}
