package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import o.ConnectivityMonitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The network status source (o.ConnectivityMonitor, which AppModule builds for the authenticated
 * client, here with a change listener): startMonitoring registers its NetworkChangeReceiver for the
 * system's connectivity broadcast; past the first (sticky) broadcast, each change reaches the
 * listener with the connection state and the network type.
 */
@RunWith(StartRunner.class)
public class NetworkChangeReceiverTest {

    @Test
    public void connectivityChangesReachTheListener() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        List<String> changes = new ArrayList<>();
        ConnectivityMonitor monitor = new ConnectivityMonitor(app, connectivity, (connected, type) -> {
            changes.add(connected + " " + type);
            return Unit.INSTANCE;
        });
        monitor.startMonitoring();

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppStart.runMainLooper(100);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppStart.runMainLooper(100);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppStart.runMainLooper(100);

        assertEquals(List.of("true wifi", "false cellular"), changes);
    }
}
