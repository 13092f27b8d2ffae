/*
 * Reports whether Google Play services count as usable on this device, by asking
 * GoogleApiAvailability with the injected Context.
 */
package o

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability
import javax.inject.Inject

class PlayServicesChecker @Inject constructor(
    private val googleApiAvailability: GoogleApiAvailability,
    private val context: Context
) {
    /**
     * Nothing is cached, so each read queries the status again. Any status other than the three
     * listed gives false.
     */
    val isPlayServicesOk: Boolean
        get() {
            val isGooglePlayServicesAvailable = googleApiAvailability.isGooglePlayServicesAvailable(context)
            // Success (0), update required (2) and updating (18) count as usable
            return isGooglePlayServicesAvailable == 0 ||
                isGooglePlayServicesAvailable == 2 ||
                isGooglePlayServicesAvailable == 18
        }
}
