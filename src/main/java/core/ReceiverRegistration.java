package core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

public final class ReceiverRegistration extends ContextCompat {

    /**
     * Registers the receiver. When {@link GraphResponse#supportsReceiverFlags()} allows it, the
     * flag-taking overload is used and the receiver is registered as exported.
     */
    @Deprecated
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter) {

        if (GraphResponse.supportsReceiverFlags()) {
            return context.registerReceiver(receiver, filter, GraphResponse.supportsReceiverFlags() ? Context.RECEIVER_EXPORTED
                    : 0);
        } else {
            return context.registerReceiver(receiver, filter);
        }
    }
}
