/*
 * Picks and builds the motion and elevation trackers for a session. The choice rests on device
 * sensors, the activity recognition permission, the Android version, two feature flags and the
 * current discipline. createMotionTracker uses a step-counter tracker only when isWalkingState
 * approves it, and otherwise a default tracker built from the current discipline.
 * createElevationTracker uses a barometer tracker only when the elevation flag is on and the
 * barometer check passes. The wrap methods release any tracker that is not already the alternate
 * kind and hand back an alternate one. Flags are read once at construction, while the permission,
 * sensors and discipline are read on every call.
 */
package app

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.calmevan.inclass.dto.DigitalFitnessDiscipline
import java.lang.reflect.InvocationTargetException

class TrackerFactory @Injected @Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
) constructor(
    private val connection: FeatureFlagChecker,
    private val packageManager: PackageManager,
    private val context: Context,
    private val pressHandler: PressHandler,
    private val clipChildren: ClipController,
    private val liveData: DisciplineProvider,
    private val webpFormat: FormatProvider,
    private val drawingCache: DrawingCache,
    private val preferences: PreferencesDelegate,
    private val includeScalar: ScalarInclusion,
    private val asyncFinder: AsyncFinder,
    private val permissionRequest: PermissionRequestHandler,
    private val frameHeader: FrameHeader,
    private val challengeCard: ChallengeCardProvider,
    private val mutationGuard: MutationGuard
) {

    /**
     * Evaluated once when the factory is built. The flag is looked up through
     * FeatureFlags.dispatch, with System.identityHashCode of FeatureFlags fetched by reflection,
     * which is why the constructor declares the reflection exceptions.
     */
    private val skipWalking: Boolean = connection.isEnabled(
        FeatureFlags.dispatch(
            arrayOf<Any?>(FeatureFlags), 1919005146, -1919005141,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, FeatureFlags) as Int
        ) as FeatureFlag
    )

    /**
     * Also fixed at construction, so a later change to this flag does not affect an existing
     * factory.
     */
    private val elevationEnabled: Boolean = connection.isEnabled(FeatureFlags.elevationFlag())

    companion object {
        // Branch state shared by all methods of the class.
        private var branchCounter = 1
        private var branchState = 0

        // Routes either to the barometer check or to the tracker chaining, depending on the arguments.
        @JvmStatic
        fun dispatch(args: Array<Any?>, selector: Int, operand: Int, hash: Int): Any {
            val inverted = operand.inv()
            val mixed = (inverted or hash).inv()
            return if (selector * -244 + operand * 246 +
                ((hash.inv() or inverted).inv() or (inverted or selector).inv()) * -245 +
                mixed * -245 + (selector or mixed) * 245 != 1
            ) {
                checkBarometer(args)
            } else {
                chainMotionTracker(args)
            }
        }

        // Expects args[1] to be a MotionTracker. If walking state holds, that tracker is released
        // and replaced by a new step-counter tracker. Otherwise it is returned untouched.
        private fun chainMotionTracker(args: Array<Any?>): Any {
            val factory = args[0] as TrackerFactory
            var tracker = args[1] as MotionTracker
            val zero = 2 % 2
            val step = branchCounter + 51
            branchState = step % 128
            if (step % 2 != 0) {
                factory.isWalkingState()
                throw NullPointerException()
            }
            if (factory.isWalkingState()) {
                tracker.release()
                tracker = factory.createStepCounterTracker()
                val next = branchState + 77
                branchCounter = next % 128
                val parity = next % 2
            }
            return tracker
        }

        private fun checkBarometer(args: Array<Any?>): Any {
            val factory = args[0] as TrackerFactory
            val zero = 2 % 2
            val step = branchCounter + 91
            branchState = step % 128
            if (step % 2 != 0) {
                factory.packageManager.hasSystemFeature("android.hardware.sensor.barometer")
                throw NullPointerException()
            }
            // The result is whether the device declares a barometer sensor, returned boxed as Any
            // through dispatch.
            val hasSystemFeature = factory.packageManager.hasSystemFeature("android.hardware.sensor.barometer")
            val next = branchState + 55
            branchCounter = next % 128
            if (next % 2 == 0) {
                val fault = 41 / 0
                return hasSystemFeature
            }
            return hasSystemFeature
        }
    }

    fun hasStepCounter(): Boolean {
        val zero = 2 % 2
        val step = branchCounter + 61
        branchState = step % 128
        val hasSystemFeature: Boolean
        if (step % 2 != 0) {
            hasSystemFeature = packageManager.hasSystemFeature("android.hardware.sensor.stepcounter")
            val fault = 11 / 0
        } else {
            // This checks only that the hardware step counter is declared; whether it may be used
            // is decided by hasActivityRecognition.
            hasSystemFeature = packageManager.hasSystemFeature("android.hardware.sensor.stepcounter")
        }
        val next = branchCounter + 27
        branchState = next % 128
        val parity = next % 2
        return hasSystemFeature
    }

    private fun hasActivityRecognition(): Boolean {
        val zero = 2 % 2
        val step = branchState + 27
        branchCounter = step % 128
        if (step % 2 == 0) {
            ContextCompat.checkSelfPermission(context, "android.permission.ACTIVITY_RECOGNITION")
            throw NullPointerException()
        }
        val granted: Boolean
        // checkSelfPermission returns 0, PackageManager.PERMISSION_GRANTED, only when the
        // permission is held, so any other result counts as not granted.
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACTIVITY_RECOGNITION") == 0) {
            val next = branchCounter + 125
            branchState = next % 128
            val parity = next % 2
            granted = true
        } else {
            granted = false
        }
        val last = branchState + 19
        branchCounter = last % 128
        if (last % 2 == 0) {
            throw NullPointerException()
        }
        return granted
    }

    fun isActivityRecognitionDenied(): Boolean {
        val zero = 2 % 2
        val step = branchCounter + 59
        branchState = step % 128
        val parity = step % 2
        // This is the plain negation of the permission check, so a revoked grant shows up here as
        // true.
        val denied = !hasActivityRecognition()
        val next = branchState + 29
        branchCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return denied
    }

    fun createMotionTracker(): MotionTracker {
        val zero = 2 % 2
        val step = branchCounter + 37
        branchState = step % 128
        if (step % 2 != 0) {
            isWalkingState()
            throw NullPointerException()
        }
        val tracker: MotionTracker
        // The step-counter tracker is chosen only when every condition in isWalkingState holds.
        if (isWalkingState()) {
            val next = branchState + 71
            branchCounter = next % 128
            if (next % 2 == 0) {
                createStepCounterTracker()
                throw NullPointerException()
            }
            tracker = createStepCounterTracker()
        } else {
            // The discipline may be null when the provider has no value yet, and it is passed to
            // DefaultMotionTracker as it is.
            val value = liveData.discipline().value as DigitalFitnessDiscipline?
            tracker = DefaultMotionTracker(pressHandler, clipChildren, value) as MotionTracker
        }
        val last = branchCounter + 83
        branchState = last % 128
        val parity = last % 2
        return tracker
    }

    // True only when the step counter may be used for a walking discipline.
    private fun isWalkingState(): Boolean {
        val zero = 2 % 2
        val step = branchCounter + 85
        branchState = step % 128
        val parity = step % 2
        // From API 29 on, the step counter needs the runtime activity recognition permission.
        // Without the grant the check ends with false before any sensor or discipline lookup.
        val androidQ = isAndroidQOrLater()
        var walking = false
        if (androidQ) {
            val next = branchCounter + 5
            branchState = next % 128
            if (next % 2 != 0) {
                hasActivityRecognition()
                throw NullPointerException()
            }
            if (!hasActivityRecognition()) {
                return walking
            }
        }
        // Past the permission step, the following are all required: skipWalking off, a hardware
        // step counter, and a current discipline that is non-null and reports walking.
        if (!skipWalking && hasStepCounter()) {
            val value = liveData.discipline().value as DigitalFitnessDiscipline?
            if (value != null && value.isWalking()) {
                val next = branchCounter + 111
                branchState = next % 128
                if (next % 2 == 0) {
                    walking = true
                }
            }
        }
        return walking
    }

    fun wrapMotionTracker(tracker: MotionTracker): MotionTracker {
        val zero = 2 % 2
        // An AlternateMotionTracker comes back as it is, so wrapping an already wrapped tracker
        // neither releases nor recreates it.
        if (tracker is AlternateMotionTracker) {
            val state = branchState
            val step = state + 85
            branchCounter = step % 128
            val parity = step % 2
            val next = state + 27
            branchCounter = next % 128
            val nextParity = next % 2
            return tracker
        }
        // The old tracker is released before its replacement is built, so callers must stop using
        // the tracker they passed in.
        tracker.release()
        val replacement = AlternateMotionTracker(mutationGuard, liveData) as MotionTracker
        val step = branchState + 5
        branchCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return replacement
    }

    fun wrapElevationTracker(tracker: ElevationTracker): ElevationTracker {
        val zero = 2 % 2
        val step = branchState + 23
        branchCounter = step % 128
        if (step % 2 == 0) {
            val isAlternate = tracker is AlternateElevationTracker
            throw NullPointerException()
        }
        // The elevation variant follows the same rule: an AlternateElevationTracker is kept, and
        // anything else is released and replaced.
        if (tracker is AlternateElevationTracker) {
            val next = branchState + 29
            branchCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return tracker
        }
        tracker.release()
        return AlternateElevationTracker(mutationGuard) as ElevationTracker
    }

    private fun createStepCounterTracker(): MotionTracker {
        val zero = 2 % 2
        // Built fresh on each call. A tracker that chainMotionTracker replaces has already been
        // released by the time this runs.
        val tracker = StepCounterMotionTracker(drawingCache, webpFormat, frameHeader, challengeCard) as MotionTracker
        val step = branchCounter + 83
        branchState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return tracker
    }

    fun createElevationTracker(): ElevationTracker {
        val zero = 2 % 2
        // With the elevation flag off, no sensor check runs and the default elevation tracker is
        // returned.
        if (elevationEnabled) {
            val step = branchState + 113
            branchCounter = step % 128
            val parity = step % 2
            // The result is cast to Boolean, which matches the barometer check's boxed result. The
            // barometer tracker is therefore built only on devices that report a barometer.
            if (dispatch(
                    arrayOf<Any?>(this), -735879943, 735879943,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, this) as Int
                ) as Boolean
            ) {
                val barometerTracker = BarometerElevationTracker(
                    connection, drawingCache, preferences, includeScalar, asyncFinder, permissionRequest, frameHeader
                ) as ElevationTracker
                val next = branchState + 77
                branchCounter = next % 128
                val nextParity = next % 2
                return barometerTracker
            }
        }
        // Reached whenever the flag is off or no barometer is reported.
        val defaultTracker = DefaultElevationTracker() as ElevationTracker
        val last = branchState + 9
        branchCounter = last % 128
        val lastParity = last % 2
        return defaultTracker
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Passes this factory and the tracker to dispatch. The MotionTracker cast matches
     * chainMotionTracker's result, so the tracker comes back either unchanged or released and
     * replaced by a step-counter tracker. The identity hash is fetched by reflection, which
     * accounts for the declared exceptions.
     */
    fun dispatchWrap(tracker: MotionTracker): MotionTracker {
        return dispatch(
            arrayOf<Any?>(this, tracker), -1920069112, 1920069113,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as MotionTracker
    }

    fun isFlagSet(): Boolean {
        val zero = 2 % 2
        val step = branchState + 27
        branchCounter = step % 128
        val parity = step % 2
        val flag = skipWalking
        return if (parity == 0) flag or true else !flag
    }

    fun isAndroidQOrLater(): Boolean {
        val zero = 2 % 2
        val step = branchState + 123
        branchCounter = step % 128
        val parity = step % 2
        val atLeastQ: Boolean
        // SDK_INT 29 is Android 10 (Q), the level from which isWalkingState also demands the
        // activity recognition grant.
        if (Build.VERSION.SDK_INT >= 29) {
            val next = branchState + 43
            branchCounter = next % 128
            val nextParity = next % 2
            atLeastQ = true
        } else {
            atLeastQ = false
        }
        val last = branchCounter + 55
        branchState = last % 128
        val lastParity = last % 2
        return atLeastQ
    }

    private fun hasDispatchedFlag(): Boolean {
        // Makes the same dispatch call, with the same integers, that createElevationTracker uses,
        // and returns its Boolean.
        return dispatch(
            arrayOf<Any?>(this), -735879943, 735879943,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as Boolean
    }
}
