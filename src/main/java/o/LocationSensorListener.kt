package o

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.location.Location
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.SourceEvent.LocationSample
import timber.log.Timber

class LocationSensorListener(
    prefs: PrefsReader,
    private val sensorSource: SensorSource,
    private val valueReader: EventValueReader,
    private val tracker: MotionTracker,
    private val calculator: DistanceCalculator,
    sourceProvider: SourceFlowProvider,
    owner: ScopeOwner,
) : BaseSensorListener(), SensorEventListener {

    private val sensorManager = sensorSource.sensorManager()
    private val sensor = sensorSource.getSensor(sensorManager, Sensor.TYPE_PRESSURE)
    var lastValue: Float? = null
    /**
     * Read once; when false the flow emits nothing and active stays true.
     */
    val filterEnabled = prefs.readBoolean(ConfigHolder.filterKey())
    private val logEnabled = prefs.readBoolean(ConfigHolder.logKey())
    private var active = true
    var lastLocation: Location? = null

    init {
        if (sensor != null) {
            sensorSource.registerListener(this, sensor, sensorManager)
        }

        // Only location samples, and only while filtering is enabled.
        ChangeFilterFlow(LocationFilterFlow(sourceProvider.flow(), this))
            .onEach {
                // First sample seeds the reference, so it is compared with itself.
                if (lastLocation == null) {
                    lastLocation = it.location()
                }
                val filter = calculator.hasNotMoved(it.location(), lastLocation)
                if (filter) {
                    Timber.d("Ah, hasn't really moved, skipping")
                    // While false, pressure readings are dropped and the tracker keeps its last
                    // rate.
                    active = false
                } else {
                    active = true
                    // Reference advances only on real movement, so slow drift accumulates against
                    // the last accepted point.
                    lastLocation = it.location()
                }
            }
            .launchIn(ScopeFactory.scopeFor(owner))

    }

    override fun onSensorChanged(event: SensorEvent) {
        if (!active) {
            return
        }
        Timber.d("onSensorChanged() called with: event = $event")
        if (event.sensor.type == Sensor.TYPE_PRESSURE) {
            readValue(event)
        }
    }

    private fun readValue(event: SensorEvent) {
        val f = valueReader.read(event)
        // A null reading still overwrites lastValue but leaves the rate unchanged.
        lastValue = f
        if (f != null) {
            tracker.setRate(f)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onLocationChanged(location: Location) {
        if (sensor == null) {
            return
        }
        // Whole seconds: 1_700_500 ms becomes 1700; set before speed and distance are read.
        val now = System.currentTimeMillis() / 1000
        tracker.setTimestamp(now)
        applyRate(tracker.speed())
        record(tracker.distance(now))
    }

    override fun stop() {
        if (sensor != null) {
            sensorSource.unregister(sensorManager, this, sensor)
        }
        tracker.setEnabled(logEnabled)
    }
}
