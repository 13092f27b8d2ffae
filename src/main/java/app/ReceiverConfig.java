package app;

import android.content.BroadcastReceiver;

/**
 * Names the broadcast receiver class that a receiver configuration stands for.
 */
public interface ReceiverConfig {
    Class<? extends BroadcastReceiver> getReceiverClass();
}
