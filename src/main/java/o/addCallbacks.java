/*
 * Adapter whose cancel() forwards to BTRCConnectionManager.handleCallback with the manager given
 * at construction, and updates the static counters lastIndex and nextIndex as it runs.
 */
package o;

import com.calmevan.evvotra.controllers.bluetooth.remotecontrol.BTRCConnectionManager;

public final class addCallbacks implements okNameForMutator
{
    // State for the branch checks below; it has no other use.
    private static int lastIndex;
    private static int nextIndex;
    /**
     * The same manager is passed to handleCallback on every cancel().
     */
    public final BTRCConnectionManager connectionManager;
    
    static {
        addCallbacks.nextIndex = 0;
        lastIndex = 1;
    }
    
    public addCallbacks(final BTRCConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }
    
    @Override
    public final void cancel() {
        int i;
        try {
            // nextIndex is only read in this class and stays 0: i1 is 13, which is odd, so 23
            // selects the plain handleCallback branch; the later sum 63 is also odd, so the method
            // returns early.
            int i1 = addCallbacks.nextIndex + 13;
            addCallbacks.lastIndex = i1 % 128;
            i = i1 % 2 == 0 ? 40 : 23;
        } catch (Exception e) {
            throw e;
        }
        if (i != 23) {
            BTRCConnectionManager.handleCallback(this.connectionManager);
            try {
                // always throws NullPointerException
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        else {
            BTRCConnectionManager.handleCallback(this.connectionManager);
        }
        int i1 = addCallbacks.nextIndex + 63;
        addCallbacks.lastIndex = i1 % 128;
        if ((i1 % 2 == 0 ? 56 : 14) != 56) {
            return;
        }
        try {
            int i2 = 38 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }
}
