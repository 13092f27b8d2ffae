/*
 * Supplies the BroadcastReceiver subclass held in its field through the ReceiverClassSource
 * interface.
 */
package o;

import android.content.BroadcastReceiver;

public final class ReceiverHolder implements ReceiverClassSource {
    private Class<? extends BroadcastReceiver> receiverClass;

    public Class<? extends BroadcastReceiver> getReceiverClass() {
        return receiverClass;
    }
}
