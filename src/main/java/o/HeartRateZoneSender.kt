/*
 * Sends the current user's heart rate zones to a heart rate monitor when it connects. onEvent
 * ignores everything except Connected events whose device passes isHeartRateMonitor. It then looks
 * up the user from the launcher's current user id and runs the user's zones through
 * bitmapHolder.customize. Finally it passes ScanRegistry a suspending block that waits one second
 * and then calls devicesManager.sendZones.
 */
package o

import androidx.fragment.app.FragmentActivity
import com.calmevan.evvotra.core.EvvoTraManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import timber.log.Timber

class HeartRateZoneSender @Inject constructor(
    private val launcher: ActivityLauncher,
    private val devicesManager: EvvoTraManager,
    private val bitmapHolder: BitmapHolder,
    private val activity: FragmentActivity,
    private val cache: ResultCache
) : ConnectionListener {

    companion object {
        /**
         * One second, converted to milliseconds because delay takes milliseconds.
         */
        private val DELAY_MILLIS = TimeUnit.SECONDS.toMillis(1)
    }

    override fun onEvent(event: ConnectionEvent) {
        if (event !is ConnectionEvent.Connected) return
        val device = event.source().device()
        if (isHeartRateMonitor(device)) {
            val user = findUser(
                launcher.currentUserId()
            )

            // With no user there are no zones to send, so the event is logged and dropped.
            if (user == null) {
                Timber.w("HRM connected, but no current user")
                return
            }
            Timber.d("Sending user HR Zones to HRM")
            // The activity must also implement ScanSelector; if it does not, this cast throws
            // ClassCastException.
            bitmapHolder.customize(user

                .heartRateZones)
                .let { i ->
                    ScanRegistry.forSelector(activity as ScanSelector).deprecated {
                        // Wait briefly before sending the zones to the device
                        delay(DELAY_MILLIS)
                        devicesManager.sendZones(i)
                    }
                }
        }
    }
}
