/*
 * Mutable holder that pairs an int connection state with the WifiDisplayInfo of a display; it is
 * the type returned by RaltabexWifiDisplayInterface.getConnectionStatus. Each setter and getter
 * just stores or returns its field. Each one also rewrites the static counters stat and store,
 * which all instances share.
 */
package com.calmevan.pelotonconnectivity;

public class ConnectionStatus {
    // Opaque-predicate counters; the guarded branches throw
    private static int stat = 1;
    private static int store = 0;
    /**
     * Named values for mConnectionState; setConnectionState stores any int without checking it
     * against these constants.
     */
    public static final int DISPLAY_STATE_CONNECTED = 2;
    public static final int DISPLAY_STATE_NOT_CONNECTED = 0;
    public int mConnectionState;
    public WifiDisplayInfo mDisplayInfo;

    public void setDisplayInfo(WifiDisplayInfo displayInfo) {
        int i = 2 % 2;
        // On a first call store is 0, so i1 is 43 and i2 is 1, the division branch is skipped, and
        // stat ends as 15.
        int current = store;
        int i1 = current + 43;
        stat = i1 % 128;
        int i2 = i1 % 2;
        this.mDisplayInfo = displayInfo;
        if (i2 == 0) {
            int i3 = 50 / 0;
        }
        current += 15;
        stat = current % 128;
        int i3 = current % 2;
    }

    public void setConnectionState(int state) {
        int i = 2 % 2;
        // With stat at its initial 1, i1 is 34 and i2 is 0, so the throw is skipped and store
        // becomes 34.
        int i1 = stat + 33;
        store = i1 % 128;
        int i2 = i1 % 2;
        this.mConnectionState = state;
        if (i2 != 0) {
            throw null;
        }
    }

    public WifiDisplayInfo getDisplayInfo() {
        int i = 2 % 2;
        int current = store;
        int i1 = current + 97;
        stat = i1 % 128;
        int i2 = i1 % 2;
        WifiDisplayInfo wifiDisplayInfo = this.mDisplayInfo;
        int i3 = current + 113;
        stat = i3 % 128;
        int i4 = i3 % 2;
        return wifiDisplayInfo;
    }

    public int getConnectionState() {
        int i = 2 % 2;
        int i1 = stat;
        int i2 = i1 + 71;
        store = i2 % 128;
        int i3 = i2 % 2;
        int connectionState = this.mConnectionState;
        int i4 = i1 + 17;
        store = i4 % 128;
        int i5 = i4 % 2;
        return connectionState;
    }
}
