package common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import timber.log.Timber;

/**
 * The device's connection state and Wi-Fi signal level, read on the system's connectivity and RSSI
 * broadcasts (com.calmevan.connectivity.legacy.NetworkStateChangeReceiver builds it in LEGACY mode)
 * and logged under its tag.
 */
public class NetworkStateMonitor {

    /** How the monitor is fed: LEGACY is the broadcast receiver's path. */
    public enum Mode { LEGACY }

    private static final String TAG = "NetworkStateMonitor";
    /** The Wi-Fi signal is bucketed into this many levels (0 to 4). */
    private static final int SIGNAL_LEVELS = 5;

    private final Context appContext;
    private final Mode mode;

    public NetworkStateMonitor(Context context, Mode mode) {
        this.appContext = context.getApplicationContext();
        this.mode = mode;
    }

    /** No active network, or one that is not connected, counts as disconnected. */
    public void onConnectivityChanged() {
        NetworkInfo info = ((ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        Timber.tag(TAG).d("%s: %s", mode, connected ? "connected" : "disconnected");
    }

    public void onRssiChanged() {
        int rssi = ((WifiManager) appContext.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getRssi();
        Timber.tag(TAG).d("%s: Wi-Fi signal level %d", mode, WifiManager.calculateSignalLevel(rssi, SIGNAL_LEVELS));
    }
}
