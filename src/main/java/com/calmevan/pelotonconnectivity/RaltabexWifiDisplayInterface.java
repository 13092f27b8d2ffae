/*
 * Contract for driving Wi-Fi displays: set up with a Context and a DisplayStatusCallback, switch
 * the adapter, scan, connect or disconnect by a string, and read a ConnectionStatus. Discovered
 * displays and connection changes are reported back through the callback's abstract methods.
 */
package com.calmevan.pelotonconnectivity;

import android.content.Context;

import java.util.List;

public interface RaltabexWifiDisplayInterface {
    void connect(String str);

    void deinitialize();

    void disconnect(String str);

    ConnectionStatus getConnectionStatus();

    boolean initialize(Context context, DisplayStatusCallback displayStatusCallback);

    boolean isAdapterOn();

    boolean setAdapterOnOff(boolean z);

    void startScan();

    void stopScan();

    public static abstract class DisplayStatusCallback {
        public abstract void onDiscoveredWifiDisplays(List<WifiDisplayInfo> list);

        public abstract void onDisplayConnected(String str);

        public abstract void onDisplayDisconnected();

        public abstract void onDisplayInvalid(String str);

        public abstract void onDisplayManagerInvalid();
    }
}
