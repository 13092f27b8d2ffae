/*
 * Adapts a Callback onto one BTRCConnectionManager: the manager is fixed at construction, and
 * onCallback hands it to the static BTRCConnectionManager.handleCallback.
 */
package o;

import com.calmevan.evvotra.controllers.bluetooth.remotecontrol.BTRCConnectionManager;

public final class BtrcConnectionHolder implements Callback {
    public final BTRCConnectionManager connectionManager;

    // Opaque-predicate counters.
    private static int sequenceTemp = 0;
    private static int sequence = 1;

    @Override
    public final void onCallback() {
        int temp = 2 % 2;
        // With sequenceTemp at 0, s is 9, which is odd, so the block is skipped, handleCallback
        // runs once below and sequence becomes 9.
        int s = (sequenceTemp + 9);
        sequence = s % 128;

        if ((s % 2) == 0) {
            BTRCConnectionManager.handleCallback(connectionManager);
            ((Object) null).hashCode();
            throw null;
        }

        BTRCConnectionManager.handleCallback(connectionManager);
    }

    public BtrcConnectionHolder(BTRCConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

}
