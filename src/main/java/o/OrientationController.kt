/*
 * Drives the activity's requested orientation from raw sensor angles and an auto-rotate setting.
 * OrientationListener stores each angle in lastOrientation and passes it to handleAngle, which
 * maps it to portrait or landscape and emits it into orientationChanges. enable must run first: it
 * starts the listener and launches one job. That job collects the flow through handleOrientation
 * and, under LockPolicy.Default, feeds each settings.autoRotateFlow value with lastOrientation to
 * applyOrientation. disable cancels that job, returns the activity to
 * SCREEN_ORIENTATION_UNSPECIFIED and stops the listener.
 */
package o

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class OrientationController @Injectable constructor(
    internal val activity: FragmentActivity,
    private val settings: OrientationSettings,
    private val policy: LockPolicy
) {
    /**
     * Holds at most one pending value and replays nothing, so tryEmit never fails, a newer
     * orientation replaces an unconsumed one, and emissions made while nothing collects are lost.
     */
    private val orientationChanges = MutableSharedFlow<Orientation>(
        replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val listener = OrientationListener(this, activity)

    private var job: Job? = null
    private var isEnabled = false
    /**
     * Raw angle from the latest sensor callback, read again whenever the auto-rotate setting
     * emits.
     */
    internal var lastOrientation: Int = 0

    fun setOrientation(orientation: Orientation) {
        activity.requestedOrientation = when (orientation) {
            Orientation.PORTRAIT -> SCREEN_ORIENTATION_SENSOR_PORTRAIT
            Orientation.LANDSCAPE -> SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }

    fun enable(scope: CoroutineScope) {
        isEnabled = true
        listener.enable()

        if (ContextAttributes.isAutoRotateEnabled(activity)) {
            activity.requestedOrientation = SCREEN_ORIENTATION_SENSOR
        }

        // Cancelling the previous job stops a repeated enable from running duplicate collectors;
        // both collectors are children of the new job, so one cancel stops them together.
        job?.cancel()
        job = scope.launch {
            if (policy == LockPolicy.Default) {
                settings.autoRotateFlow()
                    .onEach { isLocked -> applyOrientation(isLocked, lastOrientation) }
                    .launchIn(this)
            }
            orientationChanges
                .onEach { orientation ->
                    handleOrientation(orientation)
                }
                .launchIn(this)
        }
    }

    fun disable() {
        job?.cancel()
        isEnabled = false
        resetOrientation()
        listener.disable()
    }

    // Maps a sensor angle to an orientation; angles between the bands are ignored.
    internal fun handleAngle(angle: Int) {
        val newOrientation = when (angle) {
            // Angles outside 20..340 or within 160..200 count as portrait, so 10 and 180 give
            // PORTRAIT and 270 and 90 give LANDSCAPE, while 45 or 230 return with nothing emitted.
            !in 20..340, in 160..200
            -> Orientation.PORTRAIT

            in 250..290
            -> Orientation.LANDSCAPE

            in 70..110
            -> Orientation.LANDSCAPE

            else -> return
        }

        // Emits only when ContextAttributes accepts the current requestedOrientation as matching
        // the detected orientation and auto-rotate is enabled.
        val shouldEmit = when (newOrientation) {
            Orientation.PORTRAIT -> ContextAttributes.isPortrait(activity.requestedOrientation)
            Orientation.LANDSCAPE -> ContextAttributes.isLandscape(activity.requestedOrientation)
        }
        if (!shouldEmit) return

        if (ContextAttributes.isAutoRotateEnabled(activity)) {
            orientationChanges.tryEmit(newOrientation)
        }
    }

    internal fun applyOrientation(isLocked: Boolean, angle: Int) {
        if (isLocked) {
            activity.requestedOrientation = SCREEN_ORIENTATION_SENSOR
        } else {
            val isLandscape = when (angle) {
                in 225..315, in 45..135
                -> true
                else -> false
            }

            // Traced: 270 falls in -45..315 and 225..315, giving LANDSCAPE; 180 hits 135..225,
            // giving PORTRAIT; 330 lies outside -45..315, giving PORTRAIT.
            val newOrientation = when (angle) {
                in -45..315 -> {
                    when (angle) {
                        in 135..225 -> Orientation.PORTRAIT
                        else ->
                            if (isLandscape) Orientation.LANDSCAPE
                            else Orientation.PORTRAIT
                    }
                }
                else -> Orientation.PORTRAIT
            }

            val orientation = when (newOrientation) {
                Orientation.PORTRAIT -> SCREEN_ORIENTATION_SENSOR_PORTRAIT
                Orientation.LANDSCAPE -> SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }
            activity.requestedOrientation = orientation
        }
    }

    private fun resetOrientation() {
        activity.requestedOrientation = SCREEN_ORIENTATION_UNSPECIFIED
    }

    // Waits briefly so the device settles before releasing the lock to the sensor.
    private suspend fun handleOrientation(newOrientation: Orientation) {
        delay(300L)
        // Collection is sequential, so this delay also holds back later emissions; isEnabled is
        // checked again because disable may have run during the pause.
        if (!isEnabled) return

        val shouldLock = when (newOrientation) {
            Orientation.PORTRAIT -> ContextAttributes.isPortrait(activity.requestedOrientation)
            Orientation.LANDSCAPE -> ContextAttributes.isLandscape(activity.requestedOrientation)
        }

        if (shouldLock && ContextAttributes.isAutoRotateEnabled(activity)) {
            activity.requestedOrientation = SCREEN_ORIENTATION_SENSOR
        }
    }
}
