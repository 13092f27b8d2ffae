/*
 * Reports whether Google Play services are usable on this device, counting only a
 * ConnectionResult.SUCCESS status as available and logging each result.
 */
package app

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class GoogleApiAvailabilityChecker @Injectable constructor(val context: Context) {

    fun isAvailable(): Boolean {
        // Any status other than SUCCESS counts as unavailable, including ones the user could
        // resolve by updating or enabling the services.
        val googleApiAvailabilityAvailable =
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
        AppLog.log("GoogleApiAvailabilityChecker:isGooglePlayServicesAvailable? --> $googleApiAvailabilityAvailable")
        return googleApiAvailabilityAvailable
    }

    private companion object{
       private var slot = 0
       private var counter = 1
    }

}
