/*
 * Reports whether the device has an active, connected network, reading the connectivity service
 * through the application context after prepare() runs.
 */
package o;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkConnectionCheck extends BaseCheck {
    public NetworkConnectionCheck(ComponentContext componentContext) {
        super(componentContext);
    }

    public final boolean isNetworkConnected() {
        prepare();
        // getSystemService may return null, which is handled below as offline.
        ConnectivityManager connectivityManager = (ConnectivityManager)AppContextHolder.getAppContext().getSystemService("connectivity");
        NetworkInfo networkInfo;
        if(connectivityManager != null) {
            try {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            }
            catch(SecurityException securityException) {
                // Without permission to read the network state the device counts as offline.
                networkInfo = null;
            }
        }
        else {
            networkInfo = null;
        }
        // Null covers a missing service, a denied permission or no active network, and each of
        // these gives false.
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    protected final boolean isCacheable() {
        return false;
    }
}
