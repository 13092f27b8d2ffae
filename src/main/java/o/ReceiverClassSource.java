package o;

import android.content.BroadcastReceiver;

/**
 * Supplies the BroadcastReceiver subclass to use (ReceiverHolder).
 */
public interface ReceiverClassSource {
    Class<? extends BroadcastReceiver> getReceiverClass();
}
