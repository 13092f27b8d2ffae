/*
 * Holds a BroadcastReceiver class for ReceiverConfig and exposes it through a getter.
 */
package app;

import android.content.BroadcastReceiver;

public final class ReceiverClassHolder implements ReceiverConfig {
    private Class<? extends BroadcastReceiver> receiverClass;

    public final Class<? extends BroadcastReceiver> getReceiverClass() {
        return this.receiverClass;
    }
}
