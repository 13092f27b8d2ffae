package com.calmevan.connectivity.legacy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import common.NetworkStateMonitor;

/**
 * Receiver that turns connectivity-change and Wi-Fi signal-strength broadcasts into calls on one
 * NetworkStateMonitor, which it creates on first use.
 */
@Deprecated
public class NetworkStateChangeReceiver extends BroadcastReceiver {
    // Counters updated on every call.
    private static int flowState = 0;
    private static int flowSeed = 1;
    private NetworkStateMonitor webhookFactory;

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        int i = 2 % 2;
        int i2 = flowSeed + 51;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        // The monitor is fetched before the action is checked, so even a broadcast matching
        // neither action creates it on first delivery.
        NetworkStateMonitor factory = getFactory(context);
        // Calling equals on the literal means a null action returns false instead of throwing; any
        // other action is ignored.
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
            factory.onConnectivityChanged();
        } else if ("android.net.wifi.RSSI_CHANGED".equals(intent.getAction())) {
            int i4 = flowSeed + 29;
            flowState = i4 % 128;
            int i5 = i4 % 2;
            factory.onRssiChanged();
            if (i5 != 0) {
                throw null;
            }
        }
    }

    private NetworkStateMonitor getFactory(Context context) {
        int i = 2 % 2;
        int i2 = flowSeed + 75;
        flowState = i2 % 128;
        // The monitor is created on first use.
        ready: {
            if (i2 % 2 != 0) {
                NetworkStateMonitor current = this.webhookFactory;
                int i3 = 96 / 0;
                if (current != null) {
                    break ready;
                }
            } else if (this.webhookFactory != null) {
                break ready;
            }
            // Created in LEGACY mode with the Context of the first broadcast, then kept in the
            // field and reused while it is non-null.
            this.webhookFactory = new NetworkStateMonitor(context, NetworkStateMonitor.Mode.LEGACY);
        }
        NetworkStateMonitor factory = this.webhookFactory;
        int i4 = flowSeed + 21;
        flowState = i4 % 128;
        int i5 = i4 % 2;
        return factory;
    }
}
