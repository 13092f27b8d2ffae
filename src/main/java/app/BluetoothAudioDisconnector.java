/*
 * Runs a command that hands its stored audio connection manager to the manager's static onCommand
 * hook. Two static counters are advanced on every execute call and are shared by all instances.
 */
package app;

import o.Command;
import com.calmevan.evvotra.controllers.bluetooth.audio.BTAudioConnectionManager;

public final class BluetoothAudioDisconnector implements Command {
    // Counters stepped on each call; their parity picks a branch.
    private static int counter = 0;
    private static int seed = 1;
    public final BTAudioConnectionManager manager;

    /**
     * Keeps the given manager, which execute passes on unchanged, so each instance stays bound to
     * one manager.
     */
    public BluetoothAudioDisconnector(BTAudioConnectionManager bTAudioConnectionManager) {
        this.manager = bTAudioConnectionManager;
    }

    @Override
    public final void execute() {
        int i = 2 % 2;
        int i1 = seed + 111;
        counter = i1 % 128;
        if (i1 % 2 != 0) {
            BTAudioConnectionManager.onCommand(this.manager);
            int i2 = 2 / 0;
        } else {
            BTAudioConnectionManager.onCommand(this.manager);
        }
        int i2 = seed + 63;
        counter = i2 % 128;
        int i3 = i2 % 2;
    }
}
