package o

import android.content.Context
import app.FormFactor
import app.PlatformDetector
import javax.inject.Inject

/**
 * The device the Health Connect sync runs on (HealthConnectSyncManager): its form factor decides
 * which device the written workouts are recorded with.
 */
class SyncHandler @Inject constructor(
    private val context: Context,
    private val platformDetector: PlatformDetector,
) {
    fun formFactor(): FormFactor = platformDetector.adapterFor(context)
}

/** True on a phone; false on a tablet, a TV, a watch or a screen without a width. */
fun isHandsetDevice(syncHandler: SyncHandler): Boolean = syncHandler.formFactor() == FormFactor.Phone
