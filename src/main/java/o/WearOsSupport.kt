package o

import android.app.Application
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Whether this phone can talk to a Wear OS watch: the data layer needs Google Play services. A
 * device without them (or one where the check itself fails) counts as unsupported, and the
 * messenger then sends nothing.
 */
class WearOsSupport @Inject constructor(private val application: Application) {

    fun isSupported(): Boolean = runCatching {
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(application) == ConnectionResult.SUCCESS
    }.getOrDefault(false)

    /**
     * Whether the watch shows the workout timer; nothing in the app turns it off, so the duration
     * and start offset are always sent.
     */
    fun isTimerEnabled(): Boolean = true
}
