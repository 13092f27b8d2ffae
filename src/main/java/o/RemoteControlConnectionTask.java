/*
 * Runs BTRCConnectionManager.runScheduledTask on the stored connection manager whenever this task
 * is run as an IBulkCharacteristicContext. Two static counters shared by all instances are updated
 * on each run.
 */
package o;

import com.calmevan.evvotra.controllers.bluetooth.remotecontrol.BTRCConnectionManager;

public final class RemoteControlConnectionTask implements IBulkCharacteristicContext {
    public final BTRCConnectionManager connectionManager;

    @Override
    public final void run() {
        int i = 2 % 2;
        // With the initial sequence of 1, this gives 24, which is stored as lastSequence; 24 is
        // even, so the first branch is skipped.
        int i1 = sequence + 23;
        lastSequence = i1 % 128;
        if (i1 % 2 != 0) {
            BTRCConnectionManager.runScheduledTask(this.connectionManager);
            ((Object) null).hashCode();
            throw null;
        }
        BTRCConnectionManager.runScheduledTask(this.connectionManager);
        // Continuing that trace, 24 + 95 = 119, which becomes sequence; 119 is odd, so run returns
        // after the single call.
        int i2 = lastSequence + 95;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    public RemoteControlConnectionTask(BTRCConnectionManager connectionManager2) {
        this.connectionManager = connectionManager2;
    }

    private static int sequence = 1;
    private static int lastSequence;
}
