package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiManager;

import timber.log.Timber;

/**
 * The legacy network state receiver, as its manifest filter takes the system's connectivity and
 * Wi-Fi RSSI broadcasts once the app has started: its NetworkStateMonitor (LEGACY mode) reads the
 * active network and the Wi-Fi signal and logs them.
 */
@RunWith(StartRunner.class)
public class NetworkStateChangeReceiverTest {

    private final List<String> log = new ArrayList<>();
    private final Timber.Tree tree = new Timber.Tree() {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            if ("NetworkStateMonitor".equals(tag)) log.add(message);
        }
    };
    private Application app;

    @Before
    public void start() throws Exception {
        AppStart.launch(AppStart.intentFor("main"), 1000);
        app = RuntimeEnvironment.getApplication();
        Timber.plant(tree);
    }

    @After
    public void uproot() {
        Timber.uproot(tree);
    }

    private void broadcast(String action) {
        app.sendBroadcast(new Intent(action));
        AppStart.runMainLooper(100);
    }

    @Test
    public void connectivityBroadcastsLogTheConnectionState() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        broadcast(ConnectivityManager.CONNECTIVITY_ACTION);
        // an active network that is not connected, then none at all, count as disconnected
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        broadcast(ConnectivityManager.CONNECTIVITY_ACTION);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        broadcast(ConnectivityManager.CONNECTIVITY_ACTION);

        assertEquals(List.of("LEGACY: connected", "LEGACY: disconnected", "LEGACY: disconnected"), log);
    }

    @Test
    public void rssiBroadcastsLogTheSignalLevel() {
        // Robolectric's WifiManager.calculateSignalLevel answers from the level it is given
        ShadowWifiManager.setSignalLevelInPercent(1f);
        broadcast(WifiManager.RSSI_CHANGED_ACTION);
        ShadowWifiManager.setSignalLevelInPercent(0f);
        broadcast(WifiManager.RSSI_CHANGED_ACTION);

        assertEquals(List.of("LEGACY: Wi-Fi signal level 4", "LEGACY: Wi-Fi signal level 0"), log);
    }
}
