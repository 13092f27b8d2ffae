/*
 * Links barometric pressure readings to location updates. When a pressure sensor exists, the
 * tracker registers itself as its listener, stores each filtered reading in the tracking session,
 * and on each location update reports pressure and records a computed altitude. A coroutine
 * started in init collects the location stream through the feature-flag gate and the
 * Available-only filter. Whether sensor events are processed depends on whether the position has
 * changed. Calling stop unregisters the sensor and sets the session's active state from the
 * barometer flag.
 */
package o

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.location.Location
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class LocationPressureTracker(
    prefs: FeatureFlags,
    private val sensorHelper: SensorHelper,
    private val pressureFilter: PressureFilter,
    private val trackingSession: TrackingSession,
    private val locationComparator: LocationComparator,
    locationSource: LocationSource,
    scopeHolder: ScopeHolder
) : AltitudeProvider(), SensorEventListener {

    @JvmField
    var lastPressure: Float? = null
    private var listening = true // Sensor events are ignored while the device hasn't moved
    var lastLocation: Location? = null
    private val sensorManager = sensorHelper.getSensorManager()
    private val pressureSensor: Sensor? = sensorHelper.getDefaultSensor(sensorManager, Sensor.TYPE_PRESSURE)
    /**
     * This is read once at construction. If it is false, every location update is dropped
     * upstream, so onEach never runs and listening stays true.
     */
    val filteringEnabled = prefs.isEnabled(FeatureKeys.locationFilter())
    private val useBar = prefs.isEnabled(FeatureKeys.barometer())

    init {
        pressureSensor?.let { sensorHelper.registerListener(this, it, sensorManager) }
        PressureValueFlow(FilteredLocationFlow(locationSource.locationStream, this))
            .onEach { locationUpdate ->
                if (lastLocation == null) {
                    lastLocation = locationUpdate.location
                }
                // Only moved updates replace lastLocation, so movement is measured from the last
                // accepted position and not from the previous update.
                if (locationComparator.isSameLocation(locationUpdate.location, lastLocation)) {
                    Timber.d("Ah, hasn't really moved, skipping")
                    listening = false
                } else {
                    listening = true
                    lastLocation = locationUpdate.location
                }
            }
            .launchIn(scopeHolder.scope)
    }

    override fun onLocationUpdate(location: Location?) {
        pressureSensor?.let {
            // The value is in whole seconds, e.g. 12_345_678 ms becomes 12_345. The same value
            // sets the session timestamp and is passed to computeAltitude.
            val timestamp = System.currentTimeMillis() / 1000
            trackingSession.setTimestamp(timestamp)
            reportPressure(trackingSession.getPressure())

            val altitude = trackingSession.computeAltitude(timestamp)
            recordAltitude(altitude)
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (!listening) {
            return
        }
        Timber.d("onSensorChanged() called with: event = $event")
        if (event.sensor.type == Sensor.TYPE_PRESSURE) {
            updatePressure(event)
        }
    }
    override fun onAccuracyChanged(
        sensor: Sensor?,
        accuracy: Int
    ) {
    }

    override fun stop() {
        if (pressureSensor != null) {
            sensorHelper.unregisterListener(
                sensorManager,
                this,
                pressureSensor
            )
        }
        // This runs whether or not a sensor was registered.
        trackingSession.setActive(useBar)
    }

    private fun updatePressure(event: SensorEvent) {
        // When the filter returns null, lastPressure becomes null and setPressure is skipped.
        lastPressure = pressureFilter.getFilteredValue(event)
        lastPressure?.let { trackingSession.setPressure(it) }
    }
}
