/*
 * Reports whether the device has a connected active network, as a condition whose isRequired
 * returns false.
 */
package app;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkAwareBikeCadencePcc extends BaseCondition {
    public NetworkAwareBikeCadencePcc(ConditionListener listener) {
        super(listener);
    }

    @Override
    protected final boolean isRequired() {
        return false;
    }

    public final boolean isNetworkConnected() {
        ensureReady();
        ConnectivityManager connectivityManager = (ConnectivityManager) accessCounter.getContext().getSystemService("connectivity");
        NetworkInfo networkInfo = null;
        if (connectivityManager != null) {
            // getActiveNetworkInfo throws SecurityException without the network-state permission;
            // that case, like a missing ConnectivityManager or no active network, yields false.
            try {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException unused) {
            }
        }
        return networkInfo != null && networkInfo.isConnected();
    }
}
