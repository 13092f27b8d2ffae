/*
 * Adapts content-resolver notifications into a cold Flow: each collection registers its own
 * RotationContentObserver, which sends auto-rotate readings into the callbackFlow channel until
 * the collector cancels.
 */
package o

import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject as InjectConstructor
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class RotationSettingObserver @InjectConstructor constructor(val activity: FragmentActivity) {
    // Emits whenever the system auto-rotate setting changes, until the collector goes away.
    fun rotationChanges(): Flow<Boolean> {
        return callbackFlow {
            // Observer callbacks run on the main looper's thread.
            val mainHandler: Handler = Handler(Looper.getMainLooper());
            val observer: RotationContentObserver = RotationContentObserver(this, this@RotationSettingObserver, mainHandler);
            // No initial value is sent, so the first emission waits for a setting change; true
            // also matches descendant URIs.
            this@RotationSettingObserver.activity.getContentResolver().registerContentObserver(Settings.System.getUriFor("accelerometer_rotation"), true, observer);
            awaitClose {
                this@RotationSettingObserver.activity.getContentResolver().unregisterContentObserver(observer);
            }
        }
    }

}
