/*
 * Turns the system auto-rotate setting into a Flow: each collector registers its own
 * RotationObserver, which sends values on change, and UnregisterAction removes it when collection
 * ends.
 */
package o

import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Hook in to the Android OS to observe changes to the auto rotate setting
 */
class AutoRotateSource @Inject constructor(internal val activity: FragmentActivity) {

    fun observeAutoRotate(): Flow<Boolean> = callbackFlow {
        // Observer callbacks are dispatched on the main thread's looper.
        val handler = Handler(Looper.getMainLooper())
        val rotationObserver = RotationObserver(this, this@AutoRotateSource, handler)

        activity.contentResolver.registerContentObserver(
            Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION),
            true,
            rotationObserver
        )

        // Suspends until the collector cancels; nothing is emitted before the first change.
        awaitClose(UnregisterAction(activity, rotationObserver))
    }
}
