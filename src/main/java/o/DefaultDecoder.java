/*
 * Holds a Bluetooth audio connection manager and cancels through it: calling cancel passes the
 * stored manager to the static BTAudioConnectionManager.cancelAll. The class carries no other
 * per-instance state; its two counters are static and shared by every instance.
 */
package o;

import com.calmevan.evvotra.controllers.bluetooth.audio.BTAudioConnectionManager;

public final class DefaultDecoder implements Cancelable {
    // Counters driving the opaque branch checks below.
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * Set once in the constructor and never reassigned, so every cancel call targets the same
     * manager.
     */
    public final BTAudioConnectionManager connectionManager;

    public DefaultDecoder(BTAudioConnectionManager bTAudioConnectionManager) {
        this.connectionManager = bTAudioConnectionManager;
    }

    @Override // o.Cancelable
    public final void cancel() {
        int i = flowSeed + 33;
        flowState = i % 128;
        int i2 = i % 2;
        // The cancel work is done by a static method that receives this instance's manager as its
        // argument.
        BTAudioConnectionManager.cancelAll(this.connectionManager);
        int i3 = flowSeed + 5;
        flowState = i3 % 128;
        int i4 = i3 % 2 != 0 ? 'X' : '5';
        if (i4 == 'X') {
            ((Object) null).hashCode();
        }
    }
}
