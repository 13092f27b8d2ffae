/*
 * Turns step-counter sensor events into duration, distance, speed and a step-based speed for a
 * motion tracker. Sensor callbacks only store the first and latest readings. Each location update
 * derives totals from those two readings, appends a copy of the latest one to a sliding window,
 * and computes a rate across that window, in that order. The stride profile starts from the
 * repository's current value and is replaced once the background load finishes. The sensor
 * listener stays registered until unregisterSensorListener is called.
 */
package o

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.location.Location
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PedometerTracker constructor(
    private val sensorProvider: SensorHelper,
    private val stateSource: StrideProfileRepository,
    selector: ScopeOwner,
    context: DispatcherProvider
) : MotionTracker(), SensorEventListener {

    private val sensorManager = sensorProvider.sensorManager()

    @JvmField
    var samples = emptyList<StepSample>()

    @JvmField
    var firstSample: StepSample? = null

    @JvmField
    var latestSample: StepSample? = null

    /**
     * When this is null, no listener is registered, so the first and latest readings stay null and
     * no totals are ever set.
     */
    private val stepSensor = sensorProvider.defaultSensor(sensorManager, Sensor.TYPE_STEP_COUNTER)

    private val strideFlow: MutableStateFlow<StrideProfile> = MutableStateFlow(stateSource.currentProfile())

    init {
        if (stepSensor != null) {
            sensorProvider.registerListener(this, stepSensor, sensorManager)
        }
        ScopeProvider.scopeOf(selector).launch(context.dispatcher()) {
            strideFlow.value = stateSource.loadProfile()
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_STEP_COUNTER) {
            addSample(event)
        }
    }

    override fun onLocationChanged(location: Location) {
        updateStrideValues()
        recordSample()
        computeStepRate()

        // This is non-null only when computeStepRate accepted a rate during this same update.
        stepSpeed()?.let {
            applyStepSpeed(it)
        }
    }

    override fun unregisterSensorListener() {
        stepSensor?.let {
            sensorProvider.unregisterListener(sensorManager, this, it)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // Accuracy changes are not used.
    }

    private fun addSample(event: SensorEvent) {
        // values[0] of a step counter is a cumulative count, and the timestamp is in nanoseconds.
        // Keeping a copy of the first reading as the baseline makes every delta relative to
        // registration.
        val sample = StepSample(event.values[0], event.timestamp)

        if (firstSample == null) {
            firstSample = sample.copy()
        }

        latestSample = sample
    }

    /**
     * With 300 steps over 120 s and a stepsPerDistance of 1.5, distance is 200 and speed is the
     * normalized 200/120. Under one whole second, nothing is set.
     */
    fun updateStrideValues() {
        setDuration(elapsedSeconds())
        if (duration() > 0.0) {
            setScaledSteps(stepDelta().toDouble() / strideFlow.value.stepFactor())
            setDistance(stepDelta().toDouble() / strideFlow.value.stepsPerDistance())
            setSpeed(MathHelper.normalize(this.distance() / duration()))
        }
    }

    private fun elapsedSeconds() = ((latestSample?.timestamp ?: 0L) - (firstSample?.timestamp ?: 0L)).let {
        TimeUnit.NANOSECONDS.toSeconds(it).toDouble()
    }

    private fun stepDelta() = (latestSample?.steps ?: 0.0f) - (firstSample?.steps ?: 0.0f)

    fun recordSample() {
        val latest = latestSample ?: return
        val sample = latest.copy()

        // No new step event since the last record: move the copy forward by one location update interval.
        if (samples.isNotEmpty() && samples.last() == sample) {
            // The shifted copy also becomes latestSample, so repeated updates without steps keep
            // extending the elapsed time.
            sample.timestamp += TimeUnit.MILLISECONDS.toNanos(LocationSettings.updateIntervalMillis())
        }

        val updated = samples.toMutableList()
        updated.add(sample)
        latestSample = sample

        // Keep only samples that lie within the window's upper bound (in seconds) of the new one.
        samples = updated.filter {
            // Integer division truncates to whole seconds. With an upper bound of 10, a sample
            // 10.9 s old gives 10 and is dropped. Sorting keeps the oldest sample first for
            // computeStepRate.
            abs(sample.timestamp - it.timestamp) / TimeUnit.SECONDS.toNanos(1) < sampleWindowSeconds().last
        }.sortedWith(TimestampComparator<StepSample>())
    }

    fun computeStepRate() {
        val firstSample = samples.firstOrNull() ?: return
        val lastSample = samples.last()

        val timeDiff = (lastSample.timestamp - firstSample.timestamp) / TimeUnit.SECONDS.toNanos(1)
        // For example, 30 steps over 10 s with a stepsPerDistance of 1.5 gives 2.0 before
        // normalizing. Gaps outside the range, or rates the running state rejects, clear the step
        // speed.
        if (sampleWindowSeconds().contains(timeDiff.toInt())) {
            val stepRate = MathHelper.normalize((lastSample.steps - firstSample.steps) /
                    strideFlow.value.stepsPerDistance() / timeDiff)

            if (checkPedometerRunning(stepRate)) {
                setStepSpeed(stepRate)
            } else {
                setStepSpeed(null)
            }
        } else {
            setStepSpeed(null)
        }
    }

    fun checkPedometerRunning(stepRate: Double): Boolean {
        return PedometerState.PEDOMETER_RUNNING.accepts(stepRate)
    }
}
