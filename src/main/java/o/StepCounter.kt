/*
 * Tracks step-counter sensor readings and turns them into distance, speed and a windowed step
 * rate. Each sensor event overwrites lastSample, and only the first event sets firstSample. Each
 * location update then runs four steps in order. updateMetrics computes cumulative figures from
 * firstSample to lastSample. updateSamples adds lastSample to the time-windowed list. measureRate
 * derives a rate from that list, and any non-null rate is recorded. All scaling uses
 * measurementFlow, which holds the default measurement until the background load replaces it.
 */
package o

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.location.Location
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.TimeUnit

/**
 * Counts steps from [sensorHost] and derives distance, speed and step rate from them.
 * The [Measurement] used for scaling is loaded from [measurementSource] into [measurementFlow].
 */
class StepCounter(
    private val sensorHost: SensorHost,
    private val measurementSource: MeasurementSource,
    scopeHolder: ScopeHolder,
    dispatcherHolder: DispatcherHolder
) : LocationAwareBase(),
    SensorEventListener {

    private val sensorManager = sensorHost.sensorManager
    private val stepSensor = sensorHost.getDefaultSensor(sensorManager, Sensor.TYPE_STEP_COUNTER)

    /**
     * Seeded with the default so metrics work before the background load finishes.
     */
    private val measurementFlow = MutableStateFlow<Measurement>(measurementSource.defaultMeasurement())
    @JvmField
    var samples: List<Sample> = emptyList()
    @JvmField
    var lastSample: Sample? = null
    @JvmField
    var firstSample: Sample? = null

    /**
     * Listener registration happens only when the device has a step counter; otherwise samples
     * stay empty and the rate stays null.
     */
    init {
        stepSensor?.let {
            sensorHost.registerListener(this, it, sensorManager)
        }
        coroutineScopeOf(scopeHolder).launch(dispatcherHolder.dispatcher()) {
            measurementFlow.value = measurementSource.loadMeasurement()
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_STEP_COUNTER) {
            handleSensorEvent(event)
        }
    }

    /**
     * The location itself is unused. updateSamples must run before measureRate, which reads the
     * first and last entries of the window.
     */
    override fun updateLocation(location: Location?) {
        updateMetrics()
        updateSamples()
        measureRate()
        getStepRate()?.let { recordStepRate(it) }
    }

    /** Appends a copy of the latest sample and keeps only the samples inside the window, ordered by timestamp. */
    fun updateSamples() {
        // Each call re-adds the latest reading even with no new sensor event; a repeat is handled
        // by the time shift below.
        lastSample?.let { sample ->
            val defaults = sample.copyWithDefaults()

            // A reading equal to the newest stored one is shifted forward in time.
            if (samples.isNotEmpty() && samples.last() == defaults) {
                // Shifting a reading that equals the newest stored one keeps window timestamps
                // advancing.
                defaults.timestamp = defaults.timestamp +
                    TimeUnit.MILLISECONDS.toNanos(MeasurementDefaults.window())
            }

            samples.toMutableList().also {
                it.add(defaults)
                lastSample = defaults

                // The age is truncated to whole seconds. For example, if windowRange().last is 5,
                // a sample 4.9 s away is kept (4 < 5) and one 5.0 s away is dropped.
                samples = it
                    .filter { Math.abs(defaults.timestamp - it.timestamp) / TimeUnit.SECONDS.toNanos(1) < windowRange().last }
                    .sortedWith(TimestampComparator())
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    override fun unregisterSensor() {
        stepSensor?.let {
            sensorHost.unregisterListener(sensorManager, this, it)
        }
    }

    private fun handleSensorEvent(event: SensorEvent) {
        // For TYPE_STEP_COUNTER, values[0] is a cumulative count, so differences between samples
        // give steps taken.
        lastSample = Sample(event.values[0], event.timestamp)
        if (firstSample == null) {
            firstSample = lastSample?.copyWithDefaults()
        }
    }

    fun updateMetrics() {
        setElapsedSeconds(secondsBetweenSamples())
        // Elapsed time is truncated to whole seconds. Under one second, the previous distance and
        // speed are left unchanged.
        if (getElapsedSeconds() > 0) {
            val stepDiff = stepsBetweenSamples().toDouble()
            setDistance(stepDiff / measurementFlow.value.stepsPerMeter())
            setScaledDistance(stepDiff / measurementFlow.value.stepsPerDistanceUnit())
            setSpeed(Distance.normalize(getDistance() / getElapsedSeconds()))
        }
    }

    private fun secondsBetweenSamples() = TimeUnit.NANOSECONDS
        .toSeconds(
            (lastSample?.timestamp ?: 0L) - (firstSample?.timestamp ?: 0L)
        ).toDouble()

    /**
     * A missing sample counts as zero steps.
     */
    private fun stepsBetweenSamples() = (lastSample?.value ?: 0f) - (firstSample?.value ?: 0f)

    fun measureRate() {
        if (samples.isEmpty()) {
            setStepRate(null)
            return
        }
        samples.first().let { first ->
            samples.last().let { last ->
                val seconds = (last.timestamp - first.timestamp) / TimeUnit.SECONDS.toNanos(1)
                if (windowRange().contains(seconds.toInt())) {
                    val steps = last.value - first.value
                    // For example, 30 steps with stepsPerDistanceUnit 2 over 10 s gives 1.5 before
                    // normalization.
                    val rate = Distance.normalize(
                        (steps / measurementFlow.value.stepsPerDistanceUnit()).toDouble() / seconds
                    )
                    // A rate outside the wanted range clears the published rate, so updateLocation
                    // records nothing.
                    if (wantedRate(rate)) {
                        setStepRate(rate)
                    } else {
                        setStepRate(null)
                    }
                } else {
                    setStepRate(null)
                }
            }
        }
    }

    override fun wantedRate(estimatedStepsPerSecond: Double) = DetectorConstants.PEDOMETER_RUNNING
        .check(estimatedStepsPerSecond)
}
