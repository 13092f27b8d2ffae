/*
 * Chooses how a workout is tracked and whether elevation is measured, using feature toggles, the
 * activity recognition permission, PackageManager hardware features and the current discipline.
 * The two toggles are read once at construction, and everything else is queried again on each
 * call. Workout tracking goes through shouldUseStepCounter: if it passes, a
 * StepCounterWorkoutTracker is built, otherwise a DefaultWorkoutTracker fed by the metrics source
 * and calculator. switchTrackerIfNeeded reruns that check later and swaps in a step counter
 * tracker, releasing the old one first. createElevationTracker gives a barometer tracker only with
 * toggle and hardware, else a no-op tracker.
 */
package o

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.calmevan.inclass.dto.DigitalFitnessDiscipline

/**
 * Picks the workout and elevation trackers to use from the device sensors,
 * the activity recognition permission, feature toggles and the current discipline.
 */
class FitnessPermissionChecker @InjectedConstructor constructor(
    private val featureToggles: FeatureToggles,
    private val packageManager: PackageManager,
    private val context: Context,
    private val metricsSource: MetricsSource,
    private val metricsCalculator: MetricsCalculator,
    private val disciplineProvider: DisciplineProvider,
    private val stepCountReader: StepCountReader,
    private val sensorProvider: SensorProvider,
    private val elevationCalculator: ElevationCalculator,
    private val elevationSmoother: ElevationSmoother,
    private val elevationStore: ElevationStore,
    private val elevationSettings: ElevationSettings,
    private val timeProvider: TimeProvider,
    private val stepSettings: StepSettings,
) {
    /**
     * Read once here, so a toggle change after construction is not seen by isStepCounterAllowed or
     * shouldUseStepCounter for the life of this object.
     */
    private val stepCounterDisabled: Boolean = featureToggles.isEnabled(TrackingFeatures.stepCounterDisabled())
    /**
     * Also fixed at construction; createElevationTracker needs this flag as well as the barometer
     * hardware feature before it builds a barometer tracker.
     */
    private val barometerEnabled: Boolean = featureToggles.isEnabled(TrackingFeatures.barometerElevation())

    fun hasStepCounterSensor(): Boolean {
        val i = flowCounter + 115
        flowState = i % 128
        // This checks only whether the device declares step counter hardware; the permission is
        // checked separately in shouldUseStepCounter.
        val hasSystemFeature = packageManager.hasSystemFeature("android.hardware.sensor.stepcounter")
        if (i % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        val i2 = flowCounter + 31
        flowState = i2 % 128
        if (i2 % 2 == 0) {
            val x = 90 / 0
        }
        return hasSystemFeature
    }

    fun isStepCounterAllowed(): Boolean {
        val i = flowCounter + 113
        flowState = i % 128
        // The result is the inverse of the disabling toggle, so step counting is allowed unless
        // that toggle is on.
        val allowed = !stepCounterDisabled
        val i2 = flowState + 123
        flowCounter = i2 % 128
        return allowed
    }

    fun requiresActivityRecognitionPermission(): Boolean {
        val requires: Boolean
        // ACTIVITY_RECOGNITION is a runtime permission only from API 29 on, so older devices
        // report that no grant is needed and shouldUseStepCounter skips the permission check
        // there.
        if (Build.VERSION.SDK_INT < 29) {
            val i = flowCounter + 19
            flowState = i % 128
            requires = false
        } else {
            requires = true
        }
        val i = flowState + 13
        flowCounter = i % 128
        if (i % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return requires
    }

    private fun hasActivityRecognitionPermission(): Boolean {
        val i = flowState + 93
        flowCounter = i % 128
        val granted: Boolean
        // Any result other than PERMISSION_GRANTED, such as a denial, counts as not granted.
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACTIVITY_RECOGNITION") != PackageManager.PERMISSION_GRANTED) {
            val i2 = flowState + 65
            flowCounter = i2 % 128
            granted = false
        } else {
            val i2 = flowState + 21
            flowCounter = i2 % 128
            granted = true
        }
        return granted
    }

    fun isActivityRecognitionPermissionMissing(): Boolean {
        val i = flowState + 13
        flowCounter = i % 128
        return if (i % 2 == 0) !hasActivityRecognitionPermission() else hasActivityRecognitionPermission() and false
    }

    fun createTracker(): WorkoutTracker {
        val tracker: WorkoutTracker
        // Example: a walking discipline on a device with the sensor, the permission and the toggle
        // off gives a step counter tracker; a null or non-walking discipline gives the default
        // tracker.
        if (shouldUseStepCounter()) {
            val i = flowCounter + 73
            flowState = i % 128
            tracker = createStepCounterTracker()
            val i2 = flowState + 67
            flowCounter = i2 % 128
        } else {
            // The cast is to a nullable type, so a null current value reaches
            // DefaultWorkoutTracker as null; a value of any other type fails the cast with
            // ClassCastException.
            val discipline = disciplineProvider.currentDiscipline().value as DigitalFitnessDiscipline?
            tracker = DefaultWorkoutTracker(metricsSource, metricsCalculator, discipline)
        }
        return tracker
    }

    // Step counting is used for walking workouts when the sensor exists and the permission is granted where required.
    private fun shouldUseStepCounter(): Boolean {
        val requires = requiresActivityRecognitionPermission()
        // The gates run in order: permission (only where required), toggle, sensor, then
        // discipline. Example: on API 28 with the toggle off, the sensor present and a walking
        // discipline, the result is true without any permission check.
        if (if (requires) hasActivityRecognitionPermission() else true) {
            if (!stepCounterDisabled) {
                val i = flowCounter + 51
                flowState = i % 128
                if (i % 2 == 0) {
                    val hasSensor = hasStepCounterSensor()
                    (null as Any?)!!.hashCode()
                    if (!hasSensor) {
                        return false
                    }
                } else if (!hasStepCounterSensor()) {
                    return false
                }
                // A null discipline counts as not walking, so step counting is refused even when
                // every other gate passes.
                val discipline = disciplineProvider.currentDiscipline().value as DigitalFitnessDiscipline?
                val walking: Boolean
                if (discipline != null) {
                    val i1 = flowCounter + 63
                    flowState = i1 % 128
                    walking = discipline.isWalking
                    if (i1 % 2 == 0) {
                        val x = 88 / 0
                    }
                } else {
                    walking = false
                }
                if (walking) {
                    val i1 = flowState + 41
                    flowCounter = i1 % 128
                    return true
                }
            }
        }
        return false
    }

    fun switchTrackerIfNeeded(tracker: WorkoutTracker): WorkoutTracker {
        var result = tracker
        if (shouldUseStepCounter()) {
            val i = flowState + 107
            flowCounter = i % 128
            // The passed tracker is released before it is replaced and is not returned, so callers
            // must keep using the returned tracker. Any call where step counting applies releases
            // and rebuilds, even if the tracker passed in is already a step counter one.
            result.release()
            result = createStepCounterTracker()
        }
        val i2 = flowState + 53
        flowCounter = i2 % 128
        return result
    }

    private fun createStepCounterTracker(): WorkoutTracker {
        // A new instance on each call, built from the sensor provider, step reader, time provider
        // and step settings; nothing here is cached.
        val tracker = StepCounterWorkoutTracker(sensorProvider, stepCountReader, timeProvider, stepSettings)
        val i = flowCounter + 45
        flowState = i % 128
        if (i % 2 == 0) {
            val length = (null as Array<Any>?)!!.size
        }
        return tracker
    }

    fun createElevationTracker(): ElevationTracker {
        val i = flowState + 113
        flowCounter = i % 128
        val useBarometer: Boolean
        if (i % 2 != 0) {
            val enabled = barometerEnabled
            val x = 18 / 0
            useBarometer = enabled
        } else {
            useBarometer = barometerEnabled
        }
        // Because of short-circuit evaluation, the barometer hardware feature is queried only when
        // the toggle is on.
        if (useBarometer && hasBarometerSensor()) {
            val tracker = BarometerElevationTracker(
                featureToggles,
                sensorProvider,
                elevationCalculator,
                elevationSmoother,
                elevationStore,
                elevationSettings,
                timeProvider,
            )
            val i2 = flowCounter + 43
            flowState = i2 % 128
            return tracker
        }
        // Fallback when either the toggle or the barometer hardware is missing.
        val tracker = NoOpElevationTracker()
        val i2 = flowCounter + 43
        flowState = i2 % 128
        return tracker
    }

    private fun hasBarometerSensor(): Boolean {
        val i = flowCounter + 79
        flowState = i % 128
        // Checks the declared barometer hardware feature through PackageManager; the result is not
        // cached, so each call queries again.
        val hasSystemFeature = packageManager.hasSystemFeature("android.hardware.sensor.barometer")
        val i2 = flowCounter + 109
        flowState = i2 % 128
        return hasSystemFeature
    }

    // Shared counters that choose branches; some branches throw on purpose.
    private companion object {
        private var flowCounter = 0
        private var flowState = 1
    }
}
